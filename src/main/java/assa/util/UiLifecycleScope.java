/*
 * Coroutine scope tied to a lifecycle: ON_CREATE makes a fresh Job, getCoroutineContext pairs it
 * with the main dispatcher, and ON_DESTROY cancels it along with its children. job is null before
 * ON_CREATE, so neither other method may be called earlier.
 */
package assa.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class UiLifecycleScope implements CoroutineScope, LifecycleObserver {
   private Job job;

   @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
   public final void destroy() {
      this.job.cancel(null);
   }

   @Override
   public CoroutineContext getCoroutineContext() {
      return this.job.plus(Dispatchers.getMain());
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
   public final void onCreate() {
      this.job = JobKt.Job(null);
   }
}

package assa.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.tasks.s1_2;
import app.tasks.w0_2;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class UiLifecycleScope implements CoroutineScope, LifecycleObserver {
   private Job job;

   @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
   public final void destroy() {
      this.job.cancel(null);
   }

   @Override
   public CoroutineContext getCoroutineContext() {
      return this.job.plus(w0_2.c());
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_START)
   public final void onCreate() {
      this.job = s1_2.b(null, 1, null);
   }
}

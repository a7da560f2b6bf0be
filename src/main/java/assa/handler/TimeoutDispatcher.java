/*
 * A main coroutine dispatcher that also implements Delay, sending timeout scheduling to Delay's
 * default implementation. Its private no-argument constructor is reachable only through the public
 * DefaultConstructorMarker one.
 */
package assa.handler;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class TimeoutDispatcher extends MainCoroutineDispatcher implements Delay {
    private TimeoutDispatcher() {
    }

    public TimeoutDispatcher(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeout, Runnable runnable, CoroutineContext context) {
        return Delay.DefaultImpls.invokeOnTimeout(this, timeout, runnable, context);
    }
}

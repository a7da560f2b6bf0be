/*
 * Shared one-argument function that unboxes its Boolean argument, ignores it and returns Unit. It
 * serves where a boolean callback is required but nothing should happen.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpBooleanCallback extends Lambda
    implements Function1 {

  public static final NoOpBooleanCallback INSTANCE = new NoOpBooleanCallback();

  NoOpBooleanCallback() {
    super(1);
  }

  @Override
  public Object invoke(Object object) {
    consumeBoolean((Boolean) object);
    return Unit.INSTANCE;
  }

  public final void consumeBoolean(boolean value) {
  }
}

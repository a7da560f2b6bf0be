/*
 * Shared one-argument function that takes any Number, converts it to an int, ignores it and
 * returns Unit, acting as a do-nothing integer callback.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpIntCallback extends Lambda
    implements Function1 {

  public static final NoOpIntCallback INSTANCE = new NoOpIntCallback();

  @Override
  public Object invoke(Object object) {
    invoke(((Number) object).intValue());
    return Unit.INSTANCE;
  }

  NoOpIntCallback() {
    super(1);
  }

  public final void invoke(int value3) {
  }
}

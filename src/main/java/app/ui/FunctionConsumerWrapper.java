/*
 * Adapts a Kotlin Function1 to an RxJava Consumer. accept routes the value through handle, which
 * invokes the function in case 447; the function's return value is ignored.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumerWrapper implements Consumer {
  public final Function1 function;

  @Override
  public final void accept(Object value) {
    handle(423849, value);
  }

  public Object dispatch(int chirp, Object... beaks) {
    return handle(chirp, beaks);
  }

  public FunctionConsumerWrapper(Function1 function) {
    this.function = function;
  }

  private Object handle(int plume, Object... wings) {
    switch (plume % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
      case 447: {
        Object value = (Object) wings[0];
        function.invoke(value);
        break;
      }

    }

    return null;
  }
}

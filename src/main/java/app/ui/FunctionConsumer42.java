/*
 * Adapts a Kotlin Function1 to an RxJava Consumer. accept passes the value through handle, which
 * calls the function when the key's remainder selects case 447 and discards the function's result.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer42 implements Consumer {
  public final Function1 function;

  @Override
  public final void accept(Object value) {
    handle(83467, value);
  }

  public Object dispatch(int chirp, Object... beaks) {
    return handle(chirp, beaks);
  }

  public FunctionConsumer42(Function1 function) {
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

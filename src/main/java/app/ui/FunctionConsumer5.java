/*
 * Wraps a Kotlin Function1 as an RxJava Consumer; accept and call both pass through a selector
 * switch that invokes the function with the first argument only on 447.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer5 implements Consumer {
  public final Function1 callback;
  
  public FunctionConsumer5(Function1 function) {
    this.callback = function;
  }
  
  @Override
  public final void accept(Object value) {
    dispatch(447, value);
  }
  
  public Object call(int id, Object... args) {
    return dispatch(id, args);
  }
  
  // the selector is reduced by a runtime key before choosing the action
  private Object dispatch(int id, Object... args) {
    // Java's % keeps the dividend's sign, and a zero divisor would throw, so the outcome depends
    // on DispatchKey at run time.
    switch (id % (0xda69ca01 ^ DispatchKey.value())) {
      case 447: {
        Object value = (Object) args[0];
        this.callback.invoke(value);
        return null;
      }
      default:
        return null;
    }
  }
}

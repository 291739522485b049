/*
 * Adapts a Kotlin Function1 into an RxJava Consumer, calling the function with each accepted value
 * and discarding its result.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class Function1Consumer3 implements Consumer {
   public final Function1 callback;

   // Routes calls by id
   private Object dispatch(int id, Object... args) {
      // The id is reduced modulo a value mixed from the seed source. Only a remainder of 447
      // invokes the callback; any other remainder returns null without calling it.
      switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
         case 447: {
            Object value = (Object) args[0];
            this.callback.invoke(value);
            return null;
         }
         default:
            return null;
      }
   }

   public Function1Consumer3(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public final void accept(Object t) {
      this.dispatch(515171, t);
   }

   public Object invokeMethod(int id, Object... args) {
      return dispatch(id, args);
   }
}

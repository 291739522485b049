/*
 * Adapts a Kotlin Function1 into an RxJava Function, returning the function's result for each
 * applied value.
 */
package app.ui;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class Function1Mapper2 implements Function {
   public static int bufferSize = 16;
   public final Function1 transform;

   // Routes calls by id
   private Object dispatch(int id, Object... args) {
      // Only a remainder of 666 reaches the transform; any other remainder makes apply return null
      // instead of the mapped value.
      switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
         case 666: {
            Object value = (Object) args[0];
            return this.transform.invoke(value);
         }
         default:
            return null;
      }
   }

   public Function1Mapper2(Function1 transform) {
      this.transform = transform;
   }

   @Override
   public final Object apply(Object t) {
      return (Object) this.dispatch(424068, t);
   }

   public Object invokeMethod(int id, Object... args) {
      return dispatch(id, args);
   }
}

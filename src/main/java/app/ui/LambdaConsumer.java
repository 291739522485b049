/*
 * Adapts a Kotlin Function1 to an RxJava Consumer by passing each accepted value through the coded
 * consume method, whose 447 branch invokes the function and ignores its return value.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class LambdaConsumer implements Consumer {

   public final Function1 function;


   // Runs the operation selected by the given code
   private Object consume(int seq, Object ... args) {
      // Any code whose remainder is not 447 is silently ignored and returns null.
      switch(seq % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
      case 447:
         Object value = args[0];
         this.function.invoke(value);
         return null;
      default:
         return null;
      }
   }

   public LambdaConsumer(Function1 function) {
      this.function = function;
   }

   @Override
   public final void accept(Object value) {
      this.consume(515171, value);
   }

   public Object dispatch(int seq, Object... args) {
      return this.consume(seq, args);
   }
}

package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ActionConsumer implements Consumer {
   public final Function1 action;

   /**
    * Case 447 passes args[0] to the action and drops its result. Both paths return null, and case
    * 447 needs at least one argument.
    */
   private Object dispatchCase(int id, Object... args) {
      switch(id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
      case 447:
         Object value = args[0];
         this.action.invoke(value);
      default:
         return null;
      }
   }

   public ActionConsumer(Function1 function) {
      this.action = function;
   }

   /**
    * The value reaches the action only if this fixed id falls on case 447 under the current
    * divisor.
    */
   @Override
   public final void accept(Object value) {
      this.dispatchCase(432151, value);
   }

   public Object dispatch(int id, Object... args) {
      return this.dispatchCase(id, args);
   }
}

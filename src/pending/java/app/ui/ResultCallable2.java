/*
 * A Callable whose call goes through the coded compute method: the 867 branch returns
 * ErrorMapper.emptyText(), and any other remainder returns null.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class ResultCallable2 implements Callable {


   @Override
   public final Object call() {
      return this.compute(391061);
   }

   // Runs the operation selected by the given code
   private Object compute(int seq, Object ... args) {
      switch(seq % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
      case 867:
         return ErrorMapper.emptyText();
      default:
         return null;
      }
   }

   public Object dispatch(int seq, Object... args) {
      return this.compute(seq, args);
   }
}

package app.ui;

import io.reactivex.functions.Action;

public final class TaskRunnable implements Action {
   @Override
   public final void run() {
      this.dispatch(462835);
   }

   public Object call(int fnId, Object... args) {
      return this.dispatch(fnId, args);
   }

   private Object dispatch(int fnId, Object... args) {
      switch(fnId % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
      case 6225:
         TanViewModel2.logDebug();
         return null;
      default:
         return null;
      }
   }
}

/*
 * Wraps a cause in an IllegalStateException whose getCause reports the public cause field, which
 * may be null or reassigned.
 */
package app.ui;

public class StateExceptionWithCause extends IllegalStateException {

   public Throwable cause;

   public StateExceptionWithCause(String message, Throwable cause) {
      super(message);
      this.cause = cause;
   }

   @Override
   public Throwable getCause() {
      return this.cause;
   }
}

/*
 * Receives one of three outcomes: a reset, a MapPair result, or a WrappedErrorException.
 */
package app.ui;

public interface AuthCallback {
      void onReset();
      void onResult(MapPair result);
      void onError(WrappedErrorException error);
}

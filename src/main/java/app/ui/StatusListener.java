/*
 * Callback contract for receiving numbered status reports and errors.
 */
package app.ui;

public interface   StatusListener {

     void report(String report, int what);

     void onError(Throwable error);

}

/*
 * Callback interface that receives a float progress value on each update.
 */
package app.ui;

public interface ProgressListener {
    void onProgressUpdate(float progress);
}

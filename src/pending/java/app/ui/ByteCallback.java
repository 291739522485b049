package app.ui;

/**
 * Callback for receiving raw bytes or a failure.
 */
public interface ByteCallback {
    void onBytes(byte[] data) throws BackendException;

    void onFailure(BackendException error);
}

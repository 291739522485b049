package app.ui;

/**
 * Callback for receiving raw bytes or a failure.
 */
public interface ByteCallback {
    void onBytes(byte[] data) throws WrappedErrorException;

    void onFailure(WrappedErrorException error);
}

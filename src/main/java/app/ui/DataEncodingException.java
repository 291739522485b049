/*
 * Carries an integer error code up through ErrorStatus, with an optional cause or the byte array
 * involved.
 */
package app.ui;

public class DataEncodingException
        extends ErrorStatus {
    /**
     * Set only by the code-and-bytes constructor and left null by the other two; getData returns
     * this same array reference.
     */
    public byte[] data;

    public DataEncodingException(
            int code) {
        super(code);
    }

    public byte[] getData() {
        return data;
    }

    public DataEncodingException(
            int code, Throwable e) {
        super(code, e);
    }

    public DataEncodingException(
            int code, byte[] data) {
        super(code);

        this.data = data;
    }
}

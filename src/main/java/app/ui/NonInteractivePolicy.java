/*
 * EscapeCodec backed by a new ByteKeyMapProvider, with isStrictMode overridden to report false.
 */
package app.ui;

public class NonInteractivePolicy extends EscapeCodec {
    public NonInteractivePolicy() {
        super(new ByteKeyMapProvider());
    }

    @Override // app.ui.EscapeCodec
    public boolean isStrictMode() {
        return false;
    }
}

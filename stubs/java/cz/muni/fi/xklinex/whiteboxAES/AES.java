/*
 * Replacement for the white-box AES library's AES (cz.muni.fi.xklinex.whiteboxAES, not served by any registry).
 * A white-box AES hides the key in lookup tables; here the "tables" are the AES key itself and crypt() hands the
 * block on to the JDK's AES. crypt() takes the state as the callers prepare it (transposed, input encoding
 * applied), removes the input encoding, and leaves AES(block) with the output encoding applied, in block order.
 * A table set (e.g. the authenticator SDK's WBCTable) extends this class and is copied in with init().
 */
package cz.muni.fi.xklinex.whiteboxAES;

import cz.muni.fi.xklinex.whiteboxAES.generator.ExternalBijections;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AES {
    private byte[] key;
    private ExternalBijections bijections;
    private boolean encrypt = true;

    public AES() {
    }

    public AES(byte[] key, ExternalBijections bijections) {
        this.key = key.clone();
        this.bijections = bijections;
    }

    public void setEncrypt(boolean encrypt) {
        this.encrypt = encrypt;
    }

    public void init(AES tables) {
        this.key = tables.key;
        this.bijections = tables.bijections;
    }

    public void crypt(State state) {
        if (key == null) throw new IllegalStateException("AES tables not initialised");
        byte[] s = state.getState();
        if (bijections != null) bijections.decodeInput(s);
        State block = new State(s, false, true);
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            byte[] out = cipher.doFinal(block.getState());
            if (bijections != null) bijections.encodeOutput(out);
            System.arraycopy(out, 0, s, 0, 16);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** input == true: applies the input encoding before crypt(); false: removes the output encoding after it. */
    public static void applyExternalEnc(State state, ExternalBijections bijections, boolean input) {
        if (bijections == null) return;
        if (input) bijections.encodeInput(state.getState());
        else bijections.decodeOutput(state.getState());
    }
}

/*
 * Wraps an Ed448 public key encoding as a non-private BouncyCastle key parameter and validates it
 * during construction. The one-argument constructor checks the 57-byte length and then delegates
 * with offset 0. The two-argument constructor asks Ed448 to validate the encoding at pos and keeps
 * the returned point. If validation fails, it builds a message and throws
 * IllegalArgumentException.
 */
package app.ui;

import bc.org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import bc.org.bouncycastle.math.ec.rfc8032.Ed448;

public final class Ed448PublicKeyParameters
    extends AsymmetricKeyParameter {

    /**
     * Set only when validation returns a point; otherwise the constructor throws, so every built
     * instance holds one.
     */
    public final Ed448.PublicPoint publicPoint;

    public Ed448PublicKeyParameters(byte[] bytes) {
        // The length check runs inside the this(...) argument because no statement may come before
        // a delegating constructor call.
        this(checkLength(bytes), 0);
    }

    public Ed448PublicKeyParameters(byte[] bytes, int pos) {
        // false marks these parameters as a public key.
        super(false);
        Ed448.PublicPoint validatePublicKeyPartialExport = Ed448.validatePublicKeyPartialExport(bytes, pos);
        // A null result means the bytes at pos were rejected, so control falls through to the
        // throw.
        if (validatePublicKeyPartialExport != null) {
            publicPoint = validatePublicKeyPartialExport;
            return;
        }
        // The message is rebuilt one code point at a time, each lowered by its index XORed with
        // key.
        short key = (short) (BlendKey.value() ^ 0xffff82af);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[count] = codec.fromCode(codec.toCode(ch) - (count ^ key));
            count++;
        }
        throw new IllegalArgumentException(new String(codes, 0, count));
    }

    /** Rejects encodings that are not exactly 57 bytes long. */
    private static byte[] checkLength(byte[] bytes) {
        // The two-argument constructor skips this check and passes the array straight to
        // validation.
        if (bytes.length != 57) {
            short key = (short) (PadKey.value() ^ 0xffffe230);
            int[] codes = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Masks are taken from KeyTable in turn, wrapping with the modulo, and combined
                // with twice the key plus the index.
                short mask = KeyTable.entries[count % KeyTable.entries.length];
                codes[count] = codec.fromCode(codec.toCode(ch) + (mask ^ (key + key + count)));
                count++;
            }
            throw new IllegalArgumentException(new String(codes, 0, count));
        }
        return bytes;
    }
}

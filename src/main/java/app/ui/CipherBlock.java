/*
 * Holds an id passed to ErrorStatus, a PermissionRequestStore reference, a tag array and an offset
 * in final fields, and offers a static one-shot encryption helper that decodes its key algorithm
 * name and cipher transformation at run time from masked seed values.
 */
package app.ui;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Record with a store reference, tags and an offset; also encrypts data with a decoded
 * key algorithm and cipher transformation.
 */
public class CipherBlock extends ErrorStatus {
    public final int offset;
    public final String[] tags;
    public final PermissionRequestStore spec;
    /**
     * Stores the arguments as given; the tag array is kept by reference, so later changes by the
     * caller show through tags.
     */
    public CipherBlock(final int idMy, final PermissionRequestStore specMy, final String[] tagsMy, final int betaOffsetMy) {
        super(idMy);
        this.spec = specMy;
        this.tags = tagsMy;
        this.offset = betaOffsetMy;
    }

    /**
     * Encrypts all of secret in one doFinal call, with seedMy as the IV and k as raw key bytes;
     * any JCE failure (unknown algorithm or padding, rejected key or IV, bad block size) reaches
     * the caller unchanged.
     */
    public static byte[] encrypt(final byte[] secret, final byte[] k, final byte[] seedMy) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        final IvParameterSpec params = new IvParameterSpec(seedMy);
        final int keyMask = (0x54234592 ^ 0x32bda431) ^ 0x669e9a56;
        final SecretKeySpec secreKey = new SecretKeySpec(k, LiteralDecoder.decode("", (short) (keyMask ^ MixedIntSource.nextInt()), (short) (MixedIntSource.nextInt() ^ (0x51c13993 ^ 0x51c1152a))));
        final int cipherMaskA = (0x0653ef7f ^ 0x0a1c727d) ^ 0x0c4fc187;
        final int cipherMaskB = CachedIntSource.nextInt() ^ 0x0f2d4e24;
        final int seedA = EntropyIntSource.nextInt();
        final int seedB = EntropyIntSource.nextInt();
        final Cipher cipher = Cipher.getInstance(TextDecoder.decode("", (short) (cipherMaskA ^ seedA), (short) (cipherMaskB ^ seedB)));
        cipher.init(Cipher.ENCRYPT_MODE, secreKey, params);
        return cipher.doFinal(secret);
    }
}

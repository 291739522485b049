/*
 * Runs AES encryption through a white-box table and returns a result header with either an error
 * code or the output bytes. requireTable and requireNonEmpty raise coded exceptions, and each
 * entry point turns them into a ChunkHeader carrying that code. encrypt handles exactly one
 * 16-byte block, while encryptCtr applies counter mode to data of any nonzero length.
 * encryptWithDefaultTable loads a bundled table by resource name and then delegates to encryptCtr.
 */
package app.ui;

import com.vasco.digipass.sdk.utils.utilities.wbc.Serializer;
import com.vasco.digipass.sdk.utils.utilities.wbc.WBCTable;

import cz.muni.fi.xklinex.whiteboxAES.AES;
import cz.muni.fi.xklinex.whiteboxAES.State;
import cz.muni.fi.xklinex.whiteboxAES.generator.ExternalBijections;

import java.util.Arrays;

public class WhiteboxAesUtil {
    public static void requireTable(WBCTable t) throws ErrorCodeException2 {
        if (t == null) throw new ErrorCodeException2(0xffffef79);
    }

    public static void requireNonEmpty(byte[] d) throws ErrorCodeException2 {
        if (d == null) throw new ErrorCodeException2(0xffffef93);
        if (d.length == 0) throw new ErrorCodeException2(0xffffef92);
    }
    /**
     * Wraps the block in a State, transposes it, and passes it through the table's input
     * encodings, then the rounds, then the output encodings. The caller gets the bytes with the
     * table's encodings removed again.
     */
    public static byte[] applyWhiteboxCipher(AES a, ExternalBijections eb, byte[] input) {
        State s = new State(input, true, false);
        s.transpose();
        AES.applyExternalEnc(s, eb, true);
        a.crypt(s);
        AES.applyExternalEnc(s, eb, false);
        return s.getState();
    }
    public static ChunkHeader encrypt(WBCTable t, byte[] d) {
        try {
            requireNonEmpty(d);
            // A non-empty input of the wrong length reports the same code as an empty one.
            if (d.length != 0x10) return new ChunkHeader(0xffffef92);
            requireTable(t);
            AES a = new AES(); a.setEncrypt(true); a.init(t);
            return new ChunkHeader(0, applyWhiteboxCipher(a, t.getExternalBijections(), d));
        } catch (ErrorCodeException2 e) { return new ChunkHeader(e.code); } catch (Exception e) { return new ChunkHeader(0xffffef35); }
    }
    public static ChunkHeader encryptCtr(WBCTable t, byte[] nonce, byte[] pt) {
        try {
            // Checks run in the order data, nonce, nonce length, then table, so with several bad
            // inputs the earliest one sets the code.
            requireNonEmpty(pt);
            if (nonce == null) throw new ErrorCodeException2(0xffffef78);
            if (nonce.length != 0x10) throw new ErrorCodeException2(0xffffef91);
            requireTable(t);
            AES a = new AES(); a.setEncrypt(true); a.init(t);
            byte[] out = new byte[pt.length];
            // The counter works on a copy, so the caller's nonce array is left unchanged.
            byte[] ctr = Arrays.copyOf(nonce, 0x10);
            for (int bs = 0; bs < pt.length; bs += 0x10) {
                byte[] S = applyWhiteboxCipher(a, t.getExternalBijections(), ctr);
                // The last block may be short: with 20 input bytes the second pass XORs only 4
                // keystream bytes.
                for (int i = 0; i < Math.min(0x10, pt.length - bs); i++) out[bs + i] = (byte) (pt[bs + i] ^ S[i]);
                // Big-endian increment starting at byte 15: a byte that wraps to 0 carries into
                // the one before it, so ...00 FF becomes ...01 00. Because XOR with the keystream
                // is symmetric, the same call also decrypts.
                for (int i = 0xe | 0x1; i >= 0; i--) if (++ctr[i] != 0) break;
            }
            return new ChunkHeader(0, out);
        } catch (ErrorCodeException2 e) { return new ChunkHeader(e.code); } catch (Exception e) { return new ChunkHeader(0xffffef35); }
    }

    public static ChunkHeader encryptWithDefaultTable(byte[] nonce, byte[] pt) {
        // the table reader throws no ErrorCodeException2 here
        Serializer ser = new Serializer();
        int mask = ~1212140009 & 0x5ccc614e | ~1556898126 & 0x483fc9e9;
        String defaultTable = Tier1Servlet.decodeString("",(short)(SecureRandomSource.getSeedInt() ^ (~-351523414 & mask | ~mask & 0xeb0c2daa)));
        // A null table here becomes the requireTable code inside encryptCtr, once pt and nonce
        // have passed their checks.
        WBCTable table = ser.deserializeResource(defaultTable);
        return encryptCtr(table, nonce, pt);
    }
}

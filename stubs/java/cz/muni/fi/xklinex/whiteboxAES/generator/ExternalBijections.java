/*
 * Replacement for the white-box AES library's ExternalBijections (cz.muni.fi.xklinex.whiteboxAES.generator, not
 * served by any registry): the input and output encodings wrapped around the white-box cipher. Here each encoding
 * is a bytewise XOR with a 16-byte mask (a bijection, its own inverse); null masks mean no encoding.
 */
package cz.muni.fi.xklinex.whiteboxAES.generator;

public class ExternalBijections {
    private final byte[] inputMask;
    private final byte[] outputMask;

    public ExternalBijections(byte[] inputMask, byte[] outputMask) {
        this.inputMask = inputMask;
        this.outputMask = outputMask;
    }

    public void encodeInput(byte[] s) { xor(s, inputMask); }

    public void decodeInput(byte[] s) { xor(s, inputMask); }

    public void encodeOutput(byte[] s) { xor(s, outputMask); }

    public void decodeOutput(byte[] s) { xor(s, outputMask); }

    private static void xor(byte[] s, byte[] mask) {
        if (mask == null) return;
        for (int i = 0; i < s.length; i++) s[i] ^= mask[i % mask.length];
    }
}

/*
 * Static helpers that pass payload fields and key material through ActivationCodec ciphers and hex
 * conversion. The static block prepares four key parts. buildKeyBlock copies them into one block
 * at computed offsets and hands its hex form to BlockCipher2.combineInput, whose output encryptKey
 * uses as the cipher key. convertText and deriveTextKey transform payload text with a
 * caller-supplied key, and verifyChecksum compares a payload's title against deriveTextKey.
 * processCipherWithIv turns a nonzero codec status into a thrown Exception.
 */
package app.ui;

import bc.org.bouncycastle.crypto.paddings.PKCS7Padding;

public abstract class CryptoHelper {
    public static final byte[] prefixBytes;
    public static final byte[] middleBytes;
    public static final byte[] suffixBytes;
    public static final byte[] tailBytes;

    static {
        // Each part is read at index 15, so partLength must be at least 16; otherwise class
        // initialization fails.
        int partLength = ~559065878 & 0x2152ab06 | ~559065862 & 0x2152ab16;
        // Key parts are placeholders
        byte[] prefix = new byte[partLength];
        byte prefixLast = prefix[15];
        prefixBytes = prefix;
        byte[] middle = new byte[partLength];
        byte middleLast = middle[15];
        middleBytes = middle;
        byte[] suffix = new byte[partLength];
        byte suffixLast = suffix[15];
        suffixBytes = suffix;
        byte[] tail = new byte[partLength];
        byte tailLast = tail[15];
        tailBytes = tail;
    }

    /**
     * Copies the payload fields into a RecordData for CodeParser.decodeCode. A nonzero result code
     * becomes an Exception whose message is that code; otherwise the decoded message is returned.
     */
    public static String decryptToString(ActivationPayload payload)
            throws Exception {
        RecordData record = new RecordData();
        record.title = payload.title;
        record.label = payload.label;
        record.flag = payload.flag;
        record.code = payload.code;
        record.text = payload.text;
        record.kind = payload.kind;
        record.typeCode = payload.typeCode;
        record.description = payload.description;
        record.name = payload.name;
        DecryptionException result = CodeParser.decodeCode(record);
        if (result.code != 0) {
            throw new Exception("" + result.code);
        }
        return result.message;
    }

    /**
     * Mixes the description minus its last keyLength bytes, then hex-encodes the first keyLength
     * mixed bytes. For example, with a 40-byte description and a keyLength of 8, bytes 0 to 31 are
     * mixed and 8 output bytes become 16 hex characters.
     */
    public static String deriveTextKey(ActivationPayload payload, byte[] key) {
        byte[] descriptionBytes = ByteArrayUtils.toBytes(payload.description);
        int length = descriptionBytes.length;
        int seed = RandomSource2.nextIntSeeded();
        int keyLength = (seed | 0x41161f72) & (~seed | ~1091968882);
        // A description shorter than keyLength makes this negative, and the array allocation below
        // throws NegativeArraySizeException.
        int dataLength = length - keyLength;
        byte[] data = new byte[dataLength];
        System.arraycopy(descriptionBytes, 0, data, 0, dataLength);
        byte[] mixed = ActivationCodec.mixBlock((byte) ((0x54d0e315 | 0x54d0e316) & (~1422975765 | ~1422975766)), data, key).data;
        byte[] result = new byte[keyLength];
        System.arraycopy(mixed, 0, result, 0, keyLength);
        return ByteArrayUtils.toHex(result);
    }

    public static String convertText(boolean encrypt, ActivationPayload payload, byte[] key)
            throws Exception {
        // When payload.flag equals encrypt, the label is returned unchanged and no cipher runs.
        if ((payload.flag) && (encrypt) || (!payload.flag) && (!encrypt)) {
            return payload.label;
        }
        byte[] textBytes = ByteArrayUtils.toBytes(payload.text);
        // The text bytes fill the start of a buffer of computed size. Shorter text leaves zero
        // bytes after it; longer text makes arraycopy throw.
        byte[] iv = new byte[((0x5ee40e2b | 0x28b5f599) & (~683013529 | ~1592004139)) ^ 0x7651fba2];
        System.arraycopy(textBytes, 0, iv, 0, textBytes.length);
        // The label is hex-decoded, run through the cipher in the requested direction, and
        // hex-encoded again.
        return ByteArrayUtils.toHex(processCipherWithIv(encrypt, key, ByteArrayUtils.toBytes(payload.label), (byte) (PseudoRandom.nextInt() ^ (0x4d0db9d0 ^ 0xff64313)), iv));
    }

    public static void setStatusByte(StatusHolder statusHolder, byte value) {
        // High nibble plus one is the code; a low nibble of 1 means ok
        int high = ((value >> 4) & 0x0F) + 1;
        // The & 0x0F drops the sign extension of negative bytes. For example, 0x31 gives code 4
        // with ok true, 0x20 gives code 3 with ok false, and 0xF1 gives code 16.
        statusHolder.code = (byte) high;
        statusHolder.ok = (value & 0x0F) == 1;
    }

    /**
     * The parts go into a block of computed size. If any offset plus a part's length passes the
     * block's end, arraycopy throws. Only the block's hex form leaves this method, together with
     * the tag and input.
     */
    public static byte[] buildKeyBlock(PermissionRequestStore store, String input) {
        byte[] tagBytes = BlockCipher2.buildTag(store).getBytes();
        int seed = SeedMixer.getCachedInt();
        int mask = 0x3f647be7 ^ 0x47d36e07;
        byte[] keyBlock = new byte[(seed | mask) & (~seed | ~mask)];
        byte[] part = prefixBytes;
        // The prefix part always starts at offset 0; the other three parts use computed offsets.
        System.arraycopy(part, 0, keyBlock, 0, part.length);
        part = middleBytes;
        int partLength = part.length;
        int m = (0x792415b | 0x6b7e9738) & (~127025499 | ~1803458360);
        System.arraycopy(part, 0, keyBlock, ~1827460723 & m | ~m & 0x6cecd673, partLength);
        part = suffixBytes;
        partLength = part.length;
        System.arraycopy(part, 0, keyBlock, RandomSource2.nextIntSeeded() ^ (0x712023d4 | 0x30363c8e) & (~1897931732 | ~808860814), partLength);
        part = tailBytes;
        partLength = part.length;
        int stateKey = SeedState.getStateKey();
        System.arraycopy(part, 0, keyBlock, ~254635764 & stateKey | ~stateKey & 0xF2D6EF4, partLength);
        return BlockCipher2.combineInput(tagBytes, store, input, ByteArrayUtils.toHex(keyBlock));
    }

    public static byte[] encryptKey(PermissionRequestStore store, String input, boolean useSigma)
            throws Exception {
        byte[] keyBlock = buildKeyBlock(store, input);
        // useSigma chooses which of the store state's four-byte values is run through the cipher
        // as data.
        byte[] result = processCipher(false, keyBlock, useSigma
                ? store.state.fourByteSigma
                : store.state.fourByteSha,
                (byte) ((0x6265b191 | 0x6265b193) & (~1650831761 | ~1650831763)));
        // The key block is passed to ByteArrayUtils.wipe after its only use.
        ByteArrayUtils.wipe(keyBlock);
        return result;
    }

    public static byte[] processCipher(boolean encrypt, byte[] key, byte[] data, byte mode)
            throws Exception {
        // Same as processCipherWithIv, but with a null IV.
        return processCipherWithIv(encrypt, key, data, mode, null);
    }

    public static byte[] processCipherWithIv(boolean encrypt, byte[] key, byte[] data, byte mode, byte[] iv)
            throws Exception {
        int seed = SecureRandomSource3.nextInt2();
        int mask = ~-1135038658 & 0x33227519 | ~857896217 & 0xbc58af3e;
        // The operation byte handed to ActivationCodec comes from a run-time seed rather than from
        // the caller.
        int operation = ~mask & seed | ~seed & mask;

        ChunkHeader chunkHeader;
        if (encrypt) {
            chunkHeader = ActivationCodec.runCipherEncrypt((byte) operation, mode, key, iv, data);
        } else {
            chunkHeader = ActivationCodec.runCipherDecrypt((byte) operation, mode, key, iv, data);
        }
        // Any nonzero flags become an Exception whose message is the flag value; only a zero
        // status returns the data.
        if (chunkHeader.flags != 0) {
            throw new Exception("" + chunkHeader.flags);
        }
        return chunkHeader.data;
    }

    /**
     * Copies data into a buffer of computed size and adds PKCS7 padding from data.length to the
     * buffer's end. Data longer than the buffer makes arraycopy throw.
     */
    public static byte[] padAndEncrypt(byte[] key, byte[] data) {
        int mask = ~1397734908 & 0x588f0610 | ~1485768208 & 0x534fbdfc;
        byte[] padded = new byte[~197180412 & mask | ~mask & 0xbc0bbfc];
        System.arraycopy(data, 0, padded, 0, data.length);
        new PKCS7Padding().addPadding(padded, data.length);
        return ActivationCodec.runCipherEncrypt((byte) (SeedState.getStateKey() ^ 0xF2D6EC7), (byte) 1, key, null, padded).data;
    }

    /**
     * Payloads with kind 0 skip the check. Otherwise the title must exactly match, case included,
     * the hex that deriveTextKey produces for this key, or an ErrorCodeException carrying a
     * computed code is thrown.
     */
    public static void verifyChecksum(ActivationPayload payload, byte[] key)
            throws ErrorCodeException {
        if (payload.kind == 0) {
            return;
        }
        if (payload.title.compareTo(deriveTextKey(payload, key)) != 0) {
            int code = (0x4468e5ac | 0x3eb8f941) & (~1147725228 | ~1052309825);
            throw new ErrorCodeException(~-2060456716 & code | ~code & 0x852fecf4);
        }
    }
}

/*
 * Static helpers for record handling. `verifyAndParse` parses a record with its key and checks the
 * parsed reader state against an `ActivationPayload`. `deriveSessionKeys` builds on that check,
 * verifies a derived checksum, then rewrites the payload text from a second derivation.
 * `openEnvelope` and `unpackRecord` run the longer flows and turn `ErrorCodeException` and other
 * exceptions into coded result objects instead of throwing. Intermediate key buffers are wiped
 * once they are no longer needed. `detectRuntime` probes for platform classes, and `bytesEqual`
 * compares arrays with a mismatch window bounded by runtime values.
 */
package app.ui;

import bc.org.bouncycastle.util.Arrays;

public abstract class SecureSessionUtil
implements CurveCodecConstants {
    /**
     * The four flag arrays share one runtime-derived length; only the first four bytes are set and
     * any further bytes stay zero.
     */
    public static final byte[] FLAG_VALUE_1;
    public static final byte[] FLAG_VALUE_2;
    public static final byte[] FLAG_VALUE_3;
    public static final byte[] FLAG_VALUE_4;

    static {
        // A too-small size throws during class initialization, which surfaces to callers as
        // `ExceptionInInitializerError`.
        int size = SeedMixer.getCachedInt() ^ 0x78b715a4;
        // reading index 3 first fails early when the size is below four
        byte[] firstFlag = new byte[size];
        byte probe = firstFlag[3];
        firstFlag[0] = 71;
        firstFlag[1] = -37;
        firstFlag[2] = -99;
        firstFlag[3] = 29;
        FLAG_VALUE_1 = firstFlag;
        byte[] secondFlag = new byte[size];
        probe = secondFlag[3];
        secondFlag[0] = 14;
        secondFlag[1] = -1;
        secondFlag[2] = -100;
        secondFlag[3] = 28;
        FLAG_VALUE_2 = secondFlag;
        byte[] thirdFlag = new byte[size];
        probe = thirdFlag[3];
        thirdFlag[0] = -83;
        thirdFlag[1] = -5;
        thirdFlag[2] = 120;
        thirdFlag[3] = 116;
        FLAG_VALUE_3 = thirdFlag;
        byte[] fourthFlag = new byte[size];
        probe = fourthFlag[3];
        fourthFlag[0] = 4;
        fourthFlag[1] = -35;
        fourthFlag[2] = -62;
        fourthFlag[3] = 73;
        FLAG_VALUE_4 = fourthFlag;
    }

    // probes for the Android Activity class first, then for the MIDlet class
    public static byte detectRuntime(byte mode) {
        try {
            try {
                // The probe at `codes[19]` requires the computed length to be at least 20.
                int length = 0x69a97af2 ^ 0x69a97ae6;
                byte[] nameBytes = new byte[length];
                int[] codes = new int[length];
                int last = codes[19];
                codes[0] = 97;
                codes[1] = 110;
                codes[2] = 100;
                codes[3] = 114;
                codes[4] = 111;
                codes[5] = 105;
                codes[6] = 100;
                codes[7] = 46;
                codes[8] = 97;
                codes[9] = 112;
                codes[10] = 112;
                codes[11] = 46;
                codes[12] = 65;
                codes[13] = 99;
                codes[14] = 116;
                codes[15] = 105;
                codes[16] = 118;
                codes[17] = 105;
                codes[18] = 116;
                codes[19] = 121;
                int index = 0;
                while (index < nameBytes.length) {
                    nameBytes[index] = (byte)codes[index];
                    // `(i & 1) + (i | 1)` equals `i + 1`, since `(a & b) + (a | b) = a + b`: 4
                    // gives 0+5 = 5, and 5 gives 1+5 = 6.
                    index = (index & 1) + (index | 1);
                }
                Class.forName(new String(nameBytes));
                int result;
                // The first probe succeeded; `mode` only selects which of two values is returned.
                if (mode == (0x5da8f9a6 ^ 0x5da8f9a4)) {
                    int mask = ~619964420 & 0x7494f1dd | ~1955918301 & 0x24f3e804;
                    result = (mask | 0x506719d0) & (~mask | ~1348934096);
                } else {
                    result = (0x6170149d | 0x6170149a) & (~1634735261 | ~1634735258);
                }
                return (byte)result;
            }
            catch (ClassNotFoundException classNotFoundException) {
                try {
                    int length = 0x63730dde ^ 0x63730dfe;
                    byte[] nameBytes = new byte[length];
                    int[] codes = new int[length];
                    // Likewise requires a length of at least 32.
                    int last = codes[31];
                    codes[0] = 106;
                    codes[1] = 97;
                    codes[2] = 118;
                    codes[3] = 97;
                    codes[4] = 120;
                    codes[5] = 46;
                    codes[6] = 109;
                    codes[7] = 105;
                    codes[8] = 99;
                    codes[9] = 114;
                    codes[10] = 111;
                    codes[11] = 101;
                    codes[12] = 100;
                    codes[13] = 105;
                    codes[14] = 116;
                    codes[15] = 105;
                    codes[16] = 111;
                    codes[17] = 110;
                    codes[18] = 46;
                    codes[19] = 109;
                    codes[20] = 105;
                    codes[21] = 100;
                    codes[22] = 108;
                    codes[23] = 101;
                    codes[24] = 116;
                    codes[25] = 46;
                    codes[26] = 77;
                    codes[27] = 73;
                    codes[28] = 68;
                    codes[29] = 108;
                    codes[30] = 101;
                    codes[31] = 116;
                    int index = 0;
                    while (index < nameBytes.length) {
                        nameBytes[index] = (byte)codes[index];
                        ++index;
                    }
                    Class.forName(new String(nameBytes));
                    return (byte)(0x33856dea ^ ((0x74b82017 | 0x473d4df2) & (~1958223895 | ~1195199986)));
                }
                catch (ClassNotFoundException secondNotFound) {
                    // Both probes failing yields 1.
                    return 1;
                }
            }
        }
        catch (Exception exception) {
            // Any other failure, such as an index error from the computed lengths, also yields 1.
            return 1;
        }
    }

    public static PermissionRequestStore verifyAndParse(byte[] record, byte[] recordKey, ActivationPayload activationPayload, String secret) throws ErrorCodeException {
        // The checks run in a fixed order: payload present, secret non-empty, record parsed,
        // reader state escaped, label matching; each failure throws with its own code.
        if (activationPayload == null) {
            int seed;
            throw new ErrorCodeException(((seed = SeedGenerator.getSeedInt()) | 0x5080d3f) & (~seed | ~84413759));
        }
        if (ByteArrayUtils.isNullOrEmpty(secret)) {
            throw new ErrorCodeException(SeedGenerator.getSeedInt() ^ 0x5080d02);
        }
        // Parse failures propagate from here as they are thrown.
        PermissionRequestStore permissionRequestStore = RecordCodec.parseWithKey(record, recordKey);
        ReaderState readerState = permissionRequestStore.pendingQueue;
        if (!readerState.escaped) {
            throw new ErrorCodeException(SeedGenerator.getSeedInt() ^ 0x5080d37);
        }
        // `label` must be non-null, or this throws `NullPointerException`.
        if (!readerState.label.equals(activationPayload.expectedLabel)) {
            throw new ErrorCodeException(SeedState.getStateKey() ^ (0x4309c4bf | 0xb3db5a6f) & (~1124713663 | ~-1277470097));
        }
        return permissionRequestStore;
    }

    public static PermissionRequestStore deriveSessionKeys(byte[] record, byte[] recordKey, ActivationPayload activationPayload, String secret, boolean privateKeys) throws Exception {
        PermissionRequestStore permissionRequestStore = SecureSessionUtil.verifyAndParse(record, recordKey, activationPayload, secret);
        // Requesting private keys is refused unless the parsed cipher state is marked private.
        if (privateKeys && !permissionRequestStore.state.isPrivate) {
            throw new ErrorCodeException((0x2af7f658 | 0xcec49ff) & (~720893528 | ~216812031) ^ 0xd9e44fb6);
        }
        byte[] keyBytes = privateKeys ? CryptoHelper.encryptKey(permissionRequestStore, secret, true) : CryptoHelper.encryptKey(permissionRequestStore, secret, false);
        byte[] checkLabel = privateKeys ? SessionKeyLabels.PRIVATE_CHECK_LABEL : SessionKeyLabels.CHECK_LABEL;
        byte[] keyLabel = privateKeys ? SessionKeyLabels.PRIVATE_KEY_LABEL : SessionKeyLabels.KEY_LABEL;
        // The same key bytes serve two derivations, one with the check label and one with the key
        // label, so they are wiped only after both.
        byte[] derived = CryptoHelper.padAndEncrypt(keyBytes, checkLabel);
        // The derived check value is compared against the payload before it is wiped and replaced
        // by the key derivation.
        CryptoHelper.verifyChecksum(activationPayload, derived);
        ByteArrayUtils.wipe(derived);
        derived = CryptoHelper.padAndEncrypt(keyBytes, keyLabel);
        ByteArrayUtils.wipe(keyBytes);
        activationPayload.text = CryptoHelper.convertText(false, activationPayload, derived);
        // The payload text has just been rewritten from the new key, so its update marker is
        // cleared.
        activationPayload.needsUpdate = false;
        ByteArrayUtils.wipe(derived);
        return permissionRequestStore;
    }

    public static BytesException openEnvelope(byte[] record, byte[] recordKey, ActivationPayload activationPayload, byte[] challenge, int challengeLength, byte[] extraData, boolean extraFlag, String secret) {
        // These are declared outside the try so the wipes after the catches can reach whatever was
        // allocated before a failure.
        PermissionRequestStore permissionRequestStore = null;
        byte[] expectedBuffer = null;
        byte[] keyBlock = null;
        byte[] secretPayload = null;
        BytesException bytesException;
        try {
            BlockCipher2.checkArgs(challenge, challengeLength);
            // A null payload passes this test but is then rejected by `verifyAndParse`.
            if (activationPayload != null && activationPayload.version != 1) {
                throw new ErrorCodeException(0x538bffdf ^ 0xac740fc5);
            }
            permissionRequestStore = SecureSessionUtil.deriveSessionKeys(record, recordKey, activationPayload, secret, false);
            if (permissionRequestStore.state.lengthByte != (~1601938947 & 0x5f7ba607 | ~1601938951 & 0x5f7ba603)) {
                throw new ErrorCodeException(0x147b0d90 ^ 0xeb84fdd1);
            }
            ByteState byteState = new ByteState();
            // Text layout: byte 0 is a kind marker, the reference buffer follows from offset 1,
            // then a count byte and the input buffer at fixed offsets; kind 0 adds a flags byte
            // and an output buffer.
            byte[] textBytes = ByteArrayUtils.toByteArray(activationPayload.text);
            byte kind = textBytes[(byte)0];
            System.arraycopy(textBytes, (byte)1, byteState.buffer, (byte)0, byteState.buffer.length);
            int countMask = 0x49239773 ^ 0x29366f27;
            byteState.count = textBytes[~1612052561 & countMask | ~countMask & 0x6015f851];
            int inLength = byteState.inBuffer.length;
            int inMask = (0x2a8eebd9 | 0x506cfeee) & (~714009561 | ~1349320430);
            System.arraycopy(textBytes, ~2061636913 & inMask | ~inMask & 0x7ae21531, byteState.inBuffer, (byte)0, inLength);
            if (kind == 0) {
                byteState.dirty = true;
                byteState.flags = textBytes[(0xc0c4832 | 0x580805d3) & (~202131506 | ~1476920787) ^ 0x54044df7];
                System.arraycopy(textBytes, (0x74559848 | 0x10420628) & (~1951766600 | ~272762408) ^ 0x64179e77, byteState.outBuffer, (byte)0, byteState.outBuffer.length);
            }
            expectedBuffer = CodecUtil2.encodeString(permissionRequestStore, permissionRequestStore.fallbackEntry, secret, false);
            // The reference buffer is recomputed from the record and secret; it must equal the
            // stored copy.
            if (!Arrays.areEqual(expectedBuffer, byteState.buffer)) {
                throw new ErrorCodeException(~-1952144321 & 0x745b542c | ~1952142380 & 0x8ba4a43f);
            }
            keyBlock = CryptoHelper.buildKeyBlock(permissionRequestStore, secret);
            CipherState cipherState = permissionRequestStore.state;
            int cipherMode = ~721963374 & 0x2b08496c | ~721963372 & 0x2b08496e;
            // `tempA` is recovered from `tempB` with the key block, and then serves as the key for
            // the buffers decoded below.
            cipherState.tempA = CryptoHelper.processCipher(false, keyBlock, cipherState.tempB, (byte)cipherMode);
            PrefixedBytes prefixedBytes = SecretCodec.computeSecret(permissionRequestStore, challenge, challengeLength, extraData, extraFlag, secret);
            if (prefixedBytes.status != 0) {
                // A nonzero status from the secret computation becomes the error code unchanged.
                throw new ErrorCodeException(prefixedBytes.status);
            }
            secretPayload = prefixedBytes.payload;
            cipherState = permissionRequestStore.state;
            cipherState.keyA = CryptoHelper.processCipher(false, cipherState.tempA, byteState.inBuffer, (byte)1);
            CipherState cipherState2 = permissionRequestStore.state;
            // `keyA` is unwrapped from the input buffer with `tempA`, then used to encrypt the
            // secret payload into `cipherText`.
            cipherState2.cipherText = CryptoHelper.processCipher(true, secretPayload, cipherState2.keyA, (byte)cipherMode);
            cipherState2 = permissionRequestStore.state;
            // This is an assignment: `isPrivate` takes the dirty flag, and the private-key branch
            // runs only when the text's kind was 0.
            if (cipherState2.isPrivate = byteState.dirty) {
                cipherState2.tempC = CryptoHelper.processCipher(false, cipherState2.tempA, byteState.outBuffer, (byte)1);
                CipherState cipherState3 = permissionRequestStore.state;
                cipherState3.tempD = CryptoHelper.processCipher(true, keyBlock, cipherState3.tempC, (byte)cipherMode);
            }
            cipherState2 = permissionRequestStore.state;
            cipherState2.lengthByte = 1;
            cipherState2.countByte = byteState.count;
            cipherState2.tagByte = byteState.flags;
            cipherState2.bitCount = permissionRequestStore.pendingQueue.tag;
            boolean allZero = ByteArrayUtils.isAllZero(challenge);
            // The state is marked constructed only when the challenge has at least one nonzero
            // byte.
            cipherState2.isConstructed = !allZero;
            byte[] encoded = RecordCodec.toBytes(permissionRequestStore);
            // On success the result carries code 0, the state's length byte and the re-encoded
            // record.
            bytesException = new BytesException(0, permissionRequestStore.state.lengthByte, encoded, 0);
            bytesException.setData(record);
        }
        catch (ErrorCodeException errorCodeException) {
            bytesException = new BytesException(errorCodeException.code);
        }
        catch (Exception exception) {
            int codeMask;
            bytesException = new BytesException(((codeMask = ~2002450976 & 0x7f70089e | ~2138048670 & 0x775afa20) | 0xf7d51ec7) & (~codeMask | ~-137027897), exception);
        }
        ByteArrayUtils.wipe(expectedBuffer);
        ByteArrayUtils.wipe(keyBlock);
        ByteArrayUtils.wipe(secretPayload);
        // The parsed store exists only if `deriveSessionKeys` returned, so it is cleared only in
        // that case.
        if (permissionRequestStore != null) {
            permissionRequestStore.clearAll();
        }
        return bytesException;
    }

    public static CodedException3 unpackRecord(byte[] record, byte[] recordKey, ActivationPayload activationPayload, byte[] challenge, int challengeLength, byte[] extraData, boolean extraFlag, long counter, int outputLength, String secret, byte mode, boolean finalFlag) {
        CodedException3 codedException3;
        try {
            BlockCipher2.checkArgs(challenge, challengeLength);
            // The parsed store is discarded; only the validation side effects of `verifyAndParse`
            // matter here.
            SecureSessionUtil.verifyAndParse(record, recordKey, activationPayload, secret);
            byte version = activationPayload.version;
            int versionMask = (0x20b8fbdd | 0x2a30a8c1) & (~548994013 | ~707832001);
            int blockVersion = ~176706335 & versionMask | ~versionMask & 0xa88531f;
            // Version 1 and one block version are accepted; the block version is also what
            // `decodeBlock` is called with below.
            if (version != blockVersion && version != 1) {
                int codeMask;
                throw new ErrorCodeException(~-2034893935 & (codeMask = ~1696738983 & 0x1c68252c | ~476587308 & 0x65222ea7) | ~codeMask & 0x86b5fb91);
            }
            if (activationPayload.count == 0) {
                throw new ErrorCodeException(0x492d5e7e ^ 0xb6d2ae75);
            }
            ChunkHeader chunkHeader = ActivationCodec.decodeBlock((byte)blockVersion, ByteArrayUtils.toByteArray(activationPayload.encodedToken));
            if (chunkHeader.flags != 0) {
                // A nonzero decode flag is raised as a plain `Exception`, so it reaches the
                // generic catch and its code.
                throw new Exception("" + chunkHeader.flags);
            }
            byte[] data = chunkHeader.data;
            int countMask = ~1713942618 & 0x39912d1f | ~965815583 & 0x6628b05a;
            int entryCount = (countMask | 0x5fb99d41) & (~countMask | ~1605999937);
            String[] entries = new String[entryCount];
            int sizeMask = ~1787867001 & 0x17bd0b3e | ~398265150 & 0x6a90af79;
            int entrySize = (sizeMask | 0x7d2da44f) & (~sizeMask | ~2100143183);
            byte[] entry = new byte[entrySize];
            int index = 0;
            while (index < entryCount) {
                // Entries are read at a stride of 8 regardless of `entrySize`, so `data` must hold
                // at least `(entryCount - 1) * 8 + entrySize` bytes, or the copy throws.
                System.arraycopy(data, index * 8, entry, (byte)0, entrySize);
                entries[index] = ByteArrayUtils.toHex(entry);
                index = (index & 1) + (index | 1);
            }
            // The hex entries join the caller's arguments, and the result of `tryGenerate` is
            // returned unchanged.
            codedException3 = CodecUtil.tryGenerate(record, recordKey, counter, outputLength, challenge, challengeLength, extraData, extraFlag, null, false, entries, true, secret, null, false, mode, finalFlag);
        }
        catch (ErrorCodeException errorCodeException) {
            codedException3 = new CodedException3(errorCodeException.code);
        }
        catch (Exception exception) {
            codedException3 = new CodedException3(0x4e0d8483 ^ 0xb1f268fa, exception);
        }
        return codedException3;
    }

    public static boolean bytesEqual(byte[] first, byte[] second) {
        // A null array throws `NullPointerException` here; arrays of different lengths are never
        // equal.
        if (first.length != second.length) {
            return false;
        }
        int index = 0;
        while (index < first.length) {
            if (first[index] != second[index]) {
                // a mismatch only counts outside the range bounded by the two seeds
                if (index < (SecureRandomSource.getSeedInt() ^ (0x19ec0755 | 0xc385ed3c) & (~434898773 | ~-1014633156))) {
                    return false;
                }
                int stateKey = SeedState.getStateKey();
                int upperMask = (0x56299737 | 0x5904f9fb) & (~1445566263 | ~1493498363);
                if (index > (~upperMask & stateKey | ~stateKey & upperMask)) {
                    return false;
                }
            }
            // increments the index by carry propagation
            int carry = 1;
            // Ripple-carry increment: for 5, the first round gives sum 4 and carry 2, and the
            // second gives sum 6 and carry 0, so the index becomes 6.
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        return true;
    }
}

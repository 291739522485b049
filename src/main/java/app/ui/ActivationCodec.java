/*
 * Validates and runs block-cipher, hash, HMAC and key-derivation requests, and parses hex
 * activation codes into a RecordData. Each cipher entry point first passes its arguments through
 * checkArguments, which picks one of three per-algorithm checkers by the algorithm byte;
 * CipherUtils processes the data only when that returns zero. Cipher and key-derivation failures
 * come back as a ChunkHeader carrying an error code, and parseActivation reports its errors
 * through ErrorCodeException4. Whitebox, random-byte, hash, HMAC and formatting calls delegate
 * straight to helpers. Six static byte tables, built once at class load, are assembled into a key
 * and IV by decryptString.
 */
package app.ui;

import com.vasco.digipass.sdk.utils.utilities.wbc.WBCTable;

import java.nio.charset.StandardCharsets;

public final class ActivationCodec {
    /**
     * Set once in the static initializer from a string decoded with a seed-derived key.
     */
    public static final String lookupText;

    /**
     * tableA to tableD are copied into the key that decryptString builds.
     */
    public static final byte[] tableA;
    public static final byte[] tableB;
    public static final byte[] tableC;

    /**
     * tableE and tableF are copied into the IV that decryptString builds.
     */
    public static final byte[] tableD;
    public static final byte[] tableE;
    public static final byte[] tableF;

    static {
        // The decode key for lookupText and the shared length of all six tables both come from
        // seeded integers, so they are fixed when the class loads.
        int textSeed = SeedGenerator.getSeedInt();
        int textMask = ~-254628892 & textSeed | ~textSeed & 0xf0d2abe4;
        int keySeed = SecureRandomSource2.getSeeded();
        lookupText = EventConsumer.decodeString("", (short) (~textMask & keySeed | ~keySeed & textMask));
        int tableLength = SecureRandomSource.getSeedInt() ^ (0x7a744bbc | 0xa01da1db) & (~2054441916 | ~-1608670757);

        // Each table writes entries 0 to 7 explicitly, so tableLength must be at least 8 or the
        // initializer throws.
        tableA = new byte[tableLength];
        tableA[0] = 0;
        tableA[1] = 0;
        tableA[2] = 0;
        tableA[3] = 0;
        tableA[4] = 0;
        tableA[5] = 0;
        tableA[6] = 0;
        tableA[7] = 0;
        tableB = new byte[tableLength];
        tableB[0] = 0;
        tableB[1] = 0;
        tableB[2] = 0;
        tableB[3] = 0;
        tableB[4] = 0;
        tableB[5] = 0;
        tableB[6] = 0;
        tableB[7] = 0;
        tableC = new byte[tableLength];
        tableC[0] = 0;
        tableC[1] = 0;
        tableC[2] = 0;
        tableC[3] = 0;
        tableC[4] = 0;
        tableC[5] = 0;
        tableC[6] = 0;
        tableC[7] = 0;
        tableD = new byte[tableLength];
        tableD[0] = 0;
        tableD[1] = 0;
        tableD[2] = 0;
        tableD[3] = 0;
        tableD[4] = 0;
        tableD[5] = 0;
        tableD[6] = 0;
        tableD[7] = 0;
        tableE = new byte[tableLength];
        tableE[0] = 0;
        tableE[1] = 0;
        tableE[2] = 0;
        tableE[3] = 0;
        tableE[4] = 0;
        tableE[5] = 0;
        tableE[6] = 0;
        tableE[7] = 0;
        tableF = new byte[tableLength];
        tableF[0] = 0;
        tableF[1] = 0;
        tableF[2] = 0;
        tableF[3] = 0;
        tableF[4] = 0;
        tableF[5] = 0;
        tableF[6] = 0;
        tableF[7] = 0;
    }

    /**
     * Returns 0 when the arguments are acceptable, otherwise a nonzero error code; the run methods
     * stop on any nonzero value. Only key and data must be non-null here, while iv may be null
     * except in fourthMode.
     */
    public static int checkArguments(byte cipherAlgorithm, byte cipherMode, byte[] key, byte[] iv, byte[] data) {
        // The key is checked before data, so a call with both null reports the key error.
        if (key == null) {
            int seed = RandomSource2.nextIntSeeded();
            int mask = 0x428b8eef ^ 0xfc627e00;
            return ~mask & seed | ~seed & mask;
        }

        if (data == null) {
            return SecureRandomSource.getSeedInt() ^ (0x626aab7 ^ 0x23b0af4b);
        }

        // The accepted algorithms are 1, secondAlgorithm (0x3ca7ec91 ^ 0x3ca7ec93 = 2) and a
        // seed-derived third value; those same three values plus fourthMode make up the accepted
        // modes.
        int algorithmSeed = SeedGenerator2.getIntSeed();
        int algorithmMask = ~1180194141 & 0x65161964 | ~1695947108 & 0x4658555d;
        int thirdAlgorithm = (algorithmSeed | algorithmMask) & (~algorithmSeed | ~algorithmMask);
        int secondAlgorithm = 0x3ca7ec91 ^ 0x3ca7ec93;
        if (cipherAlgorithm != 1 &&
                cipherAlgorithm != secondAlgorithm &&
                cipherAlgorithm != thirdAlgorithm) {
            return 0x161327ed ^ 0xe9ecc87a;
        }

        int modeSeed = SecureRandomSource.getSeedInt();
        int fourthMode = ~-630592917 & modeSeed | ~modeSeed & 0xda69ea6b;
        if (cipherMode != 1 &&
                cipherMode != secondAlgorithm &&
                cipherMode != thirdAlgorithm &&
                cipherMode != fourthMode) {
            int errorSeed = SecureRandomSource2.getSeeded();
            return ~1887778226 & errorSeed | ~errorSeed & 0x708535b2;
        }

        // Algorithm 1 goes to checkModeTwo (8-byte key and block), algorithm 2 to checkModeThree
        // (8-byte block), and the third algorithm to checkModeOne (16-byte block). Each returns
        // null to continue or an error code to return.
        Integer isError;
        if (cipherAlgorithm == 1) {
            isError = checkModeTwo(cipherMode, key, iv, data);
            if (isError != null) {
                return isError;
            }
        } else if (cipherAlgorithm == secondAlgorithm) {
            isError = checkModeThree(cipherMode, key, iv, data);
            if (isError != null) {
                return isError;
            }
        } else {
            isError = checkModeOne(cipherMode, key, iv, data);
            if (isError != null) {
                return isError;
            }
        }

        // This runs after the per-algorithm checks, so a length error is reported ahead of a
        // missing IV.
        if (cipherMode == fourthMode && iv == null) {
            int errorSeed = SeedGenerator2.getIntSeed();
            return (errorSeed | 0xdcb1a342) & (~errorSeed | ~-592338110);
        }

        return 0;
    }

    /**
     * Returns null when key, data and IV lengths suit a 16-byte block, otherwise an error code.
     * key and data must be non-null; checkArguments guarantees this.
     */
    public static Integer checkModeOne(byte cipherMode, byte[] key, byte[] iv, byte[] data) {
        int keyLength = key.length;
        // blockMask is 0x248440dc, and XOR with 0x248440cc leaves blockSize = 0x10 = 16.
        int blockMask = 0x7efcb0e7 ^ 0x5a78f03b;
        int blockSize = ~612647116 & blockMask | ~blockMask & 0x248440cc;
        // A key other than 16 bytes passes only at 24 bytes (0x7d069646 ^ 0x7d06965e = 0x18) or at
        // a seed-derived length.
        if (keyLength != blockSize) {
            int lengthMask = 0x48661655 ^ 0x35608013;
            if (key.length != (~2097583710 & lengthMask | ~lengthMask & 0x7d06965e)
                    && key.length != (SecureRandomSource.getSeedInt() ^ (0x58b8b779 | 0x1a434d9e) & (~1488500601 | ~440618398))) {
                return ~-1248685300 & 0x4a6d7c98 | ~1248689304 & 0xb592930c;
            }
        }

        // The two exempt modes skip the alignment rule; under any other mode, 20 bytes of data
        // give 20 % 16 = 4 and fail.
        int exemptSeed = SecureRandomSource2.getSeeded();
        int exemptMask = ~-2092629509 & 0xc3fdbdb | ~205511643 & 0x834501fb;
        int exemptMode = ~exemptMask & exemptSeed | ~exemptSeed & exemptMask;
        int otherSeed = SecureRandomSource.getSeedInt();
        int otherMask = 0x165984d ^ 0xdb0c7221;
        int otherExemptMode = (otherSeed | otherMask) & (~otherSeed | ~otherMask);
        if (cipherMode != otherExemptMode && cipherMode != exemptMode && data.length % blockSize != 0) {
            int errorSeed = SecureRandomSource.getSeedInt();
            return ~-1123805867 & errorSeed | ~errorSeed & 0xbd041555;
        }

        // For the IV mode and the two exempt modes, a supplied IV must be exactly blockSize bytes.
        // A null IV passes here, and checkArguments decides whether one is required.
        int ivSeed = RandomSource2.nextIntSeeded();
        int ivMask = (0x2194c011 | 0x2da8c29) & (~563396625 | ~47877161);
        if ((cipherMode != ((ivSeed | ivMask) & (~ivSeed | ~ivMask)) && cipherMode != exemptMode && cipherMode != otherExemptMode)
                || iv == null || iv.length == blockSize) {
            return null;
        }

        return PseudoRandom.nextInt() ^ 0x50812b3;
    }

    /**
     * Same rules as checkModeOne, but the key and data alignment use a fixed 8-byte block.
     */
    public static Integer checkModeTwo(byte cipherMode, byte[] key, byte[] iv, byte[] data) {
        int keyLength = key.length;
        // The OR-and-NAND pair equals an XOR: 0x5c9950aa ^ 0x5c9950a2 = 8, so only 8-byte keys
        // pass.
        int blockSize = (0x5c9950aa | 0x5c9950a2) & (~1553551530 | ~1553551522);
        if (keyLength != blockSize) {
            return (~1977593420 & 0x1d2b2ae7 | ~489368295 & 0x75dfae4c) ^ 0x970b6b3f;
        }

        int exemptSeed = RandomSource2.nextIntSeeded();
        int exemptMask = (0x47d5b860 | 0x649bf45e) & (~1205188704 | ~1687942238);
        int exemptMode = (exemptSeed | exemptMask) & (~exemptSeed | ~exemptMask);
        // otherMask is 0x08e67216, and XOR with 0x08e67215 makes otherExemptMode 3.
        int otherMask = (0x399236e6 | 0x317444f0) & (~965883622 | ~829703408);
        int otherExemptMode = ~149320213 & otherMask | ~otherMask & 0x8e67215;
        if (cipherMode != otherExemptMode && cipherMode != exemptMode && data.length % blockSize != 0) {
            int errorSeed = SecureRandomSource3.nextInt2();
            return ~-1091964696 & errorSeed | ~errorSeed & 0xbee9f0e8;
        }

        // The IV mode here is 2 (0x3fdb9d95 ^ 0x3fdb9d97), alongside the two exempt modes.
        if ((cipherMode != ((0x3fdb9d95 | 0x3fdb9d97) & (~1071357333 | ~1071357335)) && cipherMode != exemptMode && cipherMode != otherExemptMode)
                || iv == null || iv.length == blockSize) {
            return null;
        }

        return ~-651663821 & 0x26d789a2 | ~651659682 & 0xd9286633;
    }

    /**
     * The key must match one of two seed-derived lengths. Data alignment and IV length use an
     * 8-byte block.
     */
    public static Integer checkModeThree(byte cipherMode, byte[] key, byte[] iv, byte[] data) {
        if (key.length != (SecureRandomSource.getSeedInt() ^ 0x42fbfad7)) {
            int keyLength = key.length;
            int lengthSeed = PseudoRandom.nextInt();
            int lengthMask = ~-1482363459 & 0x5d531087 | ~1565724807 & 0xa7a4edbd;
            if (keyLength != (~lengthMask & lengthSeed | ~lengthSeed & lengthMask)) {
                return ~-1715928473 & 0x6646edf3 | ~1715924467 & 0x99b90267;
            }
        }

        // Evaluates to 0x7d46cea ^ 0x7d46ce2 = 8.
        int blockSize = ~131362018 & 0x7d46cea | ~131362026 & 0x7d46ce2;
        int exemptSeed = SeedGenerator.getSeedInt();
        int exemptMode = ~254635712 & exemptSeed | ~exemptSeed & 0xf2d6ec0;
        int otherExemptMode = SecureRandomSource3.nextInt2() ^ (~367314005 & 0x54f2db2c | ~1425201964 & 0x15e4c455);
        if (cipherMode != otherExemptMode && cipherMode != exemptMode && data.length % blockSize != 0) {
            int errorSeed = SeedMixer.getCachedInt();
            return ~-2025260494 & errorSeed | ~errorSeed & 0x8748fa32;
        }

        // As in the other checkers, mode 2 (0x4256b0b0 ^ 0x4256b0b2) and the exempt modes need a
        // non-null IV to be exactly 8 bytes.
        if ((cipherMode != ((0x4256b0b0 | 0x4256b0b2) & (~1112977584 | ~1112977586)) && cipherMode != exemptMode && cipherMode != otherExemptMode)
                || iv == null || iv.length == blockSize) {
            return null;
        }

        int errorSeed = SecureRandomSource3.nextInt2();
        int errorMask = 0x5c9fa9c5 ^ 0xe276592e;
        return ~errorMask & errorSeed | ~errorSeed & errorMask;
    }

    /**
     * Decrypts after validation. Only ErrorCodeException2 is turned into a code, and other
     * exceptions from CipherUtils propagate.
     */
    public static ChunkHeader runCipherDecrypt(byte cipherAlgorithm, byte cipherMode, byte[] key, byte[] iv, byte[] data) {
        int checkArgumentsError = checkArguments(cipherAlgorithm, cipherMode, key, iv, data);
        if (checkArgumentsError != 0) {
            return new ChunkHeader(checkArgumentsError);
        }

        try {
            // false selects the decrypt direction, and checkArgumentsError is known to be 0 at
            // this point.
            byte[] decryptBytes = CipherUtils.blockCipherProcess(false, cipherAlgorithm, cipherMode, key, iv, data);
            return new ChunkHeader(checkArgumentsError, decryptBytes);
        } catch (ErrorCodeException2 e) {
            return new ChunkHeader(e.code);
        }
    }

    /**
     * Makes the same call as whiteBoxEncrypt, with iv and data reordered to match the callee's
     * parameter order.
     */
    public static ChunkHeader whiteBoxDecrypt(WBCTable table, byte[] data, byte[] iv) {
        return WhiteboxAesUtil.encryptCtr(table, iv, data);
    }

    /**
     * Identical to whiteBoxEncryptWithTableData.
     */
    public static ChunkHeader whiteBoxDecryptWithTableData(byte[] tableData, byte[] data) {
        return WhiteboxAesUtil.encryptWithDefaultTable(tableData, data);
    }

    // Block i of the output is the XOR of all HMAC rounds over salt || big-endian i.
    public static ChunkHeader deriveKey(byte hashAlgorithm, byte[] password, byte[] salt, int iterations, int keyLength) {
        // hashAlgorithm is read only by this check; the HMAC rounds use macAlgorithm, derived
        // separately below.
        int algorithmSeed = SeedGenerator2.getIntSeed();
        if (hashAlgorithm != ((algorithmSeed | 0x234e4c39) & (~algorithmSeed | ~592333881))) {
            return new ChunkHeader((0x9231cb | 0x40731cff) & (~9581003 | ~1081285887) ^ 0xbf1ec2a3);
        }
        if (password == null) {
            return new ChunkHeader((0x50db5efe | 0xaf24b170) & (~1356553982 | ~-1356549776));
        }
        if (salt == null) {
            return new ChunkHeader(SeedGenerator2.getIntSeed() ^ 0xdcb1a3b7);
        }
        // iterations must be at least 1. keyLength is rejected only when it is exactly zero.
        if (iterations <= 0) {
            return new ChunkHeader(0x650dc312 ^ 0x9af22c9e);
        }
        if (keyLength == 0) {
            int lengthMask = (0x5a63395e | 0x48f98a5c) & (~1516452190 | ~1224313436);
            return new ChunkHeader(~-312124275 & lengthMask | ~lengthMask & 0xed655c8d);
        }

        DerivationState state = new DerivationState();
        int blockLength = state.blockLength;
        // Rounds up: with a blockLength of 32 and keyLength 40, (40 + 31) / 32 = 2 blocks, giving
        // 64 bytes of output that are cut to 40 at the end.
        int blockCount = (keyLength + blockLength - 1) / blockLength;
        int counterSeed = SeedMixer.getCachedInt();
        // The counter length comes from a seed, and the four writes below fill its first four
        // bytes with blockIndex in big-endian order.
        byte[] counter = new byte[(counterSeed | 0x78b715a4) & (~counterSeed | ~2025264548)];
        byte[] output = new byte[blockLength * blockCount];
        // Block numbering starts at 1, so the first counter is 00 00 00 01.
        for (int blockIndex = 1; blockIndex <= blockCount; blockIndex++) {
            counter[0] = (byte) (blockIndex >>> 24);
            counter[1] = (byte) (blockIndex >>> 16);
            // This index expression equals 0x3d26857b ^ 0x3d268579 = 2.
            counter[~1025934715 & 0x3d268579 | ~1025934713 & 0x3d26857b] = (byte) (blockIndex >>> 8);
            counter[SecureRandomSource.getSeedInt() ^ (0x2fbd0e1f | 0x6d46f4db) & (~800919071 | ~1833366747)] = (byte) blockIndex;
            int offset = (blockIndex - 1) * state.blockLength;
            // A fresh salt || counter message is built for every block.
            byte[] saltAndCounter = new byte[salt.length + counter.length];
            System.arraycopy(salt, 0, saltAndCounter, 0, salt.length);
            System.arraycopy(counter, 0, saltAndCounter, salt.length, counter.length);
            int macSeed = RandomSource2.nextIntSeeded();
            int macMask = ~340453704 & 0x3704a571 | ~923051377 & 0x144ae948;
            int macAlgorithm = (macSeed | macMask) & (~macSeed | ~macMask);
            // password is the HMAC key and salt || counter is the message. The first round both
            // seeds state.block and fills this block's slot in output.
            byte[] firstRound = hmac((byte) macAlgorithm, saltAndCounter, password).data;
            state.block = firstRound;
            System.arraycopy(firstRound, 0, output, offset, firstRound.length);
            // Each later round MACs the previous round's output and XORs it into the same slot.
            // With iterations = 1 the slot holds only the first round.
            for (int round = 1; round < iterations; round++) {
                state.block = CipherUtils.hmac((byte) macAlgorithm, state.block, password).data;
                // The loop runs to the HMAC output length, so that length must equal
                // state.blockLength or the offsets of later blocks will not line up.
                for (int index = 0; index != state.block.length; index++) {
                    int position = offset + index;
                    output[position] = (byte) (state.block[index] ^ output[position]);
                }
            }
        }
        // Drops the padding past keyLength from the last block.
        byte[] derivedKey = new byte[keyLength];
        System.arraycopy(output, 0, derivedKey, 0, keyLength);
        return new ChunkHeader(0, derivedKey);
    }

    /**
     * Mirrors runCipherDecrypt, passing true to blockCipherProcess for the encrypt direction.
     */
    public static ChunkHeader runCipherEncrypt(byte cipherAlgorithm, byte cipherMode, byte[] key, byte[] iv, byte[] data) {
        int checkArgumentsError = checkArguments(cipherAlgorithm, cipherMode, key, iv, data);
        if (checkArgumentsError != 0) {
            return new ChunkHeader(checkArgumentsError);
        }

        try {
            byte[] encryptBytes = CipherUtils.blockCipherProcess(true, cipherAlgorithm, cipherMode, key, iv, data);
            return new ChunkHeader(checkArgumentsError, encryptBytes);
        } catch (ErrorCodeException2 e) {
            return new ChunkHeader(e.code);
        }
    }

    /**
     * Processes data with the whitebox table directly, without an IV.
     */
    public static ChunkHeader whiteBoxProcessBlock(WBCTable table, byte[] data) {
        return WhiteboxAesUtil.encrypt(table, data);
    }

    public static ChunkHeader whiteBoxEncrypt(WBCTable table, byte[] data, byte[] iv) {
        return WhiteboxAesUtil.encryptCtr(table, iv, data);
    }

    public static ChunkHeader whiteBoxEncryptWithTableData(byte[] tableData, byte[] data) {
        return WhiteboxAesUtil.encryptWithDefaultTable(tableData, data);
    }

    /**
     * Delegates to CipherUtils, which reports its result in a ChunkHeader.
     */
    public static ChunkHeader generateRandomBytes(int length) {
        return CipherUtils.generateRandomBytes(length);
    }

    public static FormattedActivationCode formatActivationCode(RecordData activationCodeId) {
        return ActivationCodeFormatter.format(activationCodeId);
    }

    public static ChunkHeader hash(byte hashAlgorithm, byte[] data) {
        return CipherUtils.hash(hashAlgorithm, data);
    }

    /**
     * Argument order is algorithm, message, then key; deriveKey relies on this order when it
     * passes password as the key.
     */
    public static ChunkHeader hmac(byte hashAlgorithm, byte[] data, byte[] key) {
        return CipherUtils.hmac(hashAlgorithm, data, key);
    }

    /**
     * Returns true for null, for anything shorter than 4 characters (0x48ccaa53 ^ 0x48ccaa57), for
     * any character that is not a letter or digit, for a single nonzero character at one end with
     * every other character '0', and for a sequence whose neighbours all differ by the same step.
     */
    public static boolean isWeakOrInvalid(CharSequence sequence) {
        if (sequence != null && sequence.length() >= ((0x48ccaa53 | 0x48ccaa57) & (~1221372499 | ~1221372503))) {
            for (int index = 0; index < sequence.length(); index++) {
                if (!Character.isLetterOrDigit(sequence.charAt(index))) {
                    return true;
                }
            }

            // 0x32cf26ad ^ 0x32cf269d = 0x30, the character '0'.
            int zeroChar = 0x32cf26ad ^ 0x32cf269d;
            int startsWithZero = sequence.charAt(0) == zeroChar ? 1 : 0;
            int endsWithZero = sequence.charAt(sequence.length() - 1) == zeroChar ? 1 : 0;
            // exactly one end is '0' and every other character is '0' too
            if ((~endsWithZero & startsWithZero | ~startsWithZero & endsWithZero) != 0) {
                // For example "1000" starts with '1' and ends with '0', has three zeros out of
                // four characters, and is flagged.
                int zeroCount = 0;
                for (int index = 0; index < sequence.length(); index++) {
                    if (sequence.charAt(index) == (~567793070 & 0x21d7d59e | ~567793054 & 0x21d7d5ae)) {
                        zeroCount++;
                    }
                }
                if (zeroCount == sequence.length() - 1) {
                    return true;
                }
            }

            // false unless all neighbouring characters differ by the same step
            int length = sequence.length();
            // For example "2468" gives differences -2, -2, -2 and returns true; "2469" gives -2,
            // -2, -3 and returns false; "aaaa" gives all zeros and returns true.
            int differenceCount = length - 1;
            int[] differences = new int[differenceCount];
            for (int index = 0; index < differenceCount; index++) {
                differences[index] = sequence.charAt(index) - sequence.charAt(index + 1);
            }
            int index = 0;
            // Each pass compares differences[index] with the next one, so length - 2 comparisons
            // cover all adjacent pairs.
            while (index < length - 2) {
                int difference = differences[index];
                index++;
                if (difference != differences[index]) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns code 0 with the filled RecordData, or an error code. Validation failures are thrown
     * as ErrorCodeException2 and turned into codes at the end, and any other exception is wrapped
     * together with its cause.
     */
    public static ErrorCodeException4 parseActivation(String activationCode) {
        try {
            if (activationCode == null) {
                throw new ErrorCodeException2(0x22580720 ^ 0x5261b14 ^ 0xd881f3bf);
            }
            if (!ByteArrayUtils.isAlphanumeric(activationCode)) {
                int formatMask = (0x450d8697 | 0x5a325e40) & (~1158514327 | ~1513250368);
                throw new ErrorCodeException2((formatMask | 0xe0c0375d) & (~formatMask | ~-524273827));
            }

            RecordData activationCodeId = new RecordData();
            activationCodeId.description = activationCode;
            byte[] decodeHex = ByteArrayUtils.fromHex(activationCode);
            // also the mask of the 4-bit type field
            int minimumLength = 0xe5d591 ^ 0xe5d59e;
            // The minimum is 0xe5d591 ^ 0xe5d59e = 15 bytes: 7 bytes of header, letters and
            // number, then 8 text bytes.
            if (decodeHex.length < minimumLength) {
                int lengthMask = 0x555dc3d0 ^ 0xf670ac0;
                throw new ErrorCodeException2(~-1513806183 & lengthMask | ~lengthMask & 0xa5c52699);
            }

            // fieldSize works out to 2, so header is built from bytes 0 and 1. Bits 15 to 12 hold
            // the type, bits 11 to 6 the code and bits 5 to 0 the kind; header 0x1042 gives type
            // 1, code 1, kind 2.
            int sizeMask = ~1651891493 & 0x54c3eeaa | ~1422126762 & 0x6275dd25;
            int fieldSize = ~917910413 & sizeMask | ~sizeMask & 0x36b6338d;
            int header = BytePacker.packBytes(decodeHex, 0, fieldSize);
            int typeBits = header >> 12;
            activationCodeId.typeCode = (byte) (minimumLength & typeBits);
            byte code = (byte) (header >> 6 & 0x3f);
            activationCodeId.code = code;
            activationCodeId.kind = (byte) (header & 0x3f);
            activationCodeId.flag = activationCodeId.kind == 1;
            // numberOffset is 4 and prefixLength is 3. Together with 0, 1 and fieldSize 2, this
            // allows codes 0 to 4.
            int offsetMask = 0x361df70e ^ 0x21a06701;
            int numberOffset = ~398299147 & offsetMask | ~offsetMask & 0x17bd900b;
            int prefixMask = 0x1e55a1df ^ 0x5ff88b72;
            int prefixLength = (prefixMask | 0x41ad2aae) & (~prefixMask | ~1101867694);
            int invalidCodeError = (0x2c048728 | 0xd3fb68a2) & (~738494248 | ~-738498398);
            if (code != 0 &&
                    code != 1 &&
                    code != fieldSize &&
                    code != prefixLength &&
                    code != numberOffset) {
                throw new ErrorCodeException2(invalidCodeError);
            }

            // three letters packed in base 40
            int letters = BytePacker.packBytes(decodeHex, fieldSize, fieldSize);
            // Bytes 2 and 3 give the packed letters. For example, 1641 gives third = 1, remaining
            // = 41, second = 1 and first = 1.
            int thirdLetter = letters % 40;
            int remaining = (letters - thirdLetter) / 40;
            int secondLetter = remaining % 40;
            int firstLetter = (remaining - secondLetter) / 40;

            int alphabetMask = ~126252750 & 0x7ba9d4c5 | ~2074727621 & 0x78676ce;
            // Each alphabet character is shifted back by a MaskTable key XOR the running shift
            // alphabetKey + position.
            short alphabetKey = (short) (SecureRandomSource2.getSeeded() ^ (~-2083517922 & alphabetMask | ~alphabetMask & 0x83d00a1e));
            int[] alphabetChars = new int["".length()];
            CodePointReader alphabetReader = new CodePointReader("");
            int alphabetLength = 0;
            while (alphabetReader.hasNext()) {
                int codePoint = alphabetReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                short tableKey = MaskTable.keys[alphabetLength % MaskTable.keys.length];
                int shift = alphabetKey + alphabetLength;
                alphabetChars[alphabetLength] = codec.encode(value - (tableKey ^ shift));
                alphabetLength++;
            }
            String alphabet = new String(alphabetChars, 0, alphabetLength);

            // Each base-40 digit indexes the decoded alphabet. An index past its end throws and is
            // reported through the generic catch.
            char first = alphabet.charAt(firstLetter);
            char second = alphabet.charAt(secondLetter);
            char third = alphabet.charAt(thirdLetter);
            // The array length evaluates to 3, and the index on the third write is 2.
            char[] prefixChars = new char[(~774489302 & 0x1698023f | ~379060799 & 0x2e29c4d6) ^ 0x38b1c6ea];
            prefixChars[0] = first;
            prefixChars[1] = second;
            prefixChars[~226486746 & 0xd7fe9d8 | ~226486744 & 0xd7fe9da] = third;
            String prefix = String.valueOf(prefixChars);

            int patternMask = 0x6f0d387e ^ 0x90f2b751;
            int patternSeed = PseudoRandom.nextInt();
            String prefixPattern = TextDecoder.decode("", (short) (~patternMask & patternSeed | ~patternSeed & patternMask));
            // The three letters must match a decoded pattern, and the length check ties the prefix
            // to prefixLength.
            if (!prefix.matches(prefixPattern) || prefix.length() != prefixLength) {
                throw new ErrorCodeException2(invalidCodeError);
            }

            // The number is read from the three bytes starting at offset 4 and may not exceed
            // 0x98967f = 9999999, the largest seven-digit value.
            int number = BytePacker.packBytes(decodeHex, numberOffset, prefixLength);
            if (number < 0 || number > (~28870624 & 0x120119f | ~18878879 & 0x1b887e0)) {
                throw new ErrorCodeException2(invalidCodeError);
            }

            String digits = String.valueOf(number);
            StringBuilder padding = new StringBuilder();
            // serialLength is 7. The loop runs 7 - digits.length times, so 12345 gets two padding
            // pieces; the check below accepts the result only if digits and padding together are
            // exactly 7 characters.
            int serialLength = 0x44cf9a34 ^ 0x44cf9a33;
            for (int padIndex = 0; padIndex < 7 - digits.length(); padIndex++) {
                String padText = MixedCipher.decodeWithKeys("",
                        (short) (SecureRandomSource2.getSeeded() ^ (0x5cd0f7a0 ^ 0x5143a52f ^ 0xf26c913c)),
                        (short) (SecureRandomSource2.getSeeded()
                                ^ ((0x572aa36b | 0x7d05b54b) & (~1462412139 | ~2097526091) ^ 0xd5d0d3db)));
                padding.append(padText);
            }

            int firstKeyMask = ~-754138188 & 0x2cf36659 | ~754148953 & 0xd30cc3b4;
            int secondKeyMask = (0x266f028e | 0xd9909dd5) & (~644809358 | ~-644833835);
            int firstSeed = SeedGenerator2.getIntSeed();
            // Each pattern character is decoded by subtracting firstKey plus its position, then
            // adding secondKey.
            short firstKey = (short) (~firstKeyMask & firstSeed | ~firstSeed & firstKeyMask);
            int secondSeed = SeedGenerator2.getIntSeed();
            short secondKey = (short) (~secondKeyMask & secondSeed | ~secondSeed & secondKeyMask);
            int[] patternChars = new int["".length()];
            CodePointReader patternReader = new CodePointReader("");
            int patternLength = 0;
            while (patternReader.hasNext()) {
                int codePoint = patternReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint) - (firstKey + patternLength);
                patternChars[patternLength] = codec.encode(value + secondKey);
                patternLength++;
            }
            String digitsPattern = new String(patternChars, 0, patternLength);

            if (digits.matches(digitsPattern) && digits.length() + padding.length() == serialLength) {
                // The name is the three-letter prefix followed by the zero-padded seven-character
                // number.
                activationCodeId.name = prefix + padding + digits;
                // textLength is 8, so the text is bytes 7 to 14, which the 15-byte minimum
                // guarantees are present.
                int textLength = 0x74d76534 ^ 0x74d7653c;
                byte[] textBytes = new byte[textLength];
                System.arraycopy(decodeHex, serialLength, textBytes, 0, textLength);
                activationCodeId.text = ByteArrayUtils.toHex(textBytes);
                // secondKind evaluates to 17 and labelOffset to 15.
                int kindMask = (0x2d63e737 | 0x64d79748) & (~761521975 | ~1691850568);
                int secondKind = ~1236562030 & kindMask | ~kindMask & 0x49b4706e;
                int labelOffset = 0x2e03f533 ^ 0x2e03f53c;
                int minimumSize;
                // The minimum size by code: 0 needs 54 bytes, 1 needs 37, 2 needs 17, and 3 or 4
                // need 15. Kinds 1 and 17 need 8 more on top.
                if (code == 0) {
                    minimumSize = ~913547153 & 0x36739fa7 | ~913547175 & 0x36739f91;
                } else if (code == 1) {
                    minimumSize = ~141759127 & 0x87312b2 | ~141759154 & 0x8731297;
                } else if (code == ((0x175307e2 | 0x1d7db779) & (~391317474 | ~494778233) ^ 0xa2eb099)) {
                    minimumSize = secondKind;
                } else {
                    minimumSize = labelOffset;
                }

                byte kind = activationCodeId.kind;
                int requiredLength = kind == 1 || kind == secondKind ? minimumSize + 8 : minimumSize;
                if (decodeHex.length < requiredLength) {
                    throw new ErrorCodeException2((0x6df7da9f | 0x737bd8a2) & (~1844959903 | ~1937496226)
                            ^ 0xe173edb4);
                }

                // A nonzero kind reserves the last 8 bytes (0x472d3fb4 ^ 0x14236fb1 ^ 0x530e500d =
                // 8), and the label spans from byte 15 up to that trailer.
                int trailerLength = kind == 0 ? 0 : 0x472d3fb4 ^ 0x14236fb1 ^ 0x530e500d;
                int labelLength = decodeHex.length - labelOffset - trailerLength;
                byte[] labelBytes = new byte[labelLength];
                System.arraycopy(decodeHex, labelOffset, labelBytes, 0, labelLength);
                activationCodeId.label = ByteArrayUtils.toHex(labelBytes);
                if (activationCodeId.kind != 0) {
                    // titleLength is 8, so the title is the same trailing 8 bytes that were
                    // excluded from the label.
                    int titleMask = 0x21685a30 ^ 0x6f0c51dd;
                    int titleLength = (titleMask | 0x4e640be5) & (~titleMask | ~1315179493);
                    byte[] titleBytes = new byte[titleLength];
                    System.arraycopy(decodeHex, decodeHex.length - titleLength, titleBytes, 0, titleLength);
                    activationCodeId.title = ByteArrayUtils.toHex(titleBytes);
                }

                return new ErrorCodeException4(0, activationCodeId);
            }

            throw new ErrorCodeException2(invalidCodeError);
        } catch (ErrorCodeException2 e) {
            return new ErrorCodeException4(e.code);
        } catch (Exception e) {
            return new ErrorCodeException4((~59965720 & 0x4909a435 | ~1225368629 & 0x3930118) ^ 0xb5654a18, e);
        }
    }

    /**
     * Builds a 32-byte key and an IV from the six static tables, decrypts the hex input with
     * runCipherDecrypt, and returns the plaintext as UTF-8, or null on any nonzero code.
     */
    @Deprecated
    public static String decryptString(String activationString) {
        // The key length evaluates to 0x031e416c ^ 0x031e414c = 32 bytes.
        byte[] key = new byte[(~1216741465 & 0x4b984135 | ~1268269365 & 0x48860059) ^ 0x31e414c];
        System.arraycopy(tableA, 0, key, 0, tableA.length);
        int tableBLength = tableB.length;
        int secondSeed = SecureRandomSource3.nextInt2();
        int secondMask = 0x65e9a78b ^ 0x24ffb8f9;
        // secondOffset and thirdOffset are seed-derived, and thirdOffset also sets the IV length.
        int secondOffset = (secondSeed | secondMask) & (~secondSeed | ~secondMask);
        System.arraycopy(tableB, 0, key, secondOffset, tableBLength);
        int tableCLength = tableC.length;
        int thirdSeed = SecureRandomSource3.nextInt2();
        int thirdOffset = (thirdSeed | 0x41161f6a) & (~thirdSeed | ~1091968874);
        System.arraycopy(tableC, 0, key, thirdOffset, tableCLength);
        // tableD lands at offset 0x88 ^ 0x90 = 24.
        System.arraycopy(tableD, 0, key, 0x4226d88 ^ 0x4226d90, tableD.length);
        byte[] iv = new byte[thirdOffset];
        System.arraycopy(tableE, 0, iv, 0, tableE.length);
        System.arraycopy(tableF, 0, iv, secondOffset, tableF.length);
        // The input is hex text, and the algorithm and mode bytes come from seeded values, so
        // checkArguments still applies its usual rules.
        byte[] data = ByteArrayUtils.fromHex(activationString);
        ChunkHeader result = runCipherDecrypt((byte) (SecureRandomSource.getSeedInt() ^ 0x42fbfac4),
                (byte) (SecureRandomSource2.getSeeded() ^ (~-1101098789 & 0x31244afb | ~824462075 & 0xbe5e90db)),
                key,
                iv,
                data);
        if (result.code != 0) {
            return null;
        }
        return new String(result.data, StandardCharsets.UTF_8);
    }
}

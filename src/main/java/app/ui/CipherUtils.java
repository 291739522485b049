/*
 * Provides symmetric encryption and decryption, message digests, HMACs and random bytes,
 * rebuilding each algorithm, transformation, class and method name at run time from masked code
 * points with keys taken from the Key* holders. cipherTransform builds a three-part JCE
 * transformation and runs javax.crypto.Cipher. blockCipherProcess sends two selectors there and
 * handles the rest with Bouncy Castle engines and modes. hmac(String, ...) uses javax.crypto.Mac,
 * or builds the HMAC itself through digest2 when the key length is zero. hash, hmac(byte, ...) and
 * generateRandomBytes wrap results in ChunkHeader status objects, and generateRandomBytes draws on
 * the shared secureRandom built when the class loads.
 */
package app.ui;

import bc.org.bouncycastle.crypto.BlockCipher;
import bc.org.bouncycastle.crypto.BufferedBlockCipher;
import bc.org.bouncycastle.crypto.CipherParameters;
import bc.org.bouncycastle.crypto.engines.AESEngine;
import bc.org.bouncycastle.crypto.engines.DESEngine;
import bc.org.bouncycastle.crypto.engines.DESedeEngine;
import bc.org.bouncycastle.crypto.modes.CBCBlockCipher;
import bc.org.bouncycastle.crypto.modes.CFBBlockCipher;
import bc.org.bouncycastle.crypto.modes.SICBlockCipher;
import bc.org.bouncycastle.crypto.params.KeyParameter;
import bc.org.bouncycastle.crypto.params.ParametersWithIV;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * Low-level cipher, hash, MAC, and random-bytes primitives.
 *
 * <p>Algorithm, class and method names are decoded at run time from masked code points.
 */
public final class CipherUtils {

    /** Generator whose class is resolved by name when this class loads. */
    public static final SecureRandom secureRandom;

    static {
        try {
            // The decode key is the low 16 bits of KeyBasis XOR a KeyAnchor-derived mask, so a
            // change to either holder changes every decoded character.
            int anchorMask = KeyAnchor.get() ^ 0xdcb1fe96;
            short key = (short) (KeyBasis.get() ^ anchorMask);
            String encoded = "";
            // The array is sized by the encoded length in chars, which is never below the
            // code-point count, so count stays in range even when a surrogate pair yields one code
            // point; only the first count entries are turned into the string.
            int[] codes = new int[encoded.length()];
            CodePointReader reader = new CodePointReader(encoded);
            int count = 0;
            // Each code point is mapped through the CharCodec chosen for it and shifted back by
            // twice the key plus its position, so positions 0, 1 and 2 subtract 2k, 2k+1 and 2k+2.
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codes[count] = codec.fromValue(codec.toValue(codePoint) - (key + key + count));
                count++;
            }
            // The named class needs a public no-argument constructor and must be a SecureRandom,
            // or getConstructor or the cast below fails.
            Class<?> randomClass = Class.forName(new String(codes, 0, count));
            Constructor<?> constructor = randomClass.getConstructor();
            Object instance;
            try {
                constructor.setAccessible(true);
                instance = constructor.newInstance();
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so the constructor's own exception reaches the
                // outer catch.
                throw e.getCause();
            }
            secureRandom = (SecureRandom) instance;
        } catch (Throwable t) {
            // A failure leaves the class uninitialized: a non-Error throwable surfaces as
            // ExceptionInInitializerError, and later uses of the class fail with
            // NoClassDefFoundError.
            throw sneakyThrow(t);
        }
    }


    /** Returns the algorithm name for the given selector. */
    public static String algorithmName(byte algo) {
        // Selector 1 and the KeyCore-derived selector each have their own masked name and decode
        // rule; every other value, unknown ones included, falls through to the third name, so no
        // selector is rejected.
        if (algo == 1) {
            short key = (short) (0xffffca20 ^ KeyOrigin.get());
            String encoded = "";
            int[] codes = new int[encoded.length()];
            CodePointReader reader = new CodePointReader(encoded);
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Subtracts key plus position, so characters 0, 1 and 2 shift back by k, k+1 and
                // k+2.
                codes[count] = codec.fromValue(codec.toValue(codePoint) - (key + count));
                count++;
            }
            return new String(codes, 0, count);
        }
        if (algo == (KeyCore.get() ^ 0x41161f78)) {
            int basisMask = KeyBasis.get() ^ 0x8f7ab841;
            short key = (short) (basisMask ^ KeyPivot.get());
            String encoded = "";
            int[] codes = new int[encoded.length()];
            CodePointReader reader = new CodePointReader(encoded);
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Here the position is XORed into the key instead of added: position 0 subtracts k
                // and position 1 subtracts k with its lowest bit flipped.
                codes[count] = codec.fromValue(codec.toValue(codePoint) - (key ^ count));
                count++;
            }
            return new String(codes, 0, count);
        }
        int coreMask = KeyCore.get() ^ 0xbee99584;
        short key = (short) (coreMask ^ KeyOrigin.get());
        String encoded = "";
        int[] codes = new int[encoded.length()];
        CodePointReader reader = new CodePointReader(encoded);
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // This rule adds rather than subtracts, and mixes in a KeyTable entry picked by
            // position modulo the table length, so the entries repeat for text longer than the
            // table.
            int mixed = KeyTable.values[count % KeyTable.values.length] ^ (key + key + count);
            codes[count] = codec.fromValue(mixed + codec.toValue(codePoint));
            count++;
        }
        return new String(codes, 0, count);
    }

    /**
     * Encrypts or decrypts data in one Cipher call. mode is a Cipher mode constant, algo picks the
     * key algorithm and the first part of the transformation, and padAlgo picks its middle part. A
     * non-null iv supplies its first ivLen bytes as the IV. Checked JCE exceptions propagate to
     * the caller.
     */
    public static byte[] cipherTransform(
            int mode, byte algo, byte padAlgo, byte[] key, byte[] iv, int ivLen, byte[] data)
            throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        byte[] keyBytes = key;
        // shortLen and longLen set both the key-stretch lengths and the lengths of the zero IV
        // below, so changing either one affects both uses.
        int shortLen = KeyRoot.get() ^ 0xfaf7fd2a;
        int longLen = KeyPivot.get() ^ 0x0f2d6ed4;
        int expandedKeyAlgo = KeySource.get() ^ 0x78b715a2;
        // Keys of another length are stretched to 24 bytes: the first longLen bytes, then the first shortLen again
        if (algo == expandedKeyAlgo && key.length != 24) {
            keyBytes = new byte[24];
            // The copies need key.length of at least longLen and shortLen, and longLen+shortLen at
            // most 24, or arraycopy throws IndexOutOfBoundsException; any bytes past
            // longLen+shortLen stay zero.
            System.arraycopy(key, 0, keyBytes, 0, longLen);
            System.arraycopy(key, 0, keyBytes, longLen, shortLen);
        }

        // algorithmName is called twice, once for the key spec and once for the transformation,
        // and both calls yield the same name for the same selector.
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, algorithmName(algo));

        StringBuilder transformation = new StringBuilder();
        transformation.append(algorithmName(algo));

        // This decoded text always sits between the algorithm name and the padAlgo-dependent part.
        transformation.append(MaskedText.decode("", (short) (KeyRoot.get() ^ 0xffffcf48)));

        // Middle part of the transformation, chosen by padAlgo
        if (padAlgo == 1) {
            int origin = KeyOrigin.get();
            short modeKey = (short) (KeyCore.get() ^ (origin ^ 0x42fbab51));
            String encoded = "";
            int[] codes = new int[encoded.length()];
            CodePointReader reader = new CodePointReader(encoded);
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Adds position XOR key to each code point, so with key m, positions 0 and 1 add m
                // and m^1.
                codes[count] = codec.fromValue((count ^ modeKey) + codec.toValue(codePoint));
                count++;
            }
            transformation.append(new String(codes, 0, count));
        } else if (padAlgo == (KeyOrigin.get() ^ 0x42fbfac5)) {
            int sourceMask = KeySource.get() ^ 0x874895f5;
            short offset = (short) (KeyOrigin.get() ^ 0xffff962c);
            short bias = (short) (KeyOrigin.get() ^ sourceMask);
            String encoded = "";
            int[] codes = new int[encoded.length()];
            CodePointReader reader = new CodePointReader(encoded);
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each code point gains offset minus bias plus its position, so the shift grows by
                // one per character.
                codes[count] = codec.fromValue(offset + count + codec.toValue(codePoint) - bias);
                count++;
            }
            transformation.append(new String(codes, 0, count));
        } else if (padAlgo == 3) {
            short offset = (short) (KeyRoot.get() ^ 0xfffff522);
            short step = (short) (KeyRoot.get() ^ 0xffffb01b);
            String encoded = "";
            int[] codes = new int[encoded.length()];
            CodePointReader reader = new CodePointReader(encoded);
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Subtracts (position*step) XOR offset; position 0 subtracts offset alone, since
                // 0*step is 0.
                codes[count] = codec.fromValue(codec.toValue(codePoint) - ((count * step) ^ offset));
                count++;
            }
            transformation.append(new String(codes, 0, count));
        } else {
            // Any other padAlgo, unknown values included, gets this default middle part.
            transformation.append(PairedKeyText.decode("",
                    (short) (KeyStem.get() ^ 0xffff94be),
                    (short) (KeyStem.get() ^ 0xfffff492)));
        }

        // Last part of the transformation
        int stemMask = KeyStem.get() ^ 0x2596515d;
        short paddingKey = (short) (KeyOrigin.get() ^ stemMask);
        String encoded = "";
        int[] codes = new int[encoded.length()];
        CodePointReader reader = new CodePointReader(encoded);
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Adds three times the key plus the position. The finished transformation goes to
            // getInstance, which throws NoSuchAlgorithmException or NoSuchPaddingException when no
            // provider offers it.
            codes[count] = codec.fromValue(paddingKey + paddingKey + paddingKey + count + codec.toValue(codePoint));
            count++;
        }

        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance(
                transformation.append(new String(codes, 0, count)).toString());

        // wideIvAlgo is compared against padAlgo to decide whether an IV is needed, and against
        // algo to choose the IV length.
        int wideIvAlgo = KeyRoot.get() ^ 0xfaf7fd21;
        // Determine IV parameters
        boolean needsIv = iv != null || padAlgo == expandedKeyAlgo || padAlgo == wideIvAlgo;
        // A null iv still leads to an IV when padAlgo matches expandedKeyAlgo or wideIvAlgo; any
        // other padAlgo with a null iv initializes without IV parameters.
        if (needsIv) {
            if (iv != null) {
                // An ivLen larger than iv.length makes IvParameterSpec throw
                // IllegalArgumentException, which is not among the declared exceptions.
                javax.crypto.spec.IvParameterSpec ivSpec = new javax.crypto.spec.IvParameterSpec(iv, 0, ivLen);
                cipher.init(mode, keySpec, ivSpec);
            } else {
                // Create a zero-filled IV if not provided
                byte[] zeroIv = new byte[shortLen];
                // The zero IV is longLen bytes when algo matches wideIvAlgo and shortLen bytes
                // otherwise; both arrays are new, so every byte is zero.
                byte[] ivToUse = (algo == wideIvAlgo) ? new byte[longLen] : zeroIv;

                javax.crypto.spec.IvParameterSpec ivSpec = new javax.crypto.spec.IvParameterSpec(ivToUse);
                cipher.init(mode, keySpec, ivSpec);
            }
        } else {
            // For a mode that needs an IV, the provider generates a random one when encrypting and
            // rejects decryption without one.
            cipher.init(mode, keySpec);
        }

        // Processes all of data at once and applies the transformation's padding, throwing
        // BadPaddingException or IllegalBlockSizeException when the input does not fit it.
        return cipher.doFinal(data);
    }


    /**
     * One-shot digest: the name goes straight to MessageDigest.getInstance, so an unknown name
     * raises NoSuchAlgorithmException and each caller decides how to report it.
     */
    public static byte[] digest2(String algorithm, byte[] data) throws NoSuchAlgorithmException {
        java.security.MessageDigest digest = java.security.MessageDigest.getInstance(algorithm);
        return digest.digest(data);
    }

    /**
     * Compute HMAC using the specified algorithm and parameters
     */
    public static byte[] hmac(
            String authAlgoName, byte[] key, int keylen, byte[] data)
            throws InvalidKeyException, NoSuchAlgorithmException {
        // Without a key, the HMAC construction is built by hand on top of the digest
        if (keylen == 0) {
            // Map the requested name to the digest to use
            int rootMask = KeyRoot.get() ^ 0x050862a1;
            int firstRoot = KeyRoot.get();
            int secondRoot = KeyRoot.get();
            // The requested name is narrowed through a chain of contains checks against different
            // masked names; the first match wins, and a name that matches none stays unchanged.
            if (authAlgoName.contains(ShiftedText.decode("", (short) (firstRoot ^ rootMask),
                    (short) (0xffffc078 ^ secondRoot)))) {
                int basisMask = KeyRoot.get() ^ 0x05084813;
                int pivotMask = KeyPivot.get() ^ 0xf0d29633;
                short basisKey = (short) (KeyBasis.get() ^ basisMask);
                // A match replaces the whole requested name with the decoded digest name, not just
                // the matching part.
                authAlgoName = OffsetText.decode("", basisKey, (short) (pivotMask ^ KeyBasis.get()));
            } else {
                short offset = (short) (0x1984 ^ KeySource.get());
                short shift = (short) (0x4f6e ^ KeySource.get());
                String encoded = "";
                int[] codes = new int[encoded.length()];
                CodePointReader reader = new CodePointReader(encoded);
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // offset and shift both come from KeySource, and each code point gains their
                    // sum plus its position.
                    codes[count] = codec.fromValue(offset + count + codec.toValue(codePoint) + shift);
                    count++;
                }
                if (authAlgoName.contains(new String(codes, 0, count))) {
                    int pivotMask = KeyPivot.get() ^ 0xf0d2837b;
                    authAlgoName = XorText.decode("", (short) (KeyRoot.get() ^ pivotMask));
                } else {
                    int pivotMask = KeyPivot.get() ^ 0xf0d287e7;
                    if (authAlgoName.contains(SaltedText.decode("", (short) (pivotMask ^ KeyStem.get())))) {
                        int pivotKey = KeyPivot.get() ^ 0xf0d2f8d0;
                        authAlgoName = DualText.decode("", (short) (pivotKey ^ KeyBasis.get()));
                    } else {
                        int coreMask = KeyCore.get() ^ 0x41163e70;
                        short start = (short) (0x52e1 ^ KeyAnchor.get());
                        short step = (short) (coreMask ^ KeyAnchor.get());
                        String macEncoded = "";
                        int[] macCodes = new int[macEncoded.length()];
                        CodePointReader macReader = new CodePointReader(macEncoded);
                        int macCount = 0;
                        while (macReader.hasNext()) {
                            int codePoint = macReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // The position drives a linear term start + position*step, which is
                            // XORed with a KeyTable entry picked by position modulo the table
                            // length and then subtracted from the code point.
                            int mixed = macCount * step + start;
                            short tableValue = KeyTable.values[macCount % KeyTable.values.length];
                            macCodes[macCount] = codec.fromValue(codec.toValue(codePoint) - (mixed ^ tableValue));
                            macCount++;
                        }
                        if (authAlgoName.contains(new String(macCodes, 0, macCount))) {
                            int stemMask = KeyStem.get() ^ 0x25962d90;
                            int stemKey = KeyStem.get() ^ 0x25964916;
                            short rootKey = (short) (KeyRoot.get() ^ stemMask);
                            authAlgoName = StridedText.decode("", rootKey, (short) (stemKey ^ KeyRoot.get()));
                        } else {
                            short nameKey = (short) (0xffff9145 ^ KeyOrigin.get());
                            String nameEncoded = "";
                            int[] nameCodes = new int[nameEncoded.length()];
                            CodePointReader nameReader = new CodePointReader(nameEncoded);
                            int nameCount = 0;
                            while (nameReader.hasNext()) {
                                int codePoint = nameReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                nameCodes[nameCount] = codec.fromValue(
                                        codec.toValue(codePoint) - (nameKey + nameKey + nameCount));
                                nameCount++;
                            }
                            String candidate = new String(nameCodes, 0, nameCount);
                            if (authAlgoName.contains(candidate)) {
                                // In this last branch the decoded name is both the test and the
                                // replacement, so a name containing it is cut down to exactly that
                                // text.
                                authAlgoName = candidate;
                            }
                        }
                    }
                }
            }

            // Create ipad and opad manually
            int blockSize = KeyRoot.get() ^ 0xfaf7fd62;
            byte[] ipad = new byte[blockSize];
            byte[] opad = new byte[blockSize];

            // Fill the first 64 bytes with the standard pad values
            java.util.Arrays.fill(ipad, 0, 64, (byte)0x36);
            java.util.Arrays.fill(opad, 0, 64, (byte)0x5C);

            // Compute inner padding
            byte[] ipadXData = new byte[blockSize + data.length];
            System.arraycopy(ipad, 0, ipadXData, 0, blockSize);
            System.arraycopy(data, 0, ipadXData, blockSize, data.length);

            // Both hashes use the name chosen above; if no branch renamed it, the requested name
            // itself must be a MessageDigest algorithm, or digest2 throws
            // NoSuchAlgorithmException.
            byte[] ipadXDataDigest = digest2(authAlgoName, ipadXData);

            // Compute outer padding
            byte[] opadXHash = new byte[blockSize + ipadXDataDigest.length];
            System.arraycopy(opad, 0, opadXHash, 0, blockSize);
            System.arraycopy(ipadXDataDigest, 0, opadXHash, blockSize, ipadXDataDigest.length);

            byte[] result = digest2(authAlgoName, opadXHash);
            return result;
        } else {
            // Use proper MAC
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance(authAlgoName);
            SecretKeySpec macKey = new SecretKeySpec(key, 0, keylen, authAlgoName);
            mac.init(macKey);
            return mac.doFinal(data);
        }
    }

    /**
     * Encrypts when mode is true and decrypts when it is false. Two algo selectors go through
     * cipherTransform, and any failure there becomes ErrorCodeException2 -4299; every other
     * selector runs on a Bouncy Castle engine wrapped in the mode that pad_algo selects.
     */
    public static byte[] blockCipherProcess(
            boolean mode, byte algo, byte pad_algo, byte[] key, byte[] iv, byte[] data) throws ErrorCodeException2 {
        // Handle standard ciphers directly
        if (algo == (KeyBasis.get() ^ 0x8f7ada26) || algo == (KeyStem.get() ^ 0xda69ea6c)) {
            try {
                return cipherTransform(mode ? javax.crypto.Cipher.ENCRYPT_MODE : javax.crypto.Cipher.DECRYPT_MODE, algo, pad_algo, key, iv,
                        (iv != null) ? iv.length : 0, data);
            } catch (Exception e) {
                throw new ErrorCodeException2(-4299, e);
            }
        }


        // Map algorithm to Bouncy Castle cipher
            int desedeAlgo = KeyAnchor.get() ^ 0x234e4c38;
            BlockCipher cipher = null;
            int algHash = algo;


            if (algHash == 1) {
                cipher = new DESEngine();
            } else if (algHash == desedeAlgo) {
                cipher = new DESedeEngine();
            } else
                    cipher = new AESEngine();

        // Apply mode
        if (pad_algo == desedeAlgo) {
            cipher = new CBCBlockCipher(cipher);
        } else if (pad_algo == (KeyPivot.get() ^ 0x0f2d6ec7)) {
            cipher = new CFBBlockCipher(cipher, 8);

        } else if (pad_algo == (KeyBasis.get() ^ 0x8f7ada20)) {
            cipher = new SICBlockCipher(cipher);
        }


        // Process data
        KeyParameter keyParam = null;
        try {
            keyParam = new KeyParameter(key);

            // Add IV parameters if present and pad_algo isn't 1
            CipherParameters params;
            // pad_algo 1 keys the cipher without the IV even when one is given.
            if (iv != null && pad_algo != 1) {
                params = new ParametersWithIV(keyParam, iv);
            } else {
                params = keyParam;
            }

            // Process
            byte[] output = new byte[data.length];
            BufferedBlockCipher bufferedCipher = new BufferedBlockCipher(cipher);
            bufferedCipher.init(mode, params);

            int processedBytes = bufferedCipher.processBytes(data, 0, data.length, output, 0);
            try {
                bufferedCipher.doFinal(output, processedBytes);            
            return output;
            } catch (Exception e) {
                throw new ErrorCodeException2(-4299, e);
            }
        } finally {
            // Wipe key material
            if (keyParam != null) {
                // Runs on success and on failure, wiping the key bytes held by the KeyParameter
                // before control returns.
                ByteArrayUtils.wipe(keyParam.getKey());
            }
        }
    }


    /**
     * Returns status 0 with len bytes from the shared secureRandom; a len of zero or less returns
     * only a KeyRoot-derived status and generates nothing.
     */
    public static ChunkHeader generateRandomBytes(int len) {
        try {
            if (len <= 0) {
                return new ChunkHeader(KeyRoot.get() ^ 0x050812ad);
            }
            byte[] bytes = new byte[len];
            java.security.SecureRandom secureRandom = CipherUtils.secureRandom;
            // Fill the buffer through a byte[] method of the generator, looked up by name
            short classKey = (short) (KeyPivot.get() ^ 0x238f);
            String encoded = "";
            int[] codes = new int[encoded.length()];
            CodePointReader reader = new CodePointReader(encoded);
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int mixed = KeyTable.values[count % KeyTable.values.length] ^ (classKey + classKey + count);
                codes[count] = codec.fromValue(mixed + codec.toValue(codePoint));
                count++;
            }
            // The class named by the first decoded text must have a public method under the second
            // decoded name that takes one byte[]. It is invoked on the shared generator, which
            // must be an instance of that class, and fills bytes in place.
            Class<?> randomClass = Class.forName(new String(codes, 0, count));
            short nameKey = (short) (KeyOrigin.get() ^ 0xffffa8d7);
            String nameEncoded = "";
            int[] nameCodes = new int[nameEncoded.length()];
            CodePointReader nameReader = new CodePointReader(nameEncoded);
            int nameCount = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                nameCodes[nameCount] = codec.fromValue(codec.toValue(codePoint) - (nameKey ^ nameCount));
                nameCount++;
            }
            String name = new String(nameCodes, 0, nameCount);


            try {
                Method bytesMethod = randomClass.getMethod(name, byte[].class);
                try {
                    bytesMethod.setAccessible(true);
                    bytesMethod.invoke(secureRandom, new Object[]{bytes});
                } catch (java.lang.reflect.InvocationTargetException e) {
                    // The unwrapped cause lands in the catch chain: a NoSuchAlgorithmException
                    // becomes status -4299, and anything else reaches the outer catch.
                    throw e.getCause();
                }
            } catch (NoSuchAlgorithmException e) {
                return new ChunkHeader(-4299);
            }
            return new ChunkHeader(0, bytes);
        } catch (Throwable t) {
            // Reflection failures, such as a missing class or method, are rethrown as they are
            // without being declared.
            throw sneakyThrow(t);
        }
    }

    // Hash digest of data

    public static ChunkHeader hash(byte algo, byte[] data) {
        // Two selectors are hashed here with MessageDigest under decoded names, and only they get
        // the null check below; every other value goes to DigestFactory.computeDigest unchanged.
        int digestAlgo = KeyRoot.get() ^ 0xfaf7fd20;
        if(algo == digestAlgo || algo == (KeySource.get() ^ 0x78b715a3)) {
            byte[] result = null;
            if (data == null) {
                // -4205 reports missing data, and this check runs before any digest name is
                // decoded.
                return new ChunkHeader(-4205);
            }
            try {
                String baseAlgo;
                if (algo == digestAlgo) {
                    baseAlgo = DualText.decodeAlternate("", (short) (0xffffc008 ^ KeyRoot.get()));
                } else {
                    short key = (short) (KeyCore.get() ^ 0x6bab);
                    String encoded = "";
                    int[] codes = new int[encoded.length()];
                    CodePointReader reader = new CodePointReader(encoded);
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codes[count] = codec.fromValue(key + count + codec.toValue(codePoint));
                        count++;
                    }
                    baseAlgo = new String(codes, 0, count);
                }
                result = digest2(baseAlgo, data);
                return new ChunkHeader(0, result);
            } catch (NoSuchAlgorithmException e) {
                // An unavailable digest gives status -4299 instead of an exception.
                return new ChunkHeader(-4299);
            }
        }

        return DigestFactory.computeDigest(algo, data);
    }


    /**
     * Checks run in order: a null key gives -4205, null data gives -4203, and a selector other
     * than 3 or the KeySource-derived one gives a KeyBasis-derived status, so a call with both
     * inputs null reports only the key.
     */
    public static ChunkHeader hmac(byte algo, byte[] key, byte[] data) {
        byte[] result = null;
        if (key == null) {
            return new ChunkHeader(-4205);
        }
        if (data == null) {
            return new ChunkHeader(-4203);
        }

        int keyedAlgo = KeySource.get() ^ 0x78b715a2;
        if(algo != 3 && algo != keyedAlgo)
            return new ChunkHeader(KeyBasis.get() ^ 0x708535b3);

        // Each selector decodes its own MAC name and calls hmac(String, ...) with data as the key
        // argument, data.length as keylen and key as the message, so an empty data array takes
        // that method's keyless branch; any exception there becomes -4299.
        if (algo == keyedAlgo) {
            String algorithm = PairedKeyText.decode("", (short) (KeyBasis.get() ^ 0xffff9890),
                    (short) (KeyBasis.get() ^ 0xffff9474));
            try {
                result = hmac(algorithm, data, data.length, key);
            } catch (Exception e) {
                return new ChunkHeader(-4299);
            }
        } else {
            String algorithm = RotatedText.decode("", (short) (KeyPivot.get() ^ 0x2a07),
                    (short) (KeyPivot.get() ^ 0x4818));
            try {
                result = hmac(algorithm, data, data.length, key);
            } catch (Exception e) {
                return new ChunkHeader(-4299);
            }
        }

        return new ChunkHeader(0, result);
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t) where the
        // compiler needs a throw statement.
        throw (T) thrown;
    }
}

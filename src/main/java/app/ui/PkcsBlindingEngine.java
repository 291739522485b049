/*
 * Wraps another CipherEngine with PKCS#1 v1.5 block formatting. init must run first: it records
 * the mode and key type, sizes a scratch buffer and may create a random source. On encryption,
 * process builds a full block (type byte, padding, zero separator, then the message) and hands it
 * to the wrapped engine. On decryption, it runs the wrapped engine and then checks and strips the
 * padding in decodeBlock with branch-free masks. The public maxLength and cachedRandom fields must
 * be set before init to select the fixed-length decryption path.
 */
package app.ui;

import bc.org.bouncycastle.util.Properties;

import bc.org.bouncycastle.crypto.CipherParameters;
import bc.org.bouncycastle.crypto.InvalidCipherTextException;
import bc.org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import bc.org.bouncycastle.util.Arrays;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;

public class PkcsBlindingEngine
        implements CipherEngine
{
    public CipherEngine engine;
    public        SecureRandom    random;
    public        boolean         forEncryption;
    public        boolean         isPrivate;
    public        byte[]          zeroBuf;
    public        boolean         lenient;

    /**
     * A value of -1 selects the variable-length decryption path. Any other value makes decryption
     * always return exactly this many bytes.
     */
    public int maxLength = -1;
    public byte[] cachedRandom = null;

    // Wraps the given engine with PKCS#1 style padding.
    public PkcsBlindingEngine(CipherEngine engine)
    {
        this.engine = engine;
        // Computed once per instance from system property overrides. When true, decryption rejects
        // any wrapped-engine output whose length is not the expected one.
        lenient = isFallbackMode();
    }

    // initialize the underlying engine and the padding state
    @Override
    public void init(boolean forEncryption, CipherParameters param)
    {
        AsymmetricKeyParameter kParam = (AsymmetricKeyParameter)param;

        // A random source is only created for public-key encryption, because block type 2 needs
        // random padding.
        if (!kParam.isPrivate() && forEncryption)
            this.random = SecureRandomFactory.create();

        engine.init(forEncryption, param);

        isPrivate = kParam.isPrivate();
        this.forEncryption = forEncryption;

        // Used in place of the wrapped engine's output when that output is shorter than expected,
        // so the padding checks still scan a block of full length.
        zeroBuf = new byte[engine.getInputSize()];

        // A fixed plaintext length needs substitute bytes on bad padding, taken either from
        // cachedRandom or from the random source.
        if (maxLength > 0 && cachedRandom == null && random == null)
            throw new IllegalArgumentException(StringDecoder.decode("", (short) (0xffff8752 ^ SecureRandomSource.getSeedInt())));
    }

    // Size of the underlying engine, less the 10 byte padding header when decrypting.
    @Override
    public int getInputSize()
    {
        // When decrypting, 10 is taken off: (size & ~9) + (size | ~9) equals size + ~9, which is
        // size - 10, so 128 becomes 118.
        int size = engine.getInputSize();
        if (forEncryption)
            return size;
        else
            return ((size & ~9) + (size | 0xfffffff6));
    }

    // Size of the underlying engine, less the 10 byte padding header when encrypting.
    @Override
    public int getOutputSize()
    {
        int size = engine.getOutputSize();
        // Uses the same subtract-10 identity as getInputSize, here applied when encrypting.
        if (forEncryption)
            return ((size & ~9) + (size | 0xfffffff6));
        else
            return size;
    }

    // Pads and processes the block when encrypting, strips the padding when decrypting.
    @Override
    public byte[] process(byte[] data, int inOff, int length)
    {
        try
        {
            if (forEncryption)
            {
                // Messages longer than the block minus 10 bytes are rejected before any block is
                // built.
                if (length > getOutputSize())
                {
                    int seed = SecureRandomSource3.nextInt2();
                    short shift = (short) (SeedProvider.nextSeed() ^ (seed ^ 0xf2d43c2));
                    short offset = (short) (0x7f19 ^ SeedProvider.nextSeed());
                    int[] codePoints = new int["".length()];
                    CodePointIterator chars = new CodePointIterator("");
                    int count = 0;
                    while (chars.hasNext())
                    {
                        int codePoint = chars.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codePoints[count] = codec.fromValue(shift + count + codec.toValue(codePoint) + offset);
                        count++;
                    }
                    throw new IllegalArgumentException(new String(codePoints, 0, count));
                }
                // The message is placed at the tail of the block. For blockSize 128 and length 20,
                // padding fills positions 1..106, position 107 holds the zero separator, and the
                // data fills 108..127.
                int     blockSize = engine.getOutputSize();
                byte[]  block = new byte[blockSize];

                // Private-key (type 1) padding takes each byte from a seed call, not from
                // this.random.
                if (isPrivate)       // block type 1
                {
                    block[0] = 1;
                    for (int pos = 1; pos != blockSize - length - 1; pos++)
                        block[pos] = (byte)(RandomSource2.getSecureSeedInt() ^ 0x708525db);
                }
                else                // block type 2, random non-zero padding
                {
                    // For type 2, a method found by reflection is called on the random source with
                    // the block as its only argument, before the type byte is set.
                    SecureRandom importedRandom = this.random;
                    int mask = RandomSource2.getSecureSeedInt() ^ 0x7085146f;
                    int step = SeedGenerator2.getIntSeed() ^ 0xdcb1c564;
                    short shift = (short) (SecureRandomSource.getSeedInt() ^ mask);
                    short factor = (short) (SecureRandomSource.getSeedInt() ^ step);
                    int[] codePoints = new int["".length()];
                    CodePointIterator chars = new CodePointIterator("");
                    int count = 0;
                    while (chars.hasNext())
                    {
                        int codePoint = chars.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        short key = KeyTable.keys[count % KeyTable.keys.length];
                        codePoints[count] = codec.fromValue((key ^ (shift + shift + count * factor)) + codec.toValue(codePoint));
                        count++;
                    }
                    Class<?> importedClass = Class.forName(new String(codePoints, 0, count));
                    Class<?>[] paramList = new Class[] { byte[].class };
                    Object[] args = new Object[] { block };
                    Method importedMethod = importedClass.getMethod(StringDecoder.decode("", (short) (RandomSource2.getSecureSeedInt() ^ 0xfffffe62), (short) (RandomSource2.getSecureSeedInt() ^ 0xffffa4e4)), paramList);
                    try {
                        importedMethod.setAccessible(true);
                        importedMethod.invoke(importedRandom, args);
                    } catch (InvocationTargetException cause2) {
                        throw cause2.getCause();
                    }
                    block[0] = 2;
                    // The loop redraws every padding byte that is zero, because the first zero
                    // after the type byte marks where the message starts.
                    for (int pos = 1; pos != blockSize - length - 1; pos++)
                    {
                        while (block[pos] == 0)
                        {
                            block[pos] = (byte)random.nextInt();
                        }
                    }
                }

                block[blockSize - length - 1] = 0;
                // Copying happens only after the separator is written, so the message occupies
                // exactly the last length bytes.
                System.arraycopy(data, inOff, block, blockSize - length, length);
                return engine.process(block, 0, blockSize);
            }
            return decodeBlock(data, inOff, length);
        }
        catch (Throwable cause)
        {
            // Checked exceptions from reflection and InvalidCipherTextException are rethrown
            // unchanged, even though process declares none.
            throw sneakyThrow(cause);
        }
    }

    /**
     * Returns false when the first named override is set to true. Otherwise it returns true unless
     * the second named override is set to false.
     */
    private boolean isFallbackMode()
    {
        int mask = SeedProvider.nextSeed() ^ 0x4116718c;
        short shift = (short) (SeedProvider.nextSeed() ^ mask);
        int[] codePoints = new int["".length()];
        CodePointIterator chars = new CodePointIterator("");
        int count = 0;
        while (chars.hasNext())
        {
            int codePoint = chars.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codePoints[count] = codec.fromValue((shift ^ count) + codec.toValue(codePoint));
            count++;
        }
        if (Properties.isOverrideSetTo(new String(codePoints, 0, count), true))
        {
            return false;
        }
        else
        {
            return !Properties.isOverrideSetTo(CustomCurveParams.decodeText("", (short) (0x42c0 ^ SeedGenerator2.getIntSeed())), false);
        }
    }

    private byte[] decodeBlock(byte[] in, int inOff, int inLen)
            throws Throwable
    {
        // The fixed-length path applies only to private-key decryption with maxLength set. It
        // always returns maxLength bytes, real or fallback, and never throws for bad padding.
        if (isPrivate)
        {
            if (maxLength != -1)
            {
                if (isPrivate)
                {
                    int plainLength = maxLength;
                    // random bytes returned instead of the message when the padding is bad
                    byte[] fallback = cachedRandom;
                    // A cached fallback is reused as is. Otherwise a new array is filled by
                    // calling a reflectively found method on this.random.
                    if (fallback == null)
                    {
                        fallback = new byte[plainLength];
                        SecureRandom importedRandom = this.random;
                        short shift = (short) (SeedProvider.nextSeed() ^ 0x7dc9);
                        int[] codePoints = new int["".length()];
                        CodePointIterator chars = new CodePointIterator("");
                        int count = 0;
                        while (chars.hasNext())
                        {
                            int codePoint = chars.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (shift + count));
                            count++;
                        }
                        Class<?> importedClass = Class.forName(new String(codePoints, 0, count));
                        Class<?>[] paramList = new Class[]{byte[].class};
                        Object[] args = new Object[]{fallback};
                        Method importedMethod = importedClass.getMethod(KeyedStringDecoder.decodeString("", (short) (0x1f49 ^ SeedMixer.getCachedInt())), paramList);
                        try {
                            importedMethod.setAccessible(true);
                            importedMethod.invoke(importedRandom, args);
                        } catch (InvocationTargetException cause5) {
                            throw cause5.getCause();
                        }
                    }

                    int expectedLength = engine.getInputSize();
                    byte[] bytes = engine.process(in, inOff, inLen);
                    byte[] block;
                    // A length mismatch swaps in zeroBuf when lenient, or whenever the output is
                    // short, so the padding check fails instead of indexing past the array.
                    if (bytes.length != expectedLength && (lenient || bytes.length < expectedLength))
                        block = zeroBuf;
                    else
                        block = bytes;

                    // constant-time padding check; errorMask is -1 when the padding is bad
                    int badPadSign = -((block[0] & 0xff) ^ 2);
                    // padEnd is where the zero separator must sit. For a 128-byte block and
                    // maxLength 48 it is 79, so block[0] must be 2, block[1..78] must be nonzero
                    // and block[79] must be zero.
                    int padEnd = block.length - 1 - plainLength;
                    // The term padEnd - 9 goes negative when there are fewer than eight padding
                    // bytes, which marks the block bad.
                    int errorBits = (padEnd - 9) | badPadSign;
                    // A zero padding byte makes (b - 1) negative, setting the sign bit of
                    // errorBits.
                    for (int pos = 1; pos < padEnd; pos++)
                        errorBits |= (block[pos] & 0xff) - 1;
                    // Negating a nonzero separator byte gives a negative number, so a wrong
                    // separator also drives the mask to -1.
                    int errorMask = (-(block[padEnd] & 0xff) | errorBits) >> 31;

                    // Each output byte is chosen by the mask alone, taking block data when the
                    // mask is 0 and fallback bytes when it is -1, with no branch on the padding
                    // result.
                    int dataStart = block.length - plainLength;
                    byte[] result = new byte[plainLength];
                    for (int i = 0; i < plainLength; i++)
                        result[i] = (byte) ((block[dataStart + i] & ~errorMask) | (fallback[i] & errorMask));

                    // The wrapped engine's output and the used leading part of zeroBuf are cleared
                    // before returning.
                    Arrays.fill(bytes, (byte) 0);
                    Arrays.fill(zeroBuf, 0, Math.max(0, zeroBuf.length - bytes.length), (byte) 0);
                    return result;
                }

                int mask = SeedSource.nextSeed() ^ 0xfaf7b8fe;
                int offsetMask = SeedSource.nextSeed() ^ 0xfaf7a2e9;
                short shift = (short) (SeedGenerator2.getIntSeed() ^ mask);
                short offset = (short) (offsetMask ^ SeedGenerator2.getIntSeed());
                int[] codePoints = new int["".length()];
                CodePointIterator chars = new CodePointIterator("");
                int count = 0;
                while (chars.hasNext())
                {
                    int codePoint = chars.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codePoints[count] = codec.fromValue(shift + count + codec.toValue(codePoint) - offset);
                    count++;
                }
                throw new InvalidCipherTextException(new String(codePoints, 0, count));
            }
        }

        int     expectedLength = engine.getInputSize();

        byte[]  bytes = engine.process(in, inOff, inLen);
        // Unlike the fixed-length path, a length mismatch is only recorded here and reported after
        // the padding check.
        boolean badLength = lenient & bytes.length != expectedLength;
        byte[]  block = ((bytes.length < expectedLength) ? zeroBuf : bytes);

        // constant-time search for the end of the padding; negative on bad padding
        int plainLength;
        // Private-key decryption expects type 2 with any nonzero padding. Public-key decryption
        // expects type 1 with all-0xFF padding.
        if (isPrivate)
        {
            int padPosition = 0;
            int badPadSign = -((block[0] & 0xff) ^ 2);
            int foundZero = 0;
            for (int pos = 1; pos < block.length; pos++)
            {
                // isZero is -1 exactly when the byte is 0, and 0 otherwise.
                int isZero = ((block[pos] & 0xff) - 1) >> 31;
                // Because foundZero becomes -1 after the first zero, only the first zero's
                // position is recorded in padPosition.
                padPosition ^= ~foundZero & pos & isZero;
                foundZero |= isZero;
            }
            // A first zero before position 9, or no zero at all (padPosition 0), makes the sign
            // negative.
            badPadSign |= padPosition - 9;
            // With a 128-byte block whose first zero is at 20, plainLength is 107. Any bad padding
            // forces the value to -1 through the OR with the sign mask.
            plainLength = (block.length - 1 - padPosition) | (badPadSign >> 31);
        }
        else
        {
            int padPosition = 0;
            int badPadSign = -((block[0] & 0xff) ^ 1);
            int foundZero = 0;
            for (int pos = 1; pos < block.length; pos++)
            {
                int padByte = block[pos] & 0xff;
                int isZero = (padByte - 1) >> 31;
                int isFF = ((padByte ^ 0xff) - 1) >> 31;
                padPosition ^= ~foundZero & pos & isZero;
                foundZero |= isZero;
                // Before the separator is found, any byte other than 0xFF makes the block bad.
                // foundZero is already updated at this point, so the zero itself passes.
                badPadSign |= ~(isFF | foundZero);
            }
            badPadSign |= padPosition - 9;
            plainLength = (block.length - 1 - padPosition) | (badPadSign >> 31);
        }

        try
        {
            // The padding failure is raised before any length mismatch, and both failures throw
            // InvalidCipherTextException.
            if (plainLength < 0)
            {
                short shift = (short) (RandomSource2.getSecureSeedInt() ^ 0xffffd4e9);
                short factor = (short) (0xffffc494 ^ RandomSource2.getSecureSeedInt());
                int[] codePoints = new int["".length()];
                CodePointIterator chars = new CodePointIterator("");
                int count = 0;
                while (chars.hasNext())
                {
                    int codePoint = chars.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (count * factor ^ shift));
                    count++;
                }
                throw new InvalidCipherTextException(new String(codePoints, 0, count));
            }
            if (badLength)
            {
                throw new InvalidCipherTextException(StringDecoder.decodeString("", (short) (SeedProvider.nextSeed() ^ 0x7b51), (short) (SeedProvider.nextSeed() ^ 0x5024)));
            }

            byte[] finalBlock = new byte[plainLength];
            System.arraycopy(block, block.length - plainLength, finalBlock, 0, plainLength);
            return finalBlock;
        }
        finally
        {
            // The clearing runs on both the success and failure paths.
            Arrays.fill(bytes, (byte) 0);
            Arrays.fill(zeroBuf, 0, Math.max(0, zeroBuf.length - bytes.length), (byte) 0);
        }
    }

    /**
     * Generic erasure turns the cast into a no-op, so any Throwable is rethrown without a
     * checked-exception declaration, and the return type is never reached.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
        throw (T) ex;
    }
}

/*
 * Runs the raw RSA transform on one block, blinding the input when the key is a CRT private key.
 * init must come first. It sets key and direction on the shared RsaCoreEngine, registers a
 * TypedKey built from the modulus strength and engine settings, stores the key here and picks a
 * random source. process then checks the length, trims the input to its slice, rejects values not
 * below the modulus, blinds, and lets the core do the exponentiation and output encoding.
 */
package app.ui;

import bc.org.bouncycastle.util.BigIntegers;

import bc.org.bouncycastle.crypto.CipherParameters;
import bc.org.bouncycastle.crypto.DataLengthException;
import bc.org.bouncycastle.crypto.params.AsymmetricKeyParameter;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * this does your basic RSA algorithm with blinding
 */
public class RSABlindedEngine
    implements CipherEngine
{
    /**
     * Holds the key and direction set in init and performs the size calculations, the modular
     * exponentiation (convertInput) and the output encoding (convertOutput).
     */
    public RsaCoreEngine     core = new RsaCoreEngine();
    public RsaKeyParameters          key;
    /**
     * Non-null only for CRT private keys, the only case in which blind draws a random factor.
     */
    public SecureRandom          random;

    public RSABlindedEngine()
    {
    }

    /**
     * initialise the RSA engine.
     *
     * @param forEncryption true if we are encrypting, false otherwise.
     * @param param the necessary RSA key parameters.
     */
    @Override
    public void init(
        boolean             forEncryption,
        CipherParameters    param)
    {
        // Throws ClassCastException if param is not an RsaKeyParameters.
        RsaKeyParameters rsaKey = core.keyParameters = (RsaKeyParameters)param;
        core.forEncryption = forEncryption;

        // The strength is derived from the modulus bit length before registration.
        int strength = RangeMapper.mapRange(rsaKey.modulus.bitLength());
        AsymmetricKeyParameter keyParameters = core.keyParameters;
        EngineSettings settings = RsaCoreEngine.buildSettings(this.core, keyParameters.isPrivate(), forEncryption);
        int mask = 0x15e9cc7e ^ 0x26e61c9b;
        String label = StringDecoder.decode("", (short) (SeedState.getStateKey() ^ (~-856672394 & mask | ~mask & 0xccf03776)));

        // Registration happens before this.key is assigned, so it sees the core's key rather than
        // this field.
        SecureRandomFactory.register(new TypedKey(label, strength, keyParameters, settings));
        this.key = (RsaKeyParameters)param;

        // Only CRT private keys are blinded, so public keys need no random source.
        if (this.key instanceof PrivateCrtKeyParams)
        {
            this.random = SecureRandomFactory.getRandom();
        }
        else
        {
            this.random = null;
        }
    }

    @Override
    public int getInputSize()
    {
        return core.getInputBlockSize();
    }

    @Override
    public int getOutputSize()
    {
        return core.getOutputBlockSize();
    }

    @Override
    public byte[] process(
        byte[]  in,
        int     inOff,
        int     inLen)
    {
        // A null key means process was called before init.
        if (key == null)
        {
            int mask = 0x5bae9e34 ^ 0x3fa1d0e3;
            short xorShortA = (short) (SecureRandomSource.getSeedInt() ^ (~-1678735507 & mask | ~mask & 0x9bf0876d));
            short xorShortB = (short) (SecureRandomSource.getSeedInt() ^ (0x7bac2c0 ^ 0x7463dc54 ^ 0x8c2694d1));

            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNextChar()) {
                int codePoint = cursor.nextChar();
                Codec codec = Codec.forIndex(codePoint);
                int encodedValue = codec.width(codePoint);
                // The carry loop adds index to xorShortA; (t & v) + (t | v) then equals t + v.
                int total = xorShortA;
                int carry = index;
                while (carry != 0) {
                    int partial = total ^ carry;
                    carry = (total & carry) << 1;
                    total = partial;
                }
                chars[index] = codec.offset((total & encodedValue) + (total | encodedValue) - xorShortB);
                index = (index & 1) + (index | 1);
            }
            String message = new String(chars, 0, index);

            throw new IllegalStateException(message);
        }
        int maxLength;
        {
            int inputSize = core.getInputBlockSize();
            // (x & 1) + (x | 1) equals x + 1; for example, an input size of 127 gives 128.
            maxLength = (inputSize & 1) + (inputSize | 1);
        }
        int seedA = SecureRandomSource.getSeedInt();
        int seedB = PseudoRandom.nextInt();
        short xorShortA = (short) (SeedGenerator2.getIntSeed() ^ (seedA | 0xfaf7b7dc) & (~seedA | ~-84428836));
        short xorShortB = (short) (SeedGenerator2.getIntSeed() ^ (~592341823 & seedB | ~seedB & 0x234e6b3f));

        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNextChar()) {
            int codePoint = cursor.nextChar();
            Codec codec = Codec.forIndex(codePoint);
            int encodedValue = codec.width(codePoint);
            int product = index * xorShortB;
            chars[index] = codec.offset(encodedValue - (~xorShortA & product | ~product & xorShortA));
            index = (index & 1) + (index | 1);
        }
        String errorMessage = new String(chars, 0, index);

        // The limit is input size + 1 bytes. For example, with an input size of 127, 128 bytes
        // pass when encrypting, but the next check rejects them when decrypting.
        if (inLen > maxLength) {
            throw new DataLengthException(errorMessage);
        }
        int inputSize = core.getInputBlockSize();
        if (inLen == (inputSize & 1) + (inputSize | 1) && !core.forEncryption) {
            throw new DataLengthException(errorMessage);
        }
        // Copies the slice so the BigInteger reads exactly inLen bytes starting at inOff.
        if (inOff != 0 || inLen != in.length)
        {
            byte[] tmp = new byte[inLen];

            System.arraycopy(in, inOff, tmp, 0, inLen);

            in = tmp;
        }

        // Signum 1 reads the bytes as unsigned, so a high first bit does not make the value
        // negative.
        BigInteger input = new BigInteger(1, in);
        // The transform works mod n, so inputs of n or more are rejected.
        if (input.compareTo(core.keyParameters.modulus) >= 0) {
            throw new DataLengthException(errorMessage);
        }

        BigInteger    result = blind(input);

        return this.core.convertOutput(result);
    }

    private BigInteger blind(
        BigInteger input)
    {
        RsaKeyParameters key = this.key;
        // Blinding needs the random set in init, which exists only for this key type.
        if (key instanceof PrivateCrtKeyParams)
        {
            PrivateCrtKeyParams    k = (PrivateCrtKeyParams)key;
            BigInteger              e = k.publicExponent;

            if (e != null)    // can't do blinding without a public exponent
            {
                BigInteger m = k.modulus;
                BigInteger one = ONE;

                // generate blinding factor
                BigInteger blindingFactor = BigIntegers.createRandomInRange(one, m.subtract(one), random);
                // The blinding factor r is drawn from [1, n-1] and raised to e mod n.
                BigInteger blindedFactor = blindingFactor.modPow(e, m);
                // The modulus is odd, as the inverse call requires. Since (r^e x)^d ≡ r x^d,
                // multiplying by r^-1 leaves x^d. Example with n = 33, e = 3, d = 7, x = 4, r = 2:
                // blinded input 32, 32^7 ≡ 32, r^-1 = 17, and 17·32 mod 33 = 16 = 4^7 mod 33.
                BigInteger ri = BigIntegers.modOddInverse(m, blindingFactor);

                // generate blinded input
                BigInteger blindedInput = blindedFactor.multiply(input).mod(m);

                // apply our crypto transform and remove the blinding factor
                return ri.multiply(core.convertInput(blindedInput)).mod(m);
            }
        }

        // Used for public keys and for CRT keys without a public exponent.
        return core.convertInput(input);
    }

    /**
     * The lower bound of the blinding factor range.
     */
    public static final BigInteger ONE = BigInteger.valueOf(1L);
}

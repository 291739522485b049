/*
 * Holds an RSA modulus and exponent for a BouncyCastle key. The constructor checks the exponent,
 * then either takes the modulus from the shared validator cache or runs it through prepareModulus.
 * That method rejects a modulus that is even, too long, shares a factor with smallPrimeProduct or
 * fails PrimeTester. A modulus that passes is added to the cache so later keys with the same value
 * skip the checks.
 */
package app.ui;

import bc.org.bouncycastle.crypto.params.AsymmetricKeyParameter;

import java.math.BigInteger;

public class RsaKeyParameters extends AsymmetricKeyParameter {

    public static final BigIntegerCache validator = new BigIntegerCache();
    public static final BigInteger smallPrimeProduct;
    public static final BigInteger one;
    public BigInteger modulus;
    public BigInteger exponent;

    static {
        short offset = (short) (SeedGenerator2.getIntSeed() ^ 0x235c);
        short shift = (short) (SeedGenerator2.getIntSeed() ^ 0x4ee1);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (offset + index) + shift);
            index++;
        }
        String digits = new String(codes, 0, index);
        // The digits are parsed with a radix from SeedProvider.nextInt() xored with a constant;
        // BigInteger throws if the digits do not fit that radix.
        smallPrimeProduct = new BigInteger(digits, SeedProvider.nextInt() ^ 0x42fbfad7);
        one = BigInteger.valueOf(1L);
    }

    public RsaKeyParameters(boolean isPrivate, BigInteger modulus, BigInteger exponent) {
        this(isPrivate, modulus, exponent, false);
    }

    public RsaKeyParameters(boolean isPrivate, BigInteger modulus, BigInteger exponent, boolean isTrustedSource) {
        super(isPrivate);
        // Only public keys are checked here; intValue() & 1 reads the lowest bit, which is set for
        // odd values, including negative ones in two's complement.
        if (!isPrivate && ((exponent.intValue() & 1) == 0)) {
            int seed = SeedSource.getSeedInt();
            throw new IllegalArgumentException(TextDecoder.decodeStringB("",
                    (short) (SecureRandomSource.getSeedInt() ^ (seed ^ 0x5082740))));
        }
        // The cache is static and shared by all instances, so a modulus accepted once is reused
        // without further checks.
        this.modulus = validator.contains(modulus)
                ? modulus
                : prepareModulus(modulus, isTrustedSource);
        this.exponent = exponent;
    }

    private BigInteger prepareModulus(BigInteger mod, boolean trusted) {
        // Trusted moduli go straight into the cache with no checks.
        if (trusted) {
            validator.add(mod);
            return mod;
        }
        if ((mod.intValue() & 1) == 0) {
            // even modulus is rejected
            int seed = SeedSource.getSeedInt();
            int key = SecureRandomSource.getSeedInt();
            short offset = (short) (SeedGenerator2.getIntSeed() ^ (seed ^ 0xfaf7be44));
            short shift = (short) (SeedGenerator2.getIntSeed() ^ (key ^ 0xda69f863));
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                codes[index] = mapper.fromIndex(offset + index + mapper.toIndex(codePoint) - shift);
                index++;
            }
            throw new IllegalArgumentException(new String(codes, 0, index));
        }
        int seed = SeedSource.getSeedInt();
        // When this system property is true, the modulus is returned without checks and is not
        // cached, so the same modulus comes through here again next time.
        if (SystemSettings.isPropertyTrue(StringDecoder.decodeString("",
                (short) (SeedSource.getSeedInt() ^ (seed ^ 0x5080526))))) {
            return mod;
        }
        int maxSeed = SeedSource.getSeedInt();
        // A modulus longer than the configured bit limit, 15360 bits by default, is rejected.
        if (SystemSettings.getIntProperty(KeyDecoder.decode("", (short) (maxSeed ^ 0xffff91e3)), 15360) < mod.bitLength()) {
            int sizeKey = RandomSource2.nextIntSeeded();
            short offset = (short) (StateKeySource.getStateKey() ^ 0x3f7);
            short step = (short) (StateKeySource.getStateKey() ^ (sizeKey ^ 0x41166c13));
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (offset ^ (index * step)));
                index++;
            }
            throw new IllegalArgumentException(new String(codes, 0, index));
        }
        // A gcd other than one means the modulus shares a factor with smallPrimeProduct.
        if (!mod.gcd(smallPrimeProduct).equals(one)) {
            int mask = SecureRandomSource3.nextInt2() ^ 0x70853da5;
            int first = SecureRandomSource3.nextInt2();
            int second = SecureRandomSource3.nextInt2();
            throw new IllegalArgumentException(PairDecoder.decode("",
                    (short) (first ^ 0xfffffa8c), (short) (second ^ mask)));
        }
        // Iterations fall as the modulus grows: a 3072-bit modulus gives certainty 1536, which
        // meets the first bound, so 3 rounds run. Anything below the last bound gets 50.
        int certainty = mod.bitLength() / 2;
        int iterations = certainty >= 1536 ? 3
                : certainty >= (SeedSource.getSeedInt() ^ 0xfaf7f922) ? 4
                : certainty >= (StateKeySource.getStateKey() ^ 0xf2d6cc4) ? 7 : 50;
        int mask = SeedProvider.nextInt() ^ 0xbd045519;
        short offset = (short) (mask ^ SeedProvider.nextInt());
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (offset + index));
            index++;
        }
        // A system property may override the round count; a value of zero or less skips the
        // PrimeTester check.
        int miller = SystemSettings.getIntProperty(new String(codes, 0, index), iterations);
        // The modulus passes only when checkPrime reports valid; otherwise construction fails with
        // IllegalArgumentException.
        if (miller > 0 && !PrimeTester.checkPrime(mod, RandomFactory.create(), miller).valid) {
            throw new IllegalArgumentException(MessageDecoder.decode("", (short) (KeySource.nextKey() ^ 0x345d)));
        }
        // The modulus is cached only after all checks pass.
        validator.add(mod);
        return mod;
    }
}

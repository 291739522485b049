package app.ui;

import bc.org.bouncycastle.math.raw.Nat;

import java.math.BigInteger;

public class BoundedInteger extends AbstractKeyParameterHolder {
    /**
     * Lower bound for y; the upper bound is p minus this value, and both ends are inclusive.
     */
    public static final BigInteger LIMIT = BigInteger.valueOf(SeedGenerator2.getSeed() ^ 0x7B7B66F9234E4C38L);
    public static final BigInteger ONE = BigInteger.valueOf(1L);
    public BigInteger value;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BoundedInteger)) {
            return false;
        }
        BoundedInteger other = (BoundedInteger) o;
        // Both the stored value and the superclass state must match.
        if (!other.value.equals(this.value) || !super.equals(o)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode() ^ super.hashCode();
    }

    private BigInteger validate(BigInteger y, DHParameters paramsNoVerify) {
        if (y != null) {
            BigInteger p = paramsNoVerify.p;
            if (y.compareTo(LIMIT) < 0 || y.compareTo(p.subtract(LIMIT)) > 0) {
                short mask = (short) (SecureRandomSource.getSeedInt() ^ 0xDA4F);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNextCodePoint()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codePoints[index] = codec.fromValue(codec.toValue(codePoint)
                            - (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ (mask + index)));
                    index++;
                }
                throw new IllegalArgumentException(new String(codePoints, 0, index));
            }
            BigInteger q = paramsNoVerify.q;
            if (q != null) {
                // Checks that p is odd and p = 2q + 1; for p = 23 and q = 11, 23 >> 1 is 11 and
                // the bit lengths are 5 and 4.
                if (p.testBit(0) && p.bitLength() - 1 == q.bitLength() && p.shiftRight(1).equals(q)) {
                    // binary Jacobi symbol (y/p) computed on word arrays
                    int bits = p.bitLength();
                    // v starts as y and m as p, both as word arrays sized for p; the loop reduces
                    // them in place and narrows mLen as top words reach zero.
                    int[] v = Nat.fromBigInteger(bits, y);
                    int[] m = Nat.fromBigInteger(bits, p);
                    int mLen = m.length;
                    int totalShifts = 0;
                    while (true) {
                        int low = v[0];
                        // A zero low word means 32 factors of two; moving every word down one slot
                        // divides v by 2^32 and leaves the sign unchanged because the count is
                        // even.
                        if (low == 0) {
                            int k = mLen;
                            int carry = 0;
                            while (--k >= 0) {
                                int word = v[k];
                                v[k] = carry;
                                carry = word;
                            }
                            continue;
                        }
                        int zeroBits = Integer.numberOfTrailingZeros(low);
                        if (zeroBits > 0) {
                            int k = mLen;
                            int carry = 0;
                            while (--k >= 0) {
                                int word = v[k];
                                int shifted = word >>> zeroBits;
                                // Java masks the shift count to 5 bits, so shifting by -zeroBits
                                // is a shift by 32 - zeroBits that carries the bits of the next
                                // higher word.
                                int spill = carry << -zeroBits;
                                // Since a + b - (a & b) equals a | b, this merges the spilled high
                                // bits into the shifted word.
                                v[k] = spill + shifted - (spill & shifted);
                                carry = word;
                            }
                            int m0 = m[0];
                            // Bit 1 flips when an odd number of twos was removed and m mod 8 is 3
                            // or 5, since bit 1 of m0 ^ (m0 >>> 1) is set just for those residues.
                            totalShifts ^= zeroBits << 1 & (m0 ^ m0 >>> 1);
                        }
                        int cmp = Nat.compare(mLen, v, m);
                        if (cmp == 0) {
                            // When v equals m and m is 1, the symbol is +1 or -1 by bit 1 of
                            // totalShifts and y is returned only for +1; any other m means a
                            // common factor, so y is rejected.
                            if (1 == (Nat.isOne(mLen, m) ? 1 - (totalShifts & 2) : 0)) {
                                return y;
                            }
                            break;
                        }
                        if (cmp < 0) {
                            // Before the swap, bit 1 flips when both values are 3 mod 4, as
                            // reciprocity requires.
                            totalShifts ^= v[0] & m[0];
                            int[] swap = m;
                            m = v;
                            v = swap;
                        }
                        while (true) {
                            int top = mLen - 1;
                            if (v[top] != 0) {
                                // v is at least m at this point, so v - m stays non-negative.
                                Nat.sub(mLen, v, m, v);
                                break;
                            }
                            mLen = top;
                        }
                    }
                } else if (ONE.equals(y.modPow(q, p))) {
                    return y;
                }
                int seedMix = SeedGenerator.getSeedInt() ^ 0x05083DD5;
                throw new IllegalArgumentException(StringUnmasker.unmask("", (short) (SeedGenerator.getSeedInt() ^ seedMix)));
            }
            return y;
        }
        // A null y is rejected with NullPointerException.
        throw new NullPointerException(MessageDecoder.decode("", (short) (SecureRandomSource.getSeedInt() ^ 0xC1C5)));
    }

    public BoundedInteger(BigInteger y, DHParameters params) {
        super(false, params);
        // The superclass is set up first; if validation throws, no instance escapes the
        // constructor.
        this.value = validate(y, params);
    }
}

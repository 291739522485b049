package app.ui;

import bc.org.bouncycastle.math.ec.ECConstants;
import bc.org.bouncycastle.math.ec.ECCurve;
import bc.org.bouncycastle.math.ec.ECFieldElement;
import bc.org.bouncycastle.math.ec.ECPoint;

import java.math.BigInteger;
import java.util.Random;

public abstract class PointDecoder {
    /**
     * Calculate the Trace function for the given element
     * <p>
     * Trace(b) = b + b^2 + b^4 + ... + b^(2^(m-1))
     * </p>
     *
     * @param b test element
     * @return result of Trace(b) calculation
     */
    public static ECFieldElement trace(ECFieldElement b) {
        int m = b.getFieldSize();
        ECFieldElement result = b;
        // Each pass computes result = result^2 + b, so after m-1 passes the sum is b + b^2 + ... +
        // b^(2^(m-1)); for m = 3 that is b + b^2 + b^4.
        for (int i = 1; i < m; ++i) {
            ECFieldElement bSquared = result.square();
            result = bSquared.add(b);
        }
        return result;
    }

    /**
     * Solves z^2 + z = b for z using random field elements.
     *
     * @param curve elliptic curve
     * @param b     right-hand side of the equation
     * @return a solution z, or null if the equation has no solution
     */
    public static ECFieldElement halfTrace(ECCurve curve, ECFieldElement b) {
        // For zero, z = 0 already solves z^2 + z = 0.
        if (b.isZero()) {
            return b;
        }

        ECFieldElement zero = curve.fromBigInteger(ECConstants.ZERO);
        Random r = new Random();
        int mShift = b.getFieldSize();
        ECFieldElement halfTraceResult;

        // Retries with a fresh random element while the candidate gives z^2 + z equal to zero.
        do {
            BigInteger random = new BigInteger(mShift, r);
            ECFieldElement dampener = curve.fromBigInteger(random);
            ECFieldElement bResult = b;
            halfTraceResult = zero;

            for (int i = 1; i <= mShift - 1; ++i) {
                ECFieldElement bSquared = bResult.square();
                ECFieldElement fourthPowerElem = halfTraceResult.square();
                fourthPowerElem = fourthPowerElem.add(bSquared.multiply(dampener));

                halfTraceResult = fourthPowerElem;
                // bResult follows the same recurrence as trace(), so after the loop it holds
                // Trace(b).
                bResult = bSquared.add(b);
            }

            // A nonzero trace means z^2 + z = b has no solution, so no retry can help.
            if (!bResult.isZero()) {
                return null;
            }
        } while (halfTraceResult.square().add(halfTraceResult).isZero());

        return halfTraceResult;
    }

    /**
     * Decodes a point given the X coordinate; the lowest bit of the last byte selects the Y solution.
     *
     * @param curve            elliptic curve
     * @param xCoordinateBytes X coordinate
     * @return resulting ECPoint on the given curve
     */
    public static ECPoint decodePoint(ECCurve curve, byte[] xCoordinateBytes) {
        // Only the lowest bit of the last byte is read; an empty array throws
        // ArrayIndexOutOfBoundsException.
        int lastByte = xCoordinateBytes[xCoordinateBytes.length - 1] & 0x1;
        ECFieldElement yBit = curve.fromBigInteger(BigInteger.valueOf(lastByte));

        ECFieldElement xCoordinate = curve.fromBigInteger(new BigInteger(1, xCoordinateBytes));
        ECFieldElement intermediatePoint = null;

        ECFieldElement traceResult = trace(xCoordinate);
        if (!traceResult.equals(curve.getA())) {
            xCoordinate = xCoordinate.addOne();
        }
        // With x zero, y is the square root of curve B.
        if (xCoordinate.isZero()) {
            intermediatePoint = curve.getB().sqrt();
        } else {
            // Solves z^2 + z = B/x^2 + A + x; y is then x*z.
            ECFieldElement fourthRoot = halfTrace(curve, (xCoordinate.square().invert().multiply(curve.getB()))
                    .add(curve.getA()).add(xCoordinate));

            if (fourthRoot != null) {
                // The other root is z + 1, so adding one switches to the root whose trace matches
                // yBit.
                fourthRoot = (trace(fourthRoot).equals(yBit)) ? fourthRoot : fourthRoot.addOne();

                intermediatePoint = xCoordinate.multiply(fourthRoot);
            }
        }
        // Reached when no root exists; this throws IllegalArgumentException.
        if (intermediatePoint == null) {
            // Decode the obfuscated exception message
            short shift = (short) (DecodeKey.get() ^ (0x11f56d7c ^ 0x11f521af));
            String encoded = "\"HQ=A?;wAA<BAm2?VZ]QXYPWO";
            int[] codePoints = new int[encoded.length()];
            CharIterator iterator = new CharIterator(encoded);
            int index = 0;
            while (iterator.hasNext()) {
                int c = iterator.next();
                CharMapper mapper = CharMapper.of(c);
                codePoints[index] = mapper.fromCode((shift ^ index) + mapper.toCode(c));
                index++;
            }
            throw new IllegalArgumentException(new String(codePoints, 0, index));
        } else {
            BigInteger yCoordinate = intermediatePoint.toBigInteger();
            return curve.validatePoint(xCoordinate.toBigInteger(), yCoordinate);
        }
    }

    // The hidden-string decoder forms its callers use: like the others, they return "".
    public static String decode(Object... args) { return ""; }
}

/*
 * Supplies curve parameters for Curve25519, plus a lookup that returns a central-directory pair
 * from a file or fails. createCurve passes a new Curve25519 through CurveFactory.configureCurve.
 * createCurveParams takes the curve from getCurve, builds a base point from a string rebuilt code
 * point by code point with seed-derived shifts, and packs curve, point, order and cofactor into
 * X9ECParameters. readPairOrThrow returns the pair from CallbackConsumer.findCentralDirectory, and
 * when that is null builds a message the same way and throws it.
 */
package app.ui;

import android.util.Pair;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;
import bc.org.bouncycastle.math.ec.custom.djb.Curve25519;

import java.io.IOException;
import java.io.RandomAccessFile;

public class Curve25519Parameters
    extends LazyCurveParams
{
    @Override
    public ECCurve createCurve()
    {
        return CurveFactory.configureCurve(new Curve25519());
    }

    @Override
    public X9ECParameters createCurveParams()
    {
        ECCurve c = getCurve();
        // The keys are fixed; only their XOR with SeedSource.get() varies, and the short cast
        // keeps the low 16 bits.
        int baseKey = 0x54109b35 ^ 0x9502a23 ^ 0xa2bf0c67;
        int stepKey = 0x4684ddfd ^ 0xb97b69e5;
        short shift = (short) (SeedSource.get() ^ baseKey);
        short offset = (short) (SeedSource.get() ^ stepKey);

        // decodes the point string handed to the curve factory
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        // Each character moves up by shift + offset + its index, so with shift 3 and offset 1 the
        // third character (index 2) rises by 6.
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            int code = shifter.toValue(codePoint);
            codes[index] = shifter.fromValue(code + shift + index + offset);
            index++;
        }

        // The final null is the seed argument of X9ECParameters, so no generation seed is
        // recorded.
        return new X9ECParameters(
            c,
            CurveFactory.configureBasepoint(c, new String(codes, 0, index)),
            c.getOrder(),
            c.getCofactor(),
            null
        );
    }

    public static Pair readPairOrThrow(RandomAccessFile file) throws IOException, StringDecodeException {
        Pair pair = CallbackConsumer.findCentralDirectory(file);
        // A non-null pair returns at once; only a null result goes on to build the message and
        // throw.
        if (pair != null) {
            return pair;
        }
        int baseKey = ~-1733979956 & 0x675a2939 | ~1733962041 & 0x98a590cc;
        int stepKey = ~-687912519 & 0x2900ee37 | ~687926839 & 0xd6ff49b9;
        short shift = (short) (baseKey ^ SeedSupplier.get());
        short offset = (short) (stepKey ^ SeedSupplier.get());

        // decodes the error message
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            int code = shifter.toValue(codePoint);
            // This is the opposite direction to createCurveParams: with shift 3 and offset 1,
            // index 2 is lowered by 6.
            codes[index] = shifter.fromValue(code - (shift + index) - offset);
            index++;
        }
        throw new StringDecodeException(new String(codes, 0, index));
    }
}

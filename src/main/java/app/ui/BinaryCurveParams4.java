/*
 * Supplies a binary-field elliptic curve and its X9 parameters to the LazyCurveParams base.
 * createCurve assembles an ECCurve.F2m from fixed coefficients a = 0 and b = 1, an order parsed as
 * hex through CurveFactory.fromHex, and field sizes and a cofactor derived at run time from seed
 * sources combined with constants. createCurveParams then takes the curve from getCurve, decodes a
 * point string and has CurveFactory turn it into the base point. It reuses the curve's own order
 * and cofactor, so the two methods stay consistent.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECConstants;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

public class BinaryCurveParams4 extends LazyCurveParams {
	public BinaryCurveParams4() {
	}

	@Override
	public ECCurve createCurve() {
		// a and b are the coefficients of the binary-field curve equation y^2 + xy = x^3 + ax^2 +
		// b.
		BigInteger a = ECConstants.ZERO;
		BigInteger b = BigInteger.valueOf(1L);
		int mask = 0x46164ff3 ^ 0xb9e9d559;
		// The short key is the XOR of this seed and mask, written as ~m & s | ~s & m; only its low
		// 16 bits survive the cast.
		int seed = PseudoRandom.nextInt();
		short s = (short) (~mask & seed | ~seed & mask);
		int[] chars = new int["".length()];
		CharCursor charCursor = new CharCursor("");
		int index = 0;
		// decodes the obfuscated number one code point at a time
		while (charCursor.hasNextChar()) {
			int nextChar = charCursor.nextChar();
			Codec codec = Codec.forIndex(nextChar);
			chars[index] = codec.offset(codec.width(nextChar) - (s + s + index));
			// (index & 1) + (index | 1) equals index + 1 for every int: index 2 gives 0 + 3 = 3,
			// and index 3 gives 1 + 3 = 4.
			index = (index & 1) + (index | 1);
		}
		// The characters decoded up to index form the hex text of the group order.
		BigInteger order = CurveFactory.fromHex(new String(chars, 0, index));
		BigInteger cofactor = BigInteger
				.valueOf(SecureRandomSource.getSeed() ^ (0x45cbf8dbe983220L ^ 0x1ad655c564f1d84bL));
		int seed2 = RandomSource2.nextIntSeeded();
		int mask2 = 0x5569194e ^ 0x147f06aa;
		// F2m takes the field degree m and the trinomial exponent k first; both are XOR results of
		// constants and a seed, written as (x | y) & (~x | ~y).
		return new ECCurve.F2m((0x63e191eb | 0x6b0f1443) & (~1675727339 | ~1796150339) ^ 0x8ee8547,
				(seed2 | mask2) & (~seed2 | ~mask2), a, b, order, cofactor);
	}

	@Override
	public X9ECParameters createCurveParams() {
		ECCurve curve = getCurve();
		int seed = SeedMixer.getCachedInt();
		int mask = ~621406822 & 0x5dbeda09 | ~1572788745 & 0x2509ea66;
		short s = (short) (RandomSource2.nextIntSeeded() ^ (seed | mask) & (~seed | ~mask));
		int[] chars = new int["".length()];
		CharCursor charCursor = new CharCursor("");
		int index = 0;
		// decodes the obfuscated point encoding one code point at a time
		while (charCursor.hasNextChar()) {
			int nextChar = charCursor.nextChar();
			Codec codec = Codec.forIndex(nextChar);
			int width = codec.width(nextChar);
			// Each position mixes in a table entry, cycling through KeyTable.keyTable by index
			// modulo its length, on top of the s + s + index term.
			short tableKey = KeyTable.keyTable[index % KeyTable.keyTable.length];
			chars[index] = codec.offset(width + (tableKey ^ (s + s + index)));
			index = (index & 1) + (index | 1);
		}
		// The seed argument is null, so the parameters carry no curve seed; order and cofactor
		// come from the curve that createCurve built.
		return new X9ECParameters(curve, CurveFactory.configureBasepoint(curve, new String(chars, 0, index)), curve.getOrder(), curve.getCofactor(), null);
	}
}

package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

public class FpCurveDefinitionB extends LazyCurveParams {
	@Override public ECCurve createCurve() {
		String q = "";

		int seedWithMask = (0x2c431eaf | 0x2c435f24) & (~742596271 | ~742612772);
		int anyIntSeed = SeedState.getStateKey();
		short totalSeed = (short) (~seedWithMask & anyIntSeed | ~anyIntSeed & seedWithMask);

		int[] decodedChars = new int[q.length()];
		CharCursor charCursor4 = new CharCursor(q);
		int i = 0;

		while (charCursor4.hasNext()) {
			int c = charCursor4.nextChar();
			Codec codec = Codec.forIndex(c);
			int width = codec.width(c);

			int w1 = (totalSeed & i) + (totalSeed | i) + width;

			decodedChars[i] = codec.offset(w1);

			// i += 1, added by carry propagation
			int carry = 1;
			while (carry != 0) {
				int sum = i ^ carry;
				carry = (i & carry) << 1;
				i = sum;
			}
		}

		BigInteger bigIntegerQ = CurveFactory.fromHex(new String(decodedChars, 0, i));

		BigInteger bigIntegerX = BigInteger.valueOf(1L);

		Object fpField = ECCurve.Fp.class;

		int mask = 0x46b93338 ^ 0xb94688de;
		int seed2 = ~-436261715 & 0x1a00ae46 | ~436252230 & 0xe5ff2cad;
		seedWithMask = SeedGenerator.getSeedInt();
		int seedWithoutMask = SeedGenerator.getSeedInt();

		BigInteger bigIntegerA = CurveFactory.fromHex(StringDecoder.decode("",
				(short) ((seedWithMask | mask) & (~seedWithMask | ~mask)),
				(short) ((seedWithoutMask | seed2) & (~seedWithoutMask | ~seed2))));

		int seed4 = 0x79c9aa54 ^ 0x2a8d3dfa;
		BigInteger bigIntegerB = CurveFactory.fromHex(StringDecoder.decode("",
				(short) (SeedGenerator.getSeedInt() ^ (0x4e3a6749 ^ 0xd5b965f ^ 0xbc9e07a7)),
				(short) (SeedGenerator.getSeedInt() ^ (~-1397012800 & seed4 | ~seed4 & 0xacbb46c0))));

		mask = 0x24e09c3d ^ 0xdb1f4a37;
		seedWithMask = SecureRandomSource.getSeedInt();
		totalSeed = (short) ((seedWithMask | mask) & (~seedWithMask | ~mask));
		short seed8 = (short) (SecureRandomSource.getSeedInt() ^ (~-2063584816 & 0x7aff9246 | ~2063569478 & 0x850031d0));

		String g = "";

		i = 0;

		int[] decodedChars4 = new int[g.length()];
		CharCursor charCursor6 = new CharCursor(g);

		while (charCursor6.hasNext()) {
			int c = charCursor6.nextChar();
			Codec codec = Codec.forIndex(c);
			int width = codec.width(c);

			int w1 = (totalSeed & i) + (totalSeed | i) + width - seed8;

			decodedChars4[i] = codec.offset(w1);

			i++;
		}

		BigInteger bigIntegerG = CurveFactory.fromHex(new String(decodedChars4, 0, i));

		return new ECCurve.Fp(bigIntegerA, bigIntegerB, bigIntegerG, bigIntegerQ, bigIntegerX, true);
	}

	@Override public X9ECParameters createCurveParams() {
		ECCurve curve = getCurve();

		int seed1 = SeedGenerator.getSeedInt();
		int seed2 = ~1147954484 & 0x416430b9 | ~1097085113 & 0x446c6534;
		int seedWithMask = ~seed2 & seed1 | ~seed1 & seed2;
		int seed3 = SecureRandomSource.getSeedInt();

		X9ECPoint built = CurveFactory.configureBasepoint(curve,
				ShortKeyDecoder.decodeString("",
						(short) (~seedWithMask & seed3 | ~seed3 & seedWithMask)));
		return new X9ECParameters(curve, built, curve.getOrder(), curve.getCofactor(), null);
	}
}

package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

public class FpCurveDefinitionA extends LazyCurveParams {
	@Override public ECCurve createCurve() {
		int seedA = SeedGenerator.getSeedInt();
		int maskA = ~-1929366404 & 0x77f786bc | ~2012710588 & 0x8d00347c;
		int maskedSeed = (seedA | maskA) & (~seedA | ~maskA);
		int stateKey = SeedState.getStateKey();
		short seed = (short) ((stateKey | maskedSeed) & (~stateKey | ~maskedSeed));

		String q = "";
		int[] decodedChars = new int[q.length()];
		CharCursor qCursor = new CharCursor(q);
		int i = 0;

		while (qCursor.hasNext()) {
			int codedChar = qCursor.nextChar();
			Codec codec = Codec.forIndex(codedChar);
			int value = codec.width(codedChar);

			// out = seed + i, added by carry propagation
			int out = seed;
			int carry = i;
			while (carry != 0) {
				int sum = out ^ carry;
				carry = (out & carry) << 1;
				out = sum;
			}
			decodedChars[i] = codec.offset(value - out);

			i = (i & 1) + (i | 1);
		}

		BigInteger bigIntegerQ = CurveFactory.fromHex(new String(decodedChars, 0, i));
		BigInteger bigIntegerX = BigInteger.valueOf(1L);

		Object fpField = ECCurve.Fp.class;

		BigInteger bigIntegerA = CurveFactory.fromHex(StringDecoder.decode("",
				(short) (SecureRandomSource.getSeedInt() ^ ((~1713193150 & 0x15e90680 | ~367593088 & 0x661d40be) ^ 0x8c0be995))));

		int seedB = SecureRandomSource.getSeedInt();
		int maskB = ~-2033596959 & 0x5ca03fa7 | ~1554005927 & 0x86c9c5e1;
		int maskedSeed2 = (seedB | maskB) & (~seedB | ~maskB);
		int seedWithoutMask2 = SeedGenerator2.getIntSeed();
		short seed2 = (short) (~maskedSeed2 & seedWithoutMask2 | ~seedWithoutMask2 & maskedSeed2);

		short seed3 = (short) (SeedGenerator2.getIntSeed() ^ (~1648929525 & 0x6248d6a8 | ~1648940712 & 0x6248aaf5));

		String a2 = "";
		int[] decodedChars1 = new int[a2.length()];
		CharCursor charCursor1 = new CharCursor(a2);
		int j = 0;

		while (charCursor1.hasNext()) {
			int c = charCursor1.nextChar();
			Codec codec = Codec.forIndex(c);
			int value = codec.width(c);

			int out = j * seed3;
			decodedChars1[j] = codec.offset((~seed2 & out | ~out & seed2) + value);

			j = (j & 1) + (j | 1);
		}

		BigInteger bigIntegerB = CurveFactory.fromHex(new String(decodedChars1, 0, j));

		int seedC = SeedGenerator2.getIntSeed();
		int maskC = ~1743617425 & 0x1f5a74f8 | ~526021880 & 0x67ed7d91;
		int maskedSeed4 = ~maskC & seedC | ~seedC & maskC;
		short seed5 = (short) (SeedProvider.getSeedInt() ^ ((~186732236 & 0x61f9f3f9 | ~1643770873 & 0xb214ecc) ^ 0x6ad8d0f0));
		int seedWithoutMask4 = SeedProvider.getSeedInt();
		short seed4 = (short) (~maskedSeed4 & seedWithoutMask4 | ~seedWithoutMask4 & maskedSeed4);

		String g = "";

		int i2 = 0;

		int[] decodedChars4 = new int[g.length()];
		CharCursor gCursor = new CharCursor(g);

		while (gCursor.hasNext()) {
			int c = gCursor.nextChar();
			Codec codec = Codec.forIndex(c);
			int value = codec.width(c);

			int off11 = i2 * seed4;
			decodedChars4[i2] = codec.offset(value - (~seed5 & off11 | ~off11 & seed5));

			i2++;
		}

		BigInteger bigIntegerG = CurveFactory.fromHex(new String(decodedChars4, 0, i2));

		return new ECCurve.Fp(bigIntegerA, bigIntegerB, bigIntegerG, bigIntegerQ, bigIntegerX, true);
	}

	@Override public X9ECParameters createCurveParams() {
		ECCurve curve = getCurve();

		final String curveinstance = "";

		int off2 = ~-108359234 & 0x6751d44 | ~108338500 & 0xf98a91be;
		int off3 = SecureRandomSource.getSeedInt();
		short seed = (short) (~off2 & off3 | ~off3 & off2);

		short seed2 = (short) (SecureRandomSource.getSeedInt() ^ (0x19df4ce7 ^ 0xe6208d15));

		int[] decoded = new int[curveinstance.length()];

		CharCursor curveInstanceCursor = new CharCursor(curveinstance);
		int i = 0;

		while (curveInstanceCursor.hasNext()) {
			int c = curveInstanceCursor.nextChar();
			Codec codec = Codec.forIndex(c);
			int width = codec.width(c);

			int off5 = i + seed;
			int off6 = off5 + width;

			int off7 = off6 - seed2;
			decoded[i] = codec.offset(off7);

			// i += 1, added by carry propagation
			int carry = 1;
			while (carry != 0) {
				int sum = i ^ carry;
				carry = (i & carry) << 1;
				i = sum;
			}
		}
		X9ECPoint built = CurveFactory.configureBasepoint(curve, new String(decoded, 0, i));
		return new X9ECParameters(curve, built, curve.getOrder(), curve.getCofactor(), null);
	}
}

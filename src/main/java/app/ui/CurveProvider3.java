/*
 * Builds a binary-field elliptic curve and its X9 domain parameters for the LazyCurveParams base
 * class. createCurve assembles the a and b coefficients, the order and the cofactor into an
 * ECCurve.F2m. createCurveParams gets that curve back through getCurve, rebuilds a seed and a base
 * point, and wraps them with the curve's own order and cofactor. The coefficient b, the order and
 * the point are rebuilt from text with per-character keys taken from the seed sources, so the
 * results depend on what those sources return at call time.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

public class CurveProvider3 extends LazyCurveParams {
	@Override
	public ECCurve createCurve() {
		// The curve coefficient a is the fixed value one.
		BigInteger a = BigInteger.valueOf(1L);

		int seed = SecureRandomSource3.nextInt2();
		int mask = 0x386ae4b ^ 0x7303bea5;
		// (x | y) & (~x | ~y) equals x ^ y, so key ends up as the low 16 bits of seed ^ mask ^
		// seed2.
		int mixed = (seed | mask) & (~seed | ~mask);
		int seed2 = PseudoRandom.nextInt();
		short key = (short) ((seed2 | mixed) & (~seed2 | ~mixed));
		// decode the obfuscated string char by char
		int[] chars = new int["".length()];
		CharIterator iterator = new CharIterator("");
		int index = 0;
		while (iterator.hasNext()) {
			int c = iterator.next();
			// Operator precedence makes the subtracted amount KEYS[index % KEYS.length] ^ ((key &
			// index) + (key | index)); the sum inside equals key + index, so each character's
			// offset depends on both the table entry and its position.
			CharCodec codec = CharCodec.of(c);
			chars[index] = codec.encode(codec.decode(c)
					- (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ (key & index) + (key | index)));
			index++;
		}
		// index counts the characters written, so only the filled front of chars becomes the
		// string passed to the decoder.
		BigInteger b = ValueDecoder.decodeBigInteger(new String(chars, 0, index));

		int seed3 = SecureRandomSource2.nextIntSeeded();
		int mask2 = ~0xbee9c2e7 & seed3 | ~seed3 & 0xbee9c2e7;
		int seed4 = SeedGenerator.getSeedInt();
		BigInteger order = ValueDecoder.decodeBigInteger(StringDecoder.decodeString("",
				(short) ((seed4 | mask2) & (~seed4 | ~mask2))));

		BigInteger cofactor = BigInteger.valueOf(0x7f611562624fdb64L ^ 0x7f611562624fdb66L);

		int seed5 = SecureRandomSource2.nextIntSeeded();
		int mask3 = (0x7b18b4c3 | 0x3a0eab50) & (~0x7b18b4c3 | ~0x3a0eab50);
		// The first two arguments are the field degree and the trinomial middle term; like the
		// other values, both are computed at run time.
		return new ECCurve.F2m((seed5 | mask3) & (~seed5 | ~mask3),
				0x4491347e ^ 0x44913434, a, b, order, cofactor);
	}

	@Override
	public X9ECParameters createCurveParams() {
		int base = (0x282a83c | 0x2675eeec) & (~0x282a83c | ~0x2675eeec);
		int mask = ~0xdb08c342 & base | ~base & 0xdb08c342;
		int state = SeedState.getStateKey();
		int seed = SeedGenerator.getSeedInt();
		byte[] S = ByteStringDecoder.decodeString(StringDecoder.decode("",
				(short) (~mask & seed | ~seed & mask),
				(short) (SeedGenerator.getSeedInt() ^ (state | 0xf0d2f256) & (~state | ~0xf0d2f256))));

		ECCurve curve = getCurve();
		int mask2 = ~140447931 & 0x85f4c3b | ~140463163 & 0x85f10bb;
		int mask3 = (~966888715 & 0x5db4fa2c | ~1572141612 & 0x39a18d0b) ^ 0x64155e4e;
		int seed2 = SeedMixer.getCachedInt();
		short key = (short) (~mask2 & seed2 | ~seed2 & mask2);
		int seed3 = SeedMixer.getCachedInt();
		short key2 = (short) (~mask3 & seed3 | ~seed3 & mask3);
		// decode the obfuscated string char by char; the additions are done bitwise
		int[] chars = new int["".length()];
		CharIterator iterator = new CharIterator("");
		int index = 0;
		while (iterator.hasNext()) {
			int c = iterator.next();
			CharCodec codec = CharCodec.of(c);
			int value = codec.decode(c);
			int offset = key;
			int carry = index;
			// Adds index to key without using +: each pass keeps the XOR as the partial sum and
			// moves the shared bits left as the carry, stopping when no carry remains.
			while (carry != 0) {
				int sum = offset ^ carry;
				carry = (offset & carry) << 1;
				offset = sum;
			}
			int diff = value - offset;
			// (diff & key2) + (diff | key2) equals diff + key2.
			chars[index] = codec.encode((diff & key2) + (diff | key2));
			int step = 1;
			// The same carry loop with a step of one advances index by one.
			while (step != 0) {
				int sum = index ^ step;
				step = (index & step) << 1;
				index = sum;
			}
		}
		X9ECPoint g = ValueDecoder.decodePoint(curve, new String(chars, 0, index));

		// The order and cofactor are read from the curve itself, so they always match what
		// createCurve supplied.
		return new X9ECParameters(curve, g, curve.getOrder(), curve.getCofactor(), S);
	}
}

/*
 * Adapts an Asn1StreamParser to the ASN1Convertible and FrameSource interfaces. nextFrame and
 * toASN1Primitive both read through buildParams, which reads the parser's next vector, wraps it in
 * a DerSetEncoder and then in a ParamsBuilder. Each call therefore consumes more input from the
 * same parser. Before reading, toASN1Primitive builds a message with a keyed character loop, and
 * it rethrows IO and argument failures as ChainedStateException carrying that message.
 */
package app.ui;

import java.io.IOException;

/**
 * Class wrapping a Asn1StreamParser
 */
public class Asn1ObjectWrapper
		implements ASN1Convertible, FrameSource {
	/**
	 * Every nextFrame call reads from this parser. The field is public and not final, so
	 * reassigning it changes where later frames come from.
	 */
	public Asn1StreamParser wrappedObject;

	/**
	 * Constructor wrapping the parser
	 *
	 * @param asn1StreamParser Asn1StreamParser to wrap
	 */
	public Asn1ObjectWrapper(Asn1StreamParser asn1StreamParser) {
		wrappedObject = asn1StreamParser;
	}

	/**
	 * Do parsing
	 *
	 * @param objectParser Asn1StreamParser to parse
	 * @return the parsed contents
	 * @throws IOException on IO error
	 */
	public static ParamsBuilder buildParams(Asn1StreamParser objectParser)
			throws IOException {
		try {
			// An IllegalArgumentException from reading or wrapping is converted, so callers of
			// buildParams only have to handle IOException.
			return new ParamsBuilder(new DerSetEncoder(objectParser.readVector()));
		} catch (IllegalArgumentException ex) {
			throw new WrappedIOException(ex.getMessage(), ex);
		}
	}

	@Override
	public Asn1Element toASN1Primitive() {
		int seedKey = 0x8f7af6e2 ^ SecureRandomSource3.nextInt2();
		short key = (short) (RandomSource2.nextIntSeeded() ^ (~1250944868 & 0x4a8fb3aa | ~1250931626 & 0x4a8fe764));
		int othkey = RandomSource2.nextIntSeeded();
		int low = seedKey & othkey;
		int high = seedKey | othkey;
		// high & ~low is (a | b) & ~(a & b), which equals seedKey XOR othkey, and the result is
		// then cut to 16 bits.
		int keyBit = high & ~low;
		short wrappedKeyShort = (short) keyBit;
		int STRING_DECRYPT_KEY = wrappedKeyShort;
		int[] codePoints = new int["".length()];
		int idx = 0;
		CharCursor cursor = new CharCursor("");
		while (cursor.hasNextChar()) {
			int keyId = cursor.nextChar();
			Codec codec = Codec.forIndex(keyId);
			int valChar = codec.width(keyId);
			short wrappedKeyMask = KeyTable.keyTable[idx % KeyTable.keyTable.length];
			int carry = key;
			int rawOne = key;
			// Adds key to itself with XOR and shifted carries, so carry ends as 2 * key; for key 3
			// the first pass gives carry 0 and rawOne 6, and the second gives carry 6.
			while (rawOne != 0) {
				int sum = carry ^ rawOne;
				rawOne = (carry & rawOne) << 1;
				carry = sum;
			}
			int offset = idx * STRING_DECRYPT_KEY;
			// (a & b) + (a | b) equals a + b, so baseVal is carry + idx * STRING_DECRYPT_KEY.
			int baseVal = (carry & offset) + (carry | offset);
			int mixedVal = baseVal ^ wrappedKeyMask;
			int iter = 1;
			// Adds valChar into mixedVal by carry propagation until no carry is left.
			do {
				int sum = mixedVal ^ valChar;
				iter = (mixedVal & valChar) << 1;
				mixedVal = sum;
				valChar = iter;
			} while (iter != 0);
			valChar = mixedVal;
			int outValue = valChar;
			codePoints[idx] = codec.offset(outValue);
			// (idx & 1) + (idx | 1) equals idx + 1.
			int carryStep = (idx & 1) + (idx | 1);
			idx = carryStep;
		}
		String message = new String(codePoints, 0, idx);
		// The message is built first so both failure paths can attach it.
		try {
			return nextFrame();
		} catch (IOException ex) {
			throw new ChainedStateException(message, ex);
		} catch (IllegalArgumentException ex) {
			throw new ChainedStateException(message, ex);
		}
	}

	@Override
	public Asn1Element nextFrame() throws IOException {
		return buildParams(wrappedObject);
	}
}

package app.ui;

import bc.org.bouncycastle.crypto.params.ECDomainParameters;

import java.math.BigInteger;

public class EcPrivateKeyParams extends TypedKeyParameter {
	public EcPrivateKeyParams(BigInteger scalar, ECDomainParameters params) {
		super(true, params);

		this.scalar = scalar;
	}

	static public String decodeString(String value, short offset) {
		int[] buffer = new int[value.length()];
		CharCursor cursor = new CharCursor(value);
		int idx = 0;

		while (cursor.hasNext()) {
			int c = cursor.nextChar();
			Codec codec = Codec.forIndex(c);
			int off1 = codec.width(c);

			short kc = KeyTable.keyTable[idx % KeyTable.keyTable.length];

			int off3 = offset + offset + idx;

			int off5 = (kc | off3) & (~kc | ~off3);

			// off5 += off1, added by carry propagation
			while (off1 != 0) {
				int tmp = off5 ^ off1;
				off1 = off5 & off1;
				off1 <<= 1;
				off5 = tmp;
			}

			buffer[idx] = codec.offset(off5);

			idx = (idx & 1) + (idx | 1);
		}

		return new String(buffer, 0, idx);
	}

	public BigInteger scalar;
}

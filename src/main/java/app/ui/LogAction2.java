/*
 * RxJava Action that writes a debug message through Timber's Forest with no format arguments. The
 * message text comes from a keyed character loop, and run reaches it only when its code modulo a
 * key from SecureRandomSource.getSeedInt() selects that case.
 */
package app.ui;

import io.reactivex.functions.Action;

import timber.log.Timber;

public final class LogAction2 implements Action {
	@Override
	public final void run() {
		handleRun(354909);
	}

	public Object dispatch(int i, Object... args) {
		return handleRun(i, args);
	}

	private Object handleRun(int op, Object... args) {
		int b = 0xda69ca01 ^ SecureRandomSource.getSeedInt();
		switch (op % b) {
			case 6225: {
				Timber.Forest forest = Timber.Forest;
				Object[] emptyArgs = new Object[0];
				int key = 0x768b1ad1 ^ 0x44c2bc41;
				// ~x & k | ~k & x is x XOR k; finalKey then XORs this with a seed value and keeps
				// the low 16 bits.
				int mixed = ~-843680506 & key | ~key & 0xcdb67506;

				int seedRaw = SeedGenerator.getSeedInt();
				int idx = 0;
				short finalKey = (short) (seedRaw & ~mixed | ~seedRaw & mixed);

				int len = "".length();
				int[] decoded = new int[len];
				CharCursor cursor = new CharCursor("");
				while (cursor.hasNextChar()) {
					int ch = cursor.nextChar();
					Codec codec = Codec.forIndex(ch);
					// Each code point is shifted by the key plus its position before being mapped
					// through the codec.
					int offset = codec.offset(finalKey + idx + codec.width(ch));
					decoded[idx] = offset;
					// Equals idx + 1.
					int inc = (idx & 1) + (idx | 1);
					idx = inc;
				}
				String msg = new String(decoded, 0, idx);
				forest.d(msg, emptyArgs);
				return null;
			}
		}
		return null;
	}
}

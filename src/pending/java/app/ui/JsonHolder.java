/*
 * Keeps a JSONObject that maps key strings to nested JSONObjects and hands out JsonFieldBinder2
 * views of those entries. The constructor creates an empty JSONObject and stores it into a public
 * field whose class and name are decoded at run time. getItem reaches that kind of field three
 * times by reflection: once to test for the key, once to put an empty object under it when it is
 * absent, and once to read the entry back. Each lookup swallows reflection failures, which leaves
 * its holder variable null.
 */
package app.ui;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonHolder implements Marker3 {
	public JSONObject json;

	public JsonHolder() {
		JSONObject object = new JSONObject();
		int seed = RandomSource2.nextIntSeeded();
		int mask = 0x2a49c2e4 ^ 0xd5b65fc3;
		// classKey and the second short are seed values XORed with constants, and the two together
		// select the decoded class name.
		short classKey = (short) (SeedGenerator.getSeedInt() ^ (~-1091965283 & seed | ~seed & 0xbee9ee9d));
		int seed2 = SeedGenerator.getSeedInt();
		String className = FingerprintAuthHelper.decodeText("", classKey, (short) (~mask & seed2 | ~seed2 & mask));
		int seed3 = RandomSource2.nextIntSeeded();
		int mask2 = ~-1091989324 & seed3 | ~seed3 & 0xbee990b4;
		int seed4 = SeedState.getStateKey();
		int mask3 = (seed4 | 0xf0d28a60) & (~seed4 | ~-254637472);
		int seed5 = PseudoRandom.nextInt();
		int seed6 = PseudoRandom.nextInt();
		String fieldName = FragmentFactory.decodeText("", (short) (~mask2 & seed5 | ~seed5 & mask2), (short) ((seed6 | mask3) & (~seed6 | ~mask3)));
		try {
			Class<?> cls = Class.forName(className);
			Field field;
			// The condition is constant true, so only getField runs; it finds public fields,
			// including inherited ones, and never falls back to getDeclaredField.
			if (1 != 0) {
				field = cls.getField(fieldName);
			} else {
				field = cls.getDeclaredField(fieldName);
			}
			field.setAccessible(true);
			// Any failure in the lookup or the assignment is discarded, so construction completes
			// even if the JSONObject was never stored.
			field.set(this, object);
		} catch (Throwable th) {
		}
	}

	public JsonFieldBinder2 getItem(Payload key) {
		int mask = ~1566554845 & 0x79ac7919 | ~2041346329 & 0x5d5fbadd;
		int mask2 = ~619954857 & mask | ~mask & 0x24f3c2a9;
		int seed = RandomSource2.nextIntSeeded();
		String className = EventConsumer.decodeString("", (short) ((seed | mask2) & (~seed | ~mask2)));
		short s = (short) (SeedGenerator.getSeedInt() ^ (0x17026cd7 | 0xe8fde97d) & (~386034903 | ~-386012803));
		int[] chars = new int["".length()];
		CharCursor charCursor = new CharCursor("");
		int index = 0;
		// decodes the obfuscated field name one code point at a time
		while (charCursor.hasNextChar()) {
			int nextChar = charCursor.nextChar();
			Codec codec = Codec.forIndex(nextChar);
			chars[index] = codec.offset(codec.width(nextChar) - (KeyTable.keyTable[index % KeyTable.keyTable.length] ^ (s + index)));
			// index grows by exactly one on each pass, since (index & 1) + (index | 1) is index +
			// 1.
			index = (index & 1) + (index | 1);
		}
		String fieldName = new String(chars, 0, index);
		Object holder = null;
		try {
			Class<?> cls = Class.forName(className);
			Field field;
			if (1 != 0) {
				field = cls.getField(fieldName);
			} else {
				field = cls.getDeclaredField(fieldName);
			}
			field.setAccessible(true);
			holder = field.get(this);
		} catch (Throwable th) {
		}
		// The key's string form is the map key, so two Payload objects with equal toString share
		// one entry. If the lookup above failed, holder is null and has throws
		// NullPointerException.
		if (!((JSONObject) holder).has(key.toString())) {
			JSONObject json2 = new JSONObject();
			int mask3 = 0x62661c8d ^ 0x555352da;
			int mask4 = ~926250563 & mask3 | ~mask3 & 0x37357643;
			int seed2 = SeedMixer.getCachedInt();
			short s2 = (short) (~mask4 & seed2 | ~seed2 & mask4);
			int[] chars2 = new int["".length()];
			CharCursor charCursor2 = new CharCursor("");
			int index2 = 0;
			while (charCursor2.hasNextChar()) {
				int nextChar2 = charCursor2.nextChar();
				Codec codec2 = Codec.forIndex(nextChar2);
				// This key adds s2 three times plus the index, unlike the table-entry term used
				// for the first field name.
				chars2[index2] = codec2.offset(codec2.width(nextChar2) - (s2 + s2 + s2 + index2));
				index2 = (index2 & 1) + (index2 | 1);
			}
			String className2 = new String(chars2, 0, index2);
			int mask5 = 0x3000bc51 ^ 0x2f81d493;
			String fieldName2 = StringDecoder5.decodeStringA("", (short) (SeedGenerator2.getIntSeed() ^ (~528552514 & mask5 | ~mask5 & 0x1f811242)),
					(short) (SeedGenerator2.getIntSeed() ^ (0x60cc67be ^ 0x68db312 ^ 0x66419762)));
			Object holder2 = null;
			try {
				Class<?> cls2 = Class.forName(className2);
				Field field2;
				if (1 != 0) {
					field2 = cls2.getField(fieldName2);
				} else {
					field2 = cls2.getDeclaredField(fieldName2);
				}
				field2.setAccessible(true);
				holder2 = field2.get(this);
			} catch (Throwable th2) {
			}
			// A put that raises JSONException is ignored, which leaves the key absent so that the
			// later get fails and getItem returns null.
			try {
				((JSONObject) holder2).put(key.toString(), json2);
			} catch (JSONException e) {
			}
		}
		int mask6 = ~-1384646469 & 0x5288159c | ~1384650140 & 0xad77f8bb;
		int mask7 = 0x7f737662 ^ 0x3eeab7d4;
		int mask8 = (mask7 | 0xbe66033d) & (~mask7 | ~-1100610755);
		int seed3 = SeedGenerator.getSeedInt();
		int seed4 = SeedGenerator.getSeedInt();
		String className3 = FunctionAdapter9.decodeString("", (short) ((seed3 | mask6) & (~seed3 | ~mask6)), (short) ((seed4 | mask8) & (~seed4 | ~mask8)));
		int mask9 = (~1417338500 & 0x68036674 | ~1745053300 & 0x547ade84) ^ 0x3c79bc6d;
		int seed5 = SeedGenerator2.getIntSeed();
		short s4 = (short) (~mask9 & seed5 | ~seed5 & mask9);
		int[] chars3 = new int["".length()];
		CharCursor charCursor3 = new CharCursor("");
		int index3 = 0;
		while (charCursor3.hasNextChar()) {
			int nextChar3 = charCursor3.nextChar();
			Codec codec3 = Codec.forIndex(nextChar3);
			chars3[index3] = codec3.offset(codec3.width(nextChar3) - (s4 + s4 + index3));
			index3 = (index3 & 1) + (index3 | 1);
		}
		String fieldName3 = new String(chars3, 0, index3);
		Object holder3 = null;
		try {
			Class<?> cls3 = Class.forName(className3);
			Field field3;
			if (1 != 0) {
				field3 = cls3.getField(fieldName3);
			} else {
				field3 = cls3.getDeclaredField(fieldName3);
			}
			field3.setAccessible(true);
			holder3 = field3.get(this);
		} catch (Throwable th3) {
		}
		try {
			// Once the insert step has run, the key exists, so repeated calls with the same key
			// wrap the same nested object rather than a new one.
			JSONObject entry = (JSONObject) ((JSONObject) holder3).get(key.toString());
			return new JsonFieldBinder2(this, entry);
		} catch (JSONException e2) {
			// A missing key surfaces as a JSONException from get and becomes a null result.
			return null;
		}
	}
}

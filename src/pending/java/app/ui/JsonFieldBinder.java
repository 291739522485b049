package app.ui;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonFieldBinder {
    public JSONObject json;
    public final ChecksumStore owner;

    public JsonFieldBinder(ChecksumStore checksumStore, JSONObject object) {
        this.owner = checksumStore;
        short s = (short) (SeedGenerator.getSeedInt() ^ (0x71C91050 ^ 0x8E36E300));
        short s1 = (short) (SeedGenerator.getSeedInt() ^ (0x5713BF8E ^ 0xA8EC086E));
        int[] codes = new int["".length()];
        CharCursor next = new CharCursor("");
        int index = 0;
        while (next.hasNext()) {
            int nextChar = next.nextChar();
            Codec codec = Codec.forIndex(nextChar);
            short key = DecodeTable.table[index % DecodeTable.table.length];
            int shift = index * s1;
            int carry = s;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            codes[index] = codec.offset(codec.width(nextChar) - (shift ^ key));
            index++;
        }
        String className = new String(codes, 0, index);
        short s3 = (short) (SeedProvider3.getSeedInt() ^ (0x1D9A19EB ^ 0x1D9A55A7));
        short s4 = (short) (SeedProvider3.getSeedInt() ^ (0x4D60E0DE ^ 0x4D60BF6D));
        int[] codes2 = new int["".length()];
        CharCursor next2 = new CharCursor("");
        int index2 = 0;
        while (next2.hasNext()) {
            int nextChar = next2.nextChar();
            Codec codec = Codec.forIndex(nextChar);
            codes2[index2] = codec.offset(codec.width(nextChar) - ((s3 & index2) + (s3 | index2)) + s4);
            index2++;
        }
        String fieldName = new String(codes2, 0, index2);
        try {
            Field declaredField;
            Class cls = Class.forName(className);
            if (true) {
                declaredField = cls.getField(fieldName);
            } else {
                declaredField = cls.getDeclaredField(fieldName);
            }
            declaredField.setAccessible(true);
            declaredField.set(this, object);
        } catch (Throwable th) {
        }
    }

    public void ensureKey(String str) {
        String str2 = TextDecoder4.decode("",
                (short) (SeedGenerator2.getIntSeed() ^ (0x5165B423 ^ 0x5165A79F)));
        int mask = SeedGenerator.getSeedInt() ^ (0x78456F9E ^ 0x7D4D7D60);
        short s2 = (short) (SeedGenerator.getSeedInt() ^ mask);
        int[] codes = new int["".length()];
        CharCursor next = new CharCursor("");
        int index = 0;
        while (next.hasNext()) {
            int nextChar = next.nextChar();
            Codec codec = Codec.forIndex(nextChar);
            short key = DecodeTable.table[index % DecodeTable.table.length];
            int mixed = key ^ (s2 + s2 + index);
            codes[index] = codec.offset(mixed + codec.width(nextChar));
            index++;
        }
        String fieldName = new String(codes, 0, index);
        Object obj = null;
        try {
            Field declaredField;
            Class cls = Class.forName(str2);
            if (true) {
                declaredField = cls.getField(fieldName);
            } else {
                declaredField = cls.getDeclaredField(fieldName);
            }
            declaredField.setAccessible(true);
            obj = declaredField.get(this);
        } catch (Throwable th) {
        }
        if (((JSONObject) obj).has(str)) {
            return;
        }
        short s4 = (short) ((0x4E3B6CE4 ^ 0x4E3B7E50) ^ SeedProvider4.getSeedInt());
        int[] codes2 = new int["".length()];
        CharCursor next2 = new CharCursor("");
        int index2 = 0;
        while (next2.hasNext()) {
            int nextChar = next2.nextChar();
            Codec codec = Codec.forIndex(nextChar);
            codes2[index2] = codec.offset(codec.width(nextChar) - (index2 ^ s4));
            index2 += 1;
        }
        String str3 = new String(codes2, 0, index2);
        String fieldName2 = TextDecoder4.decodeAlt("",
                (short) (((0x3837FC1E ^ 0x069C59DF) ^ 0xC1540B1A) ^ SeedProvider.getSeedInt()));
        Object obj2 = null;
        try {
            Field declaredField;
            Class cls2 = Class.forName(str3);
            if (true) {
                declaredField = cls2.getField(fieldName2);
            } else {
                declaredField = cls2.getDeclaredField(fieldName2);
            }
            declaredField.setAccessible(true);
            obj2 = declaredField.get(this);
        } catch (Throwable th2) {
        }
        try {
            ((JSONObject) obj2).put(str, new JSONObject());
        } catch (JSONException e) {
        }
    }
}

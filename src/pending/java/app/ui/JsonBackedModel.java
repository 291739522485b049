/*
 * Wraps a JSONObject for a JsonSettings owner and hands out child wrappers keyed by payload. The
 * constructor records owner, builds a class name and a field name character by character, and
 * writes json into that field of this through reflection. getChildObject repeats the pattern three
 * times. It reads one reflectively found object to test for the key payload.toString(), puts an
 * empty JSONObject under that key into a second found object when the key is absent, and reads the
 * entry from a third into a new JsonFieldBinder3.
 */
package app.ui;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonBackedModel {
    public JSONObject json;

    public final JsonSettings owner;

    public JsonBackedModel(JsonSettings settings, JSONObject json) {
        super();

        this.owner = settings;

        int classMask = (0x521fee09 | 0x17c1b85b) & (~1377824265 | ~398571611) ^ 0xba21b262;
        int classSeed = SeedGenerator.getSeedInt();
        // (~m & s) | (~s & m) is m XOR s, truncated to a short.
        short classShift = (short) (~classMask & classSeed | ~classSeed & classMask);
        int[] classCodes = new int["uv,\u5d0f".length()];
        CharStream classChars = new CharStream("uv,\u5d0f");
        int classLength = 0;
        while (classChars.hasNext()) {
            int c = classChars.next();
            CharMapper mapper = CharMapper.forChar(c);
            // Lowers each code by shift plus position, since (a & b) + (a | b) equals a + b.
            classCodes[classLength] = mapper.fromCode(mapper.toCode(c) - ((classShift & classLength) + (classShift | classLength)));
            // (n & 1) + (n | 1) is n + 1; for n = 2 it gives 0 + 3 = 3.
            classLength = (classLength & 1) + (classLength | 1);
        }
        String className = new String(classCodes, 0, classLength);
        int fieldBase = 0x3c283631 ^ 0x1838e977;
        int fieldMask = ~-605066126 & fieldBase | ~fieldBase & 0xdbef6c72;
        int fieldSeed = ShiftSource.get();
        // (s | m) & (~s | ~m) is s XOR m, passed as SingleKeyDecoder's only key.
        String fieldName = SingleKeyDecoder.decode("\ud1f3", (short) ((fieldSeed | fieldMask) & (~fieldSeed | ~fieldMask)));
        // stores the given object into a field resolved by reflection
        try {
            Class<?> type = Class.forName(className);
            Field field;
            if (1 != 0) {
                field = type.getField(fieldName);
            } else {
                field = type.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            // Any lookup or write failure is caught and ignored, leaving the field unset.
            field.set(this, json);
        } catch (Throwable e) {
        }
    }

    public JsonFieldBinder3 getChildObject(Payload3 payload) {
        // Every name below depends on values from SecureRandomSource3, SeedGenerator2,
        // OffsetSource or PseudoRandom, read afresh on each call.
        int seed = SecureRandomSource3.nextInt2();
        int mask = ~-1685647312 & 0x14fde535 | ~352183605 & 0x9b871030;
        int classKey = ~mask & seed | ~seed & mask;
        int classSalt = 0x3484b77d ^ 0x34849e99;
        int firstSeed = SeedGenerator2.getIntSeed();
        int secondSeed = SeedGenerator2.getIntSeed();
        String className = DualKeyDecoder.decode("\u0017'3\uec2c", (short) (~classKey & firstSeed | ~firstSeed & classKey),
                (short) ((secondSeed | classSalt) & (~secondSeed | ~classSalt)));
        int fieldKey = OffsetSource.get() ^ (0x7cd66a06 ^ 0xfb9eb63c);
        int thirdSeed = SeedGenerator2.getIntSeed();
        int fieldSalt = (thirdSeed | 0xdcb1ce7e) & (~thirdSeed | ~-592327042);
        short fieldShift = (short) (PseudoRandom.nextInt() ^ fieldKey);
        int fourthSeed = PseudoRandom.nextInt();
        String fieldName = PairedKeyDecoder.decode("\u5b66", fieldShift, (short) (~fieldSalt & fourthSeed | ~fourthSeed & fieldSalt));
        Object children = null;
        try {
            Class<?> type = Class.forName(className);
            Field field;
            if (1 != 0) {
                field = type.getField(fieldName);
            } else {
                field = type.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            // If the lookup fails, children stays null and the has call below throws
            // NullPointerException.
            children = field.get(this);
        } catch (Throwable e) {
        }
        if (!((JSONObject) children).has(payload.toString())) {
            // An empty object is created only for an absent key; existing entries are left as they
            // are.
            JSONObject jsonObject = new JSONObject();
            int putMask = (~1981366807 & 0x56cd5acf | ~1456298703 & 0x76194217) ^ 0x20d47a88;
            int putSeed = OffsetSource.get();
            String putClassName = TwoKeyDecoder.decode("po#\u1711", (short) ((putSeed | putMask) & (~putSeed | ~putMask)),
                    (short) (OffsetSource.get() ^ ((~472773372 & 0x3a3b27e0 | ~976955360 & 0x1c2df2fc) ^ 0x261680eb)));
            int putBase = 0x76ea5179 ^ 0x8915a9f9;
            int putFieldSeed = PseudoRandom.nextInt();
            short putShift = (short) ((putFieldSeed | putBase) & (~putFieldSeed | ~putBase));
            int[] putCodes = new int["\u25c2".length()];
            CharStream putChars = new CharStream("\u25c2");
            int putLength = 0;
            while (putChars.hasNext()) {
                int c = putChars.next();
                CharMapper mapper = CharMapper.forChar(c);
                int code = mapper.toCode(c);
                // offset is shift XOR position, and the next line adds it to the code.
                int offset = putShift ^ putLength;
                putCodes[putLength] = mapper.fromCode((offset & code) + (offset | code));
                putLength = (putLength & 1) + (putLength | 1);
            }
            String putFieldName = new String(putCodes, 0, putLength);
            Object target = null;
            try {
                Class<?> type = Class.forName(putClassName);
                Field field;
                if (1 != 0) {
                    field = type.getField(putFieldName);
                } else {
                    field = type.getDeclaredField(putFieldName);
                }
                field.setAccessible(true);
                target = field.get(this);
            } catch (Throwable e) {
            }
            // A JSONException from put is ignored, but a null target from a failed lookup throws
            // NullPointerException.
            try {
                ((JSONObject) target).put(payload.toString(), jsonObject);
            } catch (JSONException e) {
            }
        }
        JSONObject json = null;
        int getMaskBase = ~1661598787 & 0x6c3c73e5 | ~1815901157 & 0x6309fc43;
        int getMask = ~-255179376 & getMaskBase | ~getMaskBase & 0xf0ca4590;
        short getShift = (short) (PseudoRandom.nextInt() ^ getMask);
        int[] getCodes = new int["~}1\ub3d7".length()];
        CharStream getChars = new CharStream("~}1\ub3d7");
        int getLength = 0;
        while (getChars.hasNext()) {
            int c = getChars.next();
            CharMapper mapper = CharMapper.forChar(c);
            int code = mapper.toCode(c);
            // Adds three times getShift plus the position to the character code.
            int tripled = getShift + getShift + getShift;
            getCodes[getLength] = mapper.fromCode((tripled & getLength) + (tripled | getLength) + code);
            getLength = (getLength & 1) + (getLength | 1);
        }
        String getClassName = new String(getCodes, 0, getLength);
        int getFieldBase = 0x49301a04 ^ 0x213a3983;
        int getFieldMask = (getFieldBase | 0x97f5e600) & (~getFieldBase | ~-1745492480);
        int getFieldSalt = 0x444e60a ^ 0xfbbb0a28;
        int firstRandom = PseudoRandom.nextInt();
        short getFieldShift = (short) ((firstRandom | getFieldMask) & (~firstRandom | ~getFieldMask));
        int secondRandom = PseudoRandom.nextInt();
        short getFieldStep = (short) ((secondRandom | getFieldSalt) & (~secondRandom | ~getFieldSalt));
        int[] getFieldCodes = new int["\ua189".length()];
        CharStream getFieldChars = new CharStream("\ua189");
        int getFieldLength = 0;
        while (getFieldChars.hasNext()) {
            int c = getFieldChars.next();
            CharMapper mapper = CharMapper.forChar(c);
            int code = mapper.toCode(c);
            // Indexed cyclically, so names longer than KeyTable.values reuse its entries.
            short tableKey = KeyTable.values[getFieldLength % KeyTable.values.length];
            // The loop adds carry to sum; for 3 and 5 the pairs go 6/2, 4/4, 0/8, 8/0, ending at
            // 8.
            int sum = getFieldShift + getFieldShift;
            int carry = getFieldLength * getFieldStep;
            // addition through xor and carry
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // XORs the table entry with the sum, then adds the code the same carry-propagating
            // way.
            int result = (tableKey | sum) & (~tableKey | ~sum);
            while (code != 0) {
                int partial = result ^ code;
                code = (result & code) << 1;
                result = partial;
            }
            getFieldCodes[getFieldLength] = mapper.fromCode(result);
            getFieldLength++;
        }
        String getFieldName = new String(getFieldCodes, 0, getFieldLength);
        Object source = null;
        try {
            Class<?> type = Class.forName(getClassName);
            Field field;
            if (1 != 0) {
                field = type.getField(getFieldName);
            } else {
                field = type.getDeclaredField(getFieldName);
            }
            field.setAccessible(true);
            source = field.get(this);
        } catch (Throwable e) {
        }
        try {
            // A missing key throws JSONException, which is caught and leaves json null; a failed
            // lookup leaves source null and throws NullPointerException.
            json = (JSONObject) ((JSONObject) source).get(payload.toString());
        } catch (JSONException e) {
        }
        // json may be null here.
        return new JsonFieldBinder3(this, json);
    }
}

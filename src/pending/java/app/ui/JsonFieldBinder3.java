/*
 * Keeps a JSONObject on the instance and appends values to JSON arrays keyed by a callback's
 * string form, reaching every object it touches through reflective field lookups. Class and field
 * names are computed at runtime by per-character transforms keyed by seed values from helper
 * classes. The constructor stores the given object in one such field; appendValues reads fields
 * back to create a missing array and then extend it. Reflection errors are caught and dropped, so
 * a failed lookup leaves the field unset or unread.
 */
package app.ui;

import java.lang.reflect.Field;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonFieldBinder3 {
    public JSONObject json;
    public final JsonBackedModel owner;

    public JsonFieldBinder3(JsonBackedModel jsonBackedModel, JSONObject jsonObject) {
        this.owner = jsonBackedModel;
        int seed = SecureRandomSource3.nextInt2();
        int mask = ~-198129195 & 0x7b4a4f19 | ~2068467481 & 0xf430c9d5;
        // Combines seed and mask by XOR written as and-not pairs; for example 0b1100 and 0b1010
        // give 0b0110.
        int classKey = ~mask & seed | ~seed & mask;
        int offsetMask = (0x28568b8b | 0x6334ad2b) & (~676760459 | ~1664396587) ^ 0x4b627ad3;
        int firstSeed = SeedMixer.getCachedInt();
        // The same XOR form, truncated to 16 bits by the short cast.
        short shift = (short) ((firstSeed | classKey) & (~firstSeed | ~classKey));
        int secondSeed = SeedMixer.getCachedInt();
        short offset = (short) (~offsetMask & secondSeed | ~secondSeed & offsetMask);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // (a & b) + (a | b) equals a + b, so this is shift + index + the mapped value; with
            // shift 3 and index 1, (3&1)+(3|1) = 1+3 = 4.
            int value = (shift & index) + (shift | index) + mapper.toValue(codePoint);
            // The offset is added the same way before mapping the value back to a code point.
            codePoints[index] = mapper.fromValue((value & offset) + (value | offset));
            index++;
        }
        // Only the first index entries are used, which is the count of characters actually read.
        String className = new String(codePoints, 0, index);
        int xorPair = 0x511822a1 ^ 0x3b106113;
        int fieldMask = ~1778938780 & xorPair | ~xorPair & 0x6a08739c;
        int fieldSeed = RandomSource2.nextIntSeeded();
        String fieldName = EntryRenderers.decodeString("", (short) ((fieldSeed | fieldMask) & (~fieldSeed | ~fieldMask)));
        // Stores the object in a field found by its decoded name.
        try {
            Class<?> targetClass = Class.forName(className);
            // The condition is constant, so getField is used, which finds only public fields,
            // inherited ones included.
            Field field = !true ? targetClass.getDeclaredField(fieldName) : targetClass.getField(fieldName);
            field.setAccessible(true);
            // The value is written to this instance, so the resolved field has to belong to this
            // class or a supertype; any failure is ignored.
            field.set(this, jsonObject);
        } catch (Throwable unused) {
        }
    }

    /**
     * Ensures an array exists under callback.toString() and appends values to it, resolving each
     * object through its own seed-keyed name computation and reflective lookup.
     */
    public void appendValues(Callback4 callback, Object[] values) {
        String className = SingleMapper4.decode("",
                (short) (RandomSource2.nextIntSeeded() ^ (~1503923326 & 0x59a41942 | ~1503926594 & 0x59a40c7e)));
        int baseMask = ~1489749562 & 0x4c3ac059 | ~1278918745 & 0x58cbc63a;
        int fieldMask = ~-351348458 & baseMask | ~baseMask & 0xeb0ed916;
        int seed = SecureRandomSource3.nextInt2();
        String fieldName = NameDecoder.decode("", (short) (~fieldMask & seed | ~seed & fieldMask));
        Object target = null;
        try {
            Class<?> targetClass = Class.forName(className);
            Field field = !true ? targetClass.getDeclaredField(fieldName) : targetClass.getField(fieldName);
            field.setAccessible(true);
            target = field.get(this);
        } catch (Throwable unused) {
        }
        // This requires the lookup above to have produced a JSONObject, since the result is used
        // with no null check.
        JSONObject jsonObject = (JSONObject) target;
        // Only a missing key creates an array, so an existing array is kept and later values are
        // added to it.
        if (!jsonObject.has(callback.toString())) {
            JSONArray jsonArray = new JSONArray();
            int classMask = ~1321665991 & 0x4ec75842 | ~1321687106 & 0x4ec705c7;
            int classSeed = SeedGenerator2.getIntSeed();
            String holderClass = MessagingRunnable.decodeWithKeys("", (short) ((classSeed | classMask) & (~classSeed | ~classMask)),
                    (short) (SeedGenerator2.getIntSeed() ^ (~1848191980 & 0x6e2915bb | ~1848186299 & 0x6e292bec)));
            int firstMask = (0x2a5674c | 0x13443765) & (~44394316 | ~323237733);
            int secondMask = ~1855037665 & 0x118a6bf1 | ~294284273 & 0x6e91a0e1;
            String holderField = KeyedDecoder.decode("", (short) (SeedState.getStateKey() ^ (firstMask | 0x11e1025d) & (~firstMask | ~299958877)),
                    (short) (SeedState.getStateKey() ^ (~2132509053 & secondMask | ~secondMask & 0x7f1b817d)));
            Object holder = null;
            try {
                Class<?> holderType = Class.forName(holderClass);
                Field field = !true ? holderType.getDeclaredField(holderField) : holderType.getField(holderField);
                field.setAccessible(true);
                holder = field.get(this);
            } catch (Throwable unused) {
            }
            // A JSONException from put is ignored, leaving the key absent.
            try {
                ((JSONObject) holder).put(callback.toString(), jsonArray);
            } catch (JSONException unused) {
            }
        }
        // With null values the method ends after the key check, so such a call only ensures the
        // array exists.
        if (values != null) {
            JSONArray jsonArray = null;
            short classShift = (short) (SeedSource.getSeed() ^ (~-529743777 & 0x1f9339f5 | ~529742325 & 0xe06cc05f));
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classIndex = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                int sum = classShift;
                int carry = classShift;
                // Adds without the + operator.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // sum and carry both start at classShift, so the loop yields twice that;
                // classShift 5 gives 10, and the character value is reduced by 10 plus classIndex.
                classChars[classIndex] = mapper.fromValue(value - (sum + classIndex));
                classIndex++;
            }
            String arrayClass = new String(classChars, 0, classIndex);
            short fieldShift = (short) (SecureRandomSource.getSeedInt() ^ (~-785836526 & 0x2ed6a861 | ~785819745 & 0xd1291612));
            int[] fieldChars = new int["".length()];
            CodePointReader fieldReader = new CodePointReader("");
            int fieldIndex = 0;
            while (fieldReader.hasNext()) {
                int codePoint = fieldReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                // Masks repeat every MaskTable.masks.length characters; with four masks, index 5
                // uses masks[1].
                short key = MaskTable.masks[fieldIndex % MaskTable.masks.length];
                int sum = fieldShift;
                int carry = fieldShift;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The index is added by the same carry loop, so sum becomes twice fieldShift plus
                // fieldIndex.
                int step = fieldIndex;
                while (step != 0) {
                    int partial = sum ^ step;
                    step = (sum & step) << 1;
                    sum = partial;
                }
                int keyed = key ^ sum;
                // The and-plus-or identity makes this keyed + value.
                fieldChars[fieldIndex] = mapper.fromValue((keyed & value) + (keyed | value));
                fieldIndex++;
            }
            String arrayField = new String(fieldChars, 0, fieldIndex);
            Object source = null;
            try {
                Class<?> sourceClass = Class.forName(arrayClass);
                Field field = !true ? sourceClass.getDeclaredField(arrayField) : sourceClass.getField(arrayField);
                field.setAccessible(true);
                source = field.get(this);
            } catch (Throwable unused) {
            }
            try {
                jsonArray = (JSONArray) ((JSONObject) source).get(callback.toString());
            } catch (JSONException unused) {
            }
            // Values are appended in array order, and a repeated value is added again.
            for (Object value : values) {
                jsonArray.put(value);
            }
        }
    }
}

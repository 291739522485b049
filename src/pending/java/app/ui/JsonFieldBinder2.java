/*
 * Adds entries to a JSONObject under keys taken from Callback3.toString(). The JSONObject is
 * reached through public fields found by reflection, and their class and field names are decoded
 * at run time from seed values. The constructor stores the given JSONObject into such a field on
 * this instance. putValue and putArray each read one field to check whether the key already
 * exists, and return if it does. Otherwise they resolve a second field and put the value, an array
 * built from the values, or an empty JSONObject or JSONArray when the argument is null. Reflection
 * failures are swallowed and leave the looked-up reference null.
 */
package app.ui;

import java.lang.reflect.Field;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonFieldBinder2 {
   public final JsonHolder owner;
   /**
    * This field is never assigned directly. The reflective set in the constructor is the only
    * write here, so it holds the passed JSONObject only if the decoded names resolve to it.
    */
   public JSONObject json;

   public JsonFieldBinder2(JsonHolder owner, JSONObject json) {
      this.owner = owner;
      int classSeed = SeedTable.getSeedInt() ^ 0xbee9ab9a;
      int classMask = ~-1194050288 & 0x472bc792 | ~1194051474 & 0xb8d43d10;
      int firstValue = SeedValue.getSeedInt();
      int secondValue = SeedValue.getSeedInt();
      // Class and field names come from decoder helpers keyed by seed values, so which field is
      // reached depends on what those seed sources return.
      String className = StringUnmasker.unmask("", (short) (firstValue ^ classSeed), (short) (classMask ^ secondValue));
      String fieldName = CharShifter.shift("",
            (short) (SeedValue.getSeedInt() ^ ((0x531c4832 | 0x54a2a8db) & (~1394362418 | ~1419946203) ^ 0xf84124f5)));
      // The JSON target is assigned reflectively; lookup failures are ignored.
      try {
         Class<?> type = Class.forName(className);
         Field field;
         // The condition is always true, so only getField runs. That means only public fields,
         // inherited ones included, can be found.
         if (true) {
            field = type.getField(fieldName);
         } else {
            field = type.getDeclaredField(fieldName);
         }
         field.setAccessible(true);
         // Field.set needs this object to be an instance of the field's declaring class, unless
         // the field is static. Otherwise it throws IllegalArgumentException, which the catch
         // below drops like any other Throwable.
         field.set(this, json);
      } catch (Throwable ignored) {
      }
   }

   /**
    * Stores value under key.toString() only when the checked JSONObject lacks that key, so an
    * existing entry is never overwritten.
    */
   public void putValue(Callback3 key, Object value) {
      String className = TextUnscrambler.unscramble("",
            (short) (SeedCell.getSeedInt() ^ (~1518310968 & 0x5a7fdde2 | ~1518329314 & 0x5a7f9638)));
      int fieldMask = ~1778881908 & 0x6a0797cf | ~1778882511 & 0x6a079574;
      // These names select the object used for the existence check. Each branch below decodes its
      // own names for the object that receives the put.
      String fieldName = StringDecoder.decodeString("", (short) (fieldMask ^ SeedStore.getSeedInt()));
      Object current = null;
      try {
         Class<?> type = Class.forName(className);
         Field field;
         if (true) {
            field = type.getField(fieldName);
         } else {
            field = type.getDeclaredField(fieldName);
         }
         field.setAccessible(true);
         current = field.get(this);
      } catch (Throwable ignored) {
      }
      // The lookup above must succeed. If it fails, current stays null and this check throws
      // NullPointerException.
      if (((JSONObject) current).has(key.toString())) {
         return;
      }

      // A null value is stored as an empty JSONObject rather than null, because org.json's put
      // with a null value removes the key instead of adding it.
      if (value == null) {
         int classMaskA = 0x707e65a0 ^ 0x8f81cb20;
         short classKey = (short) (SeedHolder.getSeedInt() ^ ((~198764688 & 0x63fcefa0 | ~1677520800 & 0xbd8e890) ^ 0x97db91d5));
         int holderValue = SeedHolder.getSeedInt();
         // The target is resolved separately from the object checked above. If the decoded names
         // differ, the key test and the put act on different objects.
         String targetClassName = MessagingRunnable.decodeSegment("", classKey, (short) (classMaskA ^ holderValue));
         int fieldSeed = (0x72b23fdb | 0x3069d5b) & (~1924284379 | ~50765147);
         String targetFieldName = FunctionAdapter9.decodeString("", (short) (SeedBase.getSeedInt() ^ (~1907659583 & fieldSeed | ~fieldSeed & 0x71b4933f)),
               (short) (SeedBase.getSeedInt() ^ (0x5803c402 ^ 0x5803adf4)));
         Object target = null;
         try {
            Class<?> type = Class.forName(targetClassName);
            Field field;
            if (true) {
               field = type.getField(targetFieldName);
            } else {
               field = type.getDeclaredField(targetFieldName);
            }
            field.setAccessible(true);
            target = field.get(this);
         } catch (Throwable ignored) {
         }
         // Only JSONException is caught here. A null target from a failed lookup raises
         // NullPointerException, which leaves the method.
         try {
            ((JSONObject) target).put(key.toString(), new JSONObject());
         } catch (JSONException ignored) {
         }
      } else {
         short classKey = (short) (SeedCell.getSeedInt() ^ (0x384817f2 ^ 0x38482848));
         int[] classChars = new int["".length()];
         CodePointReader classReader = new CodePointReader("");
         int classLength = 0;
         while (classReader.hasNext()) {
            int codePoint = classReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toCode(codePoint);
            // The class name is decoded by lowering each code point by twice the key plus its
            // position; for example, key 5 at position 3 lowers it by 10 + 3 = 13.
            int doubledKey = classKey + classKey;
            classChars[classLength] = codec.fromCode(code - (doubledKey + classLength));
            classLength++;
         }
         String targetClassName = new String(classChars, 0, classLength);
         int fieldSeed = 0x11ae6bbd ^ 0x7ab2884a;
         int fieldMaskB = (fieldSeed | 0x94e3680d) & (~fieldSeed | ~-1797036019);
         int sourceValue = SeedSource.getSeedInt();
         short fieldKey = (short) (sourceValue ^ fieldMaskB);
         int[] fieldChars = new int["".length()];
         CodePointReader fieldReader = new CodePointReader("");
         int fieldLength = 0;
         while (fieldReader.hasNext()) {
            int codePoint = fieldReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toCode(codePoint);
            short tableKey = CipherKeys.table[fieldLength % CipherKeys.table.length];
            // The field name is decoded by adding (2 * key + position) XOR a table key to each
            // code point, rather than subtracting as the class-name loop does.
            int mixed = fieldKey + fieldKey + fieldLength;
            fieldChars[fieldLength] = codec.fromCode((mixed ^ tableKey) + code);
            fieldLength++;
         }
         String targetFieldName = new String(fieldChars, 0, fieldLength);
         Object target = null;
         try {
            Class<?> type = Class.forName(targetClassName);
            Field field;
            if (true) {
               field = type.getField(targetFieldName);
            } else {
               field = type.getDeclaredField(targetFieldName);
            }
            field.setAccessible(true);
            target = field.get(this);
         } catch (Throwable ignored) {
         }
         // org.json's put throws JSONException for a NaN or infinite number. That failure is
         // dropped, and the key stays absent.
         try {
            ((JSONObject) target).put(key.toString(), value);
         } catch (JSONException ignored) {
         }
      }
   }

   /**
    * Follows the same flow as putValue but stores a JSONArray: one built from values in order, or
    * an empty one when values is null. Existing keys are left untouched.
    */
   public void putArray(Callback3 key, Object[] values) {
      int cellValue = SeedCell.getSeedInt();
      int classMask = ~-1110382454 & 0x4d024a27 | ~1291995687 & 0xbdd0e88a;
      short classKey = (short) (SeedValue.getSeedInt() ^ (classMask ^ cellValue));
      int[] classChars = new int["".length()];
      CodePointReader classReader = new CodePointReader("");
      int classLength = 0;
      while (classReader.hasNext()) {
         int codePoint = classReader.next();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         // Each code point is lowered by the key XOR its position; for example, key 6 at position
         // 3 lowers it by 6 ^ 3 = 5.
         classChars[classLength] = codec.fromCode(codec.toCode(codePoint) - (classKey ^ classLength));
         classLength++;
      }
      String className = new String(classChars, 0, classLength);
      int fieldSeed = (0x636f9ccc | 0x446f7d47) & (~1668259020 | ~1148157255);
      int fieldMask = ~-654362918 & fieldSeed | ~fieldSeed & 0xd8ff36da;
      int holderValue = SeedHolder.getSeedInt();
      short fieldKey = (short) (fieldMask ^ holderValue);
      int[] fieldChars = new int["".length()];
      CodePointReader fieldReader = new CodePointReader("");
      int fieldLength = 0;
      while (fieldReader.hasNext()) {
         int codePoint = fieldReader.next();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         // Each code point is lowered by key plus position; for example, key 4 at position 2
         // lowers it by 6.
         fieldChars[fieldLength] = codec.fromCode(codec.toCode(codePoint) - (fieldKey + fieldLength));
         fieldLength++;
      }
      String fieldName = new String(fieldChars, 0, fieldLength);
      Object current = null;
      try {
         Class<?> type = Class.forName(className);
         Field field;
         if (true) {
            field = type.getField(fieldName);
         } else {
            field = type.getDeclaredField(fieldName);
         }
         field.setAccessible(true);
         current = field.get(this);
      } catch (Throwable ignored) {
      }
      // As in putValue, a failed lookup leaves current null, and this check then throws
      // NullPointerException.
      if (((JSONObject) current).has(key.toString())) {
         return;
      }

      // A null array becomes an empty JSONArray, so the key is still created.
      if (values == null) {
         int targetClassMask = 0x5977d229 ^ 0x5977cc72;
         int baseValue = SeedBase.getSeedInt();
         short targetClassKey = (short) (targetClassMask ^ baseValue);
         int[] targetClassChars = new int["".length()];
         CodePointReader targetClassReader = new CodePointReader("");
         int targetClassLength = 0;
         while (targetClassReader.hasNext()) {
            int codePoint = targetClassReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toCode(codePoint);
            // This loop adds rather than subtracts: key 7 raises the character at position 1 by 8.
            targetClassChars[targetClassLength] = codec.fromCode(targetClassKey + targetClassLength + code);
            targetClassLength++;
         }
         String targetClassName = new String(targetClassChars, 0, targetClassLength);
         int firstMask = (0x4c0955a0 | 0xb3f6b1e8) & (~1275680160 | ~-1275678232);
         int secondMask = 0x7e7c0eb2 ^ 0x8183f533;
         int firstValue = SeedSource.getSeedInt();
         int secondValue = SeedSource.getSeedInt();
         String targetFieldName = SegmentDecoder.decode("", (short) (firstMask ^ firstValue),
               (short) (secondValue ^ secondMask));
         Object target = null;
         try {
            Class<?> type = Class.forName(targetClassName);
            Field field;
            if (true) {
               field = type.getField(targetFieldName);
            } else {
               field = type.getDeclaredField(targetFieldName);
            }
            field.setAccessible(true);
            target = field.get(this);
         } catch (Throwable ignored) {
         }
         try {
            ((JSONObject) target).put(key.toString(), new JSONArray());
         } catch (JSONException ignored) {
         }
      } else {
         JSONArray array = new JSONArray();
         // Items are appended in array order, so index i of the JSON array matches values[i].
         for (Object item : values) {
            array.put(item);
         }
         int firstMask = ~1889449356 & 0x709ea2fb | ~1889444603 & 0x709eb58c;
         int secondSeed = ~1240269166 & 0x2617d2d4 | ~639095508 & 0x49ed016e;
         int secondMask = ~1878703309 & secondSeed | ~secondSeed & 0x6ffabccd;
         int firstValue = SeedCell.getSeedInt();
         int secondValue = SeedCell.getSeedInt();
         String targetClassName = RegexHolder.decodeString("", (short) (firstMask ^ firstValue), (short) (secondValue ^ secondMask));
         int offsetSeed = (0x3056288a | 0x30107e5d) & (~810952842 | ~806387293);
         int offsetMask = ~-4609526 & offsetSeed | ~offsetSeed & ~0x4655f5;
         int shiftMask = (~222166004 & 0x8bf675d | ~146761565 & 0xd3dfbf4) ^ 0xfa7d6efa;
         int offsetValue = SecureRandomSource.getSeedInt();
         short offset = (short) (offsetMask ^ offsetValue);
         int shiftValue = SecureRandomSource.getSeedInt();
         short shift = (short) (shiftValue ^ shiftMask);
         int[] targetFieldChars = new int["".length()];
         CodePointReader targetFieldReader = new CodePointReader("");
         int targetFieldLength = 0;
         while (targetFieldReader.hasNext()) {
            int codePoint = targetFieldReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toCode(codePoint);
            // Each code point gains offset + position and then loses shift; for example, offset 10
            // and shift 4 at position 2 give a net rise of 8.
            int sum = offset + targetFieldLength + code;
            targetFieldChars[targetFieldLength] = codec.fromCode(sum - shift);
            targetFieldLength++;
         }
         String targetFieldName = new String(targetFieldChars, 0, targetFieldLength);
         Object target = null;
         try {
            Class<?> type = Class.forName(targetClassName);
            Field field;
            if (true) {
               field = type.getField(targetFieldName);
            } else {
               field = type.getDeclaredField(targetFieldName);
            }
            field.setAccessible(true);
            target = field.get(this);
         } catch (Throwable ignored) {
         }
         // A failed target lookup leaves target null. The resulting NullPointerException passes
         // the JSONException handler and leaves the method.
         try {
            ((JSONObject) target).put(key.toString(), array);
         } catch (JSONException ignored) {
         }
      }
   }
}

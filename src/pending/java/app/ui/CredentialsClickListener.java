/*
 * Forwards clicks to CredentialsInputLayout.onViewClicked through an id-keyed dispatcher. It also
 * offers a static check that looks up a class and a boolean method by names decoded at run time.
 */
package app.ui;

import android.view.View;

import de.garmerex.phototan.infrastructure.common.ui.credentials.CredentialsInputLayout;

public final class CredentialsClickListener implements View.OnClickListener {

   @Override
   public final void onClick(View view) {
      // Only this fixed id reaches the handler, and only when its remainder in dispatch is 4923;
      // otherwise the click is dropped.
      this.dispatch(204171, view);
   }

   public Object invokeMethod(int id, Object... args) {
      return dispatch(id, args);
   }

   // Resolves a class and a static boolean method by decoded names; yields true when either lookup or call fails
   public static boolean isFeatureAvailable() {
      // true is the answer whenever the class cannot be loaded, or the method cannot be found,
      // called or unboxed.
      boolean fallback = true;
      int mask = ~2012221118 & 0x2b3953ea | ~725177322 & 0x77f00ebe;
      int mixed = ~-1556683478 & mask | ~mask & 0xa336e52a;
      int salt = 0x6f90aa71 ^ 0x75e2228;
      int seed = SecureRandomSource.getSeedInt();
      String className = DualKeyDecoder.decode("", (short) ((seed | mixed) & (~seed | ~mixed)),
            (short) (SecureRandomSource.getSeedInt() ^ (salt | 0x973119b6) & (~salt | ~-1758389834)));
      Class targetClass;
      try {
         targetClass = Class.forName(className);
      } catch (Exception e) {
         return fallback;
      }

      int firstMask = (0x200113d0 | 0xdffeed0b) & (~536941520 | ~-536941301);
      int secondSalt = 0x6ac11d02 ^ 0x43f06b6d;
      int secondMask = ~-691092088 & secondSalt | ~secondSalt & 0xd6cec588;
      int firstSeed = RandomSource2.getSafeSeed();
      short firstKey = (short) (~firstMask & firstSeed | ~firstSeed & firstMask);
      int secondSeed = RandomSource2.getSafeSeed();
      short secondKey = (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask));
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;

      while (cursor.hasNextChar()) {
         int current = cursor.nextChar();
         Codec codec = Codec.forIndex(current);
         // Each character is width minus (firstKey + index). The carry loop then adds secondKey
         // before the codec maps it back.
         int value = codec.width(current) - (firstKey + index);
         int carry = secondKey;
         while (carry != 0) {
            int sum = value ^ carry;
            carry = (value & carry) << 1;
            value = sum;
         }
         chars[index] = codec.offset(value);
         // Adds 1 to index without using +, with the same carry method as above.
         int step = 1;
         while (step != 0) {
            int sum = index ^ step;
            step = (index & step) << 1;
            index = sum;
         }
      }

      String methodName = new String(chars, 0, index);
      try {
         // getDeclaredMethod finds only a no-argument method declared on the class itself. A null
         // receiver works only for a static method, and a null Boolean result fails unboxing and
         // falls through to the fallback.
         return (Boolean) targetClass.getDeclaredMethod(methodName).invoke((Object[]) null);
      } catch (Exception e) {
      }
      return fallback;
   }

   // Routes calls by id
   private Object dispatch(int id, Object... args) {
      switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
         case 4923:
            CredentialsInputLayout.onViewClicked((View) args[0]);
            return null;
         default:
            return null;
      }
   }
}

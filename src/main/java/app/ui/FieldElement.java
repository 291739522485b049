/*
 * Holds two shared NumericValue constants, ZERO and ONE, built once in the static initializer, and
 * two factory methods that check their input before wrapping it. fromBigInteger returns a shared
 * constant or a new BigIntegerValue for positive values whose bit length falls in the accepted
 * range, and throws IllegalArgumentException otherwise. fromIntArray checks that an index array
 * starts at zero and strictly increases, then builds a CurveElementKey around ZERO.
 */
package app.ui;

import java.math.BigInteger;

public abstract class FieldElement {

   public static final NumericValue ZERO;
   public static final NumericValue ONE;


   static {
      long uniqueVals = PseudoRandom.nextSeededLong();
      // ZERO's value depends on PseudoRandom.nextSeededLong() through this bitwise expression,
      // while ONE below is a fixed XOR of three constants.
      ZERO = new BigIntegerValue(BigInteger.valueOf((uniqueVals | 0x66a7b99742fbfac5L) & (~uniqueVals | ~7397084972294339269L)));
      long oneValue = 0x21b0be1fff75ac97L ^ 0x323bd0d8a051c830L ^ 0x138b6ec75f2464a4L;
      ONE = new BigIntegerValue(BigInteger.valueOf(oneValue));
   }

   public static NumericValue fromBigInteger(BigInteger bigInt) {
      int bitLength = bigInt.bitLength();
      // Zero and negative inputs skip straight to the exception path below.
      if(bigInt.signum() > 0) {
         int prime = ~467664463 & 0x1bdffe4d | ~467664461 & 0x1bdffe4f;
         // Positive values whose bit length is below the computed lower bound also fall through to
         // the exception.
         if(bitLength >= prime) {
            int primeIndex = SeedGenerator.getSeedInt() ^ 0xfaf7fd21;
            // Only inside the band between the two bounds is intValue compared against them, so a
            // matching input reuses a shared constant instead of allocating a new value.
            if(bitLength < primeIndex) {
               int numericType = bigInt.intValue();
               if(numericType == prime) {
                  return ZERO;
               }

               if(numericType == primeIndex) {
                  return ONE;
               }
            }

            return new BigIntegerValue(bigInt);
         }
      }

      // The exception message is built at run time character by character through Codec, mixing
      // each position with two 16-bit keys taken from SeedGenerator.
      int maskByte = 0x342b8b34 ^ 0xcbd43363;
      int secondary = 0x653338cb ^ 0x9accb0e7;
      int seedInt = SeedGenerator.getSeedInt();
      short seed16 = (short)((seedInt | maskByte) & (~seedInt | ~maskByte));
      short seed32 = (short)(SeedGenerator.getSeedInt() ^ secondary);
      String message = "";
      int[] codePoints = new int[message.length()];
      CharCursor charCursor;
      int count;
      for(charCursor = new CharCursor(message), count = 0; charCursor.hasNext(); ++count) {
         int codePoint = charCursor.nextChar();
         Codec codec = Codec.forIndex(codePoint);
         int width = codec.width(codePoint);
         int scaled = count * seed32;
         codePoints[count] = codec.offset(((scaled | seed16) & (~scaled | ~seed16)) + width);
      }

      message = new String(codePoints, 0, count);
      throw new IllegalArgumentException(message);
   }

   public static ConfigSource fromIntArray(int[] intArray) {
      // The first entry must be zero. An empty array throws ArrayIndexOutOfBoundsException here,
      // and a null array throws NullPointerException.
      if(intArray[0] != 0) {
         String message = StringDecoder.decode("",
               (short)(SeedState.getStateKey() ^ (0xaa166df | 0xaa11358) & (~178349791 | ~178328408)));
         throw new IllegalArgumentException(message);
      }

      // The remaining entries must be strictly increasing
      for(int index = 1; index < intArray.length; index++) {
         // Equal neighbours count as a violation, so duplicates are rejected: {0, 2, 2} fails at
         // index 2, while {0, 1, 5} passes.
         if(intArray[index] <= intArray[index - 1]) {
            int seedInt = SeedGenerator.getSeedInt();
            int maskVal = ~1294536668 & 0x48215eb2 | ~1210146482 & 0x4d290fdc;
            int maskedSeed = ~maskVal & seedInt | ~seedInt & maskVal;
            int stateKey = SecureRandomSource.getSeedInt();
            short delta10 = (short)((stateKey | maskedSeed) & (~stateKey | ~maskedSeed));
            String message = "";
            int[] codePoints = new int[message.length()];
            CharCursor charCursor;
            int count;
            for(charCursor = new CharCursor(message), count = 0; charCursor.hasNext(); ++count) {
               int codePoint = charCursor.nextChar();
               Codec codec = Codec.forIndex(codePoint);
               int width = codec.width(codePoint);
               codePoints[count] = codec.offset(width - (delta10 + count));
            }

            message = new String(codePoints, 0, count);
            throw new IllegalArgumentException(message);
         }
      }

      // The checked array is wrapped in an IntArrayHolder and paired with the shared ZERO.
      return new CurveElementKey(ZERO, new IntArrayHolder(intArray));
   }
}

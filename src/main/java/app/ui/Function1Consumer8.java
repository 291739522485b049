/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: accept forwards the received value through the
 * coded handle method, whose matching branch invokes the function and discards its return value.
 * The class also carries combineBytes, a static helper that XORs bytes taken from computed
 * positions of an input array and masks the result with a byte from a table.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class Function1Consumer8 implements Consumer {

   public final Function1 function;


   @Override
   public final void accept(Object value) {
      this.handle(407245, value);
   }

   public Object dispatch(int seq, Object... args) {
      return this.handle(seq, args);
   }

   public Function1Consumer8(Function1 function) {
      this.function = function;
   }

   // Runs the operation selected by the given code
   private Object handle(int seq, Object ... args) {
      // The divisor comes from SecureRandomSource.getSeedInt() on each call. Only a remainder of
      // 447 runs the function, and every other code does nothing and returns null.
      switch(seq % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
      case 447:
         Object result = args[0];
         this.function.invoke(result);
         return null;
      default:
         return null;
      }
   }

   /**
    * The indexes into input and into the byte table are computed from seed values at run time. The
    * input must therefore be long enough for every computed index, or an
    * ArrayIndexOutOfBoundsException is thrown.
    */
   public static int combineBytes(byte[] input) {
      byte[] table = ByteTableHolder.byteTable();
      int key = SeedGenerator2.getIntSeed();
      int mask = 0x7f03526f ^ 0x5c4d1ecb;
      int index = (key | mask) & (~key | ~mask);
      int byte1 = JsonRequestCallable.unsignedByte(table[index]);
      byte val1 = input[(~1225417353 & 0x195c8751 | ~425494353 & 0x490a6289) ^ 0x5056e5dd];
      int stateKey = SeedState.getStateKey();
      int maskKey = 0x7d4bb32f ^ 0x7266dded;
      int keyIndex = ~maskKey & stateKey | ~stateKey & maskKey;
      byte val2 = input[keyIndex];
      // Each (a | b) & (~a | ~b) or ~a & b | ~b & a step is a bitwise XOR, so byte4 ends up as the
      // XOR of four sign-extended input bytes.
      int byte2 = (val1 | val2) & (~val1 | ~val2);
      int maskIndex = 0x12b793a3 ^ 0x3842bd2f;
      byte val3 = input[(maskIndex | 0x2af52e8b) & (~maskIndex | ~720711307)];
      int byte3 = ~val3 & byte2 | ~byte2 & val3;
      int maskIdx2 = 0xbd984d0 | 0x49234581;
      int idx2 = maskIdx2 & (~198804688 | ~1227048321);
      byte val4 = input[(idx2 | 0x42fac159) & (~idx2 | ~1123729753)];
      int byte4 = (byte3 | val4) & (~byte3 | ~val4);
      int seedInt = SeedGenerator.getSeedInt();
      int seedIdx = (seedInt | 0xfaf7fd2b) & (~seedInt | ~-84411093);
      byte val5 = input[seedIdx];
      // The result is the XOR of all five input bytes, masked by the table byte.
      return byte1 & (byte4 ^ val5);
   }
}

/*
 * Keeps 32 long seed slots and a rolling slot index as global state, and derives a cached key that
 * other classes use to shift decoded characters. getStateKey and getClassHash fill cachedClassHash
 * lazily under double-checked locking on lock: they first try a Class.forName lookup and, if it
 * throws, call combineSeeds ten times. combineSeeds joins two deriveState results into one long;
 * each deriveState reads slots around state, mixes them with shifts and XOR, writes two slots, and
 * moves state down by one modulo 32.
 */
package app.ui;

public class SeedState {
   /**
    * Slots are stored as long but getSeed returns only the low 32 bits, and setSeed stores
    * sign-extended ints.
    */
   public static long seed0 = 322348944824063809L;
   public static long seed1 = 6719081690484238270L;
   public static long seed2 = 2549248574019949123L;
   public static long seed3 = 5587095577335533112L;
   public static long seed4 = 6619325673742666620L;
   public static long seed5 = 2322252932211547261L;
   public static long seed6 = 3723724819819605546L;
   public static long seed7 = 4390417639457388451L;
   public static long seed8 = 4472664680338231289L;
   public static long seed9 = 4402474036995202443L;
   public static long seed10 = 1842218965332099093L;
   public static long seed11 = 5836783477401339108L;
   public static long seed12 = 359546394889779267L;
   public static long seed13 = 3909277136452035163L;
   public static long seed14 = 6033694618312270759L;
   public static long seed15 = 3701748491724953461L;
   public static long seed16 = 4465482397445627630L;
   public static long seed17 = 5859067349542177094L;
   public static long seed18 = 6967680180104268739L;
   public static long seed19 = 2379897223324023812L;
   public static long seed20 = 4875782453400240492L;
   public static long seed21 = 3408737602958068974L;
   public static long seed22 = 3988813499101415364L;
   public static long seed23 = 7503004934775511942L;
   public static long seed24 = 8592752046020155682L;
   public static long seed25 = 2710008721384110965L;
   public static long seed26 = 7336339330908444158L;
   public static long seed27 = 636899382257057849L;
   public static long seed28 = 6014617642380945709L;
   public static long seed29 = 259896335216517262L;
   public static long seed30 = 1186234720119989971L;
   public static long seed31 = 4563265966568469602L;
   /**
    * Volatile so the unsynchronized first check sees a write made inside the lock.
    */
   public static volatile boolean initialized = false;
   public static long cachedClassHash = 32L;
   public static int state = 0;
   public static final Object lock = new Object();

   /**
    * Any index outside 0..31 returns 0.
    */
   public static int getSeed(int index) {
      switch (index) {
         case 0:
            return (int)seed0;
         case 1:
            return (int)seed1;
         case 2:
            return (int)seed2;
         case 3:
            return (int)seed3;
         case 4:
            return (int)seed4;
         case 5:
            return (int)seed5;
         case 6:
            return (int)seed6;
         case 7:
            return (int)seed7;
         case 8:
            return (int)seed8;
         case 9:
            return (int)seed9;
         case 10:
            return (int)seed10;
         case 11:
            return (int)seed11;
         case 12:
            return (int)seed12;
         case 13:
            return (int)seed13;
         case 14:
            return (int)seed14;
         case 15:
            return (int)seed15;
         case 16:
            return (int)seed16;
         case 17:
            return (int)seed17;
         case 18:
            return (int)seed18;
         case 19:
            return (int)seed19;
         case 20:
            return (int)seed20;
         case 21:
            return (int)seed21;
         case 22:
            return (int)seed22;
         case 23:
            return (int)seed23;
         case 24:
            return (int)seed24;
         case 25:
            return (int)seed25;
         case 26:
            return (int)seed26;
         case 27:
            return (int)seed27;
         case 28:
            return (int)seed28;
         case 29:
            return (int)seed29;
         case 30:
            return (int)seed30;
         case 31:
            return (int)seed31;
         default:
            return 0;
      }
   }

   /**
    * Returns value ^ (value >>> shift); e.g. shift 8 on 0x100 gives 0x101.
    */
   public static int mixBits(int shift, int value) {
       int shifted = value >>> shift;
       return ~value & shifted | ~shifted & value;
   }

   public static int deriveState() {
      int sum = state;
      int carry = 31;
      // Сложение через XOR и перенос
      while (carry != 0) {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
      }
      // -1 - (-1 - a | -1 - b) equals a & b, so this reads slot (state + 31) & 31, the one just
      // below state; state 0 reads slot 31.
      int previousSeed = getSeed(-1 - (-1 - sum | -1 - 31));
      int currentSeed = getSeed(state);
      int base = state;
      int plusThree = (base & 3) + (base | 3);
      // p + 31 - (p | 31) equals p & 31, so this mixes slot (state + 3) & 31.
      int mixed = mixBits(8, getSeed(plusThree + 31 - (plusThree | 0x1f)));
      int first = ~mixed & currentSeed | ~currentSeed & mixed;

      int plus24 = state;
      int carry24 = 24;
      while (carry24 != 0) {
          int partial = plus24 ^ carry24;
          carry24 = (plus24 & carry24) << 1;
          plus24 = partial;
      }
      // Slots (state + 24) & 31 and (state + 10) & 31 feed second below.
      int shifted19 = shiftLeft(-19, getSeed(plus24 & 0x1f));

      int plus10 = state;
      int carry10 = 10;
      while (carry10 != 0) {
          int partial = plus10 ^ carry10;
          carry10 = (plus10 & carry10) << 1;
          plus10 = partial;
      }
      int shifted14 = shiftLeft(-14, getSeed(plus10 & 0x1f));
      int second = (shifted19 | shifted14) & (~shifted19 | ~shifted14);
      // Slot state becomes first ^ second.
      setSeed(state, ~second & first | ~first & second);

      int plus31 = state + 31;
      int shifted11 = shiftLeft(-11, previousSeed);
      int shifted7 = shiftLeft(-7, first);
      // Writes slot (state + 31) & 31, which is also the new state set below, so the return value
      // is this freshly written slot.
      setSeed(plus31 + 31 - (plus31 | 0x1f), (~shifted7 & shifted11 | ~shifted11 & shifted7) ^ shiftLeft(-13, second));

      int next = state;
      int carryNext = 31;
      while (carryNext != 0) {
          int partial = next ^ carryNext;
          carryNext = (next & carryNext) << 1;
          next = partial;
      }
      // Equals (state + 31) & 31, stepping state down one with wraparound: 5 becomes 4, 0 becomes
      // 31.
      state = next + 31 - (next | 0x1f);

      if (SeedState.class.isMemberClass()) {
          setSeed(state, previousSeed | second);
      }

      return getSeed(state);
   }

   public static long getClassHash() {
      if (!initialized) {
          synchronized (lock) {
              if (!initialized) {
                  try {
                      // Any exception from the lookup, not only a missing class, sends control to
                      // the fallback.
                      long productIllegal = (long) Class.forName("4${").hashCode();
                      cachedClassHash = productIllegal;
                  } catch (Exception ex) {
                      // Runs ten times; only the last result is kept, but each call advances state
                      // by two deriveState steps, twenty in all.
                      for (long i = (long) 0x1294; i < (long) 0x129e; i++) {
                          cachedClassHash = combineSeeds();
                      }
                      // initialized is set only after the fallback loop.
                      initialized = true;
                  }
              }
          }
      }
      return cachedClassHash;
   }

   /**
    * Indexes outside 0..31 change nothing.
    */
   public static void setSeed(int index, int value) {
      switch (index) {
         case 0:
            seed0 = (long)value;
            break;
         case 1:
            seed1 = (long)value;
            break;
         case 2:
            seed2 = (long)value;
            break;
         case 3:
            seed3 = (long)value;
            break;
         case 4:
            seed4 = (long)value;
            break;
         case 5:
            seed5 = (long)value;
            break;
         case 6:
            seed6 = (long)value;
            break;
         case 7:
            seed7 = (long)value;
            break;
         case 8:
            seed8 = (long)value;
            break;
         case 9:
            seed9 = (long)value;
            break;
         case 10:
            seed10 = (long)value;
            break;
         case 11:
            seed11 = (long)value;
            break;
         case 12:
            seed12 = (long)value;
            break;
         case 13:
            seed13 = (long)value;
            break;
         case 14:
            seed14 = (long)value;
            break;
         case 15:
            seed15 = (long)value;
            break;
         case 16:
            seed16 = (long)value;
            break;
         case 17:
            seed17 = (long)value;
            break;
         case 18:
            seed18 = (long)value;
            break;
         case 19:
            seed19 = (long)value;
            break;
         case 20:
            seed20 = (long)value;
            break;
         case 21:
            seed21 = (long)value;
            break;
         case 22:
            seed22 = (long)value;
            break;
         case 23:
            seed23 = (long)value;
            break;
         case 24:
            seed24 = (long)value;
            break;
         case 25:
            seed25 = (long)value;
            break;
         case 26:
            seed26 = (long)value;
            break;
         case 27:
            seed27 = (long)value;
            break;
         case 28:
            seed28 = (long)value;
            break;
         case 29:
            seed29 = (long)value;
            break;
         case 30:
            seed30 = (long)value;
            break;
         case 31:
            seed31 = (long)value;
      }

   }

   /**
    * Takes the shift negated: shiftLeft(-7, v) is v ^ (v << 7).
    */
   public static int shiftLeft(int shift, int value){
       int shifted = value << -shift;
       return ~value & shifted | ~shifted & value;
   }

   public static int getStateKey() {
      if (!initialized) {
          synchronized (lock) {
              if (!initialized) {
                  try {
                      int hash = Class.forName("%%=").hashCode();
                      // Stores hash + 1, using (x & 1) + (x | 1) = x + 1.
                      cachedClassHash = (hash & 1) + (hash | 1);
                  } catch (Exception ex) {
                      for (long i = (long) 0x1c8; i < (long) 0x1d2; i++) {
                          cachedClassHash = combineSeeds();
                      }
                      initialized = true;
                  }
              }
          }
      }
      // The cast keeps the low 32 bits, which after the fallback come from the second deriveState
      // of the last combineSeeds.
      return (int) cachedClassHash;
   }

   public static long combineSeeds() {
      // Старшие 32 бита из первого значения, младшие из второго
      long high = (long) deriveState() << 32;
      long low = deriveState();
      // -1 - (-1 - a & -1 - b) is a | b, and the inner term is low & 0xffffffffL; the mask stops a
      // negative low from sign-extending over the high half.
      return -1L - (-1L - high & -1L - (low + 4294967295L - (low | 0xffffffffL)));
   }

    // The same seed under the names the callers use.
    public static int getSeedInt() { return getStateKey(); }
    public static int getIntSeed() { return getStateKey(); }
    public static int value() { return getStateKey(); }
    public static int seed() { return getStateKey(); }
    /**
     * Returns the full long from getClassHash, not the truncated int.
     */
    public static long getLongStateKey() { return getClassHash(); }
    /**
     * Declared after every seed field and lock, so static initialization has assigned them before
     * getStateKey runs; placed earlier it would lock on null.
     */
    public static final int stateKey = getStateKey();
}

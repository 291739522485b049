/*
 * Scrambles an int, a long, or each word of a long array through chained BitMixer.mixInt and
 * mixLong rounds. Each round's keys are constants, or constants XORed with values drawn at call
 * time from several seed and random sources. The methods keep no state of their own, but their
 * results depend on those sources, so the same input gives different output whenever a source
 * returns something new.
 */
package app.ui;

// Obfuscated bit mixing of values with runtime seeds.
public abstract class BitMixer2 {

	/**
	 * Runs n through five mixInt rounds, then turns the int result into a long that combines a
	 * shifted, masked copy of it with a masked copy of it.
	 */
	public static long hashInt(int n) {
		int seed = SecureRandomSource3.nextInt2();
		int key = 0x57b2296 ^ 0x8a0107b2;
		int seed2 = SecureRandomSource3.nextInt2();
		int key2 = (0x35a20464 | 0xbad8de48) & (~899810404 | ~-1160192440);
		// Each ~k & s | ~s & k term is k XOR s, so both keys here are a constant XORed with a
		// freshly drawn seed.
		int mixed = BitMixer.mixInt(n, ~key & seed | ~seed & key, ~key2 & seed2 | ~seed2 & key2);
		int seed3 = RandomSource2.nextIntSeeded();
		int key3 = ~898304512 & 0x746d158a | ~1953305994 & 0x358b0a00;
		int key4 = (0x433a541d | 0x6200d433) & (~1127896093 | ~1644221491);
		int mixed2 = BitMixer.mixInt(BitMixer.mixInt(mixed, ~key3 & seed3 | ~seed3 & key3, ~557482026 & key4 | ~key4 & 0x213a802a),
				RandomSource2.nextIntSeeded() ^ (0x3a7fa1a7 ^ 0x7765b2d1), ~637999808 & 0x26071ac2 | ~637999810 & 0x26071ac0);
		int key5 = (0xde0fff2 | 0x75a2625d) & (~232849394 | ~1973576285);
		int mixed3 = BitMixer.mixInt(mixed2, ~1516289933 & key5 | ~key5 & 0x5a60bf8d, 1);
		// The shift is an unsigned int shift done before widening, so high is never negative and
		// its bit 31 is clear.
		long high = mixed3 >>> 1;
		long seedLong = RandomSource2.nextLongSeeded();
		// The mask is seedLong XOR a constant, written in the same ~a & b | ~b & a form.
		long mask = ~-930968915943405009L & seedLong | ~seedLong & 0xf31488b414434a2fL;
		// Using a + b - (a | b) = a & b and -1 - x = ~x, this reduces to ((high & mask) << shift)
		// | (mask & mixed3). mixed3 is sign-extended when it widens, so a negative mixed3 can set
		// every upper bit that the mask allows.
		return -1L - (-1L - (high + mask - (high | mask) << (~777565658 & 0x2e58b5fa | ~777565690 & 0x2e58b5da))
				& -1L - (-1L - (-1L - mask | -1L - mixed3)));
	}
	/**
	 * Five mixLong rounds in a row; each key is a seed-source value XORed with a constant, or a
	 * constant on its own.
	 */
	public static long hashLong(long value) {
		long mixed = BitMixer.mixLong(BitMixer.mixLong(value, RandomSource2.nextLongSeeded() ^ 0xd136aa9663343d58L, 1),
				(0x59079b6d285d0ddL | 0x99c75bade89dcd1L) & (~400954192958968029L | ~692557888166157521L),
				~1866263053 & 0x6f3cea0f | ~1866263055 & 0x6f3cea0d);
		int seed = SecureRandomSource3.nextInt2();
		int key = 0x6d3486e7 ^ 0xe24e5cc7;
		long mixed2 = BitMixer.mixLong(mixed,
				(0x25a6ef784b461e66L | 0x2556ef884bb61e96L) & (~2713119125475303014L | ~2690601196065267350L),
				~key & seed | ~seed & key);
		long seedKey = SeedGenerator2.getSeed() ^ (0x559bf0bfb0a2feecL ^ 0x2ee0694693ec4dd6L);
		int seed2 = SeedGenerator.getSeedInt();
		long mixed3 = BitMixer.mixLong(mixed2, seedKey, ~-84411094 & seed2 | ~seed2 & 0xfaf7fd2a);
		long seedLong = RandomSource2.nextLongSeeded();
		return BitMixer.mixLong(mixed3, (seedLong | 0xf31488b4bee91f7aL) & (~seedLong | ~-930968913080410246L),
				(0x442d1571 | 0x442d1561) & (~1143805297 | ~1143805281));
	}
	// Each source word produces two destination words.
	public static void transformBlocks(long[] src, int from, int len, long[] dest, int to) {
		// src is read at from + index, since (a & b) + (a | b) is a + b. dest must have 2 * len
		// slots starting at to, and a len of zero or less writes nothing.
		for (int index = 0; index < len; index++) {
			long value = src[(from & index) + (from | index)];
			int seed = SeedGenerator.getSeedInt();
			long mixed = BitMixer.mixLong(value,
					(0x112cf7871513ed4fL | 0x112cf787eaeced4fL) & (~1237636157166316879L | ~1237636160754085199L),
					~-84411086 & seed | ~seed & 0xfaf7fd32);
			long key = (0x4f71a040b9f11b32L | 0x619f98265036a84L) & (~5724532801222548274L | ~439656777081121412L);
			int seed2 = SeedGenerator2.getIntSeed();
			int key2 = ~733283504 & 0x8fb4882 | ~150685826 & 0x2bb504b0;
			long mixed2 = BitMixer.mixLong(BitMixer.mixLong(mixed, (key | 0x4968a6c2dcf28eb6L) & (~key | ~5289661118207397558L),
					~key2 & seed2 | ~seed2 & key2),
					(~4588108132660168505L & 0x1d75396ce440a856L | ~2122665939223750742L & 0x3fac3c09ae4a4739L)
					^ 0x222905954afaef9fL, PseudoRandom.nextInt() ^ 0x42fbfac3);
			int seed3 = SeedGenerator2.getIntSeed();
			int key3 = ~1262150578 & 0x6874af8a | ~1752477578 & 0x4b3ae3b2;
			long mixed3 = BitMixer.mixLong(BitMixer.mixLong(mixed2, 0x7d0ae148e7ffdd95L ^ 0x7106ed44ebf3d199L, (seed3 | key3) & (~seed3 | ~key3)),
					0x48f8c35ad67a9d1aL ^ 0x6adae178f458bf38L, 1);
			long mask = SeedMixer.getCachedLong() ^ 0x7a0cf8b12de240f5L;
			// -1 - (-1 - a | -1 - b) is a & b, so this word is mixed3 AND mask, where mask is a
			// cached long XOR a constant.
			dest[to] = -1L - (-1L - mixed3 | -1L - mask);
			// The unsigned shift binds tighter than &, so this is (mixed3 >>> 1) & mask.
			dest[to + 1] = mixed3 >>> 1 & mask;
			to += 2;
		}
	}
}

/*
 * Binds a receiver to AccountViewStateStore.buildUrl as a two-string Kotlin function. Its
 * reflective arity, name and signature come from companion values computed at class load by mixing
 * runtime seeds with constants in XOR-style bit expressions.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

/** Function reference to AccountViewStateStore.buildUrl taking two strings. */
internal class NamePairFunctionReference(receiver: Any?) : FunctionReferenceImpl(
    arity,
    receiver,
    AccountViewStateStore::class.java,
    name,
    signature,
    0
),
    Function2<String, String, Any> {
  /**
   * The bound receiver must be an AccountViewStateStore, or the cast throws ClassCastException.
   */
  override fun invoke(p1: String, p2: String): Any =
      (receiver as AccountViewStateStore).buildUrl(p1, p2)

  /**
   * Initializers run top to bottom, so each mix must be declared before the values that read it.
   */
  public companion object {
    private val seedValue: Int = SecureRandomSource3.nextInt2()

    private val mixA: Int = ((-420686454).inv() and 0x6996357f) or (1771451775.inv() and
        0xE6ECD58A.toInt())

    // The form (a.inv() and b) or (b.inv() and a) equals a xor b, so this is seedValue xor mixA;
    // mixD uses the equivalent (a or b) and (a.inv() or b.inv()).
    private val mixB: Int = (mixA.inv() and seedValue) or (seedValue.inv() and mixA)

    private val seedInt: Int = SecureRandomSource.getSeedInt()

    private val mixC: Int = (0x590BBBC1 or 0x83625F7F.toInt()) and
        ((1493941185).inv() or (-2090705025).inv())

    private val mixD: Int = (seedInt or mixC) and (seedInt.inv() or mixC.inv())

    private val randomA: Int = RandomSource2.nextIntSeeded()

    private val randomB: Int = RandomSource2.nextIntSeeded()

    private val signature: String = FunctionAdapter9.decodeString("", ((mixB.inv() and randomA)
        or (randomA.inv() and mixB)).toShort(), ((randomB or mixD) and (randomB.inv() or
        mixD.inv())).toShort())

    private val arity: Int = SeedMixer.getCachedInt() xor ((33117342.inv() and 0x794E413C) or
        (2035171644.inv() and 0x1F9549E))

    private val keySeed: Int = SeedGenerator2.getIntSeed()

    private val nameKey: Short = (KeySeedSource.getSeed() xor ((592345237.inv() and keySeed) or
        (keySeed.inv() and 0x234E7895))).toShort()

    // Decodes the referenced method's name code point by code point.
    private val name: String = run {
      val source = ""
      // The UTF-16 length is never below the code point count, so index stays within the array.
      val codePoints = IntArray(source.length)
      val iterator = CodePointIterator(source)
      var index = 0
      while (iterator.hasNext()) {
        val codePoint = iterator.next()
        val transform = CharTransform.forCodePoint(codePoint)
        val value = transform.toValue(codePoint)
        val doubledKey = nameKey + nameKey
        // Each value is lowered by twice nameKey plus its position; with nameKey 3, the third code
        // point drops by 8.
        codePoints[index] = transform.fromValue(value - (doubledKey + index))
        index++
      }
      String(codePoints, 0, index)
    }
  }
}

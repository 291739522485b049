/*
 * Reads a text file from the app's assets and returns its contents as a string, acting as a string
 * Provider. get passes a fixed opcode to dispatch. dispatch reduces the opcode modulo a value
 * derived from SecureRandomSource.getSeedInt() and runs the asset branch only when the remainder
 * is 1764; otherwise it returns null, and the cast in get then throws. The branch calls a method
 * by reflection to get the AssetManager, decodes the asset name one code point at a time, opens
 * that asset and has reader turn the stream into text.
 */
package app.ui

import android.content.Context
import android.content.res.AssetManager
import de.garmerex.phototan.infrastructure.common.provider.Provider
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class AssetTextProvider(
    val context: Context,
    val reader: UiHelper,
) : Provider<String> {

    /**
     * identifier is passed without the spread operator, so dispatch receives the whole array as
     * its single argument args[0].
     */
    override fun get(vararg identifier: Any): String = dispatch(OPCODE, identifier) as String

    fun dispatch(opcode: Int, vararg args: Any?): Any? =
        when (opcode % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            1764 -> {
                val identifier = args[0] as Array<*>

                // The asset manager is looked up reflectively on the context.
                val classKey = 0x2ba50a04 xor 0x2ba510eb
                val classMask = PivotSource.value() xor (0x6b406e80 xor 0x29bbf756)
                val contextClass = Class.forName(
                    PairKeyDecoder.decode(
                        "",
                        (classKey xor BiasSource.value()).toShort(),
                        (classMask xor BiasSource.value()).toShort(),
                    ),
                )
                val methodMask = OffsetSource.value() xor (0x3289aae6 xor 0x11c7f842)
                val assetManagerMethod: Method = contextClass.getMethod(
                    SingleKeyDecoder.decode("", (OffsetSource.value() xor methodMask).toShort()),
                )
                val result = try {
                    assetManagerMethod.isAccessible = true
                    assetManagerMethod.invoke(context)
                } catch (e: InvocationTargetException) {
                    // Rethrows the exception raised inside the invoked method instead of the
                    // reflection wrapper around it.
                    throw e.cause!!
                }
                val assetManager = result as AssetManager

                // Decodes the asset file name character by character.
                val nameKey = ((0x792fde50 xor 0x432b23b2 xor 0x3a04bcf8) xor ShiftSource.value()).toShort()
                val encodedName = ""
                // The array is sized by UTF-16 units, which are never fewer than code points, so
                // it is always large enough. index counts code points, so only the filled slots
                // become the name.
                val codePoints = IntArray(encodedName.length)
                val iterator = CodePointIterator(encodedName)
                var index = 0
                while (iterator.hasMore()) {
                    val codePoint = iterator.nextCodePoint()
                    val glyph = GlyphMap.forCodePoint(codePoint)
                    val offset = glyph.toIndex(codePoint)
                    // The table key cycles with index. Each code point is mixed with tableKey xor
                    // (2 × nameKey + index).
                    val tableKey = KeyTable.values[index % KeyTable.values.size]
                    val mixed = tableKey.toInt() xor (nameKey + nameKey + index)
                    codePoints[index] = glyph.toCodePoint(mixed + offset)
                    index++
                }

                val stream = assetManager.open(String(codePoints, 0, index))
                // If reader returns null, the result is an empty string.
                reader.readStream(stream!!) ?: ""
            }

            else -> null
        }

    private val OPCODE get() = 732340
}

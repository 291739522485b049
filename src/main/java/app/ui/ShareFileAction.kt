/*
 * Shares a file through the system chooser. The invoked function builds an Intent whose action,
 * MIME type, extras and extra names are all decoded from text. It then turns the file into a
 * content URI through FileProvider, attaches that URI as an extra and starts the chooser from the
 * held activity.
 */
package app.ui

import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

// Share file action using FileProvider
class ShareFileAction(
    private val activityHolder: ActivityFileLoader
) : (File) -> Unit {

    override fun invoke(file: File) {
        // Throws NullPointerException if the holder has no activity at call time; every later step
        // uses it as the Context.
        val activity = activityHolder.activity!!
        val intent = Intent(
            StringDecoder.decode(
                "",
                (KeyOffset.value() xor KeySeed.value() xor 0x78b76735).toShort(),
                (KeyOffset.value() xor KeyMask.value() xor 0x41160713).toShort()
            )
        )

        // Encoded texts are decoded one code point at a time
        val typeKey = (KeyBase.value() xor 0xffffbc91.toInt()).toShort()
        // Each decoding loop walks the text by code point, so a character outside the basic plane
        // stays one entry. The output array is sized by UTF-16 length, which is never smaller than
        // the code point count.
        val typeReader = CodePointReader("")
        val typeChars = IntArray("".length)
        var typeLength = 0
        while (typeReader.hasNext()) {
            val codePoint = typeReader.next()
            val codec = CharCodec.of(codePoint)
            // Subtracts twice the key plus the index; for key 3 at index 2, an input of 100
            // becomes 100 - (3 + 3 + 2) = 92.
            typeChars[typeLength] = codec.encode(codec.decode(codePoint) - (typeKey + typeKey + typeLength))
            typeLength++
        }
        intent.type = String(typeChars, 0, typeLength)

        val arrayKey = (KeySalt.value() xor 0xffffa133.toInt()).toShort()
        val arrayReader = CodePointReader("")
        val arrayChars = IntArray("".length)
        var arrayLength = 0
        while (arrayReader.hasNext()) {
            val codePoint = arrayReader.next()
            val codec = CharCodec.of(codePoint)
            // Table entries repeat cyclically by index modulo the table size, so the table must
            // not be empty.
            val tableKey = KeyTable.keys[arrayLength % KeyTable.keys.size]
            arrayChars[arrayLength] =
                codec.encode((tableKey.toInt() xor (arrayKey + arrayKey + arrayLength)) + codec.decode(codePoint))
            arrayLength++
        }
        // The decoded text is wrapped in a one-element array, so this extra holds a String array.
        intent.putExtra(
            StringUnmasker.unmask("", (KeyOffset.value() xor KeyBias.value() xor 0xfaf7869c.toInt()).toShort()),
            arrayOf(String(arrayChars, 0, arrayLength))
        )

        val secondPart = TextDecoder.decode("", (KeyBase.value() xor KeyOffset.value() xor 0xf0d2da21.toInt()).toShort())
        val firstPart = TextUnmasker.unmask("", (KeyBias.value() xor 0xffffd557.toInt()).toShort())
        // Parts join in this order: the unmasked text, then the decoded text, then the third
        // loop's text, then 82415 as decimal digits, then the fourth loop's text.
        val builder = StringBuilder(firstPart).append(secondPart)

        val thirdBase = (KeyShift.value() xor 0x3b5b).toShort()
        val thirdStep = (KeyShift.value() xor 0x7e80).toShort()
        val thirdReader = CodePointReader("")
        val thirdChars = IntArray("".length)
        var thirdLength = 0
        while (thirdReader.hasNext()) {
            val codePoint = thirdReader.next()
            val codec = CharCodec.of(codePoint)
            thirdChars[thirdLength] =
                codec.encode(((thirdLength * thirdStep) xor thirdBase.toInt()) + codec.decode(codePoint))
            thirdLength++
        }
        builder.append(String(thirdChars, 0, thirdLength)).append(82415)

        val fourthBase = (KeySeed.value() xor KeyTweak.value() xor 0x42fbcaff).toShort()
        val fourthStep = (KeySeed.value() xor 0x78b76ac3 xor KeySeed.value()).toShort()
        val fourthReader = CodePointReader("")
        val fourthChars = IntArray("".length)
        var fourthLength = 0
        while (fourthReader.hasNext()) {
            val codePoint = fourthReader.next()
            val codec = CharCodec.of(codePoint)
            fourthChars[fourthLength] =
                codec.encode(codec.decode(codePoint) - (fourthBase.toInt() xor (fourthLength * fourthStep)))
            fourthLength++
        }
        val combinedText = builder.append(String(fourthChars, 0, fourthLength)).toString()
        intent.putExtra(
            KeyedDecoder.decode(
                "",
                (KeyBias.value() xor 0xfaf7f8ab.toInt() xor KeySeed.value()).toShort(),
                (KeySeed.value() xor KeyTweak.value() xor 0x42fbaa11).toShort()
            ),
            combinedText
        )

        val nameKey = (KeyOffset.value() xor 0x517c).toShort()
        val nameReader = CodePointReader("")
        val nameChars = IntArray("".length)
        var nameLength = 0
        while (nameReader.hasNext()) {
            val codePoint = nameReader.next()
            val codec = CharCodec.of(codePoint)
            // For key 5 at index 1, the input gains 1 xor 5 = 4.
            nameChars[nameLength] = codec.encode((nameLength xor nameKey.toInt()) + codec.decode(codePoint))
            nameLength++
        }
        val textExtraName = String(nameChars, 0, nameLength)

        val valueKey = (KeyBias.value() xor KeyBase.value() xor 0x2596590b).toShort()
        val valueReader = CodePointReader("")
        val valueChars = IntArray("".length)
        var valueLength = 0
        while (valueReader.hasNext()) {
            val codePoint = valueReader.next()
            val codec = CharCodec.of(codePoint)
            valueChars[valueLength] =
                codec.encode(valueKey + valueKey + valueKey + valueLength + codec.decode(codePoint))
            valueLength++
        }
        intent.putExtra(textExtraName, String(valueChars, 0, valueLength))

        // getUriForFile throws IllegalArgumentException if the file lies outside the paths
        // configured for the decoded authority.
        val uri = FileProvider.getUriForFile(
            activity,
            PairKeyDecoder.decode(
                "",
                (KeyTweak.value() xor 0xfffff6ec.toInt()).toShort(),
                (KeyTweak.value() xor KeyOffset.value() xor 0xf0d2f932.toInt()).toShort()
            ),
            file
        )
        intent.putExtra(
            StringRestorer.restore(
                "",
                (KeyMask.value() xor 0x7c73).toShort(),
                (KeyMask.value() xor 0x2496).toShort()
            ),
            uri
        )
        // With a null title the chooser shows its default heading.
        activity.startActivity(Intent.createChooser(intent, null))
    }
}

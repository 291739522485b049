/*
 * A composable that draws a vector icon for a content slot and tints it with that slot's label
 * colour. In inspection mode the content description is the configuration's preview text.
 * Otherwise it comes from the resolver, called with the CMS file and the content id.
 */
package app.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.vectorResource

class IconLambda(
    @JvmField val resourceRef: ContentSlot,
    @JvmField val labels: CmsPreviewConfig,
    @JvmField val resolver: (String, String) -> String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The slot's code selects the vector drawable, and the same slot supplies the tint.
        val iconResource = codeOf(resourceRef)
        ImageVector.vectorResource(iconResource).let { imageVector ->
            val iconColor = labelColor(resourceRef)
            // LocalInspectionMode is true in tooling previews, so previews use the fixed preview
            // text and never call the resolver.
            val description = if (LocalInspectionMode.current) {
                // Message used when no preview text is available
                val keyMix = 1259956388.inv() and 0x23e04b00 or (601901824.inv() and 0x4b1968a4)
                // The key is cut to 16 bits. Each character below is then shifted down by three
                // times this key plus its position.
                val messageKey = (nextIntSeeded() xor
                    (1761162429.inv() and keyMix or (keyMix.inv() and 0x68f934bd))).toShort().toInt()
                // The array is sized to the source length, which is enough because each step
                // writes one character.
                val messageChars = IntArray("".length)
                val messageCursor = CharCursor("")
                var messageLength = 0
                while (messageCursor.hasNext()) {
                    val c = messageCursor.next()
                    val codec = CharCodec.of(c)
                    val code = codec.toCode(c)
                    messageChars[messageLength] =
                        codec.fromCode(code - (messageKey + messageKey + messageKey + messageLength))
                    messageLength++
                }
                val message = String(messageChars, 0, messageLength)

                var preview: Any? = labels.preview
                val stringType: Class<*> = String::class.java
                // For a list target, the preview would be parsed and cast, and a failed parse
                // throws NullPointerException with the message.
                if (stringType == List::class.java) {
                    val list = parseList(labels.preview) ?: throw NullPointerException(message)
                    preview = list as String
                } else {
                    if (stringType != String::class.java) {
                        // Any target type other than String throws
                        // UnsupportedPreviewTypeException. Its text is built by subtracting, at
                        // each position, a table entry XOR (index times step plus base).
                        val baseMix = 0x1f0d180d xor 0xe0f29d95.toInt()
                        val stepMix = getBaseKey() xor
                            (534298929.inv() and 0x3a4e99fe or (978229758.inv() and 0x1fd8c131))
                        val baseSeed = getSeedInt()
                        val base = (baseMix.inv() and baseSeed or (baseSeed.inv() and baseMix)).toShort().toInt()
                        val stepSeed = getSeedInt()
                        val step = (stepMix.inv() and stepSeed or (stepSeed.inv() and stepMix)).toShort().toInt()
                        val errorChars = IntArray("".length)
                        val errorCursor = CharCursor("")
                        var errorLength = 0
                        while (errorCursor.hasNext()) {
                            val c = errorCursor.next()
                            val codec = CharCodec.of(c)
                            val code = codec.toCode(c)
                            val tableKey = DecodeTable.table[errorLength % DecodeTable.table.size].toInt()
                            val mixed = errorLength * step + base
                            errorChars[errorLength] =
                                codec.fromCode(code - ((tableKey or mixed) and (tableKey.inv() or mixed.inv())))
                            errorLength++
                        }
                        throw UnsupportedPreviewTypeException(String(errorChars, 0, errorLength))
                    }
                    // A String target still needs a non-null preview.
                    if (preview == null) {
                        throw NullPointerException(message)
                    }
                }
                preview as String
            } else {
                // This is keyed on content id and CMS file, so the resolver runs again only when
                // one of them changes; the file is passed first.
                remember(labels.contentId, labels.cmsFile) {
                    resolver(labels.cmsFile, labels.contentId)
                }
            }
            Icon(imageVector = imageVector, contentDescription = description, tint = iconColor)
        }
    }
}

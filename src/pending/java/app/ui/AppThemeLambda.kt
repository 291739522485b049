/*
 * Builds a SessionConfig and renders it inside AppTheme. Each string field is decoded from a
 * literal using a mask and step. Those come from constants XORed with values from OffsetSource,
 * MaskSource, PadSource, BiasSource, SaltSource or PseudoRandom, so every call to invoke repeats
 * the decoding. The decoded fields and fixed settings go into one config, and SessionConfigContent
 * renders it.
 */
package app.ui

import androidx.compose.runtime.Composable

import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

public class AppThemeLambda(
    changed: Int,
) {
    @JvmField
    val changed: Int = `changed`

    @Composable
    operator fun invoke() {
        // The base URL mask combines the seed with one OffsetSource read, and the step uses a
        // second read, so the order of these two calls matters.
        val baseUrlSeed = SecureRandomSource.getSeedInt() xor (0x56607ebf xor 0x73f6792a)
        val baseUrlStep = 0x4cd87201 xor 0xb327a868.toInt()
        val baseUrlMaskKey = OffsetSource.value()
        val baseUrlStepKey = OffsetSource.value()
        val baseUrl = LiteralDecoder.decode(
            "",
            (baseUrlSeed xor baseUrlMaskKey).toShort(),
            (baseUrlStep xor baseUrlStepKey).toShort(),
        )

        val contextMaskKey = MaskSource.value() xor (0x2dcb981e xor 0x93224181.toInt())
        val contextStepKey = PadSource.value() xor 0xf0d28cd1.toInt()
        // PseudoRandom.nextInt is called twice: once for the mask here and once inline for the
        // step.
        val contextSeed = PseudoRandom.nextInt()
        val contextHandle = SecureRandomSource2.decodeString(
            "",
            (contextMaskKey xor contextSeed).toShort(),
            (PseudoRandom.nextInt() xor contextStepKey).toShort(),
        )

        // Each character code gets (mask xor index) added through its CharCodec. For example, with
        // mask m, the character at index 2 is shifted by m xor 2.
        val transactionMask = ((0x1f440a0c xor 0xe0bbce5c.toInt()) xor OffsetSource.value()).toShort()
        // The output buffer has the input's length, and transactionLength tracks how many entries
        // were filled for the String constructor.
        val transactionCodes = IntArray("".length)
        val transactionCursor = StringCursor("")
        var transactionLength = 0
        while (transactionCursor.hasNext()) {
            val code = transactionCursor.next()
            val codec = CharCodec.forChar(code)
            transactionCodes[transactionLength] =
                codec.fromCode((transactionMask.toInt() xor transactionLength) + codec.toCode(code))
            transactionLength++
        }
        val transactionId = String(transactionCodes, 0, transactionLength)

        val relativeUriKey = BiasSource.value() xor (0x07c35004 xor 0x02cb472f)
        val relativeUri = KeyedDecoder.decode("", (relativeUriKey xor BiasSource.value()).toShort())

        val roleBase = 0x324aceb4 xor 0x324aa7ea
        val roleSalt = SaltSource.value()
        val roleMask = (roleBase xor MaskSource.value()).toShort()
        val roleStep = (MaskSource.value() xor (roleSalt xor 0x234e0702)).toShort()
        // Each character is shifted by a table entry mixed with its position
        val roleCodes = IntArray("".length)
        val roleCursor = StringCursor("")
        var roleLength = 0
        while (roleCursor.hasNext()) {
            val code = roleCursor.next()
            val codec = CharCodec.forChar(code)
            // Table keys are reused cyclically, so index 5 with a four-entry table uses keys[1];
            // the shift is 2·mask + index·step, e.g. mask 3, step 2, index 4 gives 14 before the
            // XOR.
            val key = KeyTable.keys[roleLength % KeyTable.keys.size]
            val shifted = roleMask + roleMask + roleLength * roleStep
            val mixed = shifted xor key.toInt()
            roleCodes[roleLength] = codec.fromCode(mixed + codec.toCode(code))
            roleLength++
        }
        val role = String(roleCodes, 0, roleLength)

        val sessionMaskBase = 0x217d7d68 xor 0x217d0a5e
        val sessionStepBase = (0x389cf329 xor 0x67635492) xor 0x5fffa1b4
        val sessionMaskKey = PadSource.value()
        val sessionStepKey = PadSource.value()
        // As with baseUrl, two separate PadSource reads supply the mask and step keys.
        val jsessionId = PairDecoder.decode(
            "",
            (sessionMaskKey xor sessionMaskBase).toShort(),
            (sessionStepKey xor sessionStepBase).toShort(),
        )

        val config = SessionConfig(
            contextHandle = contextHandle,
            transactionId = transactionId,
            relativeUri = relativeUri,
            role = role,
            jsessionId = jsessionId,
            offlineMode = (false and !true),
            buttonStyle = ButtonStyle.DEFAULT,
            baseUrl = baseUrl)
        AppTheme {
            // SessionConfigContent is constructed with the config and invoked immediately as
            // composable content of the theme.
            SessionConfigContent(config)()
        }
    }
}

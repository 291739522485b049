package de.garmerex.app.infrastructure.uicomponents.compose.helper.formatting

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * This class adds a suffix to the input text, and updates the Offset Mapping accordingly;
 * It only adds the consumable suffix if the
 * field is focused without a placeholder, or there is some content in the field.
 */
open class SuffixVisualTransformation(
    private val focused: Boolean,
    protected var hasPlaceholder: Boolean,
    protected val suffix: String,
) : VisualTransformation {

    /**
     * Every mapping returned from filter reads these lists, and each filter call rebuilds them, so
     * a mapping follows the latest call.
     */
    private val originalToTransformed = mutableListOf<Int>()
    private val transformedToOriginal = mutableListOf<Int>()

    /**
     * Until the first filter call, both lists hold suffix.length zeros.
     */
    init {
        // initial indices for the suffix
        appendSuffixIndices()
    }

    override fun filter(text: AnnotatedString): TransformedText {
        val transformedText = transform(text, focused)
        evaluateOffsets(transformedText.text)

        return TransformedText(
            transformedText,
            object : OffsetMapping {
                override fun originalToTransformed(offset: Int): Int = originalToTransformed[offset]

                override fun transformedToOriginal(offset: Int): Int = transformedToOriginal[offset]
            },
        )
    }

    private fun evaluateOffsets(transformedText: String) = with(transformedText) {
        originalToTransformed.clear()
        transformedToOriginal.clear()

        // Length of the text in front of the suffix. It is negative when no suffix was added,
        // which skips the loop.
        val suffixLength = transformedText.length - suffix.length

        var numberOfExtras = 0

        // With '.' as the extra character, "1.234" gives originalToTransformed [0,2,3,4] and
        // transformedToOriginal [0,0,1,2,3].
        for (index in 0 until suffixLength) {
            if (isExtraCharacter(transformedText[index])) {
                numberOfExtras++

            } else {
                originalToTransformed.add(index)
            }
            transformedToOriginal.add(index - numberOfExtras)
        }

        // These are the end-of-text offsets, 5 and 4 in that example.
        originalToTransformed.add(originalToTransformed.maxOrNull()?.plus(1) ?: 0)
        transformedToOriginal.add(transformedToOriginal.maxOrNull()?.plus(1) ?: 0)

        // Every position inside the suffix maps back to the end of the text.
        appendSuffixIndices()
    }

    /**
     * Check if the transformed String index is different from the original String index (=> filtered extra characters)
     */
    open fun isExtraCharacter(character: Char) = false

    private fun appendSuffixIndices() {
        repeat(suffix.length) {
            originalToTransformed.add(originalToTransformed.maxOrNull() ?: 0)
            transformedToOriginal.add(transformedToOriginal.maxOrNull() ?: 0)
        }
    }

    open fun transform(text: AnnotatedString, focused: Boolean): AnnotatedString {
        var result = text

        if (text.isNotEmpty() || (focused && !hasPlaceholder)) {
            result += AnnotatedString(suffix)
        }

        return result
    }
}

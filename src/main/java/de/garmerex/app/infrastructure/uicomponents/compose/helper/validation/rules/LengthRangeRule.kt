/*
 * Checks that the trimmed length of a text lies in an inclusive range, returning the stored error
 * when it does not and null when it does. The constructor is private, so rules come from three
 * companion factories that fix one or both bounds. A Compose Saver flattens a rule into a list so
 * it survives state saving.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.helper.validation.rules

import androidx.compose.runtime.saveable.Saver
import de.garmerex.app.infrastructure.uicomponents.compose.helper.UiText

class LengthRangeRule private constructor(
    private val minLength: Int,
    private val maxLength: Int,
    override val error: UiText,
    override val blockFurtherInput: Boolean = false
) : BaseRule() {

    override fun validate(text: String): UiText? {
        // Surrounding whitespace does not count: with shouldBeBetween(2, 5), "  abc " has length 3
        // and passes, while "abcdef" has length 6 and fails.
        val textLength = text.trim().length
        // Both bounds are inclusive, so shouldBeGreaterThan(3) accepts a length of exactly 3. If
        // minLength exceeds maxLength, the range is empty and every text fails.
        return if (textLength in minLength..maxLength) {
            null // matches
        } else {
            error
        }
    }

    companion object {

        const val MIN_LENGTH: Int = 0
        const val MAX_LENGTH: Int = Int.MAX_VALUE

        fun shouldBeGreaterThan(minLength: Int, error: UiText): LengthRangeRule {
            return LengthRangeRule(minLength = minLength, maxLength = MAX_LENGTH, error = error)
        }

        fun shouldBeLessThan(
            maxLength: Int,
            error: UiText,
            blockFurtherInput: Boolean = false
        ): LengthRangeRule {
            return LengthRangeRule(
                minLength = MIN_LENGTH,
                maxLength = maxLength,
                error = error,
                blockFurtherInput = blockFurtherInput
            )
        }

        fun shouldBeBetween(minLength: Int, maxLength: Int, error: UiText): LengthRangeRule {
            return LengthRangeRule(minLength = minLength, maxLength = maxLength, error = error)
        }

        /**
         * restore reads the saved fields back by position, so the order here and in restore must
         * stay the same.
         */
        internal val Saver: Saver<LengthRangeRule, Any> = Saver(
            save = {
                arrayListOf(
                    it.minLength,
                    it.maxLength,
                    it.blockFurtherInput,
                    with(UiText.Saver) { save(it.error) }
                )
            },
            restore = {
                val list = it as List<*>
                LengthRangeRule(
                    minLength = list[0] as Int,
                    maxLength = list[1] as Int,
                    blockFurtherInput = list[2] as Boolean,
                    error = UiText.Saver.restore(list[3] as Any)!!
                )
            }
        )
    }
}

/*
 * Defines the rule contract: validate returns an error text, or null when the input passes, and
 * blockFurtherInput defaults to false. The companion saver stores a rule as a two-element list of
 * its qualified class name and its own saved state, picking the matching subclass saver. restore
 * reads the name back and calls that subclass's restore.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.helper.validation.rules

import androidx.compose.runtime.saveable.Saver
import de.garmerex.app.infrastructure.uicomponents.compose.helper.UiText

abstract class BaseRule {
    abstract fun validate(text: String): UiText?
    open val blockFurtherInput: Boolean = false

    abstract val error: UiText

    companion object {
        internal val saver = Saver<BaseRule, Any>(
            save = { areaSave ->
                arrayListOf(
                    areaSave::class.qualifiedName,
                    when (areaSave) {
                        is RegexRule -> with(RegexRule.Saver) { save(areaSave) }
                        is LengthRangeRule -> with(LengthRangeRule.Saver) { save(areaSave) }
                        is EqualRule -> with(EqualRule.saver) { save(areaSave) }
                        is NotEmptyRule -> with(NotEmptyRule.Saver) { save(areaSave) }
                        is NumberCompareRule -> with(NumberCompareRule.Saver) { save(areaSave) }
                        is NumberRule -> with(NumberRule.Saver) { save(areaSave) }
                        else -> null
                    }
                )
            },
            restore = {
                val list = it as List<Any?>
                when (list[0] as String) {
                    // Rules without a case here, such as CustomRule, were saved with a null state
                    // and restore to null.
                    RegexRule::class.qualifiedName -> RegexRule.Saver.restore(list[1]!!)
                    LengthRangeRule::class.qualifiedName -> LengthRangeRule.Saver.restore(list[1]!!)
                    EqualRule::class.qualifiedName -> EqualRule.saver.restore(list[1]!!)
                    NotEmptyRule::class.qualifiedName -> NotEmptyRule.Saver.restore(list[1]!!)
                    NumberCompareRule::class.qualifiedName -> NumberCompareRule.Saver.restore(list[1]!!)
                    NumberRule::class.qualifiedName -> NumberRule.Saver.restore(list[1]!!)
                    else -> null
                }
            }
        )
    }
}

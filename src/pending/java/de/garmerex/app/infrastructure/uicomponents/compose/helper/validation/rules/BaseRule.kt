package de.garmerex.app.infrastructure.uicomponents.compose.helper.validation.rules

import androidx.compose.runtime.saveable.Saver
import de.garmerex.app.infrastructure.uicomponents.compose.helper.UiText

/**
 * The rules shown return null from validate for valid text and their error otherwise.
 */
abstract class BaseRule {
    abstract fun validate(text: String): UiText?
    open val blockFurtherInput: Boolean = false

    abstract val error: UiText

    companion object {
        /**
         * Each rule is saved as [qualifiedName, payload], and restore picks the rule by that name.
         * A new rule type needs a branch in both when blocks. Types without a branch, such as
         * CustomRule, save a null payload and restore as null.
         */
        internal val saver = Saver<BaseRule, Any>(
            save = { areaSave ->
                arrayListOf(
                    areaSave::class.qualifiedName,
                    when (areaSave) {
                        is RegexRule -> RegexRule.saver.save(this, areaSave)
                        is LengthRangeRule -> LengthRangeRule.saver.save(this, areaSave)
                        is EqualRule -> EqualRule.saver.save(this, areaSave)
                        is NotEmptyRule -> NotEmptyRule.saver.save(this, areaSave)
                        is NumberCompareRule -> NumberCompareRule.saver.save(this, areaSave)
                        is NumberRule -> NumberRule.saver.save(this, areaSave)
                        else -> null
                    }
                )
            },
            restore = {
                val list = it as List<Any?>
                when (list[0] as String) {
                    RegexRule::class.qualifiedName -> RegexRule.saver.restore(list[1])
                    LengthRangeRule::class.qualifiedName -> LengthRangeRule.saver.restore(list[1])
                    EqualRule::class.qualifiedName -> EqualRule.saver.restore(list[1])
                    NotEmptyRule::class.qualifiedName -> NotEmptyRule.saver.restore(list[1])
                    NumberCompareRule::class.qualifiedName -> NumberCompareRule.saver.restore(list[1])
                    NumberRule::class.qualifiedName -> NumberRule.saver.restore(list[1])
                    else -> null
                }
            }
        )
    }
}

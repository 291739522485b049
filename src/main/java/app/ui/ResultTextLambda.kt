/*
 * Maps a ResultType to its display text through getText(), and shares one INSTANCE across all
 * uses.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class ResultTextLambda : Lambda<CharSequence>(1), Function1<ResultType, CharSequence> {

    override fun invoke(type: ResultType): CharSequence {
        return type.getText()
    }

    companion object {
        @JvmField
        val INSTANCE = ResultTextLambda()
    }
}

/*
 * Holds a replaceable composable that takes an Int and defaults to GuideContentLambda.
 */
package app.ui

import androidx.compose.runtime.Composable

object ActivationGuideComposables {
    @JvmField
    var contentLambda: @Composable (Int) -> Unit = { GuideContentLambda(it) }
}

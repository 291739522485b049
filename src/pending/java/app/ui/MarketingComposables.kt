/*
 * Holds composable lambdas that each call one content composable with no arguments. The fields are
 * mutable vars, so assigning one changes what every later reader invokes.
 */
package app.ui

import androidx.compose.runtime.Composable

/**
 * Composable lambda singletons.
 */
object MarketingComposables {
    @JvmField
    var marketingLambda: @Composable () -> Unit = { ComposeContentLambda14() }
    @JvmField
    var toolbarLambda: @Composable () -> Unit = { ActionButtonLambda() }
    @JvmField
    var bannerLambda: @Composable () -> Unit = { ComposeContentLambda15() }
    @JvmField
    var dialogLambda: @Composable () -> Unit = { ColumnContentLambda() }
    @JvmField
    var footerLambda: @Composable () -> Unit = { StatusContent() }
}

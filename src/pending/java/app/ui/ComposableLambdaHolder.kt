/*
 * Holds seven swappable composable slots: lambda draws TitleTextLambda, and lambda1 to lambda6
 * draw ContentLambda1 to ContentLambda6 until a caller assigns another composable.
 */
package app.ui

import androidx.compose.runtime.Composable

internal object ComposableLambdaHolder {

    var lambda: @Composable () -> Unit = { TitleTextLambda() }

    var lambda1: @Composable () -> Unit = { ContentLambda1() }
    var lambda2: @Composable () -> Unit = { ContentLambda2() }
    var lambda3: @Composable () -> Unit = { ContentLambda3() }
    var lambda4: @Composable () -> Unit = { ContentLambda4() }
    var lambda5: @Composable () -> Unit = { ContentLambda5() }
    var lambda6: @Composable () -> Unit = { ContentLambda6() }
}

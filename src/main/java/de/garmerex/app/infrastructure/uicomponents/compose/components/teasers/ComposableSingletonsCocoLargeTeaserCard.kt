package de.garmerex.app.infrastructure.uicomponents.compose.components.teasers

import androidx.compose.runtime.Composable

/**
 * The preview lambdas of the large teaser cards, each held once.
 */
internal object `ComposableSingletons$CocoLargeTeaserCardKt` {
    /**
     * The lambda_N number does not follow the object suffix, so lambda_2 is the $4 body and
     * lambda_10 the $2 body; the bodies lie in the ComposableSingletonsCocoLargeTeaserCardKt<suffix>
     * objects, and $8/$9 in their own objects.
     */
    internal val lambda_1: @Composable () -> Unit = ComposableSingletonsCocoLargeTeaserCardKt1.lambda1

    internal val lambda_2: @Composable () -> Unit = ComposableSingletonsCocoLargeTeaserCardKt4.lambda2

    internal val lambda_3: @Composable () -> Unit = ComposableSingletonsCocoLargeTeaserCardKt5.lambda3

    internal val lambda_4: @Composable () -> Unit = ComposableSingletonsCocoLargeTeaserCardKt6.lambda4

    internal val lambda_5: @Composable () -> Unit = ComposableSingletonsCocoLargeTeaserCardKt7.lambda5

    internal val lambda_6: @Composable () -> Unit = { `ComposableSingletons$CocoLargeTeaserCardKt$8`() }

    internal val lambda_7: @Composable () -> Unit = { `ComposableSingletons$CocoLargeTeaserCardKt$9`() }

    internal val lambda_8: @Composable () -> Unit = ComposableSingletonsCocoLargeTeaserCardKt10.lambda8

    internal val lambda_9: @Composable () -> Unit = ComposableSingletonsCocoLargeTeaserCardKt11.lambda9

    internal val lambda_10: @Composable () -> Unit = ComposableSingletonsCocoLargeTeaserCardKt2.lambda10

    internal val lambda_11: @Composable () -> Unit = ComposableSingletonsCocoLargeTeaserCardKt3.lambda11
}

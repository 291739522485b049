package de.garmerex.app.infrastructure.uicomponents.compose.components.teasers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The casts are unchecked because composableLambdaInstance does not return the exact
 * Function2<Composer, Int, Unit> type these fields declare.
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$CocoLargeTeaserCardKt` {
    /**
     * Each key must equal the key its wrapped object passes to traceEventStart; for example,
     * lambda_6 and the $8 object both use 1978893213. The lambda_N number does not follow the
     * object suffix, so lambda_2 wraps $4 and lambda_10 wraps $2. Each wrapped body is a stateless
     * object, so every instance is created with tracked set to false.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            292337802,
            false,
            `ComposableSingletons$CocoLargeTeaserCardKt$1`,
        ) as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -849669434,
            false,
            `ComposableSingletons$CocoLargeTeaserCardKt$4`,
        ) as Function2<Composer, Int, Unit>

    internal val lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1333939735,
            false,
            `ComposableSingletons$CocoLargeTeaserCardKt$5`,
        ) as Function2<Composer, Int, Unit>

    internal val lambda_4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            2007363975,
            false,
            `ComposableSingletons$CocoLargeTeaserCardKt$6`,
        ) as Function2<Composer, Int, Unit>

    internal val lambda_5: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            2078433939,
            false,
            `ComposableSingletons$CocoLargeTeaserCardKt$7`,
        ) as Function2<Composer, Int, Unit>

    internal val lambda_6: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1978893213,
            false,
            `ComposableSingletons$CocoLargeTeaserCardKt$8`,
        ) as Function2<Composer, Int, Unit>

    internal val lambda_7: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -549959118,
            false,
            `ComposableSingletons$CocoLargeTeaserCardKt$9`,
        ) as Function2<Composer, Int, Unit>

    internal val lambda_8: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -461198306,
            false,
            `ComposableSingletons$CocoLargeTeaserCardKt$10`,
        ) as Function2<Composer, Int, Unit>

    internal val lambda_9: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            2121434434,
            false,
            `ComposableSingletons$CocoLargeTeaserCardKt$11`,
        ) as Function2<Composer, Int, Unit>

    internal val lambda_10: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1056467203,
            false,
            `ComposableSingletons$CocoLargeTeaserCardKt$2`,
        ) as Function2<Composer, Int, Unit>

    internal val lambda_11: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -365703169,
            false,
            `ComposableSingletons$CocoLargeTeaserCardKt$3`,
        ) as Function2<Composer, Int, Unit>
}

package de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.helper.UiText
import kotlin.jvm.functions.Function2

// Apart from lambda_7, the bodies are the generated lambda classes of CocoBottomNavigation.kt
@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsCocoBottomNavigationKt {

    /**
     * Each entry is created once and held in this object. The first argument is its group key,
     * which must stay distinct for each lambda.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1867662193, false, `ComposableSingletons$CocoBottomNavigationKt$1`.INSTANCE
        ) as Function2<Composer, Int, Unit>

    /**
     * The class suffix does not follow the lambda number. lambda_2 uses $4 while lambda_10 and
     * lambda_11 use $2 and $3, so match entries by class name, not by position.
     */
    internal val lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1369309108, false, `ComposableSingletons$CocoBottomNavigationKt$4`.INSTANCE
        ) as Function2<Composer, Int, Unit>

    internal val lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1818604516, false, `ComposableSingletons$CocoBottomNavigationKt$5`.INSTANCE
        ) as Function2<Composer, Int, Unit>

    internal val lambda_4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1019029987, false, `ComposableSingletons$CocoBottomNavigationKt$6`.INSTANCE
        ) as Function2<Composer, Int, Unit>

    internal val lambda_5: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -219455458, false, `ComposableSingletons$CocoBottomNavigationKt$7`.INSTANCE
        ) as Function2<Composer, Int, Unit>

    internal val lambda_6: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            580119071, false, `ComposableSingletons$CocoBottomNavigationKt$8`.INSTANCE
        ) as Function2<Composer, Int, Unit>

    /**
     * This one is written out in place instead of pointing at a separate class. It shows three
     * identical check-mark actions with empty content and one text button whose click does
     * nothing.
     */
    internal val lambda_7: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1379693600, false) { composer: Composer, changed: Int ->
            if (changed and 3 != 2 || !composer.skipping) {
                CocoBottomNavigation(
                    secondaryActions = {
                        actionItem(icon = R.drawable.ic_checkmark_24_outline, content = {})
                        actionItem(icon = R.drawable.ic_checkmark_24_outline, content = {})
                        actionItem(icon = R.drawable.ic_checkmark_24_outline, content = {})
                    },
                    primaryAction = {
                        textButton(text = UiText.DynamicString(value = "Button"), onClick = {})
                    }
                )
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

    internal val lambda_8: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -2115699167, false, `ComposableSingletons$CocoBottomNavigationKt$10`.INSTANCE
        ) as Function2<Composer, Int, Unit>

    internal val lambda_9: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1316124638, false, `ComposableSingletons$CocoBottomNavigationKt$11`.INSTANCE
        ) as Function2<Composer, Int, Unit>

    internal val lambda_10: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -516550109, false, `ComposableSingletons$CocoBottomNavigationKt$2`.INSTANCE
        ) as Function2<Composer, Int, Unit>

    internal val lambda_11: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            283024420, false, `ComposableSingletons$CocoBottomNavigationKt$3`.INSTANCE
        ) as Function2<Composer, Int, Unit>
}

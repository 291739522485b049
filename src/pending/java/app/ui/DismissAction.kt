/*
 * Acts as a callback that opens the link of an activation guide item and then runs a follow-up
 * callback.
 */
package app.ui

import android.content.Context
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class DismissAction(
    private val context: Context,
    private val host: ActivationGuideItem,
    private val callback: () -> Unit,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // The link is opened first, so the follow-up callback runs only after the navigation has
        // been started.
        LinkNavigator.openLink(context, host)
        callback()
    }
}

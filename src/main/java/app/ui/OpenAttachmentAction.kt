/*
 * Adapts a one-argument callback into a dispatcher call that opens a link from the details
 * fragment. Invoking it with a triple of URI, auth method and flag unpacks the triple and hands it
 * to LinkLauncher together with the fragment's activity.
 */
package app.ui

import android.net.Uri

import de.garmerex.phototan.transactionpushtan.ui.details.TransactionPushTanDetailsFragment

import kotlin.Triple
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class OpenAttachmentAction(private val fragment: TransactionPushTanDetailsFragment) :
    Lambda<Unit>(1), Function1<Triple<Uri, AuthMethod, Boolean>, Unit> {
    override fun invoke(attachment: Triple<Uri, AuthMethod, Boolean>): Unit {
        // 551949 % 8302 = 4017, which selects the launching branch below.
        dispatch(551949, attachment)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? = handleAction(id, *args)

    private fun handleAction(id: Int, vararg args: Any?): Any? = when (id % 8302) {
        4017 -> {
            // Unchecked cast: anything other than a Triple in args[0] throws ClassCastException.
            val (uri, authMethod, flag) = args[0] as Triple<Uri, AuthMethod, Boolean>
            LinkLauncher.launch(LinkLauncher.INSTANCE, fragment.activity, uri, authMethod, flag, false, 16, null)
            Unit
        }
        else -> null
    }
}

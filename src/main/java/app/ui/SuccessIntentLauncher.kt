/*
 * Opens another app by package name from the transaction success screen. It builds an intent from
 * a decoded action and category, limits the intent to that package and starts it in a new task.
 * Failures while creating or starting the intent are logged rather than thrown.
 */
package app.ui

import android.content.Intent
import de.garmerex.phototan.transactionsuccess.ui.TransactionSuccessFragment
import timber.log.Timber

class SuccessIntentLauncher(private val fragment: TransactionSuccessFragment) :
    Function1<String?, Unit> {
    override fun invoke(packageName: String?) {
        // A null package name throws here; an empty one skips both the launch and the navigation
        // below.
        val name = packageName!!
        if (name.isNotEmpty()) {
            val actionKey = (0x1BA5 xor SaltSeed.value()).toShort()
            val encodedAction = ""
            val actionCodes = IntArray(encodedAction.length)
            val actionCursor = CodePointCursor(encodedAction)
            var index = 0
            while (actionCursor.hasNext()) {
                val c = actionCursor.next()
                val codec = CharCodec.of(c)
                // Each code point is shifted up by three times the key plus its position.
                actionCodes[index] = codec.charFor(actionKey * 3 + index + codec.codeOf(c))
                index++
            }
            val action = String(actionCodes, 0, index)
            runCatching { Intent(action) }
                .onFailure { Timber.e(it) }
                .onSuccess { intent ->
                    val category = StringCodec.decode(
                        "",
                        (PadSeed.value() xor -11958).toShort(),
                        (PadSeed.value() xor -19385).toShort()
                    )
                    runCatching {
                        intent.addCategory(category)
                        intent.setPackage(name)
                        // Needed so the target app's activity starts in its own task rather than
                        // in this one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        fragment.startActivity(intent)
                    }.onFailure {
                        Timber.e(it)
                    }
                }
            // Runs whether the launch succeeded or failed, as long as the name was non-empty.
            val navDirections = NavGraphDirections.actionSnackBar(false, null, false, true, null, null)
            fragment.navigateTo(navDirections)
        }
    }
}

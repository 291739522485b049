/*
 * Chooses a navigation target from a Boolean and posts it to the host's navigationDirections. true
 * yields a snack-bar action with fixed arguments. false yields a plain action using
 * ResourceIds22.actionId.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kotlin.jvm.internal.Lambda

class NavigateOnConfirmLambda(
    @JvmField val host: LockViewModelContract,
) : Lambda<Unit>(1),
    Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        dispatch(809_311, p1)
    }

    fun dispatch(
        filter: Int,
        vararg args: Any?,
    ): Any? {
        when (filter % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                val p1 = args[0] as Boolean
                val fragment = host.navigationDirections
                // A false input leaves this null, so the elvis fallback below takes over.
                val conditionalDirection: NavDirections? =
                    if (p1) {
                        NavGraphDirections.actionSnackBar(false, null, false, false, null, null)
                    } else {
                        null
                    }
                // Exactly one direction is posted for each call. For example, false posts
                // ActionOnlyNavDirections with the resource action id.
                val resolvedDirection =
                    conditionalDirection
                        ?: ActionOnlyNavDirections(
                            actionId =
                                ResourceIds22.actionId,
                        )
                // postData hands the direction to the observable held by the host rather than
                // navigating directly.
                fragment.postData(resolvedDirection)
                return Unit
            }
        }
        return null
    }
}

/*
 * Builds NavDirections for navigation actions by mapping each public method to a fixed call id,
 * which a dispatcher reduces by a runtime modulus and matches against small integers. Instance
 * methods pass their arguments straight through to dispatchInstance. Companion helpers take a
 * factory slot, the action arguments, a bit mask and a trailing marker. dispatchStatic uses each
 * set mask bit to replace the matching argument with a fixed default before calling
 * NavGraphDirections. Every typed method casts the dispatcher's result to non-null NavDirections,
 * so a call whose id matches no branch throws instead of returning null.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

class DirectionsFactory2 {

    /**
     * Like the other typed instance methods, this casts to non-null NavDirections, so a null
     * result from an unmatched id ends in a cast exception.
     */
    fun actionStart(): NavDirections {
        return dispatchInstance(224155) as NavDirections
    }

    fun actionRetry(): NavDirections {
        return dispatchInstance(539632) as NavDirections
    }

    fun actionCancel(): NavDirections {
        return dispatchInstance(464915) as NavDirections
    }

    /**
     * The flag travels as param2[0] and becomes the only constructor argument of
     * DirectionsFactory2Mode in branch 4.
     */
    fun actionWithFlag(notificationsEnabled: Boolean): NavDirections {
        return dispatchInstance(556238, notificationsEnabled) as NavDirections
    }

    /**
     * Forwards any id and arguments unchanged. Unlike the typed methods, it returns null for an
     * unmatched id instead of throwing.
     */
    fun dispatch(param1: Int, vararg param2: Any?): Any? {
        return dispatchInstance(param1, *param2)
    }

    fun actionLoginPurpose(
        data: PostLoginData,
        purpose: Purpose
    ): NavDirections {
        // The argument order matters because branch 5 reads data as param2[0] and purpose as
        // param2[1].
        return dispatchInstance(356991, data, purpose) as NavDirections
    }

    fun actionApp2App(app2App: App2App): NavDirections {
        return dispatchInstance(713978, app2App) as NavDirections
    }

    private fun dispatchInstance(param1: Int, vararg param2: Any?): Any? {
        // The call id is reduced by a modulus that is only known at runtime
        @Suppress("NAME_SHADOWING") val param1 = param1 % (0xda69ca01.toInt() xor ModulusSeed.value())

        // After reduction, branches 1 to 6 each serve one typed method. Positional arguments start
        // at param2[0] because instance calls pass no factory slot.
        if (param1 == 1) {
            return NavGraphDirections.Companion.actionStart()
        }

        if (param1 == 2) {
            return NavGraphDirections.Companion.actionRetry()
        }

        if (param1 == 3) {
            return NavGraphDirections.Companion.actionCancel()
        }

        if (param1 == 4) {
            // This branch and branch 6 construct their directions class directly instead of going
            // through NavGraphDirections.
            return DirectionsFactory2Mode(param2[0] as Boolean)
        }

        if (param1 == 5) {
            // Both casts are to non-null types, so passing null data or purpose throws here.
            return NavGraphDirections.Companion.actionLoginPurpose(
                param2[0] as PostLoginData,
                param2[1] as Purpose
            )
        }

        if (param1 == 6) {
            return App2AppDirections(param2[0] as App2App)
        }

        return null
    }

    /**
     * The companion helpers all share one shape: a factory slot, the action arguments, a mask and
     * a marker, forwarded in that order to dispatchStatic.
     */
    companion object {

        @JvmStatic
        fun actionOpenWithDataDefault(factory: DirectionsFactory2?, data: PostLoginData?, mask: Int, marker: Any?): NavDirections {
            return dispatchStatic(639263, factory, data, mask, marker) as NavDirections
        }

        @JvmStatic
        fun actionContinueWithDataDefault(factory: DirectionsFactory2?, data: PostLoginData?, mask: Int, marker: Any?): NavDirections {
            return dispatchStatic(406808, factory, data, mask, marker) as NavDirections
        }

        @JvmStatic
        fun actionReturnWithDataDefault(factory: DirectionsFactory2?, data: PostLoginData?, mask: Int, marker: Any?): NavDirections {
            return dispatchStatic(772097, factory, data, mask, marker) as NavDirections
        }

        @JvmStatic
        fun actionPurposeWithFlagDefault(factory: DirectionsFactory2?, purpose: Purpose?, flag: Boolean, mask: Int, marker: Any?): NavDirections {
            // The flag comes after purpose, so its default is controlled by mask bit 2 rather than
            // bit 1.
            return dispatchStatic(240770, factory, purpose, flag, mask, marker) as NavDirections
        }

        @JvmStatic
        fun actionPurposeWithOptionDefault(factory: DirectionsFactory2?, purpose: Purpose?, flag: Boolean, mask: Int, marker: Any?): NavDirections {
            return dispatchStatic(116241, factory, purpose, flag, mask, marker) as NavDirections
        }

        @JvmStatic
        fun actionEnabledDefault(factory: DirectionsFactory2?, flag: Boolean, mask: Int, marker: Any?): NavDirections {
            return dispatchStatic(448322, factory, flag, mask, marker) as NavDirections
        }

        @JvmStatic
        fun actionWithFlagDefault(factory: DirectionsFactory2?, flag: Boolean, mask: Int, marker: Any?): NavDirections {
            return dispatchStatic(431719, factory, flag, mask, marker) as NavDirections
        }

        @JvmStatic
        fun actionLoginDetailsDefault(
            factory: DirectionsFactory2?,
            data: PostLoginData?,
            purpose: Purpose?,
            flag: Boolean,
            mask: Int,
            marker: Any?
        ): NavDirections {
            return dispatchStatic(730592, factory, data, purpose, flag, mask, marker) as NavDirections
        }

        @JvmStatic
        fun actionLoginSummaryDefault(
            factory: DirectionsFactory2?,
            data: PostLoginData?,
            purpose: Purpose?,
            flag: Boolean,
            mask: Int,
            marker: Any?
        ): NavDirections {
            return dispatchStatic(265681, factory, data, purpose, flag, mask, marker) as NavDirections
        }

        @JvmStatic
        fun actionMainDefault(
            factory: DirectionsFactory2?,
            enabled: Boolean,
            content: SnackBarContent?,
            extended: Boolean,
            forced: Boolean,
            app2App: App2App?,
            challenge: PushTanChallenge?,
            mask: Int,
            marker: Any?
        ): NavDirections {
            // Six defaultable arguments map to mask bits 1, 2, 4, 8, 16 and 0x20 in parameter
            // order.
            return dispatchStatic(174360, factory, enabled, content, extended, forced, app2App, challenge, mask, marker) as NavDirections
        }

        @JvmStatic
        fun actionRestartLoginDefault(
            factory: DirectionsFactory2?,
            flag: Boolean,
            data: PostLoginData?,
            purpose: Purpose?,
            mask: Int,
            marker: Any?
        ): NavDirections {
            return dispatchStatic(597763, factory, flag, data, purpose, mask, marker) as NavDirections
        }

        @JvmStatic
        fun actionShowHintDefault(factory: DirectionsFactory2?, flag: Boolean, mask: Int, marker: Any?): NavDirections {
            return dispatchStatic(390214, factory, flag, mask, marker) as NavDirections
        }

        @JvmStatic
        fun actionShowInfoDefault(factory: DirectionsFactory2?, flag: Boolean, mask: Int, marker: Any?): NavDirections {
            return dispatchStatic(415121, factory, flag, mask, marker) as NavDirections
        }

        // Each set bit of the mask replaces the matching argument by its default value
        @JvmStatic
        @Suppress("NAME_SHADOWING")
        fun dispatchStatic(param1: Int, vararg param2: Any?): Any? {
            // In every branch param2[0] is the factory slot and the mask is the argument just
            // before the final marker. For example, branch 9 reads the mask at index 2, and branch
            // 18 reads it at index 7.
            val param1 = param1 % (0xda69ca01.toInt() xor ModulusSeed.value())

            if (param1 == 9) {
                val data = param2[1] as PostLoginData?
                val mask = param2[2] as Int
                // With mask 1, data becomes null. With mask 0, the passed data is kept. Branches
                // 10 and 11 repeat this pattern for their own actions.
                return NavGraphDirections.Companion.actionOpenWithData(if ((mask and 1) != 0) null else data)
            }

            if (param1 == 10) {
                val data = param2[1] as PostLoginData?
                val mask = param2[2] as Int
                return NavGraphDirections.Companion.actionContinueWithData(if ((mask and 1) != 0) null else data)
            }

            if (param1 == 11) {
                val data = param2[1] as PostLoginData?
                val mask = param2[2] as Int
                return NavGraphDirections.Companion.actionReturnWithData(if ((mask and 1) != 0) null else data)
            }

            if (param1 == 12) {
                // Purpose has no default and is cast to non-null Purpose, so a null purpose
                // throws. Only bit 2 is checked, and it resets the flag to false.
                val purpose = param2[1] as Purpose
                val flag = param2[2] as Boolean
                val mask = param2[3] as Int
                return NavGraphDirections.Companion.actionPurposeWithFlag(purpose, if ((mask and 2) != 0) false else flag)
            }

            if (param1 == 13) {
                val purpose = param2[1] as Purpose
                val flag = param2[2] as Boolean
                val mask = param2[3] as Int
                return NavGraphDirections.Companion.actionPurposeWithOption(purpose, if ((mask and 2) != 0) false else flag)
            }

            if (param1 == 14) {
                val flag = param2[1] as Boolean
                val mask = param2[2] as Int
                // Here a set bit 1 makes the flag true, not false.
                return NavGraphDirections.Companion.actionEnabled(if ((mask and 1) != 0) true else flag)
            }

            if (param1 == 15) {
                // This is the only branch that reads the factory slot. The non-null cast throws if
                // the factory is null, and the result comes from the factory's own actionWithFlag.
                val factory = param2[0] as DirectionsFactory2
                val flag = param2[1] as Boolean
                val mask = param2[2] as Int
                return factory.actionWithFlag(if ((mask and 1) != 0) false else flag)
            }

            if (param1 == 16) {
                val data = param2[1] as PostLoginData?
                val purpose = param2[2] as Purpose?
                val flag = param2[3] as Boolean
                val mask = param2[4] as Int
                // Mask 5 (bits 1 and 4) passes null data, keeps the given purpose and forces the
                // flag to false.
                return NavGraphDirections.Companion.actionLoginDetails(
                    if ((mask and 1) != 0) null else data,
                    if ((mask and 2) != 0) null else purpose,
                    if ((mask and 4) != 0) false else flag
                )
            }

            if (param1 == 17) {
                val data = param2[1] as PostLoginData?
                val purpose = param2[2] as Purpose?
                val flag = param2[3] as Boolean
                val mask = param2[4] as Int
                // This uses the same bit layout as branch 16, but calls actionLoginSummary
                // instead.
                return NavGraphDirections.Companion.actionLoginSummary(
                    if ((mask and 1) != 0) null else data,
                    if ((mask and 2) != 0) null else purpose,
                    if ((mask and 4) != 0) false else flag
                )
            }

            if (param1 == 18) {
                val enabled = param2[1] as Boolean
                val content = param2[2] as SnackBarContent?
                val extended = param2[3] as Boolean
                val forced = param2[4] as Boolean
                val app2App = param2[5] as App2App?
                val challenge = param2[6] as PushTanChallenge?
                val mask = param2[7] as Int
                // Bits 8 and 0x20 are tested with == 0 and the ternary arms swapped, which has the
                // same effect as the other bits: a set bit applies the default. Mask 0x29 (1 + 8 +
                // 32) gives enabled true, forced false and challenge null, and keeps content,
                // extended and app2App.
                return NavGraphDirections.Companion.actionMain(
                    if ((mask and 1) != 0) true else enabled,
                    if ((mask and 2) != 0) null else content,
                    if ((mask and 4) != 0) false else extended,
                    if ((mask and 8) == 0) forced else false,
                    if ((mask and 16) != 0) null else app2App,
                    if ((mask and 0x20) == 0) challenge else null
                )
            }

            if (param1 == 19) {
                val flag = param2[1] as Boolean
                val data = param2[2] as PostLoginData?
                val purpose = param2[3] as Purpose?
                val mask = param2[4] as Int
                // The flag comes first here, so bit 1 sets it to true, bit 2 nulls data and bit 4
                // nulls purpose.
                return NavGraphDirections.Companion.actionRestartLogin(
                    if ((mask and 1) != 0) true else flag,
                    if ((mask and 2) != 0) null else data,
                    if ((mask and 4) != 0) null else purpose
                )
            }

            if (param1 == 20) {
                val flag = param2[1] as Boolean
                val mask = param2[2] as Int
                // Bit 1 defaults the hint flag to true.
                return NavGraphDirections.Companion.actionShowHint(if ((mask and 1) != 0) true else flag)
            }

            if (param1 == 21) {
                val flag = param2[1] as Boolean
                val mask = param2[2] as Int
                // Bit 1 defaults the info flag to false, the opposite of the hint action's
                // default.
                return NavGraphDirections.Companion.actionShowInfo(if ((mask and 1) != 0) false else flag)
            }

            // An unmatched id returns null, which makes the calling typed helper's non-null cast
            // throw.
            return null
        }
    }
}

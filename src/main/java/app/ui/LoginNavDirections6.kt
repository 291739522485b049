/*
 * Builds NavDirections for the login flow through two selector-driven switches. Instance methods
 * pass a fixed selector, plus any arguments, to resolveNavDirections, whose cases call
 * NavGraphDirections directly. Companion builders pass the owner, the destination arguments and an
 * Int mask to dispatchDirections. For each mask bit that is set, dispatchDirections swaps the
 * matching argument for a fixed default before calling NavGraphDirections. Every method except
 * dispatch casts the result to NavDirections, so a selector that lands in an else branch throws
 * instead of returning null.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

class LoginNavDirections6 {
    /**
     * These getters pass no arguments, so only a case that reads none, such as 1 to 3, can serve
     * them; case 4 would fail indexing args[0].
     */
    fun getVariant0(): NavDirections {
        return resolveNavDirections(24907) as NavDirections
    }
    fun getVariant1(): NavDirections {
        return resolveNavDirections(547934) as NavDirections
    }
    fun getVariant2(): NavDirections {
        return resolveNavDirections(730579) as NavDirections
    }

    /**
     * Unlike the named methods, this returns the raw result, so an unmatched selector comes back
     * as null rather than throwing.
     */
    fun dispatch(
        selector: Int,
        vararg args: Any?
    ): Any? {
        return resolveNavDirections(selector, *args)
    }

    // The selector is reduced modulo a key supplied at runtime.
    private fun resolveNavDirections(
        selector: Int,
        vararg args: Any?
    ): Any? =
        when (selector % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            // Kotlin's % keeps the dividend's sign, so a positive selector reduces to a value from
            // 0 up to one less than the divisor's magnitude; a divisor of zero throws
            // ArithmeticException.
            1 -> NavGraphDirections.actionDefault()
            2 -> NavGraphDirections.actionCancel()
            3 -> NavGraphDirections.actionHome()
            // Expects PostLoginData at args[0] and Purpose at args[1]; a wrong type throws
            // ClassCastException and fewer than two arguments throw on indexing.
            4 -> {
                val param0 = args[0] as PostLoginData
                val param1 = args[1] as Purpose
                NavGraphDirections.actionPostLoginPurpose(param0, param1)
            }
            else -> null
        }

    /**
     * Passes data and purpose in the order case 4 reads them, at args[0] and args[1].
     */
    fun loginDirections(data: PostLoginData, purpose: Purpose): NavDirections {
        return resolveNavDirections(481520, data, purpose) as NavDirections
    }

    companion object {
        /**
         * Arguments enter the vararg in parameter order with owner at index 0; every case of
         * dispatchDirections starts reading at index 1, so owner is passed but never used.
         */
        fun buildPostLoginDirections(owner: LoginNavDirections6?, data: PostLoginData?, v1: Int, v2: Any?): NavDirections {
            return dispatchDirections(149443, owner, data, v1, v2) as NavDirections
        }

        fun buildPostLoginRedirect(owner: LoginNavDirections6?, data: PostLoginData?, v1: Int, v2: Any?): NavDirections {
            return dispatchDirections(49820, owner, data, v1, v2) as NavDirections
        }

        fun buildPostLoginPrompt(owner: LoginNavDirections6?, data: PostLoginData?, v1: Int, v2: Any?): NavDirections {
            return dispatchDirections(539639, owner, data, v1, v2) as NavDirections
        }

        /**
         * Here the mask sits at args[3], after purpose and the Boolean, which is the layout cases
         * 10 and 11 read.
         */
        fun buildPurposeDirections(
            owner: LoginNavDirections6?,
            purpose: Purpose,
            v1: Boolean,
            v2: Int,
            v3: Any?
        ): NavDirections {
            return dispatchDirections(780398, owner, purpose, v1, v2, v3) as NavDirections
        }

        fun buildPurposeDialog(
            owner: LoginNavDirections6?,
            purpose: Purpose,
            v1: Boolean,
            v2: Int,
            v3: Any?
        ): NavDirections {
            return dispatchDirections(390205, owner, purpose, v1, v2, v3) as NavDirections
        }

        fun buildFlagDirections(owner: LoginNavDirections6?, v0: Boolean, v1: Int, v2: Any?): NavDirections {
            return dispatchDirections(12, owner, v0, v1, v2) as NavDirections
        }

        fun buildLoginWithPurpose(
            owner: LoginNavDirections6?,
            data: PostLoginData?,
            purpose: Purpose?,
            v2: Boolean,
            v3: Int,
            v4: Any?
        ): NavDirections {
            return dispatchDirections(323791, owner, data, purpose, v2, v3, v4) as NavDirections
        }

        fun buildLoginPurposeFlow(
            owner: LoginNavDirections6?,
            data: PostLoginData?,
            purpose: Purpose?,
            v2: Boolean,
            v3: Int,
            v4: Any?
        ): NavDirections {
            return dispatchDirections(772100, owner, data, purpose, v2, v3, v4) as NavDirections
        }

        /**
         * Six destination arguments fill args[1] to args[6] and the mask lands at args[7], the
         * layout case 15 reads.
         */
        fun buildChallengeDirections(
            owner: LoginNavDirections6?,
            v0: Boolean,
            content: SnackBarContent?,
            v2: Boolean,
            v3: Boolean,
            app2App: App2App?,
            challenge: PushTanChallenge?,
            v6: Int,
            v7: Any?
        ): NavDirections {
            return dispatchDirections(332095, owner, v0, content, v2, v3, app2App, challenge, v6, v7) as NavDirections
        }

        fun buildLoginReviewDirections(
            owner: LoginNavDirections6?,
            v0: Boolean,
            data: PostLoginData?,
            purpose: Purpose?,
            v3: Int,
            v4: Any?
        ): NavDirections {
            return dispatchDirections(340398, owner, v0, data, purpose, v3, v4) as NavDirections
        }

        fun buildEnabledDirections(owner: LoginNavDirections6?, v0: Boolean, v1: Int, v2: Any?): NavDirections {
            return dispatchDirections(41527, owner, v0, v1, v2) as NavDirections
        }

        fun buildDisabledDirections(owner: LoginNavDirections6?, v0: Boolean, v1: Int, v2: Any?): NavDirections {
            return dispatchDirections(481534, owner, v0, v1, v2) as NavDirections
        }

        // Each set bit of the mask argument replaces the matching argument with its default.
        private fun dispatchDirections(
            selector: Int,
            vararg args: Any?
        ): Any? =
            when (selector % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
                // -1 - x equals x.inv(), and or binds looser than minus, so -1 - (-1 - flags or -1
                // - 0x1) is (flags.inv() or 0x1.inv()).inv(), which is flags and 0x1. For flags =
                // 3: -4 or -2 = -2, and -1 - (-2) = 1, so data becomes null.
                7 -> {
                    val data = args[1] as PostLoginData?
                    val flags = args[2] as Int
                    val adjusted = if (-1 - (-1 - flags or -1 - 0x1) != 0) null else data
                    NavGraphDirections.actionData(adjusted)
                }
                8 -> {
                    val data = args[1] as PostLoginData?
                    val flags = args[2] as Int
                    // flags + 0x1 - (flags or 0x1) also equals flags and 0x1, since a + b = (a or
                    // b) + (a and b). With flags = 2, 3 - 3 = 0 and data is kept; with flags = 5,
                    // 6 - 5 = 1 and data is dropped.
                    val adjusted = if (flags + 0x1 - (flags or 0x1) != 0) null else data
                    NavGraphDirections.actionDataAlt(adjusted)
                }
                9 -> {
                    val data = args[1] as PostLoginData?
                    val flags = args[2] as Int
                    val adjusted = if (-1 - (-1 - flags or -1 - 0x1) != 0) null else data
                    NavGraphDirections.actionPostLoginData(adjusted)
                }
                10 -> {
                    val purpose = args[1] as Purpose
                    val flag = args[2] as Boolean
                    val flags = args[3] as Int
                    // Bits follow argument position, so purpose owns 0x1 and the flag owns 0x2.
                    // Purpose has no default, so only 0x2 is tested, and a set bit resets the flag
                    // to false.
                    val adjusted = if ((flags and 0x2) != 0) false else flag
                    NavGraphDirections.actionPurposeFlag(purpose, adjusted)
                }
                11 -> {
                    val purpose = args[1] as Purpose
                    val flag = args[2] as Boolean
                    val flags = args[3] as Int
                    val adjusted = if (-1 - (-1 - flags or -1 - 0x2) != 0) false else flag
                    NavGraphDirections.actionPurposeFlagAlt(purpose, adjusted)
                }
                12 -> {
                    val flag = args[1] as Boolean
                    val flags = args[2] as Int
                    // A set 0x1 makes this flag true, not false; the leading Booleans of cases 15,
                    // 16 and 17 also default to true, while case 18 defaults to false.
                    val adjusted = if (flags + 0x1 - (flags or 0x1) != 0) true else flag
                    NavGraphDirections.actionFlag(adjusted)
                }
                13 -> {
                    val data = args[1] as PostLoginData?
                    val purpose = args[2] as Purpose?
                    val flag = args[3] as Boolean
                    val flags = args[4] as Int
                    // Each argument tests its own bit. With flags = 5 (0x1 and 0x4 set), data
                    // becomes null and the flag false, while purpose is kept because 5 and 0x2 =
                    // 0.
                    val dataAdjusted = if (-1 - (-1 - flags or -1 - 0x1) != 0) null else data
                    val purposeAdjusted = if ((0x2 and flags) != 0) null else purpose
                    val flagAdjusted = if (-1 - (-1 - flags or -1 - 0x4) != 0) false else flag
                    NavGraphDirections.actionPostLogin(dataAdjusted, purposeAdjusted, flagAdjusted)
                }
                14 -> {
                    val data = args[1] as PostLoginData?
                    val purpose = args[2] as Purpose?
                    val flag = args[3] as Boolean
                    val flags = args[4] as Int
                    val dataAdjusted = if ((0x1 and flags) != 0) null else data
                    val purposeAdjusted = if ((0x2 and flags) != 0) null else purpose
                    val flagAdjusted = if ((flags and 0x4) != 0) false else flag
                    NavGraphDirections.actionPostLoginAlt(dataAdjusted, purposeAdjusted, flagAdjusted)
                }
                15 -> {
                    val flag = args[1] as Boolean
                    val content = args[2] as SnackBarContent?
                    val flag2 = args[3] as Boolean
                    val flag3 = args[4] as Boolean
                    val app = args[5] as App2App?
                    val challenge = args[6] as PushTanChallenge?
                    val flags = args[7] as Int
                    // Bits 0x1 through 0x20 cover the six arguments in order; flags = 0x22 nulls
                    // content and challenge and keeps the other four as passed.
                    val flagAdjusted = if (flags + 0x1 - (0x1 or flags) != 0) true else flag
                    val contentAdjusted = if (flags + 0x2 - (0x2 or flags) != 0) null else content
                    val flag2Adjusted = if ((0x4 and flags) != 0) false else flag2
                    val flag3Adjusted = if (flags + 0x8 - (0x8 or flags) != 0) false else flag3
                    val appAdjusted = if (flags + 0x10 - (0x10 or flags) != 0) null else app
                    val challengeAdjusted = if ((flags and 0x20) != 0) null else challenge
                    NavGraphDirections.actionSnackBar(
                        flagAdjusted,
                        contentAdjusted,
                        flag2Adjusted,
                        flag3Adjusted,
                        appAdjusted,
                        challengeAdjusted
                    )
                }
                16 -> {
                    val flag = args[1] as Boolean
                    val data = args[2] as PostLoginData?
                    val purpose = args[3] as Purpose?
                    val flags = args[4] as Int
                    // With flags = 6, 6 and 0x1 = 0 keeps the passed Boolean, while the set 0x2
                    // and 0x4 bits null both data and purpose.
                    val flagAdjusted = if (-1 - (-1 - flags or -1 - 0x1) != 0) true else flag
                    val dataAdjusted = if (flags + 0x2 - (0x2 or flags) != 0) null else data
                    val purposeAdjusted = if (-1 - (-1 - flags or -1 - 0x4) != 0) null else purpose
                    NavGraphDirections.actionToggleData(flagAdjusted, dataAdjusted, purposeAdjusted)
                }
                17 -> {
                    val flag = args[1] as Boolean
                    val flags = args[2] as Int
                    val adjusted = if ((flags and 0x1) != 0) true else flag
                    NavGraphDirections.actionToggle(adjusted)
                }
                18 -> {
                    val flag = args[1] as Boolean
                    val flags = args[2] as Int
                    val adjusted = if (flags + 0x1 - (flags or 0x1) != 0) false else flag
                    NavGraphDirections.actionToggleAlt(adjusted)
                }
                else -> null
            }
    }

}

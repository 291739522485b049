/*
 * Builds Navigation NavDirections objects for the app's post-login, purpose, push challenge, error
 * and landing destinations. Every public method passes an integer id and its arguments to one of
 * two private when-based dispatchers: dispatch for instance methods and dispatchStatic for
 * companion methods. Each then casts the Any? result back to NavDirections. The branch is picked
 * by the remainder of id divided by a divisor made from a constant xored with getSeedInt2(), so
 * which branch an id reaches depends on that seed. The companion variants take a bit mask whose
 * set bits replace chosen arguments with fixed defaults before the directions are built.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

/**
 * Has no fields, so each wrapper's result depends only on its arguments and the seed read inside
 * dispatch.
 */
class NavActions3 {
    /**
     * Returns whatever the dispatch branch for this id builds. If the remainder matches no branch,
     * dispatch yields null and the cast to the non-null NavDirections type throws.
     */
    fun navToCancel() =
        dispatch(788694) as NavDirections

    fun navToIntro() =
        dispatch(215853) as NavDirections

    fun navToNextStep() =
        dispatch(506424) as NavDirections

    fun navToError() =
        dispatch(265667) as NavDirections

    /**
     * Both values are non-null and are unpacked by position, data as args[0] and purpose as
     * args[1], so the order given here must match the branch that reads them.
     */
    fun navToPurpose(data: PostLoginData, purpose: Purpose) =
        dispatch(622655, data, purpose) as NavDirections

    /**
     * Gives direct access to the dispatcher. The caller must place arguments at the positions the
     * target branch reads, and gets null back when no branch matches.
     */
    fun invokeById(id: Int, vararg args: Any?): Any? = dispatch(id, *args)

    companion object {

        // Each companion helper takes the NavActions3 instance first, then its real arguments,
        // then mask, then a trailing any that no branch reads. Here bit 0 of mask replaces data
        // with null.
        @JvmStatic
        fun navToDataDefault(
            navActions: NavActions3,
            data: PostLoginData?,
            mask: Int,
            any: Any?
        ) =
            dispatchStatic(564544, navActions, data, mask, any) as NavDirections

        @JvmStatic
        fun navToDataAltDefault(
            navActions: NavActions3,
            data: PostLoginData?,
            mask: Int,
            any: Any?
        ) =
            dispatchStatic(547941, navActions, data, mask, any) as NavDirections

        @JvmStatic
        fun navToDataThirdDefault(
            navActions: NavActions3,
            data: PostLoginData?,
            mask: Int,
            any: Any?
        ) =
            dispatchStatic(606056, navActions, data, mask, any) as NavDirections

        // Mask bits 0 to 3 map in order to text, error, pushTanChallenge and initializing. A set
        // bit nulls one of the first three or forces initializing to true.
        @JvmStatic
        fun navToPushTanErrorDefault(
            navActions: NavActions3,
            text: String?,
            error: PhotoTanError?,
            pushTanChallenge: PushTanChallenge?,
            initializing: Boolean,
            mask: Int,
            any: Any?
        ) =
            dispatchStatic(74729, navActions, text, error, pushTanChallenge, initializing, mask, any) as NavDirections

        // Bit 1 of mask, not bit 0, resets initializing to false, and purpose has no default. For
        // example, mask = 2 turns a passed true into false.
        @JvmStatic
        fun navToPhotoTanDefault(
            navActions: NavActions3,
            purpose: Purpose,
            initializing: Boolean,
            mask: Int,
            any: Any?
        ) =
            dispatchStatic(498132, navActions, purpose, initializing, mask, any) as NavDirections

        @JvmStatic
        fun navToAltLandingDefault(
            navActions: NavActions3,
            purpose: Purpose,
            initializing: Boolean,
            mask: Int,
            any: Any?
        ) =
            dispatchStatic(207563, navActions, purpose, initializing, mask, any) as NavDirections

        // Bit 0 of mask forces initializing to true.
        @JvmStatic
        fun navToDataCheckerDefault(
            navActions: NavActions3,
            initializing: Boolean,
            mask: Int,
            any: Any?
        ) =
            dispatchStatic(215866, navActions, initializing, mask, any) as NavDirections

        // Bits 0, 1 and 2 of mask null data, null purpose and set initializing to false, in that
        // order.
        @JvmStatic
        fun navToPhotoTanLoginDefault(
            navActions: NavActions3,
            data: PostLoginData?,
            purpose: Purpose?,
            initializing: Boolean,
            mask: Int,
            any: Any?
        ) =
            dispatchStatic(290585, navActions, data, purpose, initializing, mask, any) as NavDirections

        @JvmStatic
        fun navToPushTanDefault(
            navActions: NavActions3,
            data: PostLoginData?,
            purpose: Purpose?,
            initializing: Boolean,
            mask: Int,
            any: Any?
        ) =
            dispatchStatic(705686, navActions, data, purpose, initializing, mask, any) as NavDirections

        // Bits 0 to 5 of mask follow the argument order from initializing to pushTanChallenge.
        @JvmStatic
        fun navToLandingPageDefault(
            navActions: NavActions3,
            initializing: Boolean,
            snackBarContent: SnackBarContent?,
            app2AppChallenge: Boolean,
            extraFlag: Boolean,
            app2App: App2App?,
            pushTanChallenge: PushTanChallenge?,
            mask: Int,
            any: Any?
        ) =
            dispatchStatic(
                556251,
                navActions,
                initializing,
                snackBarContent,
                app2AppChallenge,
                extraFlag,
                app2App,
                pushTanChallenge,
                mask,
                any
            ) as NavDirections

        // Bit 0 forces isClientChallenge to true, bit 1 nulls data and bit 2 nulls purpose.
        @JvmStatic
        fun navToPurposeChallengeDefault(
            navActions: NavActions3,
            isClientChallenge: Boolean,
            data: PostLoginData?,
            purpose: Purpose?,
            mask: Int,
            any: Any?
        ) =
            dispatchStatic(174360, navActions, isClientChallenge, data, purpose, mask, any) as NavDirections

        @JvmStatic
        fun navToNoDataChallengeDefault(
            navActions: NavActions3,
            initializing: Boolean,
            mask: Int,
            any: Any?
        ) =
            dispatchStatic(539649, navActions, initializing, mask, any) as NavDirections

        // Bit 0 of mask resets app2AppChallenge to false.
        @JvmStatic
        fun navToApp2AppDefault(
            navActions: NavActions3,
            app2AppChallenge: Boolean,
            mask: Int,
            any: Any?
        ) =
            dispatchStatic(8322, navActions, app2AppChallenge, mask, any) as NavDirections

        // Every branch reads args by position: args[0] is the NavActions3 instance and mask is the
        // last value it reads. Each branch applies the mask and then calls a directions factory.
        private fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            // The remainder of id picks the branch, and any remainder outside 8 to 20 returns
            // null. Kotlin's % takes the sign of id, so a positive id never yields a negative
            // remainder even if the divisor is negative.
            return when (id % (0xda69ca01.toInt() xor getSeedInt2())) {
                8 -> /* navToDataDefault */ {
                    val navActions: NavActions3 = args[0] as NavActions3
                    var data: PostLoginData? = args[1] as PostLoginData?
                    val mask: Int = args[2] as Int
                    // mask + 1 - (mask or 1) equals mask and 1, because a + b = (a or b) + (a and
                    // b). For mask = 5 it gives 6 - 5 = 1, so data becomes null. For mask = 4 it
                    // gives 5 - 5 = 0, so data is kept.
                    if (mask + 1 - (mask or 1) != 0) data = null
                    NavGraphDirections.actionData(
                        data
                    )
                }

                9 -> /* navToDataAltDefault */ {
                    val navActions: NavActions3 = args[0] as NavActions3
                    var data: PostLoginData? = args[1] as PostLoginData?
                    val mask: Int = args[2] as Int
                    if (mask + 1 - (mask or 1) != 0) data = null
                    NavGraphDirections.actionDataAlt(
                        data
                    )
                }

                10 -> /* navToDataThirdDefault */ {
                    val navActions: NavActions3 = args[0] as NavActions3
                    var data: PostLoginData? = args[1] as PostLoginData?
                    val mask: Int = args[2] as Int
                    // -1 - x is the bitwise inverse of x, so this is inv(inv(mask) or inv(1)),
                    // which is mask and 1. For mask = 3 it gives -1 - (-2) = 1, so data becomes
                    // null.
                    if (-1 - (-1 - mask or -1 - 1) != 0) data = null
                    NavGraphDirections.actionPostLoginData(
                        data
                    )
                }

                11 -> /* navToPushTanErrorDefault */ {
                    val navActions: NavActions3 = args[0] as NavActions3
                    var text: String? = args[1] as String?
                    var error: PhotoTanError? = args[2] as PhotoTanError?
                    var pushTanChallenge: PushTanChallenge? = args[3] as PushTanChallenge?
                    var initializing: Boolean = args[4] as Boolean
                    val mask: Int = args[5] as Int
                    if (-1 - (-1 - mask or -1 - 1) != 0) text = null
                    // The same identity with 2 isolates bit 1. For mask = 6 it gives 2, so error
                    // becomes null, while text is kept because bit 0 of 6 is clear.
                    if (-1 - (-1 - mask or -1 - 2) != 0) error = null
                    if (mask + 4 - (4 or mask) != 0) pushTanChallenge = null
                    // Unlike the three nullable defaults above, a set bit 3 turns initializing on
                    // rather than off. For mask = 8 the test gives 16 - 8 = 8.
                    if (mask + 8 - (mask or 8) != 0) initializing = true
                    ErrorChallengeDirections(
                        text,
                        error,
                        pushTanChallenge,
                        initializing
                    )
                }

                12 -> /* navToPhotoTanDefault */ {
                    val navActions: NavActions3 = args[0] as NavActions3
                    val purpose: Purpose = args[1] as Purpose
                    var initializing: Boolean = args[2] as Boolean
                    val mask: Int = args[3] as Int
                    // Isolates bit 1, so mask = 1 alone leaves initializing as passed.
                    if (-1 - (-1 - mask or -1 - 2) != 0) initializing = false
                    NavGraphDirections.actionPurposeFlag(
                        purpose,
                        initializing
                    )
                }

                13 -> /* navToAltLandingDefault */ {
                    val navActions: NavActions3 = args[0] as NavActions3
                    val purpose: Purpose = args[1] as Purpose
                    var initializing: Boolean = args[2] as Boolean
                    val mask: Int = args[3] as Int
                    if (mask + 2 - (mask or 2) != 0) initializing = false
                    NavGraphDirections.actionPurposeFlagAlt(
                        purpose,
                        initializing
                    )
                }

                14 -> /* navToDataCheckerDefault */ {
                    val navActions: NavActions3 = args[0] as NavActions3
                    var initializing: Boolean = args[1] as Boolean
                    val mask: Int = args[2] as Int
                    // Isolates bit 0, so mask = 1 forces initializing to true even when false was
                    // passed.
                    if (-1 - (-1 - mask or -1 - 1) != 0) initializing = true
                    NavGraphDirections.actionFlag(
                        initializing
                    )
                }

                15 -> /* navToPhotoTanLoginDefault */ {
                    val navActions: NavActions3 = args[0] as NavActions3
                    var data: PostLoginData? = args[1] as PostLoginData?
                    var purpose: Purpose? = args[2] as Purpose?
                    var initializing: Boolean = args[3] as Boolean
                    val mask: Int = args[4] as Int
                    // Same bit-0 test that other branches write as mask + 1 - (mask or 1).
                    if (mask and 1 != 0) data = null
                    if (mask and 2 != 0) purpose = null
                    if (-1 - (-1 - mask or -1 - 4) != 0) initializing = false
                    NavGraphDirections.actionPostLogin(
                        data,
                        purpose,
                        initializing
                    )
                }

                16 -> /* navToPushTanDefault */ {
                    val navActions: NavActions3 = args[0] as NavActions3
                    var data: PostLoginData? = args[1] as PostLoginData?
                    var purpose: Purpose? = args[2] as Purpose?
                    var initializing: Boolean = args[3] as Boolean
                    val mask: Int = args[4] as Int
                    if (mask and 1 != 0) data = null
                    // Isolates bit 1. For mask = 3 both data and purpose become null.
                    if (mask + 2 - (2 or mask) != 0) purpose = null
                    if (mask and 4 != 0) initializing = false
                    NavGraphDirections.actionPostLoginAlt(
                        data,
                        purpose,
                        initializing
                    )
                }

                17 -> /* navToLandingPageDefault */ {
                    val navActions: NavActions3 = args[0] as NavActions3
                    var initializing: Boolean = args[1] as Boolean
                    var snackBarContent: SnackBarContent? = args[2] as SnackBarContent?
                    var app2AppChallenge: Boolean = args[3] as Boolean
                    var extraFlag: Boolean = args[4] as Boolean
                    var app2App: App2App? = args[5] as App2App?
                    var pushTanChallenge: PushTanChallenge? = args[6] as PushTanChallenge?
                    val mask: Int = args[7] as Int
                    // The six tests pick bits 0 to 5 in argument order. initializing defaults to
                    // true, the two Booleans after snackBarContent default to false, and the three
                    // nullable values default to null. For example, mask = 0x21 sets initializing
                    // to true and pushTanChallenge to null.
                    if (-1 - (-1 - mask or -1 - 1) != 0) initializing = true
                    if (mask + 2 - (2 or mask) != 0) snackBarContent = null
                    if (-1 - (-1 - mask or -1 - 4) != 0) app2AppChallenge = false
                    if (mask + 8 - (8 or mask) != 0) extraFlag = false
                    // 0x10 and 16 are the same value, so this isolates bit 4.
                    if (mask + 16 - (0x10 or mask) != 0) app2App = null
                    if (mask and 0x20 != 0) pushTanChallenge = null
                    NavGraphDirections.actionSnackBar(
                        initializing,
                        snackBarContent,
                        app2AppChallenge,
                        extraFlag,
                        app2App,
                        pushTanChallenge
                    )
                }

                18 -> /* navToPurposeChallengeDefault */ {
                    val navActions: NavActions3 = args[0] as NavActions3
                    var isClientChallenge: Boolean = args[1] as Boolean
                    var data: PostLoginData? = args[2] as PostLoginData?
                    var purpose: Purpose? = args[3] as Purpose?
                    val mask: Int = args[4] as Int
                    // A caller passing false with mask = 1 still gets true here.
                    if (mask and 1 != 0) isClientChallenge = true
                    if (-1 - (-1 - mask or -1 - 2) != 0) data = null
                    if (mask + 4 - (mask or 4) != 0) purpose = null
                    NavGraphDirections.actionToggleData(
                        isClientChallenge,
                        data,
                        purpose
                    )
                }

                19 -> /* navToNoDataChallengeDefault */ {
                    val navActions: NavActions3 = args[0] as NavActions3
                    var initializing: Boolean = args[1] as Boolean
                    val mask: Int = args[2] as Int
                    // Bit 0 forces initializing to true, as in the data-checker branch.
                    if (-1 - (-1 - mask or -1 - 1) != 0) initializing = true
                    NavGraphDirections.actionToggle(
                        initializing
                    )
                }

                20 -> /* navToApp2AppDefault */ {
                    val navActions: NavActions3 = args[0] as NavActions3
                    var app2AppChallenge: Boolean = args[1] as Boolean
                    val mask: Int = args[2] as Int
                    if (mask + 1 - (mask or 1) != 0) app2AppChallenge = false
                    NavGraphDirections.actionToggleAlt(
                        app2AppChallenge
                    )
                }

                else -> null
            }
        }
    }

    /**
     * Handles the argument-free actions and navToPurpose. It reads no instance state and uses the
     * same divisor as dispatchStatic, with branches at remainders 1 to 5.
     */
    private fun dispatch(id: Int, vararg args: Any?): Any? {
        return when (id % (0xda69ca01.toInt() xor getSeedInt2())) {
            1 -> /* navToIntro */ {
                NavGraphDirections.actionDefault()
            }

            2 -> /* navToNextStep */ {
                NavGraphDirections.actionCancel()
            }

            3 -> /* navToError */ {
                NavGraphDirections.actionHome()
            }

            4 -> /* navToCancel */ {
                // Builds a bare ActionOnlyNavDirections from an action id in ResourceIds22, which
                // carries no arguments.
                ActionOnlyNavDirections(ResourceIds22.actionCancel)
            }

            // Both casts are to non-null types, so a null at either position throws here.
            5 -> /* navToPurpose */ {
                val data: PostLoginData = args[0] as PostLoginData
                val purpose: Purpose = args[1] as Purpose
                NavGraphDirections.actionPostLoginPurpose(
                    data,
                    purpose
                )
            }

            else -> null
        }
    }
}

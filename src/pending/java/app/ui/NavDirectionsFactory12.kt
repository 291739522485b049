/*
 * Builds navigation directions (NavDirections) by sending every public call through one of two
 * selector-based dispatchers. Instance methods pass a fixed selector and their arguments to
 * dispatch, which returns a flow from ComposeDefaults.DEFAULT. Companion methods pass a fixed
 * selector to dispatchStatic, along with a bit mask and a trailing slot; dispatchStatic first
 * swaps each masked argument for its default, then builds the directions. Both dispatchers reduce
 * the selector by the same key derived from getSeedInt(), so the branch a selector reaches is
 * decided at run time. An unmatched selector yields null, and the typed wrappers' casts turn that
 * null into an exception.
 */
package app.ui

import androidx.navigation.NavDirections

import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

/**
 * Holds no fields, so every instance behaves the same and carries no state between calls.
 */
class NavDirectionsFactory12 {

    fun startDirections(): NavDirections {
        return dispatch(33209) as NavDirections
    }

    /**
     * Generic entry point: it forwards any selector and arguments to dispatch unchanged and
     * returns the raw result without casting, so an unmatched selector comes back as null here
     * instead of throwing.
     */
    fun call(i: Int, vararg os: Any?): Any? {
        return dispatch(i, *os)
    }

    fun confirmDirections(): NavDirections {
        return dispatch(481518) as NavDirections
    }

    fun cancelDirections(): NavDirections {
        return dispatch(8305) as NavDirections
    }

    /**
     * The arguments go in the order the argument-reading branch casts them, os[0] as PostLoginData
     * and os[1] as Purpose; swapping them would fail those casts with ClassCastException.
     */
    fun loginDirections(data: PostLoginData, purpose: Purpose): NavDirections {
        return dispatch(224158, data, purpose) as NavDirections
    }

    // The selector is reduced modulo a runtime key to pick one of the branches below.
    private fun dispatch(i: Int, vararg os: Any?): Any? {
        val directions: NavDirections
        // Kotlin's % keeps the sign of the dividend, so for these positive selectors the remainder
        // is never negative. Only remainders 1 to 4 build directions; any other remainder returns
        // null.
        when (i % (0xda69ca01.toInt() xor getSeedInt())) {
            1 -> {
                directions = ComposeDefaults.DEFAULT.startFlow()
            }
            2 -> {
                directions = ComposeDefaults.DEFAULT.confirmFlow()
            }
            3 -> {
                directions = ComposeDefaults.DEFAULT.cancelFlow()
            }
            4 -> {
                // This branch reads two arguments; with fewer, indexing os throws, and a null
                // first element fails the non-null cast.
                val p0 = os[0] as PostLoginData
                val p1 = os[1] as Purpose
                directions = ComposeDefaults.DEFAULT.loginFlow(p0, p1)
            }
            else -> return null
        }
        return directions
    }

    companion object {
        /**
         * Every companion wrapper passes, in this exact order, the receiver slot, its own
         * arguments, the Int mask i and the trailing o to dispatchStatic, because each branch
         * casts by position.
         */
        @JvmStatic
        fun openPurposeAlt(u909u: NavDirectionsFactory12?, purpose: Purpose, z: Boolean, i: Int, o: Any?): NavDirections {
            return dispatchStatic(772098, u909u, purpose, z, i, o) as NavDirections
        }

        @JvmStatic
        fun openFlagOnly(u909u: NavDirectionsFactory12?, z: Boolean, i: Int, o: Any?): NavDirections {
            return dispatchStatic(813615, u909u, z, i, o) as NavDirections
        }

        @JvmStatic
        fun openPhotoTanError(u909u: NavDirectionsFactory12?, s: String?, e: PhotoTanError?, challenge: PushTanChallenge?, z: Boolean, i: Int, o: Any?): NavDirections {
            return dispatchStatic(224164, u909u, s, e, challenge, z, i, o) as NavDirections
        }

        @JvmStatic
        fun openPostLoginOther(u909u: NavDirectionsFactory12?, data: PostLoginData?, i: Int, o: Any?): NavDirections {
            return dispatchStatic(680773, u909u, data, i, o) as NavDirections
        }

        @JvmStatic
        fun openPostLogin(u909u: NavDirectionsFactory12?, data: PostLoginData?, i: Int, o: Any?): NavDirections {
            return dispatchStatic(332087, u909u, data, i, o) as NavDirections
        }

        @JvmStatic
        fun openPostLoginPurpose(u909u: NavDirectionsFactory12?, data: PostLoginData?, purpose: Purpose?, z: Boolean, i: Int, o: Any?): NavDirections {
            return dispatchStatic(182659, u909u, data, purpose, z, i, o) as NavDirections
        }

        @JvmStatic
        fun openPostLoginPurposeAlt(u909u: NavDirectionsFactory12?, data: PostLoginData?, purpose: Purpose?, z: Boolean, i: Int, o: Any?): NavDirections {
            return dispatchStatic(116244, u909u, data, purpose, z, i, o) as NavDirections
        }

        @JvmStatic
        fun openPostLoginAlt(u909u: NavDirectionsFactory12?, data: PostLoginData?, i: Int, o: Any?): NavDirections {
            return dispatchStatic(722282, u909u, data, i, o) as NavDirections
        }

        /**
         * openSnackBarAlt and openSnackBar take identical argument lists and differ only in the
         * selector they pass.
         */
        @JvmStatic
        fun openSnackBarAlt(u909u: NavDirectionsFactory12?, z: Boolean, snackBarContent: SnackBarContent?, z1: Boolean, z2: Boolean, app2App: App2App?, pushTanChallenge: PushTanChallenge?, i: Int, o: Any?): NavDirections {
            return dispatchStatic(24923, u909u, z, snackBarContent, z1, z2, app2App, pushTanChallenge, i, o) as NavDirections
        }

        @JvmStatic
        fun openPostLoginPurposeFlag(u909u: NavDirectionsFactory12?, z: Boolean, data: PostLoginData?, purpose: Purpose?, i: Int, o: Any?): NavDirections {
            return dispatchStatic(456628, u909u, z, data, purpose, i, o) as NavDirections
        }

        @JvmStatic
        fun openSnackBar(u909u: NavDirectionsFactory12?, z: Boolean, snackBarContent: SnackBarContent?, z1: Boolean, z2: Boolean, app2App: App2App?, pushTanChallenge: PushTanChallenge?, i: Int, o: Any?): NavDirections {
            return dispatchStatic(99637, u909u, z, snackBarContent, z1, z2, app2App, pushTanChallenge, i, o) as NavDirections
        }

        @JvmStatic
        fun openFlag(u909u: NavDirectionsFactory12?, z: Boolean, i: Int, o: Any?): NavDirections {
            return dispatchStatic(149450, u909u, z, i, o) as NavDirections
        }

        @JvmStatic
        fun openPurpose(u909u: NavDirectionsFactory12?, purpose: Purpose, z: Boolean, i: Int, o: Any?): NavDirections {
            return dispatchStatic(655869, u909u, purpose, z, i, o) as NavDirections
        }

        // Each set bit of the mask argument replaces the matching argument with its default value.
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            val directions: NavDirections
            // Uses the same key and reduction as dispatch, but only remainders 7 through 19 build
            // directions; anything else returns null, which the wrappers' casts reject.
            when (i % (0xda69ca01.toInt() xor getSeedInt())) {
                7 -> {
                    val u909u = os[0] as NavDirectionsFactory12?
                    val data = os[1] as PostLoginData?
                    val intValue = os[2] as Int
                    val o = os[3]
                    // Bit 1 of the mask clears data to null. For example, mask 3 gives 3 and 1 =
                    // 1, so data1 is null even when data was passed.
                    val data1: PostLoginData? = if ((intValue and 1) != 0) null else data
                    directions = ComposeDefaults.DEFAULT.postLoginFlow(data1)
                }
                8 -> {
                    val u909u = os[0] as NavDirectionsFactory12?
                    val data = os[1] as PostLoginData?
                    val intValue = os[2] as Int
                    val o = os[3]
                    // intValue + 1 - (intValue or 1) equals intValue and 1, since a + b - (a or b)
                    // = a and b. Mask 4 gives 4 + 1 - 5 = 0 and keeps data; mask 5 gives 5 + 1 - 5
                    // = 1 and clears it.
                    val data1: PostLoginData? = if (intValue + 1 - (intValue or 1) != 0) null else data
                    directions = ComposeDefaults.DEFAULT.postLoginAltFlow(data1)
                }
                9 -> {
                    val u909u = os[0] as NavDirectionsFactory12?
                    val data = os[1] as PostLoginData?
                    val intValue = os[2] as Int
                    val o = os[3]
                    val data1: PostLoginData? = if ((intValue and 1) != 0) null else data
                    directions = ComposeDefaults.DEFAULT.postLoginOtherFlow(data1)
                }
                10 -> {
                    val u909u = os[0] as NavDirectionsFactory12?
                    val s = os[1] as String?
                    val e = os[2] as PhotoTanError?
                    val challenge = os[3] as PushTanChallenge?
                    val booleanValue = os[4] as Boolean
                    val intValue = os[5] as Int
                    val o = os[6]
                    // Mask bits follow argument order after the receiver: 1 clears s, 2 clears e,
                    // 4 clears challenge and 8 forces z to true.
                    val s1: String? = if ((1 and intValue) != 0) null else s
                    val e1: PhotoTanError? = if (intValue + 2 - (2 or intValue) != 0) null else e
                    // -1 - x is the bitwise complement of x, so -1 - ((-1 - intValue) or (-1 - 4))
                    // equals intValue and 4 by De Morgan. Mask 6 gives 4 and clears challenge;
                    // mask 3 gives 0 and keeps it.
                    val challenge1: PushTanChallenge? = if (-1 - ((-1 - intValue) or (-1 - 4)) != 0) null else challenge
                    // The default for this flag is true, so a set bit 8 overrides whatever
                    // booleanValue was passed.
                    val z = if (-1 - ((-1 - intValue) or (-1 - 8)) != 0) true else booleanValue
                    directions = ComposeDefaults.DEFAULT.errorFlow(s1, e1, challenge1, z)
                }
                11 -> {
                    val u909u = os[0] as NavDirectionsFactory12?
                    val purpose = os[1] as Purpose
                    var booleanValue = os[2] as Boolean
                    val intValue = os[3] as Int
                    val o = os[4]
                    // Bit 1 is never tested here, so purpose is always used as passed, and bit 2
                    // resets booleanValue to false. For example, mask 3 gives 3 + 2 - 3 = 2, which
                    // is nonzero, so the flag becomes false.
                    if (intValue + 2 - (intValue or 2) != 0) {
                        booleanValue = false
                    }
                    directions = ComposeDefaults.DEFAULT.dataFlowPurpose(purpose, booleanValue)
                }
                12 -> {
                    val u909u = os[0] as NavDirectionsFactory12?
                    val purpose = os[1] as Purpose
                    var booleanValue = os[2] as Boolean
                    val intValue = os[3] as Int
                    val o = os[4]
                    // By the complement identity this equals intValue and 2; mask 1 gives 0 and
                    // keeps the passed flag.
                    if (-1 - ((-1 - intValue) or (-1 - 2)) != 0) {
                        booleanValue = false
                    }
                    directions = ComposeDefaults.DEFAULT.purposeAltFlow(purpose, booleanValue)
                }
                13 -> {
                    val u909u = os[0] as NavDirectionsFactory12?
                    var booleanValue = os[1] as Boolean
                    val snackBarContent = os[2] as SnackBarContent?
                    val booleanValue1 = os[3] as Boolean
                    val booleanValue2 = os[4] as Boolean
                    val app2App = os[5] as App2App?
                    val pushTanChallenge = os[6] as PushTanChallenge?
                    val intValue = os[7] as Int
                    val o = os[8]
                    // Bits follow argument order: 1 forces the first flag to true, 2 clears
                    // snackBarContent, 4 and 8 force z1 and z2 to false, 0x10 clears app2App and
                    // 0x20 clears pushTanChallenge.
                    val z = if (intValue + 1 - (1 or intValue) != 0) true else booleanValue
                    val snackBarContent1: SnackBarContent? = if (-1 - ((-1 - intValue) or (-1 - 2)) != 0) null else snackBarContent
                    val z1 = if (-1 - ((-1 - intValue) or (-1 - 4)) != 0) false else booleanValue1
                    // The test is inverted here: booleanValue2 is kept only when bit 8 is clear.
                    // Mask 9 gives 9 + 8 - 9 = 8, so z2 becomes false.
                    val z2 = if (intValue + 8 - (8 or intValue) == 0) booleanValue2 else false
                    val app2App1: App2App? = if ((0x10 and intValue) != 0) null else app2App
                    val pushTanChallenge1: PushTanChallenge? = if ((intValue and 0x20) == 0) pushTanChallenge else null
                    // Unlike the other branches, this one constructs NavDirectionsImpl2 directly
                    // instead of going through ComposeDefaults.DEFAULT. It passes the six resolved
                    // values in the same order the snackFlow branch uses.
                    directions = NavDirectionsImpl2(z, snackBarContent1, z1, z2, app2App1, pushTanChallenge1)
                }
                14 -> {
                    val u909u = os[0] as NavDirectionsFactory12?
                    val booleanValue = os[1] as Boolean
                    val intValue = os[2] as Int
                    val o = os[3]
                    // Bit 1 forces the flag to true whatever booleanValue holds.
                    val z = if ((intValue and 1) != 0) true else booleanValue
                    directions = ComposeDefaults.DEFAULT.flagFlow(z)
                }
                15 -> {
                    val u909u = os[0] as NavDirectionsFactory12?
                    val data = os[1] as PostLoginData?
                    val purpose = os[2] as Purpose?
                    val booleanValue = os[3] as Boolean
                    val intValue = os[4] as Int
                    val o = os[5]
                    // Bit 1 clears data, bit 2 clears purpose and bit 4 forces z to false. For
                    // example, mask 5 yields null data, the passed purpose and false.
                    val data1: PostLoginData? = if (-1 - ((-1 - intValue) or (-1 - 1)) != 0) null else data
                    val purpose1: Purpose? = if (intValue + 2 - (2 or intValue) != 0) null else purpose
                    val z = if (intValue + 4 - (intValue or 4) != 0) false else booleanValue
                    directions = ComposeDefaults.DEFAULT.dataPurposeFlow(data1, purpose1, z)
                }
                16 -> {
                    val u909u = os[0] as NavDirectionsFactory12?
                    val data = os[1] as PostLoginData?
                    val purpose = os[2] as Purpose?
                    val booleanValue = os[3] as Boolean
                    val intValue = os[4] as Int
                    val o = os[5]
                    val data1: PostLoginData? = if (intValue + 1 - (1 or intValue) != 0) null else data
                    val purpose1: Purpose? = if (-1 - ((-1 - intValue) or (-1 - 2)) != 0) null else purpose
                    // Uses the same mask layout as the previous branch, with a plain and for bit
                    // 4.
                    val z = if ((intValue and 4) != 0) false else booleanValue
                    directions = ComposeDefaults.DEFAULT.dataPurposeAltFlow(data1, purpose1, z)
                }
                17 -> {
                    val u909u = os[0] as NavDirectionsFactory12?
                    val booleanValue = os[1] as Boolean
                    val snackBarContent = os[2] as SnackBarContent?
                    val booleanValue1 = os[3] as Boolean
                    val booleanValue2 = os[4] as Boolean
                    val app2App = os[5] as App2App?
                    val pushTanChallenge = os[6] as PushTanChallenge?
                    val intValue = os[7] as Int
                    val o = os[8]
                    val z = if (intValue + 1 - (1 or intValue) != 0) true else booleanValue
                    val snackBarContent1: SnackBarContent? = if (-1 - ((-1 - intValue) or (-1 - 2)) != 0) null else snackBarContent
                    val z1 = if (-1 - ((-1 - intValue) or (-1 - 4)) != 0) false else booleanValue1
                    // Uses the same mask layout as the branch that builds NavDirectionsImpl2, but
                    // these resolved values go to snackFlow.
                    val z2 = if ((8 and intValue) == 0) booleanValue2 else false
                    val app2App1: App2App? = if ((0x10 and intValue) != 0) null else app2App
                    // intValue + 32 - (intValue or 0x20) equals intValue and 0x20. Mask 0x21 gives
                    // 32, so pushTanChallenge becomes null.
                    val pushTanChallenge1: PushTanChallenge? = if (intValue + 32 - (intValue or 0x20) == 0) pushTanChallenge else null
                    directions = ComposeDefaults.DEFAULT.snackFlow(z, snackBarContent1, z1, z2, app2App1, pushTanChallenge1)
                }
                18 -> {
                    val u909u = os[0] as NavDirectionsFactory12?
                    val booleanValue = os[1] as Boolean
                    val data = os[2] as PostLoginData?
                    val purpose = os[3] as Purpose?
                    val intValue = os[4] as Int
                    val o = os[5]
                    // Here the flag comes first, so bit 1 forces z to true, bit 2 clears data and
                    // bit 4 clears purpose.
                    val z = if ((1 and intValue) != 0) true else booleanValue
                    val data1: PostLoginData? = if (intValue + 2 - (2 or intValue) != 0) null else data
                    val purpose1: Purpose? = if (-1 - ((-1 - intValue) or (-1 - 4)) != 0) null else purpose
                    directions = ComposeDefaults.DEFAULT.flagDataPurposeFlow(z, data1, purpose1)
                }
                19 -> {
                    val u909u = os[0] as NavDirectionsFactory12?
                    val booleanValue = os[1] as Boolean
                    val intValue = os[2] as Int
                    val o = os[3]
                    // Equivalent to intValue and 1: mask 0 keeps the passed flag, and any odd mask
                    // forces it to true.
                    val z = if (-1 - ((-1 - intValue) or (-1 - 1)) != 0) true else booleanValue
                    directions = ComposeDefaults.DEFAULT.flagOnlyFlow(z)
                }
                else -> return null
            }
            return directions
        }
    }
}

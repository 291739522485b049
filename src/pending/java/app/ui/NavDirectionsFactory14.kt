package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

class NavDirectionsFactory14 {
    fun toStart(): NavDirections = NavGraphDirections.toStart()



    fun toPushTanChallenge(): NavDirections = NavGraphDirections.toPushTanChallenge()

    fun toErrorDialog(): NavDirections =
        NavGraphDirections.toErrorDialog()

    fun toPurposeLogin(data: PostLoginData, purpose: Purpose): NavDirections = NavGraphDirections.toPurposeLogin(data, purpose)

    fun toDataDefault(data: PostLoginData? = null): NavDirections = NavGraphDirections.toDataDefault(data)
    fun toLoginDefault(data: PostLoginData? = null): NavDirections = NavGraphDirections.toLoginDefault(data)
    fun toPurposeFlag(purpose: Purpose, flag: Boolean = false): NavDirections = NavGraphDirections.toPurposeFlag(purpose, flag)
    fun toPurposeFlagOnly(purpose: Purpose, flag: Boolean = false): NavDirections = NavGraphDirections.toPurposeFlagOnly(purpose, flag)
    fun toFlag(flag: Boolean = true): NavDirections = NavGraphDirections.toFlag(flag)
    fun toDataAlt(data: PostLoginData? = null): NavDirections = NavGraphDirections.toDataAlt(data)
    fun toDataPurposeFlag(data: PostLoginData? = null, purpose: Purpose? = null, flag: Boolean = false): NavDirections = NavGraphDirections.toDataPurposeFlag(data, purpose, flag)
    fun toDataPurposeFlagAlt(data: PostLoginData? = null, purpose: Purpose? = null, flag: Boolean = false): NavDirections = NavGraphDirections.toDataPurposeFlagAlt(data, purpose, flag)
    fun toSnackBar(flag: Boolean = true, payload: SnackBarContent? = null, flag2: Boolean = false, flag3: Boolean = false, payload2: App2App? = null, payload3: PushTanChallenge? = null): NavDirections = NavGraphDirections.toSnackBar(flag, payload, flag2, flag3, payload2, payload3)
    fun toFlagDataPurpose(flag: Boolean = true, data: PostLoginData? = null, purpose: Purpose? = null): NavDirections = NavGraphDirections.toFlagDataPurpose(flag, data, purpose)
    fun toFlagOnly(flag: Boolean = true): NavDirections = NavGraphDirections.toFlagOnly(flag)
    fun toFlagOnlyAlt(flag: Boolean = false): NavDirections = NavGraphDirections.toFlagOnlyAlt(flag)
    fun toChallengeError(s: String? = null, payload: PhotoTanError? = null, payload2: PushTanChallenge? = null, flag: Boolean = true): NavDirections = ChallengeErrorDirections(s, payload, payload2, flag)
}

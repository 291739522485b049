package app.ui

import androidx.navigation.NavDirections

import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

class PhotoTanDirections8 {
    fun toStart(): NavDirections = ComposeDefaults.DEFAULT.toStart()

    fun toInfo(): NavDirections = ComposeDefaults.DEFAULT.toInfo()

    fun toPhotoTanLogin(): NavDirections = ComposeDefaults.DEFAULT.toPhotoTanLogin()
    
    fun toPostLogin(
        data: PostLoginData,
        purpose: Purpose
    ): NavDirections = ComposeDefaults.DEFAULT.toPostLogin(data, purpose)

    fun toLoginData(data: PostLoginData? = null): NavDirections =
            ComposeDefaults.DEFAULT.toLoginData(data)

    fun toLoginDataReview(data: PostLoginData? = null): NavDirections =
            ComposeDefaults.DEFAULT.toLoginDataReview(data)

    fun toLoginDataEntry(data: PostLoginData? = null): NavDirections =
            ComposeDefaults.DEFAULT.toLoginDataEntry(data)

    fun toChallenge(
        message: String? = null,
        error: PhotoTanError? = null,
        challenge: PushTanChallenge? = null,
        flag: Boolean = true
    ): NavDirections = ComposeDefaults.DEFAULT.toChallenge(message, error, challenge, flag)

    fun toPurpose(purpose: Purpose, flag: Boolean = false): NavDirections =
            ComposeDefaults.DEFAULT.toPurpose(purpose, flag)

    fun toIntro(isUserAuth: Boolean = true): NavDirections =
            ComposeDefaults.DEFAULT.toIntro(isUserAuth)

    fun toPurposeEntry(
        data: PostLoginData? = null,
        purpose: Purpose? = null,
        flag: Boolean = false
    ): NavDirections = ComposeDefaults.DEFAULT.toPurposeEntry(data, purpose, flag)

    fun toPurposeReview(
        data: PostLoginData? = null,
        purpose: Purpose? = null,
        flag: Boolean = false
    ): NavDirections = ComposeDefaults.DEFAULT.toPurposeReview(data, purpose, flag)

    fun toApp2App(
        flag: Boolean = true,
        content: SnackBarContent? = null,
        secondFlag: Boolean = false,
        thirdFlag: Boolean = false,
        app: App2App? = null,
        challenge: PushTanChallenge? = null
    ): NavDirections = ComposeDefaults.DEFAULT.toApp2App(
            flag, content, secondFlag, thirdFlag,
            app, challenge)

    fun toLoginFlow(
        flag: Boolean = true,
        data: PostLoginData? = null,
        purpose: Purpose? = null
    ): NavDirections = ComposeDefaults.DEFAULT.toLoginFlow(flag, data,
            purpose)

    fun toActivation(flag: Boolean = true): NavDirections =
            ComposeDefaults.DEFAULT.toActivation(flag)

    fun toConfirmation(flag: Boolean = false): NavDirections =
            ComposeDefaults.DEFAULT.toConfirmation(flag)
}

package app.ui

import androidx.navigation.NavDirections

import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

class NavDirectionsFactory3 {
   fun toPurpose(`data`: PostLoginData, purpose: Purpose): NavDirections = ComposeDefaults.DEFAULT.purposeDirections(
    `data`, purpose)

     fun toPurposeWithData(`data`: PostLoginData? = null): NavDirections =
        ComposeDefaults.DEFAULT.dataFirst(`data`)

     fun toAlternateWithData(`data`: PostLoginData? = null): NavDirections =
        ComposeDefaults.DEFAULT.dataSecond(`data`)

     fun toRetryWithData(`data`: PostLoginData? = null): NavDirections =
        ComposeDefaults.DEFAULT.dataThird(`data`)
   fun toErrorChallenge(
      token: String? = null,
      error: PhotoTanError? = null,
      challenge: PushTanChallenge? = null,
      error3: Boolean = true): NavDirections = ComposeDefaults.DEFAULT.errorChallenge(token, error, challenge, error3)

     fun toPurposeFlag(purpose: Purpose, error: Boolean = false): NavDirections =
        ComposeDefaults.DEFAULT.purposeFlag(purpose, error)

     fun toPurposeFlagAlt(purpose: Purpose, error: Boolean = false): NavDirections =
        ComposeDefaults.DEFAULT.purposeOnly(purpose, error)

     fun toFlag(error: Boolean = true): NavDirections = ComposeDefaults.DEFAULT.flagOnly(error)

     fun toDataPurpose(
      `data`: PostLoginData? = null,
      purpose: Purpose? = null,
      error: Boolean = false): NavDirections = ComposeDefaults.DEFAULT.dataPurpose(`data`, purpose, error)

     fun toDataPurposeAlt(
      `data`: PostLoginData? = null,
      purpose: Purpose? = null,
      error: Boolean = false): NavDirections = ComposeDefaults.DEFAULT.dataPurposeSecond(`data`, purpose, error)

     fun toSnackBar(
      confirm: Boolean = true,
      errorString: SnackBarContent? = null,
      retry: Boolean = false,
      alternate: Boolean = false,
      app2App: App2App? = null,
      onError: PushTanChallenge? = null): NavDirections = ComposeDefaults.DEFAULT.snackBar(confirm,
        errorString,
        retry,
        alternate,
        app2App,
        onError)

     fun toDataPurposeFlag(
      error: Boolean = true,
      `data`: PostLoginData? = null,
      purpose: Purpose? = null): NavDirections = ComposeDefaults.DEFAULT.flagDataPurpose(error, `data`, purpose)

     fun toFlagAlt(comeFromAuthPurpose: Boolean = true): NavDirections
        = ComposeDefaults.DEFAULT.flagAlt(comeFromAuthPurpose)

     fun toFlagOther(comeFromAuthPurpose: Boolean = false): NavDirections
        = ComposeDefaults.DEFAULT.flagNegated(comeFromAuthPurpose)

   fun toConfirm(): NavDirections = ComposeDefaults. DEFAULT.confirmDirections()

   fun toRetry(): NavDirections = ComposeDefaults. DEFAULT.retryDirections()

   fun toAlternate(): NavDirections = ComposeDefaults. DEFAULT.alternateDirections()
}

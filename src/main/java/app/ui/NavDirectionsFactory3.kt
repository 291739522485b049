/*
 * Builds NavDirections values for navigation actions and holds no state, so calls need no order.
 * Thirteen of the seventeen methods pass their arguments straight to a NavGraphDirections action.
 * One builds ErrorChallengeDirections directly, and three take their actions from
 * ComposeDefaults.DEFAULT.
 */
package app.ui

import androidx.navigation.NavDirections

import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

class NavDirectionsFactory3 {
   /**
    * Unlike most methods here, both arguments are required and non-null.
    */
   fun toPurpose(`data`: PostLoginData, purpose: Purpose): NavDirections = NavGraphDirections.actionPostLoginPurpose(
    `data`, purpose)

     /**
      * This method and the next two share one signature and differ only in which action they
      * return, so pick by action, not by parameters.
      */
     fun toPurposeWithData(`data`: PostLoginData? = null): NavDirections =
        NavGraphDirections.actionData(`data`)

     fun toAlternateWithData(`data`: PostLoginData? = null): NavDirections =
        NavGraphDirections.actionDataAlt(`data`)

     fun toRetryWithData(`data`: PostLoginData? = null): NavDirections =
        NavGraphDirections.actionPostLoginData(`data`)
   /**
    * With no arguments this carries three nulls and error3 = true.
    */
   fun toErrorChallenge(
      token: String? = null,
      error: PhotoTanError? = null,
      challenge: PushTanChallenge? = null,
      error3: Boolean = true): NavDirections = ErrorChallengeDirections(token, error, challenge, error3)

     /**
      * This and toPurposeFlagAlt default error to false, while toFlag defaults it to true, so a
      * no-argument call sends different flags.
      */
     fun toPurposeFlag(purpose: Purpose, error: Boolean = false): NavDirections =
        NavGraphDirections.actionPurposeFlag(purpose, error)

     fun toPurposeFlagAlt(purpose: Purpose, error: Boolean = false): NavDirections =
        NavGraphDirections.actionPurposeFlagAlt(purpose, error)

     fun toFlag(error: Boolean = true): NavDirections = NavGraphDirections.actionFlag(error)

     fun toDataPurpose(
      `data`: PostLoginData? = null,
      purpose: Purpose? = null,
      error: Boolean = false): NavDirections = NavGraphDirections.actionPostLogin(`data`, purpose, error)

     fun toDataPurposeAlt(
      `data`: PostLoginData? = null,
      purpose: Purpose? = null,
      error: Boolean = false): NavDirections = NavGraphDirections.actionPostLoginAlt(`data`, purpose, error)

     /**
      * Arguments reach actionSnackBar positionally in declared order; of the two flags defaulting
      * differently, confirm defaults to true and retry and alternate to false.
      */
     fun toSnackBar(
      confirm: Boolean = true,
      errorString: SnackBarContent? = null,
      retry: Boolean = false,
      alternate: Boolean = false,
      app2App: App2App? = null,
      onError: PushTanChallenge? = null): NavDirections = NavGraphDirections.actionSnackBar(confirm,
        errorString,
        retry,
        alternate,
        app2App,
        onError)

     /**
      * The flag comes first here and defaults to true, whereas toDataPurpose takes it last with
      * default false.
      */
     fun toDataPurposeFlag(
      error: Boolean = true,
      `data`: PostLoginData? = null,
      purpose: Purpose? = null): NavDirections = NavGraphDirections.actionToggleData(error, `data`, purpose)

     /**
      * This defaults to true and toFlagOther to false; they map to actionToggle and
      * actionToggleAlt.
      */
     fun toFlagAlt(comeFromAuthPurpose: Boolean = true): NavDirections
        = NavGraphDirections.actionToggle(comeFromAuthPurpose)

     fun toFlagOther(comeFromAuthPurpose: Boolean = false): NavDirections
        = NavGraphDirections.actionToggleAlt(comeFromAuthPurpose)

   /**
    * toConfirm, toRetry and toAlternate return actionDefault, actionCancel and actionHome
    * respectively.
    */
   fun toConfirm(): NavDirections = ComposeDefaults. DEFAULT.actionDefault()

   fun toRetry(): NavDirections = ComposeDefaults. DEFAULT.actionCancel()

   fun toAlternate(): NavDirections = ComposeDefaults. DEFAULT.actionHome()
}

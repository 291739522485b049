/*
 * Builds NavDirections for the app's navigation graph by passing each call straight to a
 * NavGraphDirections action. The factory holds no state. The three properties are computed
 * getters, and every method forwards its arguments unchanged, so callers choose the destination
 * only by which member they call.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

// Forwards to the navigation actions declared in NavGraphDirections.
class NavDirectionsFactory {


   /**
    * A custom getter rather than a stored field, so each read calls actionDefault again.
    */
   val startDirections: NavDirections
      get() = NavGraphDirections.actionDefault()

   /**
    * Backed by actionCancel, not by an action named after errors.
    */
   val errorDirections: NavDirections
      get() = NavGraphDirections.actionCancel()

   /**
    * Backed by actionHome, not by the cancel action.
    */
   val cancelDirections: NavDirections
      get() = NavGraphDirections.actionHome()

   fun getPostLoginDirections(postLoginData: PostLoginData, purpose: Purpose): NavDirections {
      return NavGraphDirections.actionPostLoginPurpose(postLoginData, purpose)
   }

   /**
    * This method and the next two take the same optional data, defaulting to null. They differ
    * only in the target action: actionData, actionDataAlt and actionPostLoginData.
    */
   fun openPostLogin(postLoginData: PostLoginData? = null): NavDirections {
      return NavGraphDirections.actionData(postLoginData)
   }

   fun openPostLoginDetails(postLoginData: PostLoginData? = null): NavDirections {
      return NavGraphDirections.actionDataAlt(postLoginData)
   }

   fun openPostLoginSummary(postLoginData: PostLoginData? = null): NavDirections {
      return NavGraphDirections.actionPostLoginData(postLoginData)
   }

   /**
    * Defaults tanChallengeSkipped to false. The Details variant below differs only in calling
    * actionPurposeFlagAlt.
    */
   fun openPurpose(purpose: Purpose, tanChallengeSkipped: Boolean = false): NavDirections {
      return NavGraphDirections.actionPurposeFlag(purpose, tanChallengeSkipped)
   }

   fun openPurposeDetails(purpose: Purpose, tanChallengeSkipped: Boolean = false): NavDirections {
      return NavGraphDirections.actionPurposeFlagAlt(purpose, tanChallengeSkipped)
   }

   fun openEnabled(enabled: Boolean = true): NavDirections {
      return NavGraphDirections.actionFlag(enabled)
   }

   /**
    * Every argument is optional, so a bare call passes (null, null, false) to actionPostLogin.
    * openRetryLogin has the same shape but targets actionPostLoginAlt.
    */
   fun openLoginWithPurpose(
           postLoginData: PostLoginData? = null,
           purpose: Purpose? = null,
           tanChallengeSkipped: Boolean = false
   ): NavDirections {
      return NavGraphDirections.actionPostLogin(postLoginData, purpose, tanChallengeSkipped)
   }

   fun openRetryLogin(
           postLoginData: PostLoginData? = null,
           purpose: Purpose? = null,
           tanChallengeSkipped: Boolean = false
   ): NavDirections {
      return NavGraphDirections.actionPostLoginAlt(postLoginData, purpose, tanChallengeSkipped)
   }

   /**
    * Arguments are forwarded by position, so reordering these parameters would shift values into
    * the wrong action arguments.
    */
   fun openSnackBar(
           succ: Boolean = true,
           shouldinject: SnackBarContent? = null,
           notify: Boolean = false,
           accept: Boolean = false,
           app: App2App? = null,
           challenge: PushTanChallenge? = null
   ): NavDirections {
      return NavGraphDirections.actionSnackBar(succ, shouldinject, notify, accept, app, challenge)
   }

   /**
    * Flag defaults to true, while the data and purpose default to null.
    */
   fun openFlagged(
           flag: Boolean = true,
           postLoginData: PostLoginData? = null,
           purpose: Purpose? = null
   ): NavDirections {
      return NavGraphDirections.actionToggleData(flag, postLoginData, purpose)
   }

   fun openConfirmed(confirmed: Boolean = true): NavDirections {
      return NavGraphDirections.actionToggle(confirmed)
   }

   fun openBool(tanChallengeSkipped: Boolean = false): NavDirections {
      return NavGraphDirections.actionToggleAlt(tanChallengeSkipped)
   }
}

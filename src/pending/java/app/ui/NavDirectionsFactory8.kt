package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

// Forwards to the navigation actions declared in NavGraphDirections.
class NavDirectionsFactory {


   val startDirections: NavDirections
      get() = NavGraphDirections.startDirections()

   val errorDirections: NavDirections
      get() = NavGraphDirections.errorDirections()

   val cancelDirections: NavDirections
      get() = NavGraphDirections.cancelDirections()

   fun getPostLoginDirections(postLoginData: PostLoginData, purpose: Purpose): NavDirections {
      return NavGraphDirections.postLoginPurpose(postLoginData, purpose)
   }

   fun openPostLogin(postLoginData: PostLoginData? = null): NavDirections {
      return NavGraphDirections.postLogin(postLoginData)
   }

   fun openPostLoginDetails(postLoginData: PostLoginData? = null): NavDirections {
      return NavGraphDirections.postLoginDetails(postLoginData)
   }

   fun openPostLoginSummary(postLoginData: PostLoginData? = null): NavDirections {
      return NavGraphDirections.postLoginSummary(postLoginData)
   }

   fun openPurpose(purpose: Purpose, tanChallengeSkipped: Boolean = false): NavDirections {
      return NavGraphDirections.purpose(purpose, tanChallengeSkipped)
   }

   fun openPurposeDetails(purpose: Purpose, tanChallengeSkipped: Boolean = false): NavDirections {
      return NavGraphDirections.purposeDetails(purpose, tanChallengeSkipped)
   }

   fun openEnabled(enabled: Boolean = true): NavDirections {
      return NavGraphDirections.enabled(enabled)
   }

   fun openLoginWithPurpose(
           postLoginData: PostLoginData? = null,
           purpose: Purpose? = null,
           tanChallengeSkipped: Boolean = false
   ): NavDirections {
      return NavGraphDirections.loginWithPurpose(postLoginData, purpose, tanChallengeSkipped)
   }

   fun openRetryLogin(
           postLoginData: PostLoginData? = null,
           purpose: Purpose? = null,
           tanChallengeSkipped: Boolean = false
   ): NavDirections {
      return NavGraphDirections.retryLogin(postLoginData, purpose, tanChallengeSkipped)
   }

   fun openSnackBar(
           succ: Boolean = true,
           shouldinject: SnackBarContent? = null,
           notify: Boolean = false,
           accept: Boolean = false,
           app: App2App? = null,
           challenge: PushTanChallenge? = null
   ): NavDirections {
      return NavGraphDirections.snackBar(succ, shouldinject, notify, accept, app, challenge)
   }

   fun openFlagged(
           flag: Boolean = true,
           postLoginData: PostLoginData? = null,
           purpose: Purpose? = null
   ): NavDirections {
      return NavGraphDirections.flagged(flag, postLoginData, purpose)
   }

   fun openConfirmed(confirmed: Boolean = true): NavDirections {
      return NavGraphDirections.confirmed(confirmed)
   }

   fun openBool(tanChallengeSkipped: Boolean = false): NavDirections {
      return NavGraphDirections.bool(tanChallengeSkipped)
   }
}

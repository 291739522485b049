/*
 * Hands a Uri, AuthMethod and flag to the progress fragment as an OpenAppLauncherAction, which the
 * fragment is given to run when its animation ends.
 */
package app.ui

import android.net.Uri
import de.garmerex.phototan.transactionapp2app.ui.progress.TransactionApp2AppProgressFragment

class TransactionResultHandler(val fragment: TransactionApp2AppProgressFragment) : (Triple<Uri, AuthMethod, Boolean>) -> Unit {
  override fun invoke(data: Triple<Uri, AuthMethod, Boolean>) {
    // The triple's parts map by position: first is the Uri, second the AuthMethod, third the flag.
    fragment.setOnAnimationEnd(
      OpenAppLauncherAction(
        fragment,
        data.first,
        data.second,
        data.third
      )
    )
  }
}

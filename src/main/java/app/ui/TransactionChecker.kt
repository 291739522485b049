/*
 * Declares one check on a package name that emits a single Boolean through an RxJava Single.
 */
package app.ui

import io.reactivex.Single

interface TransactionChecker {
  fun checkInstalled(packageName: String): Single<Boolean>
}

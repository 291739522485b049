/*
 * Declares a scan request that emits one IdParcelable through an RxJava Single, plus a generic
 * vararg dispatch call.
 */
package app.ui

import io.reactivex.Single

interface ScanService {
    fun requestScan(scannerUseCase: String, useBackupCamera: Boolean, showCancelBtn: Boolean, alwaysShowBackBtn: Boolean, introMessage: String): Single<IdParcelable>
    fun dispatch(fallback: Int, vararg args: Any?): Any?
}

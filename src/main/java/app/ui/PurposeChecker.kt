package app.ui

import de.garmerex.phototan.login.model.Purpose
import io.reactivex.Single

interface PurposeChecker {
    fun checkPurpose(purpose: Purpose): Single<Purpose>
    fun dispatch(id: Int, vararg args: Any?): Any?
}

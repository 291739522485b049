package app.ui

import de.garmerex.phototan.infrastructure.common.model.PhotoTanError

interface LinkApi : AnalyticsLogger, ActivationStepHandler, PhotoTanErrorCallback, UiCallbacks, EventTracker {
    /** Reports a mapped error (ErrorStateLambda2's `report`). */
    fun onError(error: PhotoTanError)
}

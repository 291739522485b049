package com.dynatrace.android.sessionreplay.core.usecases

import java.io.Serializable

/** A [UseCase] run for its effect only. */
interface UseCaseNoResult<in P : Serializable> : UseCase<P, Unit>

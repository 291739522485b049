package com.dynatrace.android.sessionreplay.core.usecases

import java.io.Serializable

import org.json.JSONException

/**
 * Interface to be used [UseCase] implemented in the app.
 * Use case will be responsible for specific app functionalities
 */
interface UseCase<in P : Serializable, out R> {

    /**
     * Lets Java callers see JSONException as a checked exception.
     */
    @Throws(JSONException::class)
    fun start(params: P): R

    /**
     * Data passed into the use case used for calculation.
     */
    open class Params : Serializable

    /**
     * Shared input for use cases needing none.
     */
    object EmptyParams : Params() {
        override fun toString() = "EmptyParams"
    }
}

/*
 * A one-argument function object that forwards whatever value it receives, including null, to a
 * OneShotLiveData through postData.
 */
package app.ui

import kotlin.jvm.internal.Lambda

internal class ConfirmActionLambda(private val handler: OneShotLiveData<Any?>) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override operator fun invoke(p1: Any?) {
        handler.postData(p1)
    }
}

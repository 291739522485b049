/*
 * Produces the activation result by running the activation call and then the fetch, with the
 * subscription made on the io scheduler.
 */
package app.ui

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ReactiveFetcher(
    private val source: ActivationService2,
    private val resultSource: SingleResultSource
) : ActivationLetterRepository {

    override fun loadLetter(
        deviceSerial: String,
        activationCode: String
    ): Single<PhotoTanState> {
        // andThen subscribes to fetchItems only after activate completes. If activation fails, the
        // Single ends with that error and no fetch runs.
        return source.activate(deviceSerial, activationCode)
            .andThen(
                resultSource.fetchItems()
            )
            .subscribeOn(Schedulers.io())
    }

    /**
     * Returns null for every code and argument.
     */
    override fun dispatch(code: Int, vararg args: Any?): Any? = null
}

/*
 * Implements DataSource by routing both public calls through one private dispatcher keyed on an
 * integer tag. Loading a letter records the group id in lastUser, and enabling later reuses it, so
 * the submit step runs only after fetchSingle has been called at least once.
 */
package app.ui

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class AuthRepository2(
    private val remoteApi: ActivationLetterRepository,
    private val tokenStore: Initializer,
    private val sessionCache: AsyncActions,
    private val logger: StringCompletableGateway
) : DataSource {

    override fun fetchSingle(groupId: String, photoTanPortals: String): Single<PhotoTanState> {
        return dispatch(581068, groupId, photoTanPortals) as Single<PhotoTanState>
    }

    override fun updateEnabled(enabled: Boolean): Completable {
        return dispatch(24844, enabled) as Completable
    }

    /**
     * Written by the 581068 branch and read only when enabled is true; null means the submit step
     * is skipped.
     */
    private var lastUser: String? = null

    private fun dispatch(tag: Int, vararg args: Any?): Any? = when (tag) {

        581068 -> {
            val groupId = args[0] as String
            val photoTanPortals = args[1] as String
            // This is set when the Single is built, before subscription, so it holds even if the
            // load later fails or is never subscribed.
            lastUser = groupId
            remoteApi.loadLetter(groupId, photoTanPortals)
                .doOnSuccess(Function1Consumer3(FailureLambda2(this)))
                .subscribeOn(Schedulers.io())
        }

        24844 -> {
            val enabled = args[0] as Boolean
            val masterFlag = tokenStore.initialize(enabled)
            val photoTan = sessionCache.completable()
            val userId = if (enabled) lastUser else null
            val tenant = userId?.let { logger.submit(it) } ?: Completable.complete()
            // The steps run in sequence: photoTan starts after masterFlag completes and tenant
            // after photoTan, and an error stops the rest.
            masterFlag.andThen(photoTan).andThen(tenant)
                .subscribeOn(Schedulers.io())
        }

        else -> null
    }
}

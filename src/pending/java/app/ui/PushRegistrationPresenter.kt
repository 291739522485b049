/*
 * At construction, subscribes to the login repository's default call and replaces any error with a
 * value from ErrorToChallengeMapper. It maps the result through a PushChallengeHandler built from
 * the login flow and fragment arguments, sends it to navigationDirections, and registers the
 * subscription via addDisposable.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.pushregistration.ui.PushRegistrationFragmentArgs

internal class PushRegistrationPresenter(
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    args: PushRegistrationFragmentArgs,
    loginRepository: LoginRepository,
    loginFlow: Combiner,
) : BaseViewModel(provider, errorMapper), PushRegistrationViewModel {

    init {
        //region_AccessChallenge_CallOne
        addDisposable(
            subscribeSingle(
                loginRepository.callWithDefault()
                    .onErrorReturn(ErrorToChallengeMapper())
                    .map(
                    NavDirectionMapperF(PushChallengeHandler(loginFlow, args))
                ),
                navigationDirections,
            ),
        )
        //endregion_AccessChallenge_CallOne
    }

    }

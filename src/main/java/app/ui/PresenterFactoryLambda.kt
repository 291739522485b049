/*
 * Koin factory that builds a LoginViewModel11. invoke hands the scope and parameters to dispatch
 * under a fixed opcode. The matching branch reads a PhotoTanArgs from the parameters and resolves
 * its other dependencies from the scope, and any other opcode remainder returns null. One shared
 * instance is exposed as INSTANCE.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("PackageVisibility")
class PresenterFactoryLambda : Lambda<Any?>(2), (Scope, ParametersHolder) -> Any? {

    override fun invoke(p1: Scope, p2: ParametersHolder): Any? = dispatch(37226, *arrayOf<Any?>(p1, p2))

    fun dispatch(opcode: Int, vararg args: Any?): Any? = when (opcode % (0xda69ca01.toInt() xor SecureRandomSource.seedInt())) {
        4018 -> {
            val p1 = args[0] as Scope
            val p2 = args[1] as ParametersHolder
            // The PhotoTanArgs is taken from parameter position 0, so whoever requests this
            // definition must pass it first.
            val args: PhotoTanArgs = p2.elementAt(0, PhotoTanArgs::class)
            // Each get(null, null) resolves by the declared type with no qualifier and no
            // parameters. Every one of these types needs a definition visible from this scope,
            // otherwise Koin fails while resolving it and the view model is never built.
            val photoTanErrorMapper: PhotoTanErrorMapper = p1.get(null, null)
            val mainDispatcher: Provider<ContentRepository3> = p1.get(null, null)
            val loginService: LoginService = p1.get(null, null)
            val loginNavigator: LoginNavigator2 = p1.get(null, null)
            val onNext: CompletableActions = p1.get(null, null)
            val challengeRepository: ChallengeRepository = p1.get(null, null)
            val pinFlow: PushTanChallengeService = p1.get(null, null)
            val autoStartHandler: StatusCheck = p1.get(null, null)
            val statusCheck: ActivationCheckApi = p1.get(null, null)
            val updateRepository: OneSpanAccountRepository = p1.get(null, null)
            val activationCheckApi: PushTanChallengeSource2 = p1.get(null, null)
            val otherExceptionHandler: PurposeChecker = p1.get(null, null)
            val pushTanChallengeSource: CredentialSource = p1.get(null, null)
            val credentialSource: PushTanChallengeHandler3 = p1.get(null, null)
            val pushTanChallengeHandler: TanValidator2 = p1.get(null, null)
            val tanValidator: DataSource = p1.get(null, null)
            val dataSource: StringChecker = p1.get(null, null)
            val stringChecker: OpcodeDispatcher = p1.get(null, null)
            val opcodeDispatcher: AvailabilityChecker = p1.get(null, null)
            val availabilityChecker: ConditionChecker = p1.get(null, null)
            val conditionChecker: AccountLookup = p1.get(null, null)
            val accountLookup: OneSpanAccountService = p1.get(null, null)
            // Arguments are positional, and the local names do not describe their types; for
            // example, mainDispatcher holds a Provider and otherExceptionHandler a PurposeChecker.
            // Go by each type when matching these arguments to the constructor.
            LoginViewModel11(mainDispatcher, photoTanErrorMapper, loginService, loginNavigator, otherExceptionHandler, args)
        }
        else -> null
    }

    /**
     * The lambda holds no fields, so every caller shares this single object.
     */
    companion object {
        @JvmField
        val INSTANCE = PresenterFactoryLambda()
    }
}

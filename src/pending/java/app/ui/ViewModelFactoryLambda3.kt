/*
 * Builds PhotoTanLoginViewModel from a Koin scope. invoke passes the scope and definition
 * parameters to createViewModel, whose one working branch takes the login parameter from the
 * supplied parameters. It then resolves every other dependency from the scope by type and calls
 * the constructor.
 */
package app.ui

import android.content.Context
import de.garmerex.phototan.infrastructure.common.provider.Provider
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition creating [PhotoTanLoginViewModel] from the scope's dependencies. */
class ViewModelFactoryLambda3 : Lambda<Any?>(0x38454ac0 xor 0x4d0c4654 xor 0x75490c96), Function2<Any?, Any?, Any?> {

    /**
     * This fixed id reaches the building branch only when it leaves remainder 4018 under the
     * divisor derived from DispatchKey.value().
     */
    override fun invoke(scope: Any?, parameters: Any?): Any? = createViewModel(12320, scope, parameters)

    fun dispatch(id: Int, vararg args: Any?): Any? = createViewModel(id, *args)

    /**
     * Any other remainder returns null, and a zero divisor throws ArithmeticException.
     */
    private fun createViewModel(id: Int, vararg args: Any?): Any? = when (id % (0xda69ca01.toInt() xor DispatchKey.value())) {
        4018 -> {
            val scope = args[0] as Scope
            val parameters = args[1] as ParametersHolder
            // The caller must pass a GetLoginParamUseCase as the first definition parameter.
            val loginParams = parameters.elementAt<GetLoginParamUseCase>(0, GetLoginParamUseCase::class)
            // Each lookup uses no qualifier and no parameters, so Koin throws if a type has no
            // definition reachable from this scope.
            val provider = scope.get<Provider>(Provider::class, null, null)
            val getSeErrorUseCase = scope.get<GetSeErrorUseCase>(GetSeErrorUseCase::class, null, null)
            val context = scope.get<Context>(Context::class, null, null)
            val seParamOperation = scope.get<SeParamOperation>(SeParamOperation::class, null, null)
            val repository = scope.get<LoginRepository>(LoginRepository::class, null, null)
            val gatewayParameters = scope.get<GatewayParameters>(GatewayParameters::class, null, null)
            val seOperation = scope.get<SeOperation>(SeOperation::class, null, null)
            // UiHelper comes from its shared INSTANCE, not from the scope.
            val uiHelper = UiHelper.INSTANCE
            val eventDispatcher = scope.get<EventDispatcher>(EventDispatcher::class, null, null)
            val validateUseCase = scope.get<ValidateUseCase>(ValidateUseCase::class, null, null)
            val parallelExecutor = scope.get<ParallelExecutor>(ParallelExecutor::class, null, null)
            val stateChecker = scope.get<StateChecker>(StateChecker::class, null, null)
            val androidUtils = scope.get<AndroidUtils>(AndroidUtils::class, null, null)
            // The arguments follow the constructor's parameter order, not the order of the lookups
            // above.
            PhotoTanLoginViewModel(
                provider,
                loginParams,
                eventDispatcher,
                seParamOperation,
                getSeErrorUseCase,
                androidUtils,
                context,
                gatewayParameters,
                seOperation,
                repository,
                uiHelper,
                validateUseCase,
                parallelExecutor,
                stateChecker,
            )
        }
        else -> null
    }

    companion object {
        @JvmField
        val INSTANCE = ViewModelFactoryLambda3()
    }
}

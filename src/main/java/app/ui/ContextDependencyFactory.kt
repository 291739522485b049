package app.ui

import android.content.Context
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition building [BiometricAvailability2] with the [Context] resolved from the scope. */
object ContextDependencyFactory : Lambda<StatusCheck>(2), Function2<Scope, ParametersHolder, StatusCheck> {
    override fun invoke(scope: Scope, holder: ParametersHolder): StatusCheck =
        BiometricAvailability2(scope.get(Context::class, null, null))
}

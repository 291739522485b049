/*
 * Looks up an ApiVector in the Koin scope of an Android component on each invocation, using an
 * optional qualifier and parameters.
 */
package app.ui

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ComponentScopeLazy(
    val p: ComponentCallbacks,
    val q: Qualifier?,
    val paramsFactory: (() -> ParametersHolder)?
) : () -> ApiVector {
    override fun invoke(): ApiVector {
        return p.getKoinScope().get<ApiVector>(ApiVector::class, q, paramsFactory)
    }
}

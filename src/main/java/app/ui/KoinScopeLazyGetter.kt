/*
 * Builds, for a component, a lambda that looks up ConfigKeys in that component's Koin scope each
 * time it is called.
 */
package app.ui

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

val KoinScopeLazyGetter = { callbacks: ComponentCallbacks, qualifier: Qualifier?, parametersFactory: (() -> ParametersHolder)? ->

    {

        // The qualifier and parameter factory are passed through unchanged, and both may be null.
        callbacks.getKoinScope().get<ConfigKeys>(

            qualifier,

            parametersFactory

        )
    }
}

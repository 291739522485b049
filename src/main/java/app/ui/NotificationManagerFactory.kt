/*
 * Koin definition that resolves the Android Context from the calling scope and wraps it in a
 * NotificationManagerCompat. The parameters holder is ignored.
 */
package app.ui

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NotificationManagerFactory : Function2<Scope, ParametersHolder, NotificationManagerCompat> {
    override fun invoke(scoper: Scope, paramsHolder: ParametersHolder): NotificationManagerCompat {
        val context: Context = scoper.get(
            Context::class, null, null
        )
        return NotificationManagerCompat.from(context)
    }
}

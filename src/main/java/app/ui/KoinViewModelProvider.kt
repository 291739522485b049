/*
 * Produces a PhotoTanViewModel11 through Koin when invoked. It pulls the view model store from the
 * owner producer and the creation extras from the optional producer. The scope comes from the
 * fragment's Koin scope, and any parameters producer is passed along.
 */
package app.ui

import android.content.ComponentCallbacks

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras


import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class KoinViewModelProvider(private val fragment: Fragment, private val qualifier: Qualifier?, private val ownerProducer: Function0<ViewModelStoreOwner>, private val extrasProducer: Function0<CreationExtras?>?, private val parametersProducer: Function0<ParametersHolder>?) : Function0<PhotoTanViewModel11> {
    override fun invoke(): PhotoTanViewModel11 {
        // The extras fall back to the fragment's default creation extras in two cases: when
        // extrasProducer is null, or when it returns null. The key argument is always passed as
        // null.
        return resolveViewModel(
            PhotoTanViewModel11::class,
            ownerProducer().viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            (fragment as ComponentCallbacks).getKoinScope(),
            parametersProducer
        )
    }
}

/*
 * Resolves a LockViewModel through Koin for a fragment each time it is called. The store comes
 * from the supplied owner. Creation extras fall back to the fragment's defaults when no producer
 * is given or it returns null. The fragment's Koin scope is used together with the optional
 * qualifier and parameter producer, and no explicit key is passed.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ViewModelResolver2(private val fragment:Fragment,private val qualifier: Qualifier?,private val storeOwnerProducer:() -> ViewModelStoreOwner,private val extrasProducer:(() -> CreationExtras?)?,private val createParams:(() -> ParametersHolder)?):()->Any{
override fun invoke():Any{
val store=storeOwnerProducer().viewModelStore
val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
val koinInstance = fragment.getKoinScope()
return resolveViewModel(LockViewModel::class,store, key = null, extras, qualifier, koinInstance, createParams)}
}

package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Supplies BiometryDiscardedViewModel from the owner's view-model store, defaulting extras to the fragment's.
class FragmentViewModelLambda(
	// Host fragment whose default extras and Koin scope back the resolver.
	private val fragment: Fragment,
	// Optional Koin qualifier for the view-model definition.
	private val qualifier: Qualifier?,
	// Lazy accessor returning the owner whose store backs the view-model.
	private val ownerProvider: () -> ViewModelStoreOwner,
	// Optional override for the view-model creation extras; falls back to the fragment's own.
	private val extrasProvider: (() -> CreationExtras?)?,
	// Optional supplier for view-model construction parameters.
	private val parametersProvider: (() -> ParametersHolder)?
) : () -> BiometryDiscardedViewModel {
    /** @return the BiometryDiscardedViewModel from the owner's store, with extras falling back to the fragment's defaults. */
	override fun invoke(): BiometryDiscardedViewModel {
		// Resolves the view-model through Koin from the supplied owner store, the extras, and any parameters.
		return resolveViewModel(
			BiometryDiscardedViewModel::class,
			this.ownerProvider.invoke().viewModelStore,
			extras = this.extrasProvider?.invoke() ?: this.fragment.defaultViewModelCreationExtras,
			qualifier = this.qualifier,
			scope = this.fragment.getKoinScope(),
			parameters = this.parametersProvider
		)
	}
}

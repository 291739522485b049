/*
 * Builds an ArchiveViewModel through Koin when invoked. It uses the ViewModelStore of whichever
 * owner the producer returns, and the fragment's Koin scope.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class FragmentViewModelLambda8(
    private val `$this_viewModel`: Fragment,
    private val `$qualifier`: Qualifier?,
    private val `$ownerProducer`: () -> ViewModelStoreOwner,
    private val `$extrasProducer`: (() -> CreationExtras?)?,
    private val `$parameters`: ParametersDefinition?,
) : () -> ArchiveViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ArchiveViewModel {
        // Both producers run on every invoke. Creation extras come from the extras producer when
        // one exists and returns non-null; otherwise the fragment's default creation extras are
        // used.
        return resolveViewModel(
            ArchiveViewModel::class,
            `$ownerProducer`().viewModelStore,
            null,
            (`$extrasProducer`?.invoke() ?: `$this_viewModel`.defaultViewModelCreationExtras),
            `$qualifier`,
            `$this_viewModel`.getKoinScope(),
            `$parameters`,
        )
    }
}

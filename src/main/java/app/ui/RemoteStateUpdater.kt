/*
 * Suspend function object that, when invoked in any coroutine scope, replaces the held Compose
 * state with a Remote resource built from the stored name.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.fenrimex.bouquet.ResourceType
import kotlinx.coroutines.CoroutineScope

class RemoteStateUpdater(
    val stateHolder: MutableState<ResourceType.Remote>,
    val resourceName: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        stateHolder.value = ResourceType.Remote(resourceName)
    }
}

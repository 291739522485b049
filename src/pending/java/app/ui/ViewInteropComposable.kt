/*
 * Embeds an Android View in Compose, created by a NewPinFormBinder factory and updated by
 * NewPinFormBinder2.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

@Composable
fun ViewInteropComposable(
    modifier: Modifier = Modifier,
    binding: LoginScreenBinding2,
    owner: LifecycleOwner,
    data: LiveData<String>,
    data1: LiveData<String>,
) {
    AndroidView(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .then(modifier),
        factory = remember(binding, owner, data, data1) {
            NewPinFormBinder(binding, owner, data, data1)
        },
        update = remember(binding, owner) {
            NewPinFormBinder2(binding, owner)
        },
    )
}

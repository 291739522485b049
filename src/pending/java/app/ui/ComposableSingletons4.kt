package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons4 {
    @JvmField
    var lambda1: Function2<Composer, Int, Unit>

    init {
        val content = ComposeContent2Lambda.instance
        val seed = SeedGenerator.getSeedInt()
        val mask = -658845414 xor 1976056283
        // The lambda key is derived from a runtime value.
        @Suppress("UNCHECKED_CAST")
        lambda1 = composableLambdaInstance(seed xor mask, false, content) as Function2<Composer, Int, Unit>
    }
}

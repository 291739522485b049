/*
 * Builds the initial status LiveData by deriving a 16-bit key from a random seed and a cached
 * integer, then passing it to SingleMapper4.decode.
 */
package app.ui

import androidx.lifecycle.MutableLiveData

/**
 * Provider for LiveData objects.
 */
object LiveDataProvider {
    fun createStatusData(viewModel: TanViewModelApi): MutableLiveData<String> {
        val mask = 0x42273F5F xor 0x00DCE828
        val seed = PseudoRandom.nextInt()
        // This expression equals seed xor mask, keeping seed bits where mask is 0 and flipping
        // them where it is 1.
        val flags = (seed and mask.inv()) or (mask and seed.inv())
        val code = flags xor SeedMixer.getCachedInt()
        // toShort keeps only the low 16 bits of code.
        val key = code.toShort()
        val input = ""
        val decodedKey = SingleMapper4.decode(input, key)
        
        return MutableLiveData(decodedKey)
    }
}

/*
 * Maps a string id to a CompletableSource. It reads a cache key from owner.store, applies options
 * to that store through ConfigUpdater, reads a token from the store, and passes the key and token
 * to owner.tokenProvider.fetchCompletable.
 */
package app.ui

import io.reactivex.CompletableSource

class CompletableLambda(@JvmField val owner: OneSpanAccountSync2) : (String) -> CompletableSource {
    /**
     * The Any? result of dispatch is cast here, and only the 4017 branch returns a value.
     */
    override operator fun invoke(p0: String): CompletableSource = dispatch(435721, p0) as CompletableSource

    // Selector-based entry point; the matching selector builds the request from the given id.
    fun dispatch(selector: Int, vararg args: Any?): Any? = when (selector % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        4017 -> run {
            val alpha = args[0] as String
            // The lookup key is the current idSource value as text, with the given id appended
            // after it.
            val cacheKey = owner.store.readValue("${owner.idSource.get()}" + alpha)
            val fpLimitA = SeedMixer.getCachedInt()
            val fpLimitB = SeedMixer.getCachedInt()
            val fragMask = (0x4640e09d or 0xc10815e6.toInt()) and (1178656925.inv() or (-1056434714).inv())
            val fpLimitD = fragMask.inv() and fpLimitB or (fpLimitB.inv() and fragMask)
            val fpLimitC = SeedGenerator2.getIntSeed()
            val configMask = (0x55d9e8e1 or 0x89681546.toInt()) and (1440344289.inv() or (-1989667514).inv())
            val fpSeedE = SecureRandomSource.getSeedInt()
            val tag3 = ((fpSeedE or fpLimitD) and (fpSeedE.inv() or fpLimitD.inv())).toShort()
            val tag4 = (SecureRandomSource.getSeedInt() xor ((fpLimitC or configMask) and (fpLimitC.inv() or configMask.inv()))).toShort()
            val tagSecond = TextDecoder.decodeText("", tag3, tag4)
            val fpTagStage2 = 2025264549.inv() and fpLimitA or (fpLimitA.inv() and 0x78b715a5)
            // This runs before readToken, so the token is read from the store only after these
            // options have been applied.
            ConfigUpdater.applyOptions(owner.store, "", tagSecond, false, fpTagStage2, null)
            val skAuth = owner.store.readToken()
            owner.tokenProvider.fetchCompletable(cacheKey, skAuth)
        }
        else -> null
    }
}

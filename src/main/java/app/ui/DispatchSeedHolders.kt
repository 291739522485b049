package app.ui

// Dispatch-seed holders: their switches (`index % (0xda69ca01 xor seed)`) expect the dispatch seed, so each
// hands on to SecureRandomSource.getSeedInt().

object GenerateDefaultClassOptions {
    @JvmStatic fun getHealthyCount(): Int = SecureRandomSource.getSeedInt()
}

object Shared {
    @JvmStatic fun seed(): Int = SecureRandomSource.getSeedInt()
}

fun getSeedInt2(): Int = SecureRandomSource.getSeedInt()

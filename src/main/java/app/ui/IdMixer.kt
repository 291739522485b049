package app.ui

/** Mixes a seed with a thread id into the monitor's tag. */
object IdMixer {
    @JvmStatic
    fun mix(seed: Int, id: Long): Long = seed.toLong() xor id
}

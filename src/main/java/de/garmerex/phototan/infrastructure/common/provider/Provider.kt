package de.garmerex.phototan.infrastructure.common.provider

/**
 * Provider interface.
 */
interface Provider<T> {
    /**
     * Returns an instance of [T].
     */
    operator fun get(vararg extraArgs: Any): T
}

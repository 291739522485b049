/*
 * Acts as a bound one-argument function reference that forwards an event to
 * StateViewModel.handleEvent. The reference's name and JVM signature come from companion decoders
 * before the superclass constructor runs.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 means the reference takes one event argument, and flags are 0.
 */
class ReceiverFunctionReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, StateViewModel::class.java, referenceName(), referenceSignature(), 0), (ConstantsHolder8) -> Unit {
    override fun invoke(event: ConstantsHolder8) {
        handleInvoke(535345, event)
    }
    fun dispatch(i: Int, vararg os: Any?): Any? {
        return handleInvoke(i, *os)
    }
    private fun handleInvoke(i: Int, vararg os: Any?): Any? {
        when (i % (0xDA69CA01.toInt() xor SeedProvider.view())) {
            4017 -> {
                // dispatch callers must put the event first. Wrong types, or a receiver that is
                // not a StateViewModel, make the casts throw.
                val event = os[0] as ConstantsHolder8
                (receiver as StateViewModel).handleEvent(event)
                return Unit
            }
            else -> return null
        }
    }

    companion object {
        // Name of the referenced method, decoded at runtime
        private fun referenceName(): String {
            // Both keys share the same CheckSeedProvider seed, each mixed with different
            // constants, and are truncated to 16 bits.
            val firstKey = (CheckSeedProvider.seed() xor (MaskSeedProvider.seed() xor 0x234e1a6e)).toShort()
            val secondKey = (CheckSeedProvider.seed() xor (0x52cf77f3 xor 0x52cf5e42)).toShort()
            return DualKeyStringDecoder.decode("", firstKey, secondKey)
        }

        // JVM signature of the referenced method, decoded at runtime
        private fun referenceSignature(): String {
            // A single Short key made from two seeds and constants drives the signature decode.
            val key = (OffsetSeedProvider.seed() xor (MaskSeedProvider.seed() xor (0x14fb2a42 xor 0x37b52f19))).toShort()
            return StringDecoder.decode("", key)
        }
    }
}

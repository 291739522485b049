package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition: resolves the PreferenceStore and opens it under a decoded name.
object ServiceResolverLambda : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? = dispatch(244776, p1, p2)

    // Dispatches on a masked token; only one case does any work.
    fun dispatch(token: Int, vararg args: Any?): Any? = when (token % (0xDA69CA01.toInt() xor MaskMath.mask())) {
        4018 -> {
            val koin = args[0] as Scope
            val store = koin.get<PreferenceStore>(PreferenceStore::class, null, null)
            val key0 = IntKeyMask.nextKeyA() xor ((0x69A22BA6 or 0x668F6F8C) and (1772235686.inv() or 1720676236.inv()))
            val key1 = ShiftKeyMask.next() xor (0x6997944D xor 0x2881F948)
            val salt0 = SaltKeyMask.next()
            val salt1 = SaltKeyMask.next()
            val name = LiteralDecoder.decode(
                "",
                (key0 xor salt0).toShort(),
                (key1 xor salt1).toShort()
            )
            // The second parameter keeps its default value.
            store.getString(name)
        }
        else -> null
    }
}

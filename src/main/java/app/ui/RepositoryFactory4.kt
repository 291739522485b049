/*
 * Supplies a Koin factory that assembles an AccountListSerializer, typed as a converter between a
 * String and a list of OneSpanAccount. invoke forwards a fixed code with the scope into
 * createSwitch. There, the remainder against a seed-derived divisor selects the building branch;
 * other remainders give null. That branch builds its own Moshi instance, then resolves a
 * TokenStore and a qualified ObservableState<Boolean> from the scope.
 */
package app.ui

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import de.garmerex.phototan.account.onespan.model.OneSpanAccount

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Koin factory that builds a [BidirectionalConverter] from a Moshi instance and two
 * dependencies resolved from the scope.
 */
object RepositoryFactory4 : Function2<Scope, ParametersHolder, BidirectionalConverter<String, List<OneSpanAccount>>> {
    override fun invoke(p1: Scope, p2: ParametersHolder): BidirectionalConverter<String, List<OneSpanAccount>> =
        (createSwitch(
            659876,
            p1,
            p2
        )) as BidirectionalConverter<String, List<OneSpanAccount>>

    fun dispatch(resourceId: Int, vararg args: Any?): Any? =
        createSwitch(resourceId, *args)

    private fun createSwitch(opcodeBase: Int, vararg args: Any?): Any? =
        when (opcodeBase % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4018 -> {
                val scope = args[0] as Scope

                // Moshi consults adapters in registration order, so NullToEmptyStringAdapter is
                // tried first. addLast keeps the reflective Kotlin factory behind every other
                // adapter as the fallback.
                val moshi = Moshi.Builder()
                    .add(NullToEmptyStringAdapter())
                    .addLast(KotlinJsonAdapterFactory())
                    .build()
                val tokenStore = scope.get<TokenStore>(null, null)

                val divisorKey = DivisorSeed.getSeedInt() xor 0x8748d3ac.toInt()
                val paddingKey = PaddingSeed.getSeedInt()
                val qualifierKey = QualifierSeed.getSeedInt()
                // The qualifier name is computed at runtime from three seed values. The
                // ObservableState lookup below therefore only resolves if that computed name
                // matches a registered binding.
                val qualifier = named(
                    MessagingRunnable.decodeQualifier(
                        "",
                        (qualifierKey xor divisorKey).toShort(),
                        (QualifierSeed.getSeedInt() xor (paddingKey xor 0xf0d2c169.toInt())).toShort()
                    )
                )
                val observable = scope.get<ObservableState<Boolean>>(qualifier, null)

                AccountListSerializer(moshi, tokenStore, observable)
            }
            else -> null
        }
}

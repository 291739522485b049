/*
 * A Koin factory that builds an ActivationViewModel2 from the current scope. Plain dependencies
 * are resolved by type alone. The three ObservableState flags share one type, so named qualifiers
 * tell them apart, and those names are decoded from seeded keys on each call. Each flag therefore
 * resolves only if a definition is registered under the matching decoded name.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object GatewayFactory : (Scope, ParametersHolder) -> ActivationViewModel2 {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ActivationViewModel2 = ActivationViewModel2(
            provider = scope.get(Provider::class, null, null),
            errorMapper = scope.get(PhotoTanErrorMapper::class, null, null),
            isLoading = scope.get(ObservableState::class, named(networkErrorQualifier()), null),
            isSubmitting = scope.get(ObservableState::class, named(PairKeyDecoder.decode("", ((0x6647f15c xor 0x6647d664) xor SeedGenerator2.getIntSeed()).toShort(), (SeedGenerator2.getIntSeed() xor (0x138f54cf xor 0x138f32e6)).toShort())), null),
            isChallengeSent = scope.get(ObservableState::class, named(enrollmentErrorQualifier()), null),
            repository = scope.get(PushTanChallengeSource::class, null, null)
    )

    // Decodes the qualifier name character by character, shifting each by the key plus its position.
    private fun networkErrorQualifier(): String {
        // The key combines a SecureRandomSource seed with three constants and is cut to 16 bits
        // before use.
        val key = (SecureRandomSource.getSeedInt() xor (0x5cf2c713 xor 0x297423f4 xor 0x8a790904.toInt())).toShort()
        val codePoints = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = Codec.forIndex(ch)
            codePoints[index] = codec.offset(key + index + codec.width(ch))
            index++
        }
        return String(codePoints, 0, index)
    }

    private fun enrollmentErrorQualifier(): String {
        val mask = (0x46cbfcdb xor 0x51d98786) xor 0x17121a4a
        val seedKey = SeedGenerator2.getIntSeed() xor 0x234e127a
        // Two separate RandomSource2 draws feed the two decoder keys, with firstSeed paired with
        // the mask and secondSeed with seedKey, so swapping the draws changes both keys.
        val firstSeed = RandomSource2.nextIntSeeded()
        val secondSeed = RandomSource2.nextIntSeeded()
        return DualKeyDecoder.decode("", (firstSeed xor mask).toShort(), (secondSeed xor seedKey).toShort())
    }
}

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags

class RestartContentLambda(val changedFlags: Int): Function2<Composer, Int, Unit> {

    override fun invoke(
        key: Composer,
        it: Int
    ) {
        val updatedFlags = updateChangedFlags(changedFlags or 1)
        val groupKey = 0x7612b3fa xor 0xbedbf33f.toInt()
        val composer = key.startRestartGroup(groupKey)
        if (updatedFlags == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val buildSeed = BuildSeed.getSeedInt()
                val firstKey = SecureRandomSource.getSeedInt() xor 0x2596646f
                val secondKey = 0x697484d5 xor 0x7969e183 xor 0xefe2d5d3.toInt()
                val firstSeed = DeviceSeed.getSeedInt()
                val secondSeed = DeviceSeed.getSeedInt()
                traceEventStart(
                    groupKey,
                    updatedFlags,
                    buildSeed xor 0x708525db,
                    PairKeyDecoder.decode("", (firstSeed xor firstKey).toShort(), (secondSeed xor secondKey).toShort())
                )
            }
            PreviewHost.Host(
                false,
                ComposableLambdas3.contentLambda,
                composer,
                0x96ecc5e xor 0x7e9a2427 xor 0x77f4e849,
                1
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        composer.endRestartGroup()?.updateScope(RestartContentLambda(updatedFlags))
    }
}

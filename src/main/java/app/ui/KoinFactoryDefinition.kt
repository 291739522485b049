/*
 * Serves as a Koin definition that ignores scope and parameters and returns text decoded by
 * FragmentFactory with two keys, each a label seed masked by a group-seed value and narrowed to
 * Short.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object KoinFactoryDefinition : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
        val firstMask = GroupSeed.getIntSeed() xor 0xbee9b8f8.toInt()
        val secondMask = GroupSeed.getIntSeed() xor 0xbee98b24.toInt()
        return FragmentFactory.decodeText(
            "",
            (LabelSeed.getIntSeed() xor firstMask).toShort(),
            (LabelSeed.getIntSeed() xor secondMask).toShort()
        )
    }
}

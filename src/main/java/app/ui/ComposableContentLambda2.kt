/*
 * Renders two LabeledActionButton controls, first in DialogState.Default and then in
 * DialogState.Secondary, each labeled with text decoded during composition from runtime key values
 * mixed with constants. Both invoke and content follow the same order: derive the key, decode the
 * text, set it as the preview of a CmsPreviewConfig, then emit the button with stringResolver and
 * a remembered no-op click lambda. The two methods differ only in which decoders and key sources
 * produce the labels.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** Composable content lambda that renders the default and the secondary labeled action button. */
class ComposableContentLambda2 {
    @Composable
    operator fun invoke() {
        val defaultMode = DialogState.Default
        val titleSeed = ConstantKey.value()
        val titleMix = (952771142.inv() and 0x3dc27f83) or (1036156803.inv() and 0x38ca2246)
        // Each (x.inv() and y) or (y.inv() and x) pattern here is a bitwise XOR, so this key is
        // the seed XOR the mix.
        val firstKeyBase = (titleMix.inv() and titleSeed) or (titleSeed.inv() and titleMix)
        val secondSeed = ReplaceGroupKey.value()
        val secondMix = (0x43cac979 or 0xfd231bad.toInt()) and (1137363321.inv() or (-48030803).inv())
        // (a or b) and (a.inv() or b.inv()) is also XOR, only written another way.
        val secondKeyBase = (secondSeed or secondMix) and (secondSeed.inv() or secondMix.inv())
        val firstMask = MaskKey.value()
        val secondMask = MaskKey.value()
        // Each base is XORed with its own MaskKey read and cut to Short, so only the low 16 bits
        // reach the decoder.
        val title = DualKeyDecoder.decodeString("", ((firstKeyBase.inv() and firstMask) or (firstMask.inv() and firstKeyBase)).toShort(),
            ((secondKeyBase.inv() and secondMask) or (secondMask.inv() and secondKeyBase)).toShort())
        val defaultConfig = CmsPreviewConfig("", "", preview = title)
        val resolver = stringResolver
        // remember keeps one no-op lambda across recompositions, so the button gets the same
        // callback instance instead of a new one each time.
        val defaultAction: () -> Unit = remember { {} }
        LabeledActionButton(defaultMode, resolver, defaultConfig, defaultAction)
        val secondaryMode = DialogState.Secondary
        val labelBase = (0x7637476c or 0x5645b57c) and (1983334252.inv() or 1447409020.inv())
        val labelMix = (544388468.inv() and labelBase) or (labelBase.inv() and 0x2072b574)
        val labelSeed = GroupKey.value()
        val labelSecondMix = 0x29eefdc0 xor 0x26c3ee3c
        val labelKey = ReplaceGroupKey.value()
        // The second key XORs a fresh ReplaceGroupKey read with the seed and mix XOR, rather than
        // reusing labelKey.
        val label = SplitKeyDecoder.decodeString("", ((labelMix.inv() and labelKey) or (labelKey.inv() and labelMix)).toShort(),
            (ReplaceGroupKey.value() xor ((labelSecondMix.inv() and labelSeed) or (labelSeed.inv() and labelSecondMix))).toShort())
        val secondaryConfig = CmsPreviewConfig("", "", preview = label)
        val defaultResolver = stringResolver
        val secondaryAction: () -> Unit = remember { {} }
        LabeledActionButton(secondaryMode, defaultResolver, secondaryConfig, secondaryAction)
    }

    @Composable
    fun content() {
        val defaultMode = DialogState.Default
        val titleBase = (509025645.inv() and 0x199147f1) or (428951537.inv() and 0x1e571d6d)
        val titleMix = ((-130427901).inv() and titleBase) or (titleBase.inv() and 0xf839d403.toInt())
        val titleSeed = MaskKey.value()
        // This path decodes with a single key, the MaskKey seed XOR the mix.
        val title = EcPrivateKeyParams.decodeString("", ((titleSeed or titleMix) and (titleSeed.inv() or titleMix.inv())).toShort())
        val defaultConfig = CmsPreviewConfig("", "", preview = title)
        val resolver = stringResolver
        val defaultAction: () -> Unit = remember { {} }
        LabeledActionButton(defaultMode, resolver, defaultConfig, defaultAction)
        val secondaryMode = DialogState.Secondary
        val labelSeed = TraceKey.value()
        val labelMix = ((-1887794275).inv() and labelSeed) or (labelSeed.inv() and 0x8f7a8b9d.toInt())
        val labelKey = ReplaceGroupKey.value()
        val label = BarcodeDecoder.decodeString("", ((labelKey or labelMix) and (labelKey.inv() or labelMix.inv())).toShort())
        val secondaryConfig = CmsPreviewConfig("", "", preview = label)
        val defaultResolver = stringResolver
        val secondaryAction: () -> Unit = remember { {} }
        LabeledActionButton(secondaryMode, defaultResolver, secondaryConfig, secondaryAction)
    }
}

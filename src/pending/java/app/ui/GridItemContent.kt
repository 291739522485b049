package app.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class GridItemContent(@JvmField val items: List<String>, @JvmField val selectedIndex: MutableIntState) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? =
            dispatchItem(103644, scope, index, composer, changed)

    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchItem(code, *args)

    @Suppress("UNCHECKED_CAST")
    private fun dispatchItem(code: Int, vararg args: Any?): Any? = when (code % (0xda69ca01.toInt() xor SecureRandomSource.seedInt())) {
                4020 -> {
                    val scope = args[0] as LazyGridItemScope
                    val index = (args[1] as Number).toInt()
                    val composer = args[2] as Composer
                    val changed = (args[3] as Number).toInt()
                    var dirty: Int
                    if (changed + 6 - (6 or changed) == 0) {
                        val scopeBits: Int
                        if (composer.changed(scope)) {
                            val seed = SeedValue.read()
                            val mask = (0x1fe6007f or 0xe511fd59.toInt()) and (535167103.inv() or (-451805863).inv())
                            scopeBits = (seed or mask) and (seed.inv() or mask.inv())
                        } else {
                            val seed = SeedValue.read()
                            val mask = ((-356248830).inv() and 0x1033ee22) or (271838754.inv() and 0xeac41302.toInt())
                            scopeBits = (mask.inv() and seed) or (seed.inv() and mask)
                        }
                        dirty = scopeBits or changed
                    } else {
                        dirty = changed
                    }
                    if (changed + 48 - (changed or 0x30) == 0) {
                        val indexBits: Int
                        if (composer.changed(index)) {
                            val seed = SeedProvider.seed()
                            val mask = (0x5aed9b48 or 0x181661af) and (1525521224.inv() or 404119983.inv())
                            indexBits = (seed or mask) and (seed.inv() or mask.inv())
                        } else {
                            indexBits = (0x51b05d4f or 0x51b05d5f) and (1370512719.inv() or 1370512735.inv())
                        }
                        dirty = dirty or indexBits
                    }
                    val skipMask = 0x467a79c1 xor 0xada8d4e
                    // Skips recomposition when neither the scope nor the index changed
                    if (-1 - ((-1 - dirty) or (-1 - 147)) == ((skipMask or 0x4ca0f41d) and (skipMask.inv() or 1285616669.inv()))
                            && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            val traceSeed = RandomSource2.nextIntSeeded()
                            val labelSeed = SeedValue.read() xor (0x4700a801 xor 0xbdf72d1f.toInt())
                            val labelKey = SeedGenerator2.getIntSeed()
                            traceEventStart(((-212291184).inv() and 0x1041045e) or (272696414.inv() and 0xf358b190.toInt()), dirty,
                                    (traceSeed or 0xbee9e085.toInt()) and (traceSeed.inv() or (-1091968891).inv()),
                                    LabelDecoder.decode("",
                                            ((labelSeed.inv() and labelKey) or (labelKey.inv() and labelSeed)).toShort()))
                        }
                        val title = items[index]
                        composer.startReplaceGroup((0x4cee2f98 or 0xe4db49f6.toInt()) and (1290678168.inv() or (-455390730).inv()))
                        val icon = ImageResources.iconRes
                        val selected = CounterColumn.getCount(selectedIndex)
                        val groupSeed = (0x56106130 or 0x8cbc47) and (1443914032.inv() or 9223239.inv())
                        composer.startReplaceGroup(((-1660787490).inv() and groupSeed) or (groupSeed.inv() and 0x9d0264de.toInt()))
                        var rememberedSelect = composer.rememberedValue()
                        if (rememberedSelect == Composer.Empty) {
                            rememberedSelect = MaxIntStateUpdater2(selectedIndex)
                            composer.updateRememberedValue(rememberedSelect)
                        }
                        val onSelect = rememberedSelect as (Int) -> Unit
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(((0x3efd0240 or 0x1bedd88a) and (1056768576.inv() or 468572298.inv()))
                                xor 0xee8e1567.toInt())
                        var rememberedClick = composer.rememberedValue()
                        if (rememberedClick == Composer.Empty) {
                            rememberedClick = RenderedEmptyState9
                            composer.updateRememberedValue(rememberedClick)
                        }
                        val onClick = rememberedClick as () -> Unit
                        composer.endReplaceGroup()
                        val flagSeed = 0x71f46cf9 xor 0x55082458
                        IconTextButton(null, icon, title, selected, onSelect, onClick, composer,
                                (620701857.inv() and flagSeed) or (flagSeed.inv() and 0x24ff28a1), 1)
                        composer.endReplaceGroup()
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                    Unit
                }
                else -> null
            }
}

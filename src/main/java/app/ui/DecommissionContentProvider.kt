package app.ui

import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent
import de.garmerex.phototan.infrastructure.common.provider.Provider

/**
 * Provider for [DecommissionContent].
 *
 * @property contentProvider supplies the repository holding the decommission contents.
 * @property viewModel the notice screen's view model, made when first read (its definition needs the screen's arguments).
 * @property resourceText supplies the release value passed to the lookup.
 * @property attemptCounter supplies the counter value passed to the lookup.
 * @property lifecycleCallback passed on to the lookup.
 */
class DecommissionContentProvider(
    @JvmField val contentProvider: Provider<ContentRepository3>,
    @JvmField val viewModel: Lazy<DecommissionViewModel>,
    @JvmField val resourceText: DeviceInfo,
    @JvmField val attemptCounter: ObservableState<Int>,
    @JvmField val lifecycleCallback: PatternHolder2,
) : DecommissionContentSource {

    companion object {
        const val RETRY_LIMIT = 8

        /**
         * Clears [TextHolder.text] when [f] meets the checked conditions.
         */
        @JvmStatic
        fun validateRange(f: Float) {
            if (f < 0.0f && Math.log(f.toDouble()) > 0.0 && f.toInt().toShort() <= LimitHolder.limit ||
                f < SharedConstants.label.length
            ) {
                TextHolder.text = ""
            }
        }
    }

    override fun getContent(): DecommissionContent? =
        this.call(431325) as DecommissionContent?

    override fun call(i: Int, vararg os: Any?): Any? {
        return when (i % (0xda69ca01.toInt() xor SwitchSeed.value())) {
            7923 -> {
                val version = attemptCounter.get().toInt()

                // Decodes the lookup key.
                val keyMask = ContentKeyMask.value() xor
                    ((333093489.inv() and 0x3094ed47) or (815066439.inv() and 0x13da9a71))
                val key: Short = (ContentKeyBase.value() xor keyMask).toShort()
                val intArray = IntArray("".length)
                val reader = CharReader("")
                var byte2Int = 0
                while (reader.time()) {
                    val next = reader.poll()
                    val format = CharFormat.charConfig(next)
                    val width = format.width(next)
                    intArray[byte2Int] = format.offset(width - (key + byte2Int))
                    byte2Int++
                }
                val contentKey = String(intArray, 0, byte2Int)

                val uuid = resourceText.getRelease()
                val contentsResult = contentProvider.get().decommissionContents

                DecommissionEntryFinder.INSTANCE.findContent(
                    contentsResult,
                    DecommissionAppVersion.INSTANCE,
                    DecommissionOsLambda,
                    ShowFrequencyProvider,
                    contentKey,
                    uuid,
                    version,
                    lifecycleCallback,
                )
            }

            else -> null
        }
    }
}

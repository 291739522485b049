/*
 * Grants availability only when the config check passes, settings are enabled, and two stored
 * timestamps are both old enough. Each timestamp is read from SharedPreferences under the enum
 * constant's name. The required age in days comes from the repository through readIntSetting. The
 * conditions short-circuit left to right, so the repository is queried only after both earlier
 * checks succeed.
 */
package app.ui

import android.content.SharedPreferences
import de.garmerex.phototan.infrastructure.common.provider.Provider
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.collections.firstOrNull

class RatingPromptPolicy(
    private val provider: Provider<ContentRepository3>,
    private val preferences: SharedPreferences,
    private val config: Dispatcher6,
    private val settings: Dispatchable
) : AvailabilityCheck {

    override fun isAvailable(): Boolean =
        config.isReady8() && settings.isEnabled()
                && windowPassed(ItemModel.ACTIVITY)
                && windowPassed(ItemModel.CONFIG)

    // True once the configured number of days (default 20 or 360) has passed since the stored time.
    private fun windowPassed(item: ItemModel): Boolean {
        val calendar = Calendar.getInstance()
        val time = calendar.timeInMillis
        // A missing key yields 0, so an item with no stored time counts as long past and passes.
        val lastTime = preferences.getLong(item.name, 0)
        val windowDays = when (item) {
            ItemModel.ACTIVITY -> {
                val shiftSeed = ShiftSeed.value()
                val maskSeed = MaskSeed.value()
                val first = (OffsetSeed.value() xor (0xDCB1D9CF.toInt() xor shiftSeed)).toShort()
                val second = ((0xF0D2C152.toInt() xor maskSeed) xor OffsetSeed.value()).toShort()
                readIntSetting(PostTrueAction.decodeString("", first, second)) ?: 20
            }
            else -> readIntSetting(StringDecoder5.decodeWithKey("", (MaskSeed.value() xor 0x34F5).toShort())) ?: 360
        }
        // Example: 20 days is 1,728,000,000 ms, and because of >= a stored time exactly that old
        // already passes.
        return (time - lastTime) >= TimeUnit.DAYS.toMillis(windowDays.toLong())
    }

    // Value of the first matching repository entry as a number; null when missing or not numeric.
    private fun readIntSetting(name: String): Int? =
        provider.get()
            .fetchContents(
                CustomCurveParams.decodeText("", (0xFFFFBE77.toInt() xor SaltSeed.value()).toShort()),
                name,
                KeyedTextDecoder.decode(
                    "",
                    (0x6766 xor ShiftSeed.value()).toShort(),
                    (ShiftSeed.value() xor 0x30EC).toShort()
                ),
                emptyList(),
                false
            )
            .firstOrNull()?.text?.toIntOrNull()
}

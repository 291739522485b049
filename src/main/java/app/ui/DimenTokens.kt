/*
 * Holds the Dp sizes the UI draws with, as properties of one object. Most are literal values; the
 * rest are computed at object initialization by xoring an Int from one of several Key types with a
 * fixed constant and converting the result to Float, so those sizes rest on what the keys return.
 * The role-named tokens near the end copy numbered fields or repeat their literals. Object
 * properties initialize top to bottom, so an alias gets a finished value only when its source is
 * declared above it.
 */
package app.ui

import androidx.compose.ui.unit.Dp

/**
 * 画面で使う Dp 定数。
 * 一部の値は実行時に各キーの値と xor して求める。
 */
public object DimenTokens {
    /**
     * Declared const because it is a plain Int; the Dp fields cannot be const, as Dp is a value
     * class rather than a primitive.
     */
    public const val BASE: Int = 0

    public val dimen20: Dp = Dp(0f)

    public val dimen21: Dp = Dp(1f)

    /**
     * Computed once during object initialization: the Int from DimenKey.value() is xored with the
     * constant, and the Int result becomes the Dp's float. The hex literal is above Int range, so
     * toInt() is needed. If value() throws, initialization fails and no token in this object can
     * be read.
     */
    public val dimen22: Dp = Dp((DimenKey.value() xor 0x8f7ada26.toInt()).toFloat())

    public val dimen23: Dp = Dp(2.5f)

    public val dimen24: Dp = Dp(4f)

    public val dimen25: Dp = Dp(8f)

    public val dimen26: Dp = Dp((DimenRangeKey.value() xor 0xfaf7fd2e.toInt()).toFloat())

    /**
     * This constant's top hex digit is below 8, so it is already an Int literal and needs no
     * toInt().
     */
    public val dimen27: Dp = Dp((DimenOffsetKey.value() xor 0x41161f6a).toFloat())

    public val dimen28: Dp = Dp((DimenOffsetKey.value() xor 0x41161f6e).toFloat())

    public val dimen29: Dp = Dp(24f)

    public val dimen30: Dp = Dp((DimenOffsetKey.value() xor 0x41161f66).toFloat())

    public val dimen31: Dp = Dp(32f)

    public val dimen32: Dp = Dp((DimenOffsetKey.value() xor 0x41161f5e).toFloat())

    public val dimen33: Dp = Dp(40f)

    public val dimen34: Dp = Dp((DimenKey.value() xor 0x8f7ada08.toInt()).toFloat())

    public val dimen35: Dp = Dp((DimenMaskKey.value() xor 0x234e4c0a).toFloat())

    public val dimen36: Dp = Dp(52f)

    public val dimen37: Dp = Dp(56f)

    public val dimen19: Dp = Dp((DimenOffsetKey.value() xor 0x41161f46).toFloat())

    public val dimen38: Dp = Dp((DimenKey.value() xor 0x8f7ada64.toInt()).toFloat())

    /**
     * dimen39 takes its key from LaunchKey and dimen41 from ScrollKey, so both follow whatever
     * those types return when this object initializes.
     */
    public val dimen39: Dp = Dp((LaunchKey.value() xor 0x78b715e4).toFloat())

    public val dimen40: Dp = Dp(72f)

    public val dimen41: Dp = Dp((ScrollKey.value() xor 0x0f2d6e88).toFloat())

    public val dimen42: Dp = Dp((DimenKey.value() xor 0x8f7ada74.toInt()).toFloat())

    public val dimen43: Dp = Dp((DimenShiftKey.value() xor 0x42fbfa93).toFloat())

    public val dimen44: Dp = Dp((DimenOffsetKey.value() xor 0x41161f22).toFloat())

    public val dimen03: Dp = Dp((DispatchKey.value() xor 0xda69ea33.toInt()).toFloat())

    public val dimen45: Dp = Dp(96f)

    public val dimen46: Dp = Dp(100f)

    public val dimen47: Dp = Dp((DimenKey.value() xor 0x8f7ada5c.toInt()).toFloat())

    public val dimen04: Dp = Dp(124f)

    public val dimen05: Dp = Dp(128f)

    /**
     * dimen06, dimen07 and dimen08 are literal 8, 12 and 16 dp; dimen06 has dimen25's value but is
     * a separate field.
     */
    public val dimen06: Dp = Dp(8f)

    public val dimen07: Dp = Dp(12f)

    public val dimen08: Dp = Dp(16f)

    public val dimen09: Dp = Dp((DimenOffsetKey.value() xor 0x41161fda).toFloat())

    public val dimen48: Dp = Dp((DimenRangeKey.value() xor 0xfaf7fd86.toInt()).toFloat())

    public val dimen10: Dp = Dp((DimenShiftKey.value() xor 0x42fbfa7f).toFloat())

    public val dimen49: Dp = Dp(192f)

    public val dimen11: Dp = Dp((DispatchKey.value() xor 0xda69eaa7.toInt()).toFloat())

    public val dimen12: Dp = Dp(208f)

    public val dimen13: Dp = Dp(232f)

    public val dimen14: Dp = Dp(256f)

    public val dimen15: Dp = Dp(280f)

    public val dimen16: Dp = Dp((DimenKey.value() xor 0x8f7adb64.toInt()).toFloat())

    public val dimen17: Dp = Dp((DispatchKey.value() xor 0xda69eb27.toInt()).toFloat())

    public val dimen18: Dp = Dp((DimenKey.value() xor 0x8f7adb4c.toInt()).toFloat())

    /**
     * Same value as dimen24 but a separate field; likewise dimen02 matches dimen29 and dimen50
     * matches dimen21.
     */
    public val dimen01: Dp = Dp(4f)

    public val dimen02: Dp = Dp(24f)

    public val dimen50: Dp = Dp(1f)

    /**
     * This is the last computed field; everything below is a literal or a copy of a field declared
     * above.
     */
    public val dimen51: Dp = Dp((ScrollKey.value() xor 0x0f2d6e12).toFloat())

    public val dimen52: Dp = Dp(66f)

    // dimen34 と同じ値を使う
    public val dimen53: Dp = dimen34

    public val dimen54: Dp = Dp(94f)

    public val dimen55: Dp = Dp(375f)

    // The snack bar action icon: the 24dp icon token and the 8dp spacing token under ActionBarContent's names.
    public val iconSize: Dp = dimen29

    public val iconSpacing: Dp = dimen25

    // The border width token (dimen03, as BorderedCard and SelectableCard stroke with it) under its callers' name.
    public val borderWidth: Dp = dimen03

    // Tokens whose names give their values (SelectableListItem's paddings and corner).
    public val dimen6: Dp = Dp(6f)

    public val dimen8: Dp = Dp(8f)

    // Tokens named by their callers' roles.
    public val compactPadding: Dp = dimen24
    /**
     * Each role name holds a copy of its source's value. Changing dimen25 therefore moves every
     * alias here that reads it, while literal aliases such as spacingMedium must be changed one by
     * one.
     */
    public val spacingSmall: Dp = dimen25
    public val spacing: Dp = dimen25
    public val itemSpacing: Dp = dimen25
    public val rowSpacing: Dp = dimen25
    public val listSpacing: Dp = dimen25
    public val viewSpacing: Dp = dimen25
    public val buttonSpacing: Dp = dimen25
    public val titleSpacing: Dp = dimen25
    public val verticalPadding: Dp = dimen25
    public val paddingVertical: Dp = dimen25
    public val arrowTopOffset: Dp = dimen25
    public val spacingMedium: Dp = Dp(16f)
    public val contentPadding: Dp = Dp(16f)
    public val screenPadding: Dp = Dp(16f)
    public val edgePadding: Dp = Dp(16f)
    public val horizontalPadding: Dp = Dp(16f)
    public val startSpace: Dp = Dp(16f)
    public val paddingStart: Dp = Dp(16f)
    public val paddingEnd: Dp = Dp(16f)
    public val topPadding: Dp = Dp(16f)
    public val paddingTop: Dp = Dp(16f)
    public val topSpacing: Dp = Dp(16f)
    public val titleTopPadding: Dp = Dp(16f)
    public val headerSpacing: Dp = Dp(16f)
    public val infoTopSpacing: Dp = Dp(16f)
    public val dimenBottom: Dp = Dp(16f)
    public val imageSidePadding: Dp = Dp(16f)
    public val cardHorizontalPadding: Dp = Dp(16f)
    public val buttonHorizontalPadding: Dp = Dp(16f)
    public val buttonVerticalPadding: Dp = Dp(16f)
    /**
     * These read dimen29 (24 dp), the same source as iconSize.
     */
    public val spacingLarge: Dp = dimen29
    public val sectionSpacing: Dp = dimen29
    public val buttonTopSpacing: Dp = dimen29
    public val imageTopSpacing: Dp = dimen29
    public val imageTopPadding: Dp = dimen29
    public val imageBottomPadding: Dp = dimen29
    public val arrowIconWidth: Dp = dimen29
    public val arrowIconHeight: Dp = dimen29
    public val indicatorWidth: Dp = dimen29
    public val indicatorHeight: Dp = dimen24
    /**
     * The 2 dp radius is half of indicatorHeight's 4 dp, which comes from dimen24.
     */
    public val indicatorCornerRadius: Dp = Dp(2f)
    public val cornerRadius: Dp = dimen25
    public val thumbCornerRadius: Dp = dimen24
    /**
     * dimen20 is a literal 0 dp.
     */
    public val bottomPaddingDisabled: Dp = dimen20
    public val tabHeight: Dp = Dp(48f)
    public val minHeight: Dp = Dp(48f)
    public val minItemHeight: Dp = Dp(48f)
    public val minWidth: Dp = Dp(48f)
    public val iconButtonWidth: Dp = Dp(48f)
    /**
     * Base is a Dp read from dimen25 (8 dp); it is a different property from BASE, the Int 0 at
     * the top, and differs from it in name only by case.
     */
    public val Base: Dp = dimen25
}

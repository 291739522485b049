/*
 * Menu entry that shows the mega-phone icons, normal and active, with a caller-supplied title.
 */
package app.ui

class TitledSection(
    title: String,
) : MenuItem4(
    icon = _u909_11.उ("", (u449__6.___116() xor -0x2364).toShort()),
    title = title,
    iconResId = R.drawable.icon_mega_phone,
    selectedIconResId = R.drawable.icon_mega_phone_active,
) {

    companion object {
        /**
         * True only when the title equals ZERO_TEXT followed by the string computed at call time.
         */
        fun isPlaceholderTitle(title: String): Boolean =
            title == PhotoTanNavigation.ZERO_TEXT + ue14ue18.___121("", (u5da__6.___116() xor 0x3850).toShort())
    }
}

/*
 * Builds a menu item from a decoded identifier string, the given title and the primary and
 * secondary menu icons.
 */
package app.ui

class TitledScreen(title: String) :
    MenuItem4(
        PhotoTanLoginNavigator.decodeString(
            "",
            (0xb93035e xor 0x7f378d92 xor 0x74a4d7c1 xor SeedKey.value()).toShort(),
            (SeedKey.value() xor (0x39c91db0 xor 0x39c96287)).toShort()
        ),
        title,
        MenuIcons.PRIMARY,
        MenuIcons.SECONDARY
    ) {

    companion object {
        const val ZERO2 = 0
    }
}

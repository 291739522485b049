/*
 * Maps a numeric index to transform applied to the item at that position in items.
 */
package app.ui

class ListItemMapper(
    @JvmField val transform: (Any?) -> Any?,
    @JvmField val items: List<Any?>
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = dispatch(668177, p1)

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            // toInt() truncates non-integer numbers, and an index outside items throws.
            4017 -> transform(items[(args[0] as Number).toInt()])
            else -> null
        }
    }
}

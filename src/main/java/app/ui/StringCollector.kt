/*
 * Accepts a String and keeps nothing. invoke sends index 87037 to handle, whose matching branch
 * casts the argument and returns Unit without storing it.
 */
package app.ui

object StringCollector : (String) -> Unit {
    private fun handle(index: Int, vararg args: Any?): Any? {
        when (index % (0xda69ca01.toInt() xor SeedGenerator.getObfuscatedSeedInt())) {
            4017 -> {
                val text = args[0] as String
                return Unit
            }
        }
        return null
    }

    fun dispatch(index: Int, vararg args: Any?): Any? = handle(index, *args)

    override fun invoke(text: String) = handle(87037, text) as Unit
}

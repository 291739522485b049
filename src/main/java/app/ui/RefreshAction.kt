/*
 * Turns a ViewModelFragment into a Unit-consuming function that calls navigateUpOrFinish on that
 * fragment, through dispatch, each time it is invoked. The Unit argument carries no data.
 */
package app.ui

internal class RefreshAction(private val target: ViewModelFragment<*>) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        return dispatch(352701, unit) as Unit
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return when (opcode %
                (0xda69ca01.toInt().xor(SecureRandomSource.getSeedInt()))) {
            4017 -> run {
                val unit = args[0] as Unit;
                target.navigateUpOrFinish()
                Unit
            }

            else -> null
        }
    }

}

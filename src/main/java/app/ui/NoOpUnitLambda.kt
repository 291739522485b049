/*
 * Does no work; dispatch gives Unit on a remainder of 4015, else null.
 */
package app.ui

object NoOpUnitLambda : Function0<Unit> {

    override fun invoke() = dispatch(493833).let { }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        val invs = 0xda69ca01.toInt() xor DispatchKey.value()

        if (selector % invs == 4015) return Unit

        return null
    }

}

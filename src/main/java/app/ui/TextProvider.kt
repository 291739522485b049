/*
 * Extends PhotoTanRouter with text access and redeclares its integer-selected dispatch.
 */
package app.ui

interface TextProvider : PhotoTanRouter {
    fun text(): CharSequence

    override fun dispatch(i: Int, vararg os: Any?): Any?
}

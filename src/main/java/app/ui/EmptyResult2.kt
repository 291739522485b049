/*
 * Singleton BaseModel instance that exposes one integer constant, zero.
 */
package app.ui

object EmptyResult2 : BaseModel() {

    const val ZERO = 0
}

/*
 * Returns its IdParcelable argument unchanged; INSTANCE shares one instance.
 */
package app.ui

class IdentityLambda : (IdParcelable) -> IdParcelable {

    override fun invoke(value: IdParcelable) = value

    companion object {
        val INSTANCE = IdentityLambda()
    }
}

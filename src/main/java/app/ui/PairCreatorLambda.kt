/*
 * Pairs the given id with whether the stored text is non-empty.
 */
package app.ui

class PairCreatorLambda(private val text: String): (IdParcelable) -> Pair<IdParcelable, Boolean> {
    override fun invoke(id: IdParcelable) = id to text.isNotEmpty()
}

package app.ui

/** Hands the given list back as an Iterable. */
object IterableCastLambda : (List<*>) -> Iterable<*> {
    override fun invoke(list: List<*>) = list
}

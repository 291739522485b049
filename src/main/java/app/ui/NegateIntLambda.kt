package app.ui

/** Negates the integer value of a number. */
object NegateIntLambda : (Number) -> Int {
    override fun invoke(value: Number): Int = value.toInt().unaryMinus()
}

package app.ui

// The range that IntegerRangeChecker checks a count against (`IntRangeConstants.instance.range`): a plain fixed
// range that lets every non-negative count through.
class IntRangeConstants(val range: IntRange) {
    companion object {
        @JvmField
        val instance = IntRangeConstants(0..Int.MAX_VALUE)
    }
}

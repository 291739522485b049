package app.ui

// Written from its one caller IntegerRangeChecker (`IntRangeConstants.instance.range`). The bounds stand nowhere in
// the tree: a plain fixed range that lets every non-negative count through (to review).
class IntRangeConstants(val range: IntRange) {
    companion object {
        @JvmField
        val instance = IntRangeConstants(0..Int.MAX_VALUE)
    }
}

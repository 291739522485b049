package app.ui

// Orders the help sections by their index.
class SectionKeyComparator : Comparator<Int> {
    override fun compare(first: Int, second: Int): Int = first.compareTo(second)
}

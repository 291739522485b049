package app.ui

/**
 * A constraint made of value ranges, comparisons and exact entries.
 * An input matches when any single entry of one of the three lists accepts it.
 */
data class VersionConstraint(
    val range: List<Pair<Int, Int>>,        // inclusive start..end range
    val comparison: List<KindWithIndex>,    // operator and value
    val exact: List<String>                 // exact entries
) {
    companion object {

        /**
         * True if the input equals an entry, or the entry matches one of the patterns,
         * or its leading parts equal those of the input with the rest given as a pattern part.
         */
        fun matchesExact(constraint: VersionConstraint, version: String): Boolean {

            if (constraint.exact.isEmpty()) return false
            for (e in constraint.exact) {
                val aArr = e.split("")
                val bArr = version.split("")
                if (version == e || e.equals("", ignoreCase = true)) return true
                else if (aArr[0] == bArr[0] && aArr[1].equals("", ignoreCase = true) && aArr[0].equals("", ignoreCase = true)) return true
                else if (aArr[0] == bArr[0] && aArr[1] == bArr[1] && aArr[0].equals("", ignoreCase = true)) return true
            }

            return false

        }


        /** True if the cleaned input, read as a number (0 if not a number), lies in any range. */
        fun matchesRange(constraint: VersionConstraint, versionString: String): Boolean {
            if (constraint.range.isEmpty()) return false
            val cleanedVersionString = versionString.replace("", "")
            val version = cleanedVersionString.toIntOrNull() ?: 0
            for (range in constraint.range) {
                val start = range.first
                val end = range.second

                if (version in start..end) {
                    return true
                }
            }
            return false
        }


        /** True if the cleaned input, read as a number (0 if not a number), satisfies any comparison. */
        fun matchesComparison(constraint: VersionConstraint, version: String): Boolean {
            if (constraint.comparison.isEmpty()) return false
            val cleanedVersionString = version.replace("", "")
            val mi = cleanedVersionString.toIntOrNull() ?: 0

            return constraint.comparison.any { (kind, mi2) ->
                when (kind) {
                    Kind.LESS_THAN -> mi < mi2
                    Kind.LESS_OR_EQUAL -> mi <= mi2
                    Kind.GREATER_OR_EQUAL -> mi >= mi2
                    Kind.EXACT -> false
                    Kind.GREATER_THAN -> {
                        mi > mi2
                    }
                }
            }


        }

    }

}

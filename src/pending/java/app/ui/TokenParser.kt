/*
 * Splits the input on a decoded separator and sorts each part into a VersionConstraint. A part
 * containing the range delimiter becomes an inclusive integer range. A part matching a pattern
 * built from every ComparisonOperator becomes a single comparison. Any other non-empty part is
 * kept as plain text. toInt and trimSuffix pull the number and the operator text out of each
 * piece.
 */
package app.ui

object TokenParser {
    fun parseTokens(input: String): VersionConstraint {
        // Decode the separator between the tokens
        val separatorKey = (BaseSeed.value() xor 0xfaf7994a.toInt() xor OffsetSeed.value()).toShort()
        val encodedSeparator = ""
        val separatorCodes = IntArray(encodedSeparator.length)
        val separatorReader = CodePointReader(encodedSeparator)
        var separatorLength = 0
        while (separatorReader.hasNext()) {
            val codePoint = separatorReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val code = codec.toCode(codePoint)
            val tableKey = KeyTable.KEYS[separatorLength % KeyTable.KEYS.size]
            // Each output code adds the input code to a mix of the key, the position and a
            // KeyTable entry that cycles by position, so KeyTable must not be empty for the
            // modulo.
            val mixed = (separatorKey + separatorKey + separatorLength) xor tableKey.toInt()
            separatorCodes[separatorLength] = codec.fromCode(mixed + code)
            separatorLength++
        }
        val parts = input.split(String(separatorCodes, 0, separatorLength))
        val ranges = mutableListOf<Pair<Int, Int>>()
        val comparisons = mutableListOf<VersionCheck2>()
        val others = mutableListOf<String>()

        for (part in parts) {
            val rangeDelimiter = ShortKeyDecoder.decode("", (ShiftSeed.value() xor 25312).toShort())
            if (part.contains(rangeDelimiter)) {
                // Number and operator are read from each side separately; contains guarantees at
                // least two pieces, and only the first two are used.
                val nums = part.split(rangeDelimiter).map { toInt(it) }
                val ops = part.split(rangeDelimiter).map { piece ->
                    ComparisonOperator.values().firstOrNull { it.symbol == trimSuffix(piece) } ?: ComparisonOperator.NONE
                }

                // The range is kept only when both sides have a known operator, otherwise the part
                // is dropped. Strict bounds become inclusive: with 3 and 10, GREATER_OR_EQUAL
                // keeps lower 3 and any other operator gives 4, while LESS_OR_EQUAL keeps upper 10
                // and any other gives 9.
                if (ops[0] != ComparisonOperator.NONE && ops[1] != ComparisonOperator.NONE) {
                    val lower = if (ops[0] == ComparisonOperator.GREATER_OR_EQUAL) nums[0] else nums[0] + 1
                    val upper = if (ops[1] == ComparisonOperator.LESS_OR_EQUAL) nums[1] else nums[1] - 1
                    ranges.add(lower to upper)
                }
                // Skipping ahead keeps range parts from also being checked against the comparison
                // pattern.
                continue
            }

            // Decode the separator joining the operator patterns
            val joinKey = (MixSeed.value() xor -29634).toShort()
            val encodedJoin = ""
            val joinCodes = IntArray(encodedJoin.length)
            val joinReader = CodePointReader(encodedJoin)
            var joinLength = 0
            while (joinReader.hasNext()) {
                val codePoint = joinReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // Unlike the token separator, each code here is shifted down by the key plus its
                // position, with no table entry.
                joinCodes[joinLength] = codec.fromCode(codec.toCode(codePoint) - (joinKey + joinLength))
                joinLength++
            }
            // Each operator is turned into a pattern piece by OperatorPatternTransform, and the
            // pieces are joined with the decoded separator into one regex.
            val comparisonPattern = ComparisonOperator.values().joinToString(
                separator = String(joinCodes, 0, joinLength),
                transform = OperatorPatternTransform.instance
            )

            if (Regex(comparisonPattern).containsMatchIn(part)) {
                val number = toInt(part)
                // The operator falls back to NONE when the text before the trailing digits is not
                // an exact symbol.
                val op = ComparisonOperator.values().firstOrNull { it.symbol == trimSuffix(part) } ?: ComparisonOperator.NONE
                comparisons.add(VersionCheck2(op, number))
            } else if (part.isNotEmpty()) {
                others.add(part)
            }
        }

        return VersionConstraint(ranges, comparisons, others)
    }

    /**
     * Skips leading non-digits, removes a decoded substring, then parses the rest; text that does
     * not parse or that overflows Int yields 0.
     */
    internal fun toInt(value: String): Int {
        return value.dropWhile { !it.isDigit() }
            .replace(
                DualKeyDecoder.decode(
                    "",
                    (SaltSeed.value() xor -29809).toShort(),
                    (SaltSeed.value() xor -23697).toShort()
                ),
                ""
            )
            .toIntOrNull() ?: 0
    }

    /**
     * Scans backward over digits and one particular character and returns the prefix that ends at
     * the first other character. For example, "ab12" gives "ab" while the index stays above the
     * lower bound. If the bound is reached first, the result is empty.
     */
    internal fun trimSuffix(value: String): String {
        var index = value.lastIndex
        while ((BaseSeed.value() xor 0x050802dd) < index) {
            val c = value[index]
            if (!c.isDigit() && c.code != (OffsetSeed.value() xor 0x41161f54)) {
                return value.substring(0, index + 1)
            }
            index--
        }
        return ""
    }
}

/*
 * Looks up per-name flags and separators in StringMultiMap's key tables and builds StringMultiMap
 * instances; every builder goes through fromPairs, which folds the pairs into one map.
 */
package app.ui

object ParamBuilder {

    /**
     * The disabled-keys entry wins when present; otherwise the result is the inverse of
     * getBoolean, so a name in neither table evaluates to true.
     */
    fun evaluate(name: CaseInsensitiveName): Boolean =
        StringMultiMap.getFlagDisabledKeys()[name]
            ?: !getBoolean(name)

    fun getBoolean(name: CaseInsensitiveName): Boolean =
        StringMultiMap.getFlagEnabledKeys()[name] ?: false

    fun joinValuesFor(name: CaseInsensitiveName, values: Collection<String>): String =
        values.joinToString(separator = StringMultiMap.getSingleValueKeys()[name] ?: "")

    // Strings convenience

    fun isTrue(s: String): Boolean {
        return evaluate(CaseInsensitiveName(s))
    }

    fun joinValues(s: String, values: Collection<String>): String {
        return joinValuesFor(CaseInsensitiveName(s), values)
    }

    // Params convenience

    fun fromPairs(pairs: Collection<Pair<String?, Any>>): StringMultiMap =
        pairs.fold(StringMultiMap()) { params, (name, value) ->
            if (name.isNullOrBlank()) return@fold params
            // A collection adds each element's toString under the same name, while any other value
            // is stored as a single string.
            when (value) {
                is Collection<*> -> if (value.isNotEmpty()) {
                    params.appendAll(name, value.map { it.toString() })
                } else {
                    // An empty collection adds nothing, so the name stays absent.
                    params
                }
                else -> params.append(name, value.toString())
            }
        }

    fun fromMap(map: Map<out String, Any>): StringMultiMap =
        fromPairs(map.entries.map { (k, v) -> k to v })

    fun of(vararg pairs: Pair<String, Any>): StringMultiMap =
        fromPairs(pairs.toList())
}

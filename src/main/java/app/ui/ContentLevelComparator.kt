/*
 * Orders content items by level, highest level first, treating anything that is neither
 * DecommissionContent nor NewsContent as level 0.
 */
package app.ui

import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent
import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent
import java.util.Comparator

class ContentLevelComparator<T> : Comparator<Any?>
{
    override fun compare(o: Any?, o1: Any?): Int
    {
        val comparable = (o1 as? DecommissionContent)?.level
            ?: (o1 as? NewsContent)?.level
            ?: 0
        val level = ((o as? DecommissionContent)?.level
            ?: (o as? NewsContent)?.level
            ?: 0)

        // The second argument's level comes first, which reverses natural order: o at level 1 and
        // o1 at level 3 gives compareValues(3, 1), which is positive, so o sorts after o1.
        return compareValues(
            comparable,
            level
        )
    }
}

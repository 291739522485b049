/*
 * Adapts a three-argument span function into the two-argument span lambda a lazy grid expects, by
 * looking up the item at the requested index and passing it along. invoke and dispatch both go
 * through computeSpan, which returns null for any variant without a case.
 */
package app.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class GridItemSpanLambda(
    val spanFunction: (LazyGridItemSpanScope, Int, Any?) -> GridItemSpan,
    val items: List<Any?>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {

    override fun invoke(scope: LazyGridItemSpanScope, itemIndex: Int): GridItemSpan {
        return computeSpan(302890, scope, itemIndex) as GridItemSpan
    }

    fun dispatch(variant: Int, vararg args: Any?): Any? {
        return computeSpan(variant, *args)
    }

    private fun computeSpan(variant: Int, vararg args: Any?): Any? {
        return when (variant % (CommonUtils.getSeedInt() xor 0xDA69CA01.toInt())) {
            4018 -> {
                val scope = args[0] as LazyGridItemSpanScope
                val index = (args[1] as Number).toInt()
                // items[index] throws if the index lies outside the list, so items must cover
                // every index the grid asks for.
                spanFunction.invoke(scope, index, items[index])
            }
            else -> null
        }
    }
}

/*
 * Shows a fixed list of pairs in a RecyclerView, one PairViewHolder per item, with stable ids
 * taken from each pair's hash code.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import de.garmerex.phototan.transaction.common.model.ParcelablePair

class TransactionPairAdapter(private val items: List<ParcelablePair>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        setHasStableIds(true)
    }

    override fun getItemCount() = items.size

    override fun getItemId(i: Int) = items[i].hashCode().toLong()

    /**
     * The flag passed to bindPair is true only when no pair in the whole list has a non-empty
     * first value. For example, if every first value is empty, each row gets true.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        (holder as PairViewHolder).bindPair(
            items[pos],
            items
                .filter { it.first.value.isNotEmpty() }
                .toList().isEmpty()
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int) =
        PairViewHolder(ButtonRow.inflate(LayoutInflater.from(parent.context), parent, false))

}

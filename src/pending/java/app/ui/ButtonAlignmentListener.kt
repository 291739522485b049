/*
 * Sizes a label/value row once, after its first layout pass, and then rewires its constraints.
 * When alignEnd is false, measured widths pick the label width: a 20% share, a split ratio, or
 * whatever space the value leaves. The current container constraints are then cloned, both views
 * are pinned to the parent edges with dp-based margins, and the set is applied.
 */
package app.ui

import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintSet

class ButtonAlignmentListener(val holder: PairViewHolder, val alignEnd: Boolean) : ViewTreeObserver.OnGlobalLayoutListener {
  override fun onGlobalLayout() {
    // Removing the listener first means the sizing runs only on the first global layout, not on
    // later passes.
    holder.binding.container.viewTreeObserver.removeOnGlobalLayoutListener(this)
    val binding = holder.binding
    val resources = holder.itemView.resources
    // Gap subtracted from the container width whenever the value's width is derived from the
    // label's width.
    val gap = UnitConverter.dpToPx(50f, resources).toInt()
    val edgeMargin = UnitConverter.dpToPx(Float.fromBits(MarginKey.value() xor 0x37bfac7), resources).toInt()
    val innerMargin = UnitConverter.dpToPx(9f, resources).toInt()
    if (alignEnd) {
      binding.label.visibility = SideKey.value() xor 0x78b715a8
    } else {
      // Splits the row width between label and value depending on how much space each needs
      val valueIsWide = binding.value.width >= binding.container.width * Double.fromBits(
        RatioKey.longValue() xor ((8295672229885137721L.inv() and 0x13b875ee45d4a467L)
          or (1421015348669621351L.inv() and 0x732025f0d3605339L))
      )
      val minRatio = 0.2
      if (valueIsWide) {
        // Example: a 1000px container gives a 200px label; with a 100px gap, the value gets 1000 -
        // (100 + 200) = 700px.
        val labelWidth = (binding.container.width * minRatio).toInt()
        holder.applyWidth(labelWidth, binding.label)
        holder.applyWidth(binding.container.width - (gap + labelWidth), binding.value)
      } else {
        // True when the label's measured width fits within the space that the value leaves in the
        // container.
        val labelFits = binding.label.width <= binding.container.width - binding.value.width
        val splitRatio = Double.fromBits(SplitKey.longValue() xor -0x330844788ddad3b7L)
        if (labelFits) {
          if (holder.prefersSplitRatio()) {
            val labelWidth = (binding.container.width * splitRatio).toInt()
            holder.applyWidth(labelWidth, binding.label)
            holder.applyWidth(binding.container.width - (gap + labelWidth), binding.value)
          } else if (binding.label.width < binding.container.width * 0.2) {
            val labelWidth = (binding.container.width * minRatio).toInt()
            holder.applyWidth(labelWidth, binding.label)
            holder.applyWidth(binding.container.width - (gap + labelWidth), binding.value)
          } else {
            holder.applyWidth(0, binding.value)
          }
        } else if (holder.prefersSplitRatio()) {
          val labelWidth = (binding.container.width * splitRatio).toInt()
          holder.applyWidth(labelWidth, binding.label)
          holder.applyWidth(binding.container.width - (gap + labelWidth), binding.value)
        } else {
          // The label takes what the value leaves, minus the gap; for example, 1000 - (100 + 600)
          // = 300px.
          holder.applyWidth(binding.container.width - (gap + binding.value.width), binding.label)
        }
      }
    }
    // Cloning keeps the container's existing constraints, so only the connections below change
    // before applyTo writes them back.
    val set = ConstraintSet()
    set.clone(binding.container)
    if (!alignEnd) {
      val labelSide = SideKey.value() xor 0x78b715a6
      set.connect(PairViewIds.LABEL, AnchorKey.value() xor 0xfaf7fd24.toInt(), ConstraintSet.PARENT_ID, labelSide, edgeMargin)
      set.connect(PairViewIds.LABEL, SplitKey.value() xor 0x41161f7d, PairViewIds.VALUE, labelSide, innerMargin)
      set.connect(PairViewIds.VALUE, ConstraintSet.START, PairViewIds.LABEL, ConstraintSet.END, innerMargin)
      set.connect(PairViewIds.VALUE, AnchorKey.value() xor 0xfaf7fd25.toInt(), ConstraintSet.PARENT_ID, ConstraintSet.END, edgeMargin)
    } else {
      // End-aligned rows stretch the value between both parent edges with the outer margin; the
      // label's constraints are left as cloned.
      set.connect(PairViewIds.VALUE, ConstraintSet.START, ConstraintSet.PARENT_ID, RatioKey.value() xor 0x0f2d6ec2, edgeMargin)
      set.connect(PairViewIds.VALUE, ConstraintSet.END, ConstraintSet.PARENT_ID, AnchorKey.value() xor 0xfaf7fd25.toInt(), edgeMargin)
    }
    set.applyTo(binding.container)
  }
}

/*
 * Data-binding adapters that turn custom layout attributes into direct changes on TextView,
 * ImageView and View. The size and margin adapters edit the view's existing layout params and skip
 * views that have none.
 */
package de.garmerex.app.infrastructure.uicomponents.util

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Annotation
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.style.TypefaceSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import de.garmerex.app.infrastructure.uicomponents.R

@BindingAdapter("underline")
fun setUnderline(target: TextView, isUnderlined: Boolean) {
    if (isUnderlined) {
        // OR sets only the underline bit and leaves the other paint flags intact.
        target.paintFlags = target.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    } else {
        // AND with the inverted flag clears only the underline bit.
        target.paintFlags = target.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
    }
}

@BindingAdapter("text")
fun setText(target: TextView, text: String) {
    // The bound string is parsed as HTML, so markup becomes spans, not literal text.
    target.text = Html.fromHtml(text)
}

@BindingAdapter("styledText")
fun setStyledText(target: TextView, styledText: Int) {
    // styledText is a string resource ID; its annotation tags survive as Annotation spans that are
    // read back here.
    val mainString = target.context.getText(styledText) as SpannedString
    val styleAnnotations: Array<out Annotation> = mainString.getSpans(0, mainString.length, Annotation::class.java)
    val completeSpannable = SpannableString(mainString)
    styleAnnotations.forEach { annotation ->
        if (annotation.key == "style") {
            // Only the three known style values map to fonts; any other value throws.
            val font = ResourcesCompat.getFont(
                    target.context,
                    when(annotation.value) {
                        "light" -> R.font.gotham_light
                        "book" -> R.font.gotham_book
                        "medium" -> R.font.gotham_medium
                        else -> throw IllegalStateException("Unknown text style ${annotation.value}")
                    }
            )
            font?.let { fontValue ->
                val span = TypefaceSpan(fontValue)
                // The span covers exactly the annotated range, with positions read from the
                // unchanged original.
                completeSpannable.setSpan(span, mainString.getSpanStart(annotation),
                                   mainString.getSpanEnd(annotation), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
    target.text = completeSpannable
}

@BindingAdapter("layout_width", "layout_height", requireAll = false)
fun setViewSize(target: View, width: Int?, height: Int?) {
    // Values are dimension resource IDs converted to pixels; a null argument leaves that dimension
    // as it was.
    val layoutParams = target.layoutParams ?: return
    width?.let { layoutParams.width = target.context.resources.getDimensionPixelSize(it) }
    height?.let { layoutParams.height = target.context.resources.getDimensionPixelSize(it) }
    // Reassigning layoutParams requests a new layout pass.
    target.layoutParams = layoutParams
}

@BindingAdapter("tint")
fun setTint(target: ImageView, tint: Int) {
    target.setColorFilter(tint)
}

@BindingAdapter("android:layout_marginBottom")
fun setViewBottomMargin(target: View, margin: Int) {
    // The margin is applied as raw pixels, not as a resource ID.
    val layoutParams = target.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    layoutParams.bottomMargin = margin
    target.layoutParams = layoutParams
}

@BindingAdapter("src")
fun setImageViewDrawable(target: ImageView, drawable: Drawable) {
    target.setImageDrawable(drawable)
}

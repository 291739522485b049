/*
 * Renders one status row from a CobaStatusModel. The label becomes the text, the Type picks the
 * tint of the icon background, and the icon is either the model's own drawable or the Type's
 * default. The row layout is inflated once and attached at construction. bindStatus can be called
 * again to rebind the row, and each call overwrites all three parts.
 */
package de.garmerex.app.infrastructure.uicomponents.forms

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.databinding.ComponentCobaStatusViewBinding

/**
 * A status line: an icon on a background coloured by the status type, then the label. An
 * iconResource of -1 shows the type's own icon.
 */
class CobaStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class Type(@ColorRes val color: Int, @DrawableRes val icon: Int) {
        Success(R.color.coba_status_success, R.drawable.ic_check_24x24),
        Warning(R.color.coba_status_warning, R.drawable.ic_exclamation_black_24x25),
        Error(R.color.coba_status_error, R.drawable.ic_clear_24x24)
    }

    class CobaStatusModel(
        val type: Type,
        val label: String,
        @DrawableRes val iconResource: Int = -1
    )

    private val binding = ComponentCobaStatusViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindStatus(model: CobaStatusModel) {
        binding.statusText.text = model.label
        /**
         * The colour resource is resolved against the current context and wrapped in a
         * single-colour state list, so the tint is the same in every view state.
         */
        binding.statusIconBackground.imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, model.type.color))
        binding.statusIcon.setImageResource(
            if (model.iconResource != -1) model.iconResource else model.type.icon
        )
    }
}

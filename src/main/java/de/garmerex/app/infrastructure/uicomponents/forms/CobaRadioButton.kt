/*
 * A radio button whose button drawable is replaced by R.drawable.coba_radio_button during
 * construction; attrs and defStyle are passed on to AppCompatRadioButton.
 */
package de.garmerex.app.infrastructure.uicomponents.forms

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatRadioButton

import de.garmerex.app.infrastructure.uicomponents.R

class CobaRadioButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : AppCompatRadioButton(context, attrs, defStyle) {

  init {
    init(attrs, defStyle)
  }

  private fun init(attrs: AttributeSet?, defStyle: Int) {
    setButtonDrawable(R.drawable.coba_radio_button)
  }
}

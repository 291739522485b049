/*
 * Shows a text tooltip in a PopupWindow dropped down from an anchor view that is held only weakly.
 * show() builds a MediaItemView, measures it against the activity's decor view, sizes the window
 * to the measured size and displays it. Once it is showing, the code checks whether the window
 * landed above or below the anchor and sets which pointer image is visible. Below the anchor, it
 * also shifts the pointer horizontally to pointerStartOffsetPercent of the popup's width. A click
 * on the content is handled by PopupDismissListener.
 */
package app.ui

import android.app.Activity
import android.util.Size
import android.view.View
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import java.lang.ref.WeakReference

class TooltipPopup(
    private val text: String,
    anchor: View,
    private val pointerStartOffsetPercent: Float = 0.5f
) {
    /**
     * Holding the anchor weakly keeps the tooltip from keeping the anchor alive; if it has been
     * collected, show() does nothing.
     */
    private val viewWK = WeakReference(anchor)
    private val context = anchor.context
    /**
     * Reassigned on every show(), so only the most recently created window is kept here.
     */
    var popupWindow: PopupWindow? = null
    private var popupView: MediaItemView? = null

    fun show() {
        val viewW = viewWK.get()
        if (viewW != null) {
            MediaItemView(this, context).also {
                popupView = it
                it.findViewById<TextView>(R.id.tvTooltipText)!!.text = text

                // size of the window's decor view
                val popupW: Int = (context as Activity).window.decorView.width
                val popupH: Int = (context as Activity).window.decorView.height
                // Measure mode is resolved from a runtime key
                val measureMode = MeasureKey.value() xor 0x7AF7FD22

                // Measuring must come before the PopupWindow is created, because the window takes
                // its size from measuredWidth and measuredHeight.
                it.measure(
                    View.MeasureSpec.makeMeasureSpec(popupW, measureMode),
                    View.MeasureSpec.makeMeasureSpec(popupH, measureMode)
                )
                PopupWindow(
                    it,
                    it.measuredWidth,
                    it.measuredHeight
                ).also { popWindow ->
                    popWindow.isOutsideTouchable = true
                    popupWindow = popWindow

                    // show the popup window
                    popWindow.showAsDropDown(viewWK.get())

                    // isAboveAnchor is only meaningful once the window is showing, which is why it
                    // is checked inside this branch.
                    if (popWindow.isShowing) {
                        if (popWindow.isAboveAnchor) {
                            // It's above the anchor
                            popupView?.let { mv ->
                                mv.backgroundImage.visibility = PopupKey.value() xor 0x42FBFAC3
                                mv.primaryImage.visibility = View.VISIBLE
                            }
                        } else {
                            // It's below anchor
                            popupView?.let { mv ->
                                // Place the pointer image at the requested offset
                                val params = RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams(
                                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                                        RelativeLayout.LayoutParams.WRAP_CONTENT
                                    )
                                ).also { p ->
                                    // Size of image
                                    val size = Size(
                                        mv.backgroundImage.measuredWidth,
                                        mv.backgroundImage.measuredHeight
                                    )
                                    // getDimension returns pixels as a float; toInt truncates it.
                                    val pad = mv.resources.getDimension(R.dimen.dimen03).toInt()
                                    // Centres the pointer on the offset, minus padding. For
                                    // example, measuredWidth 400 at 0.5, pad 8 and image width 24
                                    // gives 200 - 8 - 12 = 180. A small offset can make the margin
                                    // negative.
                                    val margin = (mv.measuredWidth *
                                            pointerStartOffsetPercent - pad - (size.width / 2)).toInt()
                                    p.setMargins(
                                        // Left
                                        margin,
                                        // Top
                                        0,
                                        // Right
                                        0,
                                        // Bottom
                                        0
                                    )
                                }
                                mv.backgroundImage.layoutParams = params
                                mv.backgroundImage.visibility = View.VISIBLE
                                mv.primaryImage.visibility = View.INVISIBLE
                            }
                        }
                    }

                    popWindow.isTouchable = true
                    // The whole content view becomes clickable, and the click goes to a listener
                    // that holds this window.
                    it.setOnClickListener(PopupDismissListener(popWindow))
                }
            }

        }
    }
}

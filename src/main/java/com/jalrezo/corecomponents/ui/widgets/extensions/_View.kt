/*
 * Extension helpers for Android views: click listeners wrapped in ClickListenerWrapper, visibility
 * toggles, touch hit-testing, position lookup and accessibility behaviour. Each accessibility
 * helper installs its own AccessibilityDelegateCompat through ViewCompat.setAccessibilityDelegate,
 * so a later call on the same view replaces the delegate set by an earlier one rather than
 * combining with it. Only one of these behaviours can be active per view at a time.
 */
package com.jalrezo.corecomponents.ui.widgets.extensions

import android.graphics.Point
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.annotation.StringRes
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.databinding.BindingAdapter
import com.jalrezo.corecomponents.ui.text.StringProvider
import kotlin.math.roundToInt

@BindingAdapter("onClickListener2")
fun View.setOnClickListener2(listener: View.OnClickListener) {
    val onClickListener = ClickListenerWrapper(listener)
    setOnClickListener(onClickListener)
}

fun View.setOnClickListener2(listener: (view: View) -> Unit) {
    setOnClickListener(ClickListenerWrapper(listener))
}

fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

fun View.setVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) {
        View.VISIBLE
    } else {
        View.INVISIBLE
    }
}

/**
 * Compares both points in screen coordinates, using the raw event position and the view's
 * on-screen origin. Bounds are inclusive on all sides: a view at (100, 200) sized 50x40 accepts x
 * from 100 to 150 and y from 200 to 240, so rawX 150.4 rounds to 150 and still counts as inside.
 */
fun View.didEventHappenedInBounds(event: MotionEvent): Boolean {
    val view = this
    val viewLocation = IntArray(2).also { view.getLocationOnScreen(it) }.let { Point(it[0], it[1]) }

    val viewStartX = viewLocation.x
    val viewStartY = viewLocation.y
    val viewEndX = viewStartX + view.width
    val viewEndY = viewStartY + view.height
    val eventX = event.rawX.roundToInt()
    val eventY = event.rawY.roundToInt()

    return viewStartX <= eventX && eventX <= viewEndX && viewStartY <= eventY && eventY <= viewEndY
}

val View.locationOnScreen: Point
    get() {
        val location = IntArray(2)
        // Despite the property name, the position comes from getLocationInWindow, so it is
        // relative to the window, not the screen.
        getLocationInWindow(location)
        return Point(location[0], location[1])
    }

val View.centerLocationOnScreen: Point
    get() {
        val location = IntArray(2)
        getLocationInWindow(location)
        // Integer division: a width of 101 adds 50, not 50.5.
        return Point(
            location[0] + width / 2,
            location[1] + height / 2
        )
    }

fun View.changeActionClickVoiceOver(@StringRes stringRes: Int?) {
    // A null resource returns early and leaves any delegate already on the view in place.
    if (stringRes == null) return
    ViewCompat.setAccessibilityDelegate(this,
        object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // The text is resolved each time node info is built, not once when the delegate is
                // installed.
                val customString = host.resources.getText(stringRes)
                val customClick =
                    AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                        AccessibilityNodeInfoCompat.ACTION_CLICK,
                        customString
                    )
                // Adding an action with the ACTION_CLICK id sets the label that screen readers
                // speak for the click action.
                info.addAction(customClick)
            }
        })
}

fun View.changeActionClickVoiceOver(actionText: String?) {
    if (actionText == null) return
    ViewCompat.setAccessibilityDelegate(this,
        object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                    AccessibilityNodeInfoCompat.ACTION_CLICK, actionText
                ))
            }
        })
}

fun View.changeActionClickVoiceOver(actionTextCreator: (AccessibilityNodeInfoCompat) -> String?) {
    // The delegate is installed even if the creator returns null; in that case no click label is
    // added.
    ViewCompat.setAccessibilityDelegate(this,
        object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // The creator is called every time node info is initialised and can read the
                // current node state.
                val actionText = actionTextCreator(info)
                if (actionText != null) {
                    info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                        AccessibilityNodeInfoCompat.ACTION_CLICK, actionText
                    ))
                }
            }
        })
}

fun View.addVoiceOverAction(actions: List<VoiceOverAction>?, listener: VoiceOverActionListener?) {
    // A null list keeps the existing delegate, but an empty list still replaces it with one that
    // adds no actions.
    if (actions == null) return
    ViewCompat.setAccessibilityDelegate(this,
        object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                actions.forEach {
                    val customString = host.resources.getText(it.stringRes)
                    val customClick =
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                            it.actionId,
                            customString
                        )
                    info.addAction(customClick)
                }
            }

            override fun performAccessibilityAction(
                host: View, action: Int, args: Bundle?
            ): Boolean {
                var result = false
                // The whole list is scanned, so duplicate actionIds make the listener fire once
                // per matching entry.
                actions.forEach {
                    if (action == it.actionId) {
                        listener?.onVoiceOverAction(host, action)
                        result = true
                    }
                }
                // Returns true for any matching id even when listener is null; ids not in the list
                // fall back to the default handling.
                return result || super.performAccessibilityAction(host, action, args)
            }
        })
}

fun View.announceVoiceOverWhenEvent(
    announcement: StringProvider,
    eventFocused: Boolean = false,
    eventClicked: Boolean = false
) {
    ViewCompat.setAccessibilityDelegate(this,
        object : AccessibilityDelegateCompat() {
            override fun sendAccessibilityEvent(host: View, eventType: Int) {
                super.sendAccessibilityEvent(host, eventType)
                // && binds tighter than ||, so each flag is paired only with its own event type.
                if (eventFocused && eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED ||
                    eventClicked && eventType == AccessibilityEvent.TYPE_VIEW_CLICKED
                ) {
                    val text = announcement.text(host.context)
                    // An empty announcement is skipped so that nothing blank is announced.
                    if (text.isNotEmpty()) host.announceForAccessibility(text)
                }
            }
        }
    )
}

// The listener is only executed on the first accessibility focus event and then removes itself.
fun View.onFirstAccessibilityFocusListener(listener: () -> Unit) {
    ViewCompat.setAccessibilityDelegate(this,
        object : AccessibilityDelegateCompat() {
            // The framework calls this only when the host is a ViewGroup and a descendant asks to
            // send an event, so focus on a plain View does not trigger it.
            override fun onRequestSendAccessibilityEvent(host: ViewGroup, child: View, event: AccessibilityEvent): Boolean {
                if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    listener()
                    // Removing the delegate entirely, not only this behaviour, is what stops later
                    // focus events from calling the listener again.
                    ViewCompat.setAccessibilityDelegate(this@onFirstAccessibilityFocusListener, null)
                }
                return super.onRequestSendAccessibilityEvent(host, child, event)
            }
        }
    )
}

/*
 * Replaces all new lines with spaces before announcing, so that no voice over pauses are added.
 */
fun View.announceVoiceOverWithoutPause(announcement: CharSequence?) {
    if (announcement == null) return
    // For example, "Line1\nLine2" is announced as "Line1 Line2".
    announceForAccessibility(announcement.toString().replace("\n", " "))
}

/*
 * Suppresses populating accessibility events, so no voice over is sent for the children.
 */
fun View.sendNoVoiceOverToChild() {
    ViewCompat.setAccessibilityDelegate(this,
        object : AccessibilityDelegateCompat() {
            // The empty body skips the super call, so the default event population for this host
            // never runs.
            override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
            }
        }
    )
}

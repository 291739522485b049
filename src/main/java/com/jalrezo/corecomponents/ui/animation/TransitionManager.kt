/*
 * Coordinates view transitions inside a root ViewGroup, keyed by the root's id, so that each id
 * has at most one transition scheduled or running. go adds the end view and waits for the next
 * pre-draw to create, record and play the animator. A request that arrives while its root is busy
 * is parked in a one-slot pending map. When the animator ends, the start view is removed and the
 * parked request is replayed through startPendingTransitionIfAny.
 */
package com.jalrezo.corecomponents.ui.animation

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import com.jalrezo.corecomponents.logging.LoggingManagerImpl

object TransitionManager {

    private val logger = LoggingManagerImpl(false)

    private val animatingRootViewSet = HashMap<Int, SimpleAnimation>()
    /**
     * Holds roots whose pre-draw listener is registered but has not fired yet, so a second request
     * waits instead of adding another listener.
     */
    private val scheduledRootViewSet = HashSet<Int>()
    private val pendingTransitionMap = HashMap<Int, PendingTransition>()

    fun go(
        rootView: ViewGroup,
        startView: View,
        endView: View,
        transition: SimpleTransition,
        transitionName: String = ""
    ) {

        // Only one transition runs per root. A new request is parked, replacing any earlier
        // pending one, and the running transition, if already started, is cancelled. Its end
        // listener then starts the parked transition.
        val runningTransition = animatingRootViewSet[rootView.id]
        if (runningTransition != null || scheduledRootViewSet.contains(rootView.id)) {
            pendingTransitionMap[rootView.id] =
                PendingTransition(rootView, startView, endView, transition, transitionName)
            runningTransition?.cancel()
            logger.d("Adding to pending transitions$transitionName")
            return
        }
        scheduledRootViewSet.add(rootView.id)

        rootView.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // A root that is no longer attached gets no animator. Its scheduled mark is
                    // cleared and any parked request is tried instead.
                    if (!rootView.isAttachedToWindow) {
                        rootView.viewTreeObserver.removeOnPreDrawListener(this)
                        scheduledRootViewSet.remove(rootView.id)
                        startPendingTransitionIfAny(rootView.id)
                        return false
                    }
                    val animator = transition.createAnimator()
                    animatingRootViewSet[rootView.id] = animator
                    scheduledRootViewSet.remove(rootView.id)
                    animator.addListener(object : SimpleAnimation.Listener {
                        override fun onSimpleAnimationEnded(animation: SimpleAnimation) {
                            rootView.removeView(startView)
                            animatingRootViewSet.remove(rootView.id)
                            logger.d("Ended transition name [$transitionName] is cancelled [${animation.isCancelled}]")
                            startPendingTransitionIfAny(rootView.id)
                        }
                    })
                    logger.d("Starting transition: $transitionName")
                    animator.play()
                    rootView.viewTreeObserver.removeOnPreDrawListener(this)
                    // Returning false cancels this drawing pass, so the frame is drawn again with
                    // the animator already started.
                    return false
                }
            }
        )
        // endView is added only when it has no parent, since addView throws for a view that
        // already has one.
        if (endView.parent == null) {
            rootView.addView(endView)
        }
    }

    internal fun startPendingTransitionIfAny(rootViewId: Int) {
        pendingTransitionMap[rootViewId]?.let {
            logger.d("Starting pending transition: ${it.name}")
            // Removed before calling go, because go may park this same request again, and a later
            // removal would drop it.
            pendingTransitionMap.remove(rootViewId)
            go(
                rootView = it.rootView,
                startView = it.startView,
                endView = it.endView,
                transition = it.transition,
                transitionName = it.name
            )
        }
    }

    /**
     * Counts only roots with a created animator, so a root still waiting for its pre-draw returns
     * false.
     */
    fun hasRunningTransition(viewId: Int): Boolean = animatingRootViewSet.containsKey(viewId)

    internal class PendingTransition(
        val rootView: ViewGroup,
        val startView: View,
        val endView: View,
        val transition: SimpleTransition,
        val name: String = ""
    )
}

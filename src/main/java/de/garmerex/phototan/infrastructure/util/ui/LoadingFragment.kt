/*
 * Shows a loading screen with a spinner and text, and holds the spinner on screen for a minimum
 * time. onViewCreated records the start time, sets the text from the fragment arguments and starts
 * the spinner. setLoadingText can replace that text later. complete compares the time since
 * onViewCreated with MIN_SPINNING_TIME and either runs the caller's action at once or delays it
 * until 1500 ms have passed, so it relies on onViewCreated having set startTime first.
 */
package de.garmerex.phototan.infrastructure.util.ui

import Lp.D
import Lp.M
import Lp.d
import Lp.e
import Lp.w

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import de.garmerex.phototan.R

import kotlinx.android.synthetic.main.fragment_loading.*

class LoadingFragment : Fragment() {

    // Wall-clock milliseconds at view creation. While it is still 0, complete sees a huge elapsed
    // time and runs its action immediately.
    private var startTime = 0L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_loading, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startTime = System.currentTimeMillis()

        // With no arguments bundle the let block is skipped and the text becomes null.
        loadingText.text = arguments?.let { args ->
            // The argument key is decoded at runtime.
            val key = (w.h() xor 7400).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = Lp.R("")
            var i = 0
            while (reader.D()) {
                val current = reader.x()
                val decoder = D.P(current)
                val code = decoder.L(current)
                codePoints[i] = decoder.i(e.N(key + key, key) + i + code)
                i = e.P(i, 1)
            }
            // Bundle.getCharSequence returns null when the bundle has no entry under that key,
            // which leaves the text empty.
            args.getCharSequence(String(codePoints, 0, i))
        }
        loadingSpinner.spin()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setLoadingText(loadingText: CharSequence) {
        // Writes to the view inflated in onCreateView, so it is meant to be called while that view
        // exists.
        this.loadingText.text = loadingText
    }

    fun complete(onCompleteAction: () -> Unit) {
        // For example, if the view was created at t=1000 and complete is called at t=1600, the
        // delay is 1500-600=900 ms. If it is called at t=3000, the value is -500 and the action
        // runs now.
        val shortestTimeInterval = MIN_SPINNING_TIME - (System.currentTimeMillis() - startTime)
        if (shortestTimeInterval > 0) {
            // A Handler built without a Looper binds to the calling thread's looper, so the
            // delayed action runs on the thread that called complete, which must have a looper.
            Handler().postDelayed({
                onCompleteAction.invoke()
            }, shortestTimeInterval)
        } else {
            onCompleteAction.invoke()
        }
    }

    companion object {
        private val ARG_TEXT: String
        /**
         * Minimum milliseconds between view creation and the completion action.
         */
        private const val MIN_SPINNING_TIME = 1500L

        init {
            // The argument key is decoded at runtime.
            val key = (M.h() xor -2611).toShort().toInt()
            val offset = d.P(M.h(), -6094).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = Lp.R("")
            var i = 0
            while (reader.D()) {
                val current = reader.x()
                val decoder = D.P(current)
                codePoints[i] = decoder.i(e.N(decoder.L(current) - e.h(key, i), offset))
                i++
            }
            ARG_TEXT = String(codePoints, 0, i)
        }
    }
}

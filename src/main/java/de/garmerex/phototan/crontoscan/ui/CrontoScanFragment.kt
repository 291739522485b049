/*
 * Runs the photoTAN camera scan screen. On start it requests camera permission if it is missing.
 * On resume, once permission is granted, it attaches a camera preview after the delay read in
 * onViewCreated, and onPause cancels that post and releases the preview. onViewCreated connects
 * the view model's LiveData to observers and runs viewWasCreated on a computation thread; there,
 * IntegrityCheck routines fill a two-slot counter array that picks one of three reflective
 * handlers. onViewCreated may also show a one-time message driven by an intent extra, and the menu
 * callbacks navigate to help, legal and settings.
 */
package de.garmerex.phototan.crontoscan.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import com.garmerex.photoTAN.AlternativeCameraPreview
import app.ui.BaseBindingFragment
import com.garmerex.photoTAN.CameraPreview
import com.garmerex.photoTAN.CrontoScanViewModel
import com.garmerex.photoTAN.DecodeResultHandler
import com.garmerex.photoTAN.DefaultCameraPreview
import app.ui.NoOpAction17
import app.ui.LogErrorLambda5
import com.garmerex.photoTAN.ErrorFallback
import com.garmerex.photoTAN.ErrorResumeFunction
import com.garmerex.photoTAN.EventObserver
import com.garmerex.photoTAN.FragmentCrontoScanBinding
import app.ui.TextDirections
import com.garmerex.photoTAN.MenuClickListener
import com.garmerex.photoTAN.PermissionRequester
import com.garmerex.photoTAN.PermissionResultConsumer
import com.garmerex.photoTAN.PermissionTransformer
import com.garmerex.photoTAN.PreviewSupport
import com.garmerex.photoTAN.ResultHandler
import com.garmerex.photoTAN.ScanViewModel
import com.garmerex.photoTAN.StatusObserver
import com.garmerex.photoTAN.ViewIds
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.observeResult
import de.garmerex.phototan.container.ui.ContainerActivity
import de.garmerex.phototan.R
import de.garmerex.phototan.moreinfobottomsheet.ui.MoreInfoBottomSheetFragment as MoreInfoBottomSheetDialogFragment
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.InvocationTargetException
import java.security.MessageDigest
import app.ui.BitMixer
import protection.CharMapper
import protection.CodePointIterator
import protection.IntOps
import protection.IntegrityCheck
import protection.SeedPool
import protection.SeedSource
import protection.SeedStore
import protection.StringCipher

/**
 * Scan fragment binding ScanViewModel to FragmentCrontoScanBinding; it is also the layout's menu
 * listener, registered with binding.setListener(this) in onViewCreated, so menu taps arrive at
 * onHelpClick, onLegalClick and onSettingsClick.
 */
class CrontoScanFragment : BaseBindingFragment<ScanViewModel, FragmentCrontoScanBinding>(), MenuClickListener {
    // layout resource of the scan screen
    override val layoutId: Int = R.layout.fragment_cronto_scan

    /**
     * Resolved lazily through Koin's viewModel delegate; besides driving the layout, this same
     * instance is set as the callback of every camera preview built in preparePreview.
     */
    override val viewModel: CrontoScanViewModel by viewModel()

    /**
     * Writes the view model into the fragment's own binding through this.binding, not through the
     * binding parameter.
     */
    override fun bindViewModel(binding: ViewDataBinding, viewModel: ScanViewModel) {
        this.binding.setViewModel(viewModel)
    }

    /**
     * Null until preparePreview builds a preview, and null again after onPause releases it; the
     * null check in preparePreview relies on this to avoid stacking a second preview in the
     * container.
     */
    private var preview: CameraPreview? = null
    /**
     * A no-argument Handler binds to the Looper of the thread that constructs the fragment; it
     * only carries delayed preparePreview posts, and onPause drops all of them.
     */
    private val handler = Handler()
    /**
     * Milliseconds to wait before building the preview; it stays 0 until the last step of
     * onViewCreated sets it from config_mediumAnimTime.
     */
    private var transitionDelay: Long = 0

    /**
     * Navigation arguments of this destination, resolved lazily on first access through navArgs.
     */
    private val args: CrontoScanFragmentArgs by navArgs()

    /**
     * Checks against the hosting activity; requireActivity throws IllegalStateException when the
     * fragment is not attached.
     */
    private fun hasCameraPermission(): Boolean {
        val context = requireActivity()
        val cameraPermission = run {
            // The seed is combined with a constant and cut to 16 bits with sign extension by
            // toShort().toInt(); for example 0x1FFFF becomes -1.
            val base = (SeedSource.current() xor 0xffffd16c.toInt()).toShort().toInt()
            val seed = SeedSource.current()
            val offset = ((seed or 0xffffd649.toInt()) and (seed.inv() or (-10679).inv())).toShort().toInt()
            // The array is sized by the literal's char count, which is at least its code point
            // count, and index counts the entries written, so String(codePoints, 0, index) uses
            // only filled slots.
            val codePoints = IntArray("".length)
            val reader = CodePointIterator("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                val key = mapper.toKey(codePoint)
                // Each code point's key is shifted by base plus its position plus offset before
                // mapping back, so equal input characters at different positions give different
                // output characters.
                codePoints[index] = mapper.fromKey(IntOps.plus(IntOps.add(base, index) + key, offset))
                index = IntOps.add(index, 1)
            }
            String(codePoints, 0, index)
        }
        // Any result other than PERMISSION_GRANTED, such as PERMISSION_DENIED, yields false.
        return ContextCompat.checkSelfPermission(context, cameraPermission) == PackageManager.PERMISSION_GRANTED
    }

    private fun preparePreview() {
        if (preview == null) {
            val context = requireContext()
            // PreviewSupport picks one of two implementations; both get the view model as callback
            // and rotation 1, so preview frames and events go to the view model either way.
            preview = if (PreviewSupport.useAlternativePreview(context)) {
                AlternativeCameraPreview(requireActivity()).apply { callback = viewModel; rotation = 1 }
            } else {
                DefaultCameraPreview(requireActivity()).apply { callback = viewModel; rotation = 1 }
            }

            // The cast to View throws ClassCastException for an implementation that is not a View.
            // If the fragment has no view at that moment, the preview is still stored in the field
            // but is not attached.
            view?.findViewById<FrameLayout>(ViewIds.previewContainer)?.addView(preview as View)
        }
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is not kept.
     */
    @SuppressLint("CheckResult")
    private fun requestCameraPermission() {
        val permissionRequester = PermissionRequester(requireActivity())
        val cameraPermission = run {
            val base = BitMixer.mix(SeedPool.current(), 24507).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointIterator("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                val key = mapper.toKey(codePoint)
                // value starts as base + base; the loop below adds base once more, so value ends
                // as three times base.
                var value = IntOps.plus(base, base)
                var carry = base
                // Integer addition without the + operator: xor adds each bit without carries,
                // and-then-shift produces the carries, and the loop repeats until no carry is
                // left. For example, value 4 and carry 2 give partial 6 and carry 0, so the result
                // is 6.
                while (carry != 0) {
                    val partial = value xor carry
                    carry = (value and carry) shl 1
                    value = partial
                }
                val shift = IntOps.plus(value, index)
                // (shift and key) + (shift or key) equals shift + key, because and counts the
                // shared bits that or counts only once; for example 5 and 3 is 1, 5 or 3 is 7, and
                // the sum is 8.
                codePoints[index] = mapper.fromKey((shift and key) + (shift or key))
                index = IntOps.plus(index, 1)
            }
            String(codePoints, 0, index)
        }
        // A single TRIGGER item passes through PermissionTransformer, which gets the requester and
        // the one permission. Errors are replaced by the stream from ErrorResumeFunction with
        // ErrorFallback, and results go to PermissionResultConsumer bound to this fragment.
        Observable.just(PermissionRequester.TRIGGER)
                .compose(
                        PermissionTransformer(permissionRequester, arrayOf(cameraPermission))
                )
                .onErrorResumeNext(
                        ErrorResumeFunction(ErrorFallback())
                )
                .subscribe(
                        PermissionResultConsumer(this@CrontoScanFragment)
                )
    }

    private fun showMoreInfoDialog() {
        val moreInfoBottomSheetDialogFragment = MoreInfoBottomSheetDialogFragment()
        // Uses the child fragment manager, so the sheet belongs to this fragment; the tag passed
        // is read from a fragment that has not been added yet.
        moreInfoBottomSheetDialogFragment.show(childFragmentManager, moreInfoBottomSheetDialogFragment.tag)
    }

    // Runs the integrity checks and invokes the handler chosen by their results.
    private fun viewWasCreated() {
        // Each step loads a class by a name decoded at runtime and calls one of its no-argument
        // static methods reflectively with invoke(null). Unwrapping InvocationTargetException
        // rethrows the method's own exception, and !! throws NullPointerException if the wrapper
        // has no cause.
        val firstSeed = SeedSource.current()
        val secondSeed = SeedSource.current()
        // Two seeds read one after the other supply the decoder's two keys; each is combined
        // bitwise with its own constant and truncated to a Short.
        val firstClass = Class.forName(StringCipher.decodeWithKeys("",
                (((-1491).inv() and firstSeed) or (firstSeed.inv() and 0x5d2.inv())).toShort(),
                (((-30893).inv() and secondSeed) or (secondSeed.inv() and 0x78ac.inv())).toShort()))
        val firstMethodName = run {
            val base = BitMixer.blend(SeedSource.current(), -23610).toShort().toInt()
            val offset = BitMixer.mix(SeedSource.current(), -23073).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointIterator("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                val key = mapper.toKey(codePoint)
                // The carry loop sets shift to base + index; for example, base 3 and index 2 give
                // partial 1 and carry 4, then partial 5 and carry 0, so shift is 5.
                var shift = base
                var carry = index
                while (carry != 0) {
                    val partial = shift xor carry
                    carry = (shift and carry) shl 1
                    shift = partial
                }
                codePoints[index] = mapper.fromKey(key - shift - offset)
                index++
            }
            String(codePoints, 0, index)
        }
        // getDeclaredMethod also finds private methods, and isAccessible lifts the access check; a
        // missing method throws NoSuchMethodException out of this method.
        val firstMethod = firstClass.getDeclaredMethod(firstMethodName)
        try {
            firstMethod.isAccessible = true
            firstMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        val secondClassName = run {
            val base = BitMixer.blend(SeedSource.current(), -30293).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointIterator("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                // (base and index) + (base or index) is base + index, which is subtracted from
                // each key.
                codePoints[index] = mapper.fromKey(mapper.toKey(codePoint) - ((base and index) + (base or index)))
                index = IntOps.add(index, 1)
            }
            String(codePoints, 0, index)
        }
        val secondClass = Class.forName(secondClassName)
        val secondMethod = secondClass.getDeclaredMethod(StringCipher.unmask("", (SeedPool.current() xor 0x7143).toShort()))
        try {
            secondMethod.isAccessible = true
            secondMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        // If getInstance throws, the digest stays null, and verifyDigest and verifyPackage then
        // receive null.
        var digest: MessageDigest? = null
        val algorithm = run {
            val base = BitMixer.combine(SeedPool.current(), 22172).toShort().toInt()
            val mask = (SeedPool.current() xor 0xa77).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointIterator("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                val value = IntOps.sum(base + index, mapper.toKey(codePoint))
                codePoints[index] = mapper.fromKey((value and mask) + (value or mask))
                index = IntOps.add(index, 1)
            }
            String(codePoints, 0, index)
        }
        try {
            digest = MessageDigest.getInstance(algorithm)
        } catch (e: Exception) {
            // an unavailable algorithm leaves the digest null
        }
        // Slot 0 is written only inside IntegrityCheck; slot 1 is also raised here by one for each
        // check that throws or cannot run. The branch after the checks reads both slots.
        val checkResults = intArrayOf(0, 0)
        try {
            IntegrityCheck.verifyDigest(digest, checkResults)
        } catch (e: Exception) {
            val failures = checkResults[1]
            // Adds one without +; for example, failures 2 gives (2 and 1) = 0 plus (2 or 1) = 3,
            // which is 3.
            checkResults[1] = (failures and 1) + (failures or 1)
        }

        val contextProviderName = StringCipher.unscramble("", (SeedPool.current() xor 0x3276).toShort())
        // Any failure to load the class gives null, which is counted as one failure after the if
        // block.
        val contextProvider: Class<*>? = try {
            Class.forName(contextProviderName)
        } catch (e: Exception) {
            null
        }
        // Set only when the getter lookup, the call and verifyContext all finish. Any Exception on
        // that path leaves it false, but an Error thrown by the invoked method is not caught and
        // leaves viewWasCreated.
        var contextChecked = false
        if (contextProvider != null) {
            val getterName = run {
                val seed = SeedSource.current()
                val base = ((seed or 0xffffbd67.toInt()) and (seed.inv() or (-17049).inv())).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointIterator("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = CharMapper.forCodePoint(codePoint)
                    val key = mapper.toKey(codePoint)
                    // value is three times base plus index, and the carry loop then adds the key.
                    var value = IntOps.add(IntOps.plus(base, base) + base, index)
                    var carry = key
                    while (carry != 0) {
                        val partial = value xor carry
                        carry = (value and carry) shl 1
                        value = partial
                    }
                    codePoints[index] = mapper.fromKey(value)
                    index++
                }
                String(codePoints, 0, index)
            }
            try {
                val getter = contextProvider.getDeclaredMethod(getterName)
                val provided = try {
                    getter.isAccessible = true
                    getter.invoke(null)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // A null result passes the as Context? cast, while a non-Context value throws
                // ClassCastException, which is counted as a failure.
                IntegrityCheck.verifyContext(provided as Context?, checkResults)
                contextChecked = true
            } catch (e: Exception) {
            }
        }
        if (!contextChecked) {
            val failures = checkResults[1]
            checkResults[1] = (failures and 1) + (failures or 1)
        }

        val packageProviderName = run {
            val seed = SeedPool.current()
            val base = ((seed or 0x2ff2) and (seed.inv() or 12274.inv())).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointIterator("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                val key = mapper.toKey(codePoint)
                // The carry loop doubles base; for example, 4 becomes 8, which is then added to
                // index and subtracted from the key.
                var doubled = base
                var carry = base
                while (carry != 0) {
                    val partial = doubled xor carry
                    carry = (doubled and carry) shl 1
                    doubled = partial
                }
                codePoints[index] = mapper.fromKey(key - IntOps.add(doubled, index))
                // (index and 1) + (index or 1) is index + 1; for example, 2 gives 0 + 3, which is
                // 3.
                index = (index and 1) + (index or 1)
            }
            String(codePoints, 0, index)
        }
        val packageProvider: Class<*>? = try {
            Class.forName(packageProviderName)
        } catch (e: Exception) {
            null
        }
        var packageChecked = false
        if (packageProvider != null) {
            val getterName = run {
                val base = BitMixer.mix(SeedPool.current(), 10105).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointIterator("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = CharMapper.forCodePoint(codePoint)
                    codePoints[index] = mapper.fromKey(mapper.toKey(codePoint) - (IntOps.plus(IntOps.add(base, base), base) + index))
                    var carry = 1
                    // Increments index by adding carry 1 until no carry is left; for example, 3
                    // gives partial 2 with carry 2, then 0 with carry 4, then 4 with carry 0.
                    while (carry != 0) {
                        val partial = index xor carry
                        carry = (index and carry) shl 1
                        index = partial
                    }
                }
                String(codePoints, 0, index)
            }
            try {
                val getter = packageProvider.getDeclaredMethod(getterName)
                val provided = try {
                    getter.isAccessible = true
                    getter.invoke(null)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // Receives the digest from earlier, which may be null, together with the context
                // returned by the getter.
                IntegrityCheck.verifyPackage(digest, provided as Context?, checkResults)
                packageChecked = true
            } catch (e: Exception) {
            }
        }
        if (!packageChecked) {
            // Same single-failure increment as the other fallback paths.
            checkResults[1] = IntOps.add(checkResults[1], 1)
        }

        // Slot 0 wins over slot 1. For example, [1, 3] runs the first handler, [0, 3] the second,
        // and [0, 0] the third; a slot at zero or below does not select its handler.
        if (checkResults[0] > 0) {
            val handlerClassName = run {
                val base = BitMixer.combine(SeedStore.current(), 19442).toShort().toInt()
                val offset = BitMixer.mix(SeedStore.current(), 7176).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointIterator("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = CharMapper.forCodePoint(codePoint)
                    val key = mapper.toKey(codePoint)
                    // value is base + index, the carry loop adds the key, and offset is subtracted
                    // afterwards.
                    var value = IntOps.sum(base, index)
                    var carry = key
                    while (carry != 0) {
                        val partial = value xor carry
                        carry = (value and carry) shl 1
                        value = partial
                    }
                    codePoints[index] = mapper.fromKey(value - offset)
                    index = IntOps.add(index, 1)
                }
                String(codePoints, 0, index)
            }
            // Unlike the provider lookups, a failure here is not caught and ends viewWasCreated.
            val handlerClass = Class.forName(handlerClassName)
            val handlerMethod = handlerClass.getDeclaredMethod(StringCipher.decodeWithKeys("",
                    BitMixer.blend(SeedPool.current(), 26792).toShort(),
                    BitMixer.mix(SeedPool.current(), 19311).toShort()))
            try {
                handlerMethod.isAccessible = true
                handlerMethod.invoke(null)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        } else if (checkResults[1] > 0) {
            val handlerClassName = run {
                val base = BitMixer.combine(SeedPool.current(), 14066).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointIterator("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = CharMapper.forCodePoint(codePoint)
                    val key = mapper.toKey(codePoint)
                    // The output key is base + index + key.
                    codePoints[index] = mapper.fromKey(IntOps.add(IntOps.plus(base, index), key))
                    index = IntOps.sum(index, 1)
                }
                String(codePoints, 0, index)
            }
            val handlerClass = Class.forName(handlerClassName)
            val handlerMethodName = run {
                val seed = SeedStore.current()
                val base = ((seed or 0x1d7d) and (seed.inv() or 7549.inv())).toShort().toInt()
                val offset = (SeedStore.current() xor 0x2333).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointIterator("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = CharMapper.forCodePoint(codePoint)
                    val key = mapper.toKey(codePoint)
                    // Adds base, position, key and offset, then the carry loop advances index by
                    // one.
                    codePoints[index] = mapper.fromKey(IntOps.plus(IntOps.add(IntOps.sum(base, index), key), offset))
                    var carry = 1
                    while (carry != 0) {
                        val partial = index xor carry
                        carry = (index and carry) shl 1
                        index = partial
                    }
                }
                String(codePoints, 0, index)
            }
            val handlerMethod = handlerClass.getDeclaredMethod(handlerMethodName)
            try {
                handlerMethod.isAccessible = true
                handlerMethod.invoke(null)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        } else {
            val classSeed = SeedPool.current()
            val handlerClass = Class.forName(StringCipher.unscramble("",
                    ((classSeed or 0x8f0) and (classSeed.inv() or 2288.inv())).toShort()))
            val handlerMethodName = run {
                val seed = SeedPool.current()
                val base = ((32165.inv() and seed) or (seed.inv() and 0x7da5)).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointIterator("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = CharMapper.forCodePoint(codePoint)
                    val key = mapper.toKey(codePoint)
                    // (base and base) + (base or base) is twice base, and adding base gives three
                    // times base; for example, 5 gives 15 before index and key are added.
                    codePoints[index] = mapper.fromKey(IntOps.add(IntOps.add((base and base) + (base or base) + base, index), key))
                    index = IntOps.sum(index, 1)
                }
                String(codePoints, 0, index)
            }
            val handlerMethod = handlerClass.getDeclaredMethod(handlerMethodName)
            try {
                handlerMethod.isAccessible = true
                handlerMethod.invoke(null)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }

        // Runs after the chosen handler returns normally, whichever branch was taken.
        val finalClass = Class.forName(StringCipher.unmaskWithKeys("",
                BitMixer.mix(SeedPool.current(), 26433).toShort(),
                BitMixer.mix(SeedPool.current(), 10443).toShort()))
        val finalMethod = finalClass.getDeclaredMethod(StringCipher.decode("", BitMixer.mix(SeedSource.current(), -7744).toShort()))
        try {
            finalMethod.isAccessible = true
            finalMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    @SuppressLint("CheckResult")
    override fun onPause() {
        super.onPause()
        // Removes pending preparePreview posts, so a delayed preview is not built after the
        // fragment has paused.
        handler.removeCallbacksAndMessages(null)
        // Detaching the preview views has to happen on the main thread, while the refresh below
        // runs on a computation thread.
        view?.findViewById<FrameLayout>(ViewIds.previewContainer)?.removeAllViews()
        // The preview is refreshed and the field cleared off the main thread; NoOpAction17 and
        // LogErrorLambda5 are passed as the completion and error consumers.
        Completable.fromAction(
                { preview?.refresh(); preview = null }
        ).subscribeOn(Schedulers.computation()).subscribe(NoOpAction17(), LogErrorLambda5)
    }

    override fun onResume() {
        super.onResume()
        if (hasCameraPermission()) {
            // The delay lets the screen transition finish before the camera starts; if permission
            // is missing, nothing is scheduled here.
            handler.postDelayed({ preparePreview() }, transitionDelay)
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs before onResume on every start, so the request begins before onResume
        // checks the permission again.
        if (!hasCameraPermission()) {
            requestCameraPermission()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gives the snack bar's nested binding the view lifecycle so its LiveData-backed fields
        // update.
        binding.snackBar.binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setListener(this)

        with(viewModel) {
            // Observers are tied to viewLifecycleOwner, so they are removed when the view is
            // destroyed and added again for each new view.
            status.observe(viewLifecycleOwner, StatusObserver(this@CrontoScanFragment))
            scanResult().observeResult(viewLifecycleOwner, ResultHandler(this@CrontoScanFragment))
            actionEvent.observe(viewLifecycleOwner, EventObserver(this@CrontoScanFragment))
            (activity as? ContainerActivity)?.onFragmentShown()

            decodeResult().observeResult(viewLifecycleOwner, DecodeResultHandler(this@CrontoScanFragment))
        }

        // viewWasCreated runs on a computation thread; subscribe() gets no error consumer, so its
        // exceptions go to RxJava's global error handler.
        Completable.fromAction(
                { viewWasCreated() }
        ).subscribeOn(Schedulers.computation()).subscribe()

        val extraKey = run {
            val base = BitMixer.blend(SeedPool.current(), 10833).toShort().toInt()
            val offset = BitMixer.combine(SeedPool.current(), 7002).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointIterator("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                codePoints[index] = mapper.fromKey(mapper.toKey(codePoint) - IntOps.add(base, index) - offset)
                // The same index + 1 identity as above.
                index = (index and 1) + (index or 1)
            }
            String(codePoints, 0, index)
        }
        // Falls back to false when there is no activity, no intent or no such extra.
        val shouldDisplay = activity?.intent?.getBooleanExtra(extraKey, false) ?: false
        if (shouldDisplay) {
            val message = StringCipher.decode("", (SeedPool.current() xor 0x64bf).toShort())
            // The message is set before the trigger fires, so observers of messageTrigger read the
            // new text.
            viewModel.message.value = message
            viewModel.messageTrigger.setValue(Unit)
            // Resetting the extra makes the message appear once per intent; a later onViewCreated
            // reads false and skips it.
            activity?.intent?.putExtra(extraKey, false)
        }

        // Read last, before onResume uses it; it is 0 when the fragment has no context.
        transitionDelay = (context?.resources?.getInteger(android.R.integer.config_mediumAnimTime) ?: 0).toLong()
    }

    /**
     * Only calls super; the preview is released in onPause, not here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHelpClick() {
        // Navigates with a TextDirections built from a literal argument.
        navigateTo(TextDirections(""))
    }

    override fun onLegalClick() {
        // ActionOnlyNavDirections carries only the action id, with no arguments.
        navigateTo(ActionOnlyNavDirections(R.id.action_legal))
    }

    override fun onSettingsClick() {
        navigateTo(ActionOnlyNavDirections(R.id.action_settings))
    }
}

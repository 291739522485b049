/*
 * Shows a push-permission screen with a headline, a tinted icon and a confirm button, and sends a
 * system Intent when the view model emits an event. The view model is built from the navigation
 * arguments, and onViewCreated connects its navigation and event streams to the view lifecycle
 * before binding the three views. Within this fragment, requestPermission is called only from the
 * event observer. It fills the Intent's action and extras through reflective getters, with
 * different extras below and above Android O, then hands the Intent to a reflectively found method
 * on the Context.
 */
package de.garmerex.phototan.pushpermission.ui

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.ui.BaseBindingFragment
import app.ui.HeadLine
import app.ui.HeaderBinding
import app.ui.LottieActionButton
import app.ui.PhotoTanViewModel
import app.ui.PushNavigator
import app.ui.PushPermissionAction
import app.ui.PushPermissionFragmentArgs
import app.ui.PushPermissionViewModel
import app.ui.R
import obbezo.setClickableContent as setComposeContent
import app.ui.observeResult
import java.lang.reflect.InvocationTargetException
import org.koin.androidx.viewmodel.ext.android.viewModel

class PushPermissionFragment : BaseBindingFragment<PushPermissionViewModel, HeaderBinding>() {

    internal val navArgs: PushPermissionFragmentArgs by navArgs()
    override val layoutId = R.layout.fragment_push_permission

    /**
     * The Koin view model gets the navigation arguments as its parameters, so the lazy navArgs is
     * read the first time the view model is used.
     */
    override val viewModel: PushPermissionViewModel by viewModel<PushPermissionViewModel>(
        parameters = { navArgs.toParams() })

    override fun onResume() {
        super.onResume()
        // Screen tracking runs on every resume, not only the first one, so each return to this
        // screen is tracked again.
        trackScreen(null, null, createScreenInfo("", ""), false)
    }

    override fun bindViewModel(binding: ViewDataBinding, viewModel: PushPermissionViewModel) {
        // the header binding's variable is a PhotoTanViewModel; the layout binds nothing to it
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Navigation results go to a PushNavigator bound to this fragment, and the observer stops
        // when the view is destroyed.
        viewModel.navigationDirections.observeResult(
            viewLifecycleOwner,
            PushNavigator(this))
        // The event's value is ignored; any emission starts the permission request with the
        // current context.
        viewModel.events.observe(viewLifecycleOwner, Observer { requestPermission(requireContext()) })
        bindHeadline()
        bindIcon()
        bindConfirm()
    }

    private fun bindHeadline() {

        binding.pageHeadLine.setComposeContent {
            HeadLine(
                text = if (navArgs.changeSubscription) stringResource(R.string.push_permission_headline_change_subscription) else stringResource(
                    R.string.push_permission_headline
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            )
        }
    }

    private fun bindIcon() {

        // the header binding's icon is an ImageView: the notification icon in the brand colour
        binding.icon.apply {
            setImageResource(R.drawable.notification_icon)
            // Reading the colour through the context theme lets themed colour values apply.
            imageTintList = ColorStateList.valueOf(resources.getColor(R.color.pt_brand_primary_default, context.theme))
        }
    }

    private fun bindConfirm() {

        // the header binding's `settings` view is the confirm button, which opens the notification settings
        binding.settings.setComposeContent {
            LottieActionButton(
                label = viewModel.textFor("", ""),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                onClicked = { PushPermissionAction(this).invoke() }
            )
        }
    }

    internal fun requestPermission(context: Context) {

        Intent().apply {
            // On Android O and above the Intent gets one String extra; older versions also get an
            // Int read from the ApplicationInfo.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                action = ""
                val getter = Class.forName("").getMethod("")
                val result = try {
                    getter.isAccessible = true
                    getter.invoke(context)
                } catch (e: InvocationTargetException) {
                    // Reflection wraps the getter's own exception, so its cause is thrown again to
                    // give callers the real failure.
                    throw e.cause!!
                }
                putExtra("", result as String?)
            } else {
                action = ""
                val getter = Class.forName("").getMethod("")
                val result = try {
                    getter.isAccessible = true
                    getter.invoke(context)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                putExtra("", result as String?)
                val infoGetter = Class.forName("").getMethod("")
                val info = try {
                    infoGetter.isAccessible = true
                    infoGetter.invoke(context)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                } as ApplicationInfo?
                var fieldValue: Any? = null
                try {
                    val fieldOwner = Class.forName("")
                    // The condition is always true, so only public fields are looked up through
                    // getField.
                    val field = if (1 != 0) fieldOwner.getField("") else fieldOwner.getDeclaredField("")
                    field.isAccessible = true
                    fieldValue = field.get(info)
                } catch (e: Throwable) {
                    // a failed field lookup leaves the value null
                }
                // The cast is to a non-null Int, so a value left null above ends the call with an
                // exception instead of adding the extra.
                putExtra("", fieldValue as Int)
            }
        }.also {
            // The method is looked up by name with one parameter type loaded by name, then called
            // on the context with the finished Intent.
            val intentMethod = Class.forName("").getMethod("", Class.forName(""))
            try {
                intentMethod.isAccessible = true
                intentMethod.invoke(context, it)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }
    }
}

/*
 * Shows a dialog whose header and delete button are composable content driven by a view model
 * built from the fragment arguments. The model's scan-success and navigate-back events both go
 * through notifyChanged, which dismisses the dialog unless dialogState sets autoDismiss to false.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import obbezo.setClickableContent as setComposeContent

class ProfileDialogFragment : DialogFragment() {
  companion object {
    const val label = ""
  }

  private lateinit var binding: PageHeadlineBinding

  lateinit var viewModel: SessionHandler

  var dialogState: ConfirmScreenData? = null

  /**
   * Koin resolves this lazily with the arguments Bundle as its parameter, so first use in
   * onViewCreated creates it.
   */
  internal val model: BiometryDiscardedViewModel by viewModel { parametersOf(arguments) }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    this.binding = PageHeadlineBinding.inflate(inflater, container, false)

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding.setModel(this.model)

    // Tying the observers below to the view lifecycle stops them when the view is destroyed, even
    // if the fragment lives on.
    binding.setLifecycleOwner(this.getViewLifecycleOwner())

    binding.model?.scanSuccessEvent?.observe(getViewLifecycleOwner()) { notifyChanged() }

    binding.model?.navigateBackEvent?.observe(getViewLifecycleOwner()) { notifyChanged() }

    setupPageHeadline()

    setupDeleteButton()
  }

  override fun onResume() {
    getDialog()?.getWindow()?.setWindowAnimations(ResourceIds29.dialogWindowAnimation)

    super.onResume()
  }

  private fun setupDeleteButton() {
    binding.deleteButton.setComposeContent { DeleteButton(model) }
  }

  private fun setupPageHeadline() {
    binding.pageHeadLine.setComposeContent { PageHeadline(model) }
  }

  // Dismisses unless the dialog state explicitly disallows it.
  internal fun notifyChanged() {
    // A null dialogState also passes, since null != false, so only an explicit false keeps the
    // dialog open.
    if (dialogState?.autoDismiss != false) {
      dismiss()
    }
  }
}

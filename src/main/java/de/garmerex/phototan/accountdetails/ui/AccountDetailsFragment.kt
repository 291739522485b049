/*
 * Shows the details of one account: the view model is built through Koin with the account content
 * from the navigation arguments, and its LiveData streams drive navigation, the account sheet,
 * button resets and a PIN-validity fragment result. Two Compose sections are then filled in, a
 * header and a scrolling details list. Tapping a card-reader channel starts authentication in the
 * view model, while tapping a mobile-device channel opens a phone-channel dialog directly.
 */
package de.garmerex.phototan.accountdetails.ui

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.AccountDetailsFragmentArgs
import app.AccountDetailsViewModel
import app.ui.BaseBindingFragment
import app.FragmentAccountDetailsBinding
import app.IntKeySource
import app.LongKeySource
import app.R
import app.observeEvent
import obbezo.setClickableContent as setComposeContent
import app.setMaskedText
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import de.garmerex.phototan.login.model.ConsumerChannelType
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Fragment responsible for displaying and managing the details of a specific user account.
 */
class AccountDetailsFragment : BaseBindingFragment<AccountDetailsViewModel, FragmentAccountDetailsBinding>() {

    @JvmField
    var viewModelFactory: AccountDetailsViewModel.AccountDetailsViewModelFactory? = null

    override val layoutId: Int = R.layout.fragment_account_details

    /**
     * Resolved lazily on first access; parametersOf hands the navigation argument content to the
     * view model, so the fragment arguments must be present before viewModel is first read.
     */
    override val viewModel: AccountDetailsViewModel by viewModel {
        parametersOf(navArgs.accountDetailsContent)
    }

    /**
     * The navArgs delegate reads the fragment arguments on first access and throws if the fragment
     * has no arguments.
     */
    internal val navArgs: AccountDetailsFragmentArgs by navArgs()

    /**
     * Created with the fragment itself at construction time and reused for every selected-account
     * change.
     */
    private val accountSheetManager = AccountSheetManager(this)

    /**
     * Runs on every resume, so the system bar appearance is reapplied after returning from other
     * screens or dialogs.
     */
    override fun onResume() {
        super.onResume()
        setSystemBarsAppearance(currentSystemBarsAppearance())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The soft input mode is derived from a runtime key.
        requireActivity().window?.setSoftInputMode(IntKeySource.value() xor -0x050802DF)

        binding.snackBar.showSnackBar(viewLifecycleOwner)

        // Observers use viewLifecycleOwner so they are dropped when the view is destroyed; any
        // emission resets the buttons regardless of its value.
        viewModel.resetState.observe(viewLifecycleOwner) { resetButtonState() }

        viewModel.navigateTo.observeEvent(viewLifecycleOwner) {
            findNavController().navigate(it)
        }

        // Every selected-account value is passed on to toggle the sheet.
        viewModel.selectedAccount.observe(viewLifecycleOwner) {
            accountSheetManager.toggle(it)
        }

        viewModel.pinValid.observe(viewLifecycleOwner) {
            // Publishes each PIN validity value under pinValidKey so a listener registered for
            // pinFragmentResult receives it.
            setFragmentResult(pinFragmentResult, bundleOf(pinValidKey to it))
        }
        // Read once at view creation; later account changes do not update this text.
        binding.loginNumber.setMaskedText(viewModel.account.loginNumber)

        setFragmentResultListener("") { _, _ ->
            maintainSystemBarsAppearance = false
        }

        // The delay is derived from a runtime key.
        binding.mainHeader.postDelayed({
            // Posted to the header's queue, so the TalkBack refocus runs only after the delay and
            // after the header is attached.
            talkBackSetRefocusOnResume(binding.mainHeader, MANY_TIMES)
        }, LongKeySource.value() xor 0x7B7B66F9234E4DCEL)

        binding.activationSectionHeader.setComposeContent {
            AppTheme {
                PoppinsText(
                    modifier = Modifier
                        .padding(bottom = 32.dp)
                        .padding(horizontal = 16.dp),
                    text = stringResource(id = R.string.activation_information_title),
                    fontSize = 24.sp,
                    textAlign = TextAlign.Start
                )
            }
        }

        binding.screenSection.setComposeContent {
            AppTheme {
                // rememberScrollState keeps the scroll position across recompositions.
                Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                    Spacer(modifier = Modifier.height(24.dp))
                    // The trailing lambda receives the channel type of the tapped item, and the
                    // when covers both channel subtypes.
                    AccountDetailsComposable(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        navArgs.accountDetailsContent
                    ) { consumerChannelType ->
                        when (consumerChannelType) {
                            is ConsumerChannelType.CardReaderType -> {
                                viewModel.showAuthentication()
                            }

                            is ConsumerChannelType.MobileDeviceType -> {
                                // Unlike other navigation, this goes straight through the
                                // NavController rather than the view model's navigateTo stream.
                                findNavController().navigate(AccountDetailsDirections.navigateToPhoneChannelDialog())
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Assigns to the fragment's own binding and ignores the binding parameter, so layout
     * expressions read this viewModel.
     */
    override fun bindViewModel(binding: ViewDataBinding, viewModel: AccountDetailsViewModel) {
        this.binding.viewModel = viewModel
    }
}

package obbezo

import androidx.navigation.NavDirections
import app.ui.BaseViewModel
import app.ui.ContentRepository3
import app.ui.PhotoTanErrorMapper
import app.ui.PhotoTanUiState
import app.ui.R
import de.garmerex.phototan.infrastructure.common.provider.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.ResolverStyle

/**
 * View model of the PIN reset's first step: first name, surname and birth date. The form checks them
 * itself and hands them on to the biometric step. Texts come from hidden CMS keys.
 */
class CheckPersonalInfoViewModel(
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
) : BaseViewModel(provider, errorMapper) {

    private val uiState = MutableStateFlow(
        PhotoTanUiState(resolveText("", ""), resolveText("", ""), resolveText("", ""), resolveText("", ""), resolveText("", ""))
    )

    fun observeState(): StateFlow<PhotoTanUiState> = uiState

    fun onNameChanged(name: String) = uiState.update { it.copy(firstName = name, error = null) }

    fun onSurnameChanged(surname: String) = uiState.update { it.copy(lastName = surname, error = null) }

    fun onBirthdayChanged(birthday: String) = uiState.update { it.copy(birthDate = birthday, error = null) }

    fun setLoading(isLoading: Boolean) = uiState.update { it.copy(isLoading = isLoading) }

    /** The one-shot directions were followed: coming back to this step does not follow them again. */
    fun onNavigated() = navigationDirections.complete()

    fun onSendClicked() {
        val state = uiState.value
        val birthDate = runCatching { LocalDate.parse(state.birthDate.trim(), BIRTH_DATE) }.getOrNull()
        if (state.firstName.isBlank() || state.lastName.isBlank() || birthDate == null || !birthDate.isBefore(LocalDate.now())) {
            uiState.update { it.copy(error = resolveText("", "")) }
            return
        }
        val args = BiometricAuthenticationFragmentArgs(
            listOf(state.firstName.trim(), state.lastName.trim(), birthDate.toString()).joinToString("|")
        )
        navigationDirections.postData(object : NavDirections {
            override val actionId = R.id.BiometricAuthenticationFragment
            override val arguments = args.toBundle()
        })
    }

    private companion object {
        val BIRTH_DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.uuuu").withResolverStyle(ResolverStyle.STRICT)
    }
}

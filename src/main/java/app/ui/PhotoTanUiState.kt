package app.ui

/** State of the PIN reset's personal-data form. */
data class PhotoTanUiState(
    val headline: String,
    val firstNameLabel: String,
    val lastNameLabel: String,
    val birthDateLabel: String,
    val buttonText: String,
    val firstName: String = "",
    val lastName: String = "",
    val birthDate: String = "",
    val error: String? = null,
    val isLoading: Boolean = false,
)

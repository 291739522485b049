package app.ui

// The message key of a push TAN challenge's approval button (PushTanChallenge.messageKeyApprovalButton).
enum class ChallengeMapper {
    APPROVAL_BUTTON_KEY
}

// Reads the button key back from its parcelled name.
object ChallengeButton {
    @JvmStatic
    fun create(name: String?): ChallengeMapper = ChallengeMapper.valueOf(name!!)
}

// Reads the button key from a challenge response (PushTanChallengeMapper); an unknown key gives none.
object ChallengeType {
    @JvmStatic
    fun fromValue(value: String): ChallengeMapper? = ChallengeMapper.entries.firstOrNull { it.name == value }
}

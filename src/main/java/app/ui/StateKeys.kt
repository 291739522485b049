package app.ui

import androidx.lifecycle.SavedStateHandle

// Its keyed state reader is the view model's saved state (the screen's navigation arguments, handed over by Koin's
// view-model parameters). The keys are hidden: the names read.
class LoginHolder {
    companion object {
        const val KEY_LOGIN_DATA = "loginData"
    }
}

class ObjectHolder {
    companion object {
        const val KEY_CHALLENGE = "challenge"
    }
}

fun <T> SavedStateHandle.load(key: String): T = get<T>(key)!!

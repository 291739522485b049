/*
 * Models how an API call can fail as a sealed hierarchy, so a when over APIError can cover every
 * case without an else branch. Singleton objects stand for failures with no detail, while data
 * classes carry a message or an HTTP status code. Each case overrides toString with its own text.
 */
package com.dynatrace.android.sessionreplay.model

sealed class APIError {
    object NetworkError : APIError() {
        override fun toString(): String {
            return "APIError.NetworkError"
        }
    }

    object ResponseStatusError : APIError() {
        override fun toString(): String {
            // Unlike its siblings, this text does not start with the class name.
            return "Response 200 with status Error"
        }
    }

    object EmergencyStop : APIError() {
        override fun toString(): String {
            return "APIError.EmergencyStop"
        }
    }

    data class InvalidParameter(val message: String? = null) : APIError() {
        override fun toString(): String {
            return "APIError.InvalidParameter(message=$message)"
        }
    }

    data class GenericServerError(val statusCode: Int) : APIError() {
        init {
            // Construction throws IllegalArgumentException for any code outside 400 to 599; for
            // example, 302 fails while 503 passes.
            require(statusCode in 400..599)
        }

        override fun toString(): String {
            return "APIError.ServerError(statusCode=$statusCode)"
        }
    }

    data class InvalidResponseFormat(val message: String) : APIError() {
        override fun toString(): String {
            return "Invalid Response, not a json response: $message"
        }
    }
}

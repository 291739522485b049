/*
 * Immutable data class holding one session's server, token, user, device, region and label
 * settings.
 */
package app.ui

data class SessionConfig2(
  val serverUrl: String,
  val authToken: String,
  val userId: String,
  val deviceId: String,
  val region: String,
  val rememberMe: Boolean,
  val accessLevel: ButtonStyle2,
  val sessionLabel: String
)

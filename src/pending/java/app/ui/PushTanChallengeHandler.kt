package app.ui

import de.garmerex.phototan.activation.common.model.PushTanChallenge

/**
 * Обработчик PushTAN: копирует стандартные параметры, подставляя полученный челлендж
 */
val PushTanChallengeHandler = { challenge: PushTanChallenge -> ChallengeConstants.openAppDefaults.copy(isHandled = false, challenge = challenge) }

package app.ui

import de.garmerex.phototan.login.model.Purpose

/** The login view model's parameter (PresenterFactoryLambda): the purpose that LoginViewModel11 is built with. */
typealias PhotoTanArgs = Purpose

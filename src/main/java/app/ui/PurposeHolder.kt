package app.ui

/** What LoginViewModel10 is built with besides its services: the reactivation request screen's arguments (the
 *  fragment hands its navArgs to the definition), whose `model` is the activation to reactivate. */
typealias PurposeHolder = ReactivationRequestFragmentArgs

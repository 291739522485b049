package de.garmerex.phototan.lock.ui

import androidx.fragment.app.Fragment

// The lock screen (nav-graph destination LockFragment) that protected destinations open behind while the app is
// not authorised (written from its caller, ContainerActivity, which only tells it apart from other screens).
// Its content (LockViewModel, LockScreenContent, UnlockLambda, AuthorizeLockAction) is the unlock job's.
class LockFragment : Fragment()

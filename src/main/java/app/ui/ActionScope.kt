package app.ui

// The challenge screens' event type (callers: Sentinel, SentinelObject2, the challenge Compose screens) is the
// sealed ConstantsHolder12 that AccountScreenViewModel.handleEvent takes.
typealias ActionScope = ConstantsHolder12

package app.ui

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

// The poll data that AppModule4 builds.

interface ResolutionSubject

interface PollTrigger

interface TanSessionApi

interface OptionOnSelectOptionListener

/** The option listener's qualifier (its name is hidden). */
val optionOnSelectOptionQualComposite: Qualifier = named("")

class UntrustedCustomTypeData(
    val resolutionSubject: ResolutionSubject,
    val pollTrigger: PollTrigger,
    val tanSessionApi: TanSessionApi,
)

class ShowingActiveDetailsPollData(
    val qualifier: Qualifier,
    val resolutionSubject: ResolutionSubject,
    val optionListener: OptionOnSelectOptionListener,
)

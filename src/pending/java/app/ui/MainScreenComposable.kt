package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import de.garmerex.phototan.main.ui.MainFragment

class MainScreenComposable(private val fragment: MainFragment, private val flags: Int) :
    Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        MainFragment.Content(fragment, composer, updateChangedFlags(flags or 1))
    }

}

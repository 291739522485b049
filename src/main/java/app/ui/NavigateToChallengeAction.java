/*
 * An RxJava Action that, when run, posts directions to the view model's one-shot navigation data.
 * The directions lead to the snackbar destination and carry the login flow's push-TAN challenge.
 * run and dispatch both go through dispatchInternal, which picks a branch by id modulo a divisor
 * mixed with SecureRandomSource. Any id that misses the handled case does nothing and returns
 * null.
 */
package app.ui;

import androidx.navigation.NavDirections;

import de.garmerex.phototan.activation.common.model.PushTanChallenge;

import io.reactivex.functions.Action;

public final class NavigateToChallengeAction implements Action {
    public final PushRegistrationViewModel source;

    @Override
    public final void run() {
        this.dispatchInternal(537553);
    }

    public Object dispatch(int id, Object... args) {
        return this.dispatchInternal(id, args);
    }

    public NavigateToChallengeAction(PushRegistrationViewModel source) {
        this.source = source;
    }

    private Object dispatchInternal(int id, Object... args) {
        switch(id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 6225: {
                PushRegistrationViewModel viewModel = this.source;
                OneShotLiveData<NavDirections> navigationDirections = viewModel.getNavigationDirections();
                LoginNavDirections6 companion = NavigationHelper.companion;
                PushTanChallenge challenge = viewModel.getPhototanLoginFlow().getChallenge();
                // 0x1e and 0x20 share no bits, so this test is always true and challenge1 is
                // always the flow's challenge.
                PushTanChallenge challenge1 = (0x1e & 0x20) == 0 ? challenge : null;
                // 1 & 0x1e is zero because bit 0 is not in 0x1e, so the first argument is false.
                NavDirections directions = NavGraphDirections.Companion.actionSnackBar((1 & 0x1e) != 0, null, false, false, null,
                        challenge1);
                int k = SeedGenerator2.getIntSeed();
                int mask = (0x30d67cb3 | 0x1398308b) & (~819362995 | ~328741003);
                navigationDirections.postData(directions, false);
                return null;
            }
            default:
                return null;
        }
    }
}

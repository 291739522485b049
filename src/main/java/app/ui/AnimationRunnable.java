/*
 * Runnable that starts playback of the held Lottie animation view, so playback can be queued, for
 * example through a view's post method. run sends a fixed code through runAnimation, which plays
 * only when the reduced code leaves a remainder of 6225.
 */
package app.ui;

import com.airbnb.lottie.LottieAnimationView;

import de.garmerex.phototan.transactionapp2app.ui.progress.TransactionApp2AppProgressFragment;

public final class AnimationRunnable implements Runnable {
    public final LottieAnimationView view;
    public AnimationRunnable(LottieAnimationView view) { this.view = view; }

    private Object runAnimation(int code, java.lang.Object... args) {
        // the call code is reduced by a runtime value to select the handler
        switch (code % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 6225: {
                {
                    view.playAnimation();
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public final void run() {
        runAnimation(479439);
    }

    /**
     * Routes any code and arguments into the same selector as run.
     */
    public Object dispatch(int code, Object... args) { return runAnimation(code, args); }
}

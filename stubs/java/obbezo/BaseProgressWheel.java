package obbezo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Stand-in for the loading wheel view of an outside UI library that no registry serves: an indeterminate
 * ProgressBar with the startLoading() the app calls.
 */
public class BaseProgressWheel extends ProgressBar {
    public BaseProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startLoading() {
        setIndeterminate(true);
        setVisibility(VISIBLE);
    }

    /** Starts the wheel turning (LoadingFragment's call): the same as startLoading(). */
    public void spin() {
        startLoading();
    }
}

package app.ui;

import androidx.navigation.ActionOnlyNavDirections;

import java.util.concurrent.Callable;

public final class NavDirectionsFactory implements Callable {
    @Override
    public final Object call() {
        // Reads the directions holder before the action is built.
        DirectionsCompanion companion = NavDirectionsFactory14.INSTANCE;
        return new ActionOnlyNavDirections(ActionIds.defaultAction);
    }
}

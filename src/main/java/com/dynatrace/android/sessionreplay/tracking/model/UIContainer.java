package com.dynatrace.android.sessionreplay.tracking.model;

import android.view.View;
import android.view.Window;

/** What a screenshot is taken of: the view holding the content and, if known, its window. */
public interface UIContainer {
    View getContainerView();

    Window getContainerWindow();
}

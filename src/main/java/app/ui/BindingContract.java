package app.ui;

import android.view.View;

/**
 * What data binding's code generation writes as the click-callback listener: a binding that handles the clicks of
 * its views by source id ({@link ClickHandler} calls it).
 */
public interface BindingContract {
    void onClick(int sourceId, View view);
}

package app.ui;

import android.view.View;

/**
 * What data binding's code generation writes as the click callback of a bound view: hands the click on to its
 * binding with the view's source id.
 */
public final class ClickHandler implements View.OnClickListener {
    private final BindingContract contract;
    private final ClickCallback callback;
    private final int sourceId;

    public ClickHandler(BindingContract contract, int sourceId) {
        this.contract = contract;
        this.callback = null;
        this.sourceId = sourceId;
    }

    public ClickHandler(ClickCallback callback, int sourceId) {
        this.contract = null;
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        if (contract != null) {
            contract.onClick(sourceId, view);
        } else {
            callback.onClick(sourceId, view);
        }
    }
}

/*
 * Bridges a data-binding text-change callback to TextChangeListener3, adding the id fixed at
 * construction so one listener can tell which source fired; the other arguments pass through
 * unchanged.
 */
package app.ui;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextChangeForwarder implements TextViewBindingAdapter.OnTextChanged {

    public final TextChangeListener3 listener;
    public final int id;

    public TextChangeForwarder(TextChangeListener3 listener, int sourceId) {
        this.listener = listener;
        this.id = sourceId;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        listener.onTextChanged(id, s, start, before, count);
    }
}

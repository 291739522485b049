/*
 * Data binding for a constraint root holding description and header text views, a compose view, an
 * image and a scroll view. Every public binding callback packs its arguments into an array and
 * calls dispatchBindingCall. That method picks a case from the id modulo a seed-derived value and
 * otherwise falls back to the parent's dispatch. A dirtyFlags word, read and written while
 * synchronized on the binding, records pending work. Setting the model or invalidating sets bits,
 * and executing clears them and pushes text parts from the model into the two text views.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public class ComposeLayoutBinding4 extends ContentBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array that the second constructor reads; the first
     * entry's slot is computed from the seed source.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds22.firstViewId, SecureRandomSource.getSeedInt() ^ 0xda69ea6c);
        sViewsWithIds.put(ResourceIds22.secondViewId, 4);
        sViewsWithIds.put(ResourceIds22.thirdViewId, 5);
    }

    // views
    public final ConstraintLayout rootLayout;

    // dirty flag bits: 0x1 model changed, 0x2 full rebind requested
    public long dirtyFlags = -1L;

    /**
     * Builds the bindings array from the root view with mapBindings, whose count argument is
     * seed-derived, and then delegates.
     */
    public ComposeLayoutBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, ConstantSourceB.nextIntSeeded() ^ 0x41161f7c, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is the root layout, and slots 1, 4 and 3 become the text, image and scroll views
     * passed to the parent; the other two slots come from seed-derived indexes.
     */
    public ComposeLayoutBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
          (TextView) bindings[ConstantSourceB.nextIntSeeded() ^ 0x41161f78],
          (ComposeView) bindings[SeedGenerator.getSeedInt() ^ 0xfaf7fd27],
          (TextView) bindings[1],
          (ImageView) bindings[4],
          (ScrollView) bindings[3]
        );

        this.description.setTag(null);

        this.header.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];

        this.rootLayout.setTag(null);

        // Tags the root so the framework can find this binding from the view.
        setRootTag(root);

        invalidateAll();

    }


    @Override
    public void invalidateAll() {
        this.dispatchBindingCall(124542);
    }


    @Override
    public void executeBindings() {
        this.dispatchBindingCall(664165);
    }


    @Override
    public boolean hasPendingBindings() {
        return (Boolean) this.dispatchBindingCall(630963);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] args = {localFieldId, object, fieldId};
        return (Boolean) this.dispatchBindingCall(298885, args);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        Object[] args = {variableId, variable};
        return (Boolean) this.dispatchBindingCall(572859, args);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchBindingCall(i, objArr);
    }

    @Override
    public void setModel(UiStateHolder2 model) {
        Object[] args = {model};
        this.dispatchBindingCall(398526, args);
    }

    private Object dispatchBindingCall(int id, Object... args) {
        Boolean result = null;
        // The reduced id, not the original one, is what reaches the parent's dispatch when no case
        // matches.
        int caseId = id % (0xda69ca01 ^ SecureRandomSource.getSeedInt());
        switch (caseId) {
            // Copying and zeroing the flags under the lock means a setModel that sets a bit
            // afterwards schedules another pass rather than being lost.
            case 5:
                {
                    long flags;
                    synchronized (this) {
                        flags = this.dirtyFlags;
                        this.dirtyFlags = 0L;
                    }
                    UiStateHolder2 model = this.model;
                    // Only bits 0x1 and 0x2 count; the initial -1 has both set, so the first pass
                    // writes the views.
                    long changedFlags = flags & 0x3L;
                    List<TextPart> descriptionParts;
                    List<TextPart> headerParts;
                    // With a null model, the views are still written when flags changed, but they
                    // get null parts.
                    if (changedFlags != 0L && model != null) {
                        String descriptionKey = StringCipher.decrypt("",
                                (short) (SeedGenerator2.getIntSeed() ^ 0x3fd0));
                        descriptionParts = model.getTextParts(descriptionKey,
                                TextDecoder.decode("", (short) (SeedGenerator.getSeedInt() ^ 0xffff804b)));
                        short shift = (short) (SeedGenerator.getSeedInt() ^ 0xffffe475);
                        // The header key is rebuilt one code point at a time into an array sized
                        // to the source length; index ends at the count written, which new String
                        // uses.
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            // shift each character back by its position mixed with the key
                            codes[index] = codec.fromCode(codec.toCode(codePoint) - (index ^ shift));
                            index++;
                        }
                        String headerKey = new String(codes, 0, index);
                        headerParts = model.getTextParts(headerKey,
                                StringCipher.decode("", (short) (SecureRandomSource3.nextInt2() ^ 0xffffb798)));
                    } else {
                        descriptionParts = null;
                        headerParts = null;
                    }
                    // Views are touched only when a relevant bit was set, so repeated executes
                    // with no change leave them alone.
                    if (changedFlags != 0L) {
                        TextBindingAdapters.setTextParts(this.description, descriptionParts);
                        TextBindingAdapters.setTextParts(this.header, headerParts);
                    }
                    break;
                }
            case 11:
                {
                    boolean pending;
                    synchronized (this) {
                        pending = this.dirtyFlags != 0L;
                    }
                    result = pending;
                    break;
                }
            // Invalidation replaces the flags with the full-rebind bit 0x2 instead of OR-ing it
            // in, then schedules a rebind.
            case 12:
                synchronized (this) {
                    this.dirtyFlags = 0x2L;
                }
                requestRebind();
                break;
            // Field changes are not acted on here; this case always returns false.
            case 13:
                {
                    int localFieldId = (Integer) args[0];
                    Object object = (Object) args[1];
                    int fieldId = (Integer) args[2];
                    result = false;
                    break;
                }
            // Only variable id 6 is accepted, and it is routed through setModel; any other id
            // returns false.
            case 21:
                {
                    int variableId = (Integer) args[0];
                    Object variable = (Object) args[1];
                    if (6 == variableId) {
                        setModel((UiStateHolder2) variable);
                        result = true;
                    } else {
                        result = false;
                    }
                    break;
                }
            // The model is stored before bit 0x1 is set, so the next execute reads the new value;
            // then property 6 is announced and a rebind requested.
            case 30:
                {
                    this.model = (UiStateHolder2) args[0];
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    notifyPropertyChanged(6);
                    super.requestRebind();
                    break;
                }
            default:
                return super.dispatch(caseId, args);
        }
        // Cases that set no result return null; only the pending, field and variable cases fill
        // it, and those are the ones the Boolean callers unbox.
        return result;
    }

}

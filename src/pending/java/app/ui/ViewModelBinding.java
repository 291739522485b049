/*
 * Data binding for a scanner page whose close button is driven by a ScannerViewModel. Setting the
 * model raises a dirty bit, and a change in the model's areControlsEnabled LiveData raises bit 0
 * through onFieldChange. executeBindings takes and clears the flags under the lock. Depending on
 * which bits are dirty, it builds button labels, re-registers the LiveData observer, enables or
 * disables the button, attaches the click listener, and applies the labels. A click calls onClose
 * on the current model, if one is set.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import java.util.List;

public class ViewModelBinding extends PageHeadlineBinding implements BindingContract {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdsMap;
    public long pendingFlags = -1L;
    public final ScrollView scrollView;
    public final View.OnClickListener onClickListener;

    static {
        includes = null;
        // viewIdsMap tells mapBindings which layout ids to collect and at which array index to
        // store each view.
        viewIdsMap = new SparseIntArray();
        int headlineId = ViewIds.headline;
        int headlineMask = 0x5b05f70a ^ 0x196025ed;
        viewIdsMap.put(headlineId, ~1113969381 & headlineMask | ~headlineMask & 0x4265d2e5);
        int imageId = ViewIds.image;
        int imageMask = OpaqueMask.value();
        viewIdsMap.put(imageId, ~2025264547 & imageMask | ~imageMask & 0x78b715a3);
        viewIdsMap.put(ViewIds.content, OpaqueSalt.value() ^ 0x41161f7e);
    }

    @Override
    public final void onClick(final int n, final View view) {
        final ScannerViewModel viewModel = this.viewModel;
        // The click can arrive while no model is set, and in that case it does nothing.
        if (viewModel != null) {
            viewModel.onClose();
        }
    }

    public ViewModelBinding(final DataBindingComponent dataBindingComponent, final View view) {

        // mapBindings fills an array with the layout's views; the constructor below picks the
        // close button, scroll view and other views from it by index.
        this(dataBindingComponent, view,
                mapBindings(dataBindingComponent, view, 0x915BC9F5 ^ 0x915BC9F0, ViewModelBinding.includes, ViewModelBinding.viewIdsMap));
    }

    public ViewModelBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(
                dataBindingComponent, view, 1, (MaterialButton) array[1],
                (ComposeView) array[OpaqueSeed.value() ^ 0xfaf7fd26],
                (ImageView) array[OpaqueBias.value() ^ (0x33889690 | 0x71736c55) & (~864589456 | ~1903389781)],
                (ComposeView) array[0x68dc2cbf ^ 0x6c40b70d ^ 0x49c9bb1]);
        // This null variable is used only to clear the tags on the close button and the scroll
        // view.
        final View.OnClickListener onClickListener = null;
        super.closeButton.setTag((Object)onClickListener);
        this.scrollView = (ScrollView)array[0];
        this.scrollView.setTag((Object)onClickListener);
        this.setRootTag(view);
        // One listener instance is created here and reattached on later binding passes.
        this.onClickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a change made during this pass raises its
            // bit for the next pass.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        final ScannerViewModel viewModel = this.viewModel;
        long enabledSeed = (0x6484d4dffab18e88L | 0x7515246e3f4172d7L)
                & (~7243148159167336072L | ~8436689532874748631L);
        long enabledMask = (enabledSeed | 0x1191f0b1c5f0fc58L) & (~enabledSeed | ~1266057616588602456L);
        // enabledMask + dirtyFlags - (enabledMask | dirtyFlags) equals enabledMask & dirtyFlags,
        // so enabledDirty is nonzero when any enabled bit is dirty.
        long enabledDirty = enabledMask + dirtyFlags - (enabledMask | dirtyFlags);
        long viewModelMask = (0x56ca67db7c2a6d9L | 0x56ca67db7c2a6dfL) & (~390870326558500569L | ~390870326558500575L);
        boolean controlsEnabled = false;
        List<LabelEntry> labels = null;
        Boolean missingValue = null;
        if (enabledDirty != 0L) {
            // -1 - x equals ~x, so this expression is dirtyFlags & viewModelMask; labels are
            // rebuilt only when that bit is dirty and a model exists.
            if (-1L - (-1L - dirtyFlags | -1L - viewModelMask) != 0L && viewModel != null) {
                int firstMask = (0x3c46d38a | 0x6f4d9819) & (~1011274634 | ~1867356185) ^ 0x530b1fe8;
                int firstKey = OpaqueMask.value();
                String firstText = PhotoTanLoginNavigator.decode("",
                        (short) ((firstKey | firstMask) & (~firstKey | ~firstMask)),
                        (short) (OpaqueMask.value() ^ (0x3a36a11 | 0x3a34020) & (~61041169 | ~61030432)));
                int baseMask = 0x6ca5bbc2 ^ 0x6ca5c8ad;
                int offsetMask = (0x31eebaf3 | 0x31eea42c) & (~837729011 | ~837723180);
                int baseKey = OpaqueMask.value();
                short base = (short) ((baseKey | baseMask) & (~baseKey | ~baseMask));
                int offsetKey = OpaqueMask.value();
                short offset = (short) ((offsetKey | offsetMask) & (~offsetKey | ~offsetMask));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    // Each code is shifted by base plus its position and then reduced by offset;
                    // length++ keeps the output index aligned with the input.
                    codes[length] = codec.fromCode(base + length + codec.toCode(codePoint) - offset);
                    length++;
                }
                labels = viewModel.buildLabels(firstText, new String(codes, 0, length));
            } else {
                labels = null;
            }
            LiveData<Boolean> areControlsEnabled;
            if (viewModel != null) {
                areControlsEnabled = viewModel.getAreControlsEnabled();
            } else {
                areControlsEnabled = null;
            }
            // Registering the LiveData at slot 0 routes its changes to onFieldChange with n equal
            // to 0; passing null drops any earlier observer.
            updateLiveDataRegistration(0, areControlsEnabled);
            // safeUnbox turns a missing LiveData or a null value into false, so the button is
            // disabled until the model reports true.
            controlsEnabled = ViewDataBinding.safeUnbox(areControlsEnabled != null ? areControlsEnabled.getValue() : missingValue);
        }
        if (enabledDirty != 0L) {
            // The enabled state is written only when enabled bits are dirty, so a pass for other
            // bits leaves the button unchanged.
            super.closeButton.setEnabled(controlsEnabled);
        }
        long listenerSeed = 0x4b6a00ac0a012cc2L ^ 0x661139608823239eL;
        // Uses the same ~ identity as above: the listener is set only when the dirty flags share a
        // bit with the listener mask.
        if (-1L - (-1L - ((listenerSeed | 0x2d7b39cc82220f58L) & (~listenerSeed | ~3277276704361549656L)) | -1L - dirtyFlags) != 0L) {
            super.closeButton.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & viewModelMask) != 0L) {
            // labels is still null here whenever the model is null or the enabled bits were clean,
            // and it is passed to setLabels as is.
            ButtonBindingAdapters.setLabels(super.closeButton, labels);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces all earlier bits with this single value.
            this.pendingFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        if (n != 0) {
            return false;
        }
        // Only field 0, the areControlsEnabled LiveData, is tracked; any other field reports no
        // change.
        return this.areControlsEnabled((LiveData<Boolean>)o, n2);
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        if (((~978780465 & 0x7db1b322 | ~2108797730 & 0x3a570131) ^ 0x47e6b215) == n) {
            this.setModel((ScannerViewModel)o);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(final ScannerViewModel scannerViewModel) {
        super.viewModel = scannerViewModel;
        synchronized (this) {
            long flags = this.pendingFlags;
            long flagSeed = ~26305596600494250L & 0x3e8c365ac858f8dcL | ~4507037090627254492L & 0x5d74ccfcfa28aaL;
            long viewModelFlag = (flagSeed | 0x3ed1429634a2d074L) & (~flagSeed | ~4526472313379672180L);
            // flags + f - (flags & f) equals flags | f, so the model bit is added without clearing
            // the others.
            this.pendingFlags = flags + viewModelFlag - (flags & viewModelFlag);
        }
        this.notifyPropertyChanged(0x6d38bdd ^ 0x6d38bdb);
        super.requestRebind();
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Unknown codes return null here instead of going to a superclass.
        switch (code % (0xda69ca01 ^ OpaqueKey.value())) {
            case 5:
                executeBindings();
                return null;
            case 11:
                return hasPendingBindings();
            case 12:
                invalidateAll();
                return null;
            case 13:
                return onFieldChange((Integer) args[0], args[1], (Integer) args[2]);
            case 21:
                return setVariable((Integer) args[0], args[1]);
            case 29:
                setModel((ScannerViewModel) args[0]);
                return null;
            case 116:
                return areControlsEnabled((LiveData<Boolean>) args[0], (Integer) args[1]);
            case 7783:
                onClick((Integer) args[0], (View) args[1]);
                return null;
            default:
                return null;
        }
    }

    private boolean areControlsEnabled(LiveData<Boolean> ViewModelAreControlsEnabled, int fieldId) {
        // Returning true tells the data binding framework that this field changed, so it schedules
        // a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                long flags = this.pendingFlags;
                // flags + 1 - (flags & 1) equals flags | 1: flags 4 becomes 5, and 5 stays 5.
                this.pendingFlags = flags + 1L - (flags & 1L);
            }
            return true;
        }
        return false;
    }
}

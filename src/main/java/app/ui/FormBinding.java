/*
 * Binds a form's views to a PhotoTanViewContract view model. It fills the input field from
 * getTitle, the counter text from getErrorMessage, and the label, error text and field hint from
 * content lists it loads. It sets a length limit from getAttempts and shows or hides the error
 * view from getBusyState, and it pushes typed text back through setInput. Every public override
 * routes into dispatch, which reduces the id and picks a case. Changes mark bits in mDirtyFlags
 * under a lock and request a rebind, and the rebind case snapshots and clears those bits and
 * updates only the views whose bits were set.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

public class FormBinding extends MessageInputBinding implements TextChangeListener3 {
    /**
     * Both are set to null in the static block and are passed to mapBindings that way.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // dirty bits: 0x1 message, 0x2 characters count, 0x4 show error, 0x8 view model, 0x10 all
    public long mDirtyFlags = -1L;
    /**
     * The rebind case fills this view with the label content list.
     */
    public final TextView mboundView1;
    /**
     * Built in the constructor with this binding and source id 1, and attached to messageValue as
     * its text-change callback only when the full-refresh bit 0x10 is set.
     */
    public final TextViewBindingAdapter.OnTextChanged mCallbackbundle0;

    public FormBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the six views of the inflated layout into an array and hands it to the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass's int argument and three of the view indexes are computed at run time
        // from seed sources, while the hint layout, edit field and wrapper come from fixed slots
        // 1, 2 and 0.
        super(bindingComponent, root, SecureRandomSource.getSeedInt() ^ 0xDA69EA6C,
                (TextView) bindings[PseudoRandom.nextInt() ^ 0x42FBFAC2],
                (TextView) bindings[SeedMixer.getCachedInt() ^ 0x78B715A3],
                (TextInputLayout) bindings[1],
                (TextInputEditText) bindings[2],
                (LinearLayout) bindings[0]);
        // Each bound view's tag is cleared once mapping is done, and setRootTag links the root
        // view to this binding.
        this.charactersCount.setTag(null);
        this.mboundView1 = ((TextView) bindings[SeedState.getStateKey() ^ 0x0F2D6EC0]);
        this.mboundView1.setTag(null);
        this.messageError.setTag(null);
        this.messageLayout.setTag(null);
        this.messageValue.setTag(null);
        this.wrapper.setTag(null);
        setRootTag(root);
        this.mCallbackbundle0 = new TextChangeForwarder(this, 1);
        // Starts with every binding pending, so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public final void onTextChanged(int sourceId, CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2,
            int callbackArg_3) {
        // Packs the text-change arguments in order, and the case that reads them uses only slot 1,
        // the text.
        dispatch(738612, new Object[]{sourceId, callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3});
    }

    @Override
    public void executeBindings() {
        dispatch(606051);
    }

    @Override
    public boolean hasPendingBindings() {
        // The cast needs the selected case to set a Boolean result.
        return (Boolean) dispatch(141145);
    }

    @Override
    public void invalidateAll() {
        dispatch(780400);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Arguments keep their order: local field id, the observed object, then field id.
        return (Boolean) dispatch(373603, new Object[]{localFieldId, object, fieldId});
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return (Boolean) dispatch(464933, new Object[]{variableId, variable});
    }

    @Override
    public void setViewModel(PhotoTanViewContract viewModel) {
        dispatch(390224, new Object[]{viewModel});
    }

    /**
     * Public entry into dispatch with any id and arguments, adding nothing of its own.
     */
    public Object dispatchFallback(int caseId, Object... params) {
        return dispatch(caseId, params);
    }

    // Routes each call by its reduced id; ids not handled here go to the superclass.
    public Object dispatch(int caseId, Object... params) {
        Boolean result = null;
        // The divisor comes from the seed source at run time, so the literal ids select cases only
        // after reduction; ids matching no case go to the superclass already reduced, not in their
        // original form.
        int reducedId = caseId % (0xDA69CA01 ^ SecureRandomSource.getSeedInt());
        switch (reducedId) {
            case 5: {
                long l1;
                // Reads and clears the dirty bits in one locked step, so a change marked while the
                // views are being updated sets fresh bits and is left for the next pass.
                synchronized (this) {
                    l1 = this.mDirtyFlags;
                    this.mDirtyFlags = 0L;
                }
                // The view model is read once into a local, so one pass works on a single instance
                // even if setViewModel runs meanwhile.
                PhotoTanViewContract localViewModel = this.viewModel;
                int errorVisibility;
                String messageVal;
                List<ChallengeState> layoutContent;
                String charactersCountVal;
                List<ChallengeState> errorContent;
                List<ChallengeState> labelContent;
                int maxLength;
                // Every mask includes 0x8 and 0x10, so a view-model change or a full refresh
                // rereads every value. For example, flags 0x1 pass only the 0x19 test and reread
                // just the title, while 0x9 passes all four tests.
                if ((l1 & 0x1FL) != 0L) {
                    if ((l1 & 0x19L) != 0L) {
                        LiveData<String> messageLiveData = localViewModel != null ? localViewModel.getTitle() : null;
                        // Registering under local id 0 makes later changes of this LiveData come
                        // back through onFieldChange with local field id 0.
                        updateLiveDataRegistration(0, messageLiveData);
                        messageVal = messageLiveData != null ? messageLiveData.getValue() : null;
                    } else {
                        messageVal = null;
                    }
                    if ((l1 & 0x1AL) != 0L) {
                        LiveData<String> countLiveData = localViewModel != null ? localViewModel.getErrorMessage() : null;
                        // Registered as local field 1, so its changes reach the characters-count
                        // handler in the case that routes onFieldChange.
                        updateLiveDataRegistration(1, countLiveData);
                        charactersCountVal = countLiveData != null ? countLiveData.getValue() : null;
                    } else {
                        charactersCountVal = null;
                    }
                    // The content lists and the length limit need a non-null view model; without
                    // one the label, hint and error text get null lists and the limit gets 0.
                    if ((l1 & 0x18L) != 0L && localViewModel != null) {
                        // decode the key pair for each content list
                        short firstShift = (short) (SeedState.getStateKey() ^ 0x4921);
                        int[] firstChars = new int["".length()];
                        CodePointIterator firstIterator = new CodePointIterator("");
                        int firstCount = 0;
                        // Each code point is turned into an index by its mapper, moved back by
                        // three times firstShift plus its position, and turned back into a code
                        // point. For example, position 2 subtracts 3·firstShift+2. The array is
                        // sized to the source length, and the count tells how many slots were
                        // filled.
                        while (firstIterator.hasNext()) {
                            int codePoint = firstIterator.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int index = mapper.toIndex(codePoint);
                            int offset = firstShift + firstShift + firstShift;
                            firstChars[firstCount] = mapper.fromIndex(index - (offset + firstCount));
                            firstCount++;
                        }
                        String firstKey = new String(firstChars, 0, firstCount);
                        short secondBase = (short) (RandomSource2.nextIntSeeded() ^ 0x3DC4);
                        short secondStep = (short) (RandomSource2.nextIntSeeded() ^ 0x563E);
                        int[] secondChars = new int["".length()];
                        CodePointIterator secondIterator = new CodePointIterator("");
                        int secondCount = 0;
                        // Keys cycle through KeyTable.keys by position, so position 5 of a 4-key
                        // table uses keys[1]. Each key is XORed with position times secondStep
                        // plus secondBase, and the result is subtracted from the index.
                        while (secondIterator.hasNext()) {
                            int codePoint = secondIterator.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int index = mapper.toIndex(codePoint);
                            short key = KeyTable.keys[secondCount % KeyTable.keys.length];
                            int mix = secondCount * secondStep + secondBase;
                            secondChars[secondCount] = mapper.fromIndex(index - (mix ^ key));
                            secondCount++;
                        }
                        // Each loadAccounts call takes a decoded key pair and returns the list
                        // later bound to one view; this one becomes the hint of messageLayout.
                        layoutContent = localViewModel.loadAccounts(firstKey, new String(secondChars, 0, secondCount));
                        // The attempt count becomes the maximum length of messageValue.
                        maxLength = localViewModel.getAttempts();
                        String labelKey = StringDecoder.decodeString("",
                                (short) (RandomSource2.nextIntSeeded() ^ 0x6B2E),
                                (short) (RandomSource2.nextIntSeeded() ^ 0x0410));
                        short thirdShift = (short) (SecureRandomSource.getSeedInt() ^ 0xFFFFEB67);
                        int[] thirdChars = new int["".length()];
                        CodePointIterator thirdIterator = new CodePointIterator("");
                        int thirdCount = 0;
                        // The label pair's second key subtracts twice thirdShift plus the
                        // position, for example 2·thirdShift+4 at position 4.
                        while (thirdIterator.hasNext()) {
                            int codePoint = thirdIterator.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            thirdChars[thirdCount] = mapper.fromIndex(mapper.toIndex(codePoint) - (thirdShift + thirdShift + thirdCount));
                            thirdCount++;
                        }
                        labelContent = localViewModel.loadAccounts(labelKey, new String(thirdChars, 0, thirdCount));
                        String errorKey = StringKeyDecoder.decode("",
                                (short) (KeySource.getKey() ^ 0x0715));
                        short fourthShift = (short) (SeedGenerator2.getIntSeed() ^ 0x5162);
                        int[] fourthChars = new int["".length()];
                        CodePointIterator fourthIterator = new CodePointIterator("");
                        int fourthCount = 0;
                        // The error pair's second key subtracts fourthShift XOR the position, for
                        // example fourthShift^3 at position 3.
                        while (fourthIterator.hasNext()) {
                            int codePoint = fourthIterator.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            fourthChars[fourthCount] = mapper.fromIndex(mapper.toIndex(codePoint) - (fourthShift ^ fourthCount));
                            fourthCount++;
                        }
                        errorContent = localViewModel.loadAccounts(errorKey, new String(fourthChars, 0, fourthCount));
                    } else {
                        layoutContent = null;
                        errorContent = null;
                        labelContent = null;
                        maxLength = 0;
                    }
                    // These bits select the busy-state refresh; the bits ORed into l1 below are
                    // set only on this local copy.
                    long showErrorFlags = l1 & 0x1CL;
                    if (showErrorFlags != 0L) {
                        LiveData<Boolean> showErrorLiveData = localViewModel != null ? localViewModel.getBusyState() : null;
                        updateLiveDataRegistration(2, showErrorLiveData);
                        // safeUnbox turns a missing view model, a null LiveData or a null value
                        // into false, which hides the error view with GONE.
                        boolean showError = ViewDataBinding.safeUnbox(showErrorLiveData != null ? showErrorLiveData.getValue() : null);
                        if (showErrorFlags != 0L) {
                            l1 |= showError ? 0x40L : 0x20L;
                        }
                        errorVisibility = showError ? View.VISIBLE : View.GONE;
                    } else {
                        errorVisibility = 0;
                    }
                } else {
                    errorVisibility = 0;
                    messageVal = null;
                    layoutContent = null;
                    charactersCountVal = null;
                    errorContent = null;
                    labelContent = null;
                    maxLength = 0;
                }
                // Views are written only for bits set in the snapshot, so views whose values did
                // not change keep their current content.
                if ((l1 & 0x1AL) != 0L) {
                    TextViewBindingAdapter.setText(this.charactersCount, charactersCountVal);
                }
                if ((l1 & 0x18L) != 0L) {
                    // The label list goes to mboundView1 and the error list to messageError, while
                    // the layout list becomes the hint of messageLayout.
                    CmsBindingAdapters.bindOnlyContentToTextView(this.mboundView1, labelContent);
                    CmsBindingAdapters.bindOnlyContentToTextView(this.messageError, errorContent);
                    CmsBindingAdapters.setHintCmsContent(this.messageLayout, layoutContent);
                    TextViewBindingAdapter.setMaxLength(this.messageValue, maxLength);
                }
                if ((l1 & 0x1CL) != 0L) {
                    this.messageError.setVisibility(errorVisibility);
                }
                if ((l1 & 0x19L) != 0L) {
                    TextViewBindingAdapter.setText(this.messageValue, messageVal);
                }
                // The text watcher is attached on the first pass and after invalidateAll, but not
                // when only the view-model bit 0x8 is marked.
                if ((l1 & 0x10L) != 0L) {
                    TextViewBindingAdapter.setTextWatcher(this.messageValue, null, mCallbackbundle0, null, null);
                }
                break;
            }
            case 11: {
                boolean dirty;
                synchronized (this) {
                    // Any set bit counts as pending, including the starting value -1.
                    dirty = this.mDirtyFlags != 0L;
                }
                result = dirty;
                break;
            }
            case 12: {
                synchronized (this) {
                    // Overwrites rather than ORs, so only the full-refresh bit remains. Because
                    // every update mask includes 0x10, the next pass still refreshes all views and
                    // reattaches the watcher.
                    this.mDirtyFlags = 16L;
                }
                requestRebind();
                break;
            }
            case 13: {
                int localFieldId = ((Integer) params[0]).intValue();
                Object object = params[1];
                int fieldId = ((Integer) params[2]).intValue();
                // Local field ids match the registration ids in the rebind case: 0 for the title
                // LiveData, 1 for the error-message LiveData, and a third id computed at run time
                // for the busy-state LiveData. Any other id returns false.
                boolean b = (localFieldId == 0) ?
                        onMessageChanged((LiveData) object, fieldId) : (localFieldId == 1) ?
                        onCharactersCountChanged((LiveData) object, fieldId) : (localFieldId == (PseudoRandom.nextInt() ^ 0x42FBFAC5))
                        && onShowErrorChanged((LiveData) object, fieldId);
                result = b;
                break;
            }
            case 21: {
                int variableId = ((Integer) params[0]).intValue();
                Object variable = params[1];
                boolean handled;
                // Only variable id 6 is accepted, and it goes through setViewModel so it follows
                // the same path as a direct call.
                if (6 == variableId) {
                    setViewModel((PhotoTanViewContract) variable);
                    handled = true;
                } else {
                    handled = false;
                }
                result = handled;
                break;
            }
            case 30: {
                // Stores the view model without a lock, then marks bit 0x8 under the lock so the
                // next pass rereads every view-model value. It then notifies property 6 and
                // schedules a rebind.
                this.viewModel = ((PhotoTanViewContract) params[0]);
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }
                notifyPropertyChanged(6);
                super.requestRebind();
                break;
            }
            case 117: {
                LiveData data = (LiveData) params[0];
                boolean changed;
                // Only field id 0 counts as a change; any other field id leaves the dirty bits
                // untouched and reports false.
                if (((Integer) params[1]).intValue() == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                        changed = true;
                    }
                } else {
                    changed = false;
                }
                result = changed;
                break;
            }
            case 118: {
                LiveData data = (LiveData) params[0];
                boolean changed;
                // Same rule, marking bit 0x1.
                if (((Integer) params[1]).intValue() == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                } else {
                    changed = false;
                }
                result = changed;
                break;
            }
            case 119: {
                LiveData data = (LiveData) params[0];
                boolean changed;
                // Same rule, marking bit 0x4.
                if (((Integer) params[1]).intValue() == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                        changed = true;
                    }
                } else {
                    changed = false;
                }
                result = changed;
                break;
            }
            case 8036: {
                ((Integer) params[0]).intValue();
                CharSequence sequence = (CharSequence) params[1];
                ((Integer) params[2]).intValue();
                ((Integer) params[3]).intValue();
                ((Integer) params[4]).intValue();
                // The new text goes to setInput when a view model is set and is dropped when there
                // is none.
                PhotoTanViewContract localViewModel = this.viewModel;
                if (localViewModel != null) {
                    localViewModel.setInput(sequence);
                }
                break;
            }
            default:
                return super.dispatch(reducedId, params);
        }
        return result;
    }

    /**
     * Each handler wraps the LiveData and field id in the two-slot array that the dirty-marking
     * cases read.
     */
    private boolean onCharactersCountChanged(LiveData<String> viewModelCharactersCount, int fieldId) {
        return (Boolean) dispatch(556351, new Object[]{viewModelCharactersCount, fieldId});
    }

    private boolean onMessageChanged(LiveData<String> viewModelMessage, int fieldId) {
        return (Boolean) dispatch(506540, new Object[]{viewModelMessage, fieldId});
    }

    private boolean onShowErrorChanged(LiveData<Boolean> viewModelShowMessageError, int fieldId) {
        return (Boolean) dispatch(730695, new Object[]{viewModelShowMessageError, fieldId});
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}

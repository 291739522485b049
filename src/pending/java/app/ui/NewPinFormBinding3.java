/*
 * Data-binding class for a new-PIN layout. It takes the title, description, form, snack bar and
 * wrapper views from the mapped bindings, clears their tags, and later pushes a NewPinViewModel
 * and loaded content into them. Every public entry point passes an operation code to
 * handleBinding, which reduces it modulo a seed-derived divisor and picks a case, sending unknown
 * remainders to the superclass. dirtyFlags, guarded by synchronizing on this, records pending
 * work: setting the view model marks it, and executeBindings consumes it and rebinds the views.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.garmerex.phototan.infrastructure.common.ui.snackbar.SnackBarView;
import de.garmerex.phototan.pinreset.newpin.ui.view.NewPinFormView;

import java.util.List;

public class NewPinFormBinding3 extends PinResetBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sparseIncludes = null;
    /**
     * Starts with all bits set, so the first pass after construction treats everything as changed.
     */
    public long dirtyFlags = -1L;

    public NewPinFormBinding3(DataBindingComponent bindingComponent,
                              View root) {
        // Maps the root's child views into an array via mapBindings, using a count computed from
        // constant masks, then hands the array to the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                ~913098649 & ((0x32ce9f9 | 0x35402e65) & (~53275129 | ~893398629))
                        | ~((0x32ce9f9 | 0x35402e65) & (~53275129 | ~893398629)) & 0x366cc799,
                includedLayouts, sparseIncludes));
    }

    public NewPinFormBinding3(DataBindingComponent bindingComponent,
                              View root, Object[] bindings) {
        // Views are cast from fixed positions in the bindings array: a TextView at index 1 and the
        // ConstraintLayout at index 0. The snack bar's index is derived from
        // SeedState.getStateKey.
        super(bindingComponent, root, 0, (TextView) bindings[~723430719 & 0x2b1ead3d | ~723430717 & 0x2b1ead3f], (NewPinFormView) bindings[~1449835202 & 0x566abac1 | ~1449835201 & 0x566abac2], (SnackBarView) bindings[SeedState.getStateKey() ^ (~1860337036 & 0x61cf134c | ~1640960844 & 0x6ee27d8c)], (TextView) bindings[1], (ConstraintLayout) bindings[0]);
        description.setTag(null);
        form.setTag(null);
        snackBar.setTag(null);
        title.setTag(null);
        wrapper.setTag(null);
        // The root is tagged with this binding before invalidateAll schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        handleBinding(298877);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) handleBinding(788701);
    }

    @Override
    public void invalidateAll() {
        handleBinding(705682);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) handleBinding(273979, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return (Boolean) handleBinding(788711, variableId, variable);
    }

    @Override
    public Object dispatch(int operation, Object... arguments) {
        return handleBinding(operation, arguments);
    }

    @Override
    public void setViewModel(NewPinViewModel viewModel) {
        handleBinding(406828, viewModel);
    }

    private Object handleBinding(int operation, Object... arguments) {
        Boolean result = null;
        // Only the remainder chooses the case, so the code each public method passes must reduce
        // to the right case number for it to act.
        int reduced = operation % (0xda69ca01 ^ SecureRandomSource.getSeedInt());
        switch (reduced) {
            case 5: {
                long flags;
                // Flags are read and zeroed under the lock, so an invalidation that arrives
                // afterwards is kept for the next pass rather than lost.
                synchronized (this) {
                    flags = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }

                NewPinViewModel currentViewModel = this.viewModel;
                long mask = 0x43b91716738ca728L ^ 0x43b91716738ca72bL;
                // flags + mask - (flags | mask) equals flags & mask, so changed keeps only the
                // masked bits. With flags at -1 after construction, every mask bit survives and
                // changed is nonzero.
                long changed = flags + mask - (flags | mask);
                List<ChallengeState> titleContent;
                List<ChallengeState> descriptionContent;
                // Content is loaded only when something changed and a view model exists. Otherwise
                // both lists stay null.
                if (changed != 0L && currentViewModel != null) {
                    int firstMask = 0x54150748 ^ 0x606f5b93;
                    int firstMask2 = (firstMask | 0x347a5f1f) & (~firstMask | ~880434975);
                    int seededInt = CharCursor3.nextSeededInt();
                    short firstKey = (short) ((seededInt | firstMask2) & (~seededInt | ~firstMask2));
                    // decodes the first obfuscated key of the title
                    int[] firstChars = new int["".length()];
                    CodePointCursor firstCursor = new CodePointCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int codePoint = firstCursor.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int encoded = mapper.toValue(codePoint);
                        short tableKey = KeyTable.keys[firstLength % KeyTable.keys.length];
                        int shift = firstKey + firstLength;
                        // (t | s) & (~t | ~s) is t XOR s. Each character is therefore lowered by
                        // its position's table key XOR (firstKey + position), and the table keys
                        // repeat every KeyTable.keys.length characters.
                        firstChars[firstLength] = mapper.fromValue(encoded - ((tableKey | shift) & (~tableKey | ~shift)));
                        firstLength = (firstLength & 1) + (firstLength | 1);
                    }
                    String titleKey = new String(firstChars, 0, firstLength);
                    int secondMask = 0x66c08b82 ^ 0x22c0fb56 ^ 0x44001a39;
                    int generatorValue = SecureRandomSource3.nextIntFromGenerator();
                    short secondKey = (short) (~secondMask & generatorValue | ~generatorValue & secondMask);
                    // decodes the second obfuscated key of the title
                    int[] secondChars = new int["".length()];
                    CodePointCursor secondCursor = new CodePointCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int codePoint = secondCursor.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int encoded = mapper.toValue(codePoint);
                        // shift starts at three times secondKey and the loop then adds the
                        // position, so position 4 is lowered by 3 * secondKey + 4.
                        int shift = secondKey + secondKey + secondKey;
                        // adds secondLength to shift without the + operator
                        int carry = secondLength;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        secondChars[secondLength] = mapper.fromValue(encoded - shift);
                        secondLength++;
                    }
                    // The two decoded strings are handed to loadAccounts, and its list becomes the
                    // title content.
                    titleContent = currentViewModel.loadAccounts(titleKey, new String(secondChars, 0, secondLength));
                    int thirdMask = (0xf0a7b91 | 0xf0a04c4) & (~252345233 | ~252314820);
                    int stateKey = SeedState.getStateKey();
                    short thirdKey = (short) (~thirdMask & stateKey | ~stateKey & thirdMask);
                    short thirdFactor = (short) (SeedState.getStateKey() ^ (0xebb1688 | 0xebb5a73) & (~247142024 | ~247159411));
                    // decodes the first obfuscated key of the description
                    int[] thirdChars = new int["".length()];
                    CodePointCursor thirdCursor = new CodePointCursor("");
                    int thirdLength = 0;
                    while (thirdCursor.hasNext()) {
                        int codePoint = thirdCursor.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int encoded = mapper.toValue(codePoint);
                        short tableKey = KeyTable.keys[thirdLength % KeyTable.keys.length];
                        // Here the per-position shift is position * thirdFactor + thirdKey before
                        // the XOR with the table key. Position 2, for example, uses 2 *
                        // thirdFactor + thirdKey.
                        int shift = thirdLength * thirdFactor + thirdKey;
                        thirdChars[thirdLength] = mapper.fromValue(encoded - ((tableKey | shift) & (~tableKey | ~shift)));
                        thirdLength++;
                    }
                    String descriptionKey = new String(thirdChars, 0, thirdLength);
                    int fourthMask = ~1554653779 & 0x5caa0b33 | ~1554647859 & 0x5caa2253;
                    int fifthMask = 0x7d028cdd ^ 0x34bb118f ^ 0x49b9dfe5;
                    int firstValue = SecureRandomSource3.nextIntFromGenerator();
                    int secondValue = SecureRandomSource3.nextIntFromGenerator();
                    // The second argument comes from PairedKeyDecoder with two keys, each a
                    // generator value XOR a constant mask.
                    descriptionContent = currentViewModel.loadAccounts(descriptionKey,
                            PairedKeyDecoder.decode("", (short) (~fourthMask & firstValue | ~firstValue & fourthMask),
                                    (short) ((secondValue | fifthMask) & (~secondValue | ~fifthMask))));
                } else {
                    titleContent = null;
                    descriptionContent = null;
                }

                if (changed != 0L) {
                    // This still runs with a null view model, so the title and description then
                    // receive null content and the form and snack bar a null view model.
                    CmsBindingAdapters.bindOnlyContentToTextView(this.description, descriptionContent);
                    this.form.bindViewModel(currentViewModel);
                    this.snackBar.bindViewModel(currentViewModel);
                    CmsBindingAdapters.bindOnlyContentToTextView(this.title, titleContent);
                }
                break;
            }
            case 11: {
                boolean pending;
                synchronized (this) {
                    // Any nonzero flag counts as a pending rebind.
                    if (this.dirtyFlags != 0L) {
                        pending = true;
                    } else {
                        pending = false;
                    }
                }
                result = pending;
                break;
            }
            case 12:
                synchronized (this) {
                    // Replaces the flags with 2 rather than adding bits, then asks for a rebind.
                    this.dirtyFlags = 2L;
                }

                this.requestRebind();
                break;
            case 13:
                ((Integer) arguments[0]).intValue();
                ((Integer) arguments[2]).intValue();
                // The first and third arguments are only unboxed, so a non-Integer there throws
                // ClassCastException. Field changes are always reported as not handled.
                result = false;
                break;
            case 21: {
                int variableId = (Integer) arguments[0];
                Object variable = arguments[1];
                boolean variableSet;
                // Only the one variable id from the constant XOR is accepted. Any other id returns
                // false and leaves the view model untouched.
                if ((0x30fdcd95 ^ 0x30fdcd93) == variableId) {
                    this.setViewModel((NewPinViewModel) variable);
                    variableSet = true;
                } else {
                    variableSet = false;
                }
                result = variableSet;
                break;
            }
            case 30:
                this.viewModel = (NewPinViewModel) arguments[0];
                synchronized (this) {
                    // -1 - ((-1 - f) & -2) equals f | 1, so the lowest dirty bit is set and the
                    // other bits are kept.
                    this.dirtyFlags = -1L - (-1L - this.dirtyFlags & -1L - 1L);
                }

                // Announces a property change for an id from the constant expression, then
                // requests a rebind so executeBindings runs.
                this.notifyPropertyChanged((0x7cd04ee6 | 0x7cd04ee0) & (~2094026470 | ~2094026464));
                super.requestRebind();
                break;
            default:
                // Unhandled operations are forwarded as the reduced remainder, not the original
                // code.
                return super.dispatch(reduced, arguments);
        }

        return result;
    }
}

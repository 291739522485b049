/*
 * Data-binding class for a layout holding a scroll view, a description TextView, an ImageView and
 * a ComposeView. Each binding override passes a fixed code to handleEvent, which picks its case
 * from that code modulo a seed-derived divisor and sends unmatched codes to the superclass.
 * dirtyFlags records pending work. Its cases mark bits and request a rebind, report whether any
 * bit is set, or take and clear the bits under the object's lock. When the view-model bit is set,
 * they load challenges from the view model and bind their content to the description.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public class FragmentLayoutBinding extends DigitalFirstActivationOtpBinding {

    /**
     * Null means mapBindings gets no included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view ids to binding indexes; the indexes are seed values XOR constants, filled once
     * when the class loads.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        int firstViewWithId = ViewIds.FIRST_VIEW_ID;
        VIEWS_WITH_IDS = new SparseIntArray();
        int seedViewId = PseudoRandom.nextInt();
        VIEWS_WITH_IDS.put(firstViewWithId, ~1123809989 & seedViewId | ~seedViewId & 0x42fbfac5);
        VIEWS_WITH_IDS.put(ViewIds.SECOND_VIEW_ID, SeedGenerator.getSeedInt() ^ 0xfaf7fd21);
    }
    public final ScrollView scrollView;
    public long dirtyFlags;

    public FragmentLayoutBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills the object array that the second constructor reads by index; its count
        // argument comes from a constant expression.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, ~1371022281 & 0x51b823cd | ~1371022285 & 0x51b823c9, INCLUDES, VIEWS_WITH_IDS));
    }

    public FragmentLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The TextView is at index 1, while the ImageView and ComposeView indexes come from XOR
        // constant expressions.
        super(dataBindingComponent, view, 0, (TextView) objArr[1], (ImageView) objArr[0x669EE300 ^ 0x669EE302], (ComposeView) objArr[(0x554E5E2E ^ 0x17AB1CC7 | 0x42E542EA) & (~(0x554E5E2E ^ 0x17AB1CC7) | ~1122321130)]);
        // All bits set, so the first binding pass treats everything as changed.
        this.dirtyFlags = -1L;
        this.description.setTag(null);
        this.scrollView = (ScrollView) objArr[0];
        this.scrollView.setTag(null);
        setRootTag(view);
        // Schedules the first binding once all fields are assigned.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        this.handleEvent(556239);
    }

    @Override
    public void invalidateAll() {
        this.handleEvent(290582);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) this.handleEvent(705681);
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.handleEvent(n, objectArray);
    }

    private Object handleEvent(int n, Object ... objectArray) {
        int event = n % (0xda69ca01 ^ SecureRandomSource.getSeedInt());
        switch (event) {
            // Replaces dirtyFlags with 2 instead of adding a bit, then asks for a rebind.
            case 12: {
                synchronized (this) {
                    this.dirtyFlags = 2L;
                }
                this.requestRebind();
                return null;
            }
            // Pending is true whenever any dirty bit is set.
            case 11: {
                boolean pending;
                synchronized (this) {
                    if (this.dirtyFlags != 0L) {
                        pending = true;
                    } else {
                        pending = false;
                    }
                }
                return pending;
            }
            // The flags are copied and cleared under the lock, so changes that arrive during
            // binding set fresh bits for the next pass.
            case 5: {
                long l;
                synchronized (this) {
                    l = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                UiStateHolder3 uiStateHolder3 = this.viewModel;
                // dirty bits that concern the view model
                long l3 = -1L - (-1L - l | -1L - (~7499427982391837986L & 0x681352042d170521L
                        | ~7499427982391837985L & 0x681352042d170522L));
                List<ChallengeState> list;
                // Challenges load only when the relevant bits are set and a view model exists;
                // with a null view model the list stays null.
                if (l3 != 0L && uiStateHolder3 != null) {
                    short key = (short) (SeedMixer.getCachedInt() ^ (0x14eca8a | 0x14ef4d4) & (~21940874 | ~21951700));
                    int[] codePoints = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int index = 0;
                    while (charCursor.hasNext()) {
                        int c = charCursor.nextChar();
                        Codec codec = Codec.forIndex(c);
                        int width = codec.width(c);
                        int sum = key;
                        int carry = key;
                        // adds key to sum using only bitwise carries
                        while (carry != 0) {
                            int t = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = t;
                        }
                        // sum is 2*key, so shift is 3*key+index, and the value passed is
                        // shift+width; for key 1, index 0 and width 65, it is 68.
                        int shift = (sum & key) + (sum | key) + index;
                        codePoints[index] = codec.offset((shift & width) + (shift | width));
                        int one = 1;
                        // increments index using only bitwise carries
                        while (one != 0) {
                            int t = index ^ one;
                            one = (index & one) << 1;
                            index = t;
                        }
                    }
                    String local19 = new String(codePoints, 0, index);
                    int local25 = 0x57bf141f ^ 0x57bf1abb;
                    int local26 = 0x686f5545 ^ 0x686f352c;
                    int seed = RandomSource2.getSeedIntA();
                    int seed2 = RandomSource2.getSeedIntA();
                    // Both decode keys are a seed XOR a constant, truncated to 16 bits.
                    list = uiStateHolder3.loadChallenges(local19,
                            StringDecoder7.decodeLiteral("", (short) ((seed | local25) & (~seed | ~local25)),
                            (short) ((seed2 | local26) & (~seed2 | ~local26))));
                } else {
                    list = null;
                }
                if (l3 != 0L) {
                    // Runs whenever the bits are set, so a missing view model binds a null list.
                    CmsBindingAdapters.bindOnlyContentToTextView(this.description, list);
                }
                return null;
            }
            case 30: {
                // A ClassCastException follows if the first argument is not a UiStateHolder3.
                this.viewModel = (UiStateHolder3) objectArray[0];
                synchronized (this) {
                    // -1-x is ~x, so this computes ~(~d & ~1), which is d|1; for d=2 it gives 3,
                    // marking bit 0.
                    this.dirtyFlags = -1L - (-1L - this.dirtyFlags & -1L - 1L);
                }
                notifyPropertyChanged(0x7C1CB106 ^ 0x7C1CB100);
                super.requestRebind();
                return null;
            }
            case 21: {
                // The variable id is compared with a seed XOR a constant. On a match the view
                // model is set and true returned; any other id gives false.
                int n3 = (Integer) objectArray[0];
                Object object = objectArray[1];
                boolean handled;
                if ((RandomSource2.getSeedIntA() ^ (~1370848507 & 0x10a36387 | ~279143303 & 0x51b57cfb)) == n3) {
                    this.setViewModel((UiStateHolder3) object);
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            }
            // The casts still throw if the arguments are not Integers, but every field change
            // returns false, so none triggers a rebind.
            case 13: {
                ((Integer) objectArray[0]).intValue();
                ((Integer) objectArray[2]).intValue();
                return false;
            }
        }
        // Codes that match no case go to the superclass with the reduced value.
        return super.dispatch(event, objectArray);
    }

    @Override
    public void setViewModel(UiStateHolder3 uiStateHolder3) {
        this.handleEvent(0xA83C8, uiStateHolder3);
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        return (boolean) this.handleEvent(390207, n, object, n2);
    }

    @Override
    public boolean setVariable(int n, Object object) {
        return (boolean) this.handleEvent(730597, n, object);
    }
}

/*
 * Data binding for a layout with a root ConstraintLayout, an image, an inner ConstraintLayout, a
 * plain view and a LinearLayout, passed to HelpSheetBinding. The first constructor resolves views
 * with mapBindings and the static id table. The second casts the resulting array and then calls
 * invalidateAll. Every lifecycle override goes through invokeBinding, which picks a branch from
 * the method id modulo a seed-derived divisor and reads or writes dirtyFlags under the instance
 * lock.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContentLayoutBinding3
    extends HelpSheetBinding
{
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view resource ids to slots in the bindings array. Two slots come from seed-derived
     * values and must match the indexes that the second constructor casts.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ResourceIds22.viewIdA, 1);
        viewsWithIds.put(ResourceIds22.viewIdB, 2);
        viewsWithIds.put(ResourceIds22.viewIdC, SeedGenerator.getSeedInt() ^ 0xfaf7fd21);
        viewsWithIds.put(ResourceIds22.viewIdD, RandomSource2.nextIntSeeded() ^ (0x7d4e0640 ^ 0x3c58193e));
    }

    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so bindings count as pending until they are cleared. It is
     * read and written only under the instance lock in invokeBinding.
     */
    public long dirtyFlags = -1;

    public ContentLayoutBinding3(DataBindingComponent bindingComponent,
            View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                SeedGenerator.getSeedInt() ^ (0x791da54b ^ 0x83ea586c),
                includes, viewsWithIds));
    }

    public ContentLayoutBinding3(DataBindingComponent bindingComponent,
            View root, Object[] bindings)
    {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[ShiftSeed.getSeedInt() ^ (0x25a05352 ^ 0x2a8d3d92)]
            , (LinearLayout) bindings[SeedGenerator.getSeedInt() ^ 0xfaf7fd21]
            );

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears any tag on the root layout before setRootTag ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);

        // Like the other overrides, this goes through invokeBinding, so the branch that runs
        // depends on the seed-derived divisor.
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        invokeBinding(440011);
    }

    @Override
    public boolean hasPendingBindings()
    {
        return (Boolean) invokeBinding(132843);
    }

    @Override
    public void invalidateAll()
    {
        invokeBinding(348696);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return (Boolean) invokeBinding(564549, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        return (Boolean) invokeBinding(199269, variableId, variable);
    }

    public Object invoke(int _methodId, Object... args)
    {
        return invokeBinding(_methodId, args);
    }

	// dispatches the binding calls by method id
	private Object invokeBinding(int _methodId, Object... args) {
		Boolean result = null;
		// The branch is the remainder of the method id by a seed-derived value. A remainder with
		// no case returns null, so callers that unbox the result as a Boolean need a matching
		// case.
		switch (_methodId % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
			// Clears every dirty bit, marking the bindings as up to date.
			case 5:
				synchronized(this) {
						this.dirtyFlags = 0;
				}
				break;
			case 11:
				synchronized(this) {
						result = this.dirtyFlags != 0;
				}
				break;
			case 12:
				synchronized(this) {
						this.dirtyFlags = 0x1;
				}
				// requestRebind runs after the synchronized block ends, so the rebind request is
				// made without holding this object's monitor.
				requestRebind();
				break;
			// These two cases return fixed answers and do not touch dirtyFlags.
			case 13:
				result = false;
				break;
			case 21:
				result = true;
				break;
			default:
				return null;
		}
		return result;
	}

}

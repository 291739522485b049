/*
 * Data-binding class for the transactions layout. It keeps final references to its Compose
 * containers, content layout, snackbar, title and section views, plus a bindable
 * AccountsViewModelApi. The static bind and inflate methods box their arguments into an Object
 * array and pass them to dispatchStatic. dispatchStatic creates the binding with the default
 * DataBindingComponent. getViewModel reads the field back through the instance dispatch. Whenever
 * a selector's remainder against the runtime value matches no case, the result is null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.garmerex.phototan.infrastructure.common.ui.snackbar.SnackBarView;

public abstract class TransactionsBinding extends ViewDataBinding {
    /**
     * Returned by dispatch case 29. Nothing in this class assigns it, so it is set only through a
     * setViewModel implementation.
     */
    @Bindable
    public AccountsViewModelApi viewModel;
    public final ComposeView activationsAndHelpContainer;
    public final ComposeView approvalOnboardingPopOver;
    public final ConstraintLayout contentContainer;
    public final ComposeView refresh;
    public final ComposeView scanOnboardingPopOver;
    public final SnackBarView snackBar;
    public final TextView transactionTitle;
    public final LinearLayout transactionsSection;

    // The selector is reduced modulo a runtime key to pick the case.
    public Object dispatch(int selector, Object... args) {
        // Only case 29 yields data, the current view model. Any other remainder returns null.
        switch (selector % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 29: {
                return this.viewModel;
            }
            default:
                return null;
        }
    }

    public abstract void setViewModel(AccountsViewModelApi accountsViewModelApi);

    public AccountsViewModelApi getViewModel() {
        // Returns null instead of throwing when the selector's remainder is not 29.
        return ((AccountsViewModelApi) dispatch(398525, new Object[0]));
    }

    /**
     * Each child view arrives already resolved and is stored as a final field, so these references
     * stay fixed for the binding's lifetime.
     */
    public TransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount, ComposeView activationsAndHelpContainer, ComposeView approvalOnboardingPopOver, ConstraintLayout contentContainer, ComposeView refresh, ComposeView scanOnboardingPopOver, SnackBarView snackBar, TextView transactionTitle, LinearLayout transactionsSection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activationsAndHelpContainer = activationsAndHelpContainer;
        this.approvalOnboardingPopOver = approvalOnboardingPopOver;
        this.contentContainer = contentContainer;
        this.refresh = refresh;
        this.scanOnboardingPopOver = scanOnboardingPopOver;
        this.snackBar = snackBar;
        this.transactionTitle = transactionTitle;
        this.transactionsSection = transactionsSection;
    }

    public static Object dispatchStatic(int selector, Object... args) {
        TransactionsBinding _binding;
        switch (selector % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 32: {
                View view = (View) args[0];
                // Wraps an existing view hierarchy built from the transactions resource instead of
                // inflating a new one.
                _binding = (TransactionsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.transactions);
                break;
            }
            case 33: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // A null parent with attachToRoot false returns a detached view tree, which the
                // caller must add itself.
                _binding = (TransactionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.transactions, null, false,
                        defaultComponent);
                break;
            }
            case 34: {
                LayoutInflater inflater2 = (LayoutInflater) args[0];
                ViewGroup viewGroup = (ViewGroup) args[1];
                // args[2] must be a non-null Boolean, because it is unboxed directly.
                boolean attachToRoot = ((Boolean) args[2]).booleanValue();
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // The parent provides layout parameters, and the tree joins it only if
                // attachToRoot is true.
                _binding = (TransactionsBinding) ViewDataBinding.inflateInternal(inflater2, R.layout.transactions, viewGroup,
                        attachToRoot, defaultComponent);
                break;
            }
            default:
                return null;
        }
        return _binding;
    }

    public static TransactionsBinding bind(View view) {
        return ((TransactionsBinding) dispatchStatic(581172, new Object[]{view}));
    }

    public static TransactionsBinding inflate(LayoutInflater inflater) {
        return ((TransactionsBinding) dispatchStatic(381925, new Object[]{inflater}));
    }

    public static TransactionsBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        // The flag is boxed into the Object array here and unboxed again in case 34.
        return ((TransactionsBinding) dispatchStatic(655892, new Object[]{inflater, viewGroup, Boolean.valueOf(attachToRoot)}));
    }
}

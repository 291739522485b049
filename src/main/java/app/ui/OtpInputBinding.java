package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.garmerex.phototan.infrastructure.common.ui.otp.OtpEditText;

public abstract class OtpInputBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;
  
  public final OtpEditText otpEditText;
  
  public final LayoutBinding fifthDigit;
  
  public final LayoutBinding firstDigit;
  
  public final LayoutBinding fourthDigit;
  
  public final LayoutBinding secondDigit;
  
  public final LayoutBinding sixthDigit;
  
  public final LayoutBinding thirdDigit;
  
  @Bindable
  public LoginStatusView mViewModel;
  
  public OtpInputBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, OtpEditText otpEditText, LayoutBinding fifthDigit, LayoutBinding firstDigit, LayoutBinding fourthDigit, LayoutBinding secondDigit, LayoutBinding sixthDigit, LayoutBinding thirdDigit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.otpEditText = otpEditText;
    this.fifthDigit = fifthDigit;
    this.firstDigit = firstDigit;
    this.fourthDigit = fourthDigit;
    this.secondDigit = secondDigit;
    this.sixthDigit = sixthDigit;
    this.thirdDigit = thirdDigit;
  }
  
  public abstract void setViewModel(LoginStatusView viewModel);
  
  public static OtpInputBinding inflate(LayoutInflater inflater) {
    return (OtpInputBinding)handle(597776, new Object[] { inflater });
  }
  
  public static OtpInputBinding inflateWithRoot(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (OtpInputBinding)handle(33241, new Object[] { inflater, root, Boolean.valueOf(attachToRoot) });
  }
  
  public static OtpInputBinding bind19(View view) {
    return (OtpInputBinding)handle(705701, new Object[] { view });
  }
  
  // Binds or inflates the layout depending on the request code.
  public static Object handle(int code, Object... args) {
    OtpInputBinding otpInputBinding;
    LayoutInflater inflater;
    ViewGroup root;
    boolean attachToRoot;
    View view;
    switch (code % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
      case 31:
        view = (View)args[0];
        otpInputBinding = (OtpInputBinding)OtpInputBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds13.resourceId10);
        break;
      case 32:
        inflater = (LayoutInflater)args[0];
        otpInputBinding = 
          (OtpInputBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds13.resourceId10, null, false, DataBindingUtil.getDefaultComponent());
        break;
      case 33:
        inflater = (LayoutInflater)args[0];
        root = (ViewGroup)args[1];
        attachToRoot = ((Boolean)args[2]).booleanValue();
        otpInputBinding = 
          (OtpInputBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds13.resourceId10, root, attachToRoot, 
            DataBindingUtil.getDefaultComponent());
        break;
      default:
        return null;
    } 
    return otpInputBinding;
  }
  
  public abstract Object dispatch(int code, Object... args);
}

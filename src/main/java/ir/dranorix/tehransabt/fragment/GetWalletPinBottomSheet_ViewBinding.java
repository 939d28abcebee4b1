/*
 * Sets and clears the three bound view fields of GetWalletPinBottomSheet for ButterKnife. The
 * constructor looks each view up in the inflated layout, and unbind sets those fields back to
 * null.
 */
package ir.dranorix.tehransabt.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.dranorix.tehransabt.R;

public class GetWalletPinBottomSheet_ViewBinding implements Unbinder {
  private GetWalletPinBottomSheet target;

  public GetWalletPinBottomSheet_ViewBinding(GetWalletPinBottomSheet target, View source) {
    this.target = target;

    // Throws if a view id is absent or has another type, and the message names the field.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.btnForgetWalletPin = Utils.findRequiredViewAsType(source, R.id.btnForgetWalletPin, "field 'btnForgetWalletPin'", Button.class);
    target.buttonInsert = Utils.findRequiredViewAsType(source, R.id.buttonInsert, "field 'buttonInsert'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GetWalletPinBottomSheet target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.btnForgetWalletPin = null;
    target.buttonInsert = null;
  }
}

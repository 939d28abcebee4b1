/*
 * Binds the row holder's txtText field to the R.id.txtText view of a list row and clears it on
 * unbind.
 */
package ir.dranorix.tehransabt.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.dranorix.tehransabt.R;

public class ListPickerBottomSheetDialog$SimpleAdapter$SimpleViewHolder_ViewBinding implements Unbinder {
  private ListPickerBottomSheetDialog.SimpleAdapter.SimpleViewHolder target;

  public ListPickerBottomSheetDialog$SimpleAdapter$SimpleViewHolder_ViewBinding(ListPickerBottomSheetDialog.SimpleAdapter.SimpleViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout has no txtText view of type TextView.
    target.txtText = Utils.findRequiredViewAsType(source, R.id.txtText, "field 'txtText'", TextView.class);
  }

  @Override
  public void unbind() {
    ListPickerBottomSheetDialog.SimpleAdapter.SimpleViewHolder target = this.target;
    // Clearing target first makes any repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtText = null;
  }
}

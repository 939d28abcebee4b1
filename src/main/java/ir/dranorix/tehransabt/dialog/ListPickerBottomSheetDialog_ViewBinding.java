/*
 * Wires ListPickerBottomSheetDialog's list and OK views and routes clicks on both the OK and
 * cancel views to onViewClicked. DebouncingOnClickListener drops a second tap that arrives before
 * the first has been handled, so one press does not fire the handler twice. unbind detaches both
 * click listeners and clears the fields, and the cancel view is kept only for that purpose.
 */
package ir.dranorix.tehransabt.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.dranorix.tehransabt.R;

public class ListPickerBottomSheetDialog_ViewBinding implements Unbinder {
  private ListPickerBottomSheetDialog target;

  private View okView;

  private View cancelView;

  public ListPickerBottomSheetDialog_ViewBinding(ListPickerBottomSheetDialog target, View source) {
    this.target = target;

    target.rcl = Utils.findRequiredViewAsType(source, R.id.rcl, "field 'rcl'", RecyclerView.class);
    View view;
    // The OK view serves both as the txtOk field and as a click target, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.ok, "field 'txtOk' and method 'onViewClicked'");
    target.txtOk = Utils.castView(view, R.id.ok, "field 'txtOk'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ListPickerBottomSheetDialog target = this.target;
    // Clears target first so that a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcl = null;
    target.txtOk = null;

    // Removing the listeners drops their reference to the dialog along with the views.
    okView.setOnClickListener(null);
    okView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}

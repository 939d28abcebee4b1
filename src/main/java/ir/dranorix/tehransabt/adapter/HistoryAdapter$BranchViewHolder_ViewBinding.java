/*
 * Wires a HistoryAdapter.BranchViewHolder to its four row views. The constructor finds each view
 * by id in the inflated row and stores it in the matching holder field, and a view missing from
 * the layout makes the lookup throw. unbind nulls those fields and drops the holder.
 */
package ir.dranorix.tehransabt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.dranorix.tehransabt.R;

public class HistoryAdapter$BranchViewHolder_ViewBinding implements Unbinder {
  private HistoryAdapter.BranchViewHolder target;

  public HistoryAdapter$BranchViewHolder_ViewBinding(HistoryAdapter.BranchViewHolder target,
      View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.textViewdesc = Utils.findRequiredViewAsType(source, R.id.textViewdesc, "field 'textViewdesc'", TextView.class);
    target.textViewTime = Utils.findRequiredViewAsType(source, R.id.textViewTime, "field 'textViewTime'", TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
  }

  @Override
  public void unbind() {
    HistoryAdapter.BranchViewHolder target = this.target;
    // A second unbind finds the holder already cleared and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.textViewdesc = null;
    target.textViewTime = null;
    target.logo = null;
  }
}

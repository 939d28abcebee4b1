/*
 * Wires a MainMenuAdapter.MenuViewHolder to its icon and text views. The constructor finds both by
 * id in the inflated grid cell, and unbind nulls them and drops the holder, throwing
 * IllegalStateException if called twice.
 */
package ir.dranorix.tehransabt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.dranorix.tehransabt.R;

public class MainMenuAdapter$MenuViewHolder_ViewBinding implements Unbinder {
  private MainMenuAdapter.MenuViewHolder target;

  public MainMenuAdapter$MenuViewHolder_ViewBinding(MainMenuAdapter.MenuViewHolder target,
      View source) {
    this.target = target;

    // Either view missing from the layout makes the lookup throw.
    target.gridIcon = Utils.findRequiredViewAsType(source, R.id.gridIcon, "field 'gridIcon'", ImageView.class);
    target.gridText = Utils.findRequiredViewAsType(source, R.id.gridText, "field 'gridText'", TextView.class);
  }

  @Override
  public void unbind() {
    MainMenuAdapter.MenuViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridIcon = null;
    target.gridText = null;
  }
}

/*
 * Wires a DrawerMenuAdapter.ViewHolder to its row views and later releases them. The constructor
 * looks up each of the four views in the inflated row by id and assigns it to the matching holder
 * field. unbind sets those fields back to null and forgets the holder.
 */
package ir.dranorix.tehransabt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import ir.dranorix.tehransabt.R;

public class DrawerMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DrawerMenuAdapter.ViewHolder target;

  public DrawerMenuAdapter$ViewHolder_ViewBinding(DrawerMenuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rowImage = Utils.findRequiredViewAsType(source, R.id.row_image, "field 'rowImage'", ImageView.class);
    target.circleAnime = Utils.findRequiredViewAsType(source, R.id.circleAnime, "field 'circleAnime'", AVLoadingIndicatorView.class);
    target.rowTitle = Utils.findRequiredViewAsType(source, R.id.row_title, "field 'rowTitle'", TextView.class);
    target.rowBadge = Utils.findRequiredViewAsType(source, R.id.row_badge, "field 'rowBadge'", TextView.class);
  }

  @Override
  public void unbind() {
    DrawerMenuAdapter.ViewHolder target = this.target;
    // Unbinding twice throws IllegalStateException, because the first call already cleared the
    // holder reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rowImage = null;
    target.circleAnime = null;
    target.rowTitle = null;
    target.rowBadge = null;
  }
}

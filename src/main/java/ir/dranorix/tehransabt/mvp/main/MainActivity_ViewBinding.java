/*
 * Connects MainActivity's view fields to the layout's views by id, and sends taps on the title
 * text and back icon to onViewClicked through a debouncing listener. The two clickable views are
 * also kept here so unbind can detach their listeners. Unbind then nulls the target's view fields,
 * and calling it a second time throws.
 */
package ir.dranorix.tehransabt.mvp.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.dranorix.tehransabt.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View textViewTitleView;

  private View imageViewBackView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail when an id is missing, so a layout without any of these four views
    // breaks binding at once.
    target.rclMenus = Utils.findRequiredViewAsType(source, R.id.rclMenus, "field 'rclMenus'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.textViewTitle, "field 'textViewTitle' and method 'onViewClicked'");
    target.textViewTitle = Utils.castView(view, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    textViewTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewBack, "field 'imageViewBack' and method 'onViewClicked'");
    target.imageViewBack = Utils.castView(view, R.id.imageViewBack, "field 'imageViewBack'", ImageView.class);
    imageViewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target makes a second unbind find null and throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclMenus = null;
    target.textViewTitle = null;
    target.imageViewBack = null;
    target.profileImage = null;

    textViewTitleView.setOnClickListener(null);
    textViewTitleView = null;
    imageViewBackView.setOnClickListener(null);
    imageViewBackView = null;
  }
}

/*
 * Connects HistoryActivity's annotated fields to views from the layout and routes taps on the
 * title and the back arrow to onViewClicked. The constructor looks up each view by id and fails if
 * a required one is absent. It keeps the clickable views so that unbind can detach their
 * listeners.
 */
package ir.dranorix.tehransabt.mvp.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.dranorix.tehransabt.R;

public class HistoryActivity_ViewBinding implements Unbinder {
  private HistoryActivity target;

  private View textViewTitleView;

  private View imageViewBackView;

  public HistoryActivity_ViewBinding(HistoryActivity target) {
    // With no source view given, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HistoryActivity_ViewBinding(final HistoryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.textViewTitle, "field 'textViewTitle' and method 'onViewClicked'");
    target.textViewTitle = Utils.castView(view, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    textViewTitleView = view;
    // Debouncing keeps a rapid double tap from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rclHistory = Utils.findRequiredViewAsType(source, R.id.rclHistory, "field 'rclHistory'", RecyclerView.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imageViewBack, "method 'onViewClicked'");
    imageViewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HistoryActivity target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.rclHistory = null;
    target.profileImage = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    textViewTitleView.setOnClickListener(null);
    textViewTitleView = null;
    imageViewBackView.setOnClickListener(null);
    imageViewBackView = null;
  }
}

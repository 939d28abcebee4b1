/*
 * Connects the fields of DetailServiceByIdActivity to views inside a given root view, and routes
 * clicks on the title, back arrow and insert button to onViewClicked; unbind reverses both. Each
 * click listener is a DebouncingOnClickListener, which drops rapid repeat clicks. The three
 * clickable views are kept in fields so that unbind can detach their listeners after the
 * activity's fields are cleared.
 */
package ir.dranorix.tehransabt.mvp.detail_service_by_id;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

import ir.dranorix.tehransabt.R;

public class DetailServiceByIdActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private DetailServiceByIdActivity target;

  private View textViewTitleView;

  private View imageViewBackView;

  private View buttonInsertView;

  public DetailServiceByIdActivity_ViewBinding(DetailServiceByIdActivity target) {
    // With no explicit root, the activity window's decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public DetailServiceByIdActivity_ViewBinding(final DetailServiceByIdActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another class, makes the lookup throw, and the quoted description
    // names the field involved.
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", ImageView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.mySeekBar, "field 'seekBar'", VerticalSeekBar.class);
    // For clickable views the plain view is found first, so the same reference can be cast into
    // the field, stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.textViewTitle, "field 'textViewTitle' and method 'onViewClicked'");
    target.textViewTitle = Utils.castView(view, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    textViewTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewBack, "field 'imageViewBack' and method 'onViewClicked'");
    target.imageViewBack = Utils.castView(view, R.id.imageViewBack, "field 'imageViewBack'", ImageView.class);
    imageViewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
    target.edtDesc = Utils.findRequiredViewAsType(source, R.id.edtDesc, "field 'edtDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.buttonInsert, "field 'buttonInsert' and method 'onViewClicked'");
    target.buttonInsert = Utils.castView(view, R.id.buttonInsert, "field 'buttonInsert'", RelativeLayout.class);
    buttonInsertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.service = Utils.findRequiredViewAsType(source, R.id.service, "field 'service'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    DetailServiceByIdActivity target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the check above fails on any later call.
    this.target = null;

    target.profileImage = null;
    target.seekBar = null;
    target.textViewTitle = null;
    target.imageViewBack = null;
    target.detail = null;
    target.edtDesc = null;
    target.buttonInsert = null;
    target.service = null;
    target.arrow = null;

    // Listeners are removed so the views no longer hold the activity through each listener's
    // reference to target.
    textViewTitleView.setOnClickListener(null);
    textViewTitleView = null;
    imageViewBackView.setOnClickListener(null);
    imageViewBackView = null;
    buttonInsertView.setOnClickListener(null);
    buttonInsertView = null;
  }
}

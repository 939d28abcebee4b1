/*
 * Connects DetailServiceActivity's annotated fields and its click handler to the layout's views,
 * following ButterKnife's binding pattern. Each view is found by id, cast to the field's type and
 * assigned to the activity, including the vertical seek bar. The title, back and Insert views also
 * get a click listener that forwards to onViewClicked, and these views are kept so that unbind can
 * remove the listeners. unbind clears every field and listener, and it may be called only once.
 */
package ir.dranorix.tehransabt.mvp.detail_service;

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

public class DetailServiceActivity_ViewBinding implements Unbinder {
  private DetailServiceActivity target;

  private View textViewTitleView;
  private View imageViewBackView;
  private View buttonInsertView;

  public DetailServiceActivity_ViewBinding(DetailServiceActivity target) {
    // Uses the window's decor view as the root, so every id is searched for across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public DetailServiceActivity_ViewBinding(final DetailServiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not of the
    // field's type; the strings name the field for those errors.
    view = Utils.findRequiredView(source, R.id.textViewTitle, "field 'textViewTitle' and method 'onViewClicked'");
    target.textViewTitle = Utils.castView(view, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    textViewTitleView = view;
    // The debouncing listener ignores further clicks until a reset posted to the main thread runs,
    // so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewBack, "field 'imageViewBack' and method 'onViewClicked'");
    target.imageViewBack = Utils.castView(view, R.id.imageViewBack, "field 'imageViewBack'", ImageView.class);
    imageViewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call, and no reference to them is kept
    // for unbind.
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
    target.edtDesc = Utils.findRequiredViewAsType(source, R.id.edtDesc, "field 'edtDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.buttonInsert, "field 'buttonInsert' and method 'onViewClicked'");
    target.buttonInsert = Utils.castView(view, R.id.buttonInsert, "field 'buttonInsert'", RelativeLayout.class);
    buttonInsertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", ImageView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.mySeekBar, "field 'seekBar'", VerticalSeekBar.class);
  }

  @Override
  public void unbind() {
    DetailServiceActivity target = this.target;
    // A second unbind fails fast instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.imageViewBack = null;
    target.detail = null;
    target.edtDesc = null;
    target.buttonInsert = null;
    target.profileImage = null;
    target.seekBar = null;

    // Detaching the listeners removes their references to the activity, so these views stop
    // forwarding clicks to it.
    textViewTitleView.setOnClickListener(null);
    textViewTitleView = null;
    imageViewBackView.setOnClickListener(null);
    imageViewBackView = null;
    buttonInsertView.setOnClickListener(null);
    buttonInsertView = null;
  }
}

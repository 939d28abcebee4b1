/*
 * Connects ChangePassActivity's annotated fields and its click handler to the views in the layout,
 * following ButterKnife's binding pattern. The constructor finds each view by id, casts it to the
 * field's type and stores it on the activity. The title, Next and back views also get a click
 * listener that forwards to onViewClicked, and these three views are kept so that unbind can
 * detach them. unbind clears every field and listener, and it may be called only once.
 */
package ir.dranorix.tehransabt.mvp.changepassword;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.dranorix.tehransabt.R;

public class ChangePassActivity_ViewBinding implements Unbinder {
  private ChangePassActivity target;

  private View textViewTitleView;
  private View buttonNextView;
  private View imageViewBackView;

  public ChangePassActivity_ViewBinding(ChangePassActivity target) {
    // Uses the window's decor view as the root, so each id is searched for across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePassActivity_ViewBinding(final ChangePassActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the description string names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.textViewTitle, "field 'textViewTitle' and method 'onViewClicked'");
    target.textViewTitle = Utils.castView(view, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    textViewTitleView = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
    // runs, so a quick double tap on Next calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonNext, "field 'buttonNext' and method 'onViewClicked'");
    target.buttonNext = Utils.castView(view, R.id.buttonNext, "field 'buttonNext'", RelativeLayout.class);
    buttonNextView = view;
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
    // These three views have no click handler, so each is just found and cast in a single call,
    // and no reference to it is kept for unbinding.
    target.edtOldPass = Utils.findRequiredViewAsType(source, R.id.edtOldPass, "field 'edtOldPass'", EditText.class);
    target.edtNewPass = Utils.findRequiredViewAsType(source, R.id.edtNewPass, "field 'edtNewPass'", EditText.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChangePassActivity target = this.target;
    // A second call fails fast here instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.buttonNext = null;
    target.imageViewBack = null;
    target.edtOldPass = null;
    target.edtNewPass = null;
    target.profileImage = null;

    // Removing the listeners drops their references to the activity, so these views can no longer
    // call into it after unbinding.
    textViewTitleView.setOnClickListener(null);
    textViewTitleView = null;
    buttonNextView.setOnClickListener(null);
    buttonNextView = null;
    imageViewBackView.setOnClickListener(null);
    imageViewBackView = null;
  }
}

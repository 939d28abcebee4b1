/*
 * Connects ForgotPassActivity's annotated fields to the views in its layout and routes clicks on
 * the title, Next, back and resend views to onViewClicked. The constructor looks up each view by
 * id and casts it to the field's type. It keeps the clickable views so that unbind can later
 * detach their listeners and clear every bound field. unbind may run only once; a second call
 * throws.
 */
package ir.dranorix.tehransabt.mvp.forgotpassword;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.dranorix.tehransabt.R;

public class ForgotPassActivity_ViewBinding implements Unbinder {
  private ForgotPassActivity target;

  private View textViewTitleView;

  private View buttonNextView;

  private View imageViewBackView;

  private View btnAgainView;

  public ForgotPassActivity_ViewBinding(ForgotPassActivity target) {
    // Uses the window's decor view as the root to search, so every id must be in the layout
    // already set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPassActivity_ViewBinding(final ForgotPassActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw an exception naming the described field, instead of
    // leaving the field null.
    target.edtActivation = Utils.findRequiredViewAsType(source, R.id.edtActivation, "field 'edtActivation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.textViewTitle, "field 'textViewTitle' and method 'onViewClicked'");
    target.textViewTitle = Utils.castView(view, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    textViewTitleView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a rapid double tap is handled once.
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
    target.edtNewPass = Utils.findRequiredViewAsType(source, R.id.edtNewPass, "field 'edtNewPass'", EditText.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_again, "field 'btnAgain' and method 'onViewClicked'");
    target.btnAgain = Utils.castView(view, R.id.btn_again, "field 'btnAgain'", Button.class);
    // The raw view is kept so that unbind can remove the listener installed next.
    btnAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPassActivity target = this.target;
    // Guards against a second unbind; target is cleared on the next line, so a repeat call trips
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtActivation = null;
    target.textViewTitle = null;
    target.buttonNext = null;
    target.imageViewBack = null;
    target.edtNewPass = null;
    target.profileImage = null;
    target.btnAgain = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views no
    // longer reach the activity.
    textViewTitleView.setOnClickListener(null);
    textViewTitleView = null;
    buttonNextView.setOnClickListener(null);
    buttonNextView = null;
    imageViewBackView.setOnClickListener(null);
    imageViewBackView = null;
    btnAgainView.setOnClickListener(null);
    btnAgainView = null;
  }
}

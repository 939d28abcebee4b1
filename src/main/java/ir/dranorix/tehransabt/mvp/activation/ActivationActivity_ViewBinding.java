/*
 * Binds ActivationActivity's views and clicks. The constructor looks up each view by id under the
 * given root, casts it into the activity's field, and gives the four clickable views a listener
 * that forwards to onViewClicked. ButterKnife.bind(this) in the activity creates it. unbind
 * reverses every assignment and detaches the listeners; a second call throws.
 */
package ir.dranorix.tehransabt.mvp.activation;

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

public class ActivationActivity_ViewBinding implements Unbinder {
  private ActivationActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View textViewTitleView;
  private View buttonNextView;
  private View imageViewBackView;
  private View btnAgainView;

  public ActivationActivity_ViewBinding(ActivationActivity target) {
    // With no root given, lookups start at the window's decor view, so setContentView must run
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ActivationActivity_ViewBinding(final ActivationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and castView throws if the view
    // has another type; the description text names the field in that error.
    target.edtActivation = Utils.findRequiredViewAsType(source, R.id.edtActivation, "field 'edtActivation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.textViewTitle, "field 'textViewTitle' and method 'onViewClicked'");
    target.textViewTitle = Utils.castView(view, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    textViewTitleView = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
    // runs, so a quick double tap triggers one action.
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
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", ImageView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_again, "field 'btnAgain' and method 'onViewClicked'");
    target.btnAgain = Utils.castView(view, R.id.btn_again, "field 'btnAgain'", Button.class);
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
    ActivationActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtActivation = null;
    target.textViewTitle = null;
    target.buttonNext = null;
    target.imageViewBack = null;
    target.profileImage = null;
    target.number = null;
    target.btnAgain = null;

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

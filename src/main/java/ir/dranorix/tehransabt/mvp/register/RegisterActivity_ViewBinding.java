/*
 * Wires RegisterActivity's fields and click handling to the views of its layout, and can later
 * undo that. The constructor looks up each view by id in the given root and casts it into the
 * matching field. It gives the title, next button and back arrow a click listener that calls
 * onViewClicked. unbind clears the same fields and listeners, and can succeed only once.
 */
package ir.dranorix.tehransabt.mvp.register;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.dranorix.tehransabt.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View textViewTitleView;

  private View buttonNextView;

  private View imageViewBackView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // With only an activity given, the window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: if the layout lacks an id, ButterKnife's Utils throws, naming the
    // field and the method in its message.
    view = Utils.findRequiredView(source, R.id.textViewTitle, "field 'textViewTitle' and method 'onViewClicked'");
    target.textViewTitle = Utils.castView(view, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    textViewTitleView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been handled, so a quick double tap on next sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonNext, "field 'buttonNext' and method 'onViewClicked'");
    target.buttonNext = Utils.castView(view, R.id.buttonNext, "field 'buttonNext'", RelativeLayout.class);
    // The view is kept in its own field so that unbind can still remove its listener after the
    // activity's field is nulled.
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
    // The two text fields take no clicks, so they are only looked up and cast.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", EditText.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.buttonNext = null;
    target.imageViewBack = null;
    target.edtName = null;
    target.edtMobile = null;

    textViewTitleView.setOnClickListener(null);
    textViewTitleView = null;
    buttonNextView.setOnClickListener(null);
    buttonNextView = null;
    imageViewBackView.setOnClickListener(null);
    imageViewBackView = null;
  }
}

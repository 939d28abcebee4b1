/*
 * Wires LoginActivity's fields to its layout views and sends taps on the title, next button, back
 * arrow, register link and forgot link to onViewClicked. Every lookup is required, so a layout
 * missing any of these ids fails during binding. Each clickable view is also kept in a field here
 * so that unbind can remove its listener afterwards.
 */
package ir.dranorix.tehransabt.mvp.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import ir.dranorix.tehransabt.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View textViewTitleView;

  private View buttonNextView;

  private View imageViewBackView;

  private View registerView;

  private View forgotView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Convenience form that searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The description strings are used only in the failure message when an id is missing or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.textViewTitle, "field 'textViewTitle' and method 'onViewClicked'");
    // castView checks the found view against TextView and reuses the lookup already done for the
    // listener.
    target.textViewTitle = Utils.castView(view, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    textViewTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonNext, "field 'buttonNext' and method 'onViewClicked'");
    target.buttonNext = Utils.castView(view, R.id.buttonNext, "field 'buttonNext'", RelativeLayout.class);
    buttonNextView = view;
    // Debouncing stops a rapid double tap on the next button from reaching onViewClicked twice and
    // sending two requests.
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
    // The password and mobile fields are bound without listeners, so only their views are stored
    // on the target.
    target.edtPass = Utils.findRequiredViewAsType(source, R.id.edtPass, "field 'edtPass'", EditText.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register, "field 'register' and method 'onViewClicked'");
    target.register = Utils.castView(view, R.id.register, "field 'register'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot, "field 'forgot' and method 'onViewClicked'");
    target.forgot = Utils.castView(view, R.id.forgot, "field 'forgot'", TextView.class);
    forgotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutPass has no click handler; LoginActivity reads its visibility to choose which request
    // buttonNext sends.
    target.layoutPass = Utils.findRequiredViewAsType(source, R.id.layoutPass, "field 'layoutPass'", TextInputLayout.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields on the old target are nulled so the activity stops holding the views after
    // unbinding.
    target.textViewTitle = null;
    target.buttonNext = null;
    target.imageViewBack = null;
    target.edtPass = null;
    target.edtMobile = null;
    target.register = null;
    target.forgot = null;
    target.layoutPass = null;
    target.btn = null;

    // Removing the listeners drops the views' references back to the activity through the
    // anonymous listeners.
    textViewTitleView.setOnClickListener(null);
    textViewTitleView = null;
    buttonNextView.setOnClickListener(null);
    buttonNextView = null;
    imageViewBackView.setOnClickListener(null);
    imageViewBackView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    forgotView.setOnClickListener(null);
    forgotView = null;
  }
}

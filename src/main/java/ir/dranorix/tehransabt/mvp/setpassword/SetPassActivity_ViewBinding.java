/*
 * Connects SetPassActivity's annotated fields and its click handler to the views in its layout.
 * The one-argument constructor searches the window's decor view. For each clickable view it stores
 * the field, keeps a private reference and installs a listener that forwards to onViewClicked.
 * unbind reverses this and can be called only once.
 */
package ir.dranorix.tehransabt.mvp.setpassword;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.dranorix.tehransabt.R;

public class SetPassActivity_ViewBinding implements Unbinder {
    private SetPassActivity target;

    private View textViewTitleView;
    private View buttonNextView;
    private View imageViewBackView;

    public SetPassActivity_ViewBinding(SetPassActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SetPassActivity_ViewBinding(final SetPassActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the field when the id is missing from the
        // layout, so the layout must contain all five ids.
        view = Utils.findRequiredView(source, R.id.textViewTitle, "field 'textViewTitle' and method 'onViewClicked'");
        target.textViewTitle = Utils.castView(view, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
        textViewTitleView = view;
        // DebouncingOnClickListener drops further clicks until its posted reset runs, so a quick
        // double tap on Next sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.buttonNext, "field 'buttonNext' and method 'onViewClicked'");
        target.buttonNext = Utils.castView(view, R.id.buttonNext, "field 'buttonNext'", RelativeLayout.class);
        buttonNextView = view;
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
        // The two password fields have no click handler, so only the typed view is looked up.
        target.edtNewPass = Utils.findRequiredViewAsType(source, R.id.edtNewPass, "field 'edtNewPass'", EditText.class);
        target.edtOldPass = Utils.findRequiredViewAsType(source, R.id.edtOldPass, "field 'edtOldPass'", EditText.class);
    }

    @Override
    public void unbind() {
        SetPassActivity target = this.target;
        // Clearing target before anything else makes a second unbind throw instead of touching
        // released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewTitle = null;
        target.buttonNext = null;
        target.imageViewBack = null;
        target.edtNewPass = null;
        target.edtOldPass = null;

        // Listeners are removed through the kept view references because the target's fields were
        // nulled just above.
        textViewTitleView.setOnClickListener(null);
        textViewTitleView = null;
        buttonNextView.setOnClickListener(null);
        buttonNextView = null;
        imageViewBackView.setOnClickListener(null);
        imageViewBackView = null;
    }
}

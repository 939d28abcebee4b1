/*
 * Fills ExitDialog's four annotated view fields by id and clears them again on unbind. Each lookup
 * is required, so a layout missing any of the ids fails with an exception naming the field.
 */
package ir.dranorix.tehransabt.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.dranorix.tehransabt.R;

public class ExitDialog_ViewBinding implements Unbinder {
    private ExitDialog target;

    public ExitDialog_ViewBinding(ExitDialog target) {
        // Searching from the window's decor view covers the whole dialog content, which means
        // setContentView must already have run.
        this(target,target.getWindow().getDecorView());
    }

    public ExitDialog_ViewBinding(ExitDialog target,View dialog) {
        this.target = target;
        target.buttonAccept = Utils.findRequiredViewAsType(dialog,R.id.buttonOk,"field 'buttonAccept'", Button.class);
        target.buttonCancel = Utils.findRequiredViewAsType(dialog,R.id.buttonCancel,"field 'buttonCancel'", Button.class);
        target.textViewMessage = Utils.findRequiredViewAsType(dialog,R.id.textViewMessage,"field 'textViewMessage'", TextView.class);
        target.textViewTitle = Utils.findRequiredViewAsType(dialog,R.id.textViewTitle,"field 'textViewTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ExitDialog exitDialog = this.target;
        // A second unbind throws instead of silently repeating.
        if (exitDialog == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        exitDialog.buttonAccept = null;
        exitDialog.buttonCancel = null;
        exitDialog.textViewMessage = null;
        exitDialog.textViewTitle = null;
    }
}

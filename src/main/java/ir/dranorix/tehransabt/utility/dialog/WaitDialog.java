/*
 * Shows a non-cancelable loading dialog with a transparent theme and window. A title stored
 * through setTitle before the dialog is created replaces the text of the loading view during
 * onCreate.
 */
package ir.dranorix.tehransabt.utility.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import ir.dranorix.tehransabt.R;

import java.io.Serializable;
import java.util.Objects;

public class WaitDialog extends Dialog implements Serializable {
    private Context context;
    private String title = "";

    public WaitDialog(Context context) {
        super(context, R.style.MyTransparentDialogTheme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView adds content, so
        // this call must stay first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_loading);
        init();
    }

    private void init() {
        // Only a non-empty title stored before onCreate reaches the view; calling setTitle later
        // changes the field but not the shown text.
        if (!title.isEmpty())
            ((TextView) findViewById(R.id.loading)).setText(title);
        setCancelable(false);
    }

    @Override
    public void dismiss() {
        // When the constructor was given a null context, dismiss does nothing.
        if (context == null) {
            return;
        }
        super.dismiss();
    }

    @Override
    public void setTitle(CharSequence title) {
        // String.valueOf turns a null title into the four-letter text "null", which is not empty
        // and so gets shown.
        this.title = String.valueOf(title);
    }
}

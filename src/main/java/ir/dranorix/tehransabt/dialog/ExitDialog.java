/*
 * Builds a confirm/cancel dialog from the exit_dialog layout, with an optional title and message
 * and click handlers for its two buttons. The constructors or the setters store the texts and
 * listeners. onCreate then sets up the window, binds the views with ButterKnife and applies the
 * stored values once through init. Those values are only read when onCreate runs, so later changes
 * reach the buttons only if the dialog is created again.
 */
package ir.dranorix.tehransabt.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.dranorix.tehransabt.R;

import java.util.Objects;

public class ExitDialog extends Dialog {
    @BindView(R.id.buttonOk)
    Button buttonAccept;
    @BindView(R.id.buttonCancel)
    Button buttonCancel;
    @BindView(R.id.textViewMessage)
    TextView textViewMessage;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;

    /**
     * Empty strings mean the layout's own text is kept, because init skips them.
     */
    String message = "", header = "";

    Activity activity;

    View.OnClickListener onOk, onCancel;

    public void setOnCancel(View.OnClickListener onCancel) {
        this.onCancel = onCancel;
    }

    public void setOnOk(View.OnClickListener onOk) {
        this.onOk = onOk;
    }

    public ExitDialog(Activity context) {
        super(context);
        activity = context;
    }

    public ExitDialog(Activity context, String message, View.OnClickListener onOk) {
        super(context);
        activity = context;
        this.message = message;
        this.onOk = onOk;
        // Default cancel handler that only closes the dialog.
        onCancel = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
    }

    /**
     * Here onCancel may be null, in which case init falls back to a dismissing handler.
     */
    public ExitDialog(Activity context, String message, View.OnClickListener onOk, View.OnClickListener onCancel) {
        super(context);
        activity = context;
        this.message = message;
        this.onOk = onOk;
        this.onCancel = onCancel;
    }

    public ExitDialog(Activity context, String header, String message, View.OnClickListener onOk) {
        super(context);
        activity = context;
        this.message = message;
        this.header = header;
        this.onOk = onOk;
        onCancel = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, since window features cannot be requested after content
        // is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame around it.
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.exit_dialog);
        // Binding happens after setContentView, because the annotated views only exist once the
        // layout is inflated.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // With a null onOk the accept button gets no click listener, so tapping it does nothing.
        if (onOk != null) {
            buttonAccept.setOnClickListener(onOk);
        }
        if (onCancel != null) {
            buttonCancel.setOnClickListener(onCancel);
        } else {
            buttonCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        // An empty message or header leaves the layout's placeholder text unchanged.
        if (!message.isEmpty())
            textViewMessage.setText(message);
        if (!header.isEmpty()) {
            textViewTitle.setText(header);
        }
    }
}

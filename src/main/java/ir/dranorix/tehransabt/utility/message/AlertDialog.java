/*
 * Shows a message as a bottom sheet. A showBpSnackBar builder stores the text and a card color,
 * the caller shows the fragment, and setupDialog inflates the layout, binds the views and applies
 * the stored values. The warning builder also creates a handler that closes the sheet after a
 * delay, while the retry builder keeps a runnable to run when the action button is tapped. The
 * text, the color and whether the sheet closes on its own are saved to the bundle and read back
 * when the sheet is restored.
 */
package ir.dranorix.tehransabt.utility.message;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.dranorix.tehransabt.R;

import java.util.Objects;

public class AlertDialog extends BottomSheetDialogFragment {


    @BindView(R.id.text_desc)
    TextView textDesc;
    @BindView(R.id.text_button)
    TextView textButton;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.action_button)
    CardView actionButton;

    private String desc;
    /**
     * Holds a color resource id, not a resolved color; setupDialog resolves it through
     * ContextCompat.getColor.
     */
    private int cardColor;
    /**
     * Starts empty, so setupDialog keeps the layout's button text unless the two-argument error
     * builder sets one.
     */
    private String btnText = "";
    /**
     * Set by the constructor, or from getContext in onCreate on restore; setupDialog resolves both
     * colors through it.
     */
    private Context context;
    /**
     * Non-null only for sheets that close on their own; whether it is set is what gets saved as
     * autoDismiss.
     */
    private Handler handler = null;
    private Runnable runnable;

    /**
     * Used when the system restores the sheet; onCreate then reads its text and color back.
     */
    public AlertDialog() {
    }

    public AlertDialog(Context context) {
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a restored sheet receives a bundle; a fresh sheet keeps the values its builder set.
        if (savedInstanceState != null) {
            context = getContext();
            desc = savedInstanceState.getString("desc");
            btnText = savedInstanceState.getString("btnText");
            cardColor = savedInstanceState.getInt("cardColor");
            // A new handler is enough to restore auto-dismiss, because setupDialog only checks
            // that one exists.
            if (savedInstanceState.getBoolean("autoDismiss"))
                handler = new Handler();
        }
    }

    /**
     * The runnable cannot be saved, so a restored retry warning only closes.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("desc", desc);
        outState.putString("btnText", btnText);
        outState.putInt("cardColor", cardColor);
        outState.putBoolean("autoDismiss", handler != null);
    }

    public AlertDialog showBpSnackBarInformation(String desc) {
        this.desc = desc;
        this.cardColor = R.color.SnackBarInformation;
        return this;
    }

    public AlertDialog showBpSnackBarSuccess(String desc) {
        this.desc = desc;
        this.cardColor = R.color.SnackBarSuccess;
        return this;
    }

    public AlertDialog showBpSnackBarWarning(String desc) {
        this.desc = desc;
        this.cardColor = R.color.SnackBarWarning;
        // This is the only builder that creates a handler, so warning sheets alone close by
        // themselves.
        this.handler = new Handler();
        return this;
    }

    /**
     * No handler is set, so unlike the plain warning this sheet stays open until it is tapped.
     */
    public AlertDialog showBpSnackBarWarningRetry(String desc, Runnable runnable) {
        this.desc = desc;
        this.runnable = runnable;
        this.cardColor = R.color.SnackBarWarning;
        return this;
    }


    public AlertDialog showBpSnackBarError(String desc) {
        this.desc = desc;
        this.cardColor = R.color.SnackBarError;
        return this;
    }

    /**
     * The given btnText replaces the action button's layout text in setupDialog.
     */
    public AlertDialog showBpSnackBarError(String desc, String btnText) {
        this.desc = desc;
        this.btnText = btnText;
        this.cardColor = R.color.SnackBarError;
        return this;
    }


    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.dialog_snackbar, null);
        dialog.setContentView(contentView);
        // Binding runs on the inflated view, because the field lookups search for ids inside it.
        ButterKnife.bind(this, contentView);
        ((View) contentView.getParent()).setBackgroundColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), android.R.color.transparent));

        // Because of the trim, text made only of spaces also leaves the layout's text in place.
        if (!btnText.trim().equals("")) {
            textButton.setText(btnText);
        }

        textDesc.setText(desc);
        // The same color resource tints both the card background and the button text.
        cardView.setCardBackgroundColor(ContextCompat.getColor(context, cardColor));
        textButton.setTextColor(ContextCompat.getColor(context, cardColor));

        if (handler != null) {
            // Dismisses 3500 ms (3.5 s) after setup, even if the screen has been stopped by then.
            handler.postDelayed(this::dismissAllowingStateLoss, 3500);
        }
        // A retry sheet always shows the understand string on its button, replacing any text set
        // above.
        if (runnable != null) {
            textButton.setText(getString(R.string.understand));
        }
    }

    @Override
    public void onDestroyView() {
        // A dismiss still pending is dropped with the view; a restored sheet posts its own.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Exceptions thrown by the superclass dismiss handling are caught and dropped here.
        try {
            super.onDismiss(dialog);
        } catch (Exception e) {
        }
    }

    @OnClick({R.id.action_button, R.id.action_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_button:
                // For a retry sheet, the runnable runs before the sheet closes.
                if (runnable != null) {
                    runnable.run();
                }
                dismiss();
                break;
            // The icon only closes the sheet and never runs the runnable.
            case R.id.action_icon:
                dismiss();
                break;
        }
    }
}

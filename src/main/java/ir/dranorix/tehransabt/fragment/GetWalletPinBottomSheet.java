/*
 * Shows a bottom sheet with a text field, a forget button and a clickable insert area, and hands
 * the field's text to caller-supplied callbacks. The chained setters only store titles and
 * callbacks. setupDialog inflates and binds the layout, then init reads those stored values once,
 * so they must be set before the sheet is set up. Setting them on a sheet that is already showing
 * does not change it.
 */
package ir.dranorix.tehransabt.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.dranorix.tehransabt.R;
import ir.dranorix.tehransabt.utility.Utility;
import ir.dranorix.tehransabt.utility.listeners.IButtonClickListener;

import java.util.Objects;

public class GetWalletPinBottomSheet extends BottomSheetDialogFragment {
    String payTitle;
    String payBtnNext;

    public GetWalletPinBottomSheet setOnChangePin(IButtonClickListener onChangePin) {
        this.onChangePin = onChangePin;
        return this;
    }

    IButtonClickListener onChangePin;

    public GetWalletPinBottomSheet setOnPay(IButtonClickListener onPay) {
        this.onPay = onPay;
        return this;
    }

    IButtonClickListener onPay;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.btnForgetWalletPin)
    Button btnForgetWalletPin;
    @BindView(R.id.buttonInsert)
    RelativeLayout buttonInsert;

    private void init(View v) {
        // A null title or button text leaves the text from the layout in place.
        if (payTitle != null) ((TextView) (v.findViewById(R.id.change))).setText(payTitle);
        if (payBtnNext != null)
            ((TextView) (v.findViewById(R.id.btnForgetWalletPin))).setText(payBtnNext);
        // With no onPay callback the insert area gets no click handler at all.
        if (onPay != null)
            buttonInsert.setOnClickListener(view -> {
                // The sheet closes only when the callback returns true; returning false keeps it
                // open with the typed text intact.
                if (onPay.onClick(phone.getText()))
                    dismiss();
            });
        if (onChangePin != null)
            btnForgetWalletPin.setOnClickListener(view -> onChangePin.onClick(phone.getText()));
        // Clears the background of the view that holds the inflated content, so only the layout's
        // own background shows.
        View parent = ((View) v.getParent());
        parent.setBackgroundColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), android.R.color.transparent));
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View v = View.inflate(getContext(), R.layout.get_pin_wallet_fragment, null);
        dialog.setContentView(v);
        // Binding must come before setText and init, because both use the bound fields.
        ButterKnife.bind(this, v);
        // Fills the field again on each setup, replacing any earlier text.
        phone.setText(Utility.CUSTOMER_LOGIN.getAppUserName());
        View parent = ((View) v.getParent());
        parent.setBackgroundColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), android.R.color.transparent));
        init(v);
    }

    public GetWalletPinBottomSheet setPayTitle(String payTitle) {
        this.payTitle = payTitle;
        return this;
    }

    public GetWalletPinBottomSheet setPayBtnNext(String payBtnNext) {
        this.payBtnNext = payBtnNext;
        return this;
    }
}

/*
 * Screen where a user types a new password twice and submits it for the phone number passed in its
 * launch intent. onCreate binds the views, then builds a SetPassPresenter with this activity as
 * its view and reads the phone and token extras. The order matters because the presenter
 * constructor sets the title on a bound TextView. A Next tap with matching fields goes to the
 * presenter, which calls back into the view methods below to show waiting and errors, save the
 * login response and move to the next screen.
 */
package ir.dranorix.tehransabt.mvp.setpassword;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.disposables.CompositeDisposable;

import ir.dranorix.tehransabt.PublicActivity;
import ir.dranorix.tehransabt.R;
import ir.dranorix.tehransabt.model.request.RequestSetPassword;
import ir.dranorix.tehransabt.model.response.ResponseLogin;
import ir.dranorix.tehransabt.utility.Global;
import ir.dranorix.tehransabt.utility.constant.CODES;
import ir.dranorix.tehransabt.utility.dialog.WaitDialog;
import ir.dranorix.tehransabt.utility.message.SnackBar;

public class SetPassActivity extends PublicActivity implements SetPassContract.View {

    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.buttonNext)
    RelativeLayout buttonNext;
    @BindView(R.id.imageViewBack)
    ImageView imageViewBack;
    @BindView(R.id.edtNewPass)
    EditText edtNewPass;
    @BindView(R.id.edtOldPass)
    EditText edtOldPass;
    /**
     * Holds this activity for helpers that need an AppCompatActivity, such as SnackBar and
     * WaitDialog, and for its support fragment manager.
     */
    AppCompatActivity mContext;
    private WaitDialog waitDialog;
    private SetPassContract.UserActions presenter;
    private String mobileNumber = "";
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces left-to-right layout for the whole window, whatever the device locale.
        this.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        setContentView(R.layout.activity_setpassword);
        ButterKnife.bind(this);

        mContext = this;
        presenter = new SetPassPresenter(this);
        waitDialog = new WaitDialog(mContext);

        // getStringExtra returns null when the extra is absent, so in that case the empty default
        // is replaced by null.
        mobileNumber = getIntent().getStringExtra(CODES.IntentMessages.PHONE.toString());
        token = getIntent().getStringExtra(CODES.IntentMessages.TOKEN.toString());
    }

    @OnClick({R.id.imageViewBack, R.id.buttonNext, R.id.textViewTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageViewBack:
            case R.id.textViewTitle:
                finish();
                break;
            case R.id.buttonNext:
                // Both fields must hold exactly the same text; for example "abc123" and "abc124"
                // show not_equal_pass and no request is built. Length is checked later by the
                // presenter.
                if (!edtNewPass.getText().toString().equals(edtOldPass.getText().toString())) {
                    showError(getString(R.string.not_equal_pass), null);
                } else {
                    RequestSetPassword requestSetPassword = new RequestSetPassword(mobileNumber, edtNewPass.getText().toString());
                    presenter.checkValidate(requestSetPassword);
                }
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        new SnackBar(mContext).showBpSnackBarSuccess(message).show(mContext.getSupportFragmentManager(), "");
    }

    @Override
    public void showError(String message, Runnable runnableTryAgain) {
        new SnackBar(mContext).showBpSnackbarError(message);
    }

    @Override
    public void setTitle(String title) {
        textViewTitle.setText(title);
    }

    @Override
    public void showWait() {
        waitDialog.show();
    }

    @Override
    public void dismissWait() {
        waitDialog.dismiss();
    }

    @Override
    public void startActivity(Class clazz, Bundle bundle) {
        Intent i = new Intent(SetPassActivity.this, clazz);
        // finishAffinity closes this activity and those beneath it in the task, so the user cannot
        // go back to this screen once the target opens. Extras are copied only when a bundle is
        // given.
        finishAffinity();
        if (bundle != null) {
            i.putExtras(bundle);
        }
        startActivity(i);
        finishAffinity();
    }

    @Override
    public void startActivityForResult(String address, int requestCode, String data) {

    }

    @Override
    public CompositeDisposable addDisposable() {
        // Returns the CompositeDisposable inherited from PublicActivity; the presenter adds each
        // request subscription to it.
        return compositeDisposable;
    }

    @Override
    public void saveCustomerModel(ResponseLogin customer) {
        // Hands the login response to Global.set with this activity as context.
        Global.set(mContext, customer);
    }

    @Override
    public void startActivityForResult(Class clazz, int requestCode, Bundle bundle) {

    }
}

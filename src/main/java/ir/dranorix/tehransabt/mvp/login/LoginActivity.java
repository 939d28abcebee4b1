/*
 * Runs a two-step sign-in screen as the view for LoginPresenter. At first the next button sends
 * only the mobile number for an existence check. Once the presenter calls showLoginLayout, the
 * password field appears and the same button sends the mobile number and password for validation.
 * On success the presenter can store the login model through saveCustomerModel and move on with
 * startActivity, which clears the task. The register and forgot-password links open their own
 * screens.
 */
package ir.dranorix.tehransabt.mvp.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.disposables.CompositeDisposable;

import ir.dranorix.tehransabt.PublicActivity;
import ir.dranorix.tehransabt.R;
import ir.dranorix.tehransabt.model.request.RequestForgotPasswordActivation;
import ir.dranorix.tehransabt.model.request.RequestLogin;
import ir.dranorix.tehransabt.model.response.ResponseLogin;
import ir.dranorix.tehransabt.mvp.forgotpassword.ForgotPassActivity;
import ir.dranorix.tehransabt.mvp.register.RegisterActivity;
import ir.dranorix.tehransabt.utility.Global;
import ir.dranorix.tehransabt.utility.constant.CODES;
import ir.dranorix.tehransabt.utility.dialog.WaitDialog;
import ir.dranorix.tehransabt.utility.message.SnackBar;

public class LoginActivity extends PublicActivity implements LoginContract.View {
    AppCompatActivity mContext;
    /**
     * Typed as the contract interface, so the activity only sees checkISExist and checkValidate.
     */
    private LoginContract.UserActions presenter;
    private WaitDialog waitDialog;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.buttonNext)
    RelativeLayout buttonNext;
    @BindView(R.id.imageViewBack)
    ImageView imageViewBack;
    @BindView(R.id.edtPass)
    EditText edtPass;
    @BindView(R.id.edtMobile)
    EditText edtMobile;
    @BindView(R.id.register)
    TextView register;
    @BindView(R.id.forgot)
    TextView forgot;
    @BindView(R.id.btn)
    TextView btn;
    @BindView(R.id.layoutPass)
    TextInputLayout layoutPass;

    @Override
    public void saveCustomerModel(ResponseLogin model) {
        // Hands the login response to Global.set with this activity as the context.
        Global.set(mContext, model);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        mContext = this;
        waitDialog = new WaitDialog(mContext);
        // Created last because it receives this view, and the callbacks it may trigger use the
        // bound views and waitDialog.
        presenter = new LoginPresenter(this);
    }

    @Override
    public void showLoginLayout() {
        // Switches the form from the mobile-only step to the login step; after this, buttonNext
        // sends checkValidate instead of checkISExist.
        layoutPass.setVisibility(View.VISIBLE);
        forgot.setVisibility(View.VISIBLE);
        // IME_ACTION_NEXT makes the keyboard's action key on the mobile field move focus on to the
        // now visible password field.
        edtMobile.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        textViewTitle.setText("ورود");
        btn.setText("ورود");
    }

    @OnClick({R.id.imageViewBack, R.id.buttonNext, R.id.register, R.id.forgot, R.id.textViewTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textViewTitle:
            // Tapping the title closes the screen, the same as the back arrow.
            case R.id.imageViewBack:
                finish();
                break;
            case R.id.register:
                startActivity(new Intent(mContext, RegisterActivity.class));
                break;
            case R.id.forgot:
                // An empty mobile field blocks the forgot-password screen, which receives the
                // typed number under the PHONE intent key.
                if (edtMobile.getText().toString().equals(""))
                    showError(getString(R.string.enter_mobile), null);
                else {
                    Intent intent = new Intent(mContext, ForgotPassActivity.class);
                    intent.putExtra(CODES.IntentMessages.PHONE.getValue(), edtMobile.getText().toString());
                    startActivity(intent);
                }
                break;
            case R.id.buttonNext:
                // Only GONE selects the existence check; any other visibility of the password
                // layout sends the full login request. Both requests take the raw field text, even
                // when it is empty.
                if (layoutPass.getVisibility() == View.GONE)
                    presenter.checkISExist(new RequestForgotPasswordActivation(edtMobile.getText().toString()));
                else
                    presenter.checkValidate(new RequestLogin(edtMobile.getText().toString(), edtPass.getText().toString()));
                break;
        }
    }

    @Override
    public void showToast(String text) {
        Toast.makeText(mContext, text, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showMessage(String message) {
        new SnackBar(mContext).showBpSnackBarSuccess(message).show(mContext.getSupportFragmentManager(), "");
    }

    @Override
    public void showError(String message, Runnable tryAgain) {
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
    public void startActivity(Class what, Bundle bundle) {
        Intent goToNextActivity = new Intent(this, what);
        // A null bundle starts the target with no extras.
        if (bundle != null) goToNextActivity.putExtras(bundle);
        startActivity(goToNextActivity);
        // finishAffinity closes this activity and those below it in the task, so back navigation
        // cannot return to the login flow.
        finishAffinity();
    }

    @Override
    public CompositeDisposable addDisposable() {
        return compositeDisposable;
    }

    @Override
    public void startActivityForResult(Class intentNext, int requestCode, Bundle intentExtras) {

    }

    @Override
    public void startActivityForResult(String action, int requestCode, String data) {

    }
}

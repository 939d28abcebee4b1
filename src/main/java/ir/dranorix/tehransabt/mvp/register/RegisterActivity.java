/*
 * Screen where a user enters a name and mobile number to register. It binds its views with
 * ButterKnife, builds a RegisterPresenter with itself as the view, and forwards the next button's
 * input to that presenter. The presenter then calls back into the title, wait, message, error and
 * startActivity methods here. A phone number passed in the starting intent prefills the mobile
 * field.
 */
package ir.dranorix.tehransabt.mvp.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.disposables.CompositeDisposable;

import ir.dranorix.tehransabt.PublicActivity;
import ir.dranorix.tehransabt.R;
import ir.dranorix.tehransabt.model.request.RequestRegister;
import ir.dranorix.tehransabt.model.response.ResponseLogin;
import ir.dranorix.tehransabt.utility.constant.CODES;
import ir.dranorix.tehransabt.utility.dialog.WaitDialog;
import ir.dranorix.tehransabt.utility.message.SnackBar;

import java.util.Objects;

public class RegisterActivity extends PublicActivity implements RegisterContract.View {
    @BindView(R.id.imageViewBack)
    ImageView imageViewBack;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.edtName)
    EditText edtName;
    @BindView(R.id.edtMobile)
    EditText edtMobile;
    @BindView(R.id.buttonNext)
    RelativeLayout buttonNext;

    private WaitDialog waitDialog;
    private RegisterContract.UserActions presenter;
    AppCompatActivity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces left-to-right layout on the whole window, whatever direction the device locale
        // uses.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        setContentView(R.layout.activity_register);
        // Binding has to happen before the presenter is built, because the presenter's constructor
        // sets the title through textViewTitle, which stays null until bound.
        ButterKnife.bind(this);

        mContext = this;
        waitDialog = new WaitDialog(mContext);
        presenter = new RegisterPresenter(this);
        Bundle data = getIntent().getExtras();
        // When the intent carries no extras, requireNonNull throws and the empty catch leaves the
        // mobile field as it was.
        try {
            edtMobile.setText(Objects.requireNonNull(data).getString(CODES.IntentMessages.PHONE.toString()));
        } catch (Exception ignored) {
        }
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
    public void startActivity(Class className, Bundle bundle) {
        Intent intent = new Intent(this, className);
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void startActivityForResult(Class className, int code, Bundle bundle) {

    }

    @Override
    public void startActivityForResult(String action, int code, String extra) {

    }

    @Override
    public CompositeDisposable addDisposable() {
        return compositeDisposable;
    }


    @OnClick({R.id.buttonNext, R.id.imageViewBack, R.id.textViewTitle})
    public void onViewClicked(View view) {
        // The back arrow and the title both close the screen. Next sends the raw, untrimmed text
        // of both fields to the presenter, which does all the validation. The mobile number goes
        // first as the user name, followed by the name.
        switch (view.getId()) {
            case R.id.imageViewBack:
            case R.id.textViewTitle:
                finish();
                break;
            case R.id.buttonNext:
                this.presenter.checkValidate(new RequestRegister(edtMobile.getText().toString(), edtName.getText().toString()));
                break;
        }
    }

    @Override
    public void addContact() {
    }

    @Override
    public void saveCustomerModel(ResponseLogin data) {
    }

    @Override
    public void showMessage(String message) {
        // Success messages use a snackbar shown through this activity's fragment manager with an
        // empty tag.
        new SnackBar(mContext).showBpSnackBarSuccess(message).show(mContext.getSupportFragmentManager(), "");
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
    }


    @Override
    public void showError(String message, Runnable retry) {
        new SnackBar(mContext).showBpSnackbarError(message);
    }

}

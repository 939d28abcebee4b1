/*
 * Screen where a user resets a forgotten password: it reads the phone number from the launching
 * intent, shows it on the resend button and hands user actions to a ForgotPassPresenter built with
 * that number. The presenter calls back through the View methods here to set the title, show or
 * hide the wait dialog, show messages and errors, restart the resend countdown, keep the returned
 * token and login model, and finally open another screen. A two-minute CountDownTimer keeps the
 * resend button disabled and shows the seconds left. The timer field is shared by actionCountDown
 * and onDestroy.
 */
package ir.dranorix.tehransabt.mvp.forgotpassword;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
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
import ir.dranorix.tehransabt.model.request.RequestForgotPassword;
import ir.dranorix.tehransabt.model.request.RequestForgotPasswordActivation;
import ir.dranorix.tehransabt.model.response.ResponseLogin;
import ir.dranorix.tehransabt.utility.Global;
import ir.dranorix.tehransabt.utility.Utility;
import ir.dranorix.tehransabt.utility.constant.CODES;
import ir.dranorix.tehransabt.utility.dialog.WaitDialog;
import ir.dranorix.tehransabt.utility.message.SnackBar;

public class ForgotPassActivity extends PublicActivity implements ForgotPassContract.View {

    @BindView(R.id.edtActivation)
    EditText edtActivation;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.buttonNext)
    RelativeLayout buttonNext;
    @BindView(R.id.imageViewBack)
    ImageView imageViewBack;
    @BindView(R.id.edtNewPass)
    EditText edtNewPass;
    @BindView(R.id.profile_image)
    ImageView profileImage;
    @BindView(R.id.btn_again)
    Button btnAgain;
    AppCompatActivity mContext;
    private ForgotPassContract.UserActions presenter;
    /**
     * Token from the last successful activation response, stored through setToken.
     */
    private String token;
    private String mobileNumber = "";
    private WaitDialog waitDialog;
    /**
     * Resend lock period in milliseconds: 1000 * 60 * 2 = 120000, which is two minutes, counted
     * down in one-second ticks.
     */
    final int TIMEOUT = 1000 * 60 * 2;
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces a left-to-right layout for this window whatever direction the device locale uses.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        setContentView(R.layout.activity_forgotpassword);
        // Views must be bound before the presenter is created, because its constructor calls
        // setTitle on textViewTitle.
        ButterKnife.bind(this);
        mContext = this;
        waitDialog = new WaitDialog(mContext);
        mobileNumber = getIntent().getStringExtra(CODES.IntentMessages.PHONE.getValue());

        // Constructing the presenter immediately requests an activation code for this number, so a
        // code is sent as soon as the screen opens.
        presenter = new ForgotPassPresenter(this, mobileNumber);
        btnAgain.setText(String.format("%s %s", getString(R.string.send_activation_code), mobileNumber));
        actionCountDown();
        profileImage.setOnClickListener(v -> {
            Utility.openUrlCustomTab(this, Utility.IFRAME_ITEMS.get(13).getUrl());
        });

    }


    @Override
    public void showToast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
    }


    @Override
    public void actionCountDown() {
        // Each call starts the countdown afresh; the timer of an earlier call is cancelled, and
        // onDestroy cancels the last one.
        if (countDownTimer != null)
            countDownTimer.cancel();
        countDownTimer = new CountDownTimer(TIMEOUT, 1000) {

            public void onTick(long millisUntilFinished) {
                btnAgain.setAlpha(0.2f);
                btnAgain.setEnabled(false);
                // Shows whole seconds left; for example 119500 ms remaining gives 119.
                btnAgain.setText(String.format(getString(R.string.try_again_activation), millisUntilFinished / 1000));
            }

            public void onFinish() {
                btnAgain.setEnabled(true);
                btnAgain.setAlpha(1f);
                btnAgain.setText(R.string.send_activation_code_again);
            }

        }.start();
    }

    @Override
    protected void onDestroy() {
        // countDownTimer is set during onCreate by actionCountDown, so it is non-null here.
        // Cancelling it stops further ticks from touching btnAgain after the activity is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void saveCustomerModel(ResponseLogin model) {
        Global.set(mContext, model);
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }


    /**
     * The back icon and the title both close the screen, and the resend button asks for a new
     * code. Next passes the phone, the typed code and the new password to the presenter, which
     * validates them before calling the service.
     */
    @OnClick({R.id.imageViewBack, R.id.textViewTitle, R.id.btn_again, R.id.buttonNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageViewBack:
            case R.id.textViewTitle:
                finish();
                break;
            case R.id.btn_again:
                presenter.callServiceForgotPasswordActivation(new RequestForgotPasswordActivation(mobileNumber));
                break;
            case R.id.buttonNext:
                presenter.checkValidate(new RequestForgotPassword(mobileNumber, edtActivation.getText().toString(), edtNewPass.getText().toString()));
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        new SnackBar(mContext).showBpSnackBarSuccess(message).show(mContext.getSupportFragmentManager(), "");

    }

    @Override

    public void showError(String message, Runnable retry) {
        new SnackBar(mContext).showBpSnackbarError(message);
    }

    @Override
    public void startActivityForResult(Class activityClass, int code, Bundle args) {


    }

    @Override
    public void startActivityForResult(String action, int code, String data) {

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
    public void startActivity(Class activityClass, Bundle bundle) {
        Intent intent = new Intent(this, activityClass);
        if (bundle != null)
            intent.putExtras(bundle);
        // finishAffinity closes this activity and the ones beneath it in the task before the new
        // screen starts, so Back does not return to the reset flow.
        finishAffinity();
        startActivity(intent);
    }

    @Override
    public CompositeDisposable addDisposable() {
        // Hands the presenter the container inherited from PublicActivity, so its web-service
        // subscriptions are held by this activity.
        return compositeDisposable;
    }
}

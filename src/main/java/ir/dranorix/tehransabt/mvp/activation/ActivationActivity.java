/*
 * Screen where the user enters an activation code sent to a phone number, acting as the view for
 * ActivationPresenter. On create it reads the number from the launching intent, starts a
 * two-minute resend countdown and asks the presenter to send the code. The resend button stays
 * disabled until the countdown ends. The next button hands the typed code to the presenter, which
 * on success opens the password screen through startActivity; that call also finishes this
 * activity and those beneath it.
 */
package ir.dranorix.tehransabt.mvp.activation;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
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
import ir.dranorix.tehransabt.model.request.RequestActivation;
import ir.dranorix.tehransabt.model.request.RequestRegisterPasswordActivation;
import ir.dranorix.tehransabt.model.response.ResponseLogin;
import ir.dranorix.tehransabt.utility.constant.CODES;
import ir.dranorix.tehransabt.utility.dialog.WaitDialog;
import ir.dranorix.tehransabt.utility.message.SnackBar;

import java.util.Objects;

public class ActivationActivity extends PublicActivity implements ActivationContract.View {
    AppCompatActivity mContext;
    @BindView(R.id.edtActivation)
    EditText edtActivation;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.buttonNext)
    RelativeLayout buttonNext;
    @BindView(R.id.imageViewBack)
    ImageView imageViewBack;
    @BindView(R.id.profile_image)
    ImageView profileImage;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.btn_again)
    Button btnAgain;
    /**
     * Resend lockout in milliseconds: 120000 ms is two minutes, ticking once a second.
     */
    final int TIMEOUT = 120000;
    private CountDownTimer countDownTimer;
    private ActivationContract.UserActions presenter;
    private WaitDialog waitDialog;
    private String mobileNumber = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        setContentView(R.layout.activity_activation);
        ButterKnife.bind(this);
        mContext = this;
        // The wait dialog is built from mContext, so mContext must be assigned first.
        waitDialog = new WaitDialog(mContext);
        // Created after ButterKnife.bind because the presenter's constructor sets the title on
        // textViewTitle, which is null until bound.
        presenter = new ActivationPresenter(this);

        // requireNonNull throws if the activity was started without extras; a missing PHONE key
        // leaves mobileNumber null.
        mobileNumber = Objects.requireNonNull(getIntent().getExtras()).getString(CODES.IntentMessages.PHONE.toString());
        number.setText(String.format("%s %s", getString(R.string.send_activation_code), mobileNumber));
        // callRegisterActivation below starts the countdown again through the view, replacing this
        // timer.
        actionCountDown();
        presenter.callRegisterActivation(new RequestRegisterPasswordActivation(mobileNumber));
    }

    @OnClick({R.id.btn_again, R.id.buttonNext, R.id.textViewTitle, R.id.imageViewBack})
    public void onViewClicked(View view) {
        // Resend and next both use the number from the intent; the back arrow and the title both
        // just close the screen.
        switch (view.getId()) {
            case R.id.btn_again:
                presenter.callRegisterActivation(new RequestRegisterPasswordActivation(mobileNumber));
                break;
            case R.id.buttonNext:
                // The typed code is passed as it is; the presenter checks its length before any
                // request is made.
                presenter.checkValidate(new RequestActivation(mobileNumber, edtActivation.getText().toString()));
                break;
            case R.id.imageViewBack:
            case R.id.textViewTitle:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // onCreate sets countDownTimer, and cancelling it stops onTick and onFinish from touching
        // btnAgain after the activity is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void saveCustomerModel(ResponseLogin login) {

    }

    @Override
    public void actionCountDown() {
        // Each tick keeps btnAgain disabled and shows whole seconds left, e.g. 59999 ms left shows
        // 59. A new call cancels the earlier timer, and onDestroy cancels the last one.
        if (countDownTimer != null)
            countDownTimer.cancel();
        countDownTimer = new CountDownTimer(TIMEOUT, 1000) {
            public void onTick(long millisUntilFinished) {
                btnAgain.setAlpha(.2f);
                btnAgain.setEnabled(false);
                btnAgain.setText(String.format(ActivationActivity.this.getString(R.string.try_again_activation), millisUntilFinished / 1000));
            }

            public void onFinish() {
                btnAgain.setEnabled(true);
                btnAgain.setAlpha(1f);
                btnAgain.setText(R.string.send_activation_code_again);
            }
        }.start();
    }

    @Override
    public void showMessage(String message) {
        SnackBar snackBar = new SnackBar(mContext);
        snackBar.showBpSnackBarSuccess(message).show(mContext.getSupportFragmentManager(), "");

    }

    @Override
    public void showError(String message, Runnable functionYes) {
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
    public void startActivity(Class activityClass, Bundle extras) {
        // When extras is null the intent carries no extras.
        Intent intent = new Intent(this, activityClass);
        if (extras != null)
            intent.putExtras(extras);
        startActivity(intent);
        // finishAffinity finishes this activity and the ones below it in the task, so Back from
        // the next screen does not return here.
        finishAffinity();
    }

    @Override
    public void startActivityForResult(Class activityClass, int requestCode, Bundle extras) {

    }

    @Override
    public void startActivityForResult(String address, int requestCode, String extra) {

    }

    @Override
    public CompositeDisposable addDisposable() {
        // compositeDisposable comes from PublicActivity; presenters add each request's Disposable
        // to it.
        return compositeDisposable;
    }


}

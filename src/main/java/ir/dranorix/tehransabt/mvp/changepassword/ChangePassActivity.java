/*
 * Shows the change-password screen. The user types an old and a new password, and the Next button
 * passes them to ChangePassPresenter together with the logged-in user name from
 * Utility.CUSTOMER_LOGIN. The presenter validates the request and calls the web service. It then
 * drives this screen back through the View contract: setTitle while it is being constructed,
 * showWait and dismissWait around the call, showError on failure, and showToast on success, which
 * also closes the activity. ButterKnife.bind has to run before the presenter is created, because
 * the presenter's constructor writes to textViewTitle.
 */
package ir.dranorix.tehransabt.mvp.changepassword;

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
import ir.dranorix.tehransabt.model.request.RequestChangePassword;
import ir.dranorix.tehransabt.utility.Utility;
import ir.dranorix.tehransabt.utility.constant.CODES;
import ir.dranorix.tehransabt.utility.dialog.WaitDialog;
import ir.dranorix.tehransabt.utility.message.SnackBar;

public class ChangePassActivity extends PublicActivity implements ChangePassContract.View {

    @BindView(R.id.buttonNext)
    RelativeLayout buttonNext;
    @BindView(R.id.imageViewBack)
    ImageView imageViewBack;
    @BindView(R.id.edtOldPass)
    EditText edtOldPass;
    @BindView(R.id.edtNewPass)
    EditText edtNewPass;
    @BindView(R.id.profile_image)
    ImageView profileImage;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    private WaitDialog waitDialog;
    AppCompatActivity mContext;
    private ChangePassContract.UserActions presenter;

    private String mobileNumber = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces a left-to-right layout whatever the device's locale direction is, so the views
        // keep their designed positions.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        setContentView(R.layout.activity_changepassword);
        ButterKnife.bind(this);
        mContext = this;
        waitDialog = new WaitDialog(mContext);
        presenter = new ChangePassPresenter(this);
        // Reads the phone number passed by the launching screen; getStringExtra yields null when
        // the launching intent has no such extra.
        mobileNumber = getIntent().getStringExtra(CODES.IntentMessages.PHONE.toString());
        // Tapping the profile image opens the URL of entry 13 of Utility.IFRAME_ITEMS in a custom
        // tab.
        profileImage.setOnClickListener(v -> Utility.openUrlCustomTab(this, Utility.IFRAME_ITEMS.get(13).getUrl()));

    }

    @OnClick({R.id.buttonNext, R.id.imageViewBack, R.id.textViewTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buttonNext:
                // The request is built from the raw field texts with no checks here; empty or
                // out-of-range passwords are rejected by the presenter's length validation before
                // any service call.
                presenter.checkValidate(new RequestChangePassword(Utility.CUSTOMER_LOGIN.getAppUserName(), edtOldPass.getText().toString(), edtNewPass.getText().toString()));
                break;
            case R.id.imageViewBack:
            // The back icon and the title fall through to the same finish(), so tapping either one
            // closes the screen.
            case R.id.textViewTitle:
                finish();
        }

    }

    @Override
    public void showToast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
        // Finishing right after the toast makes a successful change end the flow; the toast keeps
        // showing after the screen is gone.
        finish();
    }

    @Override
    public void showMessage(String message) {
        new SnackBar(mContext).showBpSnackBarSuccess(message).show(mContext.getSupportFragmentManager(), "");

    }

    @Override
    public void showError(String message, Runnable btnRefreshEvent) {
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
    public void startActivity(Class activity, Bundle bundle) {
        // Extras are copied only when a bundle is given, so passing null starts the activity with
        // a plain intent.
        Intent intent = new Intent(this, activity);
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);


    }

    @Override
    public void startActivityForResult(Class activity, int requestCode, Bundle bundle) {

    }

    @Override
    public void startActivityForResult(String address, int requestCode, String extra) {

    }


    @Override
    public CompositeDisposable addDisposable() {
        // Hands the presenter the CompositeDisposable inherited from PublicActivity, so each
        // request's subscription is collected in the container this activity shares.
        return compositeDisposable;
    }
}

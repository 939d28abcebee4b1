/*
 * Shows one service type that arrives in the launching intent, with its title and app description,
 * and lets the user send a free-text request about it. onCreate reads the serialized
 * ResponseGetAllServiceType from the extras and hands it to DetailServicePresenter, whose
 * constructor pushes it back through setData. The Insert button sends the typed description to the
 * presenter for validation and submission. A vertical seek bar sets the description's font size.
 * The presenter reports back through showWait, dismissWait, showError and showMessage, and
 * showMessage also closes the screen.
 */
package ir.dranorix.tehransabt.mvp.detail_service;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

import io.reactivex.disposables.CompositeDisposable;

import ir.dranorix.tehransabt.PublicActivity;
import ir.dranorix.tehransabt.R;
import ir.dranorix.tehransabt.model.response.ResponseGetAllServiceType;
import ir.dranorix.tehransabt.model.response.ResponseLogin;
import ir.dranorix.tehransabt.utility.Global;
import ir.dranorix.tehransabt.utility.Utility;
import ir.dranorix.tehransabt.utility.constant.CODES;
import ir.dranorix.tehransabt.utility.dialog.WaitDialog;
import ir.dranorix.tehransabt.utility.message.SnackBar;

import java.util.Objects;

public class DetailServiceActivity extends PublicActivity implements DetailServiceContract.View {

    @BindView(R.id.imageViewBack)
    ImageView imageViewBack;
    @BindView(R.id.detail)
    TextView detail;
    @BindView(R.id.edtDesc)
    EditText edtDesc;
    @BindView(R.id.buttonInsert)
    RelativeLayout buttonInsert;
    @BindView(R.id.profile_image)
    ImageView profileImage;
    @BindView(R.id.mySeekBar)
    VerticalSeekBar seekBar;
    AppCompatActivity mContext;
    private WaitDialog waitDialog;
    private DetailServiceContract.UserActions presenter;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        setContentView(R.layout.activity_detail_service);
        ButterKnife.bind(this);
        mContext = this;
        waitDialog = new WaitDialog(mContext);
        // requireNonNull throws when the intent has no extras at all; if the RESPONSE key is
        // missing, the type is null and setData throws when it reads the title.
        ResponseGetAllServiceType type = (ResponseGetAllServiceType) Objects.requireNonNull(getIntent().getExtras())
                .getSerializable(CODES.IntentMessages.RESPONSE.toString());
        // Must come after ButterKnife.bind, since the presenter's constructor calls setData, which
        // writes to the bound text views.
        presenter = new DetailServicePresenter(this, type);
        // Tapping the profile image opens the URL of entry 13 of Utility.IFRAME_ITEMS in a custom
        // tab.
        profileImage.setOnClickListener(v -> Utility.openUrlCustomTab(this, Utility.IFRAME_ITEMS.get(13).getUrl()));
        // This runs before the listener is attached, so the starting position does not by itself
        // resize the description text.
        seekBar.setProgress(24);
        // The seek bar sets the font size of the description text
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The progress value is used directly as a size in sp, so at progress 0 the text
                // size is zero.
                detail.setTextSize(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    @OnClick({R.id.buttonInsert, R.id.imageViewBack, R.id.textViewTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buttonInsert:
                // Only the raw text is passed on; the presenter rejects it when empty before
                // building the request.
                presenter.checkValidate(edtDesc.getText().toString());
                break;
            case R.id.imageViewBack:
            // The back icon and the title fall through to the same finish(), so either one closes
            // the screen.
            case R.id.textViewTitle:
                finish();
        }
    }

    @Override
    public void showMessage(String message) {

        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
        // Closing after the toast means a successful submission ends this screen.
        finish();
    }

    @Override
    public void showError(String message, Runnable btnRefreshEvent) {
        new SnackBar(mContext).showBpSnackbarError(message);
    }

    @Override
    public void setData(ResponseGetAllServiceType type) {
        textViewTitle.setText(type.getTitle());
        detail.setText(type.getMobileAppDescription());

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
    public CompositeDisposable addDisposable() {
        // Returns the CompositeDisposable inherited from PublicActivity, into which the presenter
        // adds each request's subscription.
        return compositeDisposable;
    }

    @Override
    public void saveCustomerModel(ResponseLogin responseLogin) {
        Global.set(mContext, responseLogin);
    }
}

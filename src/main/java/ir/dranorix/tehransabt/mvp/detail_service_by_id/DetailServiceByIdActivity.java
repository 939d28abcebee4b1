/*
 * Shows a consultation request screen. When it is created, the presenter sets the title and loads
 * all service types, which arrive through fillMenuItems. The user picks a type from a bottom sheet
 * of titles, and fillServiceUi maps that title back to an index in the stored list, shows the
 * type's description and reveals a vertical seek bar that resizes the description text. Pressing
 * insert sends the typed description and the selected type's id to the presenter. The presenter
 * reports validation and network errors through showError, and reports success through
 * showMessage, which also closes the screen.
 */
package ir.dranorix.tehransabt.mvp.detail_service_by_id;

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
import ir.dranorix.tehransabt.dialog.ListPickerBottomSheetDialog;
import ir.dranorix.tehransabt.dialog.PickerBottomSheetDialog;
import ir.dranorix.tehransabt.model.general.SimpleData;
import ir.dranorix.tehransabt.model.response.ResponseGetAllServiceType;
import ir.dranorix.tehransabt.model.response.ResponseLogin;
import ir.dranorix.tehransabt.utility.Global;
import ir.dranorix.tehransabt.utility.Utility;
import ir.dranorix.tehransabt.utility.dialog.WaitDialog;
import ir.dranorix.tehransabt.utility.listeners.RecyclerItemClickListener;
import ir.dranorix.tehransabt.utility.message.SnackBar;

import java.util.ArrayList;

public class DetailServiceByIdActivity extends PublicActivity implements DetailServiceByIdContract.View {

    @BindView(R.id.profile_image)
    ImageView profileImage;
    @BindView(R.id.mySeekBar)
    VerticalSeekBar seekBar;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.imageViewBack)
    ImageView imageViewBack;
    @BindView(R.id.detail)
    TextView detail;
    @BindView(R.id.edtDesc)
    EditText edtDesc;
    @BindView(R.id.buttonInsert)
    RelativeLayout buttonInsert;
    @BindView(R.id.service)
    TextView service;
    @BindView(R.id.arrow)
    ImageView arrow;
    private PickerBottomSheetDialog pickerBottomSheetDialog;
    private DetailServiceByIdContract.UserActions presenter;
    AppCompatActivity mContext;
    private WaitDialog waitDialog;
    /**
     * Service types from the last fillMenuItems call. The list stays empty until then, and the
     * insert handler checks for that before indexing into it.
     */
    private ArrayList<ResponseGetAllServiceType> responseGetAllServiceType = new ArrayList<>();
    /**
     * Index into responseGetAllServiceType of the chosen type. It starts at 0, so pressing insert
     * without picking sends the first type.
     */
    private int position;
    /**
     * Picker rows, one for each entry of responseGetAllServiceType, in the same order.
     */
    private ArrayList<SimpleData> serviceTypeTitles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        setContentView(R.layout.activity_detail_service_by_id);
        // Fields must be bound before the presenter is built, because its constructor sets the
        // text of textViewTitle.
        ButterKnife.bind(this);
        mContext = this;
        // Created before the presenter, because the presenter's constructor starts the
        // service-type request, and that request's dispose callback calls showWait, which needs
        // this dialog.
        waitDialog = new WaitDialog(mContext);
        //init presenter
        presenter = new DetailServiceByIdPresenter(this);

        // Stays hidden until setData or fillServiceUi puts a description into detail.
        seekBar.setVisibility(View.GONE);
        // The listener is attached only after this call, so 24 just places the thumb. detail keeps
        // its layout text size until the user drags, after which the size follows the progress in
        // scaled pixels.
        seekBar.setProgress(24);
        //set listener
        seekBar.setOnSeekBarChangeListener(
            new SeekBar.OnSeekBarChangeListener() {

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    detail.setTextSize(progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });

        arrow.setOnClickListener(v -> showPicker());
        service.setOnClickListener(v -> showPicker());
        profileImage.setOnClickListener(view -> {
            Utility.openUrlCustomTab(this, Utility.IFRAME_ITEMS.get(13).getUrl());
        });
    }

    @OnClick({R.id.imageViewBack, R.id.buttonInsert, R.id.textViewTitle})
    public void onViewClicked(View view) {
        // The title and the back arrow both close the screen; only buttonInsert sends a request.
        switch (view.getId()) {
            case R.id.imageViewBack:
            case R.id.textViewTitle:
                finish();
                break;
            case R.id.buttonInsert:
                // Until fillMenuItems stores the types there is none to send the request for.
                if (responseGetAllServiceType.isEmpty()) {
                    showError("نوع سرویسی دریافت نشد", null);
                    break;
                }
                // Validating the text and sending the request both happen in the presenter; this
                // activity only reacts through showError or showMessage.
                presenter.checkValidate(edtDesc.getText().toString()
                    , responseGetAllServiceType.get(position).getId());
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
        // In the presenter shown, this is called only after a successful send, so the screen
        // closes once the server's message is shown.
        finish();
    }

    @Override
    public void showError(String message, Runnable handler) {
        new SnackBar(mContext).showBpSnackbarError(message);
    }

    @Override
    public void setData(ResponseGetAllServiceType getAllServiceType) {
        textViewTitle.setText(getAllServiceType.getTitle());
        detail.setText(getAllServiceType.getMobileAppDescription());
        // Showing the seek bar here lets the user resize the description that was just set.
        seekBar.setVisibility(View.VISIBLE);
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
        // Returns the composite held by PublicActivity, into which the presenter adds the
        // Disposable of each request.
        return compositeDisposable;
    }

    @Override
    public void saveCustomerModel(ResponseLogin responseLogin) {
        Global.set(mContext, responseLogin);
    }

    @Override
    public void setTitle(String title) {
        textViewTitle.setText(title);
    }

    @Override
    public void fillMenuItems(ArrayList<ResponseGetAllServiceType> responseGetAllServiceType) {
        // Keeps the full list for lookup by index. serviceTypeTitles mirrors it one-to-one but holds
        // only titles for the picker.
        this.responseGetAllServiceType = responseGetAllServiceType;
        serviceTypeTitles = new ArrayList<>();
        for (ResponseGetAllServiceType serviceType : responseGetAllServiceType) {
            // Each row reads the title from its service type when getData is called, rather than
            // copying it at this point.
            serviceTypeTitles.add(new SimpleData() {
                @Override
                public String getData() {
                    return serviceType.getTitle();
                }
            });
        }
    }

    private void showPicker() {
        // Built anew on each tap from the current serviceTypeTitles, which is still an empty list
        // if fillMenuItems has not run. On OK, the chosen row's title string goes to
        // fillServiceUi, which turns it back into an index.
        new ListPickerBottomSheetDialog<>()
            .setData(serviceTypeTitles)
            .setOnOkListener((RecyclerItemClickListener<SimpleData>) data -> fillServiceUi(data.getData().toString()))
            .show(getSupportFragmentManager(), "نوع سرویس");
    }

    private void fillServiceUi(String title) {
        // Finds the first entry whose title equals the chosen one. For example, titles [A, B, A]
        // with the third row picked give position 0. If no title matches, position keeps its
        // previous value.
        int i = 0;
        for (ResponseGetAllServiceType data : responseGetAllServiceType) {
            if (data.getTitle().equals(title)) {
                position = i;
                break;
            }
            i++;
        }
        // service shows the chosen title and detail shows its mobile app description, and the seek
        // bar appears so that text can be resized.
        service.setText(responseGetAllServiceType.get(position).getTitle());
        detail.setText(responseGetAllServiceType.get(position).getMobileAppDescription());
        seekBar.setVisibility(View.VISIBLE);
    }
}

/*
 * Shows the current customer's request history in a RecyclerView and acts as the view half of a
 * presenter pair. onCreate binds the layout views and builds the wait dialog, then creates
 * HistoryPresenter, which sets the title and starts the fetch straight away. Results come back
 * through fillDataList, showMessage or showError. The presenter's callbacks drive the wait dialog
 * and add their subscriptions to the compositeDisposable inherited from PublicActivity.
 */
package ir.dranorix.tehransabt.mvp.history;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.disposables.CompositeDisposable;

import ir.dranorix.tehransabt.PublicActivity;
import ir.dranorix.tehransabt.R;
import ir.dranorix.tehransabt.adapter.HistoryAdapter;
import ir.dranorix.tehransabt.model.response.ResponseCustomerAddRequest;
import ir.dranorix.tehransabt.utility.Utility;
import ir.dranorix.tehransabt.utility.dialog.WaitDialog;
import ir.dranorix.tehransabt.utility.message.SnackBar;

import java.util.ArrayList;

public class HistoryActivity extends PublicActivity implements HistoryContract.View {
    AppCompatActivity mContext;
    private HistoryPresenter presenter;
    private WaitDialog waitDialog;
    private HistoryAdapter historyAdapter;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.rclHistory)
    RecyclerView rclHistory;
    @BindView(R.id.profile_image)
    ImageView profileImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces left-to-right layout for this screen whatever the device's locale direction is.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        setContentView(R.layout.activity_history);
        ButterKnife.bind(this);
        mContext = this;
        waitDialog = new WaitDialog(mContext);
        // Must stay after ButterKnife.bind and the WaitDialog setup, because the presenter
        // constructor calls setTitle on textViewTitle and starts a request whose callbacks call
        // showWait.
        presenter = new HistoryPresenter(this);
        profileImage.setOnClickListener(v -> {
            // Opens the URL of the item at index 13 of Utility.IFRAME_ITEMS in a custom tab.
            Utility.openUrlCustomTab(this, Utility.IFRAME_ITEMS.get(13).getUrl());
        });
    }

    @OnClick({R.id.imageViewBack, R.id.textViewTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the title behaves the same as the back arrow and closes the screen.
            case R.id.textViewTitle:
            case R.id.imageViewBack:
                finish();
                break;
        }
    }

    @Override
    public void showToast(String text) {
        Toast.makeText(mContext, text, Toast.LENGTH_LONG).show();
    }

    @Override
    public void fillDataList(ArrayList<ResponseCustomerAddRequest> list) {
        // A null list leaves any existing adapter in place; each non-null list replaces the
        // adapter outright instead of updating it.
        if (list != null) {
            historyAdapter = new HistoryAdapter(R.layout.row_history_item, list, mContext);
            rclHistory.setAdapter(historyAdapter);
        }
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
    public CompositeDisposable addDisposable() {
        return compositeDisposable;
    }

}

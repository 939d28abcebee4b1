/*
 * Hosts the main services screen: it inflates the layout, binds its views with ButterKnife, and
 * hands control to a MainPresenter that sets up the grid, sets the title and requests the menu
 * items. When the presenter returns the list, the activity builds a MenuAdapter with drag support
 * and shows it in a three-column grid. It also implements the navigation, wait-dialog, message and
 * disposable hooks the presenter calls, and closes itself when the title or back icon is tapped.
 */
package ir.dranorix.tehransabt.mvp.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.disposables.CompositeDisposable;

import ir.dranorix.tehransabt.PublicActivity;
import ir.dranorix.tehransabt.R;
import ir.dranorix.tehransabt.adapter.MenuAdapter;
import ir.dranorix.tehransabt.model.general.SocialModel;
import ir.dranorix.tehransabt.model.response.ResponseGetAllServiceType;
import ir.dranorix.tehransabt.utility.Utility;
import ir.dranorix.tehransabt.utility.dialog.WaitDialog;
import ir.dranorix.tehransabt.utility.helper.LisItemTouchHelperCallback;
import ir.dranorix.tehransabt.utility.helper.OnStartDragListener;
import ir.dranorix.tehransabt.utility.message.SnackBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public class MainActivity extends PublicActivity implements MainContract.View, OnStartDragListener {

    @BindView(R.id.rclMenus)
    RecyclerView rclMenus;
    Context mContext;

    @BindView(R.id.textViewTitle)
    TextView textViewTitle;

    private MainContract.UserActions presenter;
    private WaitDialog waitDialog;
    private ItemTouchHelper mItemTouchHelper;
    @BindView(R.id.imageViewBack)
    ImageView imageViewBack;

    @BindView(R.id.profile_image)
    ImageView profileImage;

    private ArrayList<SocialModel> socialModels;
    private String mobileNumber = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces left-to-right layout on the whole window before the content is set, whatever the
        // locale's text direction.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        setContentView(R.layout.activity_main);
        // Binding must come before the presenter is created, because MainPresenter's constructor
        // immediately calls initMainMenu and setTitle, which use rclMenus and textViewTitle.
        ButterKnife.bind(this);
        mContext = this;
        waitDialog = new WaitDialog(mContext);
        presenter = new MainPresenter(this);

        presenter.callServiceGetMenuItems();

        // Reads the entry at index 13 of the shared iframe list when tapped, so by then that list
        // needs at least 14 items or get throws IndexOutOfBoundsException.
        profileImage.setOnClickListener(view -> Utility.openUrlCustomTab(MainActivity.this, Utility.IFRAME_ITEMS.get(13).getUrl()));
    }

    @Override
    public void showMessage(String message) {
        new SnackBar(MainActivity.this).showBpSnackBarSuccess(message).show(getSupportFragmentManager(), "");
    }

    @Override
    public void initMainMenu() {
        // Three columns per row; fixed size lets RecyclerView skip re-measuring itself when the
        // adapter contents change, and up to 20 off-screen item views stay cached.
        rclMenus.setLayoutManager(new GridLayoutManager(mContext, 3));
        rclMenus.setHasFixedSize(true);
        rclMenus.setItemViewCacheSize(20);
        rclMenus.setDrawingCacheEnabled(true);
        rclMenus.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
    }

    @Override
    public void fillMenuItems(ArrayList<ResponseGetAllServiceType> menuModels) {
        // Each call builds a new adapter and touch helper; the activity is passed both as context
        // and as the drag-start listener, so drags begun by items come back through onStartDrag.
        MenuAdapter<ResponseGetAllServiceType> adapter = new MenuAdapter<>(R.layout.gridview_items, menuModels, this, true, this);
        LisItemTouchHelperCallback callback = new LisItemTouchHelperCallback(adapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(rclMenus);
        rclMenus.setAdapter(adapter);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Depends on fillMenuItems having run first; before that, mItemTouchHelper is still null.
        mItemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void goToActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void goToActivity(Class nextActivity, int titlePage) {
        // The goToActivity overloads that take a class add NEW_TASK to the launch, and the page
        // code travels under the "code" extra key.
        startActivity(new Intent(MainActivity.this, nextActivity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).
                putExtra("code", titlePage));
    }

    @Override
    public void goToActivity(Class nextActivity, Map<String, Serializable> extras) {

        Intent intent = new Intent(MainActivity.this, nextActivity);
        // Each map entry is copied as a Serializable extra; a null map throws NullPointerException
        // here.
        for (String key : extras.keySet()) {
            intent.putExtra(key, extras.get(key));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void goToActivity(Class nextActivity, int titlePage, Map<String, Serializable> extras) {

        Intent intent = new Intent(MainActivity.this, nextActivity);
        for (String key : extras.keySet()) {
            intent.putExtra(key, extras.get(key));
        }
        // The "code" extra is put after the map entries, so a map key named "code" is overwritten
        // by titlePage.
        intent.putExtra("code", titlePage);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showError(String message, Runnable runnable) {
        new SnackBar(this).showBpSnackbarError(message);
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
        // Returns the CompositeDisposable inherited from PublicActivity, where the presenter adds
        // each subscription it starts.
        return compositeDisposable;
    }

    @Override
    public void setTitle(String title) {
        textViewTitle.setText(title);
    }

    @OnClick({R.id.textViewTitle, R.id.imageViewBack})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void startActivity(Class nextActivity, Bundle bundle) {

    }

    @Override
    public void startActivityForResult(Class nextActivity, int requestCode, Bundle bundle) {

    }

    @Override
    public void startActivityForResult(String action, int requestCode, String extra) {

    }

}

/*
 * Shows the main menu screen: a right-side drawer list, a three-column grid of service tiles, a
 * grid of social icons and the signed-in user's name. onCreate binds the views, sets mContext,
 * creates the wait dialog and then builds the presenter. The presenter's constructor at once calls
 * back into initDrawerMenu, initMainMenu, showProfileName and fillMenuItems, so all of these must
 * be ready before that line. Tile titles and URLs are read from Utility.IFRAME_ITEMS by fixed
 * index. Navigation the presenter asks for goes through the goToActivity overloads, and the
 * class-based ones add FLAG_ACTIVITY_NEW_TASK.
 */
package ir.dranorix.tehransabt.mvp.main_menu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.disposables.CompositeDisposable;

import ir.dranorix.tehransabt.PublicActivity;
import ir.dranorix.tehransabt.R;
import ir.dranorix.tehransabt.adapter.DrawerMenuAdapter;
import ir.dranorix.tehransabt.adapter.MainMenuAdapter;
import ir.dranorix.tehransabt.adapter.RecyclerListItemAdapter;
import ir.dranorix.tehransabt.dialog.ExitDialog;
import ir.dranorix.tehransabt.model.general.DrawerMenuModel;
import ir.dranorix.tehransabt.model.general.MainMenuModel;
import ir.dranorix.tehransabt.model.general.SocialModel;
import ir.dranorix.tehransabt.utility.Utility;
import ir.dranorix.tehransabt.utility.dialog.WaitDialog;
import ir.dranorix.tehransabt.utility.message.SnackBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static ir.dranorix.tehransabt.utility.Utility.IFRAME_ITEMS;

public class MainMenuActivity extends PublicActivity implements MainMenuContract.View {

    @BindView(R.id.right_drawer)
    RecyclerView rightDrawer;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.rclMenus)
    RecyclerView rclMenus;
    @BindView(R.id.txtProfileName)
    TextView txtProfileName;
    @BindView(R.id.logout)
    ImageView logout;
    @BindView(R.id.picker)
    RecyclerView picker;
    @BindView(R.id.menu)
    ImageView menu;
    @BindView(R.id.profile_image)
    ImageView profileImage;
    private MainMenuContract presenter;
    private String mobileNumber = "";
    private WaitDialog waitDialog;
    Context mContext;
    private ItemTouchHelper mItemTouchHelper;
    private ArrayList<SocialModel> socialModels;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces a left-to-right layout for the whole window whatever the device locale, so views
        // keep the same placement in right-to-left languages.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        setContentView(R.layout.activity_main_menu);
        // Must run before anything touches the @BindView fields; until then they are null.
        ButterKnife.bind(this);
        mContext = this;
        waitDialog = new WaitDialog(mContext);
        // The presenter constructor calls back into this view immediately, and its drawer setup
        // reads getContext(). For that reason binding, mContext and waitDialog all have to be set
        // above this line.
        presenter = new MainMenuPresenter(this);

        menu.setOnClickListener((v) -> drawerLayout.openDrawer(Gravity.RIGHT));
        profileImage.setOnClickListener((v) -> {
            // Opens the URL of IFRAME_ITEMS entry 13 in a custom tab when the profile picture is
            // tapped.
            Utility.openUrlCustomTab(MainMenuActivity.this, IFRAME_ITEMS.get(13).getUrl());
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When back is pressed with the drawer open, the drawer closes and super is skipped, so
        // the same press does not also leave the activity. In every other case the default
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                drawerLayout.closeDrawer(Gravity.RIGHT);
                return false;
            }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void exitAccount() {
        // Confirming the dialog wipes stored data through Utility.clearData. finishAffinity then
        // closes this activity and any below it in the same task.
        ExitDialog exitDialog = new ExitDialog(this, "", view -> {
            Utility.clearData(this);
            finishAffinity();
        });
        exitDialog.show();
    }

    @Override
    public void showMessage(String msg) {
        new SnackBar(this).showBpSnackBarSuccess(msg).show(getSupportFragmentManager(), "");
    }

    @Override
    public void initDrawerMenu(List<DrawerMenuModel> menuModels) {
        rightDrawer.setLayoutManager(new LinearLayoutManager(this));
        DrawerMenuAdapter menuAdapter = new DrawerMenuAdapter(menuModels, drawerLayout, this);
        rightDrawer.setAdapter(menuAdapter);
    }

    @Override
    public void initMainMenu() {
        // Three columns; with the six tiles added in fillMenuItems this gives two full rows.
        rclMenus.setLayoutManager(new GridLayoutManager(mContext, 3));
        rclMenus.setHasFixedSize(true);
        rclMenus.setItemViewCacheSize(20);
        rclMenus.setDrawingCacheEnabled(true);
        rclMenus.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
    }

    @Override
    public void fillMenuItems() {
        // List position decides grid position. With three columns, indexes 0 to 2 fill the first
        // row and 3 to 5 the second. The adapter also receives this activity as the view.
        List<MainMenuModel> menuModels = new ArrayList<>();
        menuModels.add(new MainMenuModel(getString(R.string.user_history), R.drawable.history));
        menuModels.add(new MainMenuModel(getString(R.string.service), R.drawable.service_type));
        menuModels.add(new MainMenuModel(IFRAME_ITEMS.get(5).getTitle(), R.drawable.parking));
        menuModels.add(new MainMenuModel(getString(R.string.request_advice), R.drawable.call_center));
        menuModels.add(new MainMenuModel(getString(R.string.call_us), R.drawable.calling_me));
        menuModels.add(new MainMenuModel(IFRAME_ITEMS.get(15).getTitle(), R.drawable.direct_call));

        MainMenuAdapter<MainMenuModel> menuAdapter = new MainMenuAdapter<>(R.layout.gridview_items, menuModels, this);
        rclMenus.setAdapter(menuAdapter);

        // Six social links, each pairing an IFRAME_ITEMS URL with an icon. They are shown in the
        // three-column picker grid, so they take two rows.
        socialModels = new ArrayList<>();
        socialModels.add(new SocialModel(IFRAME_ITEMS.get(6).getUrl(), R.drawable.insta));
        socialModels.add(new SocialModel(IFRAME_ITEMS.get(7).getUrl(), R.drawable.telegram));
        socialModels.add(new SocialModel(IFRAME_ITEMS.get(8).getUrl(), R.drawable.facebook));
        socialModels.add(new SocialModel(IFRAME_ITEMS.get(9).getUrl(), R.drawable.aparat));
        socialModels.add(new SocialModel(IFRAME_ITEMS.get(10).getUrl(), R.drawable.youtube));
        socialModels.add(new SocialModel(IFRAME_ITEMS.get(14).getUrl(), R.drawable.twitter));
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rclMenus.setHasFixedSize(true);
        rclMenus.setItemViewCacheSize(20);
        rclMenus.setDrawingCacheEnabled(true);
        rclMenus.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        picker.setLayoutManager(layoutManager);
        RecyclerListItemAdapter adapter = new RecyclerListItemAdapter(socialModels, this, mContext);
        picker.setAdapter(adapter);
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void showProfileName(String name) {
        txtProfileName.setText(name);
    }

    @Override
    public void goToActivity(Intent intent) {
        startActivity(intent);

    }

    @Override
    public void goToActivity(Class aClass, int code) {
        // Starts aClass as a new task and passes the int as the "code" extra.
        startActivity(new Intent(this, aClass).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("code", code));
    }

    @Override
    public void goToActivity(Class aClass, Map<String, Serializable> map) {
        Intent intent = new Intent(this, aClass);
        // Copies every map entry as an extra. An empty map adds none, and a null map throws
        // NullPointerException on keySet.
        for (String key : map.keySet()) {
            intent.putExtra(key, map.get(key));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void goToActivity(Class aClass, int code, Map<String, Serializable> map) {
        Intent intent = new Intent(this, aClass);
        for (String key : map.keySet()) {
            intent.putExtra(key, map.get(key));
        }
        // Put after the map entries, so a map key named "code" is overwritten. For example, map
        // {code=5} with code 2 arrives as 2.
        intent.putExtra("code", code);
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
        // waitDialog is created in onCreate, so showWait and dismissWait only work after that.
        waitDialog.show();
    }

    @Override
    public void dismissWait() {
        waitDialog.dismiss();
    }

    @Override
    public CompositeDisposable addDisposable() {
        // Returns the compositeDisposable inherited from PublicActivity, so subscriptions added
        // through this view share that one container.
        return compositeDisposable;
    }

    @Override
    public void startActivityForResult(Class aClass, int code, Bundle bundle) {

    }

    @Override
    public void startActivity(Class aClass, Bundle bundle) {

    }

    @Override
    public void startActivityForResult(String address, int code, String extra) {

    }

    @Override
    public void setTitle(String title) {

    }
}

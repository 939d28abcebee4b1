/*
 * Signs in a fixed customer, then walks the main menu, the drawer and the screens they open,
 * checking the intent each row starts. Rows are clicked through press and tap. These scroll the
 * row into view and idle the main looper, so layout, click handling and started intents settle
 * before the next assertion. Links are checked against entries of Utility.IFRAME_ITEMS by index.
 * Sent requests are read back from the fixture's server through requestsOf. Calls to the service
 * are asynchronous, so results are awaited with AppHost.until rather than asserted right after a
 * click.
 */
package ir.dranorix.tehransabt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.dranorix.tehransabt.adapter.DrawerMenuAdapter;
import ir.dranorix.tehransabt.dialog.ExitDialog;
import ir.dranorix.tehransabt.dialog.ListPickerBottomSheetDialog;
import ir.dranorix.tehransabt.fragment.GetWalletPinBottomSheet;
import ir.dranorix.tehransabt.model.general.DrawerMenuModel;
import ir.dranorix.tehransabt.model.response.ResponseGetAllServiceType;
import ir.dranorix.tehransabt.model.response.ResponseGetAppiFrame;
import ir.dranorix.tehransabt.model.response.ResponseLogin;
import ir.dranorix.tehransabt.mvp.changepassword.ChangePassActivity;
import ir.dranorix.tehransabt.mvp.detail_service.DetailServiceActivity;
import ir.dranorix.tehransabt.mvp.detail_service_by_id.DetailServiceByIdActivity;
import ir.dranorix.tehransabt.mvp.history.HistoryActivity;
import ir.dranorix.tehransabt.mvp.login.LoginActivity;
import ir.dranorix.tehransabt.mvp.main.MainActivity;
import ir.dranorix.tehransabt.mvp.main_menu.MainMenuActivity;
import ir.dranorix.tehransabt.utility.Global;
import ir.dranorix.tehransabt.utility.Utility;
import ir.dranorix.tehransabt.utility.constant.CODES;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The main menu and the screens it opens: services, requests, history, links, exit. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest extends OfficeStubFixture {

    /**
     * Serves as both the login name and the number pre-filled in the call-back sheet. The server's
     * requestsOf is queried by it.
     */
    private static final String USER = "09121234567";
    /**
     * The toast text shown once a request has been accepted. Tests wait for it, then check that
     * the screen finished and what the server stored.
     */
    private static final String SAVED = "درخواست شما ثبت شد، کارشناسان دفتر با شما تماس می گیرند";

    // ---- main menu ----

    @Test
    public void mainMenuShowsTheUserAndEachEntryOpensItsTarget() {
        MainMenuActivity menu = AppHost.signIn(USER, "123456");
        assertTrue(AppHost.texts(menu).contains("مریم احمدی"));
        RecyclerView grid = menu.findViewById(R.id.rclMenus);
        RecyclerView drawer = menu.findViewById(R.id.right_drawer);
        // The grid and the picker each hold 6 entries and the drawer holds 11 rows. The drawer
        // loop below covers rows 0 to 9, and the exit test uses row 10.
        assertEquals(6, grid.getAdapter().getItemCount());
        assertEquals(6, ((RecyclerView) menu.findViewById(R.id.picker)).getAdapter().getItemCount());
        assertEquals(11, drawer.getAdapter().getItemCount());

        DrawerLayout drawerLayout = menu.findViewById(R.id.drawer_layout);
        // The drawer slides open through an animation, so frames must be drawn before isDrawerOpen
        // reports true.
        AppHost.click(menu, R.id.menu);
        drawFrames(menu);
        assertTrue(drawerLayout.isDrawerOpen(Gravity.RIGHT));
        // With the drawer open, Back closes the drawer instead of finishing the menu, as the
        // isFinishing check confirms.
        menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        drawFrames(menu);
        assertFalse(drawerLayout.isDrawerOpen(Gravity.RIGHT));
        assertFalse(menu.isFinishing());

        AppHost.click(menu, R.id.profile_image);
        Intent profile = AppHost.nextStarted();
        assertEquals(Intent.ACTION_VIEW, profile.getAction());
        // The profile image opens entry 13's URL with ACTION_VIEW in an outside app, not in the
        // in-app link screen.
        assertEquals(Utility.IFRAME_ITEMS.get(13).getUrl(), profile.getDataString());

        // Grid positions map as 0 history, 1 services, 2 link 5, 3 advice request and 5 dial.
        // Position 4 shows a sheet instead of starting a screen, so it is covered in the call-back
        // test.
        assertScreen(HistoryActivity.class, tap(grid, 0));
        assertScreen(MainActivity.class, tap(grid, 1));
        assertLink(5, tap(grid, 2));
        assertScreen(DetailServiceByIdActivity.class, tap(grid, 3));
        Intent dial = tap(grid, 5);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The phone number to dial is stored as the URL field of entry 15.
        assertEquals("tel:" + Utility.IFRAME_ITEMS.get(15).getUrl(), dial.getDataString());

        // Drawer rows 0 to 4 open links 3, 1, 2, 0 and 4 in that order, not in index order.
        int[] links = {3, 1, 2, 0, 4};
        for (int i = 0; i < links.length; i++) {
            assertLink(links[i], tap(drawer, i));
        }
        Intent location = tap(drawer, 5);
        assertEquals(Intent.ACTION_VIEW, location.getAction());
        assertEquals("geo:35.7,51.4?q=35.7,51.4", location.getDataString());
        // Sharing wraps an ACTION_SEND inside a chooser, so the inner intent is read from
        // EXTRA_INTENT. Its text is entry 11's URL.
        Intent share = tap(drawer, 6);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Utility.IFRAME_ITEMS.get(11).getUrl(), send.getStringExtra(Intent.EXTRA_TEXT));
        assertLink(16, tap(drawer, 7));
        assertLink(17, tap(drawer, 8));
        assertScreen(ChangePassActivity.class, tap(drawer, 9));
    }

    @Test
    public void drawerBadgesFollowTheirOwnRows() {
        MainMenuActivity menu = AppHost.signIn(USER, "123456");
        RecyclerView drawer = menu.findViewById(R.id.right_drawer);
        // The badge starts at 0, and the row hides its badge for that value.
        MutableLiveData<Integer> first = new MutableLiveData<>(0);
        List<DrawerMenuModel> rows = new ArrayList<>(List.of(new DrawerMenuModel("a", R.drawable.service, () -> { }, 0, first)));
        DrawerMenuAdapter adapter = new DrawerMenuAdapter(rows, menu.findViewById(R.id.drawer_layout), menu);
        drawer.setAdapter(adapter);
        // Idling lets the RecyclerView lay out and bind the row, which is when the adapter starts
        // observing the LiveData.
        shadowOf(Looper.getMainLooper()).idle();
        TextView badge = drawer.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.row_badge);
        assertEquals(View.GONE, badge.getVisibility());
        // setValue on the main thread reaches active observers at once, so the badge updates
        // without idling.
        first.setValue(3);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("3", badge.getText().toString());

        // Refreshing with the same list keeps a single row.
        adapter.refresh(rows);
        assertEquals(1, adapter.getItemCount());
        // The new row brings its own LiveData set to 2. After idling, the same row view is rebound
        // and shows 2.
        adapter.refresh(new ArrayList<>(List.of(new DrawerMenuModel("b", R.drawable.service, () -> { }, 0, new MutableLiveData<>(2)))));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", badge.getText().toString());
        // Changing the old row's LiveData must no longer reach the rebound view. If the old
        // observer stayed attached, the badge would read 5.
        first.setValue(5);
        assertEquals("2", badge.getText().toString());
    }

    // ---- a link in the app ----

    @Test
    public void linkScreenShowsTheTitleAndLoadsTheUrl() {
        MainMenuActivity menu = AppHost.signIn(USER, "123456");
        // Grid position 2 opens link 5. Unlike tap alone, AppHost.launch actually starts the link
        // screen.
        Activity page = AppHost.launch(tap(menu.findViewById(R.id.rclMenus), 2));
        assertTrue(AppHost.texts(page).contains("پارکینگ"));
        // The screen's root layout is the first child of the content frame. Its second child is
        // cast to WebView, so the lookup depends on that child order.
        ViewGroup layout = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        // The shadow records the last URL passed to loadUrl, which shows the link's URL reached
        // the WebView.
        assertEquals("https://example.com/parking", shadowOf((WebView) layout.getChildAt(1)).getLastLoadedUrl());
    }

    // ---- exit ----

    @Test
    public void exitClearsTheLoginAndTheNextLaunchAsksToLogIn() {
        MainMenuActivity menu = AppHost.signIn(USER, "123456");
        // press is used instead of tap because the exit row shows a dialog rather than starting a
        // screen.
        press(menu.findViewById(R.id.right_drawer), 10);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ExitDialog && dialog.isShowing());
        dialog.findViewById(R.id.buttonOk).performClick();
        // The OK click's work is posted, so the looper is idled before the stored login and the
        // finishing state are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Global.NOTFOUND, Global.get(menu, ResponseLogin.class));
        assertTrue(menu.isFinishing());
        // With the stored login gone, a fresh launch goes back to the login screen.
        AppHost.launch(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        assertScreen(LoginActivity.class, AppHost.nextStarted());
    }

    // ---- services ----

    @Test
    public void servicesGridOpensTheTappedTypeAndItemsCanBeDragged() {
        MainMenuActivity menu = AppHost.signIn(USER, "123456");
        MainActivity services = AppHost.launch(tap(menu.findViewById(R.id.rclMenus), 1));
        RecyclerView grid = services.findViewById(R.id.rclMenus);
        // The service types load asynchronously, so the test waits until the grid has an adapter
        // and at least one laid-out child.
        AppHost.until(() -> grid.getAdapter() != null && grid.getChildCount() > 0);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertTrue(AppHost.texts(services).containsAll(List.of("خدمات ثبتی", "سند خرید و فروش", "سند رهنی", "وکالت نامه")));
        // The titles show the order the types arrive in: position 0 is the first type and position
        // 1 the second.
        assertEquals("سند رهنی", typeOf(tap(grid, 1)).getTitle());

        // A touch on the first item, with a finger's slight slide, opens it; held, it drags one
        // column to the right.
        View first = grid.findViewHolderForAdapterPosition(0).itemView;
        float x = first.getLeft() + first.getWidth() / 2f;
        float y = first.getTop() + first.getHeight() / 2f;
        // A step of 1.2 cell widths from the first cell's centre ends at 1.7 widths from the
        // grid's left edge. That point lies inside the second of the 3 columns.
        float step = first.getWidth() * 1.2f;
        // All three events share one down time. The 1-pixel move stays within touch slop, so the
        // gesture counts as a click on item 0.
        long tap = SystemClock.uptimeMillis();
        touch(grid, tap, MotionEvent.ACTION_DOWN, x, y);
        touch(grid, tap, MotionEvent.ACTION_MOVE, x + 1, y);
        touch(grid, tap, MotionEvent.ACTION_UP, x + 1, y);
        assertEquals("سند خرید و فروش", typeOf(AppHost.nextStarted()).getTitle());
        // Advancing the clock a second keeps the next gesture apart from this click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        long down = SystemClock.uptimeMillis();
        touch(grid, down, MotionEvent.ACTION_DOWN, x, y);
        // Holding still for a second exceeds the platform's long-press timeout, which starts the
        // drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Four moves of a quarter step each carry the finger from x to x + step.
        for (int i = 1; i <= 4; i++) {
            touch(grid, down, MotionEvent.ACTION_MOVE, x + step * i / 4, y);
        }
        touch(grid, down, MotionEvent.ACTION_UP, x + step, y);

        // After the drag the first two types have swapped places.
        assertEquals("سند رهنی", typeOf(tap(grid, 0)).getTitle());
        assertEquals("سند خرید و فروش", typeOf(tap(grid, 1)).getTitle());
    }

    // ---- service request ----

    @Test
    public void serviceRequestShowsTheTypeAndSendsTheText() {
        MainMenuActivity menu = AppHost.signIn(USER, "123456");
        MainActivity services = AppHost.launch(tap(menu.findViewById(R.id.rclMenus), 1));
        RecyclerView grid = services.findViewById(R.id.rclMenus);
        AppHost.until(() -> grid.getChildCount() > 0);
        DetailServiceActivity detail = AppHost.launch(tap(grid, 0));
        assertTrue(AppHost.texts(detail).containsAll(List.of("سند خرید و فروش", "تنظیم سند رسمی انتقال قطعی ملک و خودرو.")));

        TextView description = detail.findViewById(R.id.detail);
        ((SeekBar) detail.findViewById(R.id.mySeekBar)).setProgress(30);
        // Progress 30 sets the text size to 30 sp. getTextSize returns pixels, so the expected
        // value is 30 times scaledDensity, compared within 0.01.
        assertEquals(30 * detail.getResources().getDisplayMetrics().scaledDensity, description.getTextSize(), 0.01f);

        // An empty description is rejected with a message, and nothing reaches the server.
        AppHost.click(detail, R.id.buttonInsert);
        assertEquals("توضیحات خود را وارد کنید", AppHost.message(detail));
        assertTrue(server.requestsOf(USER).isEmpty());

        AppHost.type(detail, R.id.edtDesc, "سند فروش آپارتمان");
        AppHost.click(detail, R.id.buttonInsert);
        // The request is sent asynchronously, so the test waits for the saved toast before
        // checking that the screen finished.
        AppHost.until(() -> SAVED.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(detail.isFinishing());
        assertEquals(List.of("سند فروش آپارتمان"), server.requestsOf(USER));
    }

    // ---- advice request, history ----

    @Test
    public void adviceRequestSendsThePickedTypeAndHistoryListsIt() {
        MainMenuActivity menu = AppHost.signIn(USER, "123456");
        RecyclerView grid = menu.findViewById(R.id.rclMenus);
        // With no requests stored yet, history shows its empty-list message.
        HistoryActivity empty = AppHost.launch(tap(grid, 0));
        assertEquals("هنوز درخواستی ثبت نکرده اید", AppHost.message(empty));

        DetailServiceByIdActivity advice = AppHost.launch(tap(grid, 3));
        // A wait dialog covers the loading of service types, and the picker is used only after it
        // closes.
        Dialog wait = ShadowDialog.getLatestDialog();
        AppHost.until(() -> !wait.isShowing());
        AppHost.click(advice, R.id.service);
        ListPickerBottomSheetDialog<?> picker = sheet(advice, ListPickerBottomSheetDialog.class);
        RecyclerView rows = picker.getDialog().findViewById(R.id.rcl);
        // Row 2 in the picker is the third type. Its title and description then appear on the
        // screen.
        press(rows, 2);
        picker.getDialog().findViewById(R.id.ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppHost.texts(advice).containsAll(List.of("وکالت نامه", "تنظیم انواع وکالت نامه رسمی.")));

        AppHost.type(advice, R.id.edtDesc, "وکالت فروش خودرو");
        AppHost.click(advice, R.id.buttonInsert);
        AppHost.until(() -> SAVED.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(advice.isFinishing());
        assertEquals(List.of("وکالت فروش خودرو"), server.requestsOf(USER));

        HistoryActivity history = AppHost.launch(tap(grid, 0));
        RecyclerView list = history.findViewById(R.id.rclHistory);
        // History loads asynchronously, so the test waits for exactly one row, the request just
        // sent.
        AppHost.until(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("وکالت نامه", ((TextView) row.findViewById(R.id.textViewTitle)).getText().toString());
        assertEquals("وکالت فروش خودرو", ((TextView) row.findViewById(R.id.textViewdesc)).getText().toString());
        // The time must look like yyyy/MM/dd - HH:mm:ss, with every field zero-padded.
        assertTrue(((TextView) row.findViewById(R.id.textViewTime)).getText().toString()
                .matches("\\d{4}/\\d{2}/\\d{2} - \\d{2}:\\d{2}:\\d{2}"));

        // With no types loaded, the picker is empty and nothing is sent.
        server.stop();
        // With the server stopped, loading the types fails with the connection error. The picker
        // then has nothing to pick, and sending is refused with its own message.
        DetailServiceByIdActivity offline = AppHost.launch(tap(grid, 3));
        assertEquals(offline.getString(R.string.connection_error), AppHost.message(offline));
        AppHost.click(offline, R.id.service);
        AppHost.type(offline, R.id.edtDesc, "وکالت فروش خودرو");
        AppHost.click(offline, R.id.buttonInsert);
        assertEquals("نوع سرویسی دریافت نشد", AppHost.message(offline));
    }

    // ---- call-back request ----

    @Test
    public void callBackSheetChecksTheNumberAndSendsIt() {
        MainMenuActivity menu = AppHost.signIn(USER, "123456");
        // Grid position 4 opens the call-back sheet, a bottom sheet rather than a screen, so press
        // is used.
        press(menu.findViewById(R.id.rclMenus), 4);
        GetWalletPinBottomSheet sheet = sheet(menu, GetWalletPinBottomSheet.class);
        TextView phone = sheet.getDialog().findViewById(R.id.phone);
        assertEquals(USER, phone.getText().toString());

        // A 5-digit number is rejected with the enter-phone toast, and the sheet stays open.
        phone.setText("12345");
        sheet.getDialog().findViewById(R.id.buttonInsert).performClick();
        assertEquals(menu.getString(R.string.enter_phone), ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.getDialog().isShowing());

        phone.setText("09351112233");
        sheet.getDialog().findViewById(R.id.buttonInsert).performClick();
        AppHost.until(() -> SAVED.equals(ShadowToast.getTextOfLatestToast()));
        // Success dismisses the sheet, and the server stores the entered number as the request
        // text.
        assertNull(AppHost.shown(menu, GetWalletPinBottomSheet.class));
        assertEquals(List.of("09351112233"), server.requestsOf(USER));
        HistoryActivity history = AppHost.launch(tap(menu.findViewById(R.id.rclMenus), 0));
        AppHost.until(() -> AppHost.texts(history).contains("درخواست تماس")); // the title of type 59
    }

    // ---- helpers ----

    /** Clicks the row at the position and returns the intent of the screen it starts. */
    private static Intent tap(RecyclerView list, int position) {
        press(list, position);
        return AppHost.nextStarted();
    }

    /**
     * Scrolling first ensures a view holder exists for the position. Idling after the click lets
     * its handler run and start any intent.
     */
    private static void press(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is not laid out", holder);
        holder.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws the screen frame by frame for a second, so that animations like the drawer's run. */
    private static void drawFrames(Activity screen) {
        View decor = screen.getWindow().getDecorView();
        // The bitmap matches the decor view's size. 60 frames of 16 ms advance the clock by 960
        // ms.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            decor.draw(canvas);
        }
    }

    private static void touch(View view, long downTime, int action, float x, float y) {
        // Each event carries the gesture's shared down time and the current time as its event
        // time. It is recycled after dispatch, then the looper is idled so posted work runs.
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends DialogFragment> T sheet(Activity screen, Class<T> type) {
        T found = AppHost.shown(screen, type);
        assertNotNull(type.getSimpleName() + " is not shown", found);
        return found;
    }

    private static ResponseGetAllServiceType typeOf(Intent intent) {
        assertScreen(DetailServiceActivity.class, intent);
        // The type travels as a serialised extra under the RESPONSE key.
        return (ResponseGetAllServiceType) intent.getSerializableExtra(CODES.IntentMessages.RESPONSE.toString());
    }

    private static void assertScreen(Class<? extends Activity> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private static void assertLink(int index, Intent intent) {
        assertScreen(WebViewActivity.class, intent);
        // The link's URL and title must both equal those of entry index in IFRAME_ITEMS.
        ResponseGetAppiFrame link = (ResponseGetAppiFrame) intent.getSerializableExtra(CODES.IntentMessages.RESPONSE.getValue());
        assertEquals(Utility.IFRAME_ITEMS.get(index).getUrl(), link.getUrl());
        assertEquals(Utility.IFRAME_ITEMS.get(index).getTitle(), link.getTitle());
    }
}

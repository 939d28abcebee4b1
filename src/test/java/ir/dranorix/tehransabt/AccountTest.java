/*
 * Drives the account screens end to end under Robolectric against the test server held in server,
 * whose stored passwords and last sent codes the tests read back. Each test types and clicks
 * through AppHost, then checks the next screen's intent, the message sheet or toast, and what
 * Global and the server hold. Counting wait dialogs before and after an action shows whether a
 * rejected input ever reached the server. Three numbers cover the cases: a customer with password
 * 123456, a disabled account, and a number the server does not know.
 */
package ir.dranorix.tehransabt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import ir.dranorix.tehransabt.model.response.ResponseLogin;
import ir.dranorix.tehransabt.mvp.about.AboutActivity;
import ir.dranorix.tehransabt.mvp.activation.ActivationActivity;
import ir.dranorix.tehransabt.mvp.changepassword.ChangePassActivity;
import ir.dranorix.tehransabt.mvp.forgotpassword.ForgotPassActivity;
import ir.dranorix.tehransabt.mvp.login.LoginActivity;
import ir.dranorix.tehransabt.mvp.main_menu.MainMenuActivity;
import ir.dranorix.tehransabt.mvp.register.RegisterActivity;
import ir.dranorix.tehransabt.mvp.setpassword.SetPassActivity;
import ir.dranorix.tehransabt.utility.Global;
import ir.dranorix.tehransabt.utility.Utility;
import ir.dranorix.tehransabt.utility.constant.CODES;
import ir.dranorix.tehransabt.utility.dialog.WaitDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sign-in, registration, activation and password flows, driven through the screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends OfficeStubFixture {

    /**
     * The server holds 123456 as this customer's password, which the sign-in and change-password
     * tests rely on.
     */
    private static final String CUSTOMER = "09121234567";
    /**
     * The number check passes for this account, but sending its password gets the disabled-account
     * reply.
     */
    private static final String DISABLED = "09351234567";
    /**
     * The tests expect the server not to know this number at the start, so it takes the register
     * path.
     */
    private static final String NEW_NUMBER = "09127654321";

    @Test
    public void loginChecksNumberThenSavesCustomerAndRestartsAtSplash() {
        Activity login = AppHost.launch(LoginActivity.class);
        // The password field stays hidden until the server has checked the number; checkNumber
        // waits for it to appear.
        assertEquals(View.GONE, login.findViewById(R.id.layoutPass).getVisibility());
        checkNumber(login, CUSTOMER);

        AppHost.type(login, R.id.edtPass, "123456");
        AppHost.click(login, R.id.buttonNext);

        // A successful sign-in restarts at Splash instead of opening the menu, leaving Splash to
        // read the saved login.
        assertEquals(SplashActivity.class.getName(), screenOf(AppHost.nextStarted()));
        // Global holds a ResponseLogin with the number as user name and the token the server
        // issued.
        ResponseLogin saved = (ResponseLogin) Global.get(app(), ResponseLogin.class);
        assertEquals(CUSTOMER, saved.getAppUserName());
        assertFalse(saved.getToken().isEmpty());
    }

    @Test
    public void loginRejectsBadNumberAndPasswordLengthWithoutRequest() {
        Activity login = AppHost.launch(LoginActivity.class);
        AppHost.type(login, R.id.edtMobile, "0912123");
        AppHost.click(login, R.id.buttonNext);
        assertEquals("شماره موبایل صحیح نمی باشد", AppHost.message(login));
        // Seven digits fail the check on the screen itself: the invalid-number message appears, no
        // wait dialog is shown, and the password field stays hidden.
        assertEquals(0, waitsShown());
        assertEquals(View.GONE, login.findViewById(R.id.layoutPass).getVisibility());

        checkNumber(login, CUSTOMER);
        // Taken after checkNumber, whose request already showed a wait dialog, so only later
        // requests would change the count.
        int waits = waitsShown();
        AppHost.type(login, R.id.edtPass, "12345");
        AppHost.click(login, R.id.buttonNext);
        assertEquals("رمز  میباست بین 6 تا 12 عدد باشد", AppHost.message(login));
        // Five characters are below the 6 to 12 range that the message names; the unchanged count
        // shows that no sign-in was sent, and nothing is started or kept as the login.
        assertEquals(waits, waitsShown());
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertNull(Utility.CUSTOMER_LOGIN);
    }

    @Test
    public void loginSendsUnknownToRegisterUnactivatedToActivationAndDisabledToAbout() {
        Activity login = AppHost.launch(LoginActivity.class);
        AppHost.type(login, R.id.edtMobile, NEW_NUMBER);
        AppHost.click(login, R.id.buttonNext);
        // An unknown number opens registration with the number in the PHONE extra, and a toast
        // asks the user to register.
        Intent toRegister = AppHost.nextStarted();
        assertEquals(RegisterActivity.class.getName(), screenOf(toRegister));
        assertEquals(NEW_NUMBER, phoneOf(toRegister));
        assertEquals("این شماره ثبت نشده است، لطفا ثبت نام کنید", ShadowToast.getTextOfLatestToast());

        // The register screen shows the number handed over; registering leaves it without a password.
        Activity register = AppHost.launch(toRegister);
        assertEquals(NEW_NUMBER, text(register, R.id.edtMobile));
        AppHost.type(register, R.id.edtName, "سارا محمدی");
        AppHost.click(register, R.id.buttonNext);
        assertEquals(ActivationActivity.class.getName(), screenOf(AppHost.nextStarted()));

        login = AppHost.launch(LoginActivity.class);
        AppHost.type(login, R.id.edtMobile, NEW_NUMBER);
        AppHost.click(login, R.id.buttonNext);
        // The number is now registered without a password, so signing in goes straight to
        // activation.
        Intent toActivation = AppHost.nextStarted();
        assertEquals(ActivationActivity.class.getName(), screenOf(toActivation));
        assertEquals(NEW_NUMBER, phoneOf(toActivation));

        login = AppHost.launch(LoginActivity.class);
        checkNumber(login, DISABLED);
        AppHost.type(login, R.id.edtPass, "654321");
        AppHost.click(login, R.id.buttonNext);
        Intent toAbout = AppHost.nextStarted();
        // The about screen opens with a toast saying the account is disabled, and it lists the
        // app's name among its texts.
        assertEquals(AboutActivity.class.getName(), screenOf(toAbout));
        assertEquals("حساب کاربری شما غیرفعال است، با دفتر تماس بگیرید", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.texts(AppHost.launch(toAbout)).contains(login.getString(R.string.app_name)));
        // The stored login is left as an empty string, which is not a ResponseLogin, so Splash
        // would route to the login screen.
        assertEquals("", Global.get(app(), ResponseLogin.class));
    }

    @Test
    public void registerNeedsNameThenOpensActivationWithNumber() {
        Activity register = AppHost.launch(RegisterActivity.class);
        AppHost.type(register, R.id.edtMobile, NEW_NUMBER);
        AppHost.click(register, R.id.buttonNext);
        assertEquals("نام خود را وارد کنید", AppHost.message(register));
        // Without a name the screen shows its message and stops: no wait dialog, no next screen.
        assertEquals(0, waitsShown());
        assertNull(shadowOf(app()).getNextStartedActivity());

        AppHost.type(register, R.id.edtName, "سارا محمدی");
        AppHost.click(register, R.id.buttonNext);
        Intent next = AppHost.nextStarted();
        assertEquals(ActivationActivity.class.getName(), screenOf(next));
        assertEquals(NEW_NUMBER, phoneOf(next));
        // Registering alone sets no password; the password is set only after activation.
        assertNull(server.passwordOf(NEW_NUMBER));
    }

    @Test
    public void registerOfKnownNumberAsksNewCodeOrSendsToLogin() {
        register(NEW_NUMBER);
        AppHost.nextStarted();
        // Registering an unknown number sends no code by itself; the code comes when the
        // activation screen opens, and this test never launches it.
        assertNull(server.lastCode(NEW_NUMBER));

        // Known without a password: a new code is sent and activation opens.
        register(NEW_NUMBER);
        Intent next = AppHost.nextStarted();
        assertEquals(ActivationActivity.class.getName(), screenOf(next));
        assertEquals(NEW_NUMBER, phoneOf(next));
        // Activation was not launched this time, so this code came from the register request
        // itself.
        assertNotNull(server.lastCode(NEW_NUMBER));

        // Known with a password: back to login.
        register(CUSTOMER);
        assertEquals(LoginActivity.class.getName(), screenOf(AppHost.nextStarted()));
        assertEquals("این شماره قبلا ثبت نام کرده است، وارد شوید", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void activationSendsCodeLocksResendAndOpensSetPassword() {
        register(NEW_NUMBER);
        Activity activation = AppHost.follow();
        // Opening activation sends the code; until keeps idling because the reply arrives
        // asynchronously.
        AppHost.until(() -> server.lastCode(NEW_NUMBER) != null);
        View resend = activation.findViewById(R.id.btn_again);
        assertFalse(resend.isEnabled());
        // Looper time, not wall time, drives the resend lock: still locked after 110 s, free by
        // 121 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(110));
        assertFalse(resend.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTrue(resend.isEnabled());

        int waits = waitsShown();
        AppHost.type(activation, R.id.edtActivation, "1234");
        AppHost.click(activation, R.id.buttonNext);
        assertEquals("کد فعالسازی خود را بدرستی وارد کنید", AppHost.message(activation));
        // The wrong four-digit code is turned down with no request sent, as the unchanged wait
        // count shows.
        assertEquals(waits, waitsShown());

        AppHost.type(activation, R.id.edtActivation, server.lastCode(NEW_NUMBER));
        AppHost.click(activation, R.id.buttonNext);
        Intent next = AppHost.nextStarted();
        assertEquals(SetPassActivity.class.getName(), screenOf(next));
        assertEquals(NEW_NUMBER, phoneOf(next));
        // Set-password receives the number and a non-empty token in its extras.
        assertFalse(next.getStringExtra(CODES.IntentMessages.TOKEN.toString()).isEmpty());
    }

    @Test
    public void setPasswordNeedsEqualFieldsOfRightLengthThenSavesCustomerAndRestartsAtSplash() {
        Activity setPass = activated(NEW_NUMBER);
        AppHost.type(setPass, R.id.edtNewPass, "secret1");
        AppHost.type(setPass, R.id.edtOldPass, "secret2");
        AppHost.click(setPass, R.id.buttonNext);
        // On this screen edtOldPass holds the repeated password, and the two entries must match.
        assertEquals(app().getString(R.string.not_equal_pass), AppHost.message(setPass));

        int waits = waitsShown();
        AppHost.type(setPass, R.id.edtNewPass, "12345");
        AppHost.type(setPass, R.id.edtOldPass, "12345");
        AppHost.click(setPass, R.id.buttonNext);
        assertEquals("رمز  میباست بین 6 تا 12 عدد باشد", AppHost.message(setPass));
        assertEquals(waits, waitsShown());
        // The entries match but are too short, so no request is sent and the server still has no
        // password.
        assertNull(server.passwordOf(NEW_NUMBER));

        AppHost.type(setPass, R.id.edtNewPass, "secret1");
        AppHost.type(setPass, R.id.edtOldPass, "secret1");
        AppHost.click(setPass, R.id.buttonNext);
        // The server stores the new password, the login is saved, and the app restarts at Splash
        // as after a sign-in.
        assertEquals(SplashActivity.class.getName(), screenOf(AppHost.nextStarted()));
        assertEquals("secret1", server.passwordOf(NEW_NUMBER));
        ResponseLogin saved = (ResponseLogin) Global.get(app(), ResponseLogin.class);
        assertEquals(NEW_NUMBER, saved.getAppUserName());
        assertFalse(saved.getToken().isEmpty());
    }

    @Test
    public void forgotPasswordNeedsNumberSendsCodeAndSetsNewPassword() {
        Activity login = AppHost.launch(LoginActivity.class);
        AppHost.click(login, R.id.forgot);
        assertEquals(app().getString(R.string.enter_mobile), AppHost.message(login));
        // Forgot with no number shows only the enter-mobile message; no screen is started.
        assertNull(shadowOf(app()).getNextStartedActivity());

        checkNumber(login, CUSTOMER);
        AppHost.click(login, R.id.forgot);
        Intent next = AppHost.nextStarted();
        assertEquals(ForgotPassActivity.class.getName(), screenOf(next));
        assertEquals(CUSTOMER, next.getStringExtra(CODES.IntentMessages.PHONE.getValue()));

        Activity forgot = AppHost.launch(next);
        // Opening the forgot screen sends a code, which the test reads from the server and submits
        // with the new password.
        AppHost.until(() -> server.lastCode(CUSTOMER) != null);
        AppHost.type(forgot, R.id.edtActivation, server.lastCode(CUSTOMER));
        AppHost.type(forgot, R.id.edtNewPass, "fresh99");
        AppHost.click(forgot, R.id.buttonNext);
        assertEquals(SplashActivity.class.getName(), screenOf(AppHost.nextStarted()));
        assertEquals("fresh99", server.passwordOf(CUSTOMER));
        ResponseLogin saved = (ResponseLogin) Global.get(app(), ResponseLogin.class);
        assertEquals(CUSTOMER, saved.getAppUserName());
        assertFalse(saved.getToken().isEmpty());
    }

    @Test
    public void changePasswordChecksOldPasswordAndLengthsThenStoresNew() {
        MainMenuActivity menu = AppHost.signIn(CUSTOMER, "123456");
        menu.goToActivity(ChangePassActivity.class, 0);
        // follow launches the screen that goToActivity asked for.
        Activity change = AppHost.follow();

        AppHost.type(change, R.id.edtOldPass, "000000");
        AppHost.type(change, R.id.edtNewPass, "changed7");
        AppHost.click(change, R.id.buttonNext);
        assertEquals("رمز عبور فعلی اشتباه است", AppHost.message(change));
        assertFalse(change.isFinishing());
        // After a wrong current password the screen stays open and the server keeps the old
        // password.
        assertEquals("123456", server.passwordOf(CUSTOMER));

        int waits = waitsShown();
        AppHost.type(change, R.id.edtOldPass, "123456");
        AppHost.type(change, R.id.edtNewPass, "123");
        AppHost.click(change, R.id.buttonNext);
        assertEquals("رمز جدید میباست بین 6 تا 12 عدد باشد", AppHost.message(change));
        // A three-character new password fails the length rule before any request.
        assertEquals(waits, waitsShown());

        AppHost.type(change, R.id.edtNewPass, "changed7");
        AppHost.click(change, R.id.buttonNext);
        // Success closes the screen, so the test waits for isFinishing before reading the toast
        // and the stored password.
        AppHost.until(change::isFinishing);
        assertEquals("رمز با موفقیت تغییر کرد", ShadowToast.getTextOfLatestToast());
        assertEquals("changed7", server.passwordOf(CUSTOMER));
    }

    // ---- helpers ----

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Login step 1: the number is checked and the password field appears. */
    private static void checkNumber(Activity login, String number) {
        AppHost.type(login, R.id.edtMobile, number);
        AppHost.click(login, R.id.buttonNext);
        // The wait is needed because the field appears only when the number check's reply arrives.
        AppHost.until(() -> login.findViewById(R.id.layoutPass).getVisibility() == View.VISIBLE);
    }

    /** Fills the register screen (as Login's register button opens it) and sends it. */
    private static void register(String number) {
        // Opens a fresh register screen on each call and does not wait for the reply; callers take
        // the next screen with nextStarted or follow.
        Activity register = AppHost.launch(RegisterActivity.class);
        AppHost.type(register, R.id.edtName, "سارا محمدی");
        AppHost.type(register, R.id.edtMobile, number);
        AppHost.click(register, R.id.buttonNext);
    }

    /** Registers the number, enters the SMS code, and returns the set-password screen. */
    private Activity activated(String number) {
        register(number);
        Activity activation = AppHost.follow();
        // The activation screen sends the code when opened, so the loop waits until the server
        // holds it before typing it in.
        AppHost.until(() -> server.lastCode(number) != null);
        AppHost.type(activation, R.id.edtActivation, server.lastCode(number));
        AppHost.click(activation, R.id.buttonNext);
        return AppHost.follow();
    }

    /** How many times a wait dialog was shown: each request the screens send shows one. */
    private static int waitsShown() {
        // Counts every wait dialog shown so far in the test, so callers compare two counts rather
        // than expect a fixed number.
        return (int) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof WaitDialog).count();
    }

    private static String screenOf(Intent intent) {
        // Works only for intents with a component set; getComponent is null otherwise.
        return intent.getComponent().getClassName();
    }

    private static String phoneOf(Intent intent) {
        return intent.getStringExtra(CODES.IntentMessages.PHONE.toString());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}

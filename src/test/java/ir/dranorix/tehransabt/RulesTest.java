/*
 * Exercises the app's lower layers one at a time, with the fixture's server answering.
 * WebServiceCaller replies are collected through Reply, and call blocks on AppHost.until until one
 * of its callbacks sets done. Further tests cover the encrypted saved login and its token, and the
 * colours and lifetimes of the message sheets. The wait and exit dialogs, the length and pattern
 * validators, and the number and text formatters are checked as well. The tests share no state
 * beyond the fixture's server and the app's preferences file.
 */
package ir.dranorix.tehransabt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import io.reactivex.disposables.Disposable;

import ir.dranorix.tehransabt.dialog.ExitDialog;
import ir.dranorix.tehransabt.model.general.ExceptionModel;
import ir.dranorix.tehransabt.model.request.RequestChangePassword;
import ir.dranorix.tehransabt.model.request.RequestForgotPasswordActivation;
import ir.dranorix.tehransabt.model.request.RequestLogin;
import ir.dranorix.tehransabt.model.response.BaseResponseModel;
import ir.dranorix.tehransabt.model.response.ResponseLogin;
import ir.dranorix.tehransabt.mvp.about.AboutActivity;
import ir.dranorix.tehransabt.services.Callback;
import ir.dranorix.tehransabt.services.ServiceList;
import ir.dranorix.tehransabt.services.WebServiceCaller;
import ir.dranorix.tehransabt.utility.Global;
import ir.dranorix.tehransabt.utility.StringManipulator;
import ir.dranorix.tehransabt.utility.Utility;
import ir.dranorix.tehransabt.utility.dialog.WaitDialog;
import ir.dranorix.tehransabt.utility.exceptions.EmptyValidation;
import ir.dranorix.tehransabt.utility.exceptions.LenghtValidation;
import ir.dranorix.tehransabt.utility.exceptions.MatchPatternException;
import ir.dranorix.tehransabt.utility.exceptions.ValidationException;
import ir.dranorix.tehransabt.utility.message.AlertDialog;
import ir.dranorix.tehransabt.utility.message.SnackBar;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RulesTest extends OfficeStubFixture {

    /** What a WebServiceCaller callback received. */
    private static class Reply<T> implements Callback<T> {
        /**
         * Only one of result or error is filled per call, and either callback sets done, which
         * ends the wait in call.
         */
        T result;
        String error;
        int code;
        boolean done;

        @Override
        public void returnDispose(Disposable disposable) {
        }

        @Override
        public void returnResult(T result) {
            this.result = result;
            done = true;
        }

        @Override
        public void returnError(String message, int code) {
            this.error = message;
            this.code = code;
            done = true;
        }
    }

    /**
     * The request model is cast to BaseRequestModel, so callers must pass a subclass of it.
     */
    private static <T> Reply<T> call(ServiceList path, Class<T> type, Object model) {
        Reply<T> reply = new Reply<>();
        new WebServiceCaller<T>().getService(reply, path.getValue(), type,
                (ir.dranorix.tehransabt.model.request.BaseRequestModel) model);
        AppHost.until(() -> reply.done);
        return reply;
    }

    @Test
    public void webServiceCallerMapsRepliesToResultsAndErrors() {
        Reply<BaseResponseModel> unknown = call(ServiceList.CALL_ISEXIST, BaseResponseModel.class,
                new RequestForgotPasswordActivation("09990000000"));
        // A number the server does not know gives code 111 and no result.
        assertEquals(111, unknown.code);
        assertNull(unknown.result);

        Reply<ResponseLogin> login = call(ServiceList.CALL_LOGIN, ResponseLogin.class,
                new RequestLogin("09121234567", "123456"));
        assertEquals("09121234567", login.result.getAppUserName());
        assertNotNull(login.result.getToken());

        Reply<BaseResponseModel> known = call(ServiceList.CALL_ISEXIST, BaseResponseModel.class,
                new RequestForgotPasswordActivation("09121234567"));
        assertEquals("success", known.result.getStatus());
        assertFalse(known.result.getMessage().isEmpty());

        // Without a saved login no token is sent: the service answers 401 with an error body.
        Reply<BaseResponseModel> noToken = call(ServiceList.CALL_CHANGEPASSWORD, BaseResponseModel.class,
                new RequestChangePassword("09121234567", "123456", "1234567"));
        // Without a token the change is refused with 401 and an error text, and the stored
        // password stays unchanged.
        assertEquals(401, noToken.code);
        assertFalse(noToken.error.isEmpty());
        assertEquals("123456", server.passwordOf("09121234567"));

        // A reply without data cannot stand for a login.
        Reply<ResponseLogin> noData = call(ServiceList.CALL_ISEXIST, ResponseLogin.class,
                new RequestForgotPasswordActivation("09121234567"));
        assertNull(noData.result);
        // The reply has no data to read as a ResponseLogin, so WebServiceCaller reports code 1002
        // instead of a result.
        assertEquals(1002, noData.code);
        // A builder given no code leaves the code null.
        assertNull(new ExceptionModel.Builder().setType("error").addMessage("x").build().code);
    }

    @Test
    public void savedLoginIsEncryptedSentAsTokenAndCleared() {
        Context context = RuntimeEnvironment.getApplication();
        ResponseLogin login = call(ServiceList.CALL_LOGIN, ResponseLogin.class,
                new RequestLogin("09121234567", "123456")).result;
        Global.set(context, login);

        ResponseLogin saved = (ResponseLogin) Global.get(context, ResponseLogin.class);
        assertEquals(login.getToken(), saved.getToken());
        assertEquals(login.getName(), saved.getName());
        // The preferences file holds one entry. It is not keyed by the class name, and its value
        // does not contain the token in plain text.
        Map<String, ?> file = context.getSharedPreferences("AppContext", Context.MODE_PRIVATE).getAll();
        assertEquals(1, file.size());
        assertFalse(file.containsKey("ResponseLogin"));
        assertFalse(file.values().iterator().next().toString().contains(login.getToken()));

        // The saved token now authorises the customer's own calls.
        Reply<BaseResponseModel> change = call(ServiceList.CALL_CHANGEPASSWORD, BaseResponseModel.class,
                new RequestChangePassword("09121234567", "123456", "1234567"));
        // With the saved token sent, the same change now succeeds and the server's password
        // becomes 1234567.
        assertEquals("success", change.result.getStatus());
        assertEquals("1234567", server.passwordOf("09121234567"));

        Utility.clearData(null);
        // assertSame checks that get returns the very NOTFOUND object once the login is cleared.
        // getToken then gives an empty string.
        assertSame(Global.NOTFOUND, Global.get(context, ResponseLogin.class));
        assertEquals("", Global.getToken());
    }

    private static AlertDialog sheet(AppCompatActivity screen) {
        // The sheet's message is read first, then the shown AlertDialog fragment is looked up.
        AppHost.message(screen);
        return AppHost.shown(screen, AlertDialog.class);
    }

    private static int cardColour(AlertDialog sheet) {
        return ((CardView) sheet.getDialog().findViewById(R.id.card_view)).getCardBackgroundColor().getDefaultColor();
    }

    @Test
    public void messageSheetsWaitAndConfirmDialogs() {
        ActivityController<AboutActivity> controller = Robolectric.buildActivity(AboutActivity.class).setup();
        AppCompatActivity screen = controller.get();

        new SnackBar(screen).showBpSnackbarError("خطا");
        AlertDialog error = sheet(screen);
        assertEquals("خطا", AppHost.message(screen));
        // Error and warning sheets differ by their card's background colour resource.
        assertEquals(ContextCompat.getColor(screen, R.color.SnackBarError), cardColour(error));
        error.getDialog().findViewById(R.id.action_button).performClick();
        // The close is not immediate, so the test waits until the fragment has no dialog.
        AppHost.until(() -> error.getDialog() == null);

        new SnackBar(screen).showBpSnackbarWarning("هشدار");
        AlertDialog warning = sheet(screen);
        assertEquals(ContextCompat.getColor(screen, R.color.SnackBarWarning), cardColour(warning));
        // A warning closes by itself within 4 seconds, without any click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(warning.getDialog());

        WaitDialog wait = new WaitDialog(screen);
        wait.show();
        assertTrue(wait.isShowing());
        // Back does not dismiss the wait dialog; only dismiss does.
        wait.onBackPressed();
        assertTrue(wait.isShowing());
        wait.dismiss();
        assertFalse(wait.isShowing());

        // A one-element array lets the lambda record the click.
        boolean[] confirmed = new boolean[1];
        ExitDialog confirm = new ExitDialog(screen, "پیام", view -> confirmed[0] = true);
        confirm.show();
        // Cancel closes the dialog without calling the listener.
        confirm.findViewById(R.id.buttonCancel).performClick();
        assertFalse(confirm.isShowing());
        assertFalse(confirmed[0]);
        confirm.show();
        assertEquals("پیام", ((android.widget.TextView) confirm.findViewById(R.id.textViewMessage)).getText().toString());
        confirm.findViewById(R.id.buttonOk).performClick();
        assertTrue(confirmed[0]);

        // A sheet outlives a turn of the device, and its close waits out a stopped screen.
        new SnackBar(screen).showBpSnackbarWarning("هشدار");
        shadowOf(Looper.getMainLooper()).idle();
        // Recreating the activity simulates a configuration change. The new instance still shows
        // the warning sheet with its colour.
        AppCompatActivity turned = controller.recreate().get();
        assertEquals("هشدار", AppHost.message(turned));
        assertEquals(ContextCompat.getColor(turned, R.color.SnackBarWarning), cardColour(sheet(turned)));
        controller.pause().stop();
        // Once the screen is stopped, the timed close still removes the sheet within 4 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(AppHost.shown(turned, AlertDialog.class));
    }

    @Test
    public void validatorsCheckBoundsAndEmptyInput() throws ValidationException {
        // Both bounds are inclusive: lengths 6 and 12 pass, while 5 and 13 fail.
        LenghtValidation password = new LenghtValidation("len").setLen(6, 12);
        assertTrue(password.validate("123456"));
        assertTrue(password.validate("123456789012"));
        assertRejected(password, "12345");
        assertRejected(password, "1234567890123");
        assertTrue(new LenghtValidation("min").setMinLen(5).validate("1234567890"));
        assertRejected(new LenghtValidation("min").setMinLen(5), "1234");
        // A validator with only a maximum accepts an empty string.
        assertTrue(new LenghtValidation("max").setMaxLen(3).validate(""));
        assertRejected(new LenghtValidation("max").setMaxLen(3), "1234");

        // Even a pattern that matches anything rejects an empty or null input.
        MatchPatternException anything = new MatchPatternException("pattern").setPattern(".*");
        assertRejected(anything, "");
        assertRejected(anything, null);
        MatchPatternException mobile = new MatchPatternException("mobile").setPattern("(\\+989|989|09|00989)[0-9]{9}");
        assertTrue(mobile.validate("+989121234567"));
        // This input has 09 followed by only 8 digits, one short of the 9 the pattern needs.
        assertRejected(mobile, "0912123456");

        assertRejected(new EmptyValidation("empty"), "");
    }

    private static void assertRejected(ValidationException validator, String input) {
        try {
            validator.validate(input);
            fail("accepted " + input);
        } catch (ValidationException e) {
            // A rejecting validator throws itself, not a new exception.
            assertSame(validator, e);
        }
    }

    @Test
    public void textHelpers() {
        // addCommas trims the input and groups digits in threes, and null gives an empty string.
        assertEquals("1,234,567", Utility.addCommas(" 1234567 "));
        assertEquals("123,456", Utility.addCommas("123456"));
        assertEquals("123", Utility.addCommas("123"));
        assertEquals("", Utility.addCommas(null));
        assertEquals("0", Utility.getPureNumber(null));
        // getPureNumber drops everything from the decimal point on. Null gives 0, and a leading
        // point gives an empty string.
        assertEquals("12", Utility.getPureNumber("12.50"));
        assertEquals("", Utility.getPureNumber(".5"));

        assertEquals("3,000,000,000 ریال", StringManipulator.getRial(3_000_000_000L));
        // Three different comma characters are all removed.
        assertEquals("1234567", StringManipulator.removeComma("1,234،5٬67"));
        // The first 6 and last 4 digits stay visible, and the middle 6 become stars.
        assertEquals("6037-99**-****-5678", StringManipulator.starify("6037-9918-1234-5678"));
        // Digits are grouped 2, 4, 4, as in 12 3456 7890.
        assertEquals("12 3456 7890", StringManipulator.creditify("1234567890").toString());
        assertEquals("1234-5678-9", StringManipulator.creditifyByDash("123456789"));
        assertEquals("6037-99**-****-5678", StringManipulator.createMaskPan("6037991812345678").toString());
        assertTrue(StringManipulator.isMask("6037-99**-****-5678"));
        assertFalse(StringManipulator.isMask("6037-9918-1234-5678"));
        assertEquals("1234 5678", StringManipulator.Credit.panToCredit("12345678"));
        // Leading zeros are removed but a lone zero is kept, as in 000 giving 0.
        assertEquals("0", StringManipulator.removeLeadingZero("000"));
        assertEquals("120", StringManipulator.removeLeadingZero("00120"));
        assertEquals("05/12", StringManipulator.putSlash("0512"));
        // Input too short to split gives an empty string.
        assertEquals("", StringManipulator.putSlash("5"));
        // The plus sign and the space are dropped, leaving 98 followed by the 10-digit number.
        assertEquals("989121234567", StringManipulator.phone98("+98 9121234567"));
        assertEquals("121234567", StringManipulator.phonePure("09121234567"));
        assertEquals("09121234567", StringManipulator.phone09("989121234567"));
        assertEquals("1234", StringManipulator.removeDelimiters("1-2 3/4"));
    }
}

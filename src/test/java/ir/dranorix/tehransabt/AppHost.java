package ir.dranorix.tehransabt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ir.dranorix.tehransabt.utility.message.AlertDialog;
import officestub.OfficeStub;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Does the host's part for tests and the start: runs the web service stand-in at the base_url
 * setting's port, starts the screens the app asks for, and idles the main looper while the app
 * waits for replies.
 */
public final class AppHost {

    private AppHost() {
    }

    public static OfficeStub startServer() throws IOException {
        String baseUrl = RuntimeEnvironment.getApplication().getString(R.string.base_url);
        return OfficeStub.start(Uri.parse(baseUrl).getPort());
    }

    /** Idles the main looper until the condition holds; fails after ten seconds. */
    public static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app did not get there in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static <T extends Activity> T launch(Class<T> screen) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Waits for the next screen that the app starts, and returns its intent. */
    public static Intent nextStarted() {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the next screen that the app asks for. */
    public static <T extends Activity> T follow() {
        return launch(nextStarted());
    }

    /** Logs in through the login screen and Splash, and returns the main menu. */
    public static <T extends Activity> T signIn(String mobile, String password) {
        Activity login = launch(ir.dranorix.tehransabt.mvp.login.LoginActivity.class);
        type(login, R.id.edtMobile, mobile);
        click(login, R.id.buttonNext);
        until(() -> login.findViewById(R.id.layoutPass).getVisibility() == View.VISIBLE);
        type(login, R.id.edtPass, password);
        click(login, R.id.buttonNext);
        follow();
        return follow();
    }

    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    public static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a message sheet on the screen and returns its text. */
    public static String message(Activity screen) {
        AlertDialog[] sheet = new AlertDialog[1];
        until(() -> (sheet[0] = shown(screen, AlertDialog.class)) != null);
        return ((TextView) sheet[0].getDialog().findViewById(R.id.text_desc)).getText().toString();
    }

    /** The newest dialog fragment of the type that the screen shows, or null. */
    public static <T extends DialogFragment> T shown(Activity screen, Class<T> type) {
        T latest = null;
        for (Fragment fragment : ((AppCompatActivity) screen).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog() != null) {
                latest = type.cast(fragment);
            }
        }
        return latest;
    }

    /** The texts that the screen shows, in layout order. */
    public static List<String> texts(Activity screen) {
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

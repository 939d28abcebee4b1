/*
 * Launches the app through the package's launcher intent and checks which screen the splash starts
 * next. With no saved login it opens login, and the links list is loaded with 18 entries. A login
 * stored by AppHost.signIn beforehand leads to the main menu instead. When the service refuses
 * connections, or accepts and then drops them, the splash shows the connection-error message. Each
 * test gets the fresh server and cleared customer that OfficeStubFixture sets up.
 */
package ir.dranorix.tehransabt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;

import ir.dranorix.tehransabt.mvp.login.LoginActivity;
import ir.dranorix.tehransabt.mvp.main_menu.MainMenuActivity;
import ir.dranorix.tehransabt.utility.Utility;
import java.io.IOException;
import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends OfficeStubFixture {

    /**
     * Builds the same intent the home screen sends, so the test starts whichever activity the
     * manifest marks as launcher instead of naming a class.
     */
    private static Intent launcher() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    @Test
    public void withoutLoginSplashLoadsLinksAndOpensLogin() {
        AppHost.launch(launcher());
        assertEquals(LoginActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        assertEquals(18, Utility.IFRAME_ITEMS.size());
        assertNull(Utility.CUSTOMER_LOGIN);
    }

    @Test
    public void savedLoginOpensMainMenu() {
        // The login has to be stored before launch, because the splash checks for it while it
        // starts.
        AppHost.signIn("09121234567", "123456");
        AppHost.launch(launcher());
        assertEquals(MainMenuActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        assertEquals("09121234567", Utility.CUSTOMER_LOGIN.getAppUserName());
    }

    @Test
    public void serviceDownShowsConnectionError() throws IOException {
        // After the stop nothing listens on the base URL's port, so the splash's call is refused
        // outright.
        server.stop();
        android.app.Activity splash = AppHost.launch(launcher());
        assertEquals(splash.getString(R.string.connection_error), AppHost.message(splash));

        // So is a service that drops each connection.
        try (ServerSocket dropping = new ServerSocket(Uri.parse(splash.getString(R.string.base_url)).getPort())) {
            // Each accepted socket is closed at once. The loop ends when try-with-resources closes
            // the server socket, which makes accept throw.
            new Thread(() -> {
                try {
                    while (true) {
                        dropping.accept().close();
                    }
                } catch (IOException closed) {
                    // the test is over
                }
            }).start();
            android.app.Activity again = AppHost.launch(launcher());
            assertEquals(again.getString(R.string.connection_error), AppHost.message(again));
        }
    }
}

package ir.dranorix.tehransabt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import officestub.OfficeStub;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (see README): with the web service stand-in running, launches the manifest's launcher
 * under Robolectric, starts each screen the app asks for until it settles, and prints the screen
 * that is showing and its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        OfficeStub server = AppHost.startServer();
        try {
            Application app = RuntimeEnvironment.getApplication();
            Activity screen = AppHost.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            long quietSince = System.currentTimeMillis();
            while (System.currentTimeMillis() - quietSince < 2000) {
                AppHost.until(() -> true);
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next != null) {
                    screen = AppHost.launch(next);
                    quietSince = System.currentTimeMillis();
                }
                Thread.sleep(20);
            }
            System.out.println("Screen: " + screen.getClass().getSimpleName());
            for (String text : AppHost.texts(screen)) {
                System.out.println("  " + text);
            }
        } finally {
            server.stop();
        }
    }
}

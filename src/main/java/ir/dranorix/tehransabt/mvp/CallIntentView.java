/*
 * Lets a presenter ask its view to open another screen, by class or by address, passing extras.
 */
package ir.dranorix.tehransabt.mvp;

import android.os.Bundle;

public interface CallIntentView {
    void startActivity(Class activityClass, Bundle extras);

    void startActivityForResult(Class activityClass, int requestCode, Bundle extras);

    void startActivityForResult(String address, int requestCode, String extra);
}

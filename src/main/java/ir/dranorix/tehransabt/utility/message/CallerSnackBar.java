/*
 * An AlertDialog that shows itself through the activity's support fragment manager, choosing its
 * builder from a SnackMessageType. It can run two optional callbacks, one after a tap on the
 * action button or icon and one whenever the sheet is dismissed. The constructors chain, so each
 * adds one callback to the previous one.
 */
package ir.dranorix.tehransabt.utility.message;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class CallerSnackBar extends AlertDialog {
    private Runnable runClickDismiss = null;
    private Runnable runOnDismiss = null;
    /**
     * Cast from the given Context, so a context that is not an AppCompatActivity throws
     * ClassCastException at construction.
     */
    private AppCompatActivity context;

    public CallerSnackBar() {
    }

    public CallerSnackBar(Context context) {
        super(context);
        this.context = (AppCompatActivity) context;
    }

    public CallerSnackBar(Context context, Runnable runClickDismiss) {
        this(context);
        this.runClickDismiss = runClickDismiss;
    }

    public CallerSnackBar(Context context, Runnable runClickDismiss, Runnable runOnDismiss) {
        this(context, runClickDismiss);
        this.runOnDismiss = runOnDismiss;
    }

    /**
     * Each case shows the sheet under an empty tag. WARN goes through the warning builder and so
     * closes itself, and ERROR_WALLET_ACTIVATION matches no case, so nothing is shown.
     */
    public void show(String message, SnackMessageType type) {
        switch (type) {
            case INFORMATION:
                showBpSnackBarInformation(message)
                        .show(context.getSupportFragmentManager(), "");

                break;
            case SUCCESS:
                showBpSnackBarSuccess(message)
                        .show(context.getSupportFragmentManager(), "");

                break;
            case WARN:
                showBpSnackBarWarning(message)
                        .show(context.getSupportFragmentManager(), "");
                break;
            case ERROR:
                showBpSnackBarError(message)
                        .show(context.getSupportFragmentManager(), "");
                break;
        }
    }

    @Override
    public void onViewClicked(View view) {
        // The superclass runs the retry runnable and asks the sheet to close first, so
        // runClickDismiss runs after that request.
        super.onViewClicked(view);
        if (runClickDismiss != null) {
            runClickDismiss.run();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // runOnDismiss runs after the superclass handling, for a tap-triggered close as well as
        // for the timed close of a warning sheet.
        super.onDismiss(dialog);
        if (runOnDismiss != null) {
            runOnDismiss.run();
        }
    }
}

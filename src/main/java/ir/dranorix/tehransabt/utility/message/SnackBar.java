/*
 * A thin wrapper that builds an information, warning or error sheet and shows it right away
 * through the stored activity's support fragment manager, under an empty tag. The warning sheet
 * closes itself after a delay.
 */
package ir.dranorix.tehransabt.utility.message;

import androidx.appcompat.app.AppCompatActivity;

public class SnackBar extends AlertDialog {
    private AppCompatActivity mContext;

    public SnackBar() {
    }

    public SnackBar(AppCompatActivity context){
        super(context);
        this.mContext=context;
    }

    public void showBpSnackbarInformation(String message){
        showBpSnackBarInformation(message).show(mContext.getSupportFragmentManager(),"");
    }

    public void showBpSnackbarWarning(String message){
        showBpSnackBarWarning(message).show(mContext.getSupportFragmentManager(),"");
    }
    public void showBpSnackbarError(String message){
        showBpSnackBarError(message).show(mContext.getSupportFragmentManager(),"");
    }
}

/*
 * Shows the about screen from its layout and binds its views with ButterKnife; beyond that it only
 * keeps a reference to itself.
 */
package ir.dranorix.tehransabt.mvp.about;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import ir.dranorix.tehransabt.PublicActivity;
import ir.dranorix.tehransabt.R;

public class AboutActivity extends PublicActivity{

    AppCompatActivity mContext;
    @Override
    protected void onCreate(Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        // Forces left-to-right layout even when the device locale is right-to-left.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        setContentView(R.layout.activity_about);
        ButterKnife.bind( this);
        mContext = this;




    }
}

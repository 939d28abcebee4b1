/*
 * Stand-in for the AVLoadingIndicatorView library, which no registry here serves: a plain View
 * that a layout can hold and the drawer can show or hide. It draws no animation.
 */
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for the NiftySlider library: the slider view (the app's code only declares it).
package com.litao.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NiftySlider extends View {

    public NiftySlider(Context context) {
        super(context);
    }

    public NiftySlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

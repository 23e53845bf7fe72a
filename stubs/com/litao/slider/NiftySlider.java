// Stand-in for the NiftySlider library: the slider view, with the value, its end and the change listener the
// media screen uses; a touch sets the value where it falls along the width.
package com.litao.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class NiftySlider extends View {

    public interface OnValueChangeListener {
        void onValueChange(NiftySlider slider, float value, boolean fromUser);
    }

    private float value, valueTo = 100;
    private OnValueChangeListener listener;

    public NiftySlider(Context context) {
        super(context);
    }

    public NiftySlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        set(value, false);
    }

    public float getValueTo() {
        return valueTo;
    }

    public void setValueTo(float valueTo) {
        this.valueTo = valueTo;
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) set(Math.max(0, Math.min(1, event.getX() / Math.max(1, getWidth()))) * valueTo, true);
        return true;
    }

    private void set(float value, boolean fromUser) {
        this.value = value;
        if (listener != null) listener.onValueChange(this, value, fromUser);
    }
}

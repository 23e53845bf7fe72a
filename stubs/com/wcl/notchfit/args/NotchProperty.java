// Stand-in for the NotchFit library: the notch of a screen without one.
package com.wcl.notchfit.args;

public class NotchProperty {

    public int getNotchHeight() {
        return 0;
    }
}

// Stand-in for the NotchFit library: how the app lays out around a notch.
package com.wcl.notchfit.args;

public enum NotchScreenType {
    FULL_SCREEN, TRANSLUCENT, CUSTOM
}

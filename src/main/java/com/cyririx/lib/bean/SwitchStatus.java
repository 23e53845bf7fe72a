package com.cyririx.lib.bean;

import java.io.Serializable;

/**
 * Feature switches the server sends with the user ("应用开关" in SP); 1 is on, 0 off.
 */
public class SwitchStatus implements Serializable {
    /** The new-user welfare page on the first day, and when opened from a deep link. */
    public int newUserWelfarePageFirstDay;
    public int newUserWelfarePageLink;
    /** The recommendation popup after a finished book. */
    public int finishBookPopup;
}

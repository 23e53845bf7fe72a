/*
 * Carries one refresh value, left at 0 by the no-argument constructor.
 */
package com.cyririx.lib.event;

public class EventDiscount {
    int refresh;

    public EventDiscount() {
    }

    public int getRefresh() {
        return refresh;
    }

    public void setRefresh(int refresh) {
        this.refresh = refresh;
    }

    public EventDiscount(int refresh) {
        this.refresh = refresh;
    }
}

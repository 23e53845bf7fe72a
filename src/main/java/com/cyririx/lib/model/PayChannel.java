package com.cyririx.lib.model;

/**
 * A payment channel offered on the pay page: id 1 Google, 2 UniPin, 3 PayerMax; icon and name are
 * resource ids; discount marks a channel with an offer.
 */
public class PayChannel {
    public int id;
    public int icon;
    public int name;
    public boolean discount;

    public PayChannel(int id, int icon, int name, boolean discount) {
        this.id = id;
        this.icon = icon;
        this.name = name;
        this.discount = discount;
    }
}

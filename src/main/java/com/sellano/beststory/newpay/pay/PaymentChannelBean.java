/*
 * One channel row: its code (1 Google, 2 UniPin, 3 PayerMax in PayActivity), its icon and name
 * resource ids, and whether it shows the recommendation badge.
 */
package com.sellano.beststory.newpay.pay;

public class PaymentChannelBean {
    public int paymentChannel;
    public int payIcon;
    public int payName;
    public boolean recommend;

    public PaymentChannelBean(int paymentChannel, int payIcon, int payName, boolean recommend) {
        this.paymentChannel = paymentChannel;
        this.payIcon = payIcon;
        this.payName = payName;
        this.recommend = recommend;
    }
}

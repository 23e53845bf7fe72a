package com.cyririx.lib.bean;

import java.io.Serializable;

/**
 * A coin package on sale. Prices are the server's display strings; proto_money_show is the price
 * before a discount, null when there is none.
 */
public class 商品 implements Serializable {
    public String google_id;
    public String money;
    public String money_show;
    public String proto_money_show;
    /** Coins bought, bonus coins, and 1 for the recommended package. */
    public int coupon;
    public int send;
    public int recommend;
}

package com.sellano.beststory.newpay.pay;

/**
 * Gson bean of the ip-api.com lookup: the country name and its two-letter code.
 */
public class InfoBean {
    public String country;
    public String countryCode;
}

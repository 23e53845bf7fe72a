package com.cyririx.lib.model;

/**
 * The reply of ip-api.com for an IP address; only the country name is read.
 */
public class RegionInfo {
    public String country;
}

/*
 * Holds the ad attribution fields for an install: ad, ad group, campaign, campaign group, account,
 * placement and objective. HuoShan copies most of them into analytics events.
 */
package com.cyririx.lib.model;

import java.io.Serializable;

public class InstallFaceBook implements Serializable {

    public String ad_id;
    public String adgroup_id;
    public String adgroup_name;
    public String campaign_id;
    public String campaign_name;
    public String campaign_group_id;
    public String campaign_group_name;
    public String account_id;
    public boolean is_instagram;
    public String publisher_platform;
    public String platform_position;
    public String ad_objective_name;
}

/*
 * One reward-ranking entry with the giver's id, nickname, avatar, real name and coupon amount.
 */
package com.sellano.beststory.bean;

public class RewardBean {

    /**
     * id : 3
     * nickname : 2234
     * coupon : 50
     * realname :
     */

    public int id;
    public String nickname;
    public String avatar;
    public int coupon;
    public String realname;

}

package com.cyririx.lib.bean;

import java.io.Serializable;

/**
 * What an unlock cost: bought coins and task (bonus) coins.
 */
public class SeraCoinIngredients implements Serializable {
    public float consumeByCoupon;
    public float consumeTaskCoupon;
}

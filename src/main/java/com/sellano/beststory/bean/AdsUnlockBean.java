/*
 * Serializable holder for the two ad-unlock counters carried in book responses.
 */
package com.sellano.beststory.bean;

import java.io.Serializable;

public class AdsUnlockBean implements Serializable {
    //总次数 0为无限
    public int unlock_num;
    //剩余次数
    public int unlock_remain;
}

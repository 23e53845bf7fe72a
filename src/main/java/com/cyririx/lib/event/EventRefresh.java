/*
 * Carries an int tag read through getTag; 优惠券商品 names tag 2.
 */
package com.cyririx.lib.event;

public class EventRefresh {
	public static final int 优惠券商品 = 2;
	private int tag;

	public EventRefresh(int tag) {
		this.tag = tag;
	}

	public int getTag() {
		return tag;
	}
}

/*
 * Wraps one EventPayBean in a package-private field.
 */
package com.cyririx.lib.event;

import com.cyririx.lib.bean.EventPayBean;

public class EventPaySuccess {
	EventPayBean eventPayBean;

	public EventPaySuccess(EventPayBean eventPayBean) {
		this.eventPayBean = eventPayBean;
	}
}

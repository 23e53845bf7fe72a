/*
 * Carries a single string set at construction.
 */
package com.cyririx.lib.event;

public class EventTest {
	public String str;

	public EventTest(String str) {
		this.str = str;
	}
}

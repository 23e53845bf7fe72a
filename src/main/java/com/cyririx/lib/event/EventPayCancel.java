/*
 * Carries no data; receivers react to its type alone.
 */
package com.cyririx.lib.event;

public class EventPayCancel {
}

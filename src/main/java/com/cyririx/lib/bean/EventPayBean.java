package com.cyririx.lib.bean;

/**
 * Empty class. Its instances carry no data, only their type.
 */
public class EventPayBean {
}

package com.cyririx.lib.event;

//更换性别
public class EventGender {
}

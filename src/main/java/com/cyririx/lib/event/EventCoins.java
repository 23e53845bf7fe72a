package com.cyririx.lib.event;

//更新金币事件
public class EventCoins {
}

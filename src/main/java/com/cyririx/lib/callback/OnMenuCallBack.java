package com.cyririx.lib.callback;

/**
 * Actions of the reader's settings menu, handled by the reader screen.
 */
public interface OnMenuCallBack {

    void 关闭();

    void 字号(int fontSize);

    void 日夜(boolean isChecked);

    void 模式(int data);

    void 章节();

    void 评论();

    void 退出();
}

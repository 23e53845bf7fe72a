package com.sellano.beststory.bean.UserInfo;

import java.io.Serializable;

/**
 * Notice text with its title and language, attached to the user payload.
 */
public class NoticeBean implements Serializable {
    public String content;
    public String language;
    public String title;
}

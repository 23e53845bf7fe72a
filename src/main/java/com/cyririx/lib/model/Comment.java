package com.cyririx.lib.model;

import com.cyririx.lib.utils.Format;

import java.io.Serializable;

/**
 * One reader comment as the server sends it, with the optional admin reply.
 */
public class Comment implements Serializable {
    public int id;
    public String nickname;
    public String avatar;
    public int score;
    public String content;
    /** 1 when an admin reply exists (admin_name, admin_reply), 0 otherwise. */
    public int have_admin_reply;
    public String admin_name;
    public String admin_reply;
    /** Unix seconds. */
    private long create_time;

    /**
     * create_time as "yyyy-MM-dd HH:mm".
     */
    public String getTime() {
        return Format.formatDate(create_time * 1000, "yyyy-MM-dd HH:mm");
    }
}

package perfect.planet.bean;

import com.cyririx.lib.bean.SeraChapterInfo;

import java.io.Serializable;

/**
 * One chapter of the newer reader's chapter list: the chapter and the reader's state of it.
 */
public class 章节信息 implements Serializable {
    public SeraChapterInfo chapter_info;
    public UserChapterInfo user_chapter_info;

    public SeraChapterInfo getChapter_info() {
        return chapter_info;
    }

    public UserChapterInfo getUser_chapter_info() {
        return user_chapter_info;
    }

    /** unlock_type: 1 ad, 2 borrow, 4 coins; subscribe_post: the unlock was reported. */
    public static class UserChapterInfo implements Serializable {
        public boolean is_unlock;
        public int unlock_type;
        public int borrow_remain_day;
        public boolean subscribe_post;
    }
}

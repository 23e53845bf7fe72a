package perfect.planet.bean;

import com.cyririx.lib.bean.SeraChapterInfo;

import java.io.Serializable;

/**
 * A chapter as the newer reader loads it: the chapter, its (encrypted) text and the reader's state
 * of it; index is the chapter's place in the book's list.
 */
public class 章节内容 implements Serializable {
    public int index;
    public SeraChapterInfo chapter_info;
    public ChapterDetailInfo chapter_detail_info;
    public 章节信息.UserChapterInfo user_chapter_info;
    public UserChapterDetailInfo user_chapter_detail_info;

    /** content: the text; isPreview: only the first paragraph of a locked chapter; sign: MD5(MD5(sign)) it was encrypted with. */
    public static class ChapterDetailInfo implements Serializable {
        public String content;
        public boolean isPreview;
        public String sign;
    }

    public static class UserChapterDetailInfo implements Serializable {
        public int have_zan;
    }
}

package perfect.planet.bean;

import com.cyririx.lib.bean.SeraBookInfo;
import com.cyririx.lib.bean.SeraBookInfoByUser;

import java.io.Serializable;
import java.util.List;

/** The newer reader's book: the book, the reader's state of it and the chapter list. */
public class 书籍内容 implements Serializable {
    public SeraBookInfoByUser userBookInfo;
    public SeraBookInfo bookInfo;
    public List<章节信息> userChapterList;
}

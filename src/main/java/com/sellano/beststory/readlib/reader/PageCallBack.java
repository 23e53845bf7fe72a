/*
 * Declares five callbacks: three take an index, one nothing, one a Komentar.
 */
package com.sellano.beststory.readlib.reader;

import com.sellano.beststory.bean.Komentar;

public interface PageCallBack {

    void 点赞(int index);

    void 打赏();

    void 去评论(int index);

    void 看评论(int index);

    void 举报评论(Komentar comment);

}

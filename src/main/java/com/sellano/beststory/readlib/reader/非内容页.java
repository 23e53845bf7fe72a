package com.sellano.beststory.readlib.reader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.cyririx.lib.utils.Screen;
import com.sellano.beststory.R;
import com.sellano.beststory.bean.列表书籍;
import com.sellano.beststory.readlib.NewChapterBean;

/**
 * NonContentPage under the name PageUtil and LastPageOperate use, filled from the chapter: the
 * first two comments, each drawn with the default avatar, 24 dp square.
 */
public class 非内容页 extends NonContentPage {

    public 非内容页(Context context, 列表书籍 bookInfoBean, NewChapterBean newChapterBean) {
        章节信息 = newChapterBean;
        if (newChapterBean.komentars != null && newChapterBean.komentars.size() > 0) {
            评论1 = newChapterBean.komentars.get(0);
            user1 = avatar(context);
            if (newChapterBean.komentars.size() > 1) {
                评论2 = newChapterBean.komentars.get(1);
                user2 = avatar(context);
            }
        }
    }

    private static Bitmap avatar(Context context) {
        int size = Screen.get().dpToPxInt(24);
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_default_avatar);
        return Bitmap.createScaledBitmap(bitmap, size, size, true);
    }
}

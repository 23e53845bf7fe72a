/*
 * Tests the chapter panel of the media layout on its own. It inflates the media binding into a
 * bare activity and shows three chapters parsed from inline JSON, with 11 current. Rows are then
 * tapped to check that only open chapters move the selection while every tap still reaches the
 * callback. Finally the order button is pressed, which must reverse the list.
 */
package perfect.planet.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import perfect.planet.R;
import perfect.planet.bean.章节信息;
import perfect.planet.databinding.ActivityMediaBinding;

@RunWith(RobolectricTestRunner.class)
public class MediaLayoutTest {

    @Test
    public void chapterPanelMovesOnlyToOpenChaptersAndFlipsTheOrder() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityMediaBinding media = ActivityMediaBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(media.getRoot());
        // Chapter 11 is free, 12 has is_unlock false and 13 has is_unlock true, so 12 is the only
        // locked one.
        List<章节信息> chapters = new Gson().fromJson("[{chapter_info:{id:11,chapter_title:'One',is_free:1}},"
                + "{chapter_info:{id:12,chapter_title:'Two'},user_chapter_info:{is_unlock:false}},"
                + "{chapter_info:{id:13,chapter_title:'Three'},user_chapter_info:{is_unlock:true}}]",
                new TypeToken<List<章节信息>>() {}.getType());
        List<Integer> tapped = new ArrayList<>();
        // The callback records the id of each tapped chapter, so the list shows which taps reached
        // it, locked or not.
        media.operateLay.showChapters(11, chapters, (position, chapter) -> tapped.add(chapter.chapter_info.id));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, media.operateLay.getVisibility());
        RecyclerView rows = media.operateLay.findViewById(R.id.chapter_rv);
        perfect.planet.reader.ChapterAdapter adapter = (perfect.planet.reader.ChapterAdapter) rows.getAdapter();

        // Tapping locked chapter 12 leaves the selection at 0, where 11 sits. Tapping open chapter
        // 13 moves it to 2.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(0, adapter.selectedPosition());
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(2, adapter.selectedPosition());
        // Both taps reached the callback, including the one on the locked chapter, in tap order.
        assertEquals(List.of(12, 13), tapped);

        View order = media.operateLay.findViewById(R.id.order_btn);
        order.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the flip, the order button is no longer selected and row 0 holds the former last
        // chapter, Three.
        assertFalse(order.isSelected());
        TextView first = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chapter_title_tv);
        assertEquals("Three", first.getText().toString());
    }
}

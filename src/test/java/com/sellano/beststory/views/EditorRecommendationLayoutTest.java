/*
 * Tests the editor-picks strip of the discover home layout by inflating its binding into a bare
 * activity and feeding it two books parsed from inline JSON. The first test follows the selected
 * card through several steps. The card's title and tag label fill the text views, and the add
 * button sends a guest to login. A tap on the neighbouring card opens that book's detail, and once
 * that card is selected the same tap opens the reader. The second test checks that pages still
 * turn, and the title still follows, when the card pager is given no way to find its card views.
 */
package com.sellano.beststory.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cyririx.lib.bean.ListBookBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sellano.beststory.R;
import com.sellano.beststory.databinding.FragmentDiscoverHomeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import adapter.BookPagerAdapter;
import perfect.planet.views.CardViewPager;

@RunWith(RobolectricTestRunner.class)
public class EditorRecommendationLayoutTest {

    @Test
    public void editorPicksShowTheSelectedBookAndOpenReaderDetailOrLogin() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentDiscoverHomeBinding home = FragmentDiscoverHomeBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(home.getRoot());
        // Gson reads this in its lenient mode, which accepts the unquoted keys and single-quoted
        // strings. Book 3 (title A) has a tag and is not on the shelf. Book 5 (title B) has no tag
        // and is on the shelf.
        List<ListBookBean> books = new Gson().fromJson("[{book_info:{id:3,title:'A',tag:[{tag_name:'Love'}]},"
                + "user_book_info:{is_add_bookshelf:0}},{book_info:{id:5,title:'B'},user_book_info:{is_add_bookshelf:1}}]",
                new TypeToken<List<ListBookBean>>() {}.getType());
        // CardViewPager wraps the ViewPager2 under id vp, and getVp returns the inner pager, which
        // the test drives directly later.
        home.bsEditorLay.setData(new BookPagerAdapter(activity), books);
        ViewPager2 pager = ((CardViewPager) home.bsEditorLay.findViewById(R.id.vp)).getVp();
        // Idling the main looper runs the layout and page-selection work posted by setData, so the
        // name view is filled for position 0 before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView name = home.bsEditorLay.findViewById(R.id.bookNameTv);
        assertEquals("A", name.getText().toString());
        // Book A carries a tag, so the label is visible. For B, which has none, the same view
        // becomes GONE after the switch.
        assertEquals(View.VISIBLE, home.bsEditorLay.findViewById(R.id.bookLabelTv).getVisibility());

        // a guest adding the shown book is sent to login
        home.bsEditorLay.findViewById(R.id.addBtn).performClick();
        // getNextStartedActivity removes the intent it returns, so each later call in this test
        // sees only activities started after the previous one.
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.sellano.beststory.ui.activity.LoginDialogActivity", login.getComponent().getClassName());
        // The extra ends in 3, the id of the shown book A, not in its position 0.
        assertEquals("edit_recommend3", login.getStringExtra("触点"));

        // the card beside the selected one opens its book's detail
        RecyclerView cards = (RecyclerView) pager.getChildAt(0);
        // Position 1 is book B, beside the selected A. Tapping it opens B's detail with book_id 5
        // rather than the reader.
        cards.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.sellano.beststory.ui.activity.BookDetailActivity", detail.getComponent().getClassName());
        assertEquals(5, detail.getIntExtra("book_id", 0));

        // Passing false skips the smooth scroll, so position 1 is selected at once. Idling then
        // lets the strip rebind its texts to B.
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("B", name.getText().toString());
        assertEquals(View.GONE, home.bsEditorLay.findViewById(R.id.bookLabelTv).getVisibility());
        // tapping the selected card reads it
        cards.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent reader = shadowOf(activity).getNextStartedActivity();
        assertEquals("perfect.planet.reader.NewReaderActivity", reader.getComponent().getClassName());
        assertEquals(5, reader.getIntExtra("bookId", 0));
    }

    @Test
    public void aPagerThatFindsNoCardStillTurnsItsPages() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentDiscoverHomeBinding home = FragmentDiscoverHomeBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(home.getRoot());
        CardViewPager cards = home.bsEditorLay.findViewById(R.id.vp);
        // With null, the pager has nothing to find card views with. The assertions below check
        // that paging and the title update still work.
        cards.setFindCardView(null);
        List<ListBookBean> books = new Gson().fromJson("[{book_info:{id:3,title:'A'},user_book_info:{is_add_bookshelf:0}},"
                + "{book_info:{id:5,title:'B'},user_book_info:{is_add_bookshelf:1}}]", new TypeToken<List<ListBookBean>>() {}.getType());
        home.bsEditorLay.setData(new BookPagerAdapter(activity), books);
        shadowOf(Looper.getMainLooper()).idle();
        // Moving to position 1 should still bring B's title into the name view, even without card
        // lookup.
        cards.getVp().setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("B", ((TextView) home.bsEditorLay.findViewById(R.id.bookNameTv)).getText().toString());
    }
}

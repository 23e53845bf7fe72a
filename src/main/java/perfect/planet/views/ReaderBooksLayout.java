/*
 * Holds a horizontal book list inside an overlay that stays hidden until showIfHasBooks finds
 * items to display. showBooks hands the list to BookListAdapter and wires three ways out: a
 * background tap, the close button and a book tap. Each one reports through the OnSeraCallBack and
 * then hides the view. The icon color follows whichever BookFeatureFlags theme is active.
 */
package perfect.planet.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.statistics.HuoShan;
import com.cyririx.lib.utils.SDTQ;

import java.util.List;

import config.BookFeatureFlags;
import perfect.planet.databinding.LayoutReaderBooksBinding;
import perfect.planet.reader.BookListAdapter;

public class ReaderBooksLayout extends FrameLayout {

    private final LayoutReaderBooksBinding binding;
    private final Context context;
    private final BookListAdapter adapter;
    private List<SDTQ<Integer, String, String, Integer>> books;
    private int sectionType;

    public ReaderBooksLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.binding = LayoutReaderBooksBinding.inflate(LayoutInflater.from(context), this);
        this.context = context;
        // Hidden from the start; showIfHasBooks is the only place that makes it visible.
        setVisibility(GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rv.setLayoutManager(layoutManager);
        adapter = new BookListAdapter(context);
        binding.rv.setAdapter(adapter);

        // The flags are checked in this order, so the first true one wins. If none is set, the
        // icon keeps its color from the layout.
        if(BookFeatureFlags.INSTANCE.isOrangeTheme()){
            binding.iconIv.setColor("#F7A428");
        }else if(BookFeatureFlags.INSTANCE.isRedTheme()){
            binding.iconIv.setColor("#F95738");
        }else if(BookFeatureFlags.INSTANCE.isPurpleTheme()){
            binding.iconIv.setColor("#8959FF");
        }
    }

    /**
     * Each way out reports code 1 with a value, then hides the view: -1 for a background tap, 0
     * for close, and the book's o1() for a pick.
     */
    private void onBackgroundClick(OnSeraCallBack<Integer> onSeraCallBack, View view) {
        onSeraCallBack.onResult(1, -1);
        setVisibility(GONE);
    }

    private void onCloseClick(OnSeraCallBack<Integer> onSeraCallBack, View view) {
        onSeraCallBack.onResult(1, 0);
        setVisibility(GONE);
    }

    private void onBookClick(OnSeraCallBack<Integer> onSeraCallBack, int position, SDTQ<Integer, String, String, Integer> book) {
        onSeraCallBack.onResult(1, book.o1());
        setVisibility(GONE);
    }

    public void showBooks(List<SDTQ<Integer, String, String, Integer>> books, OnSeraCallBack<Integer> onSeraCallBack) {
        this.books = books;
        // Stays hidden while the data is loaded; showing is left to showIfHasBooks. If wiring
        // fails, the callback receives the same 0 that a close sends.
        setVisibility(GONE);
        try {
            binding.rootLay.setOnClickListener(view -> onBackgroundClick(onSeraCallBack, view));
            binding.closeBtn.setOnClickListener(view -> onCloseClick(onSeraCallBack, view));
            adapter.setData(books);
            adapter.setOnItemClickListener((position, book) -> onBookClick(onSeraCallBack, position, book));
        } catch (Exception e) {
            e.printStackTrace();
            onSeraCallBack.onResult(1, 0);
        }
    }

    public void setTitle(int sectionId, String sectionName) {
        this.sectionType = sectionId;
        binding.titleTv.setText(sectionName);
    }


    /**
     * Shows the view only when the adapter has items, and returns whether it did. Before showing,
     * it reports every entry of the books list saved by showBooks to HuoShan, so showBooks must
     * have run first.
     */
    public boolean showIfHasBooks() {
        boolean hasBooks = adapter.getItemCount() > 0;
        if(hasBooks){
            //上报每本书的弹窗展示统计
            for (SDTQ<Integer, String, String, Integer> book : books) {
                HuoShan.get().承接弹窗展示统计(book.o1());
            }
            setVisibility(VISIBLE);
        }
        return hasBooks;
    }
}

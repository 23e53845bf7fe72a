/*
 * Shows a pager of editor-recommended books and, under it, the details of the selected book:
 * title, first tag, description, a shelf button and a read button. setData(adapter, books) binds
 * the pager. The page callback reduces each pager position to an index in books, stores it in cur,
 * and refreshes the details through setBook. The other setData overloads either replace the list
 * while keeping cur, or mark one book as shelved. Each method catches and prints its exceptions
 * instead of throwing them.
 */
package com.sellano.beststory.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import com.cyririx.lib.R;
import com.cyririx.lib.Sera;
import com.cyririx.lib.bean.ListBookBean;
import com.cyririx.lib.bean.SeraBookInfo;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.model.TagBean;
import com.cyririx.lib.statistics.HuoShan;
import com.cyririx.lib.utils.Screen;
import com.sellano.beststory.databinding.LayoutEditorRecommendationBinding;
import com.sellano.beststory.http.ApiUtil;
import com.sellano.beststory.utils.AutoBuyManager;
import com.sellano.beststory.utils.ShelfLimitHelper;

import java.util.List;

import adapter.BookPagerAdapter;

public class EditorRecommendationLayout extends LinearLayout {
    private final LayoutEditorRecommendationBinding mBinding;
    private final Context mContext;
    private BookPagerAdapter adapter;
    private List<ListBookBean> books;
    int downX;
    int downY;
    /**
     * Index into books of the selected page, already reduced by the list size. Page clicks and
     * setData(List) read it.
     */
    private int cur = 0;

    public EditorRecommendationLayout(Context context) {
        this(context, null);
    }

    public void setData(BookPagerAdapter adapter, List<ListBookBean> books) {
        try {
            this.adapter = adapter;
            this.books = books;

            mBinding.vp.getVp().setAdapter(adapter);
            adapter.setData(books);

            // Tapping the selected page acts like the read button. Tapping any other page opens
            // that book's detail page and records a "home_editor_info" recommendation click.
            adapter.setOnItemClickListener((pos, data) -> {
                if (pos == cur) mBinding.toReadBtn.performClick();
                else {
                    AutoBuyManager.get().openBookDetail(mContext, "home", data.book_info.id);
                    HuoShan.get().推荐位("home_editor_info", data.book_info.id);

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public EditorRecommendationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        mBinding = LayoutEditorRecommendationBinding.inflate(inflater, this);
        this.mContext = context;

        // Tells the pager which view inside each page is the card, here the book cover.
        mBinding.vp.setFindCardView(itemView -> itemView.findViewById(R.id.bookCover));
        mBinding.vp.getVp().registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                try {
                    // The position is reduced by the list size, so a larger pager position still
                    // picks a book; for example, position 7 with 5 books selects index 2. If books
                    // is still null or empty, the exception is caught and the details stay as they
                    // were.
                    position = position % books.size();
                    cur = position;
                    ListBookBean book = books.get(position);
                    setBook(book.book_info, book.user_book_info);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

        try {
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_editor_recommend, null);
            // setCompoundDrawables draws using the bounds it is given, so the icon must be sized
            // here, to 18 dp square. Without bounds it would not show.
            drawable.setBounds(0, 0, (int) Screen.get().dpToPxInt(18), (int) Screen.get().dpToPxInt(18));
            mBinding.titleTv.setCompoundDrawables(null, null, drawable, null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 设置推荐的最新数据
     *
     * @param recommendBooks
     */
    public void setData(List<ListBookBean> recommendBooks) {
        try {
            // cur is kept from the previous list. If the new list is shorter than cur + 1, get()
            // throws, the exception is caught, and the old details stay on screen.
            this.books = recommendBooks;
            setBook(books.get(cur).book_info, books.get(cur).user_book_info);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 将指定书籍标记为已加入书架
     * @param bookId
     */
    public void setData(int bookId){
        try {
            // Every entry whose id matches is marked as shelved on its shared user_book_info. The
            // details are then redrawn with that book, even when it is not the selected page.
            for (int i = 0; i < books.size(); i++) {
                SeraBookInfo book = books.get(i).book_info;
                if (book.id == bookId) {
                    ListBookBean.UserBookInfo userBookInfo = books.get(i).user_book_info;
                    userBookInfo.is_add_bookshelf = 1;
                    setBook(book, userBookInfo);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void setBook(SeraBookInfo bookInfo, ListBookBean.UserBookInfo userBookInfo) {
        try {
            mBinding.bookNameTv.setText(bookInfo.title);
            List<TagBean> tags = bookInfo.tag;
            if (tags != null && tags.size() > 0) {
                mBinding.bookLabelTv.setText(bookInfo.tag.get(0).tag_name);
                mBinding.bookLabelTv.setVisibility(VISIBLE);
            } else {
                mBinding.bookLabelTv.setVisibility(GONE);
            }
            mBinding.bookBriefTv.setText(bookInfo.description);

            // A shelved book shows the "added" icon and gets an empty listener. This replaces the
            // add action left over from an earlier book.
            if (userBookInfo.is_add_bookshelf == 1) {
                mBinding.addBtn.setImageDrawable(mContext.getDrawable(R.mipmap.icon_added));
                mBinding.addBtn.setOnClickListener(view -> {

                });
            } else {
                mBinding.addBtn.setImageDrawable(mContext.getDrawable(R.mipmap.icon_add_readme));
                mBinding.addBtn.setOnClickListener(view -> {
                    // A user id of 0 counts as not logged in, so login opens with a source tag of
                    // "edit_recommend" followed by the book id.
                    if (Sera.getUser().id == 0) {
                        AutoBuyManager.get().openLogin(mContext, "home", "edit_recommend" + bookInfo.id);
                    } else {
                        ApiUtil.get().加书架(mContext, "home", bookInfo.id, 0, new OnSeraCallBack() {
                            @Override
                            public void onResult(int code) {
                                // Result code 43 shows the shelf-full toast and passes the case to
                                // ShelfLimitHelper. This callback does nothing for any other code.
                                if (code == 43) {
                                    Toast.makeText(mContext, R.string.bookshelf_full_tip, Toast.LENGTH_LONG).show();
                                    ShelfLimitHelper.get().handleShelfLimit(mContext);
                                }
                            }
                        });
                    }

                });
            }

            // Bound again for each book, so the read button, and taps on the selected page that
            // forward to it, always open the book shown in the details.
            mBinding.toReadBtn.setOnClickListener(view -> {
                AutoBuyManager.get().openReader(mContext, "home", "read", bookInfo.id, 0);
                HuoShan.get().推荐位("home_editor_reader", bookInfo.id);
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}

// Stand-in for the ConvenientBanner library: the pager inside the banner, showing one page at a time.
package com.bigkoo.convenientbanner.view;

import android.content.Context;
import android.widget.FrameLayout;

public class CBLoopViewPager extends FrameLayout {

    public CBLoopViewPager(Context context) {
        super(context);
    }
}

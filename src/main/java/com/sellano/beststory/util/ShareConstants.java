package com.sellano.beststory.util;

/**
 * The picture shared with a web page's invite (ShareActivity from WebViewActivity). A share
 * whose picture file is not there goes out as text.
 */
public class ShareConstants {

    public static final String DEFAULT_IMAGE_PATH = StorageUtil.getRootPath(ContextHolder.getContext()) + "/share/share.jpg";
}

/*
 * Response wrapper whose data carries what is shared: a title, description text, a thumbnail image
 * address and a link address.
 */
package com.sellano.beststory.bean;

import com.sellano.beststory.base.ApiResponse;

public class ShareInfoBean extends ApiResponse {

    /**
     * data : {"content":"描述区","title":"标题区","thumb":"https://moto.jpg","url":"http://baidu.com"}
     */

    public ShareInfo data;

    public class ShareInfo {
        /**
         * content : 描述区
         * title : 标题区
         * thumb : https://moto.jpg
         * url : http://baidu.com
         */
        public String content;
        public String title;
        public String thumb;
        public String url;
    }
}

/*
 * Response wrapper whose data describes an app release: version code and name, update notes,
 * download link, checksum, size, whether the update is forced, and whether type points to the
 * store or to an apk download.
 */
package com.sellano.beststory.bean;

import com.sellano.beststory.base.ApiResponse;

import java.io.Serializable;

public class AppVersionBean extends ApiResponse {
    public AppVersionInfo data;

    public class AppVersionInfo implements Serializable {
        public int version_code;
        public String version;
        public String update_info;
        public String down_url;
        //1:google rate, 0：apk下载
        public int type;
        public String p;
        public String md5;
        //0:不强制更新，1：强制更新
        public int force;
        public int version_size;
    }
}

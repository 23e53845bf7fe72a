/*
 * Holds install attribution data: utm values, install version, app, a long t, a nested data/nonce
 * Source, and optional ad data in fb that HuoShan reads.
 */
package com.cyririx.lib.model;

import java.io.Serializable;

public class InstallGoogle implements Serializable {
    public String utm_medium;
    public String utm_campaign;
    public String utm_source;
    public String utm_content;
    public String install_version;
    public String app;
    public long t;
    public Source source;

    public class Source implements Serializable {
        public String data;
        public String nonce;
    }

    public InstallFaceBook fb;
}

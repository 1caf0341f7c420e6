package com.cyrovan.mmk.bean;

/**
 * Latest app version from the server. name holds the version code as a number string, v the
 * version text (empty means no update), url the full download address of the package.
 */
public class VersionModel {

    private String v;
    private String name;
    private String url;

    public String getV() {
        return v;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}

/*
 * Holds version information: a version name string, the two integer codes versionCode and
 * lastVersionCode, content text, a url and a forceMerge flag. It does no comparison itself. Only
 * content can be changed through a setter, and the integers default to 0.
 */
package com.bellaren.bellaren.moudle.bean;

public class VersionBean {
    private String version;
    private int versionCode;
    private int lastVersionCode;
    private String content;
    private String url;
    private boolean forceMerge;

    public String getVersion() {
        return version;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public int getLastVersionCode() {
        return lastVersionCode;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public boolean isForceMerge() {
        return forceMerge;
    }
}

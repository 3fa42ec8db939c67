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

    public void setVersion(String version) {
        this.version = version;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public int getLastVersionCode() {
        return lastVersionCode;
    }

    public void setLastVersionCode(int lastVersionCode) {
        this.lastVersionCode = lastVersionCode;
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

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isForceMerge() {
        return forceMerge;
    }

    public void setForceMerge(boolean forceMerge) {
        this.forceMerge = forceMerge;
    }
}

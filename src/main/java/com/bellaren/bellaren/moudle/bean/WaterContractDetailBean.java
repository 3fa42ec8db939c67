/*
 * Holds a file name and a file url as read-only strings.
 */
package com.bellaren.bellaren.moudle.bean;

public class WaterContractDetailBean {
    private String fileName;
    private String fileUrl;

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}

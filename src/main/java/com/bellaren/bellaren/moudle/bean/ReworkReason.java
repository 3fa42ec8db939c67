/*
 * Holds one content string that can be read and replaced.
 */
package com.bellaren.bellaren.moudle.bean;

public class ReworkReason {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

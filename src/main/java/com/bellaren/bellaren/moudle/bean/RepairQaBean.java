/*
 * Holds an id, name, originalName, answer and url, plus an expand flag that starts false and is
 * toggled with setExpand. id and name can be replaced, but originalName has no setter, so it keeps
 * its value even after setName changes name.
 */
package com.bellaren.bellaren.moudle.bean;

public class RepairQaBean {
    private int id;
    private String name;
    private String originalName;
    private String answer;
    private String url;
    private boolean expand;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOriginalName() {
        return originalName;
    }

    public String getAnswer() {
        return answer;
    }

    public String getUrl() {
        return url;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}

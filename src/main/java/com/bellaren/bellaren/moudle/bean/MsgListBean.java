/*
 * Carries a page of messages with pageSize and total; each MessagesBean holds action, content and
 * time strings, plus a public ActionParam of three public strings read and written directly,
 * without accessors.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class MsgListBean {
    private int pageSize;
    private int total;
    private List<MessagesBean> messages;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotal() {
        return total;
    }

    public List<MessagesBean> getMessages() {
        return messages;
    }

    public static class MessagesBean {
        /**
         * Public and without accessors, so it can be read or replaced directly; it is null unless
         * assigned, so check it before reading contractId, evaluateType or jumpUrl.
         */
        public ActionParam actionParam;
        private String action;
        private String content;
        private String time;

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public static class ActionParam {
            public String contractId;
            public String evaluateType;
            public String jumpUrl;
        }
    }
}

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

    public void setTotal(int total) {
        this.total = total;
    }

    public List<MessagesBean> getMessages() {
        return messages;
    }

    public void setMessages(List<MessagesBean> messages) {
        this.messages = messages;
    }

    public static class MessagesBean {
        public ActionParam actionParam;
        private String action;
        private String content;
        private String time;

        public ActionParam getActionParam() {
            return actionParam;
        }

        public void setActionParam(ActionParam actionParam) {
            this.actionParam = actionParam;
        }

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

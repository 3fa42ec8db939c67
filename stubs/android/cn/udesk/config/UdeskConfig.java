// Plain stand-in for the Udesk chat SDK (cn.udesk), written from the app's callers: the chat
// service is not rebuilt, so entering a chat opens nothing.
package cn.udesk.config;

import java.util.Map;

import cn.udesk.model.UdeskCommodityItem;

/** What a chat would be opened with; no chat opens, so nothing is kept. */
public class UdeskConfig {
    public static class Builder {
        public Builder setDefualtUserInfo(Map<String, String> info) {
            return this;
        }

        public Builder setCommodity(UdeskCommodityItem commodity) {
            return this;
        }

        public Builder setUdeskTitlebarBgResId(int resId) {
            return this;
        }

        public UdeskConfig build() {
            return new UdeskConfig();
        }
    }
}

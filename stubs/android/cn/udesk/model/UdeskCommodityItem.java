// Plain stand-in for the Udesk chat SDK (cn.udesk), written from the app's callers: the chat
// service is not rebuilt, so entering a chat opens nothing.
package cn.udesk.model;

/** The commodity card a chat would show; no chat opens, so nothing is kept. */
public class UdeskCommodityItem {
    public void setTitle(String title) {
    }

    public void setSubTitle(String subTitle) {
    }

    public void setThumbHttpUrl(String thumbHttpUrl) {
    }

    public void setCommodityUrl(String commodityUrl) {
    }
}

/*
 * Search parameters held as public fields, with clear resetting every field.
 */
package com.bellaren.bellaren.moudle.bean;

/**
 * 搜索list的参数
 */

public class SearchListBean {

    public String searchstr;//模糊搜索
    public String keyword;
    public String shortflag;//日租合租
    public String line;//地铁线
    public String premiseId;
    public String site;//地铁站
    public String areaId;//行政区域
    public String tradingId;//商圈
    public boolean hasClickRencai;//推荐人才
    public boolean hasClickSale;

    /**
     * Resets every string to "" rather than null, so after clear() callers can read the fields
     * without null checks; both booleans go back to false.
     */
    public void clear() {
        keyword = "";
        searchstr = "";
        shortflag = "";
        line = "";
        premiseId = "";
        site = "";
        areaId = "";
        tradingId = "";
        hasClickRencai = false;
        hasClickSale = false;
    }
}

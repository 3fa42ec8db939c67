/*
 * Gathers app-wide constants in one place: string keys for events and extras, numeric codes for
 * where a flow started, rent-type codes, a fixed map coordinate, selectable base addresses, tab
 * titles and the service entries. Every member is static and shared by all callers. The two lists
 * are filled once, in instance initializers of anonymous ArrayList subclasses, when the class
 * initializes. final fixes only the references, so the lists and the array can still be changed in
 * place by any caller.
 */
package com.bellaren.bellaren.constants;

import com.baidu.mapapi.model.LatLng;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.JrServerBean;

import java.util.ArrayList;
import java.util.List;

public class Constants {

    public  static final String  SETPWD="setpwd";   //设置密码
    public static final String MAP_LIST_DETAIL = "map_list_detail";
    public static final String EVENT_LOGIN_SUC = "event_login_suc";
    public static final String EVENT_LOGIN_OUT = "event_login_out";
    /**
     * Its value differs from EVENT_LOGIN_OUT, so a receiver matching one string does not match the
     * other.
     */
    public static final String EVENT_LOGIN_OUT_FROM_SETTING = "event_login_out_from_setting";
    public static final String EVENT_RESET_PHONE = "event_reset_phone";
    public final static String TO_MINE = "to_mine";//切换到我的
    /**
     * Rent types are String codes, so compare them with equals rather than ==.
     */
    public static final String LONG_RENT = "0";
    public static final String SHORT_RENT = "1";
    final static public String TAB_INDEX = "tab_index";//选项卡
    /**
     * These source codes run from 1 to 4 and must stay distinct, because callers tell them apart
     * by value; a new code should take an unused number.
     */
    public static final int FROM_MINE_FRAGMENT = 1;
    public static final int FROM_SIGN_CONTRACT = 2;
    public static final int FROM_SIGN_RENEW_CONTRACT = 3;
    public static final int FROM_LU_RU_HE_ZU_REN = 4;
    public final static String FINISH_ACTIVITY = "finish_activity";
    public final static String FINISH_DISORDER = "finish_disorder";
    public final static String FINISH_REALNAMECERTIFICATION_ACTIVITY="finish_realnamecertification_activity";
    public final static String FINISH_SIGNING_REALNAMECERTIFICATION_ACTIVITY="finish_signing_realnamecertification_activity";
    public static final String EVENT_TO_CONTRACT_LIST = "event_to_contract_list";
    //判断是出入录合租还是录入产权人合租
    public static final String LURU_HEZU = "luru_hezu";
    //获取锁
    public static final String GET_DOOR_LOCK = "get_door_lock";
    //切换管家
    public static final String CHANGE_KEEPER = "change_keeper";
    //改变管家联系方式
    public static final String HOUSE_KEEPER_TEL = "housekeepertel";
    //我的账单里的支付宝支付集中方式即租客和合租人
    //租客
    final static public String ALIPAY_ZUKE = "1";//租客
    //合租人
    final static public String ALIPAY_HEZUREN = "2";//合租人
    //租客
    final static public String CONTENTFLAG_ZUKE = "1";//租客
    //合租人
    final static public String CONTENTFLAG_HEZUREN = "2";//合租人
    //更换门锁身份
    final static public String CHANGE_DOOR_LOCK = "change_door_lock";//更换门锁身份
    public static final String CHANGE_TYPE = "change_type";
    // 取消工单
    final static public String CANCLE_WORK_ORDER = "cancle_work_order";
    // 取消放弃订单
    final static public String CANCLE_FANGONG_ORDER = "cancle_fangong_order";
    // 跳转到地图
    final static public String TO_MAP = "to_map";
    /**
     * Unlike most keys here, its value is upper case, and string matching is case-sensitive, so a
     * lower-case "msg_list" would not match it.
     */
    final static public String MSG_LIST = "MSG_LIST";//消息列表
    public static final String EVENT_MAP_LIST     = "event_map_list";
    // 跳转到搜索列表
    final static public String SEARCH_TOLIST = "search_tolist";
    //物业交割
    final static public String WU_YE_JIAO_GE = "wu_ye_jiao_ge";
    /**
     * LatLng takes latitude first, then longitude; the object is created once when the class loads
     * and is shared by every reader.
     */
    public static final LatLng LOCHONGSHAN = new LatLng(30.551205, 114.343531);
    //换租期
    final static public String CHANGE_ZUQI = "zu_qi_biangeng";
    //账单使用优惠卷支付
    final static public String BILL_USE_CONPON = "bill_use_conpon";
    //优惠卷列表刷新
    final static public String EVENT_REFRESH_CONPON_LIST = "event_refresh_conpon_list";
    //优惠卷使用
    final static public String CONPON_USE = "conpon_use";
    //双方同意解约
    final static public String CONFIRM_JIEYUE = "confirm_jieyue";
    //全额支付则结清
    final static public String ALL_PAY = "all_pay";
    //尾款支付则结清
    final static public String TAIL_PAY = "tail_pay";
    //续约优惠卷使用
    final static public String XUYUE_USE_CONPON = "xuyue_use_conpon";
    //修改完时间后刷新房源列表
    final static public String EVENT_CHANGETIME = "event_changetime";
    //续约时的消费分期
    final static public String XIAOFEI_FENQI_FINISH = "xiaofei_fenqi_finish";
    //续约时租客支付
    final static public String PAY_DIALOG = "pay_dialog";
    //具体优惠卷详情
    final static public String EXCHANGEDEATIL = "exchangedeatil";
    // 续约
    public static final String RENEW_CONTRACT = "renew_contract";
    final static public String EVENT_REFRESH_MY_CONTRACT = "event_refresh_my_contract";
    //增加和出租的合约列表
    final static public String EVENT_REFRESH_OWNER_CONTRACT = "event_refresh_owner_contract";    // 首页 和  找房  正常收取节日用户签到的红包
    final static public String SHOW_SIGN_FINISH_DIALOG = "show_sign_finish_dialog";

    //替换域名
    public static final List<String> getNets=new ArrayList<String>(){
        {
            //正式链接
            add("https://tapp.sample-host.example/");
            // ArrayList keeps insertion order and stores equal strings as separate elements, so
            // each entry's index depends on every add before it. Inserting or removing one entry
            // shifts the indexes of all later entries.
            add("https://app.other-host.example/");
            add("http:192.168.1.86:8087/");
            add("http:192.168.1.93:8087/");
            add("http:192.168.1.87:8087/");
            add("http:192.168.1.79:8087/");
            add("http:192.168.1.69:8087/");
            add("http:192.168.1.97:8087/");
            add("http:192.168.1.82:8087/");
            add("http:192.168.1.87:8087/");
            add("http:192.168.1.59:8087/");
            add("http://192.168.1.88:8087/");
            add("http://192.168.1.147:8087/");
            add("http://192.168.1.159:8087/");
            add("http:192.168.1.192:8087/");
            add("http:192.168.1.61:8087/");


        }
    };



    /**
     * Holds four titles in a fixed order; the array reference is final, but its elements can still
     * be reassigned.
     */
    public static final String[] TAB_MAIN = new String[]{"首页", "我要选房", "业主委托", "我的"};

    /**
     * Each JrServerBean pairs a label with a mipmap resource id, and the five entries keep the
     * order in which they are added.
     */
    public static final List<JrServerBean> JR_SERVER = new ArrayList<JrServerBean>() {{
        add(new JrServerBean("我的管家", R.mipmap.ic_manager));
        add(new JrServerBean("我的合同", R.mipmap.ic_contract));
        add(new JrServerBean("我的账单", R.mipmap.ic_bill));
        add(new JrServerBean("智能门锁", R.mipmap.ic_lock));
        add(new JrServerBean("我的报修", R.mipmap.ic_repairs));
    }};

    /**
     * A boxed Integer: autoboxing 0 goes through Integer.valueOf, which returns a cached instance,
     * but compare it with equals rather than relying on that.
     */
    public static final Integer EVENT_INTEGER = 0;
}

/*
 * Account record with public fields only. Its id decides which saved login getLoginBean returns.
 */
package com.calmeto.base;

public class UserInfo {
    /**
     * Tested with TextUtils.isEmpty in getLoginBean and sent as the renterAccountId header.
     */
    public  String id;
    public int proprietorId;
    public  String oldPwd;
    public  String newTel;
    public  String userTel;
    public  String password;
    public  String userCreate;
    public  String userModified;
    public  String gmtCreate;
    public  String gmtModified;
    public  String email;
    public  String hobby;
    public  String remark;
    public  String userSex;
    public  String postion;
    public  String userNickname;
    public  String birthday;
    public  String openId;
    public  String realName;
    public  String userSalt;
    public  String telPhone;
    public  String imgUrl;
    public  String authenticationId;
    public  String sesameCredit;
    public  String wechatNickName;
    public  String renterSafetyProblemList;

    public String token;
    public boolean isDelete;
    public boolean delFlag;
}

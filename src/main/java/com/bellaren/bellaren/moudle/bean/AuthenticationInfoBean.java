/*
 * Payload type of getAuthenticationInfo in SingingOLApi, holding a record and a list.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

/**
 *     实名认证获取相关信息
 */
public class AuthenticationInfoBean {


    public RealnameAuthenticationBean realnameAuthentication;
    public List<EducationMap> educationalBackgroundMap;

}

package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;

/**
 * Contains no declarations and only inherits from BaseView.
 */
public interface WechatBindPhoneView extends BaseView{
}

/*
 * Has an empty body, so implementers need only the BaseView methods.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;

public interface TypeNewDoorPwdView extends BaseView{
}

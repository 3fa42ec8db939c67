/*
 * Declares nothing beyond what BaseView already requires.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;

public interface ViolateResponseView extends BaseView{
}

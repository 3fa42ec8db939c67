package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;

/**
 * Contributes no members; an implementer satisfies it through BaseView.
 */
public interface WebViewView extends BaseView{
}

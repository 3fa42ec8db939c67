// Stand-in for Matisse (com.zhihu.matisse), written from the app's callers.
package com.zhihu.matisse.internal.entity;

/** Why a filter refused an item, and how the refusal is told (a toast, or a dialog). */
public class IncapableCause {
    public static final int TOAST = 0x00;
    public static final int DIALOG = 0x01;

    public final int form;
    public final String message;

    public IncapableCause(int form, String message) {
        this.form = form;
        this.message = message;
    }
}

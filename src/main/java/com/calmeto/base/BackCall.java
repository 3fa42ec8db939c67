/*
 * Callback that passes a request type code and any number of result values.
 */
package com.calmeto.base;

public interface BackCall {

    void backCall(int requestType, Object... object);
}

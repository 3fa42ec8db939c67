// Stand-in for okhttpfinal 2.0.x (cn.finalteam.okhttpfinal) on okhttp 3.14.9, written from the app's callers.
package cn.finalteam.okhttpfinal;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Hears one request, on the main thread: onStart, then onSuccess with the answer parsed into T
 * (a bean, a JSONObject or a String) or onFailure, then onFinish.
 */
public class BaseHttpRequestCallback<T> {
    /** No answer: the network failed or timed out. */
    public static final int ERROR_RESPONSE_NULL = 1001;
    /** The answer could not be parsed into T. */
    public static final int ERROR_RESPONSE_JSON_EXCEPTION = 1002;

    /** The type onSuccess takes, read from the subclass's type argument. */
    final Type type;

    public BaseHttpRequestCallback() {
        Type found = String.class;
        for (Class<?> c = getClass(); c != null && c != BaseHttpRequestCallback.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType
                    && ((ParameterizedType) superType).getRawType() == BaseHttpRequestCallback.class) {
                Type arg = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (arg instanceof Class || arg instanceof ParameterizedType) {
                    found = arg;
                }
                break;
            }
        }
        this.type = found;
    }

    public void onStart() {
    }

    protected void onSuccess(T t) {
    }

    public void onFailure(int errorCode, String msg) {
    }

    public void onFinish() {
    }
}

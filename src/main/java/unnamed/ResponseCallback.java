/*
 * Receives a request's outcome, with its tag and payload: a transport failure, a parsed success
 * flagged as cached or not, or a server error code.
 */
package unnamed;

import com.android.volley.VolleyError;

public interface ResponseCallback<T> {
    void onResponseFailure(VolleyError error, Object tag,Object payload);

    void onResponseSuccess(T response, boolean fromCache, Object tag, Object payload);
    
    /**
     * 服务器返回错误码时回调
     */
    public void onResponseCodeFailure(int code, String messageCn, String messageEn, Object tag, Object payload);
}

/*
 * Turns a Volley error into a call on the request's callback, passing the request tag and payload.
 * A CommonResponseError hands the server's code and its two messages to onResponseCodeFailure; any
 * other error goes to onResponseFailure. Nothing happens when the request has no callback.
 */
package unnamed;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.lorrevo.beautylive.data.bean.CommonResponse;

class RequestErrorListener implements ErrorListener {

	final GsonRequest request;
    
    RequestErrorListener(GsonRequest request) {
         this.request = request;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (request.callback != null) {
            if (error instanceof CommonResponseError) {
                CommonResponse response = ((CommonResponseError) error).getCommonResponse();
                request.callback.onResponseCodeFailure(response.getCode(), response.getMsg_cn(), response.getMsg_en(), request.getRequestTag(),request.getPayload());
            } else {
                request.callback.onResponseFailure(error, request.getRequestTag(),request.getPayload());
            }
        }

    }
}

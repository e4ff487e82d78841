/*
 * Wraps a server CommonResponse in a Volley error; GsonRequest raises it for reply codes other
 * than 10000, and getCommonResponse returns it.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.lorrevo.beautylive.data.bean.CommonResponse;

public class CommonResponseError extends VolleyError {
	private static final long serialVersionUID = -2821936380214670576L;
	private CommonResponse response;
    public CommonResponseError(){}
    public CommonResponseError(CommonResponse response){
        super();
        this.response = response;
    }

    public CommonResponse getCommonResponse(){
        return this.response;
    }
}

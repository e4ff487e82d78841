/*
 * Volley request that builds its URL and body from a path and a parameter map, adds the stored
 * access token when there is one, and turns a JSON reply into an object of a given class. execute
 * builds the URL and body for the current method, with GET parameters in the query and POST
 * parameters as a form body, then queues the request on RequestManager. parseNetworkResponse
 * accepts replies with code 10000, follows dataKey into the JSON and deserializes the result;
 * other codes become a CommonResponseError. setCallback builds the listeners that carry results
 * and errors to the callback.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.lorrevo.beautylive.CommunityApplication;
import com.lorrevo.beautylive.data.bean.CommonResponse;
import com.lorrevo.beautylive.data.prefs.LoginTokenPre;
import com.lorrevo.beautylive.utils.M9Secure;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class GsonRequest<T> extends Request<T> {
    private static String TAG = "QCSGsonRequest";
    private final int timeoutMs = 45000;
    protected final JsonParser jsonParser = new JsonParser();
    ResponseCallback<T> callback;
    boolean cacheEnabled = false;
    private Listener<T> responseListener;
    private Gson gson;
    private Class<T> responseType;
    private String path;
    private Object params;
    private String dataKey = "data"; //we can use empty string ""
    private T cachedResult = null;
    private int cacheTime = -1;
    private boolean secure;
    private Object payload;
    List<String> cacheKeys;
    private String cachedUrl;
    private String requestBody;
    private boolean json = true;
    // volley 1.0.19 keeps method, url and error listener final/private: held here instead.
    private int method = Method.GET;
    private String url;
    private ErrorListener errorListener;

    private RequestManager requestQueue = RequestManager.getInstance();

    public GsonRequest(String url, Class<T> clazz, ResponseCallback<T> callback) {
        this(url, null, clazz, callback,null);
    }

    public GsonRequest(String url, Object params, Class<T> clazz, ResponseCallback<T> callback) {
        this(url, params, clazz, callback,null);
    }

    /**
     * @param json if use json mode
     * @param cacheKeys if not empty, success is not passed to the callback
     */
    public GsonRequest(String path, Object params, Class<T> clazz, ResponseCallback<T> callback, Boolean json, List<String> cacheKeys) {
        // Volley's own method is 0 (GET) and its URL and error listener are null; the real values
        // live in this class's fields and overrides. json is unboxed, so a null Boolean throws
        // NullPointerException.
        super(0, null, null);
        setCallback(callback);
        gson = new Gson();
        responseType = clazz;
        this.path = path;
        this.params = params;
        this.json = json.booleanValue();
        this.cacheKeys = cacheKeys;
        // Must come after gson, path and params are set, because getRequestTag reaches buildTag,
        // which reads all three.
        setTag(getRequestTag());
    }

    public GsonRequest(String path, Object params, Class<T> clazz, ResponseCallback<T> callback, List<String> cacheKeys) {
        this(path, params, clazz, callback, true, cacheKeys);
        // 10 s initial timeout, one retry, backoff multiplier 1, so the retry waits 20 s. The
        // 6-argument constructor sets no policy and keeps Volley's default.
        RetryPolicy policy = new DefaultRetryPolicy(10000, 1, 1f);
        setRetryPolicy(policy);

    }

    /**
     * For example, path /x with {a: "b c"} and token t gives serverUrl +
     * "/x?a=b+c&access_token=t", since URLEncoder turns the space into +.
     */
    public static String buildUrl(String path, Map<String, String> params) {
        StringBuilder url = new StringBuilder();
        url.append(CommunityApplication.serverUrl + path);
        String query = encodeParams(params);
        if (!TextUtils.isEmpty(query)) {
            url.append("?").append(query);
        }
        String r = url.toString();
        Logger.debugTagged(TAG, r);
        return r;
    }

    /**
     * A null map counts as empty, entries with a null key or value are skipped, and keys are not
     * encoded. The '&' before the token is added even with no parameters, so {} with token t gives
     * "&access_token=t".
     */
    public static String encodeParams(Map<String, String> paramString) {
        if (paramString == null) {
            paramString = new HashMap();
        }
        StringBuilder encodedParams = new StringBuilder();
        try {
            boolean first = false;
            Set<Map.Entry<String, String>> entrys = paramString.entrySet();
            for (Map.Entry<String, String> entry : entrys) {
                String key = entry.getKey();
                String value = entry.getValue();
                if ((key != null) && (value != null)) {
                    if (first) {
                        encodedParams.append("&");
                    } else {
                        first = true;
                    }
                    encodedParams.append(key).append("=")
                            .append(URLEncoder.encode(value, "UTF-8"));
                }
            }
            encodedParams.append("&");
            appendToken(encodedParams);
        } catch (IOException uee) {
            uee.printStackTrace();
        }
        return encodedParams.toString();
    }

    /**
     * In JSON mode the token text follows the JSON directly. In form mode values are URL-encoded as
     * UTF-8 (keys are not), so {a: 1} with token t gives "a=1&access_token=t". A null map in form
     * mode gives "".
     */
    public static String encodeJsonOrForm(Map<String, Object> paramString, boolean isJson) {
        StringBuilder encodedParams = new StringBuilder();
        JSONObject jsonObj = new JSONObject();
        if (isJson) {
            if (paramString != null) {
                for (Object key : paramString.keySet()) {
                    String kString = key.toString();
                    Object value = paramString.get(kString);
                    try {
                        jsonObj.put(kString, value);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            encodedParams.append(jsonObj.toString());
            appendToken(encodedParams);
        } else if (paramString != null) {
            for (Object key : paramString.keySet()) {
                String kString = key.toString();
                try {
                    // String.valueOf turns a null value into the text "null". With no stored token
                    // the result keeps its trailing '&'.
                    encodedParams.append(kString + "=" + URLEncoder.encode(String.valueOf(paramString.get(kString)), "UTF-8") + "&");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            appendToken(encodedParams);
        }
        return encodedParams.toString();
    }

    /**
     * Reads the token from LoginTokenPre on every call, so a new login applies to the next URL or
     * body built. An empty or null token adds nothing.
     */
    private static void appendToken(StringBuilder builder) {
        String token = LoginTokenPre.get(CommunityApplication.getContext()).getToken();
        if (!TextUtils.isEmpty(token)) {
            builder.append("access_token");
            builder.append("=");
            builder.append(token);
        }
    }

    public GsonRequest<T> setDataKey(String dataKey) {
        this.dataKey = dataKey;
        return this;
    }


    public void usePost() {
        setHttpMethod(Method.POST);
    }

    public void setHttpMethod(int method) {
        this.method = method;
    }

    @Override
    public int getMethod() {
        return method;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    /**
     * Method number plus URL, for example "0:" + URL for GET and "1:" + URL for POST, so the two
     * methods are cached apart.
     */
    @Override
    public String getCacheKey() {
        return getMethod() + ":" + getUrl();
    }

    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    /**
     * Errors reach only the stored listener; with none set they are dropped.
     */
    @Override
    public void deliverError(com.android.volley.VolleyError error) {
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }

    // Names the callers use for the members above.
    public void prepare() {
        usePost();
    }

    public void markAsUserAction() {
        usePost();
    }

    public void setMethodPost() {
        usePost();
    }

    public void setPostMethod() {
        usePost();
    }

    public void setup() {
        usePost();
    }

    public void setMethodGet() {
        setHttpMethod(Method.GET);
    }

    /**
     * Through setJsonMode these calls rebuild the URL and body at once, so the method, path and
     * params must already be set.
     */
    public void configure() {
        setJsonMode(false);
    }

    public void applyDefaults() {
        setJsonMode(false);
    }

    public void enableLoading() {
        setJsonMode(false);
    }

    public GsonRequest<T> prepare(String dataKey) {
        return setDataKey(dataKey);
    }

    public void send() {
        execute();
    }

    public void enqueue() {
        execute();
    }

    public void finish() {
        resetDataKey();
    }

    public void disableCache() {
        setShouldCache(false);
    }

    public void setCacheKey(String key) {
        setTag(key);
    }

    /**
     * Replaces both listeners, so a later call moves success and error delivery to the new
     * callback.
     */
    public void setCallback(ResponseCallback<T> callback) {
        this.callback = callback;
        this.responseListener = createResponseListener();
        this.setErrorListener(createErrorListener());
    }

    public void setPayload(Object data) {
        this.payload = data;
    }

    public void setJsonMode(boolean isJsonMode) {
        this.json = isJsonMode;
        buildUrlAndBody();
    }
    public ResponseCallback<T> getCallback() {
        return callback;
    }

    public String getCachedUrl() {
        return cachedUrl;
    }

    /**
     * The URL and body are rebuilt from the current method, path and params just before queueing,
     * so setters called earlier take effect.
     */
    public void execute() {
        buildUrlAndBody();
        requestQueue.addToRequestQueue(this);
    }

    @Override
    protected void deliverResponse(T response) {
        responseListener.onResponse(response);
    }

    protected Listener<T> createResponseListener() {
        return new ResponseListener(this);
    }

    protected ErrorListener createErrorListener() {
        return new RequestErrorListener(this);
    }

    /**
     * GET needs params to be null or a Map of Strings. Methods other than GET and POST leave the
     * URL and body as they were.
     */
    public void buildUrlAndBody() {
        if (getMethod() == Method.GET) {
            setUrl(buildUrl(path, (Map<String, String>) params));
        } else if (getMethod() == Method.POST) {

            String url = "";
            if (TextUtils.isEmpty(url)) {
                url = CommunityApplication.serverUrl + path;
            }
            setUrl(url);
            // The body is always built in form mode, whatever json holds.
            requestBody = encodeJsonOrForm((Map<String, Object>) params, false);
        }
    }


    @Override
    public byte[] getBody() {
        byte[] result = null;
        if (secure) {
            if (requestBody != null) {
                try {
                    result = M9Secure.m9Encode(requestBody.getBytes("UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (requestBody != null) {
                try {
                    result = requestBody.getBytes("UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }


    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Accept", "application/json; charset=UTF-8");
        return headers;
    }

    /**
     * Recomputed on every call, so requests with equal path and params give equal tags.
     */
    @Override
    public Object getTag() {
        return buildTag();
    }

    public GsonRequest<T> resetDataKey() {
        this.dataKey = "data";
        return this;
    }

    public Object getRequestTag() {
        return getTag();
    }

    public String buildTag() {
        // For example, path "/x" with params {a: 1} gives "/x{"a":1}".
        return params == null ? path : path + gson.toJson(params);
    }

    public Object getPayload() {
        return payload;
    }

    /**
     * An empty or null dataKey deserializes the whole reply. A dotted key is followed one level at
     * a time: "data.list" takes the data member as a string, then its list member. A null
     * responseType yields a null result. Any failure, such as a missing key or an empty body,
     * becomes a ParseError.
     */
    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        Response resp = null;
        try {
            String jsonString =
                    new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            Logger.debugTagged(TAG, " json from server " + jsonString);
            CommonResponse commonResponse = gson.fromJson(jsonString, CommonResponse.class);
            if (10000 == commonResponse.getCode()) {
                if (dataKey != null && !TextUtils.isEmpty(dataKey)) {
                    if (dataKey.contains(".")) {
                        String[] keys = dataKey.split("\\.");
                        for (int i = 0; i < keys.length; i++) {
                            jsonString = new JSONObject(jsonString).getString(keys[i]);
                        }
                    } else {
                        jsonString = new JSONObject(jsonString).getString(dataKey);
                    }
                }
                Logger.debugTagged(TAG, " parserJson " + jsonString);
                resp =
                        Response.success(responseType == null ? null : gson.fromJson(jsonString, responseType),
                                HttpHeaderParser.parseCacheHeaders(response));
            } else {
                // The parsed CommonResponse travels with the error, so error listeners can read
                // its code.
                resp = Response.error(new CommonResponseError(commonResponse));
            }
        } catch (UnsupportedEncodingException e) {
            resp = Response.error(new ParseError(e));
        } catch (JsonSyntaxException e) {
            resp = Response.error(new ParseError(e));
        } catch (Exception e) {
            resp = Response.error(new ParseError(e));
        }
        return resp;
    }


}

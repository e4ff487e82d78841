/*
 * Handles a parsed GsonRequest result. When caching is enabled, a non-null result is written to
 * FileObjectCache under the cached URL. The callback receives it only when the request has no
 * cacheKeys, and nothing happens without a callback.
 */
package unnamed;

import com.android.volley.Response;

class ResponseListener implements Response.Listener {
    final GsonRequest request;

    ResponseListener(GsonRequest request2) {
        request = request2;
    }

    @Override
    public void onResponse(Object response) {
        if (request.callback != null) {
            if (request.cacheEnabled && response != null) {
                FileObjectCache.getInstance().writeObject(request.getCachedUrl(), response);
            }

            if (request.cacheKeys == null || request.cacheKeys.size() <= 0) {
                request.callback.onResponseSuccess(response, false, request.getRequestTag(),
                        request.getPayload());
            }
        }
    }
}

package unnamed;

import android.view.ViewGroup;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The named request queues of a screen (BaseRequestActivity, BaseRequestFragment). Each queue (tag) has a
 * RequestTracker holding the requests still pending and the state views (loading, error, empty) that the
 * queue's LoadingMode calls for. A request carries its queue tag as payload, so the screen's callbacks get
 * (data, isCache, requestTag, queueTag).
 */
public abstract class RequestQueues {
    public static final String DEFAULT_QUEUE = "default";

    private final HashMap<String, RequestTracker> trackers = new HashMap<String, RequestTracker>();
    private final ArrayList<GsonRequest> running = new ArrayList<GsonRequest>();
    private final ResponseCallback screen;

    protected RequestQueues(ResponseCallback screen) {
        this.screen = screen;
    }

    /** The screen's state views for a queue's LoadingMode. */
    protected abstract StateViewProvider loadingManagerFactory(LoadingMode mode);

    public void addToDefaultQueue(GsonRequest request) {
        RequestTracker tracker = trackers.get(DEFAULT_QUEUE);
        addToQueue(request, DEFAULT_QUEUE,
                tracker != null && tracker.getViewFactory() != null ? tracker.getViewFactory().getDisplayMode() : LoadingMode.BACKGROUND);
    }

    public void addToQueue(GsonRequest request, String tag, LoadingMode mode) {
        RequestTracker tracker = trackers.get(tag);
        if (tracker == null) {
            tracker = new RequestTracker(loadingManagerFactory(mode));
            tracker.setTag(tag);
            trackers.put(tag, tracker);
        } else if (!tracker.isViewType(mode)) {
            setLoadingMode(tag, mode);
        }
        request.setPayload(tag);
        tracker.register(request, request.getCallback());
        if (request.getCallback() != screen) {
            // Answers to another callback (a dialog of this screen), or to none, leave the queue here too.
            final ResponseCallback callback = request.getCallback();
            request.setCallback(new ResponseCallback() {
                public void onResponseSuccess(Object response, boolean fromCache, Object tag, Object payload) {
                    finish(tag, payload);
                    if (callback != null) callback.onResponseSuccess(response, fromCache, tag, payload);
                }

                public void onResponseFailure(VolleyError error, Object tag, Object payload) {
                    finish(tag, payload);
                    if (callback != null) callback.onResponseFailure(error, tag, payload);
                }

                public void onResponseCodeFailure(int code, String messageCn, String messageEn, Object tag, Object payload) {
                    finish(tag, payload);
                    if (callback != null) callback.onResponseCodeFailure(code, messageCn, messageEn, tag, payload);
                }
            });
        }
    }

    /** Sends a request at once on the default queue, with no loading view. */
    public void send(GsonRequest request) {
        addToDefaultQueue(request);
        running.add(request);
        request.execute();
    }

    /**
     * Sends every request of the queue not sent yet; with showLoading the queue's loading view is shown
     * until the last of them has answered.
     */
    public void start(boolean showLoading, String tag, ViewGroup container, ViewGroup.LayoutParams params) {
        RequestTracker tracker = trackers.get(tag);
        if (tracker == null) {
            return;
        }
        ArrayList<GsonRequest> requests = new ArrayList<GsonRequest>(tracker.getRequests().values());
        if (showLoading && !requests.isEmpty()) {
            tracker.createLoadingView(container, params);
        }
        for (GsonRequest request : requests) {
            if (!running.contains(request)) {
                running.add(request);
                request.execute();
            }
        }
    }

    public void setLoadingMode(String tag, LoadingMode mode) {
        RequestTracker tracker = trackers.get(tag);
        if (tracker == null) {
            tracker = new RequestTracker(loadingManagerFactory(mode));
            tracker.setTag(tag);
            trackers.put(tag, tracker);
        } else {
            if (tracker.getViewFactory() != null) {
                tracker.getViewFactory().clearState();
            }
            tracker.setViewFactory(loadingManagerFactory(mode));
        }
    }

    /** Requests of the queue still waiting for an answer. */
    public Map<Object, GsonRequest> getRequests(String tag) {
        RequestTracker tracker = trackers.get(tag);
        return tracker != null ? tracker.getRequests() : new LinkedHashMap<Object, GsonRequest>();
    }

    public RequestTracker getTracker(String tag) {
        return trackers.get(tag);
    }

    /**
     * Takes the answered request out of its queue; the queue's loading view goes once the queue is empty.
     */
    public RequestTracker finish(Object requestTag, Object queueTag) {
        RequestTracker tracker = trackers.get(String.valueOf(queueTag));
        if (tracker == null) {
            return null;
        }
        GsonRequest request = tracker.getRequests().get(requestTag);
        if (request != null) {
            running.remove(request);
        }
        tracker.unregister(requestTag);
        if (tracker.getRequests().isEmpty() && tracker.getViewFactory() != null) {
            tracker.getViewFactory().clearState();
        }
        return tracker;
    }

    /** Answers must not reach a destroyed screen. */
    public void cancelAll() {
        for (GsonRequest request : running) {
            request.cancel();
        }
        running.clear();
        for (RequestTracker tracker : trackers.values()) {
            if (tracker.getViewFactory() != null) {
                tracker.getViewFactory().clearState();
            }
            tracker.clearAll();
        }
    }
}

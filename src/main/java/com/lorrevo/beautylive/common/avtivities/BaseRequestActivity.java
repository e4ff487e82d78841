package com.lorrevo.beautylive.common.avtivities;

import android.content.Context;
import android.os.IBinder;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.android.volley.VolleyError;
import com.lorrevo.beautylive.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.DefaultLoadingManager;
import unnamed.DefaultStateViewProvider;
import unnamed.DialogLoadingManager;
import unnamed.GsonRequest;
import unnamed.LoadingMode;
import unnamed.PullUpDownLoadingManager;
import unnamed.RequestTracker;
import unnamed.ResponseCallback;
import unnamed.StateViewProvider;

/**
 * Activity that sends its GsonRequests through named queues. Each queue (tag) has a RequestTracker
 * holding the requests still pending and the state views (loading, error, empty) that the queue's
 * LoadingMode calls for. A request carries its queue tag as payload, so the callbacks below get
 * (data, isCache, requestTag, queueTag); subclasses call super first.
 */
public abstract class BaseRequestActivity extends BaseActivity implements ResponseCallback {
    protected static final String DEFAULT_QUEUE = "default";

    private HashMap<String, RequestTracker> requestTrackers = new HashMap<String, RequestTracker>();
    private ArrayList<GsonRequest> runningRequests = new ArrayList<GsonRequest>();
    private ViewGroup.LayoutParams parms = new ViewGroup.LayoutParams(-1, -1);

    public void addQCSGsonRequest2DefaultQueue(GsonRequest request) {
        RequestTracker tracker = requestTrackers.get(DEFAULT_QUEUE);
        addQCSGsonRequest2QueueByTag(request, DEFAULT_QUEUE,
                tracker != null && tracker.getViewFactory() != null ? tracker.getViewFactory().getDisplayMode() : LoadingMode.BACKGROUND);
    }

    public void addQCSGsonRequest2QueueByTag(GsonRequest request, String tag, LoadingMode mode) {
        RequestTracker tracker = requestTrackers.get(tag);
        if (tracker == null) {
            tracker = new RequestTracker(loadingManagerFactory(mode));
            tracker.setTag(tag);
            requestTrackers.put(tag, tracker);
        } else if (!tracker.isViewType(mode)) {
            setRequestQueueLoadingManagerByTag(tag, mode);
        }
        request.setPayload(tag);
        tracker.register(request, request.getCallback());
        if (request.getCallback() != this) {
            // Answers to another callback (a dialog of this screen), or to none, leave the queue here too.
            final ResponseCallback callback = request.getCallback();
            request.setCallback(new ResponseCallback() {
                public void onResponseSuccess(Object response, boolean isCache, Object requestTag, Object queueTag) {
                    finishRequest(requestTag, queueTag);
                    if (callback != null) callback.onResponseSuccess(response, isCache, requestTag, queueTag);
                }

                public void onResponseFailure(VolleyError error, Object requestTag, Object queueTag) {
                    finishRequest(requestTag, queueTag);
                    if (callback != null) callback.onResponseFailure(error, requestTag, queueTag);
                }

                public void onResponseCodeFailure(int code, String messageCn, String messageEn, Object requestTag, Object queueTag) {
                    finishRequest(requestTag, queueTag);
                    if (callback != null) callback.onResponseCodeFailure(code, messageCn, messageEn, requestTag, queueTag);
                }
            });
        }
    }

    /**
     * Sends a request at once on the default queue, with no loading view.
     */
    public void addRequst2RunningQueue(GsonRequest request) {
        addQCSGsonRequest2DefaultQueue(request);
        runningRequests.add(request);
        request.execute();
    }

    public void startDefaultQueueRequests(boolean showLoading) {
        startQueueRequests(showLoading, DEFAULT_QUEUE);
    }

    /**
     * Sends every request of the queue not sent yet; with showLoading the queue's loading view is
     * shown until the last of them has answered.
     */
    public void startQueueRequests(boolean showLoading, String tag) {
        RequestTracker tracker = requestTrackers.get(tag);
        if (tracker == null) {
            return;
        }
        ArrayList<GsonRequest> requests = new ArrayList<GsonRequest>(tracker.getRequests().values());
        if (showLoading && !requests.isEmpty()) {
            tracker.createLoadingView(getContentContainer(), getParms());
        }
        for (GsonRequest request : requests) {
            if (!runningRequests.contains(request)) {
                runningRequests.add(request);
                request.execute();
            }
        }
    }

    public void setDefaultQueueDialogLoadingManager() {
        setRequestQueueLoadingManagerByTag(DEFAULT_QUEUE, LoadingMode.DIALOGTOAST);
    }

    public void setRequestQueueLoadingManagerByTag(String tag, LoadingMode mode) {
        RequestTracker tracker = requestTrackers.get(tag);
        if (tracker == null) {
            tracker = new RequestTracker(loadingManagerFactory(mode));
            tracker.setTag(tag);
            requestTrackers.put(tag, tracker);
        } else {
            if (tracker.getViewFactory() != null) {
                tracker.getViewFactory().clearState();
            }
            tracker.setViewFactory(loadingManagerFactory(mode));
        }
    }

    /**
     * Requests of the queue still waiting for an answer.
     */
    public Map<Object, GsonRequest> getRequestMap(String tag) {
        RequestTracker tracker = requestTrackers.get(tag);
        return tracker != null ? tracker.getRequests() : new LinkedHashMap<Object, GsonRequest>();
    }

    public RequestTracker getRequestUiManager(String tag) {
        return requestTrackers.get(tag);
    }

    public ViewGroup.LayoutParams getParms() {
        return parms;
    }

    /**
     * State views for a queue; subclasses add their own modes.
     */
    protected StateViewProvider loadingManagerFactory(LoadingMode mode) {
        if (mode == null || mode == LoadingMode.SILENCE) {
            return new DefaultStateViewProvider();
        }
        switch (mode) {
            case PULLUPDOWN:
                return new PullUpDownLoadingManager(this);
            case DIALOGTOAST:
            case DIALOG_EMPTYUI:
            case DIALOG_ALL:
                return new DialogLoadingManager(this, mode);
            default:
                return new DefaultLoadingManager(this);
        }
    }

    /**
     * Message of the empty-data view.
     */
    protected String getSpecialEmptyData(Object data) {
        return getString(R.string.req_empty_data);
    }

    public void setBackDraw(int resId) {
        if (getToolbar() != null) {
            getToolbar().setNavigationIcon(resId);
        }
    }

    public void hideSoftInputFromWindow(IBinder windowToken) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    /**
     * Takes the answered request out of its queue; the queue's loading view goes once the queue is
     * empty.
     */
    private RequestTracker finishRequest(Object requestTag, Object queueTag) {
        RequestTracker tracker = requestTrackers.get(String.valueOf(queueTag));
        if (tracker == null) {
            return null;
        }
        GsonRequest request = tracker.getRequests().get(requestTag);
        if (request != null) {
            runningRequests.remove(request);
        }
        tracker.unregister(requestTag);
        if (tracker.getRequests().isEmpty() && tracker.getViewFactory() != null) {
            tracker.getViewFactory().clearState();
        }
        return tracker;
    }

    @Override
    public void onResponseSuccess(Object response, boolean isCache, Object requestTag, Object queueTag) {
        finishRequest(requestTag, queueTag);
    }

    @Override
    public void onResponseFailure(VolleyError error, Object requestTag, Object queueTag) {
        RequestTracker tracker = finishRequest(requestTag, queueTag);
        if (tracker != null) {
            tracker.createViewIfEnabled(getContentContainer(), getParms());
        }
    }

    @Override
    public void onResponseCodeFailure(int code, String messageCn, String messageEn, Object requestTag, Object queueTag) {
        RequestTracker tracker = finishRequest(requestTag, queueTag);
        if (tracker != null) {
            tracker.createViewForCode(getContentContainer(), code, messageCn, getParms());
        }
    }

    @Override
    protected void onDestroy() {
        // Answers must not reach a destroyed screen.
        for (GsonRequest request : runningRequests) {
            request.cancel();
        }
        runningRequests.clear();
        for (RequestTracker tracker : requestTrackers.values()) {
            if (tracker.getViewFactory() != null) {
                tracker.getViewFactory().clearState();
            }
            tracker.clearAll();
        }
        super.onDestroy();
    }
}

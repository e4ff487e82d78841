/*
 * Adds named request queues to BaseActivity. Requests are queued by tag with a LoadingMode, then
 * started as a group, and the queue's state views appear in the content container. Every answer
 * returns through the three ResponseCallback methods. Each method closes the request in its queue,
 * and failures then draw an error view from that queue's tracker. RequestQueues gets its state
 * views from loadingManagerFactory through the anonymous subclass, so a subclass changes the views
 * by overriding that method.
 */
package com.lorrevo.beautylive.common.avtivities;

import android.content.Context;
import android.os.IBinder;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.android.volley.VolleyError;
import com.lorrevo.beautylive.R;

import java.util.Map;

import unnamed.DefaultLoadingManager;
import unnamed.DefaultStateViewProvider;
import unnamed.DialogLoadingManager;
import unnamed.GsonRequest;
import unnamed.LoadingMode;
import unnamed.PullUpDownLoadingManager;
import unnamed.RequestQueues;
import unnamed.RequestTracker;
import unnamed.ResponseCallback;
import unnamed.StateViewProvider;

/**
 * Activity that sends its GsonRequests through named queues (RequestQueues); the callbacks below get
 * (data, isCache, requestTag, queueTag); subclasses call super first.
 */
public abstract class BaseRequestActivity extends BaseActivity implements ResponseCallback {
    protected static final String DEFAULT_QUEUE = RequestQueues.DEFAULT_QUEUE;

    /**
     * The anonymous subclass sends the factory hook to this activity's overridable method, so
     * overrides in subclasses such as the list activity take effect.
     */
    private final RequestQueues queues = new RequestQueues(this) {
        @Override
        protected StateViewProvider loadingManagerFactory(LoadingMode mode) {
            return BaseRequestActivity.this.loadingManagerFactory(mode);
        }
    };
    /**
     * -1 is MATCH_PARENT in both directions; this single object is reused for every state view
     * drawn in the container.
     */
    private ViewGroup.LayoutParams parms = new ViewGroup.LayoutParams(-1, -1);

    public void addQCSGsonRequest2DefaultQueue(GsonRequest request) {
        queues.addToDefaultQueue(request);
    }

    public void addQCSGsonRequest2QueueByTag(GsonRequest request, String tag, LoadingMode mode) {
        queues.addToQueue(request, tag, mode);
    }

    /**
     * Sends a request at once on the default queue, with no loading view.
     */
    public void addRequst2RunningQueue(GsonRequest request) {
        queues.send(request);
    }

    public void startDefaultQueueRequests(boolean showLoading) {
        startQueueRequests(showLoading, DEFAULT_QUEUE);
    }

    public void startQueueRequests(boolean showLoading, String tag) {
        queues.start(showLoading, tag, getContentContainer(), getParms());
    }

    public void setDefaultQueueDialogLoadingManager() {
        setRequestQueueLoadingManagerByTag(DEFAULT_QUEUE, LoadingMode.DIALOGTOAST);
    }

    public void setRequestQueueLoadingManagerByTag(String tag, LoadingMode mode) {
        queues.setLoadingMode(tag, mode);
    }

    /**
     * Requests of the queue still waiting for an answer.
     */
    public Map<Object, GsonRequest> getRequestMap(String tag) {
        return queues.getRequests(tag);
    }

    public RequestTracker getRequestUiManager(String tag) {
        return queues.getTracker(tag);
    }

    public ViewGroup.LayoutParams getParms() {
        return parms;
    }

    /**
     * State views for a queue; subclasses add their own modes.
     */
    protected StateViewProvider loadingManagerFactory(LoadingMode mode) {
        // Null and SILENCE both get the plain provider. For example, PULLUPDOWN gives the pull
        // manager, DIALOG_ALL gives a dialog manager that keeps the mode, and BACKGROUND falls to
        // the default branch.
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
        // The base ignores data; subclasses can override this to word the empty message from the
        // response.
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

    @Override
    public void onResponseSuccess(Object response, boolean fromCache, Object tag, Object payload) {
        // Success only closes the request; any empty-data view is left to subclasses.
        queues.finish(tag, payload);
    }

    @Override
    public void onResponseFailure(VolleyError error, Object tag, Object payload) {
        RequestTracker tracker = queues.finish(tag, payload);
        // finish may return null, and then no error view is drawn.
        if (tracker != null) {
            tracker.createViewIfEnabled(getContentContainer(), getParms());
        }
    }

    @Override
    public void onResponseCodeFailure(int code, String messageCn, String messageEn, Object tag, Object payload) {
        RequestTracker tracker = queues.finish(tag, payload);
        if (tracker != null) {
            // Only the Chinese message is shown; messageEn is not used here.
            tracker.createViewForCode(getContentContainer(), code, messageCn, getParms());
        }
    }

    @Override
    protected void onDestroy() {
        // Answers must not reach a destroyed screen.
        queues.cancelAll();
        // Pending requests are cancelled before the base class unbinds the views and unregisters
        // from events.
        super.onDestroy();
    }
}

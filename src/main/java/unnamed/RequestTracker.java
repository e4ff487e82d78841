package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * An object which is responsible for tracking requests and their callbacks.
 * You can also provide a view-factory which creates the state views
 * (loading, error, empty, etc.).
 */
public class RequestTracker {

    /**
     * Keyed by request tag in insertion order, in step with callbacks.
     */
    protected LinkedHashMap<Object, GsonRequest> requests = new LinkedHashMap<Object,GsonRequest>();
    /** 按请求tag存放的callback */
    protected HashMap<Object, ResponseCallback> callbacks =  new HashMap<Object,ResponseCallback>();
    /** 是否忙 */
    private boolean busy = false;
    /** 是否可用 */
    private boolean enabled = true;
    private String tag;
    protected StateViewProvider viewFactory;

    public RequestTracker(StateViewProvider f) {
        this.viewFactory = f;
    }
    
    /**
     * Looks up by getTag(), while register keys by getRequestTag(); a callback is found only when
     * both return the same value.
     */
    public ResponseCallback findCallback(GsonRequest request){
    	return callbacks.get(request.getTag());
    }
    
    /**
     * Can generate a view from a factory if provider is set.
     */
    public View createView(ViewGroup group){
    	// Null when no factory is set, so callers must handle it.
    	if(viewFactory != null){
    		return viewFactory.createEmptyView(group);
    	}
    	else{
    		return null;
    	}
    }
    
    /**
     * Generates a view for some specific code.
     * 
     * @param code
     * @param message
     * @param layoutParams
     * @return the generated view, or null if no factory is set.
     */
    public View createViewForCode(ViewGroup group,int code, String message, LayoutParams layoutParams){
    	if(viewFactory != null){
    		return viewFactory.createViewWithTag(group, code, message, layoutParams);
    	}
    	else{
    		return null;
    	}
    }
    
    public View createViewIfEnabled(ViewGroup group,LayoutParams lp){
    	// This one also returns null after setEnabled(false); the other factory calls ignore
    	// enabled.
    	if(viewFactory != null && this.enabled){
    		return viewFactory.createErrorView(group, lp);
    	}
    	else{
    		return null;
    	}
    }
    
    public View createViewForMessage(ViewGroup group,String message,LayoutParams lp){
    	if(viewFactory != null){
    		return viewFactory.createNetworkErrorView(group, message,lp);
    	}
    	else{
    		return null;
    	}
    }
    
    public LinkedHashMap<Object, GsonRequest> getRequests() {
        return requests;
    }
    
    /**
     * Registering again with the same tag replaces both the earlier request and its callback.
     */
    public void register(GsonRequest req,ResponseCallback callback){
    	callbacks.put(req.getRequestTag(), callback);
    	requests.put(req.getRequestTag(), req);
    }

    public void setViewFactory(StateViewProvider viewFactory) {
        this.viewFactory = viewFactory;
    }

    /**
     * Unknown tags are ignored by both maps.
     */
    public void unregister(Object requestTag){
        callbacks.remove(requestTag);
        requests.remove(requestTag);
    }
    
    public void setTag(String tag){
    	this.tag = tag;
    }
    
    public void setEnabled(boolean enabled){
    	this.enabled = enabled;
    }
    
    
    public boolean isViewType(LoadingMode type){
    	// False when no factory is set.
    	if(viewFactory != null && viewFactory.getDisplayMode() == type){
    		return true;
    	}
    	else{
    		return false;
    	}
    }
    
    public View createLoadingView(ViewGroup group,LayoutParams lp){
    	if(viewFactory != null){
    		return this.viewFactory.createLoadingView(group,lp);
    	}
    	else{
    		return null;
    	}
    }
    public HashMap<Object, ResponseCallback> getCallbacks() {
		return callbacks;
	}

    /**
     * The provider as an EmptyView, or null when it cannot show a given view.
     */
    public EmptyView getEmptyView(){
    	return viewFactory instanceof EmptyView ? (EmptyView) viewFactory : null;
    }

    public StateViewProvider getViewFactory(){
    	if(viewFactory != null)
    		return viewFactory;
    	else
    		return null;
    }
    
	public boolean isViewReady() {
		
		// With no factory this reports true.
		return viewFactory != null ? viewFactory.isAutoReload():true;
	}

	

	/**
	 * Only empties both maps; requests already sent are not touched here.
	 */
	public void clearAll() {
		getRequests().clear();
		getCallbacks().clear();
	}

	public String getTag() {
		return this.tag;
	}


    

}

/*
 * Holds one Volley RequestQueue for the app behind a lazily built, double-checked singleton;
 * requests are submitted through addToRequestQueue.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.lorrevo.beautylive.CommunityApplication;

public class RequestManager {
	private static volatile RequestManager instance;
	private RequestQueue requestQueue;
	private Context context;
	private RequestManager() {
		this.context = CommunityApplication.getContext();
		// Creates the queue at construction, so the lazy branch in getRequestQueue normally finds
		// it already set.
		requestQueue = getRequestQueue();
	}
	
	/**
	 * Use the singleton pattern to obtain an instance
	 */
	public static RequestManager getInstance() {
		if (instance == null) {
			synchronized (RequestManager.class) {
				if (instance == null) {
					instance = new RequestManager();
				}
			}
		}
		return instance;
	}
	
	
	/**
	 * Adds a request to the request queue
	 */
	public <T> void addToRequestQueue(Request<T> req) {
		getRequestQueue().add(req);
	}
	
	public RequestQueue getRequestQueue () {
		if (requestQueue == null) {
			// Uses the application context so the queue does not hold on to a shorter-lived
			// context.
			requestQueue = Volley.newRequestQueue(context.getApplicationContext());
		}
		return requestQueue;
	}
}

/*
 * Sends a like or unlike request for an article. likeOperateArticle first checks that the network
 * is available, then picks the endpoint and builds a GsonRequest whose only parameter is the
 * article id. Its boolean result only says whether a request was issued; the LikeReslutRes reply
 * is never read here.
 */
package com.lorrevo.beautylive.data.bean;

import com.lorrevo.beautylive.CommunityApplication;

import java.util.HashMap;
import java.util.Map;

import unnamed.GsonRequest;
import unnamed.NetworkUtils;

/**
 * 国际扫货客户端发送有关的相关消息
 */
public class GlobalBuyer {

	/**
	 * 点赞或者取消点赞
	 * 
	 * @param isLiked
	 *            是否点赞
	 * @param id
	 *            动态id
	 * @return 是否发送数据成功
	 */
	public static boolean likeOperateArticle(boolean isLiked, String id) {

		if (NetworkUtils.isNetworkAvailable(CommunityApplication.getContext())) {
			if (isLiked) {
				sendArticleLike(id);
			} else {
				sendUnArticleLike(id);
			}

			return true;
		} else {
			return false;
		}
	}

	private static void sendArticleLike(String id) {
		Map<String, String> mParams = new HashMap<String, String>();
		mParams.put("id", id);
		// Each request runs prepare, send and finish in that order, with null as the fourth
		// argument for both endpoints.
		GsonRequest<LikeReslutRes> mRequest = new GsonRequest<LikeReslutRes>(
				"/ba/article/like", mParams, LikeReslutRes.class, null);
		mRequest.prepare();
		mRequest.send();
		mRequest.finish();
	}

	private static void sendUnArticleLike(String id) {
		Map<String, String> mParams = new HashMap<String, String>();
		mParams.put("id", id);
		GsonRequest<LikeReslutRes> mRequest = new GsonRequest<LikeReslutRes>(
				"/ba/article/unlike", mParams, LikeReslutRes.class,
				null);
		mRequest.prepare();
		mRequest.send();
		mRequest.finish();
	}

}

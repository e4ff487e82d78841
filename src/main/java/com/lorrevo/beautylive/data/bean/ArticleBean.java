/*
 * Holds one article as read from JSON: its author, related topics, text, photos, optional video,
 * like and comment counts, and attached goods. Gson fills the fields directly, taking the key from
 * @SerializedName where one is present and from the field name otherwise. getFormatContent renders
 * the raw HTML text for display, while getContent returns it unchanged. The class and its nested
 * goods type are Serializable, which works for a whole instance only if every object it references
 * is serializable too.
 */
package com.lorrevo.beautylive.data.bean;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ArticleBean implements Serializable {
    /**
     * Gson fills baInfo from the JSON key ba_user_dto, not from the field name.
     */
    @SerializedName("ba_user_dto")
    private BADetail baInfo; // 用户信息
    private List<BaArticleTopic> ba_article_topics; // 相关的话题信息集合
    private String content; // 动态内容
    private List<String> photos; // 图片
    private int article_status; // 状态
    @SerializedName("like_count")
    private int likeCount; // 点赞数
    @SerializedName("like_status")
    private int likeStatus; // 点赞状态
    @SerializedName("video_url")
    private String videoUrl; // 篇文章的视频链接
    @SerializedName("video_cover_url")
    private String videoCoverUrl; // 视频封面url
    /**
     * The article id is a String here, as is the id that GlobalBuyer.likeOperateArticle takes.
     */
    private String id;
    @SerializedName("comment_count")
    private int commentCount; // 评论数
    private int essence; // 是否是精华帖
    private List<ArticleGoodsBean> item; // 商品的信息

    public int getArticle_status() {
        return article_status;
    }

    public BADetail getBaInfo() {
        return baInfo;
    }

    public List<BaArticleTopic> getBa_article_topics() {
        return ba_article_topics;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getContent() {
        return content;
    }

    public int getEssence() {
        return essence;
    }

    /**
     * Parses content as HTML into a Spanned, or returns null when content is null or empty, so
     * callers must handle null. For example, "<b>Hi</b> there" gives the text "Hi there" with a
     * bold span over "Hi". The markup is parsed again on every call, not cached.
     */
    public Spanned getFormatContent() {
        if (!TextUtils.isEmpty(content)) {
            return Html.fromHtml(content);
        } else {
            return null;
        }
    }

    public String getId() {
        return id;
    }

    public List<ArticleGoodsBean> getItem() {
        return item;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setArticle_status(int article_status) {
        this.article_status = article_status;
    }

    public void setBaInfo(BADetail baInfo) {
        this.baInfo = baInfo;
    }

    public void setBa_article_topics(List<BaArticleTopic> ba_article_topics) {
        this.ba_article_topics = ba_article_topics;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEssence(int essence) {
        this.essence = essence;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItem(List<ArticleGoodsBean> item) {
        this.item = item;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public void setVideoCoverUrl(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * One goods entry from the JSON item array; every field except id and status takes its key
     * from an annotation.
     */
    public static class ArticleGoodsBean implements Serializable {
        @SerializedName("item_pic_url")
        private String itemPicUrl; // 商品图片地址
        @SerializedName("item_uid")
        private String itemUid; // 商品uid
        @SerializedName("item_short_name")
        private String itemShortName; // 商品的简称
        /**
         * Prices are kept as raw longs with no unit or scale applied, and nothing here checks that
         * minPrice is not above maxPrice.
         */
        @SerializedName("min_price")
        private long minPrice; // 商品最小价格
        @SerializedName("max_price")
        private long maxPrice; // 商品最大价格
        /**
         * This numeric id is separate from the string itemUid; neither is derived from the other
         * here.
         */
        private int id; // 商品的id
        private int status; // 商品的状态
        @SerializedName("stock_num")
        private int stockNum; // 商品的库存
        @SerializedName("video_id")
        private String videoId;

        public int getId() {
            return id;
        }

        public String getItemPicUrl() {
            return itemPicUrl;
        }

        public String getItemShortName() {
            return itemShortName;
        }

        public String getItemUid() {
            return itemUid;
        }

        public long getMaxPrice() {
            return maxPrice;
        }

        public long getMinPrice() {
            return minPrice;
        }

        public int getStatus() {
            return status;
        }

        public int getStockNum() {
            return stockNum;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setItemPicUrl(String itemPicUrl) {
            this.itemPicUrl = itemPicUrl;
        }

        public void setItemShortName(String itemShortName) {
            this.itemShortName = itemShortName;
        }

        public void setItemUid(String itemUid) {
            this.itemUid = itemUid;
        }

        public void setMaxPrice(long maxPrice) {
            this.maxPrice = maxPrice;
        }

        public void setMinPrice(long minPrice) {
            this.minPrice = minPrice;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStockNum(int stockNum) {
            this.stockNum = stockNum;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

    }

}

/*
 * Provides static binders that fill the views of one article row from an ArticleBean, taking those
 * views as arguments. Lists inside the row get their layout manager on the first bind and keep it
 * when the row is recycled. Images and the video cover go through the shared image loader.
 */
package unnamed;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.data.bean.ArticleBean;
import com.lorrevo.beautylive.widget.CircleImageView;
import com.lorrevo.beautylive.widget.ExpandableTextView;
import com.lorrevo.beautylive.widget.flow.FlowTagLayout;

/**
 * Binds the parts of an article row of the articles list: author, text, images or video, and the
 * goods, like and comment footer.
 */
public class ArticleViewHelper {

    public static void bindAuthor(CircleImageView avatarV, TextView nameV, FlowTagLayout tagsL, ArticleBean article) {
        // Avatar and name come from the article's author info.
        LoggingImageLoader.getInstance().displayImage(article.getBaInfo().getAvatar(), avatarV, DisplayOptionsFactory.avatarOptions());
        nameV.setText(article.getBaInfo().getNick_name());
        // A new tag adapter is made on every bind and attached before its items are set.
        SkillTagAdapter adapter = new SkillTagAdapter(tagsL.getContext());
        tagsL.setAdapter(adapter);
        adapter.setItems(article.getBaInfo().getSkill_list());
    }

    public static void bindContent(ExpandableTextView contentV, TextView expanderV, ArticleBean article, ExpandState state) {
        // The expand state is bound to the views before the text is set, so the text opens or
        // stays clipped according to state.expanded.
        state.bind(contentV, expanderV);
        contentV.setExpandableText(article.getFormatContent(), state.expanded);
    }

    /**
     * Up to three images a row; the grid is hidden when the article has no photos.
     */
    public static void bindImages(RecyclerView mediaV, ArticleBean article) {
        if (article.getPhotos() == null || article.getPhotos().isEmpty()) {
            mediaV.setVisibility(View.GONE);
            return;
        }
        mediaV.setVisibility(View.VISIBLE);
        // Only the first bind on a list creates the three-column manager; later binds keep it.
        if (mediaV.getLayoutManager() == null) {
            mediaV.setLayoutManager(new GridLayoutManager(mediaV.getContext(), 3));
        }
        // Every bind replaces the adapter with a new one over this article's photos.
        mediaV.setAdapter(new PhotoGridAdapter(article.getPhotos(), true, true, false));
    }

    public static void bindVideo(View mediaV, ArticleBean article) {
        // The cover ImageView is looked up inside mediaV by id, so mediaV must contain
        // R.id.iv_video.
        ImageView coverV = (ImageView) mediaV.findViewById(R.id.iv_video);
        LoggingImageLoader.getInstance().displayImage(article.getVideoCoverUrl(), coverV, DisplayOptionsFactory.pictureOptions());
    }

    /**
     * Like status 0 shows the plain like icon, any other value the liked one.
     */
    public static void bindFooter(RecyclerView commodityL, TextView likeV, TextView commentV, ArticleBean article) {
        if (article.getItem() == null || article.getItem().isEmpty()) {
            commodityL.setVisibility(View.GONE);
        } else {
            commodityL.setVisibility(View.VISIBLE);
            if (commodityL.getLayoutManager() == null) {
                commodityL.setLayoutManager(new LinearLayoutManager(commodityL.getContext()));
            }
            ((CommodityAdapter) commodityL.getAdapter()).setItems(article.getBaInfo().getId(), article.getItem());
        }
        // Like and comment counts are shown as plain numbers.
        likeV.setText(String.valueOf(article.getLikeCount()));
        likeV.setCompoundDrawablesWithIntrinsicBounds(article.getLikeStatus() == 0
                ? R.drawable.screens2_like_normal : R.drawable.screens2_like_selected, 0, 0, 0);
        commentV.setText(String.valueOf(article.getCommentCount()));
    }
}

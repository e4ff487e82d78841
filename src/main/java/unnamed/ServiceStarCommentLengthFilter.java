/*
 * Input filter for the service star comment field: when an edit would push the text past 60
 * characters it shows a hint toast and trims the inserted text; otherwise it defers to the
 * standard length filter built with max.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.ui.activities.video.ServiceStarActivity;

public class ServiceStarCommentLengthFilter extends InputFilter.LengthFilter {
    final ServiceStarActivity activity;

    public ServiceStarCommentLengthFilter(ServiceStarActivity theActivity, int max) {
        super(max);
        activity = theActivity;
    }
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence result;
        // Comments are limited to 60 characters; excess input is cut off with a hint
        if (dest.length() >= 60 && dend - start <= end - start || dest.length() <= 60 && dest.length() - (dend - dstart) + (end - start) > 60) {
            ToastUtils.showToast(activity, R.string.video_star_no_comment_tips);
            // Example: dest holds 55 characters, nothing is replaced (dend equals dstart), and a
            // 10-character source starts at 0, so 55 + 10 = 65 passes the limit, keep is 60 - 55 +
            // 0 = 5, and the first five inserted characters are accepted.
            int keep = 60 - dest.length() + (dend - dstart + start);
            // When keep is not past start, or the source is no longer than keep minus start, the
            // empty string is returned and the insertion is rejected.
            result = keep > start && source.length() > keep - start ? source.subSequence(start, keep) : "";
        } else {
            result = super.filter(source, start, end, dest, dstart, dend);
        }
        return result;
    }

}

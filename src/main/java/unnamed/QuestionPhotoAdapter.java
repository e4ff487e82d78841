package unnamed;

import android.content.Context;

import com.lorrevo.beautylive.widget.nineimage.NineGridViewAdapter;

import java.util.List;

/**
 * A question's photos for its nine-image grid; each item already is the image URL.
 */
public class QuestionPhotoAdapter extends NineGridViewAdapter<String> {

    public QuestionPhotoAdapter(Context context, List<String> photos) {
        super(context, photos);
    }

    @Override
    public String getImageUrl(String item) {
        return item;
    }
}

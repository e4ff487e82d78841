/*
 * Cache file namer for the image loader that rewrites each URI through YJLUrlFilter.createYjlUrl
 * before the parent class applies its MD5 naming. If the rewrite throws, the original URI is
 * hashed instead, so naming never fails at that step.
 */
package unnamed;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.utils.YJLUrlFilter;
import com.lorrevo.beautylive.CommunityApplication;

public class YjlUrlFileNameGenerator extends Md5FileNameGenerator {

    final CommunityApplication application;

    public YjlUrlFileNameGenerator(CommunityApplication application) {
        this.application = application;
    }

    @Override
    public String generate(String imageUri) {
        try {
            imageUri = YJLUrlFilter.createYjlUrl(imageUri);
        } catch (Exception e) {
        }
        return super.generate(imageUri);
    }
}

/*
 * Shrinks images in two stages: loadScaledBitmap decodes a file with a sample size chosen from its
 * dimensions, then compressBitmap re-encodes it as JPEG at falling quality until it is under about
 * 200 KB and decodes the result back into a Bitmap. compressToBytes runs the same quality loop
 * with a 400 KB limit but returns the JPEG bytes. fileToBytes chains the file load with one more
 * full-quality encode. All state is local to each call.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class BitmapUtils {

    /**
     * 图片压缩
     */
    public static Bitmap compressBitmap(Bitmap bitmap) {
        int options = 100;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // Quality drops 100, 90, ..., 10, 0, so there are at most ten re-encodes, and the loop
        // ends at 0 whatever the size. The integer division means 205823 bytes (200 after
        // dividing) already stops the loop.
        while (baos.toByteArray().length / 1024 > 200 && options > 0) {
            baos.reset();
            options -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        // The returned bitmap carries the quality loss; the bitmap passed in is left as it was.
        Bitmap newBitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, null);
        Logger.debug("compressImage baos.toByteArray() size " + baos.toByteArray().length);
        return newBitmap;
    }

    public static Bitmap loadScaledBitmap(String path) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        //只读边,不读内容
        newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
        newOpts.inJustDecodeBounds = true;
        // This decode returns null; only newOpts.outWidth and outHeight are used from it.
        Bitmap bitmap = BitmapFactory.decodeFile(path, newOpts);

        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hRatio;
        float wRatio;
        int ratio = 1;
        // Landscape images are measured against 720 and portrait against 1280, and square ones
        // keep ratio 1. For example, 3000x2000 gives (int)(3000/720) = 4; the decoder may round
        // this to a power of two.
        if (w > h) { // 横图
            wRatio = (float) 720;
            if (w > wRatio) {
                ratio = (int)(newOpts.outWidth/wRatio);
            }
        } else if (w < h) { // 竖图
            hRatio = (float) 1280;
            if (h > hRatio) {
                ratio = (int)(newOpts.outHeight/hRatio);
            }
        }
        // Keeps the sample size at 1 or more.
        if (ratio <= 0) ratio = 1;
        newOpts.inSampleSize = ratio;
        //重新读入图片，读取缩放后的bitmap，注意这次要把options.inJustDecodeBounds 设为 false
        bitmap = BitmapFactory.decodeFile(path, newOpts);
        Logger.debug(String.format("original: [%d,%d], now: [%d, %d]", w, h,newOpts.outWidth,newOpts.outHeight));
        //压缩好比例大小后再进行质量压缩
        return compressBitmap(bitmap);


    }

    /**
     * Same quality loop as compressBitmap but with a 400 KB limit, and it returns the encoded
     * bytes without decoding them.
     */
    public static byte[] compressToBytes(Bitmap bitmap) {
        int options = 100;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        while (baos.toByteArray().length / 1024 > 400 && options > 0) {
            baos.reset();
            options -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        Logger.debug("compressImage baos.toByteArray() size " + baos.toByteArray().length);
        return baos.toByteArray();
    }

    /**
     * Loads the file scaled and quality-compressed, then encodes that bitmap once more at quality
     * 100 with no size limit.
     */
    public static byte[] fileToBytes(String path) {
        Bitmap bitmap = loadScaledBitmap(path);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        return stream.toByteArray();
    }
}

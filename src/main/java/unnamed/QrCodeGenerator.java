/*
 * Renders text as a QR code bitmap with ZXing and can stamp a logo in its centre. encodeQrCode
 * encodes the content, paints each module into a pixel array and builds an RGB_565 bitmap. When a
 * logo is given, it passes the bitmap to overlayLogo, which draws the code and a centred logo
 * scaled to a fifth of the code's width onto a new ARGB_8888 bitmap. encodeQrCode returns null for
 * empty content or a WriterException; overlayLogo returns null when drawing fails or the code
 * bitmap has no size.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;

public class QrCodeGenerator {
    private static Bitmap overlayLogo(Bitmap qrBitmap, Bitmap logo) {
        Bitmap result = null;

        if (qrBitmap != null) {
            // Without a logo, the input bitmap is returned as is.
            if (logo == null) {
                result = qrBitmap;
                return result;
            }

            int width = qrBitmap.getWidth();
            int height = qrBitmap.getHeight();
            int logoWidth = logo.getWidth();
            int logoHeight = logo.getHeight();
            // A zero-sized QR bitmap yields null, while a zero-sized logo returns the QR bitmap
            // unchanged.
            if (width == 0 || height == 0) {
                return result;
            }

            if (logoWidth == 0 || logoHeight == 0) {
                result = qrBitmap;
                return result;
            }

            // The logo is scaled to a fifth of the QR code width
            float scale = (float)width * 1.0F / 5.0F / (float)logoWidth;
            Bitmap combined = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            try {
                Canvas canvas = new Canvas(combined);
                canvas.drawBitmap(qrBitmap, 0.0F, 0.0F, (Paint)null);
                // Scaling about the centre while drawing the logo centred keeps it centred: for a
                // 500-pixel code and a 200-pixel logo, scale is 0.5 and the logo ends up 100
                // pixels wide.
                canvas.scale(scale, scale, width / 2, height / 2);
                canvas.drawBitmap(logo, (width - logoWidth) / 2, (height - logoHeight) / 2, (Paint)null);
                canvas.save(31);
                canvas.restore();
                result = combined;
            } catch (Exception e) {
                e.getStackTrace();
            }
        }

        return result;
    }

    public static Bitmap encodeQrCode(String content, int width, int height, Bitmap logo) {
        Bitmap result = null;

        try {
            // Null or empty content skips encoding and returns null.
            if (content != null && !"".equals(content)) {
                HashMap hints = new HashMap();
                hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
                // H is the highest error-correction level, so a centred logo can hide some modules
                // and the code still reads; margin 1 keeps a thin quiet zone.
                hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
                hints.put(EncodeHintType.MARGIN, 1);
                // The writer produces a matrix at least as large as the requested width and
                // height, so every pixel position read below exists.
                BitMatrix matrix = (new QRCodeWriter()).encode(content, BarcodeFormat.QR_CODE, width, height, hints);
                int[] pixels = new int[width * height];

                int outer;
                int inner;
                for(outer = 0; outer < height; ++outer) {
                    for(inner = 0; inner < width; ++inner) {
                        if (matrix.get(inner, outer)) {
                            // Pixels are stored row-major, so in a 200-wide image, module (3, 2)
                            // lands at index 2 * 200 + 3 = 403.
                            pixels[outer * width + inner] = -16777216;
                        } else {
                            pixels[outer * width + inner] = -1;
                        }
                    }
                }

                int[] rect = matrix.getEnclosingRectangle();
                outer = rect[2] + 1;
                inner = rect[3] + 1;
                BitMatrix cropped = new BitMatrix(outer, inner);
                cropped.clear();

                for(int x = 0; x < outer; ++x) {
                    for(int y = 0; y < inner; ++y) {
                        if (matrix.get(rect[0] + x, rect[1] + y)) {
                            cropped.set(x, y);
                        }
                    }
                }

                // RGB_565 has no alpha channel; overlayLogo draws onto a separate ARGB_8888
                // bitmap.
                result = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                result.setPixels(pixels, 0, width, 0, 0, width, height);
                if (logo != null) {
                    result = overlayLogo(result, logo);
                }
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }

        return result;
    }
}

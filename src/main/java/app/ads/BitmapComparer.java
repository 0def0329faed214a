package app.ads;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class BitmapComparer {
    /**
     * Computes the similarity ratio of 2 same-size bitmaps.
     *
     * @return fraction of pixel bytes with equal values
     */
    public static float similarityRatio(Bitmap bitmap1, Bitmap bitmap2) {
        // Null bitmaps or bitmaps of different sizes score 0 instead of throwing.
        if (bitmap1 == null || bitmap2 == null || bitmap1.getWidth() != bitmap2.getWidth() || bitmap1.getHeight() != bitmap2.getHeight()) {
            return 0f;
        }

        // Sized as height × row bytes, so any row padding is compared too; for example, 100 rows
        // of 400 bytes give 40,000 bytes.
        ByteBuffer buffer1 = ByteBuffer.allocate(bitmap1.getHeight() * bitmap1.getRowBytes());
        bitmap1.copyPixelsToBuffer(buffer1);
        ByteBuffer buffer2 = ByteBuffer.allocate(bitmap2.getHeight() * bitmap2.getRowBytes());
        bitmap2.copyPixelsToBuffer(buffer2);

        byte[] array1 = buffer1.array();
        byte[] array2 = buffer2.array();

        int length = array1.length;
        int count = 0;

        // Compares bytes, not pixels: with 4-byte pixels, a pixel that differs in one channel
        // still adds three matches.
        for (int i = 0; i < length; i++) {
            if (array1[i] == array2[i]) {
                count++;
            }
        }

        // For example, 30,000 equal bytes out of 40,000 give 0.75.
        return ((float) count) / ((float) length);
    }

    /**
     * Computes the ratio of zero bytes in the pixel data of the specified bitmap.
     *
     * @return fraction of pixel bytes that are zero
     */
    public static float blackPixelRatio(Bitmap bitmap) {
        if (bitmap == null) {
            return 0f;
        }

        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getHeight() * bitmap.getRowBytes());
        bitmap.copyPixelsToBuffer(buffer);
        byte[] array = buffer.array();
        int length = array.length;
        int count = 0;

        // Counts zero bytes in any channel, including alpha and padding, not whole black pixels.
        for (byte b : array) {
            if (b == 0) {
                count++;
            }
        }

        return ((float) count) / ((float) length);
    }
}

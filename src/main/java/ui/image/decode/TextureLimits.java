/*
 * Computes BitmapFactory sample sizes. calculateSampleSize derives a sample size from the source
 * and target dimensions. fitToMaxSize then raises it so that neither decoded side exceeds the GPU
 * maximum texture size, which is queried once and cached in a static field.
 */
package ui.image.decode;

import android.opengl.GLES10;

/**
 * 纹理尺寸限制工具
 */
public final class TextureLimits {
    /**
     * 0 means the size has not been read yet. A query that yields 0 is not cached, so the next
     * call queries again.
     */
    public static int maxTextureSize = 0;

    /**
     * 获取当前设备的最大纹理尺寸
     */
    public static final int getMaxTextureSize() {
        if (maxTextureSize > 0) {
            return maxTextureSize;
        }
        int[] maxTextureSizeBuffer = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxTextureSizeBuffer, 0);
        maxTextureSize = maxTextureSizeBuffer[0];
        return maxTextureSize;
    }

    /**
     * 根据最大纹理尺寸调整采样率，保证不超过 GPU 限制，调整后取 2 的幂
     */
    public static final int fitToMaxSize(int inSampleSize, int largestEdgeSize, int otherEdgeSize) {
        int maxSize = getMaxTextureSize();

        // When maxSize is not positive, the sample size is returned unchanged.
        if (maxSize > 0 && (largestEdgeSize > inSampleSize || otherEdgeSize > inSampleSize)) {
            // Raises the sample size until both scaled sides fit. For 8000x3000 with a maximum of
            // 4096, a start of 1 becomes 2, because 4000 is at most 4096.
            while (true) {
                float maxWidthTemp = largestEdgeSize / (float) inSampleSize;
                float maxHeightTemp = otherEdgeSize / (float) inSampleSize;
                if (maxWidthTemp > maxSize || maxHeightTemp > maxSize) {
                    inSampleSize++;
                } else {
                    break;
                }
            }

            // n & (n - 1) is zero for powers of two, so values such as 2 or 4 are returned as they
            // are.
            if ((inSampleSize & inSampleSize - 1) == 0) {
                return inSampleSize;
            }

            // Rounds up to the next power of two by counting the bit length: 3 shifts to 1 and
            // then 0, index becomes 2 and the result is 4; 5 becomes 8.
            int index = 0;
            while (inSampleSize > 0) {
                inSampleSize >>= 1;
                ++index;
            }
            inSampleSize = 1 << index;
        }

        return inSampleSize;
    }

    /**
     * 计算采样率
     */
    public static int calculateSampleSize(int originalWidth, int originalHeight, int targetWidth, int targetHeight) {
        int inSampleSize = 1;
        if (originalWidth > 0 && originalHeight > 0) {
            if (targetWidth > 0 || targetHeight > 0) {
                // Derives a missing target side from the source aspect ratio, rounding to nearest.
                // A 4000x3000 source with target height 600 gets a target width of 800.
                if (targetWidth <= 0) {
                    targetWidth = (int) ((float) (originalWidth * targetHeight) / (float) originalHeight + 0.5F);
                } else if (targetHeight <= 0) {
                    targetHeight = (int) ((float) (originalHeight * targetWidth) / (float) originalWidth + 0.5F);
                }

                // A source that already fits inside the target on both sides keeps sample size 1.
                if (originalHeight > targetHeight || originalWidth > targetWidth) {
                    int halfHeight = Math.round((float) originalHeight / (float) targetHeight);
                    int halfWidth = Math.round((float) originalWidth / (float) targetWidth);
                    // Takes the smaller of the two rounded ratios. Rounding can give 0 when one
                    // source side is much smaller than its target, and the next check turns that
                    // into 1.
                    inSampleSize = halfHeight >= halfWidth ? halfWidth : halfHeight;

                    if (inSampleSize == 0) {
                        inSampleSize = 1;
                    }

                    float totalPixels;
                    // Raises the sample size until the decoded pixel count is at most twice the
                    // target area. For 4000x3000 to 800x600 at 5, 480000 is at most 960000, so 5
                    // is kept.
                    for (totalPixels = (float) (originalWidth * originalHeight); totalPixels / (float) (inSampleSize * inSampleSize) > (float) (targetWidth * targetHeight << 1); ++inSampleSize) {
                    }
                }

                return inSampleSize;
            } else {
                return 1;
            }
        } else {
            return 1;
        }
    }
}

/*
 * Contract for a bitmap transformation that returns a new reference-counted bitmap built through
 * the given factory, plus an optional cache key and a string key.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.facebook.cache.common.CacheKey;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;

public interface BitmapTransformer {
    CloseableReference<Bitmap> transform(Bitmap source, PlatformBitmapFactory bitmapProvider);

    @Nullable
    CacheKey getOptions();

    String getKey();
}

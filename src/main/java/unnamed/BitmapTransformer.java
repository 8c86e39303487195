package unnamed;

import android.graphics.Bitmap;

public interface BitmapTransformer {
    ResourceReference<Bitmap> transform(Bitmap source, BitmapProvider bitmapProvider);

    /**
     * May return null, so callers must handle the case where there are no options.
     */
    @MaybeNull
    TransformOptions getOptions();

    String getKey();
}

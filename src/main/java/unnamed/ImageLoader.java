package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.rallemex.terminus.models.BaseKeyValue;
import com.rallemex.terminus.models.appbranchinformation.AppBranchInformationResponse;

/**
 * Shows a website's icon. The icon URLs are the Extra values of the branch information's
 * website list; the image comes through Fresco's pipeline.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    /**
     * Clears the view, then shows the icon of the website with this id once it is loaded. The
     * view is tagged with the id, so a recycled row never shows the icon of its previous item.
     */
    public static void load(Integer websiteId, ImageView view) {
        view.setImageDrawable(null);
        view.setTag(websiteId);
        if (websiteId == null) return;

        ((AbsBaseApplication) view.getContext().getApplicationContext()).dataManager
            .getBranchInformation()
            .take(1)
            .subscribe(info -> show(iconUrl(info, websiteId), websiteId, view), ErrorLogger::log);
    }

    private static String iconUrl(AppBranchInformationResponse info, Integer websiteId) {
        if (info.getWebSites() == null) return null;
        for (BaseKeyValue site : info.getWebSites()) {
            if (websiteId.equals(site.getId())) return site.getExtra();
        }
        return null;
    }

    private static void show(String url, Integer websiteId, ImageView view) {
        if (!StringUtils.isNotEmpty(url)) return;

        DataSource<CloseableReference<CloseableImage>> source = Fresco.getImagePipeline()
            .fetchDecodedImage(ImageRequest.fromUri(Uri.parse(url)), null);
        source.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(Bitmap bitmap) {
                // The pipeline recycles its bitmap after this call, so the view gets a copy.
                if (bitmap != null && websiteId.equals(view.getTag())) {
                    view.setImageBitmap(bitmap.copy(bitmap.getConfig(), false));
                }
            }

            @Override
            public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                ErrorLogger.log(dataSource.getFailureCause());
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }
}

/*
 * Fresco view that loads network or resource URIs through the view's controller builder and can
 * resize itself to fit the loaded image. Every load goes through buildController, which reuses the
 * current controller and keeps the last image when a load fails. After setAutoRatio, the listener
 * built in the instance initializer passes intermediate and final image info to updateAspectRatio.
 * That method switches the layout params between fill-width and fill-height and sets the view's
 * aspect ratio to the image's. setAutoRatio must come before a load, because the flag is read only
 * while the controller is built.
 */
package com.rallemex.codebase.views;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import unnamed.ExtrasValidator;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import androidx.annotation.Nullable;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import unnamed.StringUtils;

/**
 * Fresco ImageView
 **/
public class FrescoImageView extends SimpleDraweeView {

    /**
     * One listener instance serves every load of this view.
     */
    public final ControllerListener controllerListener;
    /**
     * Threshold ratio compared in updateAspectRatio; the default of 0 makes any positive image
     * ratio count as wide.
     */
    public float autoRatio;
    /**
     * Nothing here resets it, so once setAutoRatio has run, every later load attaches the
     * listener.
     */
    public boolean autoRatioEnabled;

    {
        // Created in the instance initializer so that every constructor gets it.
        controllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(
                String id,
                @Nullable ImageInfo imageInfo,
                @Nullable Animatable animatable) {
                updateAspectRatio(imageInfo);
            }

            // Progressive rendering is enabled, so intermediate frames report their size too, and
            // the layout can adjust before the final image arrives.
            @Override
            public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
                updateAspectRatio(imageInfo);
            }
        };
    }

    public FrescoImageView(Context context) {
        super(context);
    }

    public FrescoImageView(Context context, GenericDraweeHierarchy frescoConfig) {
        super(context, frescoConfig);
    }

    public FrescoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrescoImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FrescoImageView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    public void setImageUri(String imageUri) {
        // An empty URI is ignored, leaving the current controller and image in place.
        if (StringUtils.isNotEmpty(imageUri)) {
            setController(buildController(Uri.parse(imageUri)));
        }
    }

    public void setResource(int resource) {
        // Fresco's res scheme takes the numeric resource id as the URI path.
        Uri uri = new Uri.Builder()
            .scheme("res")
            .path(String.valueOf(resource))
            .build();
        setController(buildController(uri));
    }

    public void setAutoRatio(float findRatio) {
        autoRatioEnabled = true;
        autoRatio = findRatio;
    }

    public void setImageUriWithRatio(String imageUri, float ratio) {
        if (StringUtils.isNotEmpty(imageUri)) {
            setController(buildController(Uri.parse(imageUri)));
            // The fixed ratio is set after the controller; if autoRatioEnabled is set, the
            // listener overwrites it once image info arrives.
            setAspectRatio(ratio);
        }
    }

    public void setResourceWithRatio(int resource, float ratio) {
        Uri uri = new Uri.Builder()
            .scheme("res")
            .path(String.valueOf(resource))
            .build();
        setController(buildController(uri));
        setAspectRatio(ratio);
    }

    private DraweeController buildController(Uri uri) {
        // SMALL selects Fresco's small-image disk cache. FULL_FETCH lets the request go all the
        // way to the source when no cache holds the image.
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri)
            .setProgressiveRenderingEnabled(true)
            .setCacheChoice(ImageRequest.CacheChoice.SMALL)
            .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
            .build();

        PipelineDraweeControllerBuilder builder = (PipelineDraweeControllerBuilder) getControllerBuilder();

        // the listener resizes the view once the real image size is known
        if (autoRatioEnabled) {
            builder.setControllerListener(controllerListener);
        }

        // setOldController lets Fresco reuse the existing controller, and setRetainImageOnFailure
        // keeps the last shown image when this request fails.
        return builder.setImageRequest(imageRequest)
            .setRetainImageOnFailure(true)
            .setOldController(getController())
            .build();
    }

    /**
     * Compares the image's ratio with autoRatio. With width 800 and height 400 the ratio is 2.0.
     * Against a threshold of 1.5 the view fills the width and wraps the height; a lower ratio
     * fills the height instead.
     */
    public void updateAspectRatio(@Nullable ImageInfo imageInfo) {
        if (ExtrasValidator.isNotNull(imageInfo)) {
            // The cast comes before the division so the result is not truncated: 3 / 2 gives 1.5,
            // not 1. A zero height yields infinity or NaN.
            float ratio = (float) imageInfo.getWidth() / imageInfo.getHeight();

            if (ratio > autoRatio) {
                getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            }

            // With one dimension set to MATCH_PARENT, the other follows this ratio; an 800x400
            // image makes the height half the width.
            setAspectRatio(ratio);
        }
    }
}

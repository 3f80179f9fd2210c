/*
 * Static view helpers: one recolors a shape background from a color resource, and a chain of
 * setImageSrc overloads fills in defaults, ending in one method that loads a URL into an ImageView
 * with Glide. The shorter overloads leave disk caching and cross-fade on and rounded corners off.
 */
package com.pelmebex.android.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.pelmebex.android.R;
import com.pelmebex.android.common.MangoApplication;

public class CustomSetters {

    public static void setDrawableColor(View view, int colorRes) {
        int color = ContextCompat.getColor(MangoApplication.getInstance(), colorRes);
        // The cast needs the view's background to be a GradientDrawable; any other background type
        // throws ClassCastException.
        GradientDrawable drawable = (GradientDrawable) view.getBackground();
        drawable.setColor(color);
    }

    public static void setImageSrc(ImageView imageView, String imageUrl) {
        setImageSrc(imageView, imageUrl, false, null);
    }

    public static void setImageSrc(ImageView imageView, String imageUrl,
                                   boolean setPlaceholder, Drawable placeholder) {
        setImageSrc(imageView, imageUrl, setPlaceholder, placeholder, true, true);
    }

    public static void setImageSrc(ImageView imageView, String imageUrl,
                                   boolean setPlaceholder, Drawable placeholder, boolean xFade) {
        // Takes xFade as its only extra flag and keeps cacheToDisk true.
        setImageSrc(imageView, imageUrl, setPlaceholder, placeholder, true, xFade, false);
    }

    public static void setImageSrc(ImageView imageView, String imageUrl,
                                   boolean setPlaceholder, Drawable placeholder, boolean cacheToDisk,
                                   boolean xFade) {
        setImageSrc(imageView, imageUrl, setPlaceholder, placeholder, cacheToDisk, xFade, false);
    }

    public static void setImageSrc(ImageView imageView, String imageUrl,
                                   boolean setPlaceholder, Drawable placeholder, boolean cacheToDisk,
                                   boolean xFade, boolean useRoundedCorners) {

        Context context = imageView.getContext();

        // Loading through the application instance ties the request to the app's lifetime rather
        // than to a screen's lifecycle.
        DrawableTypeRequest<String> load = Glide
                .with(MangoApplication.getInstance())
                .load(imageUrl);
        if (!xFade) {
            // Calling dontAnimate() is what turns the fade off; leaving it out keeps the default fade.
            load.dontAnimate();
        }
        if (setPlaceholder) {
            load.placeholder(placeholder);
        }

        // In this method cacheToDisk only selects the CenterCrop transform. The four flag
        // combinations give crop then rounding, crop only, rounding only, or no transform.
        if (cacheToDisk && useRoundedCorners) {
            // Crop runs before rounding so the corners are cut from the cropped bitmap; the radius
            // comes from a dimension resource.
            load.bitmapTransform(new Transformation[]{
                    new CenterCrop(context),
                    new RoundedCornersTransformation(Glide.get(context).getBitmapPool(),
                            context.getResources().getDimensionPixelSize(R.dimen.course_card_corner_radius),
                            0)});
        } else if (cacheToDisk) {
            load.bitmapTransform(new Transformation[]{new CenterCrop(context)});
        } else if (useRoundedCorners) {
            load.bitmapTransform(new Transformation[]{new RoundedCornersTransformation(Glide.get(context).getBitmapPool(),
                    context.getResources().getDimensionPixelSize(R.dimen.course_card_corner_radius),
                    0)});
        }
        // into() starts the request, so every option above must be set before it.
        load.into(imageView);
    }
}

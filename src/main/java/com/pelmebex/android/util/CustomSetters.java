package com.pelmebex.android.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.a_2;
import android.view.View;
import android.widget.ImageView;

import com.c.a.d.g_2;
import com.c.a.e_2;
import com.pelmebex.android.R;
import com.pelmebex.android.common.MangoApplication;

public class CustomSetters {

    /**
     * The view's background must be a GradientDrawable, or the cast throws ClassCastException.
     */
    public static void setDrawableColor(View view, int colorRes) {
        int color = a_2.getColor(MangoApplication.getInstance(), colorRes);
        GradientDrawable drawable = (GradientDrawable) view.getBackground();
        drawable.setColor(color);
    }

    public static void setImageSrc(ImageView imageView, String imageUrl) {
        setImageSrc(imageView, imageUrl, false, null);
    }

    public static void setImageSrc(ImageView imageView, String imageUrl,
                                   boolean setPlaceholder, Drawable placeholder) {
        // Defaults to disk caching and a cross-fade.
        setImageSrc(imageView, imageUrl, setPlaceholder, placeholder, true, true);
    }

    public static void setImageSrc(ImageView imageView, String imageUrl,
                                   boolean setPlaceholder, Drawable placeholder, boolean xFade) {
        // This overload fixes cacheToDisk to true whatever the caller wants; only the fade can be
        // changed.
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

        // The image request is built with the application context, while the view's own context is
        // used only for the transformations.
        com.c.a.a_2 load = e_2
                .b(MangoApplication.getInstance())
                .a(imageUrl);
        if (!xFade) {
            // Calling d() is what turns the fade off; leaving it out keeps the default fade.
            load.d();
        }
        if (setPlaceholder) {
            load.a(placeholder);
        }

        // When both options are set, the two transformations are passed together in one array, in
        // this order, so both are applied.
        if (cacheToDisk && useRoundedCorners) {
            load.a(new g_2[]{
                    new com.c.a.d.d.a.e_2(context),
                    new d.a.a.a.a_2(context,
                            context.getResources().getDimensionPixelSize(R.dimen.course_card_corner_radius),
                            0)});
        } else if (cacheToDisk) {
            load.a(new g_2[]{new com.c.a.d.d.a.e_2(context)});
        } else if (useRoundedCorners) {
            load.a(new g_2[]{new d.a.a.a.a_2(context,
                    context.getResources().getDimensionPixelSize(R.dimen.course_card_corner_radius),
                    0)});
        }
        // The request is started only here, after every option has been set.
        load.a(imageView);
    }
}

/*
 * Loads an image with Glide and reports the outcome. loadImageWithListener starts the request into
 * the view. Its RequestListener passes failure or success on to the caller's ImageLoadListener,
 * then lets Glide go on as usual.
 */
package com.dorvetix.targettracker.utility;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Loads an image URL into a view through Glide and tells the caller whether it arrived.
 */
public class ImageLoader {

    public interface ImageLoadListener {
        void onLoadSuccess();

        /**
         * e may be null, since Glide passes its GlideException as nullable.
         */
        void onLoadFailed(Exception e);
    }

    /**
     * Glide.with(context) ties the request to that context's lifecycle.
     */
    public static void loadImageWithListener(Context context, String imageUrl, ImageView imageView, ImageLoadListener listener) {
        Glide.with(context)
                .load(imageUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                        listener.onLoadFailed(e);
                        // false lets Glide show its error drawable as usual
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                        listener.onLoadSuccess();
                        // Returning false again lets Glide put the drawable in imageView; true
                        // would leave the view for the caller to fill.
                        return false;
                    }
                })
                .into(imageView);
    }
}

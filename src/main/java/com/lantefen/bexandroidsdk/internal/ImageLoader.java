package com.lantefen.bexandroidsdk.internal;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.AppCompatImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

/**
 * Loads remote images into image views through Picasso.
 */
public class ImageLoader {

    private static ImageLoader instance;

    public static ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    /**
     * The drawable is shown while loading and stays when the load fails.
     */
    public void load(Context context, String url, AppCompatImageView target, Callback callback, @DrawableRes int placeholder) {
        Picasso.with(context)
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .into(target, callback);
    }
}

package com.example.jingw.jingweirecyle.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a picture from a URL into an ImageView with Glide.
 */
public class ImageUtils {

    public static void loadImage(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}

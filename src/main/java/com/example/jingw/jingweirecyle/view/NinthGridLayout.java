package com.example.jingw.jingweirecyle.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.example.jingw.jingweirecyle.util.ImageUtils;

import java.util.List;

/**
 * Shows up to nine pictures, three to a row, loaded from their URLs.
 */
public class NinthGridLayout extends GridLayout {

    public NinthGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
    }

    /**
     * Replaces the pictures shown with those of urlList (the first nine).
     */
    public void setUrlList(List<String> urlList) {
        removeAllViews();
        int size = (int) (getResources().getDisplayMetrics().density * 96);
        for (int i = 0; i < urlList.size() && i < 9; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(4, 4, 4, 4);
            addView(imageView, params);
            ImageUtils.loadImage(urlList.get(i), imageView);
        }
    }
}

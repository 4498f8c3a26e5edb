/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: the
 * members the app calls; a chart keeps the data it is given and draws it plainly.
 */
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Drawable icon) {
        super(x, y, icon);
    }
}

/*
 * Stand-in for MVPArms (com.jess.arms), which no registry here serves: lets the image loader
 * strategy adjust Glide's GlideBuilder when Glide starts (called from GlideConfiguration).
 */
package com.jess.arms.http.imageloader.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

public interface GlideAppliesOptions {

    void applyGlideOptions(@NonNull Context context, @NonNull GlideBuilder builder);
}

/*
 * Stand-in for MVPArms (com.jess.arms), which no registry here serves: the entry Glide's
 * annotation processor would generate for GlideConfiguration (glideName "GlideArms").
 */
package com.jess.arms.http.imageloader.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

public final class GlideArms {

    private GlideArms() {
    }

    @NonNull
    public static Glide get(@NonNull Context context) {
        return Glide.get(context);
    }

    /**
     * GeneratedAppGlideModuleImpl makes Glide build GlideRequests as its RequestManagers.
     */
    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }
}

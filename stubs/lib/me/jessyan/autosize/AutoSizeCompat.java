/*
 * Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry here serves: adapts a
 * Resources object directly, for the getResources() overrides of the project's activities and
 * dialogs.
 */
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    /**
     * Adapts to the global design width (design_width_in_dp in the manifest, else 360).
     */
    public static void autoConvertDensityOfGlobal(Resources resources) {
        autoConvertDensity(resources, AutoSizeConfig.getInstance().getDesignWidthInDp(), true);
    }

    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        AutoSize.applyDensity(resources, sizeInDp, isBaseOnWidth);
    }
}

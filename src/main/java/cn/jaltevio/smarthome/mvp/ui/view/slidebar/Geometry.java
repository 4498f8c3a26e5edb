/*
 * Static geometry helpers for the slide bar: the distance between two points, a float comparison
 * within a tolerance, and sampling a Path position through one shared PathMeasure held under a
 * lock.
 */
package cn.jaltevio.smarthome.mvp.ui.view.slidebar;

import android.graphics.Path;
import android.graphics.PathMeasure;

public class Geometry {
    private static final PathMeasure sPathMeasure = new PathMeasure();

    public static float distance(float x1, float y1, float x2, float y2) {
        float sx = Math.abs(x1 - x2);
        float sy = Math.abs(y1 - y2);
        return (float) Math.sqrt(sx * sx + sy * sy);
    }


    public static boolean approximately(float f1, float f2, float delta) {
        return Math.abs(f1 - f2) <= delta;
    }


    public static void setPointFromPercent(
            Path path, float percent, float length, float[] outPoint) {
        synchronized (sPathMeasure) {
            sPathMeasure.setPath(path, false);
            // The distance along the path is percent times length. For example, 0.5 with length
            // 200 samples the point 100 units in, and writes x and y to outPoint[0] and
            // outPoint[1].
            sPathMeasure.getPosTan(percent * length, outPoint, null);
        }
    }
}

/*
 * Draws nine small dots in a 3-by-3 grid and colours chosen ones to preview a gesture. Nodes are
 * numbered 1 to 9 and map to child index node - 1, so every method accepts only those numbers.
 */
package cn.com.jaltevio.kiopen.app.gesture;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;

/**
 * A small nine-dot preview of the gesture being set: the nodes of the pad's gesture light up in
 * the pad's line colour.
 */
public class LinkageGroup extends GridLayout {

    private static final int NODE_COLOR = Color.parseColor("#C8C8C8");

    public LinkageGroup(Context context) {
        this(context, null);
    }

    public LinkageGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
        // Ten density-independent pixels. At density 2 each dot is 20 px with 10 px margins on
        // every side, so each cell takes 40 px and the grid 120 px square.
        int size = (int) (10 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < 9; i++) {
            View dot = new View(context);
            LayoutParams params = new LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(size / 2, size / 2, size / 2, size / 2);
            addView(dot, params);
        }
        // Gives every dot its idle background right away.
        clearLinkage();
    }

    private void paint(int node, int color) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        getChildAt(node - 1).setBackground(circle);
    }

    /** Lights the nodes (1 to 9) of the gesture. */
    public void autoLinkage(int[] nodeArray, int color) {
        // Only the listed nodes are repainted and others keep their previous colour, so call
        // clearLinkage first to show a new gesture alone.
        for (int node : nodeArray) {
            paint(node, color);
        }
    }

    public void clearLinkage() {
        for (int node = 1; node <= 9; node++) {
            paint(node, NODE_COLOR);
        }
    }
}

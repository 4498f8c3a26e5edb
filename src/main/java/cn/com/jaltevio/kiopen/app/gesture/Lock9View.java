/*
 * Tracks a finger over a 3-by-3 grid of nodes and keeps the nodes it touches, in order, in nodes.
 * It draws them with joining lines and a trailing line to the finger. Touch handling fills and
 * resets nodes and error, and onDraw reads them together with fingerX and fingerY. When the
 * callback marks a finished gesture wrong, the clear runnable wipes it 600 ms later, and a new
 * touch cancels that pending wipe.
 */
package cn.com.jaltevio.kiopen.app.gesture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The nine-dot gesture pad: the finger connects nodes 1 to 9 (left to right, top to bottom), each
 * node once. The callback hears of each node connected and of the finished gesture; a gesture that
 * the callback rejects stays drawn in red for a moment.
 */
public class Lock9View extends View {

    public interface GestureCallback {
        void onNodeConnected(int[] nodeArray);

        /** Returns true when the gesture is wrong. */
        boolean onGestureFinished(int[] nodeArray);
    }

    public int lineColor = Color.parseColor("#2BB462");
    private static final int NODE_COLOR = Color.parseColor("#C8C8C8");
    private static final int ERROR_COLOR = Color.RED;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Connected nodes in order of touch; contains() checks keep each node in the list at most
     * once.
     */
    private final List<Integer> nodes = new ArrayList<>();
    private GestureCallback callback;
    private boolean settingMode = true;
    private boolean error;
    /**
     * -1 means no finger is down, and onDraw then skips the trailing line.
     */
    private float fingerX = -1;
    private float fingerY = -1;

    public Lock9View(Context context) {
        this(context, null);
    }

    public Lock9View(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(6 * context.getResources().getDisplayMetrics().density);
    }

    public void setGestureCallback(GestureCallback callback) {
        this.callback = callback;
    }

    /** While setting a password each connected node is reported; while unlocking only the end. */
    public void setSettingMode(boolean settingMode) {
        this.settingMode = settingMode;
    }

    private float cellWidth() {
        return getWidth() / 3f;
    }

    private float cellHeight() {
        return getHeight() / 3f;
    }

    private float radius() {
        // The hit radius; circles are drawn at half of it. In a 300 by 300 view, cells are 100,
        // the hit radius is 25 and the drawn radius 12.5.
        return Math.min(cellWidth(), cellHeight()) / 4f;
    }

    private float centerX(int node) {
        // The column is (node - 1) % 3 and the row (node - 1) / 3, so node 6 in that 300 by 300
        // view has its centre at (250, 150).
        return ((node - 1) % 3 + 0.5f) * cellWidth();
    }

    private float centerY(int node) {
        return ((node - 1) / 3 + 0.5f) * cellHeight();
    }

    /** The node whose circle holds the point, or 0. */
    private int nodeAt(float x, float y) {
        // Hit circles cannot overlap: centres are at least a cell apart and the radius is at most
        // a quarter cell, so at most one node matches.
        for (int node = 1; node <= 9; node++) {
            if (Math.hypot(x - centerX(node), y - centerY(node)) <= radius()) {
                return node;
            }
        }
        return 0;
    }

    private int[] nodeArray() {
        int[] array = new int[nodes.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = nodes.get(i);
        }
        return array;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Cancels a pending wipe of a wrong gesture so it cannot erase the new one.
                removeCallbacks(clear);
                nodes.clear();
                error = false;
                // fall through
            case MotionEvent.ACTION_MOVE:
                // DOWN reaches this code too, so the touch-down point can already connect a node.
                fingerX = event.getX();
                fingerY = event.getY();
                int node = nodeAt(fingerX, fingerY);
                if (node != 0 && !nodes.contains(node)) {
                    nodes.add(node);
                    // Progress is reported only in setting mode; unlock mode hears only the
                    // finished gesture.
                    if (settingMode && callback != null) {
                        callback.onNodeConnected(nodeArray());
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                fingerX = -1;
                // An empty gesture or a missing callback leaves error at the false value set on
                // DOWN, so the pad simply clears.
                if (!nodes.isEmpty() && callback != null) {
                    error = callback.onGestureFinished(nodeArray());
                }
                if (error) {
                    // The wrong gesture stays on screen, drawn red, until the clear runnable runs
                    // 600 ms later.
                    postDelayed(clear, 600);
                } else {
                    nodes.clear();
                }
                break;
            default:
                break;
        }
        invalidate();
        // Consuming every event, DOWN included, keeps MOVE and UP events coming to this view.
        return true;
    }

    private final Runnable clear = () -> {
        nodes.clear();
        error = false;
        invalidate();
    };

    @Override
    protected void onDraw(Canvas canvas) {
        int color = error ? ERROR_COLOR : lineColor;
        for (int node = 1; node <= 9; node++) {
            paint.setColor(nodes.contains(node) ? color : NODE_COLOR);
            canvas.drawCircle(centerX(node), centerY(node), radius() / 2, paint);
        }
        paint.setColor(color);
        for (int i = 1; i < nodes.size(); i++) {
            canvas.drawLine(centerX(nodes.get(i - 1)), centerY(nodes.get(i - 1)),
                    centerX(nodes.get(i)), centerY(nodes.get(i)), paint);
        }
        if (!nodes.isEmpty() && fingerX >= 0) {
            int last = nodes.get(nodes.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), fingerX, fingerY, paint);
        }
    }
}

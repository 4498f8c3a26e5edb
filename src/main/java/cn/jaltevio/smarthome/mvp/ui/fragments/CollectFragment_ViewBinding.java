/*
 * Binds a CollectFragment's views from its root view and sends clicks on four of them to the
 * fragment's single onViewClicked handler. The constructor looks up seven required views and casts
 * each to its field type. It also keeps the four clickable views in this object's own fields, so
 * that unbind can later detach their listeners. unbind nulls the fragment's view fields, removes
 * the listeners, and can run only once.
 */
package cn.jaltevio.smarthome.mvp.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class CollectFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks a binding that has already been
     * released.
     */
    private CollectFragment target;

    /**
     * Kept only so that unbind can remove the click listeners set below.
     */
    private View llShowstyleView;
    private View llHabitView;
    private View collectSwichDoubleView;
    private View collectSwichSingleView;

    @UiThread
    public CollectFragment_ViewBinding(final CollectFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, and castView then checks
        // that the view is a LinearLayout; the description strings appear only in those error
        // messages.
        view = Utils.findRequiredView(source, R.id.ll_showstyle, "field 'llShowstyle' and method 'onViewClicked'");
        target.llShowstyle = Utils.castView(view, R.id.ll_showstyle, "field 'llShowstyle'", LinearLayout.class);
        llShowstyleView = view;
        // DebouncingOnClickListener drops rapid repeat taps. The tapped view is passed through, so
        // onViewClicked must tell the four sources apart by the view, for example by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views get no listener, so they are bound with findRequiredViewAsType alone
        // and have no kept reference here.
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycler_left, "field 'recycle'", RecyclerView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
        target.recyclerDouble = Utils.findRequiredViewAsType(source, R.id.recycler_double, "field 'recyclerDouble'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_habit, "field 'llHabit' and method 'onViewClicked'");
        target.llHabit = Utils.castView(view, R.id.ll_habit, "field 'llHabit'", LinearLayout.class);
        llHabitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.collect_swich_double, "field 'collectSwichDouble' and method 'onViewClicked'");
        target.collectSwichDouble = Utils.castView(view, R.id.collect_swich_double, "field 'collectSwichDouble'", ImageView.class);
        collectSwichDoubleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.collect_swich_single, "field 'collectSwichSingle' and method 'onViewClicked'");
        target.collectSwichSingle = Utils.castView(view, R.id.collect_swich_single, "field 'collectSwichSingle'", ImageView.class);
        collectSwichSingleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CollectFragment target = this.target;
        // Checking target first makes a repeated unbind fail loudly instead of touching fields a
        // second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llShowstyle = null;
        target.recycle = null;
        target.cardView = null;
        target.recyclerDouble = null;
        target.llHabit = null;
        target.collectSwichDouble = null;
        target.collectSwichSingle = null;

        // Listeners are removed through the references kept here, because the fragment's own
        // fields were nulled just above.
        llShowstyleView.setOnClickListener(null);
        llShowstyleView = null;
        llHabitView.setOnClickListener(null);
        llHabitView = null;
        collectSwichDoubleView.setOnClickListener(null);
        collectSwichDoubleView = null;
        collectSwichSingleView.setOnClickListener(null);
        collectSwichSingleView = null;
    }
}

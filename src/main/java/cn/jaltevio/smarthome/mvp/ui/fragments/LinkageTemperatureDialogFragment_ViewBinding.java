/*
 * Binds LinkageTemperatureDialogFragment's annotated fields and click handlers to views found
 * under a source view, and undoes this in unbind. The constructor looks up each required id, casts
 * it to the field's type and assigns it to the target. For the eight clickable ids it also
 * installs a DebouncingOnClickListener that forwards to onClickViews or onViewClicked. unbind
 * clears the target's fields and those listeners, then refuses a second call.
 */
package cn.jaltevio.smarthome.mvp.ui.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.ui.view.scrollpicker.view.ScrollPickerView;

public class LinkageTemperatureDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is the marker used to reject a second unbind.
     */
    private LinkageTemperatureDialogFragment target;

    /**
     * Keeps each view that received a click listener so unbind can detach the listener; the views
     * without handlers are not stored here.
     */
    private View view2131299118;
    private View view2131299119;
    private View view2131299346;
    private View view2131299335;
    private View view2131298974;
    private View view2131298973;
    private View view2131299124;
    private View view2131299155;

    @UiThread
    public LinkageTemperatureDialogFragment_ViewBinding(final LinkageTemperatureDialogFragment target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the error message when the view is missing or has
        // the wrong type.
        view = Utils.findRequiredView(source, R.id.tv_interval, "field 'tvInterval' and method 'onClickViews'");
        target.tvInterval = Utils.castView(view, R.id.tv_interval, "field 'tvInterval'", TextView.class);
        view2131299118 = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks before they reach the
        // fragment, so a double tap on confirm posts one event.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickViews(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_numerical, "field 'tvNumerical' and method 'onClickViews'");
        target.tvNumerical = Utils.castView(view, R.id.tv_numerical, "field 'tvNumerical'", TextView.class);
        view2131299119 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickViews(p0);
            }
        });
        // Views without click handlers are found and cast in one call, and no reference to them is
        // kept here.
        target.llTemperatureFeel = Utils.findRequiredViewAsType(source, R.id.ll_temperature_feel, "field 'llTemperatureFeel'", FrameLayout.class);
        target.llTemperatureRange = Utils.findRequiredViewAsType(source, R.id.ll_temperature_range, "field 'llTemperatureRange'", LinearLayout.class);
        target.rvTemperatureFeel = Utils.findRequiredViewAsType(source, R.id.rv_temperature_feel, "field 'rvTemperatureFeel'", ScrollPickerView.class);
        target.rvTemperatureMin = Utils.findRequiredViewAsType(source, R.id.rv_temperature_min, "field 'rvTemperatureMin'", RecyclerView.class);
        target.rvTemperatureMax = Utils.findRequiredViewAsType(source, R.id.rv_temperature_max, "field 'rvTemperatureMax'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onClickViews'");
        target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
        view2131299346 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickViews(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClickViews'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        view2131299335 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickViews(p0);
            }
        });
        // The panel is wired to onClickViews as well, and that method returns early for its id.
        view = Utils.findRequiredView(source, R.id.ll_panel, "field 'llPanel' and method 'onClickViews'");
        target.llPanel = Utils.castView(view, R.id.ll_panel, "field 'llPanel'", LinearLayout.class);
        view2131298974 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickViews(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_blank, "field 'flBlank' and method 'onClickViews'");
        target.flBlank = Utils.castView(view, R.id.fl_blank, "field 'flBlank'", FrameLayout.class);
        view2131298973 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickViews(p0);
            }
        });
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.imgViewLine = Utils.findRequiredViewAsType(source, R.id.img_ViewLine, "field 'imgViewLine'", ImageView.class);
        target.llChange = Utils.findRequiredViewAsType(source, R.id.ll_change, "field 'llChange'", LinearLayout.class);
        target.rvTemperatureChange = Utils.findRequiredViewAsType(source, R.id.rv_temperature_change, "field 'rvTemperatureChange'", ScrollPickerView.class);
        // The or and with views go to onViewClicked instead of onClickViews, so relation changes
        // stay separate from the dialog actions.
        view = Utils.findRequiredView(source, R.id.tv_or, "field 'tvOr' and method 'onViewClicked'");
        target.tvOr = Utils.castView(view, R.id.tv_or, "field 'tvOr'", TextView.class);
        view2131299124 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_with, "field 'tvWith' and method 'onViewClicked'");
        target.tvWith = Utils.castView(view, R.id.tv_with, "field 'tvWith'", TextView.class);
        view2131299155 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.llOrwith = Utils.findRequiredViewAsType(source, R.id.ll_orwith, "field 'llOrwith'", LinearLayout.class);
        target.imgLine = Utils.findRequiredViewAsType(source, R.id.img_Line, "field 'imgLine'", ImageView.class);
    }

    @Override
    public void unbind() {
        LinkageTemperatureDialogFragment target = this.target;
        // A second unbind throws here, which is why the fragment's onDestroyView wraps its call in
        // a try block.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the fragment's references to views in the dismissed dialog;
        // any code that uses them after unbind would find null.
        target.tvInterval = null;
        target.tvNumerical = null;
        target.llTemperatureFeel = null;
        target.llTemperatureRange = null;
        target.rvTemperatureFeel = null;
        target.rvTemperatureMin = null;
        target.rvTemperatureMax = null;
        target.tvCancle = null;
        target.tvSure = null;
        target.llPanel = null;
        target.flBlank = null;
        target.llTitle = null;
        target.imgViewLine = null;
        target.llChange = null;
        target.rvTemperatureChange = null;
        target.tvOr = null;
        target.tvWith = null;
        target.llOrwith = null;
        target.imgLine = null;

        // Removing each listener drops the view's reference back to the target through the
        // anonymous listener class.
        view2131299118.setOnClickListener(null);
        view2131299118 = null;
        view2131299119.setOnClickListener(null);
        view2131299119 = null;
        view2131299346.setOnClickListener(null);
        view2131299346 = null;
        view2131299335.setOnClickListener(null);
        view2131299335 = null;
        view2131298974.setOnClickListener(null);
        view2131298974 = null;
        view2131298973.setOnClickListener(null);
        view2131298973 = null;
        view2131299124.setOnClickListener(null);
        view2131299124 = null;
        view2131299155.setOnClickListener(null);
        view2131299155 = null;
    }
}

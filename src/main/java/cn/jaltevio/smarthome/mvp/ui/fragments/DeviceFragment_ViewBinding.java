/*
 * Connects a DeviceFragment to the views of its layout and sends clicks from five of them to its
 * onViewClicked. The constructor resolves ten required views. Nine are stored in fragment fields,
 * while tv_device_all_close is looked up only to attach a listener. The clickable views are also
 * held here, so unbind can detach their listeners after nulling the nine fragment fields; a second
 * unbind throws.
 */
package cn.jaltevio.smarthome.mvp.ui.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class DeviceFragment_ViewBinding implements Unbinder {
    private DeviceFragment target;

    /**
     * One kept reference per clickable view. This includes tv_device_all_close, which has no
     * fragment field, so its listener could not be removed any other way.
     */
    private View tvDeviceClearView;
    private View imgCollectEditView;
    private View collectSwichDoubleView;
    private View collectSwichSingleView;
    private View tvDeviceAllCloseView;

    @UiThread
    public DeviceFragment_ViewBinding(final DeviceFragment target, View source) {
        this.target = target;

        View view;
        // All lookups are required: a missing id or a view of another type throws during binding,
        // with the field named in the message.
        target.roomtypeHardrecycle = Utils.findRequiredViewAsType(source, R.id.roomtype_hardrecycle, "field 'roomtypeHardrecycle'", RecyclerView.class);
        target.roomtypeDeviceLayout = Utils.findRequiredViewAsType(source, R.id.roomtype_device_layout, "field 'roomtypeDeviceLayout'", NestedScrollView.class);
        target.edDeviceSearch = Utils.findRequiredViewAsType(source, R.id.ed_device_search, "field 'edDeviceSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_device_clear, "field 'tvDeviceClear' and method 'onViewClicked'");
        target.tvDeviceClear = Utils.castView(view, R.id.tv_device_clear, "field 'tvDeviceClear'", ImageView.class);
        tvDeviceClearView = view;
        // Every listener calls the same onViewClicked with the tapped view, so that method tells
        // the five sources apart by the view it gets; DebouncingOnClickListener drops rapid repeat
        // taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_collect_edit, "field 'imgCollectEdit' and method 'onViewClicked'");
        target.imgCollectEdit = Utils.castView(view, R.id.img_collect_edit, "field 'imgCollectEdit'", ImageView.class);
        imgCollectEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as a plain ViewGroup, so the fragment can use only ViewGroup methods on it without
        // a cast.
        target.llConditionsFrame = Utils.findRequiredViewAsType(source, R.id.ll_conditions_frame, "field 'llConditionsFrame'", ViewGroup.class);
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
        // ll_nodata gets no listener; it is only looked up and typed as a LinearLayout.
        target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
        // The description names only the method, because no field receives this view, and no
        // castView step follows.
        view = Utils.findRequiredView(source, R.id.tv_device_all_close, "method 'onViewClicked'");
        tvDeviceAllCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DeviceFragment target = this.target;
        // Clearing target first makes unbind one-shot: a second call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.roomtypeHardrecycle = null;
        target.roomtypeDeviceLayout = null;
        target.edDeviceSearch = null;
        target.tvDeviceClear = null;
        target.imgCollectEdit = null;
        target.llConditionsFrame = null;
        target.collectSwichDouble = null;
        target.collectSwichSingle = null;
        target.ll_nodata = null;

        // Listeners are cleared through the references kept here, since the fragment fields were
        // nulled above and tv_device_all_close never had one.
        tvDeviceClearView.setOnClickListener(null);
        tvDeviceClearView = null;
        imgCollectEditView.setOnClickListener(null);
        imgCollectEditView = null;
        collectSwichDoubleView.setOnClickListener(null);
        collectSwichDoubleView = null;
        collectSwichSingleView.setOnClickListener(null);
        collectSwichSingleView = null;
        tvDeviceAllCloseView.setOnClickListener(null);
        tvDeviceAllCloseView = null;
    }
}

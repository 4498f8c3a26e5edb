/*
 * ButterKnife binding that looks up 24 views in FloorSetActivity's layout and stores each in the
 * matching activity field. Four of them send clicks to onViewClicked: the left and right toolbar
 * containers, the floor-name row and the delete button. Only these four ids reach that handler
 * through this class. unbind nulls every field, removes the four listeners and may run only once.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.ui.view.CircleImageView;

public class FloorSetActivity_ViewBinding implements Unbinder {
    private FloorSetActivity target;

    /**
     * The four clickable views are stored here so unbind can reach them after it has nulled the
     * activity's fields.
     */
    private View rlLeftsureBlackView;

    private View rlRightsureBlackView;

    private View llRoomfloorView;

    private View btnFloordelView;

    public FloorSetActivity_ViewBinding(FloorSetActivity target) {
        // Looks up views under the window's decor view, which works only after the activity has
        // set its content view.
        this(target, target.getWindow().getDecorView());
    }

    public FloorSetActivity_ViewBinding(final FloorSetActivity target, View source) {
        this.target = target;

        View view;
        // A missing id, or a view of a different class, throws at once with the quoted field name.
        // The screen cannot open with a half-bound layout.
        target.tvLeftsureBlack = Utils.findRequiredViewAsType(source, R.id.tv_leftsure_black, "field 'tvLeftsureBlack'", TextView.class);
        target.ivLeftbackBlack = Utils.findRequiredViewAsType(source, R.id.iv_leftback_black, "field 'ivLeftbackBlack'", ImageView.class);
        // Fetched untyped so one lookup serves both the cast field and the listener.
        view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
        target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
        rlLeftsureBlackView = view;
        // The debounced listener drops repeat taps until the main thread resets it. A double tap
        // calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
        target.imgRightBlack = Utils.findRequiredViewAsType(source, R.id.img_right_black, "field 'imgRightBlack'", ImageView.class);
        target.toobalSureBlack = Utils.findRequiredViewAsType(source, R.id.toobal_sure_black, "field 'toobalSureBlack'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_rightsure_black, "field 'rlRightsureBlack' and method 'onViewClicked'");
        target.rlRightsureBlack = Utils.castView(view, R.id.rl_rightsure_black, "field 'rlRightsureBlack'", RelativeLayout.class);
        rlRightsureBlackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlTitleBlack = Utils.findRequiredViewAsType(source, R.id.rl_title_black, "field 'rlTitleBlack'", RelativeLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvRoomtitle = Utils.findRequiredViewAsType(source, R.id.tv_roomtitle, "field 'tvRoomtitle'", TextView.class);
        target.ivRoompic = Utils.findRequiredViewAsType(source, R.id.iv_roompic, "field 'ivRoompic'", CircleImageView.class);
        target.llRoompic = Utils.findRequiredViewAsType(source, R.id.ll_roompic, "field 'llRoompic'", LinearLayout.class);
        // The dividers are plain View fields, so no cast is needed.
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        target.tvFloortype = Utils.findRequiredViewAsType(source, R.id.tv_floortype, "field 'tvFloortype'", TextView.class);
        target.tvFloors = Utils.findRequiredViewAsType(source, R.id.tv_floors, "field 'tvFloors'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.llFloors = Utils.findRequiredViewAsType(source, R.id.ll_floors, "field 'llFloors'", LinearLayout.class);
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
        target.tvRoomfloor = Utils.findRequiredViewAsType(source, R.id.tv_roomfloor, "field 'tvRoomfloor'", TextView.class);
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        // Clicks on this row reach onViewClicked, which opens the rename screen with the current
        // name and id.
        view = Utils.findRequiredView(source, R.id.ll_roomfloor, "field 'llRoomfloor' and method 'onViewClicked'");
        target.llRoomfloor = Utils.castView(view, R.id.ll_roomfloor, "field 'llRoomfloor'", LinearLayout.class);
        llRoomfloorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDeviceManager = Utils.findRequiredViewAsType(source, R.id.tv_device_manager, "field 'tvDeviceManager'", TextView.class);
        target.llDeviceManager = Utils.findRequiredViewAsType(source, R.id.ll_device_manager, "field 'llDeviceManager'", LinearLayout.class);
        // Clicks on the delete button reach onViewClicked, which shows the confirmation dialog.
        view = Utils.findRequiredView(source, R.id.btn_floordel, "field 'btnFloordel' and method 'onViewClicked'");
        target.btnFloordel = Utils.castView(view, R.id.btn_floordel, "field 'btnFloordel'", Button.class);
        btnFloordelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FloorSetActivity target = this.target;
        // A null target means unbind already ran; a second call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any use of these fields in the activity sees null. Code that runs late, such
        // as a response arriving after the screen closed, must not touch them.
        target.tvLeftsureBlack = null;
        target.ivLeftbackBlack = null;
        target.rlLeftsureBlack = null;
        target.toolbarTitleBlack = null;
        target.imgRightBlack = null;
        target.toobalSureBlack = null;
        target.rlRightsureBlack = null;
        target.rlTitleBlack = null;
        target.toolbar = null;
        target.tvRoomtitle = null;
        target.ivRoompic = null;
        target.llRoompic = null;
        target.view1 = null;
        target.tvFloortype = null;
        target.tvFloors = null;
        target.ivBack = null;
        target.llFloors = null;
        target.view2 = null;
        target.tvRoomfloor = null;
        target.imgBack = null;
        target.llRoomfloor = null;
        target.tvDeviceManager = null;
        target.llDeviceManager = null;
        target.btnFloordel = null;

        // These four views cannot be null here: the constructor either set all of them or threw.
        // Detaching the listeners releases their hold on the activity.
        rlLeftsureBlackView.setOnClickListener(null);
        rlLeftsureBlackView = null;
        rlRightsureBlackView.setOnClickListener(null);
        rlRightsureBlackView = null;
        llRoomfloorView.setOnClickListener(null);
        llRoomfloorView = null;
        btnFloordelView.setOnClickListener(null);
        btnFloordelView = null;
    }
}

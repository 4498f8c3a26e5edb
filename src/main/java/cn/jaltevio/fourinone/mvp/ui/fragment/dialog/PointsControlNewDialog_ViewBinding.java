/*
 * Binds the dialog's views by id into its package-visible fields and attaches a click handler to
 * eight of them, each forwarding the clicked view to PointsControlNewDialog.onClickView. The three
 * value EditTexts and the type label are bound without click handlers. The dialog stores the
 * returned Unbinder and calls unbind in onDestroyView; unbind clears the dialog's fields and the
 * click listeners. A second unbind throws IllegalStateException, which the dialog's try/catch
 * around unbind absorbs.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.mvp.ui.widgets.NoSlipViewPager;

public class PointsControlNewDialog_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; unbind uses null here to detect an earlier unbind.
     */
    private PointsControlNewDialog target;
    /**
     * Views are kept here only so unbind can detach their click listeners after the dialog's
     * fields are cleared.
     */
    private View vpTurnControlView;
    private View trGainView;
    private View trFrequencyView;
    private View trQvView;
    private View trTypeView;
    private View pointBlankView, pointPanelView, keyboardPlaceView;

    @UiThread
    public PointsControlNewDialog_ViewBinding(PointsControlNewDialog target,View source){
        this.target=target;
        // findRequiredView throws when the id is absent from the inflated layout; the description
        // string names the field and method for that error message.
        View vw = Utils.findRequiredView(source, R.id.vp_turn_control, "field 'mViewPager' and method 'onClickView'");
        target.mViewPager=Utils.castView(vw, R.id.vp_turn_control, "field 'mViewPager'", NoSlipViewPager.class);
        vpTurnControlView=vw;
        // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks, so a fast double
        // tap reaches onClickView once.
        vw.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });

        vw=Utils.findRequiredView(source, R.id.tr_gain, "field 'trGain' and method 'onClickView'");
        target.trGain=Utils.castView(vw, R.id.tr_gain, "field 'trGain'", ViewGroup.class);
        trGainView=vw;
        vw.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });

        // Bound for reading and writing text only; its focus handling is set up by the dialog's
        // setKeyboardListeners.
        target.tvGain= Utils.findRequiredViewAsType(source, R.id.tv_gain, "field 'tvGain'", EditText.class);

        vw =Utils.findRequiredView(source, R.id.tr_frequency, "field 'trFrequency' and method 'onClickView'");
        target.trFrequency=Utils.castView(vw, R.id.tr_frequency, "field 'trFrequency'", ViewGroup.class);
        trFrequencyView=vw;
        vw.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        target.tvFrequency=Utils.findRequiredViewAsType(source, R.id.tv_frequency, "field 'tvFrequency'", EditText.class);

        vw =Utils.findRequiredView(source, R.id.tr_q_value, "field 'trQv' and method 'onClickView'");
        target.trQv =Utils.castView(vw, R.id.tr_q_value, "field 'trQv'", ViewGroup.class);
        trQvView=vw;
        vw.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        target.tvQv=Utils.findRequiredViewAsType(source, R.id.tv_q_value, "field 'tvQv'", EditText.class);

        vw =Utils.findRequiredView(source, R.id.tr_type, "field 'trType' and method 'onClickView'");
        target.trType =Utils.castView(vw, R.id.tr_type, "field 'trType'", ViewGroup.class);
        trTypeView=vw;
        vw.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        target.tvType=Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);

        vw =Utils.findRequiredView(source, R.id.point_blank, "field 'pointBlank' and method 'onClickView'");
        // Kept as a plain View, so no cast is needed.
        target.pointBlank = vw;
        pointBlankView=vw;
        vw.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });

        vw =Utils.findRequiredView(source, R.id.point_panel, "field 'pointPanel' and method 'onClickView'");
        target.pointPanel = vw;
        pointPanelView=vw;
        vw.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });

        vw =Utils.findRequiredView(source, R.id.keyboard_place, "field 'keyboardContainer' and method 'onClickView'");
        // The keyboard card is both a field, handed to SafeKeyboard as its container, and a click
        // target that only hides the keyboard.
        target.keyboardContainer =Utils.castView(vw, R.id.keyboard_place , "field 'keyboardContainer'", CardView.class);
        keyboardPlaceView=vw;
        vw.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PointsControlNewDialog dialog = this.target;
        if (dialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes a repeated call take the IllegalStateException branch
            // above.
            this.target = null;
            dialog.mViewPager = null;
            dialog.trGain = null;
            dialog.tvGain = null;
            dialog.trFrequency = null;
            dialog.tvFrequency = null;
            dialog.trQv = null;
            dialog.tvQv = null;
            dialog.trType = null;
            dialog.tvType = null;
            dialog.pointBlank = null;
            dialog.pointPanel=null;
            dialog.keyboardContainer = null;
            this.vpTurnControlView.setOnClickListener(null);
            this.vpTurnControlView = null;
            this.trGainView.setOnClickListener(null);
            this.trGainView = null;
            this.trFrequencyView.setOnClickListener(null);
            this.trFrequencyView = null;
            this.trQvView.setOnClickListener(null);
            this.trQvView = null;
            this.trTypeView.setOnClickListener(null);
            this.trTypeView = null;
            this.pointBlankView.setOnClickListener(null);
            this.pointBlankView = null;
            this.pointPanelView.setOnClickListener(null);
            this.pointPanelView=null;
            this.keyboardPlaceView.setOnClickListener(null);
            this.keyboardPlaceView=null;
        }
    }
}

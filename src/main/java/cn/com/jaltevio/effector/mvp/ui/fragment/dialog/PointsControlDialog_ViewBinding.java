/*
 * Binds PointsControlDialog's views for ButterKnife. The constructor looks up each view in the
 * source by id, casts it into the dialog's fields, and gives each of the nine clickable ids a
 * DebouncingOnClickListener that forwards to onClickView. It keeps its own references to the
 * clickable views so that unbind can still remove their listeners after clearing the dialog's
 * fields. The dialog holds this binding as its Unbinder and calls unbind in onDestroyView; each
 * binding can be unbound only once.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.effector.R;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.VerticalSeekBar;

public class PointsControlDialog_ViewBinding implements Unbinder {
    /**
     * The dialog whose fields are filled. unbind sets it to null, which marks this binding as
     * used.
     */
    private PointsControlDialog target;

    /**
     * Clickable views are held here rather than read back through target, so their listeners can
     * be cleared after target's fields are nulled.
     */
    private View tvPView;
    private View tvLsView;
    private View tvHsView;
    private View ivPlusView;
    private View ivMinusView;
    private View pointBlankView;
    private View pointPanelView;
    private View keyboardPlaceView;
    private View ivCloseView;

    public PointsControlDialog_ViewBinding(final PointsControlDialog target, View source) {
        this.target = target;

        View view;
        // The required-view lookups and castView throw IllegalStateException when an id is absent
        // or the view has another type. The quoted string names the field in that message.
        target.vsbMusicGain = Utils.findRequiredViewAsType(source, R.id.vsb_music_gain, "field 'vsbMusicGain'", VerticalSeekBar.class);
        target.etGain = Utils.findRequiredViewAsType(source, R.id.ed_gain, "field 'etGain'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_p, "field 'tvP' and method 'onClickView'");
        target.tvP = Utils.castView(view, R.id.tv_p, "field 'tvP'", TextView.class);
        tvPView = view;
        // DebouncingOnClickListener drops further clicks on any such listener until the re-enable
        // it posts to the main thread has run, so a quick double tap reaches onClickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ls, "field 'tvLs' and method 'onClickView'");
        target.tvLs = Utils.castView(view, R.id.tv_ls, "field 'tvLs'", TextView.class);
        tvLsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hs, "field 'tvHs' and method 'onClickView'");
        target.tvHs = Utils.castView(view, R.id.tv_hs, "field 'tvHs'", TextView.class);
        tvHsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.etFrequency = Utils.findRequiredViewAsType(source, R.id.et_frequency, "field 'etFrequency'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_plus, "field 'ivPlus' and method 'onClickView'");
        target.ivPlus = Utils.castView(view, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
        ivPlusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_minus, "field 'ivMinus' and method 'onClickView'");
        target.ivMinus = Utils.castView(view, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
        ivMinusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.etqValue = Utils.findRequiredViewAsType(source, R.id.et_q_value, "field 'etqValue'", EditText.class);
        view = Utils.findRequiredView(source, R.id.point_blank, "field 'pointBlank' and method 'onClickView'");
        // pointBlank and pointPanel are plain View fields, so they need no cast.
        target.pointBlank = view;
        pointBlankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.point_panel, "field 'pointPanel' and method 'onClickView'");
        target.pointPanel = view;
        pointPanelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.keyboard_place, "field 'keyboardContainer' and method 'onClickView'");
        target.keyboardContainer = Utils.castView(view, R.id.keyboard_place, "field 'keyboardContainer'", LinearLayout.class);
        keyboardPlaceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // The close icon is bound only for clicks and has no field in the dialog.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickView'");
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    public void unbind() {
        PointsControlDialog target = this.target;
        // A second unbind throws here, and the dialog's onDestroyView catches it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The dialog's fields are nulled first, so it holds no views after its view is destroyed.
        target.vsbMusicGain = null;
        target.etGain = null;
        target.tvP = null;
        target.tvLs = null;
        target.tvHs = null;
        target.etFrequency = null;
        target.ivPlus = null;
        target.ivMinus = null;
        target.etqValue = null;
        target.pointBlank = null;
        target.pointPanel = null;
        target.keyboardContainer = null;

        // Each kept view loses its click listener, which references target, and is then dropped.
        tvPView.setOnClickListener(null);
        tvPView = null;
        tvLsView.setOnClickListener(null);
        tvLsView = null;
        tvHsView.setOnClickListener(null);
        tvHsView = null;
        ivPlusView.setOnClickListener(null);
        ivPlusView = null;
        ivMinusView.setOnClickListener(null);
        ivMinusView = null;
        pointBlankView.setOnClickListener(null);
        pointBlankView = null;
        pointPanelView.setOnClickListener(null);
        pointPanelView = null;
        keyboardPlaceView.setOnClickListener(null);
        keyboardPlaceView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}

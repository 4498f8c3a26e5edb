/*
 * Connects PointsControlDialog's @BindView fields to views found in a source view and routes
 * clicks on nine views to its onClickView. The constructor looks up each id through Utils, which
 * fails with the quoted description when a required view is absent or has the wrong type. It keeps
 * every clickable view in a private field. unbind undoes this: it clears the dialog's fields,
 * removes each click listener and drops the stored views, and it may run only once per binding.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.mk1517.R;
import cn.jaltevio.fourinone.mvp.ui.widgets.VerticalSeekBar;

public class PointsControlDialog_ViewBinding implements Unbinder {
    /**
     * The dialog whose fields are filled; unbind sets it to null, which marks the binding as
     * cleared.
     */
    private PointsControlDialog target;

    /**
     * Views that carry click listeners, kept so unbind can remove the listeners after the dialog's
     * own fields are nulled.
     */
    private View viewTvP;
    private View viewTvLs;
    private View viewTvHs;
    private View viewIvPlus;
    private View viewIvMinus;
    private View viewPointBlank;
    private View viewPointPanel;
    private View viewKeyboardPlace;
    private View viewIvClose;

    @UiThread
    public PointsControlDialog_ViewBinding(final PointsControlDialog target, View source) {
        this.target = target;

        View view;
        // The seek bar and the three edit fields only get their field set; no click listener is
        // attached to them.
        target.vsbMusicGain = Utils.findRequiredViewAsType(source, R.id.vsb_music_gain, "field 'vsbMusicGain'", VerticalSeekBar.class);
        target.etGain = Utils.findRequiredViewAsType(source, R.id.ed_gain, "field 'etGain'", EditText.class);
        // A view that is both a field and a click target is looked up once, cast for the field and
        // then given the listener.
        view = Utils.findRequiredView(source, R.id.tv_p, "field 'tvP' and method 'onClickView'");
        target.tvP = Utils.castView(view, R.id.tv_p, "field 'tvP'", TextView.class);
        viewTvP = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, then doClick passes the view
        // to onClickView, which branches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ls, "field 'tvLs' and method 'onClickView'");
        target.tvLs = Utils.castView(view, R.id.tv_ls, "field 'tvLs'", TextView.class);
        viewTvLs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hs, "field 'tvHs' and method 'onClickView'");
        target.tvHs = Utils.castView(view, R.id.tv_hs, "field 'tvHs'", TextView.class);
        viewTvHs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.etFrequency = Utils.findRequiredViewAsType(source, R.id.et_frequency, "field 'etFrequency'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_plus, "field 'ivPlus' and method 'onClickView'");
        target.ivPlus = Utils.castView(view, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
        viewIvPlus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_minus, "field 'ivMinus' and method 'onClickView'");
        target.ivMinus = Utils.castView(view, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
        viewIvMinus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.etqValue = Utils.findRequiredViewAsType(source, R.id.et_q_value, "field 'etqValue'", EditText.class);
        // pointBlank and pointPanel are declared as plain View, so they are assigned without a
        // cast.
        view = Utils.findRequiredView(source, R.id.point_blank, "field 'pointBlank' and method 'onClickView'");
        target.pointBlank = view;
        viewPointBlank = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // onClickView has no branch for the ids of point_panel and keyboard_place, so clicks
        // forwarded from them produce no action there.
        view = Utils.findRequiredView(source, R.id.point_panel, "field 'pointPanel' and method 'onClickView'");
        target.pointPanel = view;
        viewPointPanel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.keyboard_place, "field 'keyboardContainer' and method 'onClickView'");
        target.keyboardContainer = Utils.castView(view, R.id.keyboard_place, "field 'keyboardContainer'", LinearLayout.class);
        viewKeyboardPlace = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // The close icon has no field in the dialog; only the view is stored, so its listener can
        // be removed later.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickView'");
        viewIvClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PointsControlDialog target = this.target;
        // A second call throws, which is why the dialog's onDestroyView wraps unbind in a try.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields removes the dialog's references to views of a destroyed layout.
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

        // Each anonymous listener captures the target, so removing the listeners also cuts the
        // views' references back to the dialog.
        viewTvP.setOnClickListener(null);
        viewTvP = null;
        viewTvLs.setOnClickListener(null);
        viewTvLs = null;
        viewTvHs.setOnClickListener(null);
        viewTvHs = null;
        viewIvPlus.setOnClickListener(null);
        viewIvPlus = null;
        viewIvMinus.setOnClickListener(null);
        viewIvMinus = null;
        viewPointBlank.setOnClickListener(null);
        viewPointBlank = null;
        viewPointPanel.setOnClickListener(null);
        viewPointPanel = null;
        viewKeyboardPlace.setOnClickListener(null);
        viewKeyboardPlace = null;
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
    }
}

/*
 * Finds each required view of the music left-control dialog in the source layout and stores it in
 * the matching field of the target dialog. Views that react to clicks also get a listener that
 * forwards to the target's single onClickView handler, and this binding keeps its own reference to
 * each of those views. unbind reverses all of this: it clears the target fields, detaches the
 * listeners and drops every reference. A second call to unbind fails.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.NoSlipViewPager;

public class MusicLeftControlDialog_ViewBinding implements Unbinder {
    /**
     * Set for the life of the binding. unbind sets it to null, so a null value marks the bindings
     * as already cleared.
     */
    private MusicLeftControlDialog target;

    /**
     * Own references to the clickable views. unbind nulls the target's fields before it detaches
     * the listeners, so it needs these to reach those views.
     */
    private View viewMusicLayout;
    private View viewKeyboardPlace;
    private View viewDialogFragmentLeft;
    private View viewMusicInput;
    private View viewMusicInputGain;
    private View viewTypeHz;
    private View viewWaveRate;

    public MusicLeftControlDialog_ViewBinding(MusicLeftControlDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not in the layout. The description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.music_left_layout, "field 'musicLayout' and method 'onClickView'");
        target.musicLayout = view;
        viewMusicLayout = view;
        // The debouncing listener filters rapid repeated clicks before calling doClick. Each
        // clickable view routes to the same target method, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.keyboard_place, "field 'keyboardContainer' and method 'onClickView'");
        // One view serves both as the typed field and as the click source. castView throws if the
        // view is not a CardView.
        target.keyboardContainer = Utils.castView(view, R.id.keyboard_place, "field 'keyboardContainer'", CardView.class);
        viewKeyboardPlace = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_fragment_left, "field 'cvPanel' and method 'onClickView'");
        target.cvPanel = view;
        viewDialogFragmentLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // This field has no click handler, so the binding keeps no reference to it and unbind has
        // no listener to detach.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_turn_control, "field 'mViewPager'", NoSlipViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_music_input, "field 'trMusicInput' and method 'onClickView'");
        // The row container is bound as a ViewGroup and takes the click, while its value text is
        // bound separately just below.
        target.trMusicInput = Utils.castView(view, R.id.tv_music_input, "field 'trMusicInput'", ViewGroup.class);
        viewMusicInput = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.tvMusicInput = Utils.findRequiredViewAsType(source, R.id.tv_music_input_value, "field 'tvMusicInput'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_music_input_gain, "field 'trMusicInputGain' and method 'onClickView'");
        target.trMusicInputGain = Utils.castView(view, R.id.tv_music_input_gain, "field 'trMusicInputGain'", ViewGroup.class);
        viewMusicInputGain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.tvMusicInputGain = Utils.findRequiredViewAsType(source, R.id.tv_music_input_gain_value, "field 'tvMusicInputGain'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_type_hz, "field 'trTypeName' and method 'onClickView'");
        target.trTypeName = Utils.castView(view, R.id.tv_type_hz, "field 'trTypeName'", ViewGroup.class);
        viewTypeHz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // Unlike the other value fields, this one must be an EditText, not just a TextView.
        target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_hz_value, "field 'tvTypeName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_wave_rate, "field 'trWaveRateTwelve' and method 'onClickView'");
        target.trWaveRateTwelve = Utils.castView(view, R.id.tv_wave_rate, "field 'trWaveRateTwelve'", ViewGroup.class);
        viewWaveRate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.tvWaveRateTwelve = Utils.findRequiredViewAsType(source, R.id.tv_wave_rate_value, "field 'tvWaveRateTwelve'", TextView.class);
    }

    @Override
    public void unbind() {
        MusicLeftControlDialog target = this.target;
        // Guards against a double unbind, since every field and retained view below would already
        // be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops the dialog before clearing its fields, so it no longer holds the
        // target.
        this.target = null;

        // Nulling the fields stops the dialog from holding views of a layout that has been torn
        // down.
        target.musicLayout = null;
        target.keyboardContainer = null;
        target.cvPanel = null;
        target.mViewPager = null;
        target.trMusicInput = null;
        target.tvMusicInput = null;
        target.trMusicInputGain = null;
        target.tvMusicInputGain = null;
        target.trTypeName = null;
        target.tvTypeName = null;
        target.trWaveRateTwelve = null;
        target.tvWaveRateTwelve = null;

        // Each listener captures the target, so clearing it breaks the path from the view back to
        // the dialog. The retained reference is dropped after that.
        viewMusicLayout.setOnClickListener(null);
        viewMusicLayout = null;
        viewKeyboardPlace.setOnClickListener(null);
        viewKeyboardPlace = null;
        viewDialogFragmentLeft.setOnClickListener(null);
        viewDialogFragmentLeft = null;
        viewMusicInput.setOnClickListener(null);
        viewMusicInput = null;
        viewMusicInputGain.setOnClickListener(null);
        viewMusicInputGain = null;
        viewTypeHz.setOnClickListener(null);
        viewTypeHz = null;
        viewWaveRate.setOnClickListener(null);
        viewWaveRate = null;
    }
}

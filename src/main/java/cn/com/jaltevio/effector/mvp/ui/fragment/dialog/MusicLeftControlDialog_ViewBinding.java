/*
 * Binds the views of a MusicLeftControlDialog layout to that dialog's fields, sends clicks on
 * seven of them to its one onClickView handler, and undoes all of this in unbind. The constructor
 * looks up every view in the given source view by id. A missing id, or a view of the wrong type,
 * makes the ButterKnife Utils lookup throw, so the layout must hold each listed id with a matching
 * type. The seven clickable views are also kept in this object's own fields, so unbind can remove
 * their listeners after it has cleared the target's fields. unbind may run only once for each
 * binding object.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.effector.R;
import cn.com.jaltevio.effector.mvp.ui.widgets.NoSlipViewPager;

public class MusicLeftControlDialog_ViewBinding implements Unbinder {

    /**
     * Dialog whose fields are filled in. unbind sets this to null, and a null value later marks
     * the binding as already cleared.
     */
    private MusicLeftControlDialog target;

    /**
     * Kept only so unbind can remove this view's click listener. The target's own field is cleared
     * separately, and the same pattern holds for the six fields below.
     */
    private View viewMusicLayout;

    private View viewKeyboardPlace;

    private View viewDialogFragmentLeft;

    private View viewMusicInput;

    private View viewMusicInputGain;

    private View viewTypeHz;

    private View viewWaveRate;

    public MusicLeftControlDialog_ViewBinding(final MusicLeftControlDialog target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the exception message thrown when the id is
        // absent from the source.
        view = Utils.findRequiredView(source, R.id.music_left_layout, "field 'musicLayout' and method 'onClickView'");
        target.musicLayout = view;
        viewMusicLayout = view;
        // The debouncing listener filters rapid repeated clicks before calling doClick, and each
        // click ends in the same target.onClickView, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.keyboard_place, "field 'keyboardContainer' and method 'onClickView'");
        // castView throws if the view found is not a CardView, so the layout element behind this
        // id must keep that type.
        target.keyboardContainer = Utils.castView(view, R.id.keyboard_place, "field 'keyboardContainer'", CardView.class);
        viewKeyboardPlace = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_fragment_left, "field 'cvPanel' and method 'onClickView'");
        target.cvPanel = view;
        viewDialogFragmentLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // mViewPager gets no click listener, so no view field is saved for it and unbind only
        // clears the target's field.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_turn_control, "field 'mViewPager'", NoSlipViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_music_input, "field 'trMusicInput' and method 'onClickView'");
        // The clickable row is bound as a ViewGroup. The value it shows lives in the separate
        // TextView bound next, under the _value id.
        target.trMusicInput = Utils.castView(view, R.id.tv_music_input, "field 'trMusicInput'", ViewGroup.class);
        viewMusicInput = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.tvMusicInput = Utils.findRequiredViewAsType(source, R.id.tv_music_input_value, "field 'tvMusicInput'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_music_input_gain, "field 'trMusicInputGain' and method 'onClickView'");
        target.trMusicInputGain = Utils.castView(view, R.id.tv_music_input_gain, "field 'trMusicInputGain'", ViewGroup.class);
        viewMusicInputGain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.tvMusicInputGain = Utils.findRequiredViewAsType(source, R.id.tv_music_input_gain_value, "field 'tvMusicInputGain'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_type_hz, "field 'trTypeName' and method 'onClickView'");
        target.trTypeName = Utils.castView(view, R.id.tv_type_hz, "field 'trTypeName'", ViewGroup.class);
        viewTypeHz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // Unlike the other value views, tvTypeName must be an EditText in the layout, or the cast
        // throws.
        target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_hz_value, "field 'tvTypeName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_wave_rate, "field 'trWaveRateTwelve' and method 'onClickView'");
        target.trWaveRateTwelve = Utils.castView(view, R.id.tv_wave_rate, "field 'trWaveRateTwelve'", ViewGroup.class);
        viewWaveRate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.tvWaveRateTwelve = Utils.findRequiredViewAsType(source, R.id.tv_wave_rate_value, "field 'tvWaveRateTwelve'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field cleared first, so a second unbind finds
        // null and throws instead of clearing twice.
        MusicLeftControlDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All twelve target fields are dropped, including mViewPager and the value views that
        // never had listeners.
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

        // Clearing each saved view's listener removes the anonymous listeners, which reference the
        // target, from the views.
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

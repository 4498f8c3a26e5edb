/*
 * Shows nine mode buttons and three playback buttons, and sends the matching byte commands through
 * the host MajorActivity. The selected mode is kept both in funSelect and in an AudioInputEntity.
 * The entity comes from setAudioInputEntityEntity or, when none was set, from the activity's
 * global entity during onActivityCreated. Choosing a mode selects exactly one of the nine buttons,
 * stores the index, sends a six-byte frame carrying it, and shows or hides an overlay view. The
 * playback buttons send fixed frames. Lifecycle order matters: onCreate sets the activity and
 * onCreateView binds the views, and initData needs both.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.R2;
import cn.jaltevio.fourinone.mvp.model.entity.AudioInputEntity;
import cn.jaltevio.fourinone.mvp.ui.activity.MajorActivity;

public class AudioInputFragment extends Fragment {

    /**
     * Cast from getActivity in onCreate. It provides the global entity fallback and is the only
     * sink for outgoing frames.
     */
    private MajorActivity activity;

    /**
     * Null until the setter or initData fills it. clickModel writes each new selection into it.
     */
    private AudioInputEntity audioInputEntity;

    @BindView(R2.id.iv_next_big)
    ImageView ivNextBig;
    @BindView(R2.id.iv_stop_big)
    ImageView ivStopBig;
    @BindView(R2.id.iv_up_big)
    ImageView ivUpBig;
    @BindView(R2.id.tv_btn_01)
    TextView tvBtn01;
    @BindView(R2.id.tv_btn_02)
    TextView tvBtn02;
    @BindView(R2.id.tv_btn_03)
    TextView tvBtn03;
    @BindView(R2.id.tv_btn_04)
    TextView tvBtn04;
    @BindView(R2.id.tv_btn_05)
    TextView tvBtn05;
    @BindView(R2.id.tv_btn_06)
    TextView tvBtn06;
    @BindView(R2.id.tv_btn_07)
    TextView tvBtn07;
    @BindView(R2.id.tv_btn_08)
    TextView tvBtn08;
    @BindView(R2.id.tv_btn_09)
    TextView tvBtn09;
    /**
     * Overlay that is VISIBLE for indices 3, 4 and 8 and GONE for the other indices.
     */
    @BindView(R2.id.view_btn_bg_hide)
    View viewBtnBgHide;

    /**
     * Index 0 to 8 of the selected mode button. A value outside that range selects nothing in
     * initFunSelectView.
     */
    private int funSelect = 0;

    /**
     * The views must already be bound, because initData touches them. The field is assigned
     * before initData runs, so initData never falls back to the activity's global entity here.
     */
    public void setAudioInputEntityEntity(AudioInputEntity content){
        // funSelect is copied from content before initData runs, so the selection drawn is the one
        // in content.
        funSelect = content.getFunSelect();
        this.audioInputEntity = content;
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false: the framework adds the returned view to container itself.
        View contentView = inflater.inflate(R.layout.fourinone_fragment_audio_input, container, false);
        // Fills the @BindView fields and wires the @OnClick method. This must happen before
        // initData, which touches the views.
        ButterKnife.bind(this,contentView);
        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initView();
        // Runs after onCreate has set activity and after onCreateView has bound the views, which
        // initData needs.
        initData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the host is not a MajorActivity, this cast throws.
        activity = (MajorActivity)getActivity();
    }

    private void initData() {
        // An entity given through the setter wins. Otherwise the fragment takes the global entity
        // and its funSelect.
        if(null == audioInputEntity){
            audioInputEntity = activity.getGlobalEntity().getAudioInputEntity();
            funSelect = audioInputEntity.getFunSelect();
        }

        initFunSelectView(funSelect);
    }

    /**
     * Each case selects one button, clears the other eight, and sets the overlay to VISIBLE for 3,
     * 4 and 8 and GONE otherwise. The switch has no default branch, so any other value leaves all
     * views as they were.
     */
    private void initFunSelectView(int funSelect) {
        switch (funSelect){
            case 0:
                tvBtn01.setSelected(true);
                tvBtn02.setSelected(false);
                tvBtn03.setSelected(false);
                tvBtn04.setSelected(false);
                tvBtn05.setSelected(false);
                tvBtn06.setSelected(false);
                tvBtn07.setSelected(false);
                tvBtn08.setSelected(false);
                tvBtn09.setSelected(false);
                viewBtnBgHide.setVisibility(View.GONE);
                break;
            case 1:
                tvBtn01.setSelected(false);
                tvBtn02.setSelected(true);
                tvBtn03.setSelected(false);
                tvBtn04.setSelected(false);
                tvBtn05.setSelected(false);
                tvBtn06.setSelected(false);
                tvBtn07.setSelected(false);
                tvBtn08.setSelected(false);
                tvBtn09.setSelected(false);
                viewBtnBgHide.setVisibility(View.GONE);
                break;
            case 2:
                tvBtn01.setSelected(false);
                tvBtn02.setSelected(false);
                tvBtn03.setSelected(true);
                tvBtn04.setSelected(false);
                tvBtn05.setSelected(false);
                tvBtn06.setSelected(false);
                tvBtn07.setSelected(false);
                tvBtn08.setSelected(false);
                tvBtn09.setSelected(false);
                viewBtnBgHide.setVisibility(View.GONE);
                break;
            case 3:
                tvBtn01.setSelected(false);
                tvBtn02.setSelected(false);
                tvBtn03.setSelected(false);
                tvBtn04.setSelected(true);
                tvBtn05.setSelected(false);
                tvBtn06.setSelected(false);
                tvBtn07.setSelected(false);
                tvBtn08.setSelected(false);
                tvBtn09.setSelected(false);
                viewBtnBgHide.setVisibility(View.VISIBLE);
                break;
            case 4:
                tvBtn01.setSelected(false);
                tvBtn02.setSelected(false);
                tvBtn03.setSelected(false);
                tvBtn04.setSelected(false);
                tvBtn05.setSelected(true);
                tvBtn06.setSelected(false);
                tvBtn07.setSelected(false);
                tvBtn08.setSelected(false);
                tvBtn09.setSelected(false);
                viewBtnBgHide.setVisibility(View.VISIBLE);
                break;
            case 5:
                tvBtn01.setSelected(false);
                tvBtn02.setSelected(false);
                tvBtn03.setSelected(false);
                tvBtn04.setSelected(false);
                tvBtn05.setSelected(false);
                tvBtn06.setSelected(true);
                tvBtn07.setSelected(false);
                tvBtn08.setSelected(false);
                tvBtn09.setSelected(false);
                viewBtnBgHide.setVisibility(View.GONE);
                break;
            case 6:
                tvBtn01.setSelected(false);
                tvBtn02.setSelected(false);
                tvBtn03.setSelected(false);
                tvBtn04.setSelected(false);
                tvBtn05.setSelected(false);
                tvBtn06.setSelected(false);
                tvBtn07.setSelected(true);
                tvBtn08.setSelected(false);
                tvBtn09.setSelected(false);
                viewBtnBgHide.setVisibility(View.GONE);
                break;
            case 7:
                tvBtn01.setSelected(false);
                tvBtn02.setSelected(false);
                tvBtn03.setSelected(false);
                tvBtn04.setSelected(false);
                tvBtn05.setSelected(false);
                tvBtn06.setSelected(false);
                tvBtn07.setSelected(false);
                tvBtn08.setSelected(true);
                tvBtn09.setSelected(false);
                viewBtnBgHide.setVisibility(View.GONE);
                break;
            case 8:
                tvBtn01.setSelected(false);
                tvBtn02.setSelected(false);
                tvBtn03.setSelected(false);
                tvBtn04.setSelected(false);
                tvBtn05.setSelected(false);
                tvBtn06.setSelected(false);
                tvBtn07.setSelected(false);
                tvBtn08.setSelected(false);
                tvBtn09.setSelected(true);
                viewBtnBgHide.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * All nine mode buttons, the three playback buttons and the overlay share this handler.
     * Because the overlay has a click listener, a visible overlay takes taps on itself.
     */
    @OnClick({R2.id.tv_btn_01,R2.id.tv_btn_02,R2.id.tv_btn_03,R2.id.tv_btn_04,R2.id.tv_btn_05,
            R2.id.tv_btn_06,R2.id.tv_btn_07,R2.id.tv_btn_08,R2.id.tv_btn_09,R2.id.iv_up_big,
            R2.id.iv_stop_big,R2.id.iv_next_big,R2.id.view_btn_bg_hide})
    public void onClickListener(View view){
        // The id is compared against R.id values, while the annotation above lists R2.id values.
        final int id = view.getId();
        // Each mode branch repeats one initFunSelectView case and calls clickModel with the index
        // that is one below the button number. For example, tv_btn_05 selects itself, sends index
        // 4, and then shows the overlay.
        if(id == R.id.tv_btn_01){
            tvBtn01.setSelected(true);
            tvBtn02.setSelected(false);
            tvBtn03.setSelected(false);
            tvBtn04.setSelected(false);
            tvBtn05.setSelected(false);
            tvBtn06.setSelected(false);
            tvBtn07.setSelected(false);
            tvBtn08.setSelected(false);
            tvBtn09.setSelected(false);
            // The frame is sent before the overlay visibility changes; the highlight has already
            // moved.
            clickModel(0);
            viewBtnBgHide.setVisibility(View.GONE);
        }else if(id == R.id.tv_btn_02){
            tvBtn01.setSelected(false);
            tvBtn02.setSelected(true);
            tvBtn03.setSelected(false);
            tvBtn04.setSelected(false);
            tvBtn05.setSelected(false);
            tvBtn06.setSelected(false);
            tvBtn07.setSelected(false);
            tvBtn08.setSelected(false);
            tvBtn09.setSelected(false);
            clickModel(1);
            viewBtnBgHide.setVisibility(View.GONE);
        }else if(id == R.id.tv_btn_03){
            tvBtn01.setSelected(false);
            tvBtn02.setSelected(false);
            tvBtn03.setSelected(true);
            tvBtn04.setSelected(false);
            tvBtn05.setSelected(false);
            tvBtn06.setSelected(false);
            tvBtn07.setSelected(false);
            tvBtn08.setSelected(false);
            tvBtn09.setSelected(false);
            // Buttons 03, 06, 07 and 08 hide the overlay.
            clickModel(2);
            viewBtnBgHide.setVisibility(View.GONE);
        }else if(id == R.id.tv_btn_04){
            tvBtn01.setSelected(false);
            tvBtn02.setSelected(false);
            tvBtn03.setSelected(false);
            tvBtn04.setSelected(true);
            tvBtn05.setSelected(false);
            tvBtn06.setSelected(false);
            tvBtn07.setSelected(false);
            tvBtn08.setSelected(false);
            tvBtn09.setSelected(false);
            clickModel(3);
            viewBtnBgHide.setVisibility(View.VISIBLE);
        }else if(id == R.id.tv_btn_05){
            tvBtn01.setSelected(false);
            tvBtn02.setSelected(false);
            tvBtn03.setSelected(false);
            tvBtn04.setSelected(false);
            tvBtn05.setSelected(true);
            tvBtn06.setSelected(false);
            tvBtn07.setSelected(false);
            tvBtn08.setSelected(false);
            tvBtn09.setSelected(false);
            clickModel(4);
            viewBtnBgHide.setVisibility(View.VISIBLE);
        }else if(id == R.id.tv_btn_06){
            tvBtn01.setSelected(false);
            tvBtn02.setSelected(false);
            tvBtn03.setSelected(false);
            tvBtn04.setSelected(false);
            tvBtn05.setSelected(false);
            tvBtn06.setSelected(true);
            tvBtn07.setSelected(false);
            tvBtn08.setSelected(false);
            tvBtn09.setSelected(false);
            clickModel(5);
            viewBtnBgHide.setVisibility(View.GONE);
        }else if(id == R.id.tv_btn_07){
            tvBtn01.setSelected(false);
            tvBtn02.setSelected(false);
            tvBtn03.setSelected(false);
            tvBtn04.setSelected(false);
            tvBtn05.setSelected(false);
            tvBtn06.setSelected(false);
            tvBtn07.setSelected(true);
            tvBtn08.setSelected(false);
            tvBtn09.setSelected(false);
            clickModel(6);
            viewBtnBgHide.setVisibility(View.GONE);
        }else if(id == R.id.tv_btn_08){
            tvBtn01.setSelected(false);
            tvBtn02.setSelected(false);
            tvBtn03.setSelected(false);
            tvBtn04.setSelected(false);
            tvBtn05.setSelected(false);
            tvBtn06.setSelected(false);
            tvBtn07.setSelected(false);
            tvBtn08.setSelected(true);
            tvBtn09.setSelected(false);
            clickModel(7);
            viewBtnBgHide.setVisibility(View.GONE);
        }else if(id == R.id.tv_btn_09){
            tvBtn01.setSelected(false);
            tvBtn02.setSelected(false);
            tvBtn03.setSelected(false);
            tvBtn04.setSelected(false);
            tvBtn05.setSelected(false);
            tvBtn06.setSelected(false);
            tvBtn07.setSelected(false);
            tvBtn08.setSelected(false);
            tvBtn09.setSelected(true);
            clickModel(8);
            viewBtnBgHide.setVisibility(View.VISIBLE);
        }else if(id == R.id.iv_up_big) {
            // 上一个
            ckUp();
        }else if(id == R.id.iv_stop_big){
            // 暂停
            ckPlayOrStop();
        }else if(id == R.id.iv_next_big){
            // 下一个
            ckNext();
        }else if(id == R.id.view_btn_bg_hide){

        }
    }

    /**
     * Records index i in both the entity and funSelect, turns i into a code byte, and sends one
     * framed command. audioInputEntity must be non-null, which initData normally ensures before
     * any click.
     */
    private void clickModel(int i) {
        audioInputEntity.setFunSelect(i);
        funSelect = i;

        // Starts at 7 because no branch below matches i == 7, so 7 keeps this value.
        int code = 7;

        // The result is code == i for 0 through 8, and any other value collapses to 8. For
        // example, i=7 gives 7, i=8 gives 8, and i=12 gives 8.
        if(i == 0){
            code = 0;
        }else if(i == 1){
            code = 1;
        }else if(i == 2){
            code = 2;
        }else if(i == 3){
            code = 3;
        }else if(i == 4){
            code = 4;
        }else if(i == 5){
            code = 5;
        }else if(i == 6){
            code = 6;
        }else if(i != 7){
            code = 8;
        }

        // Four-byte payload; only the third byte varies, and it carries the code.
        byte[] contentByte = new byte[]{
                (byte)0x2A,(byte)0x88,(byte)code,(byte)0x00
        };

        // Frame length is payload plus two header bytes, six in all. Mode frames use 0xE9 as the
        // second header byte, while ckUp, ckPlayOrStop and ckNext use 0xEA.
        byte[] devGroupCmdBytes = new byte[contentByte.length+2];
        devGroupCmdBytes[0] = (byte) 0x09;
        devGroupCmdBytes[1] = (byte) 0xE9;

        // The payload goes in after the header. Example for i=4: 09 E9 2A 88 04 00.
        System.arraycopy(contentByte, 0, devGroupCmdBytes, 2, contentByte.length);
        // The whole six-byte frame is handed to the activity in a single call.
        activity.sendAudioToServiceWithConversionNewBytes(devGroupCmdBytes);
    }

    /**
     * Sends 09 EA 2A 88 00 00. The three playback commands differ only in the fifth frame byte: 00
     * here, 01 in ckPlayOrStop, 02 in ckNext.
     */
    private void ckUp(){
        byte[] contentByte = new byte[]{
                (byte)0x2A,(byte)0x88,(byte)0x00,(byte)0x00
        };

        byte[] devGroupCmdBytes = new byte[contentByte.length+2];
        devGroupCmdBytes[0] = (byte) 0x09;
        devGroupCmdBytes[1] = (byte) 0xEA;

        System.arraycopy(contentByte, 0, devGroupCmdBytes, 2, contentByte.length);
        activity.sendAudioToServiceWithConversionNewBytes(devGroupCmdBytes);
    }

    /**
     * Sends 09 EA 2A 88 01 00. One button covers both play and stop, and no play state is kept on
     * this side.
     */
    private void ckPlayOrStop(){
        byte[] contentByte = new byte[]{
                (byte)0x2A,(byte)0x88,(byte)0x01,(byte)0x00
        };

        byte[] devGroupCmdBytes = new byte[contentByte.length+2];
        devGroupCmdBytes[0] = (byte) 0x09;
        devGroupCmdBytes[1] = (byte) 0xEA;

        System.arraycopy(contentByte, 0, devGroupCmdBytes, 2, contentByte.length);
        activity.sendAudioToServiceWithConversionNewBytes(devGroupCmdBytes);
    }

    /**
     * Sends 09 EA 2A 88 02 00, built the same way as ckUp.
     */
    private void ckNext(){
        byte[] contentByte = new byte[]{
                (byte)0x2A,(byte)0x88,(byte)0x02,(byte)0x00
        };
        byte[] devGroupCmdBytes = new byte[contentByte.length+2];
        devGroupCmdBytes[0] = (byte) 0x09;
        devGroupCmdBytes[1] = (byte) 0xEA;

        System.arraycopy(contentByte, 0, devGroupCmdBytes, 2, contentByte.length);
        activity.sendAudioToServiceWithConversionNewBytes(devGroupCmdBytes);
    }

    /**
     * Empty, though onActivityCreated calls it before initData.
     */
    private void initView() {

    }
}

/*
 * Presents nine selection buttons and three transport buttons, keeps the chosen index in an
 * AudioInputEntity and sends each press to the host MajorActivity as a six-byte frame. onCreate
 * captures the activity, onCreateView binds the views, and onActivityCreated highlights the stored
 * selection. setAudioInputEntityEntity can swap the entity and redraw later. A selection press
 * marks exactly one button, sets the viewBtnBgHide overlay and sends a frame whose fifth byte is
 * the index; the transport buttons send fixed frames that differ only in that byte.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.R2;
import cn.jaltevio.mk1517.mvp.model.entity.AudioInputEntity;
import cn.jaltevio.mk1517.mvp.ui.activity.MajorActivity;

public class AudioInputFragment extends Fragment {
    /**
     * Nine selection buttons; for any index from 0 to 8, exactly one of them is marked selected by
     * initFunSelectView or onClickListener.
     */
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
     * Overlay shown for indices 3, 4 and 8 and hidden for every other index.
     */
    @BindView(R2.id.view_btn_bg_hide)
    View viewBtnBgHide;
    /**
     * Transport buttons; each press sends a fixed frame through ckUp, ckPlayOrStop or ckNext.
     */
    @BindView(R2.id.iv_up_big)
    ImageView ivUpBig;
    @BindView(R2.id.iv_stop_big)
    ImageView ivStopBig;
    @BindView(R2.id.iv_next_big)
    ImageView ivNextBig;
    /**
     * Index of the highlighted button. clickModel mirrors it into audioInputEntity, and it stays 0
     * until an entity supplies a value.
     */
    private int funSelect = 0;

    /**
     * Set in onCreate, so it is null before then; the cast throws a ClassCastException if the host
     * is not a MajorActivity.
     */
    private MajorActivity activity;
    /**
     * Stores the selection; initData fills it from the activity's global entity when none was
     * passed in.
     */
    private AudioInputEntity audioInputEntity;

    /**
     * Reads the selection from the new entity and redraws the buttons at once, so the view must
     * already be bound: initFunSelectView touches tvBtn01 to tvBtn09, which are null before
     * onCreateView. A null entity throws at getFunSelect.
     */
    public void setAudioInputEntityEntity(AudioInputEntity entity) {
        audioInputEntity = entity;
        funSelect = entity.getFunSelect();
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        View view = inflater.inflate(R.layout.mk1517_fragment_audio_input, container, false);
        // Binding happens here, before onActivityCreated, because initData reads the bound
        // buttons.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreate and onCreateView, so activity and the views are both ready when
        // initData uses them.
        initView();
        initData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured once here; every frame is sent through this reference.
        activity = (MajorActivity) getActivity();
    }

    /**
     * Calling it more than once does no harm: the fallback runs only while audioInputEntity is
     * null, and the redraw sets the same states again.
     */
    private void initData() {
        // Falls back to the activity's shared entity only when none was passed in, and then
        // highlights the selection stored there.
        if (audioInputEntity == null) {
            audioInputEntity = activity.getGlobalEntity().getAudioInputEntity();
            funSelect = audioInputEntity.getFunSelect();
        }
        initFunSelectView(funSelect);
    }

    /**
     * Redraws the selection without sending anything. For 0 to 8, exactly one button is marked,
     * and indices 3, 4 and 8 also show viewBtnBgHide. Any other value leaves all buttons and the
     * overlay as they were. The states match those set by the click handler, so a redraw looks the
     * same as the press that stored the index.
     */
    private void initFunSelectView(int selectType) {
        switch (selectType) {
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

    @OnClick({R2.id.tv_btn_01, R2.id.tv_btn_02, R2.id.tv_btn_03, R2.id.tv_btn_04, R2.id.tv_btn_05, R2.id.tv_btn_06
            , R2.id.tv_btn_07, R2.id.tv_btn_08, R2.id.tv_btn_09, R2.id.iv_up_big, R2.id.iv_stop_big, R2.id.iv_next_big
            , R2.id.view_btn_bg_hide})
    public void onClickListener(View v) {
        // Each selection branch repeats the redraw that initFunSelectView would make and then
        // calls clickModel, so the highlight and the stored index change together.
        int id = v.getId();
        // tv_btn_NN sends index NN minus 1. Buttons 04, 05 and 09 show viewBtnBgHide, and the
        // others hide it.
        if (id == R.id.tv_btn_01) {
            tvBtn01.setSelected(true);
            tvBtn02.setSelected(false);
            tvBtn03.setSelected(false);
            tvBtn04.setSelected(false);
            tvBtn05.setSelected(false);
            tvBtn06.setSelected(false);
            tvBtn07.setSelected(false);
            tvBtn08.setSelected(false);
            tvBtn09.setSelected(false);
            clickModel(0);
            viewBtnBgHide.setVisibility(View.GONE);
        } else if (id == R.id.tv_btn_02) {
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
        } else if (id == R.id.tv_btn_03) {
            tvBtn01.setSelected(false);
            tvBtn02.setSelected(false);
            tvBtn03.setSelected(true);
            tvBtn04.setSelected(false);
            tvBtn05.setSelected(false);
            tvBtn06.setSelected(false);
            tvBtn07.setSelected(false);
            tvBtn08.setSelected(false);
            tvBtn09.setSelected(false);
            clickModel(2);
            viewBtnBgHide.setVisibility(View.GONE);
        } else if (id == R.id.tv_btn_04) {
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
        } else if (id == R.id.tv_btn_05) {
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
        } else if (id == R.id.tv_btn_06) {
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
        } else if (id == R.id.tv_btn_07) {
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
        } else if (id == R.id.tv_btn_08) {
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
        } else if (id == R.id.tv_btn_09) {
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
        } else if (id == R.id.iv_up_big) {
            ckUp();
        } else if (id == R.id.iv_stop_big) {
            ckPlayOrStop();
        } else if (id == R.id.iv_next_big) {
            ckNext();
        } else if (id == R.id.view_btn_bg_hide) {

        }
    }



    /**
     * Stores the index in the entity and in funSelect, then sends it. It needs audioInputEntity to
     * be non-null, which initData ensures once onActivityCreated has run. Example: tv_btn_03 gives
     * type 2 and the frame {0x09, 0xE9, 0x2A, 0x88, 0x02, 0x00}.
     */
    private void clickModel(int type) {
        audioInputEntity.setFunSelect(type);
        funSelect = type;
        // Values 0 to 8 pass through unchanged. Any other value is sent as 8, while the entity and
        // funSelect keep the original value.
        switch (type) {
            case 0:
                type = 0;
                break;
            case 1:
                type = 1;
                break;
            case 2:
                type = 2;
                break;
            case 3:
                type = 3;
                break;
            case 4:
                type = 4;
                break;
            case 5:
                type = 5;
                break;
            case 6:
                type = 6;
                break;
            case 7:
                type = 7;
                break;
            case 8:
                type = 8;
                break;
            default:
                type = 8;
                break;
        }
        // Four-byte body in which only the third byte varies; the cast keeps the low eight bits of
        // type.
        byte[] bytes = new byte[]{0x2A, (byte) 0x88, (byte) type, 0x00};
        // The frame is the two header bytes 0x09 and 0xE9 followed by the body, so its length is
        // always 6.
        byte[] bytes2 = new byte[6];
        bytes2[0] = 0x09;
        bytes2[1] = (byte) 0xE9;
        // Copies body bytes 0 to 3 into frame positions 2 to 5, right after the header.
        System.arraycopy(bytes, 0, bytes2, 2, 4);
        // A frame goes out on every call, even when the index equals the one already selected.
        activity.sendAudioToServiceWithConversionNewBytes(bytes2);
    }

    /**
     * Same layout as clickModel but with second byte 0xEA and a body byte of 0, giving {0x09,
     * 0xEA, 0x2A, 0x88, 0x00, 0x00}.
     */
    private void ckUp() {
        byte[] bytes = new byte[]{0x2A, (byte) 0x88, 0x00, 0x00};
        byte[] bytes2 = new byte[6];
        bytes2[0] = 0x09;
        bytes2[1] = (byte) 0xEA;
        System.arraycopy(bytes, 0, bytes2, 2, 4);
        activity.sendAudioToServiceWithConversionNewBytes(bytes2);
    }

    /**
     * Differs from ckUp only in the fifth frame byte, which is 1. Every press sends the same
     * frame, and the fragment keeps no play or stop state.
     */
    private void ckPlayOrStop() {
        byte[] bytes = new byte[]{0x2A, (byte) 0x88, 0x01, 0x00};
        byte[] bytes2 = new byte[6];
        bytes2[0] = 0x09;
        bytes2[1] = (byte) 0xEA;
        System.arraycopy(bytes, 0, bytes2, 2, 4);
        activity.sendAudioToServiceWithConversionNewBytes(bytes2);
    }

    /**
     * Differs from ckUp only in the fifth frame byte, which is 2.
     */
    private void ckNext() {
        byte[] bytes = new byte[]{0x2A, (byte) 0x88, 0x02, 0x00};
        byte[] bytes2 = new byte[6];
        bytes2[0] = 0x09;
        bytes2[1] = (byte) 0xEA;
        System.arraycopy(bytes, 0, bytes2, 2, 4);
        activity.sendAudioToServiceWithConversionNewBytes(bytes2);
    }

    /**
     * Has no body; initData does all the view setup after it.
     */
    private void initView() {

    }
}

/*
 * Shows seven audio function settings as groups of mutually exclusive selectable TextViews, paints
 * stored values onto them, and on each tap updates the highlighted option, writes the new value
 * into a settings object and sends a six-byte command through the hosting activity. Settings
 * arrive either through setFunctionSelectEntity or, when none was set, from the activity's global
 * entity in onActivityCreated. initData only paints selection state and does nothing until
 * ButterKnife has bound the views. Every click method sends through the activity cast in onCreate,
 * and each one copies a four-byte payload behind a two-byte prefix whose second byte tells the
 * settings apart.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.R2;
import cn.jaltevio.fourinone.mvp.model.entity.FunctionSelectEntity;
import cn.jaltevio.fourinone.mvp.ui.activity.MajorActivity;

public class FunctionSelectFragment extends Fragment {
    /**
     * Each run of views below forms one setting group; initData and onClickListener both keep
     * exactly one view per group in the selected state.
     */
    @BindView(R2.id.tv_left_right_ear_off)
    TextView tvLeftRightEarOff;
    @BindView(R2.id.tv_left_right_ear_on)
    TextView tvLeftRightEarOn;
    @BindView(R2.id.tv_erasure_off)
    TextView tvErasureOff;
    @BindView(R2.id.tv_erasure_on)
    TextView tvErasureOn;
    @BindView(R2.id.tv_left_ear_on)
    TextView tvLeftEarOn;
    @BindView(R2.id.tv_left_ear_off)
    TextView tvLeftEarOff;
    @BindView(R2.id.tv_right_ear_off)
    TextView tvRightEarOff;
    @BindView(R2.id.tv_right_ear_on)
    TextView tvRightEarOn;
    @BindView(R2.id.tv_dodge_rating_off)
    TextView tvDodgeRatingOff;
    @BindView(R2.id.tv_dodge_rating_1)
    TextView tvDodgeRating1;
    @BindView(R2.id.tv_dodge_rating_2)
    TextView tvDodgeRating2;
    @BindView(R2.id.tv_dodge_rating_3)
    TextView tvDodgeRating3;
    @BindView(R2.id.tv_record_input_select_l)
    TextView tvRecordInputSelectL;
    @BindView(R2.id.tv_record_input_select_l_r)
    TextView tvRecordInputSelectLAndR;
    @BindView(R2.id.tv_record_input_select_r)
    TextView tvRecordInputSelectR;
    @BindView(R2.id.tv_3d_surround_off)
    TextView tv3DSurroundOff;
    @BindView(R2.id.tv_3d_surround_1)
    TextView tv3DSurround1;
    @BindView(R2.id.tv_3d_surround_2)
    TextView tv3DSurround2;
    /**
     * Assigned in onCreate and used by onActivityCreated and by every click method to send
     * commands, so it must be set before either runs.
     */
    private MajorActivity activity;
    /**
     * Click handlers write their new values into this object, so it is whatever instance was
     * passed to setFunctionSelectEntity or returned by the activity's global entity getter.
     */
    private FunctionSelectEntity functionSelectEntity;
    private int mDodgeRating = 0;
    /**
     * Before onCreateView has bound the views, initData returns at once and only the stored entity
     * matters; onActivityCreated paints it later. A null entity fails at the first getter call.
     */
    public void setFunctionSelectEntity(FunctionSelectEntity entity) {
        initData(entity.getLeftAndRightTrack(), entity.getErasure(), entity.getLeftTrack(), entity.getRightTrack(),
                entity.getDodgeRating(), entity.getTapeInputSelect(), entity.getSurround3D());
        this.functionSelectEntity = entity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fourinone_fragment_function_select, container, false);
        // Binding must happen before initData or any click handler runs; until then every view
        // field is null.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        // An entity supplied through setFunctionSelectEntity takes priority; the activity's global
        // entity is only the fallback.
        if (functionSelectEntity == null) {
            functionSelectEntity = activity.getGlobalEntity().getFunctionSelectEntity();
        }
        initData(functionSelectEntity.getLeftAndRightTrack(), functionSelectEntity.getErasure(),
                functionSelectEntity.getLeftTrack(), functionSelectEntity.getRightTrack(),
                functionSelectEntity.getDodgeRating(), functionSelectEntity.getTapeInputSelect(),
                functionSelectEntity.getSurround3D());

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the fragment is hosted by any other activity type.
        activity = (MajorActivity) getActivity();
    }

    private void initView() {

    }

    /**
     * 初始化数据
     */
    private void initData(int leftAndRight, int erasure, int leftTrack, int rightTrack, int dodgeRating,
                          int recordType, int threeDS) {
        // ButterKnife binds all views of this layout together, so one null view stands for all of
        // them being unbound.
        if (tvLeftRightEarOff == null) return;
        // 双耳
        if (leftAndRight == 0) {
            tvLeftRightEarOff.setSelected(true);
            tvLeftRightEarOn.setSelected(false);
        } else {
            tvLeftRightEarOff.setSelected(false);
            tvLeftRightEarOn.setSelected(true);
        }
        // 抹音
        if (erasure == 0) {
            tvErasureOff.setSelected(true);
            tvErasureOn.setSelected(false);
        } else {
            tvErasureOff.setSelected(false);
            tvErasureOn.setSelected(true);
        }
        // 左耳
        if (leftTrack == 0) {
            tvLeftEarOff.setSelected(true);
            tvLeftEarOn.setSelected(false);
        } else {
            tvLeftEarOff.setSelected(false);
            tvLeftEarOn.setSelected(true);
        }
        // 右耳
        if (rightTrack == 0) {
            tvRightEarOff.setSelected(true);
            tvRightEarOn.setSelected(false);
        } else {
            tvRightEarOff.setSelected(false);
            tvRightEarOn.setSelected(true);
        }
        // 躲闪
        if (dodgeRating == 0) {
            tvDodgeRatingOff.setSelected(true);
            tvDodgeRating1.setSelected(false);
            tvDodgeRating2.setSelected(false);
            tvDodgeRating3.setSelected(false);
        } else if (dodgeRating == 1) {
            tvDodgeRatingOff.setSelected(false);
            tvDodgeRating1.setSelected(true);
            tvDodgeRating2.setSelected(false);
            tvDodgeRating3.setSelected(false);
        } else if (dodgeRating == 2) {
            tvDodgeRatingOff.setSelected(false);
            tvDodgeRating1.setSelected(false);
            tvDodgeRating2.setSelected(true);
            tvDodgeRating3.setSelected(false);
        }else{
            tvDodgeRatingOff.setSelected(false);
            tvDodgeRating1.setSelected(false);
            tvDodgeRating2.setSelected(false);
            tvDodgeRating3.setSelected(true);
        }
        //录音输入模式
        if (recordType == 0) {
            tvRecordInputSelectL.setSelected(true);
            tvRecordInputSelectR.setSelected(false);
            tvRecordInputSelectLAndR.setSelected(false);
        } else if (recordType == 1) {
            tvRecordInputSelectL.setSelected(false);
            tvRecordInputSelectR.setSelected(true);
            tvRecordInputSelectLAndR.setSelected(false);
        } else {
            tvRecordInputSelectL.setSelected(false);
            tvRecordInputSelectR.setSelected(false);
            tvRecordInputSelectLAndR.setSelected(true);
        }
        //3D环绕
        if (threeDS == 0) {
            tv3DSurroundOff.setSelected(true);
            tv3DSurround1.setSelected(false);
            tv3DSurround2.setSelected(false);
        } else if (threeDS == 1) {
            tv3DSurroundOff.setSelected(false);
            tv3DSurround1.setSelected(true);
            tv3DSurround2.setSelected(false);
        } else {
            tv3DSurroundOff.setSelected(false);
            tv3DSurround1.setSelected(false);
            tv3DSurround2.setSelected(true);
        }
    }


    @OnClick({R2.id.tv_left_right_ear_off, R2.id.tv_left_right_ear_on,
            R2.id.tv_erasure_off, R2.id.tv_erasure_on, R2.id.tv_left_ear_off,
            R2.id.tv_left_ear_on, R2.id.tv_right_ear_off, R2.id.tv_right_ear_on
            , R2.id.tv_dodge_rating_off, R2.id.tv_dodge_rating_1, R2.id.tv_dodge_rating_2,R2.id.tv_dodge_rating_3
            , R2.id.tv_record_input_select_l, R2.id.tv_record_input_select_r, R2.id.tv_record_input_select_l_r
            , R2.id.tv_3d_surround_off, R2.id.tv_3d_surround_1, R2.id.tv_3d_surround_2})
    public void onClickListener(View view) {
        // The annotation lists R2 ids, which are the constants ButterKnife needs in library
        // modules, while the runtime comparison uses R ids.
        int viewId = view.getId();
        // Each branch sets the selection of its group directly, then calls the matching click
        // method to store the value and send the command; initData is not involved.
        if (viewId == R.id.tv_left_right_ear_off) {
            tvLeftRightEarOff.setSelected(true);
            tvLeftRightEarOn.setSelected(false);
            clickLeftRightEar(false);
        } else if (viewId == R.id.tv_left_right_ear_on) {
            tvLeftRightEarOff.setSelected(false);
            tvLeftRightEarOn.setSelected(true);
            clickLeftRightEar(true);
        } else if (viewId == R.id.tv_erasure_off) {
            tvErasureOff.setSelected(true);
            tvErasureOn.setSelected(false);
            clickErasure(false);
        } else if (viewId == R.id.tv_erasure_on) {
            tvErasureOff.setSelected(false);
            tvErasureOn.setSelected(true);
            clickErasure(true);
        } else if (viewId == R.id.tv_left_ear_off) {
            tvLeftEarOn.setSelected(false);
            tvLeftEarOff.setSelected(true);
            clickLeftEar(false);
        } else if (viewId == R.id.tv_left_ear_on) {
            tvLeftEarOn.setSelected(true);
            tvLeftEarOff.setSelected(false);
            clickLeftEar(true);
        } else if (viewId == R.id.tv_right_ear_off) {
            tvRightEarOff.setSelected(true);
            tvRightEarOn.setSelected(false);
            clickRightEar(false);
        } else if (viewId == R.id.tv_right_ear_on) {
            tvRightEarOff.setSelected(false);
            tvRightEarOn.setSelected(true);
            clickRightEar(true);
        } else if (viewId == R.id.tv_dodge_rating_off) {
            tvDodgeRatingOff.setSelected(true);
            tvDodgeRating1.setSelected(false);
            tvDodgeRating2.setSelected(false);
            tvDodgeRating3.setSelected(false);
            clickDodgeRating(0);
        } else if (viewId == R.id.tv_dodge_rating_1) {
            tvDodgeRatingOff.setSelected(false);
            tvDodgeRating1.setSelected(true);
            tvDodgeRating2.setSelected(false);
            tvDodgeRating3.setSelected(false);
            clickDodgeRating(1);
        } else if (viewId == R.id.tv_dodge_rating_2) {
            tvDodgeRatingOff.setSelected(false);
            tvDodgeRating1.setSelected(false);
            tvDodgeRating2.setSelected(true);
            tvDodgeRating3.setSelected(false);
            clickDodgeRating(2);
        }else if (viewId == R.id.tv_dodge_rating_3) {
            tvDodgeRatingOff.setSelected(false);
            tvDodgeRating1.setSelected(false);
            tvDodgeRating2.setSelected(false);
            tvDodgeRating3.setSelected(true);
            clickDodgeRating(3);
        } else if (viewId == R.id.tv_record_input_select_l) {
            tvRecordInputSelectL.setSelected(true);
            tvRecordInputSelectR.setSelected(false);
            tvRecordInputSelectLAndR.setSelected(false);
            clickRecord("L");
        } else if (viewId == R.id.tv_record_input_select_r) {
            tvRecordInputSelectL.setSelected(false);
            tvRecordInputSelectR.setSelected(true);
            tvRecordInputSelectLAndR.setSelected(false);
            clickRecord("R");
        } else if (viewId == R.id.tv_record_input_select_l_r) {
            tvRecordInputSelectL.setSelected(false);
            tvRecordInputSelectR.setSelected(false);
            tvRecordInputSelectLAndR.setSelected(true);
            clickRecord("L+R");
        } else if (viewId == R.id.tv_3d_surround_off) {
            tv3DSurroundOff.setSelected(true);
            tv3DSurround1.setSelected(false);
            tv3DSurround2.setSelected(false);
            click3DSurround(0);
        } else if (viewId == R.id.tv_3d_surround_1) {
            tv3DSurroundOff.setSelected(false);
            tv3DSurround1.setSelected(true);
            tv3DSurround2.setSelected(false);
            click3DSurround(1);
        } else if (viewId == R.id.tv_3d_surround_2) {
            tv3DSurroundOff.setSelected(false);
            tv3DSurround1.setSelected(false);
            tv3DSurround2.setSelected(true);
            click3DSurround(2);
        }
    }

    /**
     * 点击 双耳立体声
     *
     * @param isOn
     */
    private void clickLeftRightEar(boolean isOn) {
        // The entity is updated before the command is sent, so the stored value changes even if
        // sending fails.
        functionSelectEntity.setLeftAndRightTrack(isOn ? 1 : 0);
        // 开关
        //0，关闭
        //1，开启
        byte[] resultByte = new byte[4];
        resultByte[0] = 0X2A;
        resultByte[1] = (byte) 0X88;
        resultByte[2] = (byte) (isOn ? 1 : 0);
        resultByte[3] = (byte) 0X00;

        // The two-byte prefix comes first; its second byte (0xE1 here) is the only byte that tells
        // this setting's frame apart from the erasure, ear, recording and 3D frames.
        byte[] resultByteNew = new byte[6];
        resultByteNew[0] = (byte) 0X09;
        resultByteNew[1] = (byte) 0XE1;
        // Copies the four payload bytes into offsets 2 to 5 of the six-byte frame.
        System.arraycopy(resultByte, 0, resultByteNew, 2, resultByte.length);
        activity.sendAudioToServiceWithConversionNewBytes(resultByteNew);
    }

    /**
     * 点击 抹音
     *
     * @param isOn
     */
    private void clickErasure(boolean isOn) {
        functionSelectEntity.setErasure(isOn ? 1 : 0);
        // 开关
        //0，关闭
        //1，开启
        byte[] resultByte = new byte[4];
        resultByte[0] = 0X2A;
        resultByte[1] = (byte) 0X88;
        resultByte[2] = (byte) (isOn ? 1 : 0);
        resultByte[3] = (byte) 0X00;

        byte[] resultByteNew = new byte[6];
        resultByteNew[0] = (byte) 0X09;
        // Same frame layout as clickLeftRightEar; only the prefix byte 0xE2 differs.
        resultByteNew[1] = (byte) 0XE2;
        System.arraycopy(resultByte, 0, resultByteNew, 2, resultByte.length);
        activity.sendAudioToServiceWithConversionNewBytes(resultByteNew);
    }

    /**
     * 点击 左耳
     *
     * @param isOn
     */
    private void clickLeftEar(boolean isOn) {
        functionSelectEntity.setLeftTrack(isOn ? 1 : 0);
        // 开关
        //0，关闭
        //1，开启
        byte[] resultByte = new byte[4];
        resultByte[0] = 0X2A;
        resultByte[1] = (byte) 0X88;
        resultByte[2] = (byte) (isOn ? 1 : 0);
        resultByte[3] = (byte) 0X00;

        byte[] resultByteNew = new byte[6];
        resultByteNew[0] = (byte) 0X09;
        // Prefix byte 0xE3 marks the left-ear frame; payload byte 2 is 1 for on and 0 for off.
        resultByteNew[1] = (byte) 0XE3;
        System.arraycopy(resultByte, 0, resultByteNew, 2, resultByte.length);
        activity.sendAudioToServiceWithConversionNewBytes(resultByteNew);
    }

    /**
     * 点击 右耳
     *
     * @param isOn
     */
    private void clickRightEar(boolean isOn) {
        functionSelectEntity.setRightTrack(isOn ? 1 : 0);
        // 开关
        //0，关闭
        //1，开启
        byte[] resultByte = new byte[4];
        resultByte[0] = 0X2A;
        resultByte[1] = (byte) 0X88;
        resultByte[2] = (byte) (isOn ? 1 : 0);
        resultByte[3] = (byte) 0X00;

        byte[] resultByteNew = new byte[6];
        resultByteNew[0] = (byte) 0X09;
        // Prefix byte 0xE4 marks the right-ear frame; everything else matches clickLeftEar.
        resultByteNew[1] = (byte) 0XE4;
        System.arraycopy(resultByte, 0, resultByteNew, 2, resultByte.length);
        activity.sendAudioToServiceWithConversionNewBytes(resultByteNew);
    }

    /**
     * 点击 躲闪
     */
    private void clickDodgeRating(int value) {
        //0，关闭
        //1，中
        //2,弱
        //3，强
        byte[] resultByte = new byte[4];
        resultByte[0] = 0X2A;
        resultByte[1] = (byte) 0X88;
        // Levels 1 to 3 go into the payload unchanged and any other value sends 0, while the
        // unmapped value is still stored below; onClickListener only ever passes 0 to 3.
        if (value== 1){
            resultByte[2] = 0X01;
        }else if(value== 2){
            resultByte[2] = 0X02;
        }else if(value== 3){
            resultByte[2] = 0X03;
        }else{
            resultByte[2] = 0X00;
        }
        resultByte[3] = (byte) 0X00;

        byte[] resultByteNew = new byte[6];
        resultByteNew[0] = (byte) 0X09;
        // 0xE0 marks the dodge frame; unlike the other settings, the entity here is updated only
        // after the command is sent.
        resultByteNew[1] = (byte) 0XE0;
        System.arraycopy(resultByte, 0, resultByteNew, 2, resultByte.length);
        activity.sendAudioToServiceWithConversionNewBytes(resultByteNew);
        // The hall dodge rating is only updated while the activity's getEffectAdjustBottomTag
        // returns true, whereas the plain dodge rating below is always stored.
        if (activity.getEffectAdjustBottomTag()) {
            functionSelectEntity.setHallDodgeRating(value);
        }
        functionSelectEntity.setDodgeRating(value);
    }

    /**
     * 点击 录音 L R选择
     */
    private void clickRecord(String tag) {
        int value;
        // TextUtils.equals accepts nulls, so any tag other than "L" or "R", including null, maps
        // to 2, which is L+R.
        if (TextUtils.equals(tag, "L")) {
            value = 0;
        } else if (TextUtils.equals(tag, "R")) {
            value = 1;
        } else {
            value = 2;
        }
        functionSelectEntity.setTapeInputSelect(value);
        // 0，L
        // 1,R
        // 2，L+R
        byte[] resultByte = new byte[4];
        resultByte[0] = 0X2A;
        resultByte[1] = (byte) 0X88;
        // The value is 0, 1 or 2, so the byte cast loses nothing.
        resultByte[2] = (byte) value;
        resultByte[3] = (byte) 0X00;

        byte[] resultByteNew = new byte[6];
        resultByteNew[0] = (byte) 0X09;
        // Prefix byte 0xE5 marks the recording input frame; payload byte 2 carries the same 0/1/2
        // value stored in the entity.
        resultByteNew[1] = (byte) 0XE5;
        System.arraycopy(resultByte, 0, resultByteNew, 2, resultByte.length);
        activity.sendAudioToServiceWithConversionNewBytes(resultByteNew);
    }

    /**
     * 点击 3D环绕
     */
    private void click3DSurround(int position) {
        // Positions other than 1 and 2 fall back to 0, so an unexpected argument stores and sends
        // the off state.
        int value = 0;
        if (position == 1) {
            value = 1;
        } else if (position == 2) {
            value = 2;
        }
        functionSelectEntity.setSurround3D(value);
        byte[] resultByte = new byte[4];
        resultByte[0] = 0X2A;
        resultByte[1] = (byte) 0X88;
        resultByte[2] = (byte) value;
        resultByte[3] = (byte) 0X00;

        byte[] resultByteNew = new byte[6];
        resultByteNew[0] = (byte) 0X09;
        // Prefix byte 0xE6 marks the 3D surround frame; as an example, position 2 yields {0x09,
        // 0xE6, 0x2A, 0x88, 0x02, 0x00}.
        resultByteNew[1] = (byte) 0XE6;
        System.arraycopy(resultByte, 0, resultByteNew, 2, resultByte.length);
        activity.sendAudioToServiceWithConversionNewBytes(resultByteNew);
    }
}

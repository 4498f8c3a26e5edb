/*
 * Shows a panel of audio-function options as groups of TextViews, where each group marks its
 * current choice through the view's selected state. The values come from a FunctionSelectEntity:
 * either one pushed in through setFunctionSelectEntity or, if none was set, the one the host
 * activity's global entity returns in onActivityCreated. initData paints those values onto the
 * views. A click repaints its group, writes the new value into the same entity object and sends a
 * six-byte command through the host MajorActivity, which onCreate captures and every later step
 * depends on.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment;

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

import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.R2;
import cn.jaltevio.mk1517.mvp.model.entity.FunctionSelectEntity;
import cn.jaltevio.mk1517.mvp.ui.activity.MajorActivity;

/**
 * 功能选择
 */
public class FunctionSelectFragment extends Fragment {
    /**
     * The bound views are null until ButterKnife.bind runs in onCreateView; initData checks the
     * first one to tell whether the view exists yet. The groups are two-way off/on pairs (both
     * ears, erasure, left ear, right ear), a four-way dodge rating, a three-way record input and a
     * three-way 3D surround.
     */
    @BindView(R2.id.tv_left_right_ear_off)
    TextView tvLeftRightEarOff;
    @BindView(R2.id.tv_left_right_ear_on)
    TextView tvLeftRightEarOn;
    @BindView(R2.id.tv_erasure_off)
    TextView tvErasureOff;
    @BindView(R2.id.tv_erasure_on)
    TextView tvErasureOn;
    @BindView(R2.id.tv_left_ear_off)
    TextView tvLeftEarOff;
    @BindView(R2.id.tv_left_ear_on)
    TextView tvLeftEarOn;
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
    @BindView(R2.id.tv_record_input_select_r)
    TextView tvRecordInputSelectR;
    @BindView(R2.id.tv_record_input_select_l_r)
    TextView tvRecordInputSelectLAndR;
    @BindView(R2.id.tv_3d_surround_off)
    TextView tv3DSurroundOff;
    @BindView(R2.id.tv_3d_surround_1)
    TextView tv3DSurround1;
    @BindView(R2.id.tv_3d_surround_2)
    TextView tv3DSurround2;

    /**
     * Holds the current option values that click handlers write into; it stays null until
     * setFunctionSelectEntity or onActivityCreated assigns it, so a click before then would throw.
     */
    private FunctionSelectEntity functionSelectEntity;
    private int mDodgeRating = 0;
    /**
     * Assigned in onCreate by casting the host, so hosting this fragment in any other activity
     * type throws ClassCastException there.
     */
    private MajorActivity activity;

    /**
     * Repaints before storing, and the repaint is skipped if the view is not bound yet. The stored
     * reference still wins later, because onActivityCreated only falls back to the activity's
     * entity when this field is null. A null argument throws on the first getter call.
     */
    public void setFunctionSelectEntity(FunctionSelectEntity functionSelectEntity) {
        initData(functionSelectEntity.getLeftAndRightTrack(),functionSelectEntity.getErasure(),functionSelectEntity.getLeftTrack(),
                functionSelectEntity.getRightTrack(),functionSelectEntity.getDodgeRating(),functionSelectEntity.getTapeInputSelect(),functionSelectEntity.getSurround3D());
        this.functionSelectEntity=functionSelectEntity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.mk1517_fragment_function_select, container,false);
        // Binding must happen before returning so the fields and the @OnClick handler are wired by
        // the time onActivityCreated calls initData.
        ButterKnife.bind(this,inflate);
        return inflate;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        // Only the first time with no entity pushed in does the fragment share the object returned
        // by the activity's global entity; later clicks then write into that object.
        if ( functionSelectEntity==null){
             functionSelectEntity = activity.getGlobalEntity().getFunctionSelectEntity();
        }
        initData(functionSelectEntity.getLeftAndRightTrack(),functionSelectEntity.getErasure(),functionSelectEntity.getLeftTrack(),
                functionSelectEntity.getRightTrack(),functionSelectEntity.getDodgeRating(),functionSelectEntity.getTapeInputSelect(),functionSelectEntity.getSurround3D());


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity is non-null here because onCreate runs after the fragment is attached.
        activity = (MajorActivity) getActivity();
    }

    private void initView() {
    }

    /**
     * Maps each stored integer to exactly one selected view per group. For two-way groups, 0
     * selects "off" and any other value, negative included, selects "on". Multi-way groups test
     * the low values explicitly and let the final else catch everything else.
     */
    private void initData(int leftAndRightTrack, int erasure, int leftTrack, int rightTrack, int dodgeRating, int tapeInputSelect, int surround3D) {
        if (tvLeftRightEarOff == null) {
            return;
        }
        if (leftAndRightTrack == 0) {
            tvLeftRightEarOff.setSelected(true);
            tvLeftRightEarOn.setSelected(false);
        } else {
            tvLeftRightEarOff.setSelected(false);
            tvLeftRightEarOn.setSelected(true);
        }
        if (erasure == 0) {
            tvErasureOff.setSelected(true);
            tvErasureOn.setSelected(false);
        } else {
            tvErasureOff.setSelected(false);
            tvErasureOn.setSelected(true);
        }
        if (leftTrack == 0) {
            tvLeftEarOff.setSelected(true);
            tvLeftEarOn.setSelected(false);
        } else {
            tvLeftEarOff.setSelected(false);
            tvLeftEarOn.setSelected(true);
        }
        if (rightTrack == 0) {
            tvRightEarOff.setSelected(true);
            tvRightEarOn.setSelected(false);
        } else {
            tvRightEarOff.setSelected(false);
            tvRightEarOn.setSelected(true);
        }
        // Values outside 0 to 2 fall to the last branch, so a dodge rating of 5 or -1 both
        // highlight level 3.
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
        } else {
            tvDodgeRatingOff.setSelected(false);
            tvDodgeRating1.setSelected(false);
            tvDodgeRating2.setSelected(false);
            tvDodgeRating3.setSelected(true);
        }

        // 0 selects L, 1 selects R, and any other value selects L+R.
        if (tapeInputSelect == 0) {
            tvRecordInputSelectL.setSelected(true);
            tvRecordInputSelectR.setSelected(false);
            tvRecordInputSelectLAndR.setSelected(false);
        } else if (tapeInputSelect == 1) {
            tvRecordInputSelectL.setSelected(false);
            tvRecordInputSelectR.setSelected(true);
            tvRecordInputSelectLAndR.setSelected(false);
        } else {
            tvRecordInputSelectL.setSelected(false);
            tvRecordInputSelectR.setSelected(false);
            tvRecordInputSelectLAndR.setSelected(true);
        }

        // 0 selects off, 1 selects level 1, and anything else selects level 2.
        if (surround3D == 0) {
            tv3DSurroundOff.setSelected(true);
            tv3DSurround1.setSelected(false);
            tv3DSurround2.setSelected(false);
        } else if (surround3D == 1) {
            tv3DSurroundOff.setSelected(false);
            tv3DSurround1.setSelected(true);
            tv3DSurround2.setSelected(false);
        } else {
            tv3DSurroundOff.setSelected(false);
            tv3DSurround1.setSelected(false);
            tv3DSurround2.setSelected(true);
        }
    }

    /**
     * The annotation uses R2 ids because ButterKnife needs compile-time constants, while the
     * comparisons use R ids, whose runtime values match. Each branch repaints its own group at
     * once, then calls the helper that updates the entity and sends the command, so the screen
     * changes even before anything is sent.
     */
    @OnClick({R2.id.tv_left_right_ear_off, R2.id.tv_left_right_ear_on, R2.id.tv_erasure_off, R2.id.tv_erasure_on, R2.id.tv_left_ear_off, R2.id.tv_left_ear_on, R2.id.tv_right_ear_off, R2.id.tv_right_ear_on, R2.id.tv_dodge_rating_off, R2.id.tv_dodge_rating_1, R2.id.tv_dodge_rating_2, R2.id.tv_dodge_rating_3, R2.id.tv_record_input_select_l, R2.id.tv_record_input_select_r, R2.id.tv_record_input_select_l_r, R2.id.tv_3d_surround_off, R2.id.tv_3d_surround_1, R2.id.tv_3d_surround_2
    })
    public void onClickListener(View view){
        int id = view.getId();
        if (id==R.id.tv_left_right_ear_off){
            tvLeftRightEarOff.setSelected(true);
            tvLeftRightEarOn.setSelected(false);
            clickLeftRightEar(false);
        }else if (id==R.id.tv_left_right_ear_on){
            tvLeftRightEarOff.setSelected(false);
            tvLeftRightEarOn.setSelected(true);
            clickLeftRightEar(true);
        }else if (id==R.id.tv_erasure_off){

            tvErasureOff.setSelected(true);
            tvErasureOn.setSelected(false);
            clickErasure(false);
        }else if (id==R.id.tv_erasure_on){
            tvErasureOff.setSelected(false);
            tvErasureOn.setSelected(true);
            clickErasure(true);
        }else if (id==R.id.tv_left_ear_off){
            tvLeftEarOn.setSelected(false);
            tvLeftEarOff.setSelected(true);
            clickLeftEar(false);
        }else if (id==R.id.tv_left_ear_on){
            tvLeftEarOn.setSelected(true);
            tvLeftEarOff.setSelected(false);
            clickLeftEar(true);
        }else if (id==R.id.tv_right_ear_off){
            tvRightEarOff.setSelected(true);
            tvRightEarOn.setSelected(false);
            clickRightEar(false);
        }else if (id==R.id.tv_right_ear_on){
            tvRightEarOff.setSelected(false);
            tvRightEarOn.setSelected(true);
            clickRightEar(true);
        }else if (id==R.id.tv_dodge_rating_off){
            tvDodgeRatingOff.setSelected(true);
            tvDodgeRating1.setSelected(false);
            tvDodgeRating2.setSelected(false);
            tvDodgeRating3.setSelected(false);
            clickDodgeRating(0);
        }else if (id==R.id.tv_dodge_rating_1){
            tvDodgeRatingOff.setSelected(false);
            tvDodgeRating1.setSelected(true);
            tvDodgeRating2.setSelected(false);
            tvDodgeRating3.setSelected(false);
            clickDodgeRating(1);
        }else if (id==R.id.tv_dodge_rating_2){
            tvDodgeRatingOff.setSelected(false);
            tvDodgeRating1.setSelected(false);
            tvDodgeRating2.setSelected(true);
            tvDodgeRating3.setSelected(false);
            clickDodgeRating(2);
        }else if (id==R.id.tv_dodge_rating_3){
            tvDodgeRatingOff.setSelected(false);
            tvDodgeRating1.setSelected(false);
            tvDodgeRating2.setSelected(false);
            tvDodgeRating3.setSelected(true);
            clickDodgeRating(3);
        }else if (id==R.id.tv_record_input_select_l){
            tvRecordInputSelectL.setSelected(true);
            tvRecordInputSelectR.setSelected(false);
            tvRecordInputSelectLAndR.setSelected(false);
            // The record group passes a label rather than an index; clickRecord turns "L", "R" and
            // "L+R" back into 0, 1 and 2.
            clickRecord("L");
        }else if (id==R.id.tv_record_input_select_r){
            tvRecordInputSelectL.setSelected(false);
            tvRecordInputSelectR.setSelected(true);
            tvRecordInputSelectLAndR.setSelected(false);
            clickRecord("R");

        }else if (id==R.id.tv_record_input_select_l_r){
            tvRecordInputSelectL.setSelected(false);
            tvRecordInputSelectR.setSelected(false);
            tvRecordInputSelectLAndR.setSelected(true);
            clickRecord("L+R");
        }else if (id==R.id.tv_3d_surround_off){
            tv3DSurroundOff.setSelected(true);
            tv3DSurround1.setSelected(false);
            tv3DSurround2.setSelected(false);
            click3DSurround(0);
        }else if (id==R.id.tv_3d_surround_1){
            tv3DSurroundOff.setSelected(false);
            tv3DSurround1.setSelected(true);
            tv3DSurround2.setSelected(false);
            click3DSurround(1);
        }else if (id==R.id.tv_3d_surround_2){
            tv3DSurroundOff.setSelected(false);
            tv3DSurround1.setSelected(false);
            tv3DSurround2.setSelected(true);
            click3DSurround(2);
        }
    }

    /**
     *  双耳 out off   on (0,1)
     */
    private void clickLeftRightEar(boolean isSelected){
        // The stored value is 1 for on and 0 for off, the same encoding initData reads back.
        functionSelectEntity.setLeftAndRightTrack(isSelected?1:0);
        // Every command in this fragment uses the same frame: byte 0 is 0x09, byte 1 picks the
        // function, and bytes 2 to 5 are 0x2A, 0x88, the value and 0x00. Turning both ears on
        // therefore sends {0x09, 0xE1, 0x2A, 0x88, 0x01, 0x00}.
        byte[] bytes = {0x2A,(byte)0x88,(byte)(isSelected?1:0),0x00};
        byte[] sendBytes = new byte[6];
        sendBytes[0]=0x09;
        sendBytes[1]=(byte)0xE1;
        // Copies all four payload bytes into positions 2 to 5, filling the six-byte array exactly.
        System.arraycopy(bytes,0,sendBytes,2,4);
        // The finished frame is handed to the activity, which does all sending; the fragment keeps
        // no connection of its own.
        activity.sendAudioToServiceWithConversionNewBytes(sendBytes);
    }
    /**
     * 消音  out off   on (0,1)
     */
    private void clickErasure(boolean isSelected){
        // Same frame as the both-ears command, with function byte 0xE2.
        functionSelectEntity.setErasure(isSelected?1:0);
        byte[] bytes = {0x2A,(byte)0x88,(byte)(isSelected?1:0),0x00};
        byte[] sendBytes = new byte[6];
        sendBytes[0]=0x09;
        sendBytes[1]=(byte)0xE2;
        System.arraycopy(bytes,0,sendBytes,2,4);
        activity.sendAudioToServiceWithConversionNewBytes(sendBytes);
    }

    /**
     * 左耳   out off   on (0,1)
     */
    private void clickLeftEar(boolean isSelected){
        // Same frame with function byte 0xE3; the value is 1 for on, 0 for off.
        functionSelectEntity.setLeftTrack(isSelected?1:0);
        byte[] bytes = {0x2A,(byte)0x88,(byte)(isSelected?1:0),0x00};
        byte[] sendBytes = new byte[6];
        sendBytes[0]=0x09;
        sendBytes[1]=(byte)0xE3;
        System.arraycopy(bytes,0,sendBytes,2,4);
        activity.sendAudioToServiceWithConversionNewBytes(sendBytes);
    }
    /**
     *右耳 out off   on
     */
    private void clickRightEar(boolean isSelected){
        // Same frame with function byte 0xE4.
        functionSelectEntity.setRightTrack(isSelected?1:0);
        byte[] bytes = {0x2A,(byte)0x88,(byte)(isSelected?1:0),0x00};
        byte[] sendBytes = new byte[6];
        sendBytes[0]=0x09;
        sendBytes[1]=(byte)0xE4;
        System.arraycopy(bytes,0,sendBytes,2,4);
        activity.sendAudioToServiceWithConversionNewBytes(sendBytes);
    }
    /**
     * 躲闪率
     * @param dodgeRating 0 关闭, 1..3 档位
     */
    private void clickDodgeRating(int dodgeRating){
        // Arguments other than 1, 2 or 3 are sent as 0. The entity, however, receives the raw
        // argument, which only matters for callers outside the 0 to 3 range used by the click
        // handler.
        byte indexByte;
        if (dodgeRating==1){
            indexByte=1;
        }else if (dodgeRating==2){
            indexByte=2;
        }else if (dodgeRating==3){
            indexByte=3;
        }else {
            indexByte=0;
        }
        byte[] bytes = {0x2A,(byte)0x88,indexByte,0x00};
        byte[] sendBytes = new byte[6];
        sendBytes[0]=0x09;
        // Function byte 0xE0. Unlike the other helpers, this one sends the frame before updating
        // the entity.
        sendBytes[1]=(byte)0xE0;
        System.arraycopy(bytes,0,sendBytes,2,4);
        activity.sendAudioToServiceWithConversionNewBytes(sendBytes);
        // While the activity's flag is true, the same rating is also copied into the hall dodge
        // rating, so both fields stay equal after the click.
        if (activity.getEffectAdjustBottomTag()){
            functionSelectEntity.setHallDodgeRating(dodgeRating);
        }
        functionSelectEntity.setDodgeRating(dodgeRating);
    }


    /**
     * 录音输入选择
     * @param rand "L", "R" 或 "L+R"
     */
    private void clickRecord(String rand){
        // TextUtils.equals tolerates null, so a null or unknown label falls through to index 2,
        // the L+R choice. The index is stored before sending.
        int indexByte;
        if (TextUtils.equals(rand,"L")){
            indexByte=0;
        }else if (TextUtils.equals(rand,"R")){
            indexByte=1;
        }else {
            indexByte=2;
        }
        functionSelectEntity.setTapeInputSelect(indexByte);
        byte[] bytes = {0x2A,(byte)0x88,(byte)indexByte,0x00};
        byte[] sendBytes = new byte[6];
        sendBytes[0]=0x09;
        // Function byte 0xE5; choosing R, for example, sends {0x09, 0xE5, 0x2A, 0x88, 0x01, 0x00}.
        sendBytes[1]=(byte)0xE5;
        System.arraycopy(bytes,0,sendBytes,2,4);
        activity.sendAudioToServiceWithConversionNewBytes(sendBytes);
    }

    /**
     * 3D 环绕
     * @param rand 0 关闭, 1 或 2
     */
    private void click3DSurround(int rand){
        // Arguments other than 1 or 2 become 0. The clamped value is both stored and sent, so the
        // entity and the device always receive the same number.
        int indexByte;
        if (rand==1){
            indexByte=1;
        }else if (rand==2){
            indexByte=2;
        }else {
            indexByte=0;
        }
        functionSelectEntity.setSurround3D(indexByte);
        byte[] bytes = {0x2A,(byte)0x88,(byte)indexByte,0x00};
        byte[] sendBytes = new byte[6];
        sendBytes[0]=0x09;
        // Function byte 0xE6; level 2 sends {0x09, 0xE6, 0x2A, 0x88, 0x02, 0x00}.
        sendBytes[1]=(byte)0xE6;
        System.arraycopy(bytes,0,sendBytes,2,4);
        activity.sendAudioToServiceWithConversionNewBytes(sendBytes);
    }
}

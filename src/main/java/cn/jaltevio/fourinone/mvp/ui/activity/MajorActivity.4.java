package cn.jaltevio.fourinone.mvp.ui.activity;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.app.protocol.ReviewDataAfterCompare;
import cn.jaltevio.fourinone.mvp.contract.UserContract;
import cn.jaltevio.fourinone.mvp.model.entity.EffectAdjustEntity;
import cn.jaltevio.fourinone.mvp.model.entity.EqPoints;
import cn.jaltevio.fourinone.mvp.model.entity.FunctionSelectEntity;
import cn.jaltevio.fourinone.mvp.model.entity.GlobalEntity;
import cn.jaltevio.fourinone.mvp.model.entity.MusicEntity;
import cn.jaltevio.fourinone.mvp.model.entity.VolumeAdjustEntity;
import cn.jaltevio.fourinone.mvp.presenter.MajorPresenter;
import cn.jaltevio.fourinone.mvp.ui.fragment.EffectAdjustFragment;
import cn.jaltevio.fourinone.mvp.ui.fragment.FunctionSelectFragment;
import cn.jaltevio.fourinone.mvp.ui.fragment.MusicFragment2;
import cn.jaltevio.fourinone.mvp.ui.fragment.VoiceTubeVolumeFragment;
import com.jess.arms.base.BaseActivity;
import java.util.List;
import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Activity that keeps the effect and music-EQ selections in mGlobalEntity, pushes them to its
 * fragments and sends them as 6-byte command frames through
 * sendAudioToServiceWithConversionNewBytes.
 */
public class MajorActivity extends BaseActivity<MajorPresenter> implements UserContract.View, SwipeRefreshLayout.OnRefreshListener,ReviewDataAfterCompare, CustomAdapt {

    private VoiceTubeVolumeFragment voiceTubeVolumeFragment;
    private FunctionSelectFragment functionSelectFragment;
    private MusicFragment2 musicFragment;
    private EffectAdjustFragment effectAdjustFragment;


    /**
     * Must be non-null before either click method runs; both read their entities from it without a
     * null check.
     */
    private GlobalEntity mGlobalEntity;


    /**
     * When non-null, the custom music EQ (tag 0) is copied from this list ahead of the entity's
     * stored big data, so it needs at least 5 entries.
     */
    private List<EqPoints> mCustomMusicEqList;


    @BindView(R.id.effectAdjust_fun0)
    TextView effectAdjustFun0;

    @BindView(R.id.effectAdjust_fun1)
    TextView effectAdjustFun1;

    @BindView(R.id.effectAdjust_fun2)
    TextView effectAdjustFun2;

    @BindView(R.id.effectAdjust_fun3)
    TextView effectAdjustFun3;

    @BindView(R.id.effectAdjust_fun4)
    TextView effectAdjustFun4;


    /**
     * Frame layout shared by every send here: {0x09, control, 0x2a, 0x88, value, 0x00}. The (byte)
     * cast keeps only the low 8 bits of value, so 300 goes out as 44.
     */
    private void sendVoiceTubeTotal(int value) {
        byte b1 = (byte) 0x2a;
        byte b2 = (byte) 0x88;
        byte b3 = (byte) value;
        byte b4 = (byte) 0x00;
        byte[] sourceBytes = {b1, b2, b3, b4};
        byte[] targetArray = new byte[6];
        targetArray[0] = 0x09;
        targetArray[1] = (byte) 0xf3;
        //将字节数组 sourceBytes 复制到目标字节数组 targetArray 中
        System.arraycopy(sourceBytes, 0, targetArray, 2, 4);
        // Uses control byte 0xf3, the same one clickSetMusicAndSend uses for the tag-3 master
        // volume.
        sendAudioToServiceWithConversionNewBytes(targetArray);
    }


    /**
     * 底部tag选择的快捷设置
     */
    private void bottomTagSelectSendData(int value,byte controlByte) {
        // Same frame layout as sendVoiceTubeTotal, but the caller picks byte 1. For example, value
        // 3 with control 0x2b gives {0x09, 0x2b, 0x2a, 0x88, 0x03, 0x00}.
        byte b1 = (byte) 0x2a;
        byte b2 = (byte) 0x88;
        byte b3 = (byte) value;
        byte b4 = (byte) 0x00;
        byte[] sourceBytes = {b1, b2, b3, b4};
        byte[] targetArray = new byte[6];
        targetArray[0] = 0x09;
        targetArray[1] = controlByte;
        //将字节数组 sourceBytes 复制到目标字节数组 targetArray 中
        System.arraycopy(sourceBytes, 0, targetArray, 2, 4);
        sendAudioToServiceWithConversionNewBytes(targetArray);
    }


    /**
     * Copies five fields from sourceList into notNullEList by position. The loop is bounded by
     * notNullEList, so a shorter sourceList throws IndexOutOfBoundsException. Extra source entries
     * are ignored.
     */
    private void setEqListData(List<EqPoints> notNullEList, List<EqPoints> sourceList){
        for (int i = 0; i< notNullEList.size();i++){
            notNullEList.get(i).setGain(sourceList.get(i).getGain());
            notNullEList.get(i).setFrequency(sourceList.get(i).getFrequency());
            notNullEList.get(i).setqValue(sourceList.get(i).getqValue());
            notNullEList.get(i).setEqType(sourceList.get(i).getEqType());
            notNullEList.get(i).setLhValue(sourceList.get(i).getLhValue());
        }
    }

    /**
     * 点击设置特效
     * @param isSendData 是否选中后发送指令
     */
    private void clickSetEffectAndSend(int tag, boolean isSendData){
        EffectAdjustEntity effectAdjustEntity = mGlobalEntity.getEffectAdjustEntity();
        FunctionSelectEntity functionSelectEntity = mGlobalEntity.getFunctionSelectEntity();
        // The raw tag is stored here, even when the branches below treat it as 4.
        effectAdjustEntity.setSelectTag(tag);

        int tagIndex;
        int sendReverberation;
        int sendEcho;
        int DodgeRating;
        // Tags 0 to 3 are matched exactly. Any other value, including negatives, takes the last
        // branch, which sends tagIndex 4.
        if (tag == 0){
            effectAdjustFun0.setSelected(true);
            effectAdjustFun1.setSelected(false);
            effectAdjustFun2.setSelected(false);
            effectAdjustFun3.setSelected(false);
            effectAdjustFun4.setSelected(false);

            //特殊处理
            effectAdjustEntity.setReverberation(effectAdjustEntity.getReverberation());
            effectAdjustEntity.setEcho(effectAdjustEntity.getEcho());

            functionSelectEntity.setDodgeRating(functionSelectEntity.getDodgeRating());

            tagIndex = 0;
            sendReverberation = 0;
            sendEcho = 0;
            DodgeRating = 0;
        }else if (tag == 1){
            effectAdjustFun0.setSelected(false);
            effectAdjustFun1.setSelected(true);
            effectAdjustFun2.setSelected(false);
            effectAdjustFun3.setSelected(false);
            effectAdjustFun4.setSelected(false);

            // In the preset branches, the reverberation and echo written to the entity must match
            // sendReverberation and sendEcho. Otherwise the UI and the device disagree.
            effectAdjustEntity.setReverberation(16);
            effectAdjustEntity.setEcho(6);
            // Only tag 1 reads the hall dodge rating. Every other branch sets DodgeRating to 0, so
            // the 0xe0 frame is skipped for them.
            DodgeRating = functionSelectEntity.getHallDodgeRating();//避振
            functionSelectEntity.setHallDodgeRating(DodgeRating);

            tagIndex = 1;
            sendReverberation = 16;
            sendEcho = 6;
        }else if (tag == 2){
            effectAdjustFun0.setSelected(false);
            effectAdjustFun1.setSelected(false);
            effectAdjustFun2.setSelected(true);
            effectAdjustFun3.setSelected(false);
            effectAdjustFun4.setSelected(false);

            effectAdjustEntity.setReverberation(6);
            effectAdjustEntity.setEcho(12);

            functionSelectEntity.setDodgeRating(functionSelectEntity.getDodgeRating());

            tagIndex = 2;
            sendReverberation = 6;
            sendEcho = 12;
            DodgeRating = 0;
        }else if (tag == 3){
            effectAdjustFun0.setSelected(false);
            effectAdjustFun1.setSelected(false);
            effectAdjustFun2.setSelected(false);
            effectAdjustFun3.setSelected(true);
            effectAdjustFun4.setSelected(false);

            effectAdjustEntity.setReverberation(16);
            effectAdjustEntity.setEcho(0);

            functionSelectEntity.setDodgeRating(functionSelectEntity.getDodgeRating());

            tagIndex = 3;
            sendReverberation = 16;
            sendEcho = 0;
            DodgeRating = 0;
        }else {
            effectAdjustFun0.setSelected(false);
            effectAdjustFun1.setSelected(false);
            effectAdjustFun2.setSelected(false);
            effectAdjustFun3.setSelected(false);
            effectAdjustFun4.setSelected(true);

            effectAdjustEntity.setReverberation(23);
            effectAdjustEntity.setEcho(28);

            functionSelectEntity.setDodgeRating(functionSelectEntity.getDodgeRating());
            tagIndex = 4;
            sendReverberation = 23;
            sendEcho = 28;
            DodgeRating = 0;
        }
        // The fragments are refreshed whether or not isSendData is set, so this method can also
        // restore the UI without talking to the device.
        effectAdjustFragment.setEffectAdjustEntity(effectAdjustEntity);
        functionSelectFragment.setFunctionSelectEntity(functionSelectEntity);
        // Send order is fixed: preset index (0xf4), then reverberation (0xe7), then echo (0xe8),
        // then the optional dodge rating (0xe0).
        if(isSendData){
            //首先发送下标
            byte b1 = (byte) 0x2a;
            byte b2 = (byte) 0x88;
            byte b3 = (byte) tagIndex;
            byte b4 = (byte) 0x00;
            byte[] sourceBytes = {b1, b2, b3, b4};
            byte[] targetArray = new byte[6];
            targetArray[0] = 0x09;
            targetArray[1] = (byte) 0xf4;
            //将字节数组 sourceBytes 复制到目标字节数组 targetArray 中
            System.arraycopy(sourceBytes, 0, targetArray, 2, 4);
            sendAudioToServiceWithConversionNewBytes(targetArray);

            //然后判断下，是不是自定义，是的话直接返回，不是的话继续下发两个指令
            if (tag == 0){
                return;
            }

            // For tag 2 this frame is {0x09, 0xe7, 0x2a, 0x88, 0x06, 0x00}.
            byte a1 = (byte) 0x2a;
            byte a2 = (byte) 0x88;
            byte a3 = (byte) sendReverberation;
            byte a4 = (byte) 0x00;
            byte[] s = {a1, a2, a3, a4};
            byte[] t = new byte[6];
            t[0] = 0x09;
            t[1] = (byte) 0xe7;
            System.arraycopy(s, 0, t, 2, 4);
            sendAudioToServiceWithConversionNewBytes(t);

            byte m1 = (byte) 0x2a;
            byte m2 = (byte) 0x88;
            byte m3 = (byte) sendEcho;
            byte m4 = (byte) 0x00;
            byte[] m = {m1, m2, m3, m4};
            byte[] n = new byte[6];
            n[0] = 0x09;
            n[1] = (byte) 0xe8;
            System.arraycopy(m, 0, n, 2, 4);
            sendAudioToServiceWithConversionNewBytes(n);

            // A zero hall dodge rating is never sent, even for tag 1.
            if (DodgeRating == 0){
                return;
            }
            byte c1 = (byte) 0x2a;
            byte c2 = (byte) 0x88;
            byte c3 = (byte) DodgeRating;
            byte c4 = (byte) 0x00;
            byte[] s1 = {c1, c2, c3, c4};
            byte[] t1 = new byte[6];
            t1[0] = 0x09;
            t1[1] = (byte) 0xe0;
            System.arraycopy(s1, 0, t1, 2, 4);
            sendAudioToServiceWithConversionNewBytes(t1);
        }
    }


    /**
     * 点击设置音乐均衡
     */
    private void clickSetMusicAndSend(int tag, boolean isSendData) {
         MusicEntity musicEntity = mGlobalEntity.getMusicEntity();
         VolumeAdjustEntity volumeAdjustEntity = mGlobalEntity.getVolumeAdjustEntity();
         List<EqPoints> eqUiList = musicEntity.getEqUiList();
         // The guard returns before setBottomTag, so a missing or short list leaves the entity
         // untouched. The branches below index entries 0 to 4 directly.
         if(eqUiList == null || eqUiList.size() < EqPoints.MUSIC_POINT_FREQUENCY_DEFAULT_VALUE.length){
             return;
         }

        int tagIndex;
        int cinemaWireMasterVolume;
        // The bottom tag is stored as passed. Tags outside 0 to 4 are sent as tagIndex 5.
        musicEntity.setBottomTag(tag);
        if (tag == 0){
            // Source priority for the custom EQ is mCustomMusicEqList, then non-empty
            // EqUiListBigData, then the flat fallback below. Whichever list is used needs at least
            // 5 entries.
            if (mCustomMusicEqList == null){
                if (musicEntity.getEqUiListBigData() == null || musicEntity.getEqUiListBigData().size() <= 0){
                    // The flat fallback resets only gain and frequency. Q and type keep whatever
                    // the UI list already held.
                    eqUiList.get(0).setGain(0);
                    eqUiList.get(1).setGain(0);
                    eqUiList.get(2).setGain(0);
                    eqUiList.get(3).setGain(0);
                    eqUiList.get(4).setGain(0);
                    eqUiList.get(0).setFrequency(20);
                    eqUiList.get(1).setFrequency(100);
                    eqUiList.get(2).setFrequency(500);
                    eqUiList.get(3).setFrequency(1000);
                    eqUiList.get(4).setFrequency(10000);
                }else {
                    // Unlike setEqListData, these copies leave LhValue on each point unchanged.
                    eqUiList.get(0).setGain(musicEntity.getEqUiListBigData().get(0).getGain());
                    eqUiList.get(1).setGain(musicEntity.getEqUiListBigData().get(1).getGain());
                    eqUiList.get(2).setGain(musicEntity.getEqUiListBigData().get(2).getGain());
                    eqUiList.get(3).setGain(musicEntity.getEqUiListBigData().get(3).getGain());
                    eqUiList.get(4).setGain(musicEntity.getEqUiListBigData().get(4).getGain());
                    eqUiList.get(0).setFrequency(musicEntity.getEqUiListBigData().get(0).getFrequency());
                    eqUiList.get(1).setFrequency(musicEntity.getEqUiListBigData().get(1).getFrequency());
                    eqUiList.get(2).setFrequency(musicEntity.getEqUiListBigData().get(2).getFrequency());
                    eqUiList.get(3).setFrequency(musicEntity.getEqUiListBigData().get(3).getFrequency());
                    eqUiList.get(4).setFrequency(musicEntity.getEqUiListBigData().get(4).getFrequency());
                    eqUiList.get(0).setqValue(musicEntity.getEqUiListBigData().get(0).getqValue());
                    eqUiList.get(1).setqValue(musicEntity.getEqUiListBigData().get(1).getqValue());
                    eqUiList.get(2).setqValue(musicEntity.getEqUiListBigData().get(2).getqValue());
                    eqUiList.get(3).setqValue(musicEntity.getEqUiListBigData().get(3).getqValue());
                    eqUiList.get(4).setqValue(musicEntity.getEqUiListBigData().get(4).getqValue());
                    eqUiList.get(0).setEqType(musicEntity.getEqUiListBigData().get(0).getEqType());
                    eqUiList.get(1).setEqType(musicEntity.getEqUiListBigData().get(1).getEqType());
                    eqUiList.get(2).setEqType(musicEntity.getEqUiListBigData().get(2).getEqType());
                    eqUiList.get(3).setEqType(musicEntity.getEqUiListBigData().get(3).getEqType());
                    eqUiList.get(4).setEqType(musicEntity.getEqUiListBigData().get(4).getEqType());
                }
            }else {
                eqUiList.get(0).setGain(mCustomMusicEqList.get(0).getGain());
                eqUiList.get(1).setGain(mCustomMusicEqList.get(1).getGain());
                eqUiList.get(2).setGain(mCustomMusicEqList.get(2).getGain());
                eqUiList.get(3).setGain(mCustomMusicEqList.get(3).getGain());
                eqUiList.get(4).setGain(mCustomMusicEqList.get(4).getGain());
                eqUiList.get(0).setFrequency(mCustomMusicEqList.get(0).getFrequency());
                eqUiList.get(1).setFrequency(mCustomMusicEqList.get(1).getFrequency());
                eqUiList.get(2).setFrequency(mCustomMusicEqList.get(2).getFrequency());
                eqUiList.get(3).setFrequency(mCustomMusicEqList.get(3).getFrequency());
                eqUiList.get(4).setFrequency(mCustomMusicEqList.get(4).getFrequency());
                eqUiList.get(0).setqValue(mCustomMusicEqList.get(0).getqValue());
                eqUiList.get(1).setqValue(mCustomMusicEqList.get(1).getqValue());
                eqUiList.get(2).setqValue(mCustomMusicEqList.get(2).getqValue());
                eqUiList.get(3).setqValue(mCustomMusicEqList.get(3).getqValue());
                eqUiList.get(4).setqValue(mCustomMusicEqList.get(4).getqValue());
                eqUiList.get(0).setEqType(mCustomMusicEqList.get(0).getEqType());
                eqUiList.get(1).setEqType(mCustomMusicEqList.get(1).getEqType());
                eqUiList.get(2).setEqType(mCustomMusicEqList.get(2).getEqType());
                eqUiList.get(3).setEqType(mCustomMusicEqList.get(3).getEqType());
                eqUiList.get(4).setEqType(mCustomMusicEqList.get(4).getEqType());
            }

            tagIndex = 0;
            cinemaWireMasterVolume = 0;
        }else if (tag == 1){
            // All presets share the same frequencies (165 to 12575) and Q values and differ only
            // in gains. Tag 1 is the preset with all gains at 0.
            eqUiList.get(0).setGain(0);
            eqUiList.get(1).setGain(0);
            eqUiList.get(2).setGain(0);
            eqUiList.get(3).setGain(0);
            eqUiList.get(4).setGain(0);
            eqUiList.get(0).setFrequency(165);
            eqUiList.get(1).setFrequency(850);
            eqUiList.get(2).setFrequency(2979);
            eqUiList.get(3).setFrequency(5271);
            eqUiList.get(4).setFrequency(12575);
            eqUiList.get(0).setqValue(1.0);
            eqUiList.get(1).setqValue(2.1);
            eqUiList.get(2).setqValue(4.3);
            eqUiList.get(3).setqValue(4.5);
            eqUiList.get(4).setqValue(2.0);
            eqUiList.get(0).setEqType(0);
            eqUiList.get(1).setEqType(0);
            eqUiList.get(2).setEqType(0);
            eqUiList.get(3).setEqType(0);
            eqUiList.get(4).setEqType(0);
            tagIndex = 1;
            cinemaWireMasterVolume = 0;
        }else if (tag == 2){
            eqUiList.get(0).setGain(2.6);
            eqUiList.get(1).setGain(2.5);
            eqUiList.get(2).setGain(-3.7);
            eqUiList.get(3).setGain(-3.7);
            eqUiList.get(4).setGain(-2);
            eqUiList.get(0).setFrequency(165);
            eqUiList.get(1).setFrequency(850);
            eqUiList.get(2).setFrequency(2979);
            eqUiList.get(3).setFrequency(5271);
            eqUiList.get(4).setFrequency(12575);
            eqUiList.get(0).setqValue(1.0);
            eqUiList.get(1).setqValue(2.1);
            eqUiList.get(2).setqValue(4.3);
            eqUiList.get(3).setqValue(4.5);
            eqUiList.get(4).setqValue(2.0);
            eqUiList.get(0).setEqType(0);
            eqUiList.get(1).setEqType(0);
            eqUiList.get(2).setEqType(0);
            eqUiList.get(3).setEqType(0);
            eqUiList.get(4).setEqType(0);
            tagIndex = 2;
            cinemaWireMasterVolume = 0;
        }else if (tag == 3){
            eqUiList.get(0).setGain(4.1);
            eqUiList.get(1).setGain(2.5);
            eqUiList.get(2).setGain(-5.4);
            eqUiList.get(3).setGain(-5.3);
            eqUiList.get(4).setGain(-2);
            eqUiList.get(0).setFrequency(165);
            eqUiList.get(1).setFrequency(850);
            eqUiList.get(2).setFrequency(2979);
            eqUiList.get(3).setFrequency(5271);
            eqUiList.get(4).setFrequency(12575);
            eqUiList.get(0).setqValue(1.0);
            eqUiList.get(1).setqValue(2.1);
            eqUiList.get(2).setqValue(4.3);
            eqUiList.get(3).setqValue(4.5);
            eqUiList.get(4).setqValue(2.0);
            eqUiList.get(0).setEqType(0);
            eqUiList.get(1).setEqType(0);
            eqUiList.get(2).setEqType(0);
            eqUiList.get(3).setEqType(0);
            eqUiList.get(4).setEqType(0);
            tagIndex = 3;
            // Only tag 3 carries a master volume. It is read and written back unchanged, then sent
            // after the EQ index.
            cinemaWireMasterVolume = volumeAdjustEntity.getCinemaWireMasterVolume();
            volumeAdjustEntity.setCinemaWireMasterVolume(cinemaWireMasterVolume);
        }else if (tag == 4){
            eqUiList.get(0).setGain(3.5);
            eqUiList.get(1).setGain(2.5);
            eqUiList.get(2).setGain(-3.7);
            eqUiList.get(3).setGain(-3.2);
            eqUiList.get(4).setGain(-1);
            eqUiList.get(0).setFrequency(165);
            eqUiList.get(1).setFrequency(850);
            eqUiList.get(2).setFrequency(2979);
            eqUiList.get(3).setFrequency(5271);
            eqUiList.get(4).setFrequency(12575);
            eqUiList.get(0).setqValue(1.0);
            eqUiList.get(1).setqValue(2.1);
            eqUiList.get(2).setqValue(4.3);
            eqUiList.get(3).setqValue(4.5);
            eqUiList.get(4).setqValue(2.0);
            eqUiList.get(0).setEqType(0);
            eqUiList.get(1).setEqType(0);
            eqUiList.get(2).setEqType(0);
            eqUiList.get(3).setEqType(0);
            eqUiList.get(4).setEqType(0);
            tagIndex = 4;
            cinemaWireMasterVolume = 0;
        }else {
            eqUiList.get(0).setGain(3);
            eqUiList.get(1).setGain(2);
            eqUiList.get(2).setGain(-6.2);
            eqUiList.get(3).setGain(-3.7);
            eqUiList.get(4).setGain(-3);
            eqUiList.get(0).setFrequency(165);
            eqUiList.get(1).setFrequency(850);
            eqUiList.get(2).setFrequency(2979);
            eqUiList.get(3).setFrequency(5271);
            eqUiList.get(4).setFrequency(12575);
            eqUiList.get(0).setqValue(1.0);
            eqUiList.get(1).setqValue(2.1);
            eqUiList.get(2).setqValue(4.3);
            eqUiList.get(3).setqValue(4.5);
            eqUiList.get(4).setqValue(2.0);
            eqUiList.get(0).setEqType(0);
            eqUiList.get(1).setEqType(0);
            eqUiList.get(2).setEqType(0);
            eqUiList.get(3).setEqType(0);
            eqUiList.get(4).setEqType(0);
            tagIndex = 5;
            cinemaWireMasterVolume = 0;
        }

        musicFragment.setMusicEntity(musicEntity);
        // Both fragments are updated before any frame is sent, regardless of isSendData.
        voiceTubeVolumeFragment.setVolumeAdjustEntity(volumeAdjustEntity,false);

        // The EQ index always goes first with control 0x2b. Only tag 3 follows it with a second
        // frame.
        if (isSendData){
            //发送第几种eq
            byte b1 = (byte) 0x2a;
            byte b2 = (byte) 0x88;
            byte b3 = (byte) tagIndex;
            byte b4 = (byte) 0x00;
            byte[] sourceBytes = {b1, b2, b3, b4};
            byte[] targetArray = new byte[6];
            targetArray[0] = 0x09;
            targetArray[1] = (byte) 0x2b;
            //将字节数组 sourceBytes 复制到目标字节数组 targetArray 中
            System.arraycopy(sourceBytes, 0, targetArray, 2, 4);
            sendAudioToServiceWithConversionNewBytes(targetArray);

            if (tag != 3){
                return;
            }
            byte a1 = (byte) 0x2a;
            byte a2 = (byte) 0x88;
            // The volume is truncated to its low byte like every other value here, so anything
            // above 255 wraps.
            byte a3 = (byte) cinemaWireMasterVolume;
            byte a4 = (byte) 0x00;
            byte[] sourceBytes1 = {a1, a2, a3, a4};
            byte[] targetArray1 = new byte[6];
            targetArray1[0] = 0x09;
            targetArray1[1] = (byte) 0xf3;
            //将字节数组 sourceBytes 复制到目标字节数组 targetArray 中
            System.arraycopy(sourceBytes1, 0, targetArray1, 2, 4);
            //发送原声主音量
            sendAudioToServiceWithConversionNewBytes(targetArray1);
        }
    }


}

package cn.jaltevio.mk1517.mvp.ui.activity;

import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import cn.jaltevio.mk1517.app.protocol.ReviewDataAfterCompare;
import cn.jaltevio.mk1517.mvp.contract.UserContract;
import cn.jaltevio.mk1517.mvp.model.entity.AudioInputEntity;
import cn.jaltevio.mk1517.mvp.model.entity.EffectAdjustEntity;
import cn.jaltevio.mk1517.mvp.model.entity.EqPoints;
import cn.jaltevio.mk1517.mvp.model.entity.FunctionSelectEntity;
import cn.jaltevio.mk1517.mvp.model.entity.GlobalEntity;
import cn.jaltevio.mk1517.mvp.model.entity.MajorEntity;
import cn.jaltevio.mk1517.mvp.model.entity.MicrophoneEntity;
import cn.jaltevio.mk1517.mvp.model.entity.MusicEntity;
import cn.jaltevio.mk1517.mvp.model.entity.VolumeAdjustEntity;
import cn.jaltevio.mk1517.mvp.presenter.MajorPresenter;
import cn.jaltevio.mk1517.mvp.ui.fragment.AudioInputFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.EffectAdjustFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.FunctionSelectFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.MicrophoneFragment2;
import cn.jaltevio.mk1517.mvp.ui.fragment.MusicFragment2;
import cn.jaltevio.mk1517.mvp.ui.fragment.VoiceTubeVolumeFragment;
import com.jess.arms.base.BaseActivity;
import java.util.List;
import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Screen that holds one shared GlobalEntity, copies its sub-entities into the child fragments and
 * sends each setting as a 6-byte frame. Every frame has the same layout: 0x09, a command byte,
 * then 0x2A, 0x88, the value cast to a byte, and 0x00.
 */
public class MajorActivity extends BaseActivity<MajorPresenter> implements UserContract.View, SwipeRefreshLayout.OnRefreshListener, ReviewDataAfterCompare, CustomAdapt {

    @BindView(R2.id.major_effectAdjust_fun0)
    TextView effectAdjustFun0 ;
    @BindView(R2.id.major_effectAdjust_fun1)
    TextView effectAdjustFun1 ;
    @BindView(R2.id.major_effectAdjust_fun2)
    TextView effectAdjustFun2 ;
    @BindView(R2.id.major_effectAdjust_fun3)
    TextView effectAdjustFun3 ;
    @BindView(R2.id.major_effectAdjust_fun4)
    TextView effectAdjustFun4 ;

    private EffectAdjustFragment effectAdjustFragment;

    private VoiceTubeVolumeFragment voiceTubeVolumeFragment ;
    private FunctionSelectFragment functionSelectFragment ;
    private MusicFragment2 musicFragment ;
    private MicrophoneFragment2 microphoneFragment ;

    private AudioInputFragment audioInputFragment ;

    private GlobalEntity mGlobalEntity ;



    /**
     * Applies bottom tag 0..2 and, when isSend is true, loads that tag's defaults and sends them.
     * With isSend false, only the entities and fragments are updated. The fragments must already
     * exist, because only mGlobalEntity is checked for null.
     */
    private void clickSetBottomFun6AndSend(int index,boolean isSend){
        if(mGlobalEntity == null){
            return;
        }
        MajorEntity majorEntity ;
        FunctionSelectEntity functionSelectEntity ;
        EffectAdjustEntity effectAdjustEntity ;
        VolumeAdjustEntity volumeAdjustEntity;
        AudioInputEntity audioInputEntity ;
        MusicEntity musicEntity ;
        MicrophoneEntity microphoneEntity ;
        majorEntity = mGlobalEntity.getMajorEntity();
        musicEntity = mGlobalEntity.getMusicEntity();
        microphoneEntity = mGlobalEntity.getMicrophoneEntity();
        effectAdjustEntity = mGlobalEntity.getEffectAdjustEntity();
        functionSelectEntity = mGlobalEntity.getFunctionSelectEntity();
        volumeAdjustEntity = mGlobalEntity.getVolumeAdjustEntity();
        audioInputEntity = mGlobalEntity.getAudioInputEntity();

        // The index is stored before initBottomTag, so the entity already holds the new tag when
        // that runs.
        majorEntity.setBottomTagSelect(index);
        initBottomTag(index);
        int mHASelect = audioInputEntity.getFunSelect();
        // These start at 0. If isSend is true and index is outside 0..2, the frames below send 0
        // for dodge, reverberation and echo, along with the unchanged FunSelect.
        int mDodgeRating = 0 ;
        int mReverberation = 0 ;
        int mEcho = 0 ;
        if(index == 0){
            if(isSend){
                mHASelect = majorEntity.getKtvSelectDefault() ;
                mReverberation = majorEntity.getKtvEffectReverberation() ;
                mEcho = majorEntity.getKtvEffectEcho() ;
                effectAdjustEntity.setReverberation(mReverberation);
                effectAdjustEntity.setEcho(mEcho);
                mDodgeRating = 0 ;
                functionSelectEntity.setDodgeRating(mDodgeRating);

            }
        }else if(index == 1){
            if(isSend){
                mHASelect = majorEntity.getVideoSelectDefault() ;
                mReverberation = majorEntity.getVideoEffectReverberation() ;
                mEcho = majorEntity.getVideoEffectEcho() ;

                effectAdjustEntity.setReverberation(mReverberation);
                effectAdjustEntity.setEcho(mEcho);
                // Only tag 1 zeroes the cinema master volume. It also takes the separate
                // total-volume path at the end.
                volumeAdjustEntity.setCinemaWireMasterVolume(0);
                mDodgeRating = 0 ;
                functionSelectEntity.setDodgeRating(mDodgeRating);
            }
        }else if(index == 2){
            if(isSend){
                mHASelect = majorEntity.getMetSelectDefault() ;
                mReverberation = majorEntity.getMetEffectReverberation() ;
                mEcho = majorEntity.getMetEffectEcho() ;
                effectAdjustEntity.setReverberation(mReverberation);
                effectAdjustEntity.setEcho(mEcho);
                mDodgeRating = 2 ;
                functionSelectEntity.setDodgeRating(mDodgeRating);
            }
        }

        // This is written back even when no branch changed it, so FunSelect keeps its current
        // value.
        audioInputEntity.setFunSelect(mHASelect);

        effectAdjustFragment.setEffectAdjustEntity(effectAdjustEntity);
        functionSelectFragment.setFunctionSelectEntity(functionSelectEntity);

        musicFragment.setMusicEntity(musicEntity);
        microphoneFragment.setEntity(microphoneEntity);
        audioInputFragment.setAudioInputEntityEntity(audioInputEntity);

        // Below this point everything is sent. The volume fragment is refreshed only on the
        // sending path.
        if(!isSend) return;
        voiceTubeVolumeFragment.setVolumeAdjustEntity(volumeAdjustEntity, false) ;

        // The index is cast to a byte, so only its low 8 bits are sent.
        byte[] bottomTagData = {(byte)0x2A,(byte)0x88,(byte)index,(byte)0x00};
        byte[] sendData = new byte[6];
        sendData[0] = (byte) 0x09;
        sendData[1] = (byte) 0xF5;
        System.arraycopy(bottomTagData,0,sendData,2,bottomTagData.length);
        sendAudioToServiceWithConversionNewBytes(sendData);

        bottomTagSelectSendData(mHASelect,(byte)0xE9);

        byte[] dodgeRating = {(byte)0x2A,(byte)0x88,(byte)mDodgeRating,(byte)0x00};
        sendData = new byte[6];
        sendData[0] = (byte) 0x09;
        sendData[1] = (byte) 0xE0;
        System.arraycopy(dodgeRating,0,sendData,2,dodgeRating.length);
        sendAudioToServiceWithConversionNewBytes(sendData);

        byte[] reverberationData = {(byte)0x2A,(byte)0x88,(byte)mReverberation,(byte)0x00};
        sendData = new byte[6];
        sendData[0] = (byte) 0x09;
        sendData[1] = (byte) 0xE7;
        System.arraycopy(reverberationData,0,sendData,2,reverberationData.length);
        sendAudioToServiceWithConversionNewBytes(sendData);

        byte[] echoData = {(byte)0x2A,(byte)0x88,(byte)mEcho,(byte)0x00};
        sendData = new byte[6];
        sendData[0] = (byte) 0x09;
        sendData[1] = (byte) 0xE8;
        System.arraycopy(echoData,0,sendData,2,echoData.length);
        sendAudioToServiceWithConversionNewBytes(sendData);

        // Tag 1 sends 1 and then 0, so the last total value the device gets is 0. The other tags
        // send the stored wire master volume instead.
        if(index == 1){
            sendVoiceTubeTotal(1);
            sendVoiceTubeTotal(0);
        }else{
            sendVoiceTubeTotal(volumeAdjustEntity.getWireMasterVolume());
        }

    }

    /**
     * Sends command 0xF3. A value above 255 wraps: 300 goes out as 44.
     */
    private void sendVoiceTubeTotal(int value){
        byte[] voiceTubeTotalSign = {(byte)0x2A,(byte)0x88,(byte)value,(byte)0x00};
        byte[] sendData = new byte[6];
        sendData[0] = (byte) 0x09;
        sendData[1] = (byte) 0xF3;
        System.arraycopy(voiceTubeTotalSign,0,sendData,2,voiceTubeTotalSign.length);
        sendAudioToServiceWithConversionNewBytes(sendData);
    }

    /**
     * Generic single-value frame. The command byte comes from the caller, for example 0xE9 for the
     * FunSelect value.
     */
    private void bottomTagSelectSendData(int value,byte sign){
        byte[] bottomTagData = {(byte)0x2A,(byte)0x88,(byte)value,(byte)0x00};
        byte[] sendData = new byte[6];
        sendData[0] = (byte) 0x09;
        sendData[1] = (byte) sign;
        System.arraycopy(bottomTagData,0,sendData,2,bottomTagData.length);
        sendAudioToServiceWithConversionNewBytes(sendData);
    }

    /**
     * Copies each EqPoints field into the existing outData objects, in place, so outData keeps its
     * own element instances. The loop runs over outData's size, so inData must be at least that
     * long. Extra entries in inData are ignored.
     */
    private void setEqListData(List<EqPoints> outData,List<EqPoints> inData){
        for (int i = 0;i<outData.size();i++){
            outData.get(i).setGain(inData.get(i).getGain());
            outData.get(i).setFrequency(inData.get(i).getFrequency());
            outData.get(i).setqValue(inData.get(i).getqValue());
            outData.get(i).setEqType(inData.get(i).getEqType());
            outData.get(i).setLhValue(inData.get(i).getLhValue());
        }
    }

    /**
     * Applies effect preset index and, when isSend is true, sends it. Requires mGlobalEntity and
     * both fragments to be non-null.
     */
    private void clickSetEffectAndSend(int index,boolean isSend){
        EffectAdjustEntity effectAdjustEntity ;
        FunctionSelectEntity functionSelectEntity ;

        effectAdjustEntity = mGlobalEntity.getEffectAdjustEntity();
        functionSelectEntity = mGlobalEntity.getFunctionSelectEntity();

        int mDodgeRating = 0 ;
        int mReverberation = 0 ;
        int mEcho = 0 ;
        // any index past 3 is sent as effect 4
        int mEffectType = index ;
        // The raw index is stored even above 4. For example, 7 is stored as 7 but sent as effect
        // 4.
        effectAdjustEntity.setSelectTag(index);

        if(index == 0){
            effectAdjustFun0.setSelected(true);
            effectAdjustFun1.setSelected(false);
            effectAdjustFun2.setSelected(false);
            effectAdjustFun3.setSelected(false);
            effectAdjustFun4.setSelected(false);

            // Preset 0 keeps the stored reverberation, echo and dodge rating. They are written
            // back unchanged.
            mReverberation = effectAdjustEntity.getReverberation();
            mEcho = effectAdjustEntity.getEcho();
            effectAdjustEntity.setReverberation(mReverberation);
            effectAdjustEntity.setEcho(mEcho);
            mDodgeRating = functionSelectEntity.getDodgeRating();
            functionSelectEntity.setDodgeRating(mDodgeRating);
        }else if(index == 1){
            effectAdjustFun0.setSelected(false);
            effectAdjustFun1.setSelected(true);
            effectAdjustFun2.setSelected(false);
            effectAdjustFun3.setSelected(false);
            effectAdjustFun4.setSelected(false);

            mReverberation = 16 ;
            mEcho = 6 ;
            effectAdjustEntity.setReverberation(mReverberation);
            effectAdjustEntity.setEcho(mEcho);
            // Only preset 1 reads the hall dodge rating. Presets 2 to 4 leave mDodgeRating at 0.
            mDodgeRating = functionSelectEntity.getHallDodgeRating() ;
            functionSelectEntity.setHallDodgeRating(mDodgeRating);
        }else if(index == 2){
            effectAdjustFun0.setSelected(false);
            effectAdjustFun1.setSelected(false);
            effectAdjustFun2.setSelected(true);
            effectAdjustFun3.setSelected(false);
            effectAdjustFun4.setSelected(false);

            mReverberation = 6 ;
            mEcho = 12 ;
            effectAdjustEntity.setReverberation(mReverberation);
            effectAdjustEntity.setEcho(mEcho);
            functionSelectEntity.setDodgeRating(functionSelectEntity.getDodgeRating());
        }else if(index == 3){
            effectAdjustFun0.setSelected(false);
            effectAdjustFun1.setSelected(false);
            effectAdjustFun2.setSelected(false);
            effectAdjustFun3.setSelected(true);
            effectAdjustFun4.setSelected(false);

            mReverberation = 16 ;
            mEcho = 0 ;
            effectAdjustEntity.setReverberation(mReverberation);
            effectAdjustEntity.setEcho(mEcho);
            functionSelectEntity.setDodgeRating(functionSelectEntity.getDodgeRating());
        }else{
            effectAdjustFun0.setSelected(false);
            effectAdjustFun1.setSelected(false);
            effectAdjustFun2.setSelected(false);
            effectAdjustFun3.setSelected(false);
            effectAdjustFun4.setSelected(true);

            mReverberation = 23 ;
            mEcho = 28 ;
            mEffectType = 4 ;

            effectAdjustEntity.setReverberation(mReverberation);
            effectAdjustEntity.setEcho(mEcho);
            functionSelectEntity.setDodgeRating(functionSelectEntity.getDodgeRating());
        }

        effectAdjustFragment.setEffectAdjustEntity(effectAdjustEntity);
        functionSelectFragment.setFunctionSelectEntity(functionSelectEntity);

        if(!isSend) return;
        byte[] effectAdjust = {(byte)0x2A,(byte)0x88,(byte)mEffectType,(byte)0x00};
        byte[] sendData = new byte[6];
        sendData[0] = (byte) 0x09;
        sendData[1] = (byte) 0xF4;
        System.arraycopy(effectAdjust,0,sendData,2,effectAdjust.length);
        sendAudioToServiceWithConversionNewBytes(sendData);
        // For preset 0 only the effect type is sent. The stored reverberation and echo are not
        // resent.
        if(index == 0) return;

        byte[] reverberationData = {(byte)0x2A,(byte)0x88,(byte)mReverberation,(byte)0x00};
        sendData = new byte[6];
        sendData[0] = (byte) 0x09;
        sendData[1] = (byte) 0xE7;
        System.arraycopy(reverberationData,0,sendData,2,reverberationData.length);
        sendAudioToServiceWithConversionNewBytes(sendData);

        byte[] echoData = {(byte)0x2A,(byte)0x88,(byte)mEcho,(byte)0x00};
        sendData = new byte[6];
        sendData[0] = (byte) 0x09;
        sendData[1] = (byte) 0xE8;
        System.arraycopy(echoData,0,sendData,2,echoData.length);
        sendAudioToServiceWithConversionNewBytes(sendData);

        // The dodge frame is skipped when the rating is 0. Because presets 2 to 4 leave
        // mDodgeRating at 0, only preset 1 with a nonzero hall dodge rating ever reaches this
        // frame.
        if(mDodgeRating == 0) return;
        byte[] dodgeRatingData = {(byte)0x2A,(byte)0x88,(byte)mDodgeRating,(byte)0x00};
        sendData = new byte[6];
        sendData[0] = (byte) 0x09;
        sendData[1] = (byte) 0xE0;
        System.arraycopy(dodgeRatingData,0,sendData,2,dodgeRatingData.length);
        sendAudioToServiceWithConversionNewBytes(sendData);


    }


}

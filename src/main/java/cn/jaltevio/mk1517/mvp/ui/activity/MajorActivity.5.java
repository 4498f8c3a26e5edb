package cn.jaltevio.mk1517.mvp.ui.activity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import cn.jaltevio.mk1517.app.protocol.ReviewDataAfterCompare;
import cn.jaltevio.mk1517.mvp.contract.UserContract;
import cn.jaltevio.mk1517.mvp.model.entity.EqPoints;
import cn.jaltevio.mk1517.mvp.model.entity.GlobalEntity;
import cn.jaltevio.mk1517.mvp.model.entity.MusicEntity;
import cn.jaltevio.mk1517.mvp.model.entity.VolumeAdjustEntity;
import cn.jaltevio.mk1517.mvp.presenter.MajorPresenter;
import cn.jaltevio.mk1517.mvp.ui.fragment.MusicFragment2;
import cn.jaltevio.mk1517.mvp.ui.fragment.VoiceTubeVolumeFragment;
import com.jess.arms.base.BaseActivity;
import java.util.List;
import me.jessyan.autosize.internal.CustomAdapt;

public class MajorActivity extends BaseActivity<MajorPresenter> implements UserContract.View,
        SwipeRefreshLayout.OnRefreshListener, ReviewDataAfterCompare, CustomAdapt {

    /**
     * This supplies the music and volume entities that clickSetMusicAndSend edits in place.
     */
    private GlobalEntity mGlobalEntity;
    /**
     * When this is non-null, tag 0 copies its first five points into the music EQ instead of using
     * the entity's stored data.
     */
    private List<EqPoints> mCustomMusicEqList;

    private MusicFragment2 musicFragment;
    private VoiceTubeVolumeFragment voiceTubeVolumeFragment;

    // 应用所选音乐EQ预设到界面，sendToDevice 为 true 时同时发送到设备
    private void clickSetMusicAndSend(int musicTag, boolean sendToDevice) {
        MusicEntity musicEntity = mGlobalEntity.getMusicEntity();
        VolumeAdjustEntity volumeAdjustEntity = mGlobalEntity.getVolumeAdjustEntity();
        List<EqPoints> eqPointsList = musicEntity.getEqUiList();
        // Every branch below writes indices 0 to 4, so this guard must admit at least five points.
        // When it fails, nothing changes: the bottom tag stays as it was, the fragments are not
        // refreshed, and nothing is sent.
        if (null == eqPointsList || (eqPointsList.size() < EqPoints.MUSIC_POINT_FREQUENCY_DEFAULT_VALUE.length)) {
            return;
        }
        // The bottom tag is recorded only after the guard passes and before any point is changed.
        musicEntity.setBottomTag(musicTag);
        // These are filled per branch. models is the mode byte sent to the device, and switchN is
        // used only when musicTag is 3.
        int switchN = 0;
        int models = 0;
        // Tag 0 restores a stored curve. It reads mCustomMusicEqList when that is set, otherwise
        // getEqUiListBigData, and otherwise it falls back to flat gains.
        if (musicTag == 0) {
            models = 0;

            if (mCustomMusicEqList == null) {

                if (musicEntity.getEqUiListBigData() != null && musicEntity.getEqUiListBigData().size() > 0) {

                    eqPointsList.get(0).setGain(((EqPoints) musicEntity.getEqUiListBigData().get(0)).getGain());

                    eqPointsList.get(1).setGain(((EqPoints) musicEntity.getEqUiListBigData().get(1)).getGain());

                    eqPointsList.get(2).setGain(((EqPoints) musicEntity.getEqUiListBigData().get(2)).getGain());

                    eqPointsList.get(3).setGain(((EqPoints) musicEntity.getEqUiListBigData().get(3)).getGain());

                    eqPointsList.get(4).setGain(((EqPoints) musicEntity.getEqUiListBigData().get(4)).getGain());

                    eqPointsList.get(0).setFrequency(((EqPoints) musicEntity.getEqUiListBigData().get(0)).getFrequency());

                    eqPointsList.get(1).setFrequency(((EqPoints) musicEntity.getEqUiListBigData().get(1)).getFrequency());

                    eqPointsList.get(2).setFrequency(((EqPoints) musicEntity.getEqUiListBigData().get(2)).getFrequency());

                    eqPointsList.get(3).setFrequency(((EqPoints) musicEntity.getEqUiListBigData().get(3)).getFrequency());

                    eqPointsList.get(4).setFrequency(((EqPoints) musicEntity.getEqUiListBigData().get(4)).getFrequency());

                    eqPointsList.get(0).setqValue(((EqPoints) musicEntity.getEqUiListBigData().get(0)).getqValue());

                    eqPointsList.get(1).setqValue(((EqPoints) musicEntity.getEqUiListBigData().get(1)).getqValue());

                    eqPointsList.get(2).setqValue(((EqPoints) musicEntity.getEqUiListBigData().get(2)).getqValue());

                    eqPointsList.get(3).setqValue(((EqPoints) musicEntity.getEqUiListBigData().get(3)).getqValue());

                    eqPointsList.get(4).setqValue(((EqPoints) musicEntity.getEqUiListBigData().get(4)).getqValue());

                    eqPointsList.get(0).setEqType(((EqPoints) musicEntity.getEqUiListBigData().get(0)).getEqType());

                    eqPointsList.get(1).setEqType(((EqPoints) musicEntity.getEqUiListBigData().get(1)).getEqType());

                    eqPointsList.get(2).setEqType(((EqPoints) musicEntity.getEqUiListBigData().get(2)).getEqType());

                    eqPointsList.get(3).setEqType(((EqPoints) musicEntity.getEqUiListBigData().get(3)).getEqType());

                    eqPointsList.get(4).setEqType(((EqPoints) musicEntity.getEqUiListBigData().get(4)).getEqType());
                } else {
                    // This fallback resets only gain and frequency. qValue and EqType keep
                    // whatever the points held before.
                    eqPointsList.get(0).setGain(0);
                    eqPointsList.get(1).setGain(0);
                    eqPointsList.get(2).setGain(0);
                    eqPointsList.get(3).setGain(0);
                    eqPointsList.get(4).setGain(0);
                    eqPointsList.get(0).setFrequency(20);
                    eqPointsList.get(1).setFrequency(100);
                    eqPointsList.get(2).setFrequency(500);
                    eqPointsList.get(3).setFrequency(1000);
                    eqPointsList.get(4).setFrequency(10000);
                }

            } else {
                // Values are copied field by field into the existing point objects, so
                // eqPointsList keeps its own instances. mCustomMusicEqList must hold at least five
                // entries.
                eqPointsList.get(0).setGain(mCustomMusicEqList.get(0).getGain());
                eqPointsList.get(1).setGain(mCustomMusicEqList.get(1).getGain());
                eqPointsList.get(2).setGain(mCustomMusicEqList.get(2).getGain());
                eqPointsList.get(3).setGain(mCustomMusicEqList.get(3).getGain());
                eqPointsList.get(4).setGain(mCustomMusicEqList.get(4).getGain());
                // 更改相应频率
                eqPointsList.get(0).setFrequency(mCustomMusicEqList.get(0).getFrequency());
                eqPointsList.get(1).setFrequency(mCustomMusicEqList.get(1).getFrequency());
                eqPointsList.get(2).setFrequency(mCustomMusicEqList.get(2).getFrequency());
                eqPointsList.get(3).setFrequency(mCustomMusicEqList.get(3).getFrequency());
                eqPointsList.get(4).setFrequency(mCustomMusicEqList.get(4).getFrequency());
                // 更改相应qValue
                eqPointsList.get(0).setqValue(mCustomMusicEqList.get(0).getqValue());
                eqPointsList.get(1).setqValue(mCustomMusicEqList.get(1).getqValue());
                eqPointsList.get(2).setqValue(mCustomMusicEqList.get(2).getqValue());
                eqPointsList.get(3).setqValue(mCustomMusicEqList.get(3).getqValue());
                eqPointsList.get(4).setqValue(mCustomMusicEqList.get(4).getqValue());
                // 更改相应EqType
                eqPointsList.get(0).setEqType(mCustomMusicEqList.get(0).getEqType());
                eqPointsList.get(1).setEqType(mCustomMusicEqList.get(1).getEqType());
                eqPointsList.get(2).setEqType(mCustomMusicEqList.get(2).getEqType());
                eqPointsList.get(3).setEqType(mCustomMusicEqList.get(3).getEqType());
                eqPointsList.get(4).setEqType(mCustomMusicEqList.get(4).getEqType());

            }


        } else if (musicTag == 1) {
            // Tags 1 to 4 and the default branch share the same frequencies, qValues and EqType 0.
            // Only the gains differ, and tag 1 is flat.
            models = 1;
            eqPointsList.get(0).setGain(0);
            eqPointsList.get(1).setGain(0);
            eqPointsList.get(2).setGain(0);
            eqPointsList.get(3).setGain(0);
            eqPointsList.get(4).setGain(0);
            // 更改相应频率
            eqPointsList.get(0).setFrequency(165);
            eqPointsList.get(1).setFrequency(850);
            eqPointsList.get(2).setFrequency(2979);
            eqPointsList.get(3).setFrequency(5271);
            eqPointsList.get(4).setFrequency(12575);
            // 更改相应qValue
            eqPointsList.get(0).setqValue(1.0);
            eqPointsList.get(1).setqValue(2.1);
            eqPointsList.get(2).setqValue(4.3);
            eqPointsList.get(3).setqValue(4.5);
            eqPointsList.get(4).setqValue(2.0);
            // 更改相应EqType
            eqPointsList.get(0).setEqType(0);
            eqPointsList.get(1).setEqType(0);
            eqPointsList.get(2).setEqType(0);
            eqPointsList.get(3).setEqType(0);
            eqPointsList.get(4).setEqType(0);

        } else if (musicTag == 2) {
            models = 2;
            eqPointsList.get(0).setGain(2.6);
            eqPointsList.get(1).setGain(2.5);
            eqPointsList.get(2).setGain(-3.7);
            eqPointsList.get(3).setGain(-3.7);
            eqPointsList.get(4).setGain(-2.0);
            // 更改相应频率
            eqPointsList.get(0).setFrequency(165);
            eqPointsList.get(1).setFrequency(850);
            eqPointsList.get(2).setFrequency(2979);
            eqPointsList.get(3).setFrequency(5271);
            eqPointsList.get(4).setFrequency(12575);
            // 更改相应qValue
            eqPointsList.get(0).setqValue(1.0);
            eqPointsList.get(1).setqValue(2.1);
            eqPointsList.get(2).setqValue(4.3);
            eqPointsList.get(3).setqValue(4.5);
            eqPointsList.get(4).setqValue(2.0);
            // 更改相应EqType
            eqPointsList.get(0).setEqType(0);
            eqPointsList.get(1).setEqType(0);
            eqPointsList.get(2).setEqType(0);
            eqPointsList.get(3).setEqType(0);
            eqPointsList.get(4).setEqType(0);
        } else if (musicTag == 3) {
            models = 3;
            eqPointsList.get(0).setGain(4.1);
            eqPointsList.get(1).setGain(2.5);
            eqPointsList.get(2).setGain(-5.4);
            eqPointsList.get(3).setGain(-5.3);
            eqPointsList.get(4).setGain(-2.0);
            // 更改相应频率
            eqPointsList.get(0).setFrequency(165);
            eqPointsList.get(1).setFrequency(850);
            eqPointsList.get(2).setFrequency(2979);
            eqPointsList.get(3).setFrequency(5271);
            eqPointsList.get(4).setFrequency(12575);
            // 更改相应qValue
            eqPointsList.get(0).setqValue(1.0);
            eqPointsList.get(1).setqValue(2.1);
            eqPointsList.get(2).setqValue(4.3);
            eqPointsList.get(3).setqValue(4.5);
            eqPointsList.get(4).setqValue(2.0);
            // 更改相应EqType
            eqPointsList.get(0).setEqType(0);
            eqPointsList.get(1).setEqType(0);
            eqPointsList.get(2).setEqType(0);
            eqPointsList.get(3).setEqType(0);
            eqPointsList.get(4).setEqType(0);
            // switchN stays 0 for every tag but 3. It is read here so it can go out in the volume
            // frame below.
            switchN = volumeAdjustEntity.getCinemaWireMasterVolume();
            volumeAdjustEntity.setCinemaWireMasterVolume(switchN);
        } else if (musicTag == 4) {
            models = 4;
            eqPointsList.get(0).setGain(3.5);
            eqPointsList.get(1).setGain(2.5);
            eqPointsList.get(2).setGain(-3.7);
            eqPointsList.get(3).setGain(-3.2);
            eqPointsList.get(4).setGain(-1.0);
            // 更改相应频率
            eqPointsList.get(0).setFrequency(165);
            eqPointsList.get(1).setFrequency(850);
            eqPointsList.get(2).setFrequency(2979);
            eqPointsList.get(3).setFrequency(5271);
            eqPointsList.get(4).setFrequency(12575);
            // 更改相应qValue
            eqPointsList.get(0).setqValue(1.0);
            eqPointsList.get(1).setqValue(2.1);
            eqPointsList.get(2).setqValue(4.3);
            eqPointsList.get(3).setqValue(4.5);
            eqPointsList.get(4).setqValue(2.0);
            // 更改相应EqType
            eqPointsList.get(0).setEqType(0);
            eqPointsList.get(1).setEqType(0);
            eqPointsList.get(2).setEqType(0);
            eqPointsList.get(3).setEqType(0);
            eqPointsList.get(4).setEqType(0);
        } else {
            models = 5;
            eqPointsList.get(0).setGain(3.0);
            eqPointsList.get(1).setGain(2.0);
            eqPointsList.get(2).setGain(-6.2);
            eqPointsList.get(3).setGain(-3.7);
            eqPointsList.get(4).setGain(-3.0);
            // 更改相应频率
            eqPointsList.get(0).setFrequency(165);
            eqPointsList.get(1).setFrequency(850);
            eqPointsList.get(2).setFrequency(2979);
            eqPointsList.get(3).setFrequency(5271);
            eqPointsList.get(4).setFrequency(12575);
            // 更改相应qValue
            eqPointsList.get(0).setqValue(1.0);
            eqPointsList.get(1).setqValue(2.1);
            eqPointsList.get(2).setqValue(4.3);
            eqPointsList.get(3).setqValue(4.5);
            eqPointsList.get(4).setqValue(2.0);
            // 更改相应EqType
            eqPointsList.get(0).setEqType(0);
            eqPointsList.get(1).setEqType(0);
            eqPointsList.get(2).setEqType(0);
            eqPointsList.get(3).setEqType(0);
            eqPointsList.get(4).setEqType(0);
        }
        // The fragments are refreshed before the send check, so the UI shows the preset whether or
        // not it reaches the device.
        musicFragment.setMusicEntity(musicEntity);
        voiceTubeVolumeFragment.setVolumeAdjustEntity(volumeAdjustEntity, false);
        // With sendToDevice false, only the entity and the two fragments are updated.
        if (!sendToDevice) {
            return;
        }
        // 发送模式
        byte[] bytes = new byte[4];
        bytes[0] = (byte) 0x2A;
        bytes[1] = (byte) 0x88;
        bytes[2] = (byte) models;
        bytes[3] = (byte) 0x00;
        byte[] bytes1 = new byte[bytes.length + 2];
        // 两位数据头 命令头
        bytes1[0] = (byte) 0x09;
        // 两位数据头 子命令号
        bytes1[1] = (byte) 0x2B;
        // The 4-byte payload goes after the two header bytes, at offset 2.
        System.arraycopy(bytes, 0, bytes1, 2, bytes.length);
        sendAudioToServiceWithConversionNewBytes(bytes1);
        // Only tag 3 sends a second frame, and it goes after the mode frame. It carries the cinema
        // wired master volume read into switchN and uses sub-command 0xF3 instead of 0x2B.
        if (musicTag == 3) {
            // 发送影院有线主音量
            byte[] bytes8 = new byte[4];
            bytes8[0] = (byte) 0x2A;
            bytes8[1] = (byte) 0x88;
            // The cast keeps only the low 8 bits of the volume, so 300 is sent as 0x2C.
            bytes8[2] = (byte) switchN;
            bytes8[3] = (byte) 0x00;
            byte[] bytes3 = new byte[bytes8.length + 2];
            // 两位数据头 命令头
            bytes3[0] = (byte) 0x09;
            // 两位数据头 子命令号
            bytes3[1] = (byte) 0xF3;
            // This uses the same layout as the mode frame: header first, then the payload at
            // offset 2.
            System.arraycopy(bytes8, 0, bytes3, 2, bytes8.length);
            sendAudioToServiceWithConversionNewBytes(bytes3);
        }

    }
}

package cn.jaltevio.fourinone.mvp.ui.activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.com.jaltevio.commonres.utils.DialogProgressHelper;
import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.app.protocol.ReviewDataAfterCompare;
import cn.jaltevio.fourinone.mvp.contract.UserContract;
import cn.jaltevio.fourinone.mvp.model.entity.AudioInputEntity;
import cn.jaltevio.fourinone.mvp.model.entity.BootParametersEntity;
import cn.jaltevio.fourinone.mvp.model.entity.EffectAdjustEntity;
import cn.jaltevio.fourinone.mvp.model.entity.EqPoints;
import cn.jaltevio.fourinone.mvp.model.entity.FunctionSelectEntity;
import cn.jaltevio.fourinone.mvp.model.entity.GlobalEntity;
import cn.jaltevio.fourinone.mvp.model.entity.MajorEntity;
import cn.jaltevio.fourinone.mvp.model.entity.MicrophoneEntity;
import cn.jaltevio.fourinone.mvp.model.entity.MusicEntity;
import cn.jaltevio.fourinone.mvp.model.entity.VolumeAdjustEntity;
import cn.jaltevio.fourinone.mvp.presenter.MajorPresenter;
import cn.jaltevio.fourinone.mvp.ui.fragment.AudioInputFragment;
import cn.jaltevio.fourinone.mvp.ui.fragment.BootParametersFragment;
import cn.jaltevio.fourinone.mvp.ui.fragment.EffectAdjustFragment;
import cn.jaltevio.fourinone.mvp.ui.fragment.FunctionSelectFragment;
import cn.jaltevio.fourinone.mvp.ui.fragment.MicrophoneFragment2;
import cn.jaltevio.fourinone.mvp.ui.fragment.MusicFragment2;
import cn.jaltevio.fourinone.mvp.ui.fragment.VoiceTubeVolumeFragment;
import cn.jaltevio.fourinone.mvp.ui.fragment.dialog.BottomSaveHintDialog;
import com.jess.arms.base.BaseActivity;
import java.util.List;
import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Main screen. It keeps the bottom tags, the boot parameters and the music and microphone presets
 * in step with the hosted fragments, and sends each change as a byte frame through
 * sendAudioToServiceWithConversionNewBytes.
 */
public class MajorActivity extends BaseActivity<MajorPresenter> implements UserContract.View, SwipeRefreshLayout.OnRefreshListener, ReviewDataAfterCompare, CustomAdapt {
    /**
     * The six microphoneFun views form one row in which only one tag is meant to be selected;
     * selectCustom clears the other five when it selects the first.
     */
    @BindView(3202)
    TextView microphoneFun0;
    @BindView(3203)
    TextView microphoneFun1;
    @BindView(3204)
    TextView microphoneFun2;
    @BindView(3205)
    TextView microphoneFun3;
    @BindView(3206)
    TextView microphoneFun4;
    @BindView(3207)
    TextView microphoneFun5;
    /**
     * The six musicFun views form the matching row for music, handled the same way.
     */
    @BindView(3243)
    TextView musicFun0;
    @BindView(3244)
    TextView musicFun1;
    @BindView(3245)
    TextView musicFun2;
    @BindView(3246)
    TextView musicFun3;
    @BindView(3247)
    TextView musicFun4;
    @BindView(3248)
    TextView musicFun5;

    /**
     * Sends the save frame and then blocks input with a progress dialog for a fixed three seconds.
     * Nothing here waits for the device to answer.
     */
    private void bottomTagSave() {
        // Only the third payload byte varies between frames of this shape; here it is 0.
        byte[] payload = new byte[]{(byte) 42, (byte) -120, (byte) 0, (byte) 0};
        // Every short frame is two header bytes followed by a four-byte payload copied in at
        // offset 2, so 2 + 4 = 6 bytes.
        byte[] packet = new byte[6];
        packet[0] = (byte) 9;
        packet[1] = (byte) 253;
        System.arraycopy(payload, 0, packet, 2, 4);
        this.sendAudioToServiceWithConversionNewBytes(packet);
        DialogProgressHelper.getInstance(this).showProgressDialog(this);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // keep the progress dialog up for three seconds
                    Thread.sleep(3000);
                    // If the sleep is interrupted, the catch block skips this line and the dialog
                    // stays open.
                    DialogProgressHelper.getInstance(MajorActivity.this).dismissProgressDialog();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void showSaveHintDialog() {
        BottomSaveHintDialog bottomSaveHintDialog = BottomSaveHintDialog.newInstance();

        bottomSaveHintDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Only updates the tag UI and the stored pattern. Nothing goes to the device until
     * bootParamsSave runs.
     */
    private void clickBootParamsBottomTag(int bottomPattern) {
        BootParametersEntity bootParametersEntity = bootParametersFragment.getBootParametersEntity();
        initBootParamsBottomTag(bottomPattern);
        bootParametersEntity.setBottomPattern(bottomPattern);
    }

    /**
     * Sends all twelve boot parameters in one frame, read from the entity as it is at call time.
     */
    private void bootParamsSave() {
        BootParametersEntity bootParametersEntity = bootParametersFragment.getBootParametersEntity();
        // Each value is cast to a byte and followed by a 0, so values above 127 wrap. For example,
        // 200 becomes -56, and 300 keeps only its low byte (44). The slot order is fixed by
        // position, so reordering the getters changes which parameter lands in which slot.
        byte[] payload = new byte[]{(byte) 42, (byte) -120, (byte) bootParametersEntity.getMasterVolume(), (byte) 0
                , (byte) bootParametersEntity.getMicrophoneWireless(), (byte) 0
                , (byte) bootParametersEntity.getMicrophoneWired(), (byte) 0
                , (byte) bootParametersEntity.getMusicVolume(), (byte) 0
                , (byte) bootParametersEntity.getReverberation(), (byte) 0
                , (byte) bootParametersEntity.getEcho(), (byte) 0
                , (byte) bootParametersEntity.getMusicPattern(), (byte) 0
                , (byte) bootParametersEntity.getMicrophonePattern(), (byte) 0
                , (byte) bootParametersEntity.getLiveVolume(), (byte) 0
                , (byte) bootParametersEntity.getWiredMainVolume(), (byte) 0
                , (byte) bootParametersEntity.getEffectAdjustPattern(), (byte) 0
                , (byte) bootParametersEntity.getBottomPattern(), (byte) 0};
        // The frame is 2 header bytes plus a 26-byte payload: 2 leading bytes plus 12 value/zero
        // pairs, which is 2 + 24 = 26. Adding a parameter means growing both the array and the
        // arraycopy length.
        byte[] packet = new byte[28];
        packet[0] = (byte) 31;
        packet[1] = (byte) 242;
        System.arraycopy(payload, 0, packet, 2, 26);
        this.sendAudioToServiceWithConversionNewBytes(packet);
    }

    /**
     * Shows a pattern picker above the anchor view. Index 0 edits the music pattern, 1 edits the
     * microphone pattern, and any other value edits the effect-adjust pattern. Width and height
     * must be real pixel sizes, because the position below is computed from them.
     */
    private void initEffectPop(View view, int index, int width, int height) {
        View contentView = View.inflate(this.getActivity(), R.layout.fourinone_popwindow_boot_params_layout, null);
        final TextView btn1 = (TextView) contentView.findViewById(R.id.tv_effect_btn_1);
        final TextView btn2 = (TextView) contentView.findViewById(R.id.tv_effect_btn_2);
        final TextView btn3 = (TextView) contentView.findViewById(R.id.tv_effect_btn_3);
        final TextView btn4 = (TextView) contentView.findViewById(R.id.tv_effect_btn_4);
        final TextView btn5 = (TextView) contentView.findViewById(R.id.tv_effect_btn_5);
        final TextView btn6 = (TextView) contentView.findViewById(R.id.tv_effect_btn_6);
        BootParametersEntity entity = this.bootParametersFragment.getBootParametersEntity();
        int musicPattern = entity.getMusicPattern();
        int microphonePattern = entity.getMicrophonePattern();
        int effectAdjustPattern = entity.getEffectAdjustPattern();
        if (index == 0) {
            btn1.setText("自定义");
            btn2.setText("原声");
            btn3.setText("工作室");
            btn4.setText("影院");
            btn5.setText("广场");
            btn6.setText("音乐厅");
            // A stored pattern outside 0..5 matches no branch, so no button is marked selected.
            if (musicPattern != 0) {
                if (musicPattern != 1) {
                    if (musicPattern != 2) {
                        if (musicPattern != 3) {
                            if (musicPattern != 4) {
                                if (musicPattern == 5) {
                                    btn1.setSelected(false);
                                    btn2.setSelected(false);
                                    btn3.setSelected(false);
                                    btn4.setSelected(false);
                                    btn5.setSelected(false);
                                    btn6.setSelected(true);
                                }
                            } else {
                                btn1.setSelected(false);
                                btn2.setSelected(false);
                                btn3.setSelected(false);
                                btn4.setSelected(false);
                                btn5.setSelected(true);
                                btn6.setSelected(false);
                            }
                        } else {
                            btn1.setSelected(false);
                            btn2.setSelected(false);
                            btn3.setSelected(false);
                            btn4.setSelected(true);
                            btn5.setSelected(false);
                            btn6.setSelected(false);
                        }
                    } else {
                        btn1.setSelected(false);
                        btn2.setSelected(false);
                        btn3.setSelected(true);
                        btn4.setSelected(false);
                        btn5.setSelected(false);
                        btn6.setSelected(false);
                    }
                } else {
                    btn1.setSelected(false);
                    btn2.setSelected(true);
                    btn3.setSelected(false);
                    btn4.setSelected(false);
                    btn5.setSelected(false);
                    btn6.setSelected(false);
                }
            } else {
                btn1.setSelected(true);
                btn2.setSelected(false);
                btn3.setSelected(false);
                btn4.setSelected(false);
                btn5.setSelected(false);
                btn6.setSelected(false);
            }
        } else if (index == 1) {
            btn1.setText("自定义");
            btn2.setText("原声");
            btn3.setText("磁性");
            btn4.setText("明亮");
            btn5.setText("饱满");
            btn6.setText("高亢");
            if (microphonePattern != 0) {
                if (microphonePattern != 1) {
                    if (microphonePattern != 2) {
                        if (microphonePattern != 3) {
                            if (microphonePattern != 4) {
                                if (microphonePattern == 5) {
                                    btn1.setSelected(false);
                                    btn2.setSelected(false);
                                    btn3.setSelected(false);
                                    btn4.setSelected(false);
                                    btn5.setSelected(false);
                                    btn6.setSelected(true);
                                }
                            } else {
                                btn1.setSelected(false);
                                btn2.setSelected(false);
                                btn3.setSelected(false);
                                btn4.setSelected(false);
                                btn5.setSelected(true);
                                btn6.setSelected(false);
                            }
                        } else {
                            btn1.setSelected(false);
                            btn2.setSelected(false);
                            btn3.setSelected(false);
                            btn4.setSelected(true);
                            btn5.setSelected(false);
                            btn6.setSelected(false);
                        }
                    } else {
                        btn1.setSelected(false);
                        btn2.setSelected(false);
                        btn3.setSelected(true);
                        btn4.setSelected(false);
                        btn5.setSelected(false);
                        btn6.setSelected(false);
                    }
                } else {
                    btn1.setSelected(false);
                    btn2.setSelected(true);
                    btn3.setSelected(false);
                    btn4.setSelected(false);
                    btn5.setSelected(false);
                    btn6.setSelected(false);
                }
            } else {
                btn1.setSelected(true);
                btn2.setSelected(false);
                btn3.setSelected(false);
                btn4.setSelected(false);
                btn5.setSelected(false);
                btn6.setSelected(false);
            }
        } else {
            btn1.setText("原声");
            btn2.setText("大厅");
            btn3.setText("会议");
            btn4.setText("喊麦");
            btn5.setText("K歌");
            // The effect-adjust list has only five choices, so the sixth button is hidden and its
            // patterns run 0..4.
            btn6.setVisibility(View.GONE);
            if (effectAdjustPattern != 0) {
                if (effectAdjustPattern != 1) {
                    if (effectAdjustPattern != 2) {
                        if (effectAdjustPattern != 3) {
                            if (effectAdjustPattern == 4) {
                                btn1.setSelected(false);
                                btn2.setSelected(false);
                                btn3.setSelected(false);
                                btn4.setSelected(false);
                                btn5.setSelected(true);
                            }
                        } else {
                            btn1.setSelected(false);
                            btn2.setSelected(false);
                            btn3.setSelected(false);
                            btn4.setSelected(true);
                            btn5.setSelected(false);
                        }
                    } else {
                        btn1.setSelected(false);
                        btn2.setSelected(false);
                        btn3.setSelected(true);
                        btn4.setSelected(false);
                        btn5.setSelected(false);
                    }
                } else {
                    btn1.setSelected(false);
                    btn2.setSelected(true);
                    btn3.setSelected(false);
                    btn4.setSelected(false);
                    btn5.setSelected(false);
                }
            } else {
                btn1.setSelected(true);
                btn2.setSelected(false);
                btn3.setSelected(false);
                btn4.setSelected(false);
                btn5.setSelected(false);
            }
        }

        // The last argument makes the popup focusable, so it takes key and touch focus while
        // shown.
        final PopupWindow popupWindow = new PopupWindow(contentView, width, height, true);
        // The alpha byte of 0x252e3a is 0, so this background draws fully transparent. A non-null
        // background still lets outside touches dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x252e3a));
        // Each button writes its position, from 0 for the first to 5 for the sixth, into the
        // entity fetched when the popup opened, then refreshes the tag title and dismisses the
        // popup. Nothing is sent from here.
        btn1.setOnClickListener(v -> {
            btn1.setSelected(true);
            btn2.setSelected(false);
            btn3.setSelected(false);
            btn4.setSelected(false);
            btn5.setSelected(false);
            btn6.setSelected(false);
            if (index == 0) {
                entity.setMusicPattern(0);
                // Only the argument for the edited category carries the new pattern; the other two
                // are -1.
                MajorActivity.this.initEffectAdjustBottomTagTitle(0, -1, -1);
            } else if (index == 1) {
                entity.setMicrophonePattern(0);
                MajorActivity.this.initEffectAdjustBottomTagTitle(-1, 0, -1);
            } else {
                entity.setEffectAdjustPattern(0);
                MajorActivity.this.initEffectAdjustBottomTagTitle(-1, -1, 0);
            }

            popupWindow.dismiss();
        });
        View.OnClickListener secondListener = v -> {
            btn1.setSelected(false);
            btn2.setSelected(true);
            btn3.setSelected(false);
            btn4.setSelected(false);
            btn5.setSelected(false);
            btn6.setSelected(false);
            if (index == 0) {
                entity.setMusicPattern(1);
                MajorActivity.this.initEffectAdjustBottomTagTitle(1, -1, -1);
            } else if (index == 1) {
                entity.setMicrophonePattern(1);
                MajorActivity.this.initEffectAdjustBottomTagTitle(-1, 1, -1);
            } else {
                entity.setEffectAdjustPattern(1);
                MajorActivity.this.initEffectAdjustBottomTagTitle(-1, -1, 1);
            }

            popupWindow.dismiss();
        };
        btn2.setOnClickListener(secondListener);
        View.OnClickListener thirdListener = v -> {
            btn1.setSelected(false);
            btn2.setSelected(false);
            btn3.setSelected(true);
            btn4.setSelected(false);
            btn5.setSelected(false);
            btn6.setSelected(false);
            if (index == 0) {
                entity.setMusicPattern(2);
                MajorActivity.this.initEffectAdjustBottomTagTitle(2, -1, -1);
            } else if (index == 1) {
                entity.setMicrophonePattern(2);
                MajorActivity.this.initEffectAdjustBottomTagTitle(-1, 2, -1);
            } else {
                entity.setEffectAdjustPattern(2);
                MajorActivity.this.initEffectAdjustBottomTagTitle(-1, -1, 2);
            }

            popupWindow.dismiss();
        };
        btn3.setOnClickListener(thirdListener);
        View.OnClickListener fourthListener = v -> {
            btn1.setSelected(false);
            btn2.setSelected(false);
            btn3.setSelected(false);
            btn4.setSelected(true);
            btn5.setSelected(false);
            btn6.setSelected(false);
            if (index == 0) {
                entity.setMusicPattern(3);
                MajorActivity.this.initEffectAdjustBottomTagTitle(3, -1, -1);
            } else if (index == 1) {
                entity.setMicrophonePattern(3);
                MajorActivity.this.initEffectAdjustBottomTagTitle(-1, 3, -1);
            } else {
                entity.setEffectAdjustPattern(3);
                MajorActivity.this.initEffectAdjustBottomTagTitle(-1, -1, 3);
            }

            popupWindow.dismiss();
        };
        btn4.setOnClickListener(fourthListener);
        btn5.setOnClickListener(v -> {
            btn1.setSelected(false);
            btn2.setSelected(false);
            btn3.setSelected(false);
            btn4.setSelected(false);
            btn5.setSelected(true);
            btn6.setSelected(false);
            if (index == 0) {
                entity.setMusicPattern(4);
                MajorActivity.this.initEffectAdjustBottomTagTitle(4, -1, -1);
            } else if (index == 1) {
                entity.setMicrophonePattern(4);
                MajorActivity.this.initEffectAdjustBottomTagTitle(-1, 4, -1);
            } else {
                entity.setEffectAdjustPattern(4);
                MajorActivity.this.initEffectAdjustBottomTagTitle(-1, -1, 4);
            }

            popupWindow.dismiss();
        });
        // This button has no effect-adjust branch. It is hidden for that list, so only the music
        // and microphone lists reach it.
        btn6.setOnClickListener(v -> {
            btn1.setSelected(false);
            btn2.setSelected(false);
            btn3.setSelected(false);
            btn4.setSelected(false);
            btn5.setSelected(false);
            btn6.setSelected(true);
            if (index == 0) {
                entity.setMusicPattern(5);
                MajorActivity.this.initEffectAdjustBottomTagTitle(5, -1, -1);
            } else if (index == 1) {
                entity.setMicrophonePattern(5);
                MajorActivity.this.initEffectAdjustBottomTagTitle(-1, 5, -1);
            }

            popupWindow.dismiss();
        });
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // center the popup horizontally above the anchor view
        int x = location[0] + view.getWidth() / 2 - width / 2;
        // Worked example: an anchor at x=100 with width 80 has its center at 140. A popup 200 wide
        // then starts at x=40, and its bottom edge sits on the anchor's top edge.
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, x, location[1] - height);
    }

    /**
     * Marks the first, custom tag as the only selected one. Index 0 means the music row and any
     * other value means the microphone row.
     */
    public void selectCustom(int index) {
        if (index == 0) {
            this.musicFun0.setSelected(true);
            this.musicFun1.setSelected(false);
            this.musicFun2.setSelected(false);
            this.musicFun3.setSelected(false);
            this.musicFun4.setSelected(false);
            this.musicFun5.setSelected(false);
        } else {
            this.microphoneFun0.setSelected(true);
            this.microphoneFun1.setSelected(false);
            this.microphoneFun2.setSelected(false);
            this.microphoneFun3.setSelected(false);
            this.microphoneFun4.setSelected(false);
            this.microphoneFun5.setSelected(false);
        }
    }

    /**
     * Custom EQ curves handed in by customEqUiList. They stay null until that method runs for the
     * matching type.
     */
    private List<EqPoints> mCustomMusicEqList;
    private List<EqPoints> mCustomMicrophoneEqList;

    /**
     * Type 0 stores the music curve and any other value stores the microphone curve. It then
     * reselects preset 0 with sending turned off, so the UI updates without a frame being sent.
     */
    public void customEqUiList(int type, List<EqPoints> eqList) {
        if (type == 0) {
            this.mCustomMusicEqList = eqList;
            this.clickSetMusicAndSend(0, false);
        } else {
            this.mCustomMicrophoneEqList = eqList;
            this.clickSetMicrophoneAndSend(0, false);
        }
    }

    /**
     * Applies bottom tag index 0, 1 or 2. With isSend false it only updates the stored tag and
     * refreshes the fragments; the presets and frames apply only when sending.
     */
    private void clickSetBottomFun6AndSend(int index, boolean isSend) {
        // Without a loaded global entity this is a no-op, and the tag UI is not touched either.
        if (this.mGlobalEntity == null) {
            return;
        }
        MajorEntity majorEntity = this.mGlobalEntity.getMajorEntity();
        MusicEntity musicEntity = this.mGlobalEntity.getMusicEntity();
        MicrophoneEntity microphoneEntity = this.mGlobalEntity.getMicrophoneEntity();
        EffectAdjustEntity effectAdjustEntity = this.mGlobalEntity.getEffectAdjustEntity();
        FunctionSelectEntity functionSelectEntity = this.mGlobalEntity.getFunctionSelectEntity();
        VolumeAdjustEntity volumeAdjustEntity = this.mGlobalEntity.getVolumeAdjustEntity();
        AudioInputEntity audioInputEntity = this.mGlobalEntity.getAudioInputEntity();
        majorEntity.setBottomTagSelect(index);
        this.initBottomTag(index);
        int reverberation = 0;
        int echo = 0;
        int dodgeRating = 0;
        // Index 0 sets reverberation 19 and echo 27. Index 1 keeps the current values and zeroes
        // the cinema wire master volume and the dodge rating. Index 2 sets dodge rating 2 and
        // reverberation 1. Any other index changes no entity but still sends dodge rating 0.
        if (index != 0) {
            if (index != 1) {
                if (index == 2 && isSend) {
                    dodgeRating = 2;
                    reverberation = 1;
                    effectAdjustEntity.setReverberation(reverberation);
                    effectAdjustEntity.setEcho(effectAdjustEntity.getEcho());
                    audioInputEntity.setFunSelect(8);

                    functionSelectEntity.setDodgeRating(dodgeRating);
                }
            } else {
                if (isSend) {
                    // These set each value to itself, so the entity keeps its current
                    // reverberation and echo.
                    effectAdjustEntity.setReverberation(effectAdjustEntity.getReverberation());
                    effectAdjustEntity.setEcho(effectAdjustEntity.getEcho());
                    audioInputEntity.setFunSelect(8);
                    volumeAdjustEntity.setCinemaWireMasterVolume(0);
                    functionSelectEntity.setDodgeRating(0);
                }
            }
        } else if (isSend) {
            reverberation = 19;
            echo = 27;
            effectAdjustEntity.setReverberation(reverberation);
            effectAdjustEntity.setEcho(echo);
            audioInputEntity.setFunSelect(8);
            functionSelectEntity.setDodgeRating(dodgeRating);
        }

        // The fragments are refreshed before the isSend check, so the screen matches the entities
        // even when nothing is sent.
        this.effectAdjustFragment.setEffectAdjustEntity(effectAdjustEntity);
        this.functionSelectFragment.setFunctionSelectEntity(functionSelectEntity);
        this.musicFragment.setMusicEntity(musicEntity);
        this.microphoneFragment.setEntity(microphoneEntity);
        this.audioInputFragment.setAudioInputEntityEntity(audioInputEntity);
        if (!isSend) {
            return;
        }
        // The voice tube fragment is refreshed only when sending, and the false flag is passed
        // through unchanged.
        this.voiceTubeVolumeFragment.setVolumeAdjustEntity(volumeAdjustEntity, false);
        byte[] payload = new byte[]{(byte) 42, (byte) -120, (byte) index, (byte) 0};
        byte[] packet = new byte[6];
        packet[0] = (byte) 9;
        packet[1] = (byte) 245;
        System.arraycopy(payload, 0, packet, 2, 4);
        this.sendAudioToServiceWithConversionNewBytes(packet);
        // This frame is sent for every index, right after the tag frame.
        this.bottomTagSelectSendData(8, (byte) 233);
        // The dodge frame is always sent, even when the rating is 0, so switching tags resets it
        // on the device.
        byte[] dodgePayload = new byte[]{(byte) 42, (byte) -120, (byte) dodgeRating, (byte) 0};
        packet = new byte[6];
        packet[0] = (byte) 9;
        packet[1] = (byte) 224;
        System.arraycopy(dodgePayload, 0, packet, 2, 4);
        this.sendAudioToServiceWithConversionNewBytes(packet);
        // Reverberation and echo frames go out only for nonzero values. For index 1 the device
        // keeps its current values, and for index 2 echo is not re-sent.
        if (reverberation != 0) {
            payload = new byte[]{(byte) 42, (byte) -120, (byte) reverberation, (byte) 0};
            byte[] reverberationPacket = new byte[6];
            reverberationPacket[0] = (byte) 9;
            reverberationPacket[1] = (byte) 231;
            System.arraycopy(payload, 0, reverberationPacket, 2, 4);
            this.sendAudioToServiceWithConversionNewBytes(reverberationPacket);
        }

        if (echo != 0) {
            payload = new byte[]{(byte) 42, (byte) -120, (byte) echo, (byte) 0};
            packet = new byte[6];
            packet[0] = (byte) 9;
            packet[1] = (byte) 232;
            System.arraycopy(payload, 0, packet, 2, 4);
            this.sendAudioToServiceWithConversionNewBytes(packet);
        }

        // Index 1 sends two voice tube totals, and the last one is 0, matching the zeroed cinema
        // wire master volume. Other indexes send the stored wire master volume.
        if (index == 1) {
            this.sendVoiceTubeTotal(1);
            this.sendVoiceTubeTotal(0);
        } else {
            this.sendVoiceTubeTotal(volumeAdjustEntity.getWireMasterVolume());
        }
    }

    /**
     * None of these fragment fields is null-checked before use, so all of them must be assigned
     * before any tag, popup or save handler runs.
     */
    private AudioInputFragment audioInputFragment;
    private BootParametersFragment bootParametersFragment;
    private EffectAdjustFragment effectAdjustFragment;
    private FunctionSelectFragment functionSelectFragment;
    private MicrophoneFragment2 microphoneFragment;
    private MusicFragment2 musicFragment;
    private VoiceTubeVolumeFragment voiceTubeVolumeFragment;

    /**
     * Null until loaded; clickSetBottomFun6AndSend checks it and does nothing while it is null.
     */
    private GlobalEntity mGlobalEntity;
}

package cn.jaltevio.mk1517.mvp.ui.activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.com.jaltevio.commonres.utils.DialogProgressHelper;
import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.R2;
import cn.jaltevio.mk1517.app.protocol.ReviewDataAfterCompare;
import cn.jaltevio.mk1517.mvp.contract.UserContract;
import cn.jaltevio.mk1517.mvp.model.entity.BootParametersEntity;
import cn.jaltevio.mk1517.mvp.model.entity.EffectAdjustEntity;
import cn.jaltevio.mk1517.mvp.model.entity.EqPoints;
import cn.jaltevio.mk1517.mvp.model.entity.GlobalEntity;
import cn.jaltevio.mk1517.mvp.model.entity.MajorEntity;
import cn.jaltevio.mk1517.mvp.presenter.MajorPresenter;
import cn.jaltevio.mk1517.mvp.ui.fragment.BootParametersFragment;
import com.jess.arms.base.BaseActivity;
import java.util.List;
import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Screen that edits sound modes, effect settings and boot parameters, and sends each change or
 * save as a byte frame through sendAudioToServiceWithConversionNewBytes.
 */
public class MajorActivity extends BaseActivity<MajorPresenter>
        implements UserContract.View, SwipeRefreshLayout.OnRefreshListener, ReviewDataAfterCompare, CustomAdapt {
    private List<EqPoints> mCustomMusicEqList;
    private List<EqPoints> mCustomMicrophoneEqList;
    private GlobalEntity mGlobalEntity;

    @BindView(R2.id.microphone_fun_0)
    TextView microphoneFun0;
    @BindView(R2.id.microphone_fun_1)
    TextView microphoneFun1;
    @BindView(R2.id.microphone_fun_2)
    TextView microphoneFun2;
    @BindView(R2.id.microphone_fun_3)
    TextView microphoneFun3;
    @BindView(R2.id.microphone_fun_4)
    TextView microphoneFun4;
    @BindView(R2.id.microphone_fun_5)
    TextView microphoneFun5;
    @BindView(3255)
    TextView musicFun0;
    @BindView(3256)
    TextView musicFun1;
    @BindView(3257)
    TextView musicFun2;
    @BindView(3258)
    TextView musicFun3;
    @BindView(3259)
    TextView musicFun4;
    @BindView(3260)
    TextView musicFun5;


    private BootParametersFragment bootParametersFragment;

    /**
     * Builds a 6-byte frame: 0x09, the header, 0x2A, 0x88, the data byte, then a 0x00 pad. Only
     * the low 8 bits of data are kept, so 300 goes out as 0x2C.
     */
    public void sendBytes(byte header, int data) {
        byte[] source = new byte[]{
                (byte) 0x2A,
                (byte) 0x88,
                (byte) data, (byte) 0x00,
        };
        // The size must equal 2 plus source.length. If source grows past four bytes, arraycopy
        // throws IndexOutOfBoundsException.
        byte[] bytes = new byte[1 + 1 + 4];
        bytes[0] = (byte) 0x09;
        bytes[1] = header;
        System.arraycopy(source, 0, bytes, 2, source.length);
        sendAudioToServiceWithConversionNewBytes(bytes);
    }

    /**
     * 音频吧底部音效调节保存
     */
    private void bottomTagSave() {
        EffectAdjustEntity mEffectAdjustEntity = mGlobalEntity.getEffectAdjustEntity();
        MajorEntity mMajorEntity = mGlobalEntity.getMajorEntity();
        int bottomTagSelect = mMajorEntity.getBottomTagSelect();
        // Only tags 0, 1 and 2 have slots. For any other value nothing is copied, but the save
        // frame is still sent and the dialog still shown.
        if (bottomTagSelect == 0) {
            mMajorEntity.setKtvEffectReverberation(mEffectAdjustEntity.getKtvReverberation());
            mMajorEntity.setKtvEffectEcho(mEffectAdjustEntity.getKtvEcho());
        } else if (bottomTagSelect == 1) {
            mMajorEntity.setVideoEffectReverberation(mEffectAdjustEntity.getVideoReverberation());
            mMajorEntity.setVideoEffectEcho(mEffectAdjustEntity.getVideoEcho());
        } else if (bottomTagSelect == 2) {
            mMajorEntity.setMetEffectReverberation(mEffectAdjustEntity.getMetReverberation());
            mMajorEntity.setMetEffectEcho(mEffectAdjustEntity.getMetEcho());
        }
        // This is the same frame that sendBytes((byte) 0xFD, 0) would build.
        byte[] source = new byte[]{
                (byte) 0x2A,
                (byte) 0x88,
                (byte) 0x00, (byte) 0x00,
        };
        byte[] bytes = new byte[1 + 1 + 4];
        bytes[0] = (byte) 0x09;
        bytes[1] = (byte) 0xFD;
        System.arraycopy(source, 0, bytes, 2, source.length);
        sendAudioToServiceWithConversionNewBytes(bytes);
        showSaveHintDialog();
    }

    /**
     * 显示保存结果
     */
    private void showSaveHintDialog() {
        DialogProgressHelper.getInstance(this).showProgressDialog(this);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(3000);
                    DialogProgressHelper.getInstance(MajorActivity.this).dismissProgressDialog();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 启动参数底部按钮选择
     */
    private void clickBootParamsBottomTag(int position) {
        // The entity is fetched before the tag UI is refreshed, so bootParametersFragment must
        // already be set here.
        BootParametersEntity mBootParametersEntity = bootParametersFragment.getBootParametersEntity();
        initBootParamsBottomTag(position);
        // This value is sent as the last field by bootParamsSave.
        mBootParametersEntity.setBottomPattern(position);

    }


    /**
     * 启动参数保存
     */
    private void bootParamsSave() {
        BootParametersEntity mBootParametersEntity = bootParametersFragment.getBootParametersEntity();
        // Each value is narrowed to its low 8 bits. A value of 200 is stored as (byte) -56, which
        // is still 0xC8 on the wire, while 256 would go out as 0x00.
        byte MASTER_VOLUME = (byte) mBootParametersEntity.getMasterVolume();
        byte MICROPHONE_WIRELESS = (byte) mBootParametersEntity.getMicrophoneWireless();
        byte MICROPHONE_WIRED = (byte) mBootParametersEntity.getMicrophoneWired();
        byte MUSIC_VOLUME = (byte) mBootParametersEntity.getMusicVolume();
        byte REVERBERATION = (byte) mBootParametersEntity.getReverberation();
        byte ECHO = (byte) mBootParametersEntity.getEcho();
        byte MUSIC_PATTERN = (byte) mBootParametersEntity.getMusicPattern();
        byte MICROPHONE_PATTERN = (byte) mBootParametersEntity.getMicrophonePattern();
        byte LIVE_VOLUME = (byte) mBootParametersEntity.getLiveVolume();
        byte WIRED_MAIN_VOLUME = (byte) mBootParametersEntity.getWiredMainVolume();
        byte EFFECT_ADJUST_PATTERN = (byte) mBootParametersEntity.getEffectAdjustPattern();
        byte BTTON_PATTERN = (byte) mBootParametersEntity.getBottomPattern();
        // The field order fixes each value's offset in the frame. Adding, removing or moving a
        // pair shifts every later field.
        byte[] source = new byte[]{
                (byte) 0x2A,
                (byte) 0x88,
                MASTER_VOLUME, (byte) 0x00,
                MICROPHONE_WIRELESS, (byte) 0x00,
                MICROPHONE_WIRED, (byte) 0x00,
                MUSIC_VOLUME, (byte) 0x00,
                REVERBERATION, (byte) 0x00,
                ECHO, (byte) 0x00,
                MUSIC_PATTERN, (byte) 0x00,
                MICROPHONE_PATTERN, (byte) 0x00,
                LIVE_VOLUME, (byte) 0x00,
                WIRED_MAIN_VOLUME, (byte) 0x00,
                EFFECT_ADJUST_PATTERN,
                (byte) 0x00,
                BTTON_PATTERN, (byte) 0x00,
        };
        // 26 is 2 header bytes plus 12 pairs of 2. A longer source makes arraycopy throw, and a
        // shorter one leaves zero bytes at the end.
        byte[] bytes = new byte[1 + 1 + 26];
        bytes[0] = (byte) 0x1F;
        bytes[1] = (byte) 0xF2;
        System.arraycopy(source, 0, bytes, 2, source.length);
        sendAudioToServiceWithConversionNewBytes(bytes);
        showSaveHintDialog();
    }

    /**
     * Pops up the mode picker above parentView. tag 0 is music, tag 1 is microphone, and any other
     * value is the effect-adjust group with five choices.
     */
    private void initEffectPop(View parentView, int tag, int width, int height) {
        View contentView = View.inflate(getActivity(), R.layout.mk1517_popwindow_boot_params_layout, null);
        TextView tv_effect_1 = contentView.findViewById(R.id.tv_effect_btn_1);
        TextView tv_effect_2 = contentView.findViewById(R.id.tv_effect_btn_2);
        TextView tv_effect_3 = contentView.findViewById(R.id.tv_effect_btn_3);
        TextView tv_effect_4 = contentView.findViewById(R.id.tv_effect_btn_4);
        TextView tv_effect_5 = contentView.findViewById(R.id.tv_effect_btn_5);
        TextView tv_effect_6 = contentView.findViewById(R.id.tv_effect_btn_6);
        BootParametersEntity mBootParametersEntity = bootParametersFragment.getBootParametersEntity();

        // All three patterns are read once. Each click below writes the chosen index back into the
        // same entity, and bootParamsSave reads those fields back.
        int musicPattern = mBootParametersEntity.getMusicPattern();
        int microphonePattern = mBootParametersEntity.getMicrophonePattern();
        int effectAdjustPattern = mBootParametersEntity.getEffectAdjustPattern();
        if (tag == 0) {//音乐
            tv_effect_1.setText("自定义");
            tv_effect_2.setText("原声");
            tv_effect_3.setText("工作室");
            tv_effect_4.setText("影院");
            tv_effect_5.setText("广场");
            tv_effect_6.setText("音乐厅");
            // A stored pattern outside 0..5 hits the empty default, so no button is shown as
            // selected.
            switch (musicPattern) {
                //0 自定义 1 原声 2 工作室 3 影院 4 广场 5 音乐厅
                case 0:
                    tv_effect_1.setSelected(true);
                    tv_effect_2.setSelected(false);
                    tv_effect_3.setSelected(false);
                    tv_effect_4.setSelected(false);
                    tv_effect_5.setSelected(false);
                    tv_effect_6.setSelected(false);
                    break;
                case 1:
                    tv_effect_1.setSelected(false);
                    tv_effect_2.setSelected(true);
                    tv_effect_3.setSelected(false);
                    tv_effect_4.setSelected(false);
                    tv_effect_5.setSelected(false);
                    tv_effect_6.setSelected(false);
                    break;
                case 2:
                    tv_effect_1.setSelected(false);
                    tv_effect_2.setSelected(false);
                    tv_effect_3.setSelected(true);
                    tv_effect_4.setSelected(false);
                    tv_effect_5.setSelected(false);
                    tv_effect_6.setSelected(false);
                    break;
                case 3:
                    tv_effect_1.setSelected(false);
                    tv_effect_2.setSelected(false);
                    tv_effect_3.setSelected(false);
                    tv_effect_4.setSelected(true);
                    tv_effect_5.setSelected(false);
                    tv_effect_6.setSelected(false);
                    break;
                case 4:
                    tv_effect_1.setSelected(false);
                    tv_effect_2.setSelected(false);
                    tv_effect_3.setSelected(false);
                    tv_effect_4.setSelected(false);
                    tv_effect_5.setSelected(true);
                    tv_effect_6.setSelected(false);
                    break;
                case 5:
                    tv_effect_1.setSelected(false);
                    tv_effect_2.setSelected(false);
                    tv_effect_3.setSelected(false);
                    tv_effect_4.setSelected(false);
                    tv_effect_5.setSelected(false);
                    tv_effect_6.setSelected(true);
                    break;
                default:
            }
        } else if (tag == 1) {//麦克风
            tv_effect_1.setText("自定义");
            tv_effect_2.setText("原声");
            tv_effect_3.setText("磁性");
            tv_effect_4.setText("明亮");
            tv_effect_5.setText("饱满");
            tv_effect_6.setText("高亢");
            switch (microphonePattern) {
                //0 自定义 1 原声 2 磁性 3 明亮 4 饱满 5 高亢
                case 0:
                    tv_effect_1.setSelected(true);
                    tv_effect_2.setSelected(false);
                    tv_effect_3.setSelected(false);
                    tv_effect_4.setSelected(false);
                    tv_effect_5.setSelected(false);
                    tv_effect_6.setSelected(false);
                    break;
                case 1:
                    tv_effect_1.setSelected(false);
                    tv_effect_2.setSelected(true);
                    tv_effect_3.setSelected(false);
                    tv_effect_4.setSelected(false);
                    tv_effect_5.setSelected(false);
                    tv_effect_6.setSelected(false);
                    break;
                case 2:
                    tv_effect_1.setSelected(false);
                    tv_effect_2.setSelected(false);
                    tv_effect_3.setSelected(true);
                    tv_effect_4.setSelected(false);
                    tv_effect_5.setSelected(false);
                    tv_effect_6.setSelected(false);
                    break;
                case 3:
                    tv_effect_1.setSelected(false);
                    tv_effect_2.setSelected(false);
                    tv_effect_3.setSelected(false);
                    tv_effect_4.setSelected(true);
                    tv_effect_5.setSelected(false);
                    tv_effect_6.setSelected(false);
                    break;
                case 4:
                    tv_effect_1.setSelected(false);
                    tv_effect_2.setSelected(false);
                    tv_effect_3.setSelected(false);
                    tv_effect_4.setSelected(false);
                    tv_effect_5.setSelected(true);
                    tv_effect_6.setSelected(false);
                    break;
                case 5:
                    tv_effect_1.setSelected(false);
                    tv_effect_2.setSelected(false);
                    tv_effect_3.setSelected(false);
                    tv_effect_4.setSelected(false);
                    tv_effect_5.setSelected(false);
                    tv_effect_6.setSelected(true);
                    break;
                default:
            }

        } else {
            tv_effect_1.setText("原声");
            tv_effect_2.setText("大厅");
            tv_effect_3.setText("会议");
            tv_effect_4.setText("喊麦");
            tv_effect_5.setText("K歌");
            // The effect-adjust group has only five modes, so the sixth button is hidden and the
            // valid range here is 0..4.
            tv_effect_6.setVisibility(View.GONE);
            switch (effectAdjustPattern) {
                //0 原声 1 大厅 2 会议 3 喊麦 4 K歌
                case 0:
                    tv_effect_1.setSelected(true);
                    tv_effect_2.setSelected(false);
                    tv_effect_3.setSelected(false);
                    tv_effect_4.setSelected(false);
                    tv_effect_5.setSelected(false);
                    break;
                case 1:
                    tv_effect_1.setSelected(false);
                    tv_effect_2.setSelected(true);
                    tv_effect_3.setSelected(false);
                    tv_effect_4.setSelected(false);
                    tv_effect_5.setSelected(false);
                    break;
                case 2:
                    tv_effect_1.setSelected(false);
                    tv_effect_2.setSelected(false);
                    tv_effect_3.setSelected(true);
                    tv_effect_4.setSelected(false);
                    tv_effect_5.setSelected(false);
                    break;
                case 3:
                    tv_effect_1.setSelected(false);
                    tv_effect_2.setSelected(false);
                    tv_effect_3.setSelected(false);
                    tv_effect_4.setSelected(true);
                    tv_effect_5.setSelected(false);
                    break;
                case 4:
                    tv_effect_1.setSelected(false);
                    tv_effect_2.setSelected(false);
                    tv_effect_3.setSelected(false);
                    tv_effect_4.setSelected(false);
                    tv_effect_5.setSelected(true);
                    break;
                default:
            }

        }
        // The last argument makes the popup focusable, so it takes key input and the back key
        // closes it before the activity sees it.
        PopupWindow popupWindow = new PopupWindow(contentView, width, height, true);
        // The int has no alpha byte, so this ColorDrawable is fully transparent. A background
        // drawable is still set so that touches outside the popup close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x252e3a));

        // Each button fills the index slot for the current tag and passes -1 in the other two
        // slots of initEffectAdjustBottomTagTitle.
        tv_effect_1.setOnClickListener(v -> {
            tv_effect_1.setSelected(true);
            tv_effect_2.setSelected(false);
            tv_effect_3.setSelected(false);
            tv_effect_4.setSelected(false);
            tv_effect_5.setSelected(false);
            tv_effect_6.setSelected(false);
            if (tag == 0) {
                mBootParametersEntity.setMusicPattern(0);
                initEffectAdjustBottomTagTitle(0, -1, -1);
            } else if (tag == 1) {
                mBootParametersEntity.setMicrophonePattern(0);
                initEffectAdjustBottomTagTitle(-1, 0, -1);
            } else {
                mBootParametersEntity.setEffectAdjustPattern(0);
                initEffectAdjustBottomTagTitle(-1, -1, 0);
            }
            popupWindow.dismiss();
        });
        tv_effect_2.setOnClickListener(v -> {
            tv_effect_1.setSelected(false);
            tv_effect_2.setSelected(true);
            tv_effect_3.setSelected(false);
            tv_effect_4.setSelected(false);
            tv_effect_5.setSelected(false);
            tv_effect_6.setSelected(false);
            if (tag == 0) {
                mBootParametersEntity.setMusicPattern(1);
                initEffectAdjustBottomTagTitle(1, -1, -1);
            } else if (tag == 1) {
                mBootParametersEntity.setMicrophonePattern(1);
                initEffectAdjustBottomTagTitle(-1, 1, -1);
            } else {
                mBootParametersEntity.setEffectAdjustPattern(1);
                initEffectAdjustBottomTagTitle(-1, -1, 1);
            }
            popupWindow.dismiss();
        });
        tv_effect_3.setOnClickListener(v -> {
            tv_effect_1.setSelected(false);
            tv_effect_2.setSelected(false);
            tv_effect_3.setSelected(true);
            tv_effect_4.setSelected(false);
            tv_effect_5.setSelected(false);
            tv_effect_6.setSelected(false);
            if (tag == 0) {
                mBootParametersEntity.setMusicPattern(2);
                initEffectAdjustBottomTagTitle(2, -1, -1);
            } else if (tag == 1) {
                mBootParametersEntity.setMicrophonePattern(2);
                initEffectAdjustBottomTagTitle(-1, 2, -1);
            } else {
                mBootParametersEntity.setEffectAdjustPattern(2);
                initEffectAdjustBottomTagTitle(-1, -1, 2);
            }
            popupWindow.dismiss();
        });
        tv_effect_4.setOnClickListener(v -> {
            tv_effect_1.setSelected(false);
            tv_effect_2.setSelected(false);
            tv_effect_3.setSelected(false);
            tv_effect_4.setSelected(true);
            tv_effect_5.setSelected(false);
            tv_effect_6.setSelected(false);
            if (tag == 0) {
                mBootParametersEntity.setMusicPattern(3);
                initEffectAdjustBottomTagTitle(3, -1, -1);
            } else if (tag == 1) {
                mBootParametersEntity.setMicrophonePattern(3);
                initEffectAdjustBottomTagTitle(-1, 3, -1);
            } else {
                mBootParametersEntity.setEffectAdjustPattern(3);
                initEffectAdjustBottomTagTitle(-1, -1, 3);
            }
            popupWindow.dismiss();
        });
        tv_effect_5.setOnClickListener(v -> {
            tv_effect_1.setSelected(false);
            tv_effect_2.setSelected(false);
            tv_effect_3.setSelected(false);
            tv_effect_4.setSelected(false);
            tv_effect_5.setSelected(true);
            tv_effect_6.setSelected(false);
            if (tag == 0) {
                mBootParametersEntity.setMusicPattern(4);
                initEffectAdjustBottomTagTitle(4, -1, -1);
            } else if (tag == 1) {
                mBootParametersEntity.setMicrophonePattern(4);
                initEffectAdjustBottomTagTitle(-1, 4, -1);
            } else {
                mBootParametersEntity.setEffectAdjustPattern(4);
                initEffectAdjustBottomTagTitle(-1, -1, 4);
            }
            popupWindow.dismiss();
        });
        // Only tags 0 and 1 have a sixth mode. With any other tag the button is hidden, so this
        // listener only changes the selection and closes the popup.
        tv_effect_6.setOnClickListener(v -> {
            tv_effect_1.setSelected(false);
            tv_effect_2.setSelected(false);
            tv_effect_3.setSelected(false);
            tv_effect_4.setSelected(false);
            tv_effect_5.setSelected(false);
            tv_effect_6.setSelected(true);
            if (tag == 0) {
                mBootParametersEntity.setMusicPattern(5);
                initEffectAdjustBottomTagTitle(5, -1, -1);
            } else if (tag == 1) {
                mBootParametersEntity.setMicrophonePattern(5);
                initEffectAdjustBottomTagTitle(-1, 5, -1);
            }
            popupWindow.dismiss();
        });
        // Centers the popup horizontally over parentView, with its bottom edge on the parent's top
        // edge. For a parent at x = 100 with width 200 and a popup width of 300, x = 100 + 100 -
        // 150 = 50. y is the parent's top minus the popup height.
        int[] xy = new int[2];
        parentView.getLocationOnScreen(xy);
        popupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY,
                xy[0] + parentView.getWidth() / 2 - width / 2, xy[1] - height);
    }

    /**
     * @param position 0 音乐 1 麦克风 选择自定义
     */
    public void selectCustom(int position) {
        if (position == 0) {
            musicFun0.setSelected(true);
            musicFun1.setSelected(false);
            musicFun2.setSelected(false);
            musicFun3.setSelected(false);
            musicFun4.setSelected(false);
            musicFun5.setSelected(false);
        } else {
            microphoneFun0.setSelected(true);
            microphoneFun1.setSelected(false);
            microphoneFun2.setSelected(false);
            microphoneFun3.setSelected(false);
            microphoneFun4.setSelected(false);
            microphoneFun5.setSelected(false);
        }
    }

    /**
     * @param pattern       0 音乐 1 麦克风
     * @param mEqPointsList 自定义均衡点列表
     */
    public void customEqUiList(int pattern, List<EqPoints> mEqPointsList) {
        if (pattern == 0) {
            mCustomMusicEqList = mEqPointsList;
            // Pattern 0 is the custom mode, so a new EQ list also switches that group to custom.
            clickSetMusicAndSend(0, false);
        } else {
            mCustomMicrophoneEqList = mEqPointsList;
            clickSetMicrophoneAndSend(0, false);
        }
    }


}

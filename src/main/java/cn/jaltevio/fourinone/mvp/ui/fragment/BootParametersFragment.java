/*
 * Edits a set of boot-time audio parameters: eight sliders and two six-way pattern pickers are
 * loaded from, and write back into, one BootParametersEntity, and a save button packs that entity
 * into a 28-byte frame sent through the hosting MajorActivity. The entity is the shared state.
 * setBootParametersEntity or initData push its values into the views through selectTag and
 * setSbProgress, the SeekBar listeners and the click handler write user changes back into it, and
 * saveOnClickListener reads it. Lifecycle order matters: onCreate takes the activity, onCreateView
 * binds the views, then onActivityCreated runs initData before initEvent, so an entity exists
 * before any listener can write to it.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.R2;
import cn.jaltevio.fourinone.mvp.model.entity.BootParametersEntity;
import cn.jaltevio.fourinone.mvp.ui.activity.MajorActivity;

/**
 * Holds no persistence of its own; the only outward effect is the frame handed to MajorActivity
 * when save is clicked, and the only inward path is setBootParametersEntity or the defaults built
 * in initData.
 */
public class BootParametersFragment extends Fragment {
    /**
     * All annotated view fields stay null until ButterKnife.bind runs in onCreateView, so every
     * method that touches them needs the view to exist first.
     */
    @BindView(R2.id.music_volume_sb)
    SeekBar musicVolumeSb;
    @BindView(R2.id.microphone_wireless_sb)
    SeekBar microphoneWirelessSb;
    @BindView(R2.id.reverberation_sb)
    SeekBar reverberationSb;
    @BindView(R2.id.main_wired_sb)
    SeekBar mainWiredSb;
    @BindView(R2.id.microphone_wire_sb)
    SeekBar microphoneWireSb;
    @BindView(R2.id.echo_sb)
    SeekBar echoSb;
    @BindView(R2.id.live_sb)
    SeekBar liveSb;
    @BindView(R2.id.master_volume_sb)
    SeekBar masterVolumeSb;
    /**
     * The six music pattern labels form one exclusive group: selectTag marks exactly one of them
     * selected and stores its index 0-5 as the music pattern.
     */
    @BindView(R2.id.tv_music_patter_0)
    TextView musicPatter0;
    @BindView(R2.id.tv_music_patter_1)
    TextView musicPatter1;
    @BindView(R2.id.tv_music_patter_2)
    TextView musicPatter2;
    @BindView(R2.id.tv_music_patter_3)
    TextView musicPatter3;
    @BindView(R2.id.tv_music_patter_4)
    TextView musicPatter4;
    @BindView(R2.id.tv_music_patter_5)
    TextView musicPatter5;
    /**
     * The six microphone pattern labels form a second exclusive group, handled the same way by
     * selectTag with a non-zero flag.
     */
    @BindView(R2.id.tv_mir_patter_0)
    TextView mirPatter0;
    @BindView(R2.id.tv_mir_patter_1)
    TextView mirPatter1;
    @BindView(R2.id.tv_mir_patter_2)
    TextView mirPatter2;
    @BindView(R2.id.tv_mir_patter_3)
    TextView mirPatter3;
    @BindView(R2.id.tv_mir_patter_4)
    TextView mirPatter4;
    @BindView(R2.id.tv_mir_patter_5)
    TextView mirPatter5;
    /**
     * The eight title labels show each slider's current value through a format string; they are
     * rewritten both by the slider listeners and directly by setSbProgress.
     */
    @BindView(R2.id.tv_mir_wire_title)
    TextView tvMirWireTitle;
    @BindView(R2.id.tv_mir_wireless_title)
    TextView tvMirWirelessTitle;
    @BindView(R2.id.tv_master_volume_title)
    TextView tvMasterVolumeTitle;
    @BindView(R2.id.tv_echo_title)
    TextView tvEchoTitle;
    @BindView(R2.id.tv_live_title)
    TextView tvLiveTitle;
    @BindView(R2.id.tv_reverberation_title)
    TextView tvReverberationTitle;
    @BindView(R2.id.tv_music_volume_title)
    TextView tvMusicVolumeTitle;
    @BindView(R2.id.tv_main_wired_title)
    TextView tvMainWiredTitle;

    /**
     * Taken in onCreate by casting the host activity, so this fragment only works inside a
     * MajorActivity; any other host makes the cast throw ClassCastException.
     */
    private MajorActivity activity;
    /**
     * Working copy edited by the listeners and read by saveOnClickListener; created with defaults
     * by initData only if nothing was supplied beforehand.
     */
    private BootParametersEntity bootParametersEntity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fourinone_fragment_boot_parameters, container, false);
        // Binds the annotated fields and the @OnClick handler to this layout; nothing that reads
        // the view fields may run before this line.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData must precede initEvent: it guarantees a non-null entity before listeners are
        // attached, since every listener writes into that entity.
        initView();
        initData();
        initEvent();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored once here rather than looked up on each save; it is only read later, in
        // saveOnClickListener.
        activity = (MajorActivity) getActivity();
    }

    /**
     * Loads a supplied entity into the UI. It needs the views bound, and selectTag writes into the
     * entity already held in the field before the assignment below replaces it, so a non-null
     * entity must be held at call time.
     */
    public void setBootParametersEntity(BootParametersEntity bootParametersEntity) {
        int musicPattern = bootParametersEntity.getMusicPattern();
        selectTag(0, musicPattern);
        int microphonePattern = bootParametersEntity.getMicrophonePattern();
        selectTag(1, microphonePattern);
        setSbProgress(bootParametersEntity.getMasterVolume(), bootParametersEntity.getMicrophoneWireless(),
                bootParametersEntity.getMicrophoneWired(), bootParametersEntity.getMusicVolume(),
                bootParametersEntity.getReverberation(), bootParametersEntity.getEcho(),
                bootParametersEntity.getLiveVolume(), bootParametersEntity.getWiredMainVolume());
        // From here on the listeners, the click handler and save all act on this object.
        this.bootParametersEntity = bootParametersEntity;
    }

    public BootParametersEntity getBootParametersEntity() {
        // Returns the live entity, which reflects every slider move and pattern click made so far,
        // not a snapshot.
        return bootParametersEntity;
    }

    private void initView() {

    }

    private void initData() {
        // Defaults are built only when setBootParametersEntity has not already supplied an entity;
        // otherwise the supplied values, already shown in the views, are left alone.
        if (bootParametersEntity == null) {
            bootParametersEntity = new BootParametersEntity();
            int musicPattern = bootParametersEntity.getMusicPattern();
            selectTag(0, musicPattern);
            int microphonePattern = bootParametersEntity.getMicrophonePattern();
            selectTag(1, microphonePattern);
            // Runs before initEvent attaches the listeners, so setSbProgress must set the title
            // texts itself, since no slider callback can update them at this point.
            setSbProgress(bootParametersEntity.getMasterVolume(), bootParametersEntity.getMicrophoneWireless(),
                    bootParametersEntity.getMicrophoneWired(), bootParametersEntity.getMusicVolume(),
                    bootParametersEntity.getReverberation(), bootParametersEntity.getEcho(),
                    bootParametersEntity.getLiveVolume(), bootParametersEntity.getWiredMainVolume());
        }
    }

    @OnClick({R2.id.tv_music_patter_0, R2.id.tv_music_patter_1, R2.id.tv_music_patter_2, R2.id.tv_music_patter_3, R2.id.tv_music_patter_4, R2.id.tv_music_patter_5,
            R2.id.tv_mir_patter_0, R2.id.tv_mir_patter_1, R2.id.tv_mir_patter_2, R2.id.tv_mir_patter_3, R2.id.tv_mir_patter_4, R2.id.tv_mir_patter_5,
            R2.id.tv_save})
    public void onClick(View view) {
        // Each of the twelve pattern ids maps to a fixed (group, index) pair for selectTag; group
        // 0 is music and group 1 is microphone.
        int id = view.getId();
        if (R.id.tv_music_patter_0 == id) {
            selectTag(0, 0);
        } else if (R.id.tv_music_patter_1 == id) {
            selectTag(0, 1);
        } else if (R.id.tv_music_patter_2 == id) {
            selectTag(0, 2);
        } else if (R.id.tv_music_patter_3 == id) {
            selectTag(0, 3);
        } else if (R.id.tv_music_patter_4 == id) {
            selectTag(0, 4);
        } else if (R.id.tv_music_patter_5 == id) {
            selectTag(0, 5);
        } else if (R.id.tv_mir_patter_0 == id) {
            selectTag(1, 0);
        } else if (R.id.tv_mir_patter_1 == id) {
            selectTag(1, 1);
        } else if (R.id.tv_mir_patter_2 == id) {
            selectTag(1, 2);
        } else if (R.id.tv_mir_patter_3 == id) {
            selectTag(1, 3);
        } else if (R.id.tv_mir_patter_4 == id) {
            selectTag(1, 4);
        } else if (R.id.tv_mir_patter_5 == id) {
            selectTag(1, 5);
        } else if (R.id.tv_save == id) {
            // Every int field is narrowed by a (byte) cast, which keeps only its low 8 bits, so a
            // value of 300 would be sent as 44 (300 - 256); values 0 to 255 pass through
            // unchanged, though those above 127 read as negative Java bytes.
            saveOnClickListener();
        }
    }

    /**
     * Sends the current boot parameters to the device.
     */
    private void saveOnClickListener() {
        // Payload of 26 bytes: 0x2A, 0x88, then twelve values, each followed by a 0x00 byte. Keep
        // this order and length in step with btt below.
        byte[] bt = new byte[]{
                0x2A
                , (byte) 0x88
                , (byte) bootParametersEntity.getMasterVolume()
                , 0x00
                , (byte) bootParametersEntity.getMicrophoneWireless()
                , 0x00
                , (byte) bootParametersEntity.getMicrophoneWired()
                , 0x00
                , (byte) bootParametersEntity.getMusicVolume()
                , 0x00
                , (byte) bootParametersEntity.getReverberation()
                , 0x00
                , (byte) bootParametersEntity.getEcho()
                , 0x00
                , (byte) bootParametersEntity.getMusicPattern()
                , 0x00
                , (byte) bootParametersEntity.getMicrophonePattern()
                , 0x00
                , (byte) bootParametersEntity.getLiveVolume()
                , 0x00
                , (byte) bootParametersEntity.getWiredMainVolume()
                , 0x00
                , (byte) bootParametersEntity.getEffectAdjustPattern()
                , 0x00
                , (byte) bootParametersEntity.getBottomPattern()
                , 0x00
        };
        // 2 prefix bytes + 26 payload bytes = 28. If bt ever grows, btt and the copy length must
        // grow with it. A shorter bt makes arraycopy throw IndexOutOfBoundsException.
        byte[] btt = new byte[28];
        // These two bytes open the frame, and the 26-byte payload follows them unchanged.
        btt[0] = 0x1F;
        btt[1] = (byte) 0xF2;
        // The payload lands at indices 2 to 27, right after the two prefix bytes.
        System.arraycopy(bt, 0, btt, 2, 26);
        // The activity takes the finished frame; what it does with the bytes beyond this call is
        // decided there, not here.
        activity.sendAudioToServiceWithConversionNewBytes(btt);
    }


    /**
     * Each of the eight listeners below follows one pattern: on any progress change, from the user
     * or from setProgress since fromUser is ignored, it rewrites its title label and stores the
     * value in the matching entity field.
     */
    private void initEvent() {
        masterVolumeSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // With the slider at 40, the label becomes the master volume format string filled
                // with 40 and the entity's master volume becomes 40.
                tvMasterVolumeTitle.setText(getString(R.string.fourinone_master_volume_title, progress));
                bootParametersEntity.setMasterVolume(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Updates the wireless microphone title and the entity's wireless microphone value on
        // every change.
        microphoneWirelessSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvMirWirelessTitle.setText(getString(R.string.fourinone_mir_wireless_title, progress));
                bootParametersEntity.setMicrophoneWireless(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The wired-microphone slider here is bound to the microphone_wire_sb id and stores into
        // setMicrophoneWired.
        microphoneWireSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvMirWireTitle.setText(getString(R.string.fourinone_mir_wire_title, progress));
                bootParametersEntity.setMicrophoneWired(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Writes the music volume back to the entity, whose value becomes the fourth payload value
        // in the frame built by saveOnClickListener.
        musicVolumeSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvMusicVolumeTitle.setText(getString(R.string.fourinone_music_volume_title, progress));
                bootParametersEntity.setMusicVolume(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Reverberation changes go into the entity and show in their title label immediately.
        reverberationSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvReverberationTitle.setText(getString(R.string.fourinone_reverberation_title, progress));
                bootParametersEntity.setReverberation(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Echo follows the same rule: the label and the entity change together on every callback.
        echoSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvEchoTitle.setText(getString(R.string.fourinone_echo_title, progress));
                bootParametersEntity.setEcho(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The live slider writes into setLiveVolume, which is sent as the ninth payload value on
        // save.
        liveSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvLiveTitle.setText(getString(R.string.fourinone_live_title, progress));
                bootParametersEntity.setLiveVolume(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The main wired slider is the last listener attached; its value goes out in the payload's
        // tenth value slot.
        mainWiredSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvMainWiredTitle.setText(getString(R.string.fourinone_main_wired_title, progress));
                bootParametersEntity.setWiredMainVolume(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Pushes eight values into the sliders and their titles. The parameter order differs from the
     * field declaration order, so callers must pass values in this signature's order.
     */
    private void setSbProgress(int masterVolume, int microphoneWireless, int microphoneWired,
                               int musicVolume, int reverberation, int echo, int live, int mainWired) {
        // If listeners are already attached, each setProgress that changes a value also triggers
        // that slider's callback, writing the value into the currently held entity.
        masterVolumeSb.setProgress(masterVolume);
        microphoneWirelessSb.setProgress(microphoneWireless);
        microphoneWireSb.setProgress(microphoneWired);
        musicVolumeSb.setProgress(musicVolume);
        reverberationSb.setProgress(reverberation);
        echoSb.setProgress(echo);
        liveSb.setProgress(live);
        mainWiredSb.setProgress(mainWired);
        // Titles are set explicitly because setProgress fires no callback when the value is
        // unchanged, and during initData no listener is attached yet.
        tvMasterVolumeTitle.setText(getString(R.string.fourinone_master_volume_title, masterVolume));
        tvMirWirelessTitle.setText(getString(R.string.fourinone_mir_wireless_title, microphoneWireless));
        tvMirWireTitle.setText(getString(R.string.fourinone_mir_wire_title, microphoneWired));
        tvMusicVolumeTitle.setText(getString(R.string.fourinone_music_volume_title, musicVolume));
        tvReverberationTitle.setText(getString(R.string.fourinone_reverberation_title, reverberation));
        tvEchoTitle.setText(getString(R.string.fourinone_echo_title, echo));
        tvLiveTitle.setText(getString(R.string.fourinone_live_title, live));
        tvMainWiredTitle.setText(getString(R.string.fourinone_main_wired_title, mainWired));
    }

    /**
     * @param flag      0 selects the music pattern, any other value the microphone pattern
     * @param patterNum pattern index, 0-5
     */
    private void selectTag(int flag, int patterNum) {
        // Flag 0 selects the music group; any other flag, not just 1, selects the microphone
        // group.
        if (flag == 0) {
            // Each branch selects one label and deselects the other five, so exactly one label per
            // group shows as selected, then records the index in the entity.
            if (patterNum == 0) {
                musicPatter0.setSelected(true);
                musicPatter1.setSelected(false);
                musicPatter2.setSelected(false);
                musicPatter3.setSelected(false);
                musicPatter4.setSelected(false);
                musicPatter5.setSelected(false);
                bootParametersEntity.setMusicPattern(0);
            } else if (patterNum == 1) {
                musicPatter0.setSelected(false);
                musicPatter1.setSelected(true);
                musicPatter2.setSelected(false);
                musicPatter3.setSelected(false);
                musicPatter4.setSelected(false);
                musicPatter5.setSelected(false);
                bootParametersEntity.setMusicPattern(1);
            } else if (patterNum == 2) {
                musicPatter0.setSelected(false);
                musicPatter1.setSelected(false);
                musicPatter2.setSelected(true);
                musicPatter3.setSelected(false);
                musicPatter4.setSelected(false);
                musicPatter5.setSelected(false);
                bootParametersEntity.setMusicPattern(2);
            } else if (patterNum == 3) {
                musicPatter0.setSelected(false);
                musicPatter1.setSelected(false);
                musicPatter2.setSelected(false);
                musicPatter3.setSelected(true);
                musicPatter4.setSelected(false);
                musicPatter5.setSelected(false);
                bootParametersEntity.setMusicPattern(3);
            } else if (patterNum == 4) {
                musicPatter0.setSelected(false);
                musicPatter1.setSelected(false);
                musicPatter2.setSelected(false);
                musicPatter3.setSelected(false);
                musicPatter4.setSelected(true);
                musicPatter5.setSelected(false);
                bootParametersEntity.setMusicPattern(4);
            } else if (patterNum == 5) {
                musicPatter0.setSelected(false);
                musicPatter1.setSelected(false);
                musicPatter2.setSelected(false);
                musicPatter3.setSelected(false);
                musicPatter4.setSelected(false);
                musicPatter5.setSelected(true);
                bootParametersEntity.setMusicPattern(5);
            }
        } else {
            // Mirrors the music branch above, but toggles the microphone labels and stores into
            // the entity's microphone pattern.
            if (patterNum == 0) {
                mirPatter0.setSelected(true);
                mirPatter1.setSelected(false);
                mirPatter2.setSelected(false);
                mirPatter3.setSelected(false);
                mirPatter4.setSelected(false);
                mirPatter5.setSelected(false);
                bootParametersEntity.setMicrophonePattern(0);
            } else if (patterNum == 1) {
                mirPatter0.setSelected(false);
                mirPatter1.setSelected(true);
                mirPatter2.setSelected(false);
                mirPatter3.setSelected(false);
                mirPatter4.setSelected(false);
                mirPatter5.setSelected(false);
                bootParametersEntity.setMicrophonePattern(1);
            } else if (patterNum == 2) {
                mirPatter0.setSelected(false);
                mirPatter1.setSelected(false);
                mirPatter2.setSelected(true);
                mirPatter3.setSelected(false);
                mirPatter4.setSelected(false);
                mirPatter5.setSelected(false);
                bootParametersEntity.setMicrophonePattern(2);
            } else if (patterNum == 3) {
                mirPatter0.setSelected(false);
                mirPatter1.setSelected(false);
                mirPatter2.setSelected(false);
                mirPatter3.setSelected(true);
                mirPatter4.setSelected(false);
                mirPatter5.setSelected(false);
                bootParametersEntity.setMicrophonePattern(3);
            } else if (patterNum == 4) {
                mirPatter0.setSelected(false);
                mirPatter1.setSelected(false);
                mirPatter2.setSelected(false);
                mirPatter3.setSelected(false);
                mirPatter4.setSelected(true);
                mirPatter5.setSelected(false);
                bootParametersEntity.setMicrophonePattern(4);
            } else if (patterNum == 5) {
                mirPatter0.setSelected(false);
                mirPatter1.setSelected(false);
                mirPatter2.setSelected(false);
                mirPatter3.setSelected(false);
                mirPatter4.setSelected(false);
                mirPatter5.setSelected(true);
                bootParametersEntity.setMicrophonePattern(5);
            }
        }
    }
}

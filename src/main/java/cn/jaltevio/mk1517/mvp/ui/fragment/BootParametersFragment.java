/*
 * Edits a device's boot parameters: eight seek bars for volume and effect levels, plus two groups
 * of six selectable pattern labels for music and microphone. Every control writes into one shared
 * BootParametersEntity, which either arrives through setBootParametersEntity or is created with
 * defaults in initData. The views are bound in onCreateView, and then onActivityCreated runs
 * initView, initData and initEvent in that order. Pressing save packs the entity into a fixed byte
 * frame and hands it to the host MajorActivity.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment;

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

import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.R2;
import cn.jaltevio.mk1517.mvp.model.entity.BootParametersEntity;
import cn.jaltevio.mk1517.mvp.ui.activity.MajorActivity;

public class BootParametersFragment extends Fragment {

    /**
     * The host activity, cast once in onCreate; saveOnClickListener uses it as the only way the
     * frame leaves this fragment.
     */
    private MajorActivity activity;


    @BindView(R2.id.masterVolumeSb)
    SeekBar masterVolumeSb;
    @BindView(R2.id.microphoneWirelessSb)
    SeekBar microphoneWirelessSb;
    @BindView(R2.id.microphoneWireSb)
    SeekBar microphoneWireSb;
    @BindView(R2.id.musicVolumeSb)
    SeekBar musicVolumeSb;
    @BindView(R2.id.reverberationSb)
    SeekBar reverberationSb;
    @BindView(R2.id.echoSb)
    SeekBar echoSb;
    @BindView(R2.id.liveSb)
    SeekBar liveSb;
    @BindView(R2.id.mainWiredSb)
    SeekBar mainWiredSb;
    @BindView(R2.id.tv_master_volume_title)
    TextView tvMasterVolumeTitle;
    @BindView(R2.id.tv_mir_wireless_title)
    TextView tvMirWirelessTitle;
    @BindView(R2.id.tv_mir_wire_title)
    TextView tvMirWireTitle;
    @BindView(R2.id.tv_music_volume_title)
    TextView tvMusicVolumeTitle;
    @BindView(R2.id.tv_reverberation_title)
    TextView tvReverberationTitle;
    @BindView(R2.id.tv_echo_title)
    TextView tvEchoTitle;
    @BindView(R2.id.tv_live_title)
    TextView tvLiveTitle;
    @BindView(R2.id.tv_main_wired_title)
    TextView tvMainWiredTitle;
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
     * The model shared by the seek bar listeners, selectTag and the save frame; it stays null
     * until setBootParametersEntity or initData assigns it.
     */
    private BootParametersEntity bootParametersEntity;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mk1517_fragment_boot_parameters, container, false);
        // Binding fills every @BindView field and wires onClick, so each method that touches a
        // view needs this to have run first.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData must run before initEvent: the listeners dereference the entity, and initData
        // creates it when none was set, so attaching them first could reach a null field on a
        // progress change.
        initView();
        initData();
        initEvent();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if the fragment is hosted by any other activity type; the cast
        // is done once so the save path does not repeat it.
        activity = (MajorActivity) getActivity();
    }


    /**
     * Pushes an entity's values into the views, so the views must already be bound and the entity
     * must be non-null, because its getters are called directly.
     */
    public void setBootParametersEntity(BootParametersEntity entity) {
        selectTag(0, entity.getMusicPattern());
        selectTag(1, entity.getMicrophonePattern());
        // Once initEvent has attached the listeners, any bar whose progress actually changes here
        // also fires its listener, which writes the same value back into the entity.
        setSbProgress(entity.getMasterVolume(), entity.getMicrophoneWireless(),
                entity.getMicrophoneWired(), entity.getMusicVolume(),
                entity.getReverberation(), entity.getEcho(),
                entity.getLiveVolume(), entity.getWiredMainVolume());

        // This assignment comes last, so until it runs the selectTag calls and any fired listeners
        // write into the entity the field held before this call.
        this.bootParametersEntity = entity;
    }

    /**
     * Returns the live object the listeners keep mutating, not a snapshot taken at some moment.
     */
    public BootParametersEntity getBootParametersEntity() {
        return bootParametersEntity;
    }


    private void initData() {
        // Leaves an entity passed in earlier untouched and only fills in defaults when none
        // exists.
        if (bootParametersEntity == null) {
            this.bootParametersEntity = new BootParametersEntity();
            selectTag(0, bootParametersEntity.getMusicPattern());
            selectTag(1, bootParametersEntity.getMicrophonePattern());
            // The listeners are not attached yet at this point, so setSbProgress sets the title
            // texts itself rather than relying on callbacks.
            setSbProgress(bootParametersEntity.getMasterVolume(), bootParametersEntity.getMicrophoneWireless(),
                    bootParametersEntity.getMicrophoneWired(), bootParametersEntity.getMusicVolume(),
                    bootParametersEntity.getReverberation(), bootParametersEntity.getEcho(),
                    bootParametersEntity.getLiveVolume(), bootParametersEntity.getWiredMainVolume());
        }
    }


    @OnClick({R2.id.tv_music_patter_0, R2.id.tv_music_patter_1, R2.id.tv_music_patter_2, R2.id.tv_music_patter_3
            , R2.id.tv_music_patter_4, R2.id.tv_music_patter_5, R2.id.tv_mir_patter_0, R2.id.tv_mir_patter_1
            , R2.id.tv_mir_patter_2, R2.id.tv_mir_patter_3, R2.id.tv_mir_patter_4, R2.id.tv_mir_patter_5, R2.id.tv_save})
    public void onClick(View view) {
        // Matching uses R ids; a view id listed in the annotation without a branch below is
        // ignored.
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
            // Sends whatever the entity holds at click time, including values the user never
            // touched on this screen.
            saveOnClickListener();
        }
    }

    // Packs the boot parameters into a 28-byte frame behind the 0x1F 0xF2 header and sends it
    private void saveOnClickListener() {
        // Each int is narrowed by a byte cast, so only its low 8 bits go out; for example 200 is
        // sent as 0xC8 and 300 as 0x2C. Every value is followed by a 0x00 byte, giving 2 + 12 × 2 =
        // 26 bytes.
        byte[] bytes2 = new byte[]{(byte) 0x2A, (byte) 0x88, (byte) bootParametersEntity.getMasterVolume(), (byte) 0x00, (byte) bootParametersEntity.getMicrophoneWireless(), (byte) 0x00, (byte) bootParametersEntity.getMicrophoneWired(), (byte) 0x00, (byte) bootParametersEntity.getMusicVolume(), (byte) 0x00, (byte) bootParametersEntity.getReverberation(), (byte) 0x00, (byte) bootParametersEntity.getEcho(), (byte) 0x00, (byte) bootParametersEntity.getMusicPattern(), (byte) 0x00, (byte) bootParametersEntity.getMicrophonePattern(), (byte) 0x00,
                (byte) bootParametersEntity.getLiveVolume(), (byte) 0x00, (byte) bootParametersEntity.getWiredMainVolume(), (byte) 0x00, (byte) bootParametersEntity.getEffectAdjustPattern(), (byte) 0x00, (byte) bootParametersEntity.getBottomPattern(), (byte) 0x00};


        // In the frame, bytes2 index i lands at index i + 2: the master volume goes to index 4,
        // the music pattern to 16, the microphone pattern to 18 and the bottom pattern to 26. The
        // effect-adjust and bottom patterns have no control here, so they carry the entity's
        // existing values.
        byte[] bytes = new byte[28];
        bytes[0] = (byte) 0x1F;
        bytes[1] = (byte) 0xF2;

        // The 26 bytes fill positions 2 to 27, right after the two header bytes, so a change to
        // the length of bytes2 must change both the frame size and this count.
        System.arraycopy(bytes2, 0, bytes, 2, 26);
        // The frame is built fresh on every click, so nothing about a previous save is kept.
        activity.sendAudioToServiceWithConversionNewBytes(bytes);
    }

    private void initEvent() {
        // Each of the eight listeners follows one pattern: the fromUser flag is not checked, so
        // drags and programmatic setProgress calls both update the title text and the matching
        // entity field.
        masterVolumeSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvMasterVolumeTitle.setText(getString(R.string.fourinone_master_volume_title, progress));
                // The raw progress is stored as an int; any narrowing to one byte happens only
                // when the frame is built.
                bootParametersEntity.setMasterVolume(progress);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        microphoneWirelessSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The wireless microphone bar feeds the field that sits second in the save frame,
                // right after the master volume.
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
        microphoneWireSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvMirWireTitle.setText(getString(R.string.fourinone_mir_wire_title, progress));
                // The wired microphone bar is a different control from mainWiredSb, which feeds
                // the wired main volume further down.
                bootParametersEntity.setMicrophoneWired(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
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

        liveSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The live bar sits seventh on screen but is sent ninth, because both pattern
                // bytes come before it in the frame.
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
     * Sets all eight bars and then all eight titles from the same arguments. The titles are set
     * explicitly because setProgress fires no callback when the value is unchanged: if the master
     * bar already shows 40 and 40 is passed, only the direct setText refreshes its title.
     */
    private void setSbProgress(int masterVolumeProgress, int microphoneWirelessProgress, int microphoneWireProgress, int musicVolumeProgress, int reverberationProgress, int echoProgress, int liveProgress, int mainWiredProgress) {
        // SeekBar.setProgress clamps to the bar's range, so a bar can show less than the stored
        // value while the title below still shows the argument as passed.
        masterVolumeSb.setProgress(masterVolumeProgress);
        microphoneWirelessSb.setProgress(microphoneWirelessProgress);
        microphoneWireSb.setProgress(microphoneWireProgress);
        musicVolumeSb.setProgress(musicVolumeProgress);
        reverberationSb.setProgress(reverberationProgress);
        echoSb.setProgress(echoProgress);
        liveSb.setProgress(liveProgress);
        mainWiredSb.setProgress(mainWiredProgress);

        tvMasterVolumeTitle.setText(getString(R.string.fourinone_master_volume_title, masterVolumeProgress));
        tvMirWirelessTitle.setText(getString(R.string.fourinone_mir_wireless_title, microphoneWirelessProgress));
        tvMirWireTitle.setText(getString(R.string.fourinone_mir_wire_title, microphoneWireProgress));
        tvMusicVolumeTitle.setText(getString(R.string.fourinone_music_volume_title, musicVolumeProgress));
        tvReverberationTitle.setText(getString(R.string.fourinone_reverberation_title, reverberationProgress));
        tvEchoTitle.setText(getString(R.string.fourinone_echo_title, echoProgress));
        tvLiveTitle.setText(getString(R.string.fourinone_live_title, liveProgress));
        tvMainWiredTitle.setText(getString(R.string.fourinone_main_wired_title, mainWiredProgress));

    }


    // tag 0 selects a music pattern, any other tag a microphone pattern
    private void selectTag(int tag, int position) {
        // Each case turns on exactly one label in the group and clears the other five, so the
        // group behaves as a single choice.
        if (tag == 0) {
            // Only positions 0 to 5 match a case; any other position changes neither the labels
            // nor the entity, leaving the previous choice in place.
            switch (position) {
                case 0:
                    musicPatter0.setSelected(true);
                    musicPatter1.setSelected(false);
                    musicPatter2.setSelected(false);
                    musicPatter3.setSelected(false);
                    musicPatter4.setSelected(false);
                    musicPatter5.setSelected(false);
                    // Writing the pattern here keeps the entity in step with the highlighted
                    // label, both for clicks and for values loaded from an entity.
                    bootParametersEntity.setMusicPattern(0);
                    break;

                case 1:
                    musicPatter0.setSelected(false);
                    musicPatter1.setSelected(true);
                    musicPatter2.setSelected(false);
                    musicPatter3.setSelected(false);
                    musicPatter4.setSelected(false);
                    musicPatter5.setSelected(false);
                    bootParametersEntity.setMusicPattern(1);
                    break;
                case 2:
                    musicPatter0.setSelected(false);
                    musicPatter1.setSelected(false);
                    musicPatter2.setSelected(true);
                    musicPatter3.setSelected(false);
                    musicPatter4.setSelected(false);
                    musicPatter5.setSelected(false);
                    bootParametersEntity.setMusicPattern(2);
                    break;
                case 3:
                    musicPatter0.setSelected(false);
                    musicPatter1.setSelected(false);
                    musicPatter2.setSelected(false);
                    musicPatter3.setSelected(true);
                    musicPatter4.setSelected(false);
                    musicPatter5.setSelected(false);
                    bootParametersEntity.setMusicPattern(3);
                    break;
                case 4:
                    musicPatter0.setSelected(false);
                    musicPatter1.setSelected(false);
                    musicPatter2.setSelected(false);
                    musicPatter3.setSelected(false);
                    musicPatter4.setSelected(true);
                    musicPatter5.setSelected(false);
                    bootParametersEntity.setMusicPattern(4);
                    break;
                case 5:
                    musicPatter0.setSelected(false);
                    musicPatter1.setSelected(false);
                    musicPatter2.setSelected(false);
                    musicPatter3.setSelected(false);
                    musicPatter4.setSelected(false);
                    musicPatter5.setSelected(true);
                    bootParametersEntity.setMusicPattern(5);
                    break;
            }

        } else {
            // Mirrors the music group: for example selectTag(1, 3) highlights only mirPatter3 and
            // stores 3 as the microphone pattern.
            switch (position) {
                case 0:
                    mirPatter0.setSelected(true);
                    mirPatter1.setSelected(false);
                    mirPatter2.setSelected(false);
                    mirPatter3.setSelected(false);
                    mirPatter4.setSelected(false);
                    mirPatter5.setSelected(false);
                    bootParametersEntity.setMicrophonePattern(0);
                    break;

                case 1:
                    mirPatter0.setSelected(false);
                    mirPatter1.setSelected(true);
                    mirPatter2.setSelected(false);
                    mirPatter3.setSelected(false);
                    mirPatter4.setSelected(false);
                    mirPatter5.setSelected(false);
                    bootParametersEntity.setMicrophonePattern(1);
                    break;
                case 2:
                    mirPatter0.setSelected(false);
                    mirPatter1.setSelected(false);
                    mirPatter2.setSelected(true);
                    mirPatter3.setSelected(false);
                    mirPatter4.setSelected(false);
                    mirPatter5.setSelected(false);
                    bootParametersEntity.setMicrophonePattern(2);
                    break;
                case 3:
                    mirPatter0.setSelected(false);
                    mirPatter1.setSelected(false);
                    mirPatter2.setSelected(false);
                    mirPatter3.setSelected(true);
                    mirPatter4.setSelected(false);
                    mirPatter5.setSelected(false);
                    bootParametersEntity.setMicrophonePattern(3);

                    break;
                case 4:
                    mirPatter0.setSelected(false);
                    mirPatter1.setSelected(false);
                    mirPatter2.setSelected(false);
                    mirPatter3.setSelected(false);
                    mirPatter4.setSelected(true);
                    mirPatter5.setSelected(false);
                    bootParametersEntity.setMicrophonePattern(4);
                    break;
                case 5:
                    mirPatter0.setSelected(false);
                    mirPatter1.setSelected(false);
                    mirPatter2.setSelected(false);
                    mirPatter3.setSelected(false);
                    mirPatter4.setSelected(false);
                    mirPatter5.setSelected(true);
                    bootParametersEntity.setMicrophonePattern(5);
                    break;
            }
        }
    }

    /**
     * Called first from onActivityCreated but has an empty body, so all view setup currently
     * happens in initData and initEvent.
     */
    private void initView() {
    }

}

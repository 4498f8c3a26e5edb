package cn.com.jaltevio.effector;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import cn.com.jaltevio.effector.app.utils.WriteOrReadJsonUtils;
import cn.com.jaltevio.effector.mvp.model.entity.HpfOrLpfPointEntity;
import cn.com.jaltevio.effector.mvp.ui.activity.MajorActivity;
import cn.com.jaltevio.effector.mvp.ui.activity.ModelCloudActivity;
import cn.com.jaltevio.effector.mvp.ui.activity.ModelCommentsActivity;
import cn.com.jaltevio.effector.mvp.ui.activity.ModelCommentsInputActivity;
import cn.com.jaltevio.effector.mvp.ui.activity.ModelLocalNameInputActivity;
import cn.com.jaltevio.effector.mvp.ui.fragment.ModelCloudFragment;
import cn.com.jaltevio.effector.mvp.ui.fragment.ModelPersonFragment;
import cn.com.jaltevio.effector.mvp.ui.fragment.dialog.AutomatedTestDialog;
import cn.com.jaltevio.effector.mvp.ui.fragment.dialog.CenterOutputLeftControlDialog;
import cn.com.jaltevio.effector.mvp.ui.fragment.dialog.MicrophoneLeftControlDialog;
import cn.com.jaltevio.effector.mvp.ui.fragment.dialog.MusicLeftControlDialog;
import cn.com.jaltevio.effector.mvp.ui.fragment.dialog.PasswordVerifyDialog;
import cn.com.jaltevio.effector.mvp.ui.fragment.dialog.RearOutputLeftControlDialog;
import cn.com.jaltevio.effector.mvp.ui.fragment.dialog.SimpleOperationDialogFragment;
import cn.com.jaltevio.effector.mvp.ui.fragment.dialog.SystemCommonDialog;
import cn.com.jaltevio.kiopen.LocalServerApplication;
import standin.cloud.CloudState;
import standin.device.AudioDevice;
import standin.device.TcpRelay;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The jobs done on a loaded console, each seen by the device: the DSP pages, the main panel's
 * controls, system settings with the firmware update, the automated test, simple mode (opened
 * when loading ends) with the password back to the pro panel, and local presets.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsoleJobsTest {

    private AudioDevice device;
    private TcpRelay relay;
    private ActivityController<MajorActivity> controller;
    private MajorActivity activity;

    @Before
    public void setUp() throws Exception {
        device = new AudioDevice();
        relay = new TcpRelay(device, LocalServerApplication.server.baseUrl(), TcpRelay.PORT);
        controller = EffectorLaunch.open(EffectorLaunch.wifiBundle());
        activity = controller.get();
        TextView mask = activity.findViewById(R.id.mask_str);
        assertTrue(EffectorLaunch.await(() -> "数据加载完成!".contentEquals(mask.getText()), 60000));
    }

    @After
    public void tearDown() throws Exception {
        try {
            EffectorLaunch.close(controller);
        } finally {
            relay.close();
        }
    }

    /** Whether the device gets a frame with this code whose payload starts with these bytes. */
    private boolean deviceGot(int code, byte... payload) throws InterruptedException {
        return EffectorLaunch.await(() -> device.received().stream().anyMatch(f -> (f[4] & 0xFF) == code
                && f.length >= 8 + payload.length && Arrays.equals(Arrays.copyOfRange(f, 6, 6 + payload.length), payload)), 30000);
    }

    private static <T extends Fragment> T fragment(FragmentActivity host, Class<T> type) throws InterruptedException {
        Object[] found = new Object[1];
        EffectorLaunch.await(() -> {
            for (Fragment f : host.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f)) {
                    found[0] = f;
                    return true;
                }
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(child)) {
                        found[0] = child;
                        return true;
                    }
                }
            }
            return false;
        }, 5000);
        assertNotNull(type.getSimpleName(), found[0]);
        return type.cast(found[0]);
    }

    /** A tap; ButterKnife takes one click per main-looper turn. */
    private static void click(View view) throws InterruptedException {
        view.performClick();
        EffectorLaunch.await(() -> false, 100);
    }

    private static Dialog dialog(DialogFragment fragment) throws InterruptedException {
        EffectorLaunch.await(() -> fragment.getDialog() != null, 5000);
        return fragment.getDialog();
    }

    @Test
    public void musicPageSelectsItsInput() throws Exception {
        click(activity.findViewById(R.id.function_btn_01));
        click(activity.findViewById(R.id.iv_function_dialog));
        Dialog left = dialog(fragment(activity, MusicLeftControlDialog.class));
        // the first page of the dialog's turntable pager: the two inputs
        ViewGroup pages = left.findViewById(R.id.vp_turn_control);
        EffectorLaunch.await(() -> pages.getChildCount() > 0, 5000);
        click(pages.getChildAt(0).findViewById(R.id.music_input_two));
        assertTrue(deviceGot(0x20));
    }

    /** Whether the panel's music volume field shows this text. */
    private static boolean showsMusicVolume(DialogFragment panel, String text) throws InterruptedException {
        return EffectorLaunch.await(() -> panel.getView() != null
                && text.contentEquals(((TextView) panel.getView().findViewById(R.id.tv_music_volume_value)).getText()), 5000);
    }

    @Test
    public void centreAndRearPanelsShowTheSingVolumesInSingMode() throws Exception {
        assertFalse(activity.getGlobalEntity().isDanceNoSing());
        activity.getGlobalEntity().getCenterOutputEntity().getCenterSingEntity().setMusicVolume(100);
        activity.getGlobalEntity().getCenterOutputEntity().getCenterDanceEntity().setMusicVolume(20);
        activity.getGlobalEntity().getRearOutputEntity().getRearSingEntity().setMusicVolume(100);
        activity.getGlobalEntity().getRearOutputEntity().getRearDanceEntity().setMusicVolume(20);
        click(activity.findViewById(R.id.function_btn_05));
        click(activity.findViewById(R.id.iv_function_dialog));
        CenterOutputLeftControlDialog centre = fragment(activity, CenterOutputLeftControlDialog.class);
        assertTrue(showsMusicVolume(centre, "100 %"));
        centre.dismiss();
        click(activity.findViewById(R.id.function_btn_07));
        click(activity.findViewById(R.id.iv_function_dialog));
        assertTrue(showsMusicVolume(fragment(activity, RearOutputLeftControlDialog.class), "100 %"));
    }

    /** The microphone panel shows a high-pass cutoff above 19.7 Hz as its frequency, not as off. */
    @Test
    public void microphonePanelShowsALowHighPassCutoff() throws Exception {
        HpfOrLpfPointEntity hpf = new HpfOrLpfPointEntity();
        hpf.setFrequency(25.3);
        MicrophoneLeftControlDialog.newInstance(0, hpf, 0, 0, 0, 0).show(activity.getSupportFragmentManager(), "left");
        Dialog left = dialog(fragment(activity, MicrophoneLeftControlDialog.class));
        assertEquals("25.3 Hz", ((TextView) left.findViewById(R.id.tv_mir_high_pass_value)).getText().toString());
    }

    @Test
    public void mainPanelSwitchesToManualDance() throws Exception {
        click(activity.findViewById(R.id.function_btn_04));
        click(activity.findViewById(R.id.tv_manual));
        click(activity.findViewById(R.id.tv_dance));
        // manual (1) and dance (1), each a 16-bit value
        assertTrue(deviceGot(0x60, (byte) 1, (byte) 0, (byte) 1, (byte) 0));
    }

    @Test
    public void firmwareUpdateDownloadsFromTheFirmwareServer() throws Exception {
        byte[] firmware = new byte[2500];
        Arrays.fill(firmware, (byte) 0x5A);
        LocalServerApplication.server.state().centralDevices.putFile("x5_fw_latest.bin", firmware);
        click(activity.findViewById(R.id.iv_pear_setting));
        Dialog settings = dialog(fragment(activity, SystemCommonDialog.class));
        click(settings.findViewById(R.id.ll_toa_panel));
        click(settings.findViewById(R.id.bt_update));
        ((EditText) settings.findViewById(R.id.ed_input_ota_pw)).setText("201001");
        click(settings.findViewById(R.id.bt_ota_next));
        assertTrue(deviceGot(0x1F));
        File downloaded = new File(activity.getExternalCacheDir(), "device_program.bin");
        assertTrue(EffectorLaunch.await(() -> downloaded.length() == firmware.length, 10000));
        assertArrayEquals(firmware, Files.readAllBytes(downloaded.toPath()));
    }

    @Test
    public void automatedTestSendsTheMusicSection() throws Exception {
        click(activity.findViewById(R.id.auto_test));
        Dialog test = dialog(fragment(activity, AutomatedTestDialog.class));
        View music = test.findViewById(R.id.bt_music);
        click(music);
        // the music section's frames go out 100 ms apart and are listed; the buttons come back
        // after the last (input gain 21 first, EQ pass 2B last)
        RecyclerView list = test.findViewById(R.id.rv_content);
        assertTrue(EffectorLaunch.await(() -> music.isEnabled() && list.getAdapter().getItemCount() > 0, 20000));
        // leaving the app and coming back keeps the list
        controller.pause().stop().restart().resume();
        assertTrue(list.getAdapter().getItemCount() > 0);
        assertTrue(deviceGot(0x21));
        assertTrue(deviceGot(0x2B));
    }

    @Test
    public void automatedTestClosedWhileSendingSendsTheRest() throws Exception {
        click(activity.findViewById(R.id.auto_test));
        Dialog test = dialog(fragment(activity, AutomatedTestDialog.class));
        click(test.findViewById(R.id.bt_music));
        click(test.findViewById(R.id.iv_close));
        // the section's last frame (EQ pass 2B) still goes out after the dialog is gone
        assertTrue(deviceGot(0x2B));
    }

    @Test
    public void simpleModeReturnsToTheProPanelWithItsPassword() throws Exception {
        SimpleOperationDialogFragment simple = fragment(activity, SimpleOperationDialogFragment.class);
        click(dialog(simple).findViewById(R.id.tv_change_main));
        Dialog password = dialog(fragment(activity, PasswordVerifyDialog.class));
        RecyclerView keys = password.findViewById(R.id.rv_num);
        EffectorLaunch.await(() -> keys.getChildCount() == 12, 5000);
        for (int i = 0; i < 6; i++) {
            keys.getChildAt(0).findViewById(R.id.tv_round).performClick();
        }
        assertTrue(EffectorLaunch.await(() -> simple.getDialog() == null || !simple.getDialog().isShowing(), 5000));
    }

    @Test
    public void settingsSavedAsAPresetGoBackToTheDeviceWhenUsed() throws Exception {
        click(activity.findViewById(R.id.function_btn_04));
        click(activity.findViewById(R.id.tv_manual));
        click(activity.findViewById(R.id.tv_dance));
        click(activity.findViewById(R.id.tv_model_cloud));
        Intent cloud = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<ModelCloudActivity> cloudController = Robolectric.buildActivity(ModelCloudActivity.class, cloud).setup();
        ModelPersonFragment person = fragment(cloudController.get(), ModelPersonFragment.class);
        click(person.getView().findViewById(R.id.tv_save_model));
        Intent naming = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ModelLocalNameInputActivity input = Robolectric.buildActivity(ModelLocalNameInputActivity.class, naming).setup().get();
        ((EditText) input.findViewById(R.id.ed_input)).setText("party");
        // typing the name takes longer than the screen's one-second double-tap guard
        EffectorLaunch.await(() -> false, 1100);
        input.findViewById(R.id.tv_confirm).performClick();
        File preset = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("effect"), "model/party");
        assertTrue(EffectorLaunch.await(() -> preset.length() == 2179, 10000));
        // the naming screen closes: the preset list comes back and lists its files again
        cloudController.pause().resume();
        byte[] image = Files.readAllBytes(preset.toPath());
        // 0C block at 0 (manual at 56, dance at 58), 0D block at 0x100, framed EQ blocks from 0x200
        assertArrayEquals(new byte[]{0x0C, 1, 1, 0x0D, 0x2C, 0x3C, 0x5C},
                new byte[]{image[1], image[56], image[58], image[0x101], image[0x201], image[0x301], image[0x401]});
        // using it sends its blocks back: the 0C block without its first two bytes
        RecyclerView rows = person.getView().findViewById(R.id.rv_model_cloud);
        assertTrue(EffectorLaunch.await(() -> rows.getChildCount() > 0, 10000));
        // the list's taps keep two seconds from the last (the save's message)
        EffectorLaunch.await(() -> false, 2100);
        click(rows.getChildAt(0).findViewById(R.id.iv_play));
        assertTrue(EffectorLaunch.await(() -> device.block(0x0C) != null && device.block(0x0C).length == 166
                && device.block(0x0C)[54] == 1 && device.block(0x0C)[56] == 1, 30000));
    }

    /**
     * Sharing: the console's settings go to object storage as one preset file and the
     * server gives it a share code; that code, copied from the shared text, is imported: the file
     * comes back from object storage and the console takes its settings.
     */
    @Test
    public void sharedSettingsComeBackFromTheirCode() throws Exception {
        CloudState.User me = EffectorLaunch.signIn("13900008833");
        click(activity.findViewById(R.id.function_btn_04));
        click(activity.findViewById(R.id.tv_manual));
        click(activity.findViewById(R.id.tv_dance));
        // the share button takes a tap two seconds after the last guarded one
        EffectorLaunch.await(() -> false, 2100);
        click(activity.findViewById(R.id.tv_share));
        assertTrue(EffectorLaunch.await(() -> activity.findViewById(R.id.fl_share).getVisibility() == View.VISIBLE, 20000));
        CloudState.Share share = LocalServerApplication.server.state().shares(me.userId).get(0);
        byte[] image = LocalServerApplication.oss.object("ki2019", share.url);
        // the preset file layout: the 0C block at 0, manual at 56, dance at 58, the main and centre
        // output EQ blocks framed at 0x500 and 0x600
        assertArrayEquals(new byte[]{0x0C, 1, 1, 0x7C, (byte) 0x9C},
                new byte[]{image[1], image[56], image[58], image[0x501], image[0x601]});
        assertEquals(2179, image.length);

        click(activity.findViewById(R.id.tv_singing));
        assertFalse(activity.getGlobalEntity().isDanceNoSing());
        // a preset the user keeps: the module ships no factory presets, and without one the
        // local list, which the import checks names against, is not read
        WriteOrReadJsonUtils.writeBytesInputToExternalFile(activity, new byte[2179], "model", "Default");
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText(null, "分享了音效 $" + share.shareId + "$"));
        click(activity.findViewById(R.id.tv_get_share));
        assertTrue(EffectorLaunch.await(() -> activity.findViewById(R.id.fl_share_download_bg).getVisibility() == View.VISIBLE, 10000));
        click(activity.findViewById(R.id.bt_download_ok));
        assertTrue(EffectorLaunch.await(() -> activity.getGlobalEntity().isDanceNoSing(), 10000));
    }

    /** The row of a preset list that shows name, bound as the list binds it, once the list holds it. */
    @SuppressWarnings("unchecked")
    private static View row(Fragment page, String name) throws InterruptedException {
        RecyclerView list = page.getView().findViewById(R.id.rv_model_cloud);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        View[] found = new View[1];
        EffectorLaunch.await(() -> {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
                adapter.bindViewHolder(holder, i);
                if (name.contentEquals(((TextView) holder.itemView.findViewById(R.id.tv_model_name)).getText())) {
                    found[0] = holder.itemView;
                    return true;
                }
            }
            return false;
        }, 10000);
        assertNotNull(name, found[0]);
        return found[0];
    }

    /**
     * Cloud presets: the cloud tab lists the server's public effector preset (the
     * effector lists and publishes its presets with no model type); it is downloaded to the local presets (the server counts it), commented (the server
     * keeps the comment) and used: its blocks go to the device.
     */
    @Test
    public void cloudPresetIsDownloadedCommentedAndUsed() throws Exception {
        CloudState state = LocalServerApplication.server.state();
        EffectorLaunch.signIn("13900008834");
        CloudState.Model model = state.addModel("", "preset-dance", "Dance", state.addUser("13900008835").userId, true);
        // a preset file: the 0C block at 0 (manual at 56, dance at 58)
        byte[] image = new byte[2179];
        image[1] = 0x0C;
        image[56] = 1;
        image[58] = 1;
        LocalServerApplication.oss.put("ki2019", "preset-dance", image);
        // a preset the user keeps: the module ships no factory presets, and without one the
        // local list, which a download checks names against, is not read
        WriteOrReadJsonUtils.writeBytesInputToExternalFile(activity, new byte[2179], "model", "Default");
        click(activity.findViewById(R.id.tv_model_cloud));
        Intent cloud = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<ModelCloudActivity> presetsController = Robolectric.buildActivity(ModelCloudActivity.class, cloud).setup();
        ModelCloudActivity presets = presetsController.get();
        ((TabLayout) presets.findViewById(R.id.tabs)).getTabAt(1).select();
        View preset = row(fragment(presets, ModelCloudFragment.class), "Dance");
        click(preset.findViewById(R.id.iv_download));
        assertTrue(EffectorLaunch.await(() -> model.downloads == 1
                && WriteOrReadJsonUtils.isExistSingleFile(presets, "model", "Dance"), 10000));

        click(preset);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ModelCommentsActivity comments = Robolectric.buildActivity(ModelCommentsActivity.class, started).setup().get();
        click(comments.findViewById(R.id.tv_input_comments));
        started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ModelCommentsInputActivity input = Robolectric.buildActivity(ModelCommentsInputActivity.class, started).setup().get();
        ((EditText) input.findViewById(R.id.ed_input_comments)).setText("好听");
        ((RatingBar) input.findViewById(R.id.rb_score)).setRating(4);
        click(input.findViewById(R.id.tv_confirm));
        assertTrue(EffectorLaunch.await(() -> model.comments.size() == 1, 10000));

        click(preset.findViewById(R.id.iv_play));
        // the 0C block goes back without its first two bytes
        assertTrue(EffectorLaunch.await(() -> device.block(0x0C) != null
                && device.block(0x0C)[54] == 1 && device.block(0x0C)[56] == 1, 30000));
        input.finish();
        comments.finish();
        presetsController.pause().stop().destroy();
    }
}

package cn.com.jaltevio.effector;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.effector.mvp.ui.activity.MajorActivity;
import cn.com.jaltevio.effector.mvp.ui.fragment.dialog.AutomatedTestDialog;
import cn.com.jaltevio.effector.mvp.ui.fragment.dialog.MusicLeftControlDialog;
import cn.com.jaltevio.effector.mvp.ui.fragment.dialog.PasswordVerifyDialog;
import cn.com.jaltevio.effector.mvp.ui.fragment.dialog.SimpleOperationDialogFragment;
import cn.com.jaltevio.effector.mvp.ui.fragment.dialog.SystemCommonDialog;
import cn.com.jaltevio.kiopen.LocalServerApplication;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;
import standin.device.AudioDevice;
import standin.device.TcpRelay;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The jobs done on a loaded console, each seen by the device: the DSP pages, the main panel's
 * controls, system settings with the firmware update, the automated test, and simple mode (opened
 * when loading ends) with the password back to the pro panel.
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
                && f.length >= 8 + payload.length && Arrays.equals(Arrays.copyOfRange(f, 6, 6 + payload.length), payload)), 10000);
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
        LocalServerApplication.server.route("GET", "x5_fw_latest.bin", false,
                call -> new MockResponse().setBody(new Buffer().write(firmware)));
        SpUtils.saveString("firmware_server", "http://" + LocalServerApplication.server.baseUrl());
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
        assertTrue(deviceGot(0x21));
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
}

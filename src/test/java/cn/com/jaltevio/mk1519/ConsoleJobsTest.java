package cn.com.jaltevio.mk1519;

import cn.com.jaltevio.kiopen.LocalServerApplication;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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

import cn.com.jaltevio.mk1519.mvp.ui.activity.MajorActivity;
import cn.com.jaltevio.mk1519.app.utils.WriteOrReadJsonUtils;
import cn.com.jaltevio.mk1519.mvp.ui.activity.ModelCloudActivity;
import cn.com.jaltevio.mk1519.mvp.ui.activity.ModelLocalNameInputActivity;
import cn.com.jaltevio.mk1519.mvp.ui.activity.RemoteControlActivity;
import cn.com.jaltevio.mk1519.mvp.ui.activity.SimpleEqActivity;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.ModelPersonFragment;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog.CommonHintDialog;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog.SimpleOperationDialogFragment;
import standin.device.Mk1519Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The jobs done on a loaded console: the DSP pages, simple mode (opened when loading ends) and its
 * EQ editor, the right-hand panel's save, the remote control and local presets, each seen by the
 * device or on disk.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsoleJobsTest {

    private Mk1519Device device;
    private ActivityController<MajorActivity> controller;
    private MajorActivity activity;

    @Before
    public void setUp() throws Exception {
        device = new Mk1519Device().startRelay(LocalServerApplication.server.baseUrl());
        controller = Mk1519Launch.open(Mk1519Launch.wifiBundle());
        activity = controller.get();
        TextView mask = activity.findViewById(R.id.mask_str);
        assertTrue(Mk1519Launch.await(() -> mask.getText().toString().contains("100"), 60000));
    }

    @After
    public void tearDown() throws Exception {
        Mk1519Launch.close(controller);
        device.stop();
    }

    private boolean deviceGot(byte[] oldFrame) throws InterruptedException {
        return Mk1519Launch.await(() -> device.received.stream().anyMatch(f -> Arrays.equals(f, oldFrame)), 10000);
    }

    private static <T extends Fragment> T fragment(FragmentActivity host, Class<T> type) throws InterruptedException {
        Object[] found = new Object[1];
        Mk1519Launch.await(() -> {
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

    private static void confirm(FragmentActivity host) throws InterruptedException {
        CommonHintDialog dialog = fragment(host, CommonHintDialog.class);
        Mk1519Launch.await(() -> dialog.getDialog() != null, 5000);
        dialog.getDialog().findViewById(R.id.tv_affirm).performClick();
    }

    @Test
    public void simpleModePowersTheDeviceOff() throws Exception {
        SimpleOperationDialogFragment simple = fragment(activity, SimpleOperationDialogFragment.class);
        simple.getDialog().findViewById(R.id.iv_startup_or_shutdown).performClick();
        confirm(activity);
        assertTrue(Mk1519Launch.await(() -> device.poweredOff, 10000));
    }

    @Test
    public void saveWritesTheSettingsToTheDevice() throws Exception {
        activity.findViewById(R.id.tv_save).performClick();
        confirm(activity);
        assertTrue(Mk1519Launch.await(() -> device.received.stream().anyMatch(f -> (f[1] & 0xff) == 0xFD), 10000));
    }

    @Test
    public void currentSettingsAreSavedAsAPresetFile() throws Exception {
        // A preset saved before (the folder is seeded from assets the module does not ship).
        File folder = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(WriteOrReadJsonUtils.FILES_DIR_TYPE),
                "mk1519_model");
        assertTrue(folder.mkdirs());
        Files.write(new File(folder, "earlier").toPath(), new byte[6144]);
        SimpleOperationDialogFragment simple = fragment(activity, SimpleOperationDialogFragment.class);
        simple.getDialog().findViewById(R.id.iv_model_cloud).performClick();
        Intent cloud = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(cloud);
        ModelCloudActivity cloudActivity = Robolectric.buildActivity(ModelCloudActivity.class, cloud).setup().get();
        ModelPersonFragment person = fragment(cloudActivity, ModelPersonFragment.class);
        person.getView().findViewById(R.id.tv_save_model).performClick();
        Intent naming = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ModelLocalNameInputActivity input = Robolectric.buildActivity(ModelLocalNameInputActivity.class, naming).setup().get();
        ((EditText) input.findViewById(R.id.ed_input)).setText("party");
        // Typing the name takes longer than the screen's one-second double-tap guard.
        Mk1519Launch.await(() -> false, 1100);
        input.findViewById(R.id.tv_confirm).performClick();
        File preset = new File(folder, "party");
        assertTrue(Mk1519Launch.await(() -> preset.length() == 6144, 10000));
        // Slot 1 holds the music KTV EQ block, F6.
        assertEquals((byte) 0xF6, Files.readAllBytes(preset.toPath())[257]);
    }

    @Test
    public void microphonePageClearsItsEqOnTheDevice() throws Exception {
        activity.findViewById(R.id.function_btn_02).performClick();
        Mk1519Launch.await(() -> false, 300);
        activity.findViewById(R.id.tv_eq).performClick();
        // Every microphone EQ point is sent again at its default, command 3A.
        assertTrue(Mk1519Launch.await(() -> device.received.stream().filter(f -> f[1] == 0x3A).count() > 1, 10000));
    }

    @Test
    public void simpleEqModeButtonSwitchesTheDeviceMode() throws Exception {
        SimpleOperationDialogFragment simple = fragment(activity, SimpleOperationDialogFragment.class);
        simple.getDialog().findViewById(R.id.tv_music_eq).performClick();
        Intent eq = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SimpleEqActivity simpleEq = Robolectric.buildActivity(SimpleEqActivity.class, eq).setup().get();
        Mk1519Launch.await(() -> false, 300);
        simpleEq.findViewById(R.id.tv_eq_model_btn_02).performClick();
        // The video mode (1) goes out as command F5.
        assertTrue(Mk1519Launch.await(() -> device.received.stream().anyMatch(f -> (f[1] & 0xff) == 0xF5), 10000));
    }

    @Test
    public void remoteControlKeyReachesTheDevice() throws Exception {
        SimpleOperationDialogFragment simple = fragment(activity, SimpleOperationDialogFragment.class);
        simple.getDialog().findViewById(R.id.iv_remote_control).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RemoteControlActivity remote = Robolectric.buildActivity(RemoteControlActivity.class, started).setup().get();
        View ok = remote.findViewById(R.id.tv_ok);
        long now = SystemClock.uptimeMillis();
        ok.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(deviceGot(new byte[]{9, (byte) 0xFC, 0x2A, (byte) 0x88, 0x0A, 0x00}));
    }
}

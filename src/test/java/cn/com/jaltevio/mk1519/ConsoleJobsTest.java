package cn.com.jaltevio.mk1519;

import cn.com.jaltevio.kiopen.LocalServerApplication;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import cn.com.jaltevio.mk1519.mvp.ui.activity.MajorActivity;
import cn.com.jaltevio.mk1519.app.utils.WriteOrReadJsonUtils;
import cn.com.jaltevio.mk1519.mvp.ui.activity.ModelCloudActivity;
import cn.com.jaltevio.mk1519.mvp.ui.activity.ModelCommentsActivity;
import cn.com.jaltevio.mk1519.mvp.ui.activity.ModelCommentsInputActivity;
import cn.com.jaltevio.mk1519.mvp.ui.activity.ModelLocalNameInputActivity;
import cn.com.jaltevio.mk1519.mvp.ui.activity.RemoteControlActivity;
import cn.com.jaltevio.mk1519.mvp.ui.activity.SimpleEqActivity;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.MicrophoneFragment;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.ModelCloudFragment;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.ModelPersonFragment;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.SimpleAboutFragment;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog.CommonHintDialog;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog.MainOutputLeftControlDialog;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog.PasswordVerifyDialog;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog.SimpleOperationDialogFragment;
import standin.cloud.CloudState;
import standin.device.Mk1519Device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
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
        return fragment(host.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T fragment(Fragment host, Class<T> type) throws InterruptedException {
        return fragment(host.getChildFragmentManager(), type);
    }

    private static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) throws InterruptedException {
        Object[] found = new Object[1];
        Mk1519Launch.await(() -> {
            for (Fragment f : manager.getFragments()) {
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

    /**
     * The microphone page's spectrum asks for the recording permission; a refusal turns the
     * spectrum off, and the page does not ask again until it is tapped again.
     */
    @Test
    public void aRefusedRecordingPermissionTurnsTheSpectrumOff() throws Exception {
        activity.findViewById(R.id.function_btn_02).performClick();
        Mk1519Launch.await(() -> false, 300);
        View spectrum = fragment(activity, MicrophoneFragment.class).getView().findViewById(R.id.tv_spectrum);
        spectrum.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        int[] refused = new int[asked.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        assertFalse(spectrum.isSelected());
        assertSame(asked, shadowOf(activity).getLastRequestedPermission());
    }

    /**
     * The main output's settings dialog opens: its keyboard holds its two rows of keys, its twelve
     * pages are set and the first tab is selected. A tap on the music volume field shows the keypad;
     * 45 typed on it and OK go to the console as the main output's music volume (command 62).
     */
    @Test
    public void mainOutputSettingsDialogOpens() throws Exception {
        activity.findViewById(R.id.function_btn_06).performClick();
        Mk1519Launch.await(() -> false, 300);
        activity.findViewById(R.id.iv_function_dialog).performClick();
        MainOutputLeftControlDialog left = fragment(activity, MainOutputLeftControlDialog.class);
        assertTrue(Mk1519Launch.await(() -> left.getDialog() != null && left.getDialog().isShowing(), 5000));
        ViewGroup keys = left.getDialog().findViewById(R.id.safe_keyboard_letter);
        assertEquals(2, keys.getChildCount());
        assertEquals(12, ((ViewPager) left.getDialog().findViewById(R.id.vp_turn_control)).getAdapter().getCount());
        assertTrue(left.getDialog().findViewById(R.id.tv_music_volume).isSelected());

        EditText music = left.getDialog().findViewById(R.id.tv_music_volume_value);
        int[] at = new int[2];
        music.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        View window = left.getDialog().getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + music.getWidth() / 2f, at[1] + music.getHeight() / 2f, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0] + music.getWidth() / 2f, at[1] + music.getHeight() / 2f, 0));
        assertTrue(music.hasFocus());
        assertEquals(View.VISIBLE, left.getDialog().findViewById(R.id.keyboard_place).getVisibility());
        // the field shows its value selected: DEL clears it
        for (String key : new String[]{"DEL", "4", "5", "OK"}) {
            key(keys, key).performClick();
        }
        assertEquals("45 %", music.getText().toString());
        // the volume, two bytes low first
        assertTrue(Mk1519Launch.await(() -> device.received.stream().anyMatch(f -> f[1] == 0x62 && f[2] == 45 && f[3] == 0), 10000));
    }

    /** A main output start level typed below its -20..14 dBu range goes to the console as -20 (command 70, sent as level + 20). */
    @Test
    public void mainOutputStartLevelTypedBelowItsRangeGoesOutAsTheLowest() throws Exception {
        activity.findViewById(R.id.function_btn_06).performClick();
        Mk1519Launch.await(() -> false, 300);
        activity.findViewById(R.id.iv_function_dialog).performClick();
        MainOutputLeftControlDialog left = fragment(activity, MainOutputLeftControlDialog.class);
        assertTrue(Mk1519Launch.await(() -> left.getDialog() != null && left.getDialog().isShowing(), 5000));
        EditText level = left.getDialog().findViewById(R.id.tv_start_level_value);
        assertTrue(level.requestFocus());
        level.setText("-30");
        key(left.getDialog().findViewById(R.id.safe_keyboard_letter), "OK").performClick();
        assertTrue(Mk1519Launch.await(() -> device.received.stream().anyMatch(f -> f[1] == 0x70 && f[2] == 0 && f[3] == 0), 10000));
    }

    /** The key of a keypad (rows of buttons) that shows text. */
    private static View key(ViewGroup keypad, String text) {
        for (int row = 0; row < keypad.getChildCount(); row++) {
            ViewGroup keys = (ViewGroup) keypad.getChildAt(row);
            for (int i = 0; i < keys.getChildCount(); i++) {
                if (text.contentEquals(((TextView) keys.getChildAt(i)).getText())) {
                    return keys.getChildAt(i);
                }
            }
        }
        throw new AssertionError("no key " + text);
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
        byte[] press = {9, (byte) 0xFC, 0x2A, (byte) 0x88, 0x0A, 0x00};
        ok.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(deviceGot(press));
        // a press the parent view takes over (CANCEL) ends it: the next one is a fresh press again
        ok.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 1, 1, 0));
        ok.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(Mk1519Launch.await(() -> device.received.stream().filter(f -> Arrays.equals(f, press)).count() == 2, 10000));
    }

    /** A preset file (24 slots of 256 bytes): the music KTV EQ's first point (slot 1, F6) at frequency step 100. */
    private static byte[] presetImage() {
        byte[] image = new byte[6144];
        image[256 + 6] = 100;
        return image;
    }

    /** The row of a preset list that shows name, bound as the list binds it, once the list holds it. */
    @SuppressWarnings("unchecked")
    private static View row(Fragment page, String name) throws InterruptedException {
        RecyclerView list = page.getView().findViewById(R.id.rv_model_cloud);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        View[] found = new View[1];
        Mk1519Launch.await(() -> {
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

    private ModelCloudActivity openPresets() {
        activity.findViewById(R.id.tv_model_cloud).performClick();
        Intent cloud = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(ModelCloudActivity.class, cloud).setup().get();
    }

    /** Whether the device holds a music KTV EQ block (F6) whose first point is at frequency step 100. */
    private boolean deviceHoldsThePreset() throws InterruptedException {
        return Mk1519Launch.await(() -> device.blocks.containsKey(0xF6) && device.blocks.get(0xF6)[6] == 100, 30000);
    }

    /**
     * Cloud presets: the cloud tab lists the server's public mk1519 preset (model type 6);
     * it is downloaded to the local presets (the server counts it), commented (the server keeps
     * the comment) and used: its settings go to the device.
     */
    @Test
    public void cloudPresetIsDownloadedCommentedAndUsed() throws Exception {
        CloudState state = LocalServerApplication.server.state();
        Mk1519Launch.signIn("13900001519");
        CloudState.Model model = state.addModel("6", "preset-ktv", "KTV", state.addUser("13900001520").userId, true);
        LocalServerApplication.oss.put("ki2019", "preset-ktv", presetImage());
        // a preset the user keeps: the module ships no factory presets, and without one the
        // local list, which a download checks names against, is not read
        WriteOrReadJsonUtils.writeBytesInputToExternalFile(activity, new byte[6144], "mk1519_model", "Default");
        ModelCloudActivity presets = openPresets();
        ((TabLayout) presets.findViewById(R.id.tabs)).getTabAt(1).select();
        View preset = row(fragment(presets, ModelCloudFragment.class), "KTV");
        preset.findViewById(R.id.iv_download).performClick();
        assertTrue(Mk1519Launch.await(() -> model.downloads == 1
                && WriteOrReadJsonUtils.isExistSingleFile(presets, "mk1519_model", "KTV"), 10000));

        preset.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ModelCommentsActivity comments = Robolectric.buildActivity(ModelCommentsActivity.class, started).setup().get();
        comments.findViewById(R.id.tv_input_comments).performClick();
        started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ModelCommentsInputActivity input = Robolectric.buildActivity(ModelCommentsInputActivity.class, started).setup().get();
        ((EditText) input.findViewById(R.id.ed_input_comments)).setText("好听");
        ((RatingBar) input.findViewById(R.id.rb_score)).setRating(4);
        input.findViewById(R.id.tv_confirm).performClick();
        assertTrue(Mk1519Launch.await(() -> model.comments.size() == 1, 10000));
        assertEquals("好听", model.comments.get(0).content);

        preset.findViewById(R.id.iv_play).performClick();
        assertTrue(deviceHoldsThePreset());

        // used again, it comes from the cache, not from object storage (which now holds another)
        LocalServerApplication.oss.put("ki2019", "preset-ktv", new byte[6144]);
        device.blocks.remove(0xF6);
        preset.findViewById(R.id.iv_play).performClick();
        assertTrue(deviceHoldsThePreset());
    }

    /**
     * A local preset is shared (its file goes to object storage, the server gives it a
     * code); the code, copied from the shared text, is imported: the preset comes back from object
     * storage into the local presets, and its settings go to the device.
     */
    @Test
    public void sharedPresetCodeIsImportedToTheDevice() throws Exception {
        CloudState state = LocalServerApplication.server.state();
        CloudState.User me = Mk1519Launch.signIn("13900001521");
        WriteOrReadJsonUtils.writeBytesInputToExternalFile(activity, presetImage(), "mk1519_model", "party");
        ModelCloudActivity presets = openPresets();
        View preset = row(fragment(presets, ModelPersonFragment.class), "party");
        // the list takes a tap one second after the last
        Mk1519Launch.await(() -> false, 1100);
        preset.findViewById(R.id.iv_share).performClick();
        assertTrue(Mk1519Launch.await(() -> !state.shares(me.userId).isEmpty(), 10000));
        CloudState.Share share = state.shares(me.userId).get(0);
        assertArrayEquals(presetImage(), LocalServerApplication.oss.object("ki2019", share.url));
        presets.finish();

        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText(null, "分享了音效「party」 $" + share.shareId + "$"));
        activity.findViewById(R.id.tv_get_share).performClick();
        assertTrue(Mk1519Launch.await(() -> activity.findViewById(R.id.fl_share_download_bg).getVisibility() == View.VISIBLE, 10000));
        TextView name = activity.findViewById(R.id.tv_download_content);
        assertTrue(name.getText().toString().startsWith("party_"));
        activity.findViewById(R.id.bt_download_ok).performClick();
        assertTrue(deviceHoldsThePreset());
        assertTrue(WriteOrReadJsonUtils.isExistSingleFile(activity, "mk1519_model", name.getText().toString()));
    }

    /** Simple mode goes back to the pro panel with its password. */
    @Test
    public void simpleModeReturnsToTheProPanelWithItsPassword() throws Exception {
        SimpleOperationDialogFragment simple = fragment(activity, SimpleOperationDialogFragment.class);
        simple.getDialog().findViewById(R.id.tv_change_main).performClick();
        PasswordVerifyDialog password = fragment(activity, PasswordVerifyDialog.class);
        Mk1519Launch.await(() -> password.getDialog() != null, 5000);
        RecyclerView keys = password.getDialog().findViewById(R.id.rv_num);
        // the keypad lays its keys out on the next frame; the first key is 1
        assertTrue(Mk1519Launch.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return keys.getChildCount() == 12;
        }, 5000));
        for (int i = 0; i < 6; i++) {
            keys.getChildAt(0).findViewById(R.id.tv_round).performClick();
        }
        assertTrue(Mk1519Launch.await(() -> simple.getDialog() == null || !simple.getDialog().isShowing(), 5000));
    }

    /** The about page asks the server to update the device, and the console closes. */
    @Test
    public void aboutPageRequestsTheDeviceUpdate() throws Exception {
        Mk1519Launch.signIn("13900001522");
        LocalServerApplication.server.state().kiopen.deviceOf("11:22:33:44:55:66", "8839");
        SimpleOperationDialogFragment simple = fragment(activity, SimpleOperationDialogFragment.class);
        simple.getDialog().findViewById(R.id.function_btn_07).performClick();
        SimpleAboutFragment about = fragment(simple, SimpleAboutFragment.class);
        about.getView().findViewById(R.id.mk1519_new_version).performClick();
        CommonHintDialog dialog = fragment(about, CommonHintDialog.class);
        Mk1519Launch.await(() -> dialog.getDialog() != null, 5000);
        dialog.getDialog().findViewById(R.id.tv_affirm).performClick();
        assertTrue(Mk1519Launch.await(activity::isFinishing, 10000));
    }
}

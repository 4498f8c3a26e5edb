package cn.jaltevio.mk1517.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.SeekBar;
import androidx.fragment.app.Fragment;
import com.google.android.material.tabs.TabLayout;
import standin.cloud.CloudState;
import cn.jaltevio.mk1517.app.utils.WriteOrReadJsonUtils;
import cn.jaltevio.mk1517.mvp.ui.fragment.BootParametersFragment;
import cn.jaltevio.mk1517.mvp.ui.fragment.ModelPersonFragment;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import cn.com.jaltevio.commonsdk.core.RouterHub;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.kiopen.LocalServerApplication;
import cn.jaltevio.smarthome.mvp.http.api.service.LoginService;
import com.jess.arms.base.App;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import standin.cloud.CloudServer;
import cn.jaltevio.fourinone.app.protocol.Protocol;
import cn.jaltevio.mk1517.app.utils.PatternUtils;
import cn.jaltevio.mk1517.mvp.model.entity.GlobalEntity;
import cn.com.jaltevio.commonsdk.utils.Utils;
import cn.com.jaltevio.commonservice.mk1517.service.MK1517InfoService;
import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.app.service.SppConnectService;
import cn.jaltevio.mk1517.mvp.ui.fragment.ModelCloudFragment;
import cn.jaltevio.mk1517.mvp.model.entity.EqPoints;
import cn.jaltevio.mk1517.mvp.model.entity.HpfOrLpfPointEntity;
import cn.jaltevio.mk1517.mvp.ui.fragment.dialog.MicrophoneLeftControlDialog;
import cn.jaltevio.mk1517.mvp.ui.fragment.dialog.MusicLeftControlDialog;
import cn.jaltevio.mk1517.mvp.ui.fragment.dialog.PointsControlNewDialog;
import cn.jaltevio.mk1517.mvp.ui.fragment.dialog.SystemCommonDialog;
import cn.jaltevio.spp.BluetoothController;
import standin.device.AudioDevice;
import standin.device.SppLink;
import standin.device.TcpRelay;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * mk1517's jobs from the shell's Life tab: the shell opens /mk1517/MajorActivity with the bundle
 * LifeFragment builds for a bonded Bluetooth device, and the console talks to the device stand-in
 * over SPP.
 */
@RunWith(RobolectricTestRunner.class)
public class MajorActivityJobsTest {

    private static final String MAC = "00:11:22:33:44:66";

    private Application app;
    private BluetoothDevice bonded;
    private AudioDevice device;
    private ServiceController<SppConnectService> service;
    private ActivityController<MajorActivity> console;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Another suite's console may have left the shared Bluetooth controller connected.
        BluetoothController.getBluetoothController(app).clearController();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        adapter.enable();
        bonded = adapter.getRemoteDevice(MAC);
        shadowOf(adapter).setBondedDevices(Collections.singleton(bonded));
        device = new AudioDevice();
        SppLink.serve(device, bonded);
    }

    @After
    public void tearDown() {
        // The console's pending work (the offline mask's 500 ms) runs while it is alive; the
        // service's onDestroy clears the Bluetooth controller singleton for the next test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        if (console != null) console.destroy();
        if (service != null) service.destroy();
    }

    /** The shell's Utils.navigationParamsBundle with LifeFragment.jumpModule's bundle (type 1 Bluetooth, 0 offline). */
    private MajorActivity open(int connectType) {
        Bundle bundle = new Bundle();
        bundle.putString("aRouterBundleMacStr", connectType == 0 ? "" : MAC);
        bundle.putString("aRouterBleStr", "iOS_COK X5");
        bundle.putString("aRouterBtStr", "COK X5");
        bundle.putString("aRouterUserIdStr", "token-7");
        bundle.putInt("aRouterBundleConnectType", connectType);
        bundle.putParcelable("data", bonded);
        bundle.putParcelable("map", bonded);
        Activity shell = Robolectric.buildActivity(Activity.class).setup().get();
        Utils.navigationParamsBundle(shell, RouterHub.MK_1517_MAJOR_ACTIVITY, "aRouterBundle", bundle);
        Intent intent = shadowOf(shell).getNextStartedActivity();
        Intent serviceIntent = new Intent(app, SppConnectService.class).putExtra("data", bonded).putExtra("map", bonded);
        service = Robolectric.buildService(SppConnectService.class, serviceIntent).create();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(serviceIntent,
                new ComponentName(app, SppConnectService.class), service.get().onBind(serviceIntent));
        console = Robolectric.buildActivity(MajorActivity.class, intent).setup();
        return console.get();
    }

    private MajorActivity connected() throws InterruptedException {
        MajorActivity activity = open(1);
        String loading = activity.getString(R.string.fourinone_main_activity_start_loading_data);
        waitFor(() -> loading.contentEquals(activity.maskStr.getText()));
        return activity;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    private boolean sent(int code, int... payload) {
        return device.received().stream().anyMatch(frame -> (frame[4] & 0xFF) == code
                && java.util.Arrays.equals(java.util.Arrays.copyOfRange(frame, 6, frame.length - 2), bytes(payload)));
    }

    private static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < values.length; i++) b[i] = (byte) values[i];
        return b;
    }

    private static void confirm(MajorActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment hint = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("");
        hint.getDialog().findViewById(R.id.tv_affirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void shellListsAndOpensTheModule() {
        MK1517InfoService info = (MK1517InfoService) ARouter.getInstance().build(RouterHub.MK_1517_SERVICE_INFO_SERVICE).navigation();
        assertNotNull(info.getInfo());
        MajorActivity offline = open(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, offline.aRouterBundle.getInt("aRouterBundleConnectType"));
    }

    /** A start without the shell's route bundle opens the console offline instead of crashing. */
    @Test
    public void opensWithoutARouteBundle() {
        console = Robolectric.buildActivity(MajorActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(console.get().aRouterBundle);
    }

    /** Connect over SPP, shake hands, and start loading on the first heartbeat. */
    @Test
    public void connectsShakesHandsAndStartsLoading() throws Exception {
        connected();
        assertArrayEquals(bytes(0x0E, 0x00), java.util.Arrays.copyOfRange(device.received().get(0), 6, 8));
        assertTrue(device.received().stream().anyMatch(frame -> frame[4] == 0x01));
    }

    /** Over Wi-Fi (type 2): the relay port of the "baseurl" host takes the app's token, then the session. */
    @Test
    public void connectsOverTheRelay() throws Exception {
        try (TcpRelay relay = new TcpRelay(device, LocalServerApplication.server.baseUrl(), TcpRelay.PORT)) {
            MajorActivity activity = open(2);
            String loading = activity.getString(R.string.fourinone_main_activity_start_loading_data);
            waitFor(() -> loading.contentEquals(activity.maskStr.getText()));
            assertEquals("{\"MAC\":\"" + MAC + "\",\"TYPE\":1,\"USERID\":\"token-7\",\"WHO\":\"APP\"}", relay.token());
        }
    }

    /** Power off behind its hint, the power-off overlay polling FE, power on from it; child lock. */
    @Test
    public void powerOffPowerOnAndChildLock() throws Exception {
        MajorActivity activity = connected();
        activity.findViewById(R.id.iv_startup_or_shutdown).performClick();
        confirm(activity);
        waitFor(() -> sent(0xFE, 0x2A, 0x88, 0x00, 0x00));
        waitFor(() -> sent(0xFE, 0x0D, 0x30) && activity.getGlobalEntity().getMajorEntity().isShutdown());
        DialogFragment overlay = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("");
        overlay.getDialog().findViewById(R.id.iv_icon).performClick();
        waitFor(() -> sent(0xFE, 0x2A, 0x88, 0x01, 0x00) && !activity.getGlobalEntity().getMajorEntity().isShutdown());

        activity.findViewById(R.id.iv_child_lock).performClick();
        confirm(activity);
        waitFor(() -> sent(0xFF, 0x2A, 0x88, 0x01, 0x00));
        assertTrue(activity.getGlobalEntity().getMajorEntity().isChildLock());
    }

    /** A bottom tag (here the meeting preset) sends its short frames to the device. */
    @Test
    public void bottomTagSendsItsControls() throws Exception {
        MajorActivity activity = connected();
        activity.findViewById(R.id.tv_bottom_function6_btn2).performClick();
        waitFor(() -> sent(0xF5, 0x2A, 0x88, 0x02, 0x00) && sent(0xE0, 0x2A, 0x88, 0x02, 0x00));
    }

    /** The boot parameters page's save sends every bar, the live and wired main volumes too. */
    @Test
    public void bootParametersPageSavesEveryVolume() throws Exception {
        MajorActivity activity = connected();
        View page = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BootParametersFragment).findFirst().get().getView();
        ((SeekBar) page.findViewById(R.id.sb_live_volume)).setProgress(7);
        ((SeekBar) page.findViewById(R.id.sb_main_wired_volume)).setProgress(5);
        page.findViewById(R.id.tv_save).performClick();
        waitFor(() -> {
            byte[] saved = device.block(0xF2);
            return saved != null && saved.length == 26 && saved[18] == 7 && saved[20] == 5;
        });
    }

    /** Leaving slide EQ goes through the six-digit password 111111. */
    @Test
    public void eqPasswordEndsSlideEq() throws Exception {
        MajorActivity activity = connected();
        activity.getGlobalEntity().getMajorEntity().setSlideEq(true);
        activity.findViewById(R.id.tv_eq_pwd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("MajorActivity");
        RecyclerView keypad = dialog.getDialog().findViewById(R.id.rv_num);
        for (int i = 0; i < 6; i++) {
            RecyclerView.ViewHolder one = keypad.findViewHolderForAdapterPosition(0);
            one.itemView.findViewById(R.id.tv_round).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!activity.getGlobalEntity().getMajorEntity().isSlideEq());
    }

    /** A remote-control key sends FC 2A 88 key state to the device. */
    @Test
    public void remoteControlKeySendsItsFrame() throws Exception {
        MajorActivity activity = connected();
        activity.findViewById(R.id.iv_remote_control).performClick();
        Intent remote = shadowOf(activity).getNextStartedActivity();
        RemoteControlActivity keys = Robolectric.buildActivity(RemoteControlActivity.class, remote).setup().get();
        keys.findViewById(R.id.tv_music_add).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        waitFor(() -> sent(0xFC, 0x2A, 0x88, 0x0F, 0x00));
    }

    /**
     * The automated test lists each command frame of a section in hex. Offline, since on a
     * device the session's state machine has stopped at the first read of the load (no F0 read code).
     */
    @Test
    public void automatedTestListsFramesInHex() throws Exception {
        MajorActivity activity = open(0);
        activity.findViewById(R.id.auto_test).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("AutoTestActivity");
        dialog.getDialog().findViewById(R.id.bt_music).performClick();
        RecyclerView list = dialog.getDialog().findViewById(R.id.rv_content);
        waitFor(() -> list.getAdapter().getItemCount() > 2);
        // leaving the app and coming back keeps the list
        console.pause().stop().restart().resume();
        RecyclerView.ViewHolder first = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(first, 0);
        assertEquals("AA 55 07 C6 21 13 00 00 ",
                ((TextView) first.itemView.findViewById(R.id.tv_protocol_content)).getText().toString().substring(0, 24));
    }

    /** A tab button opens its DSP page, and the page's left control panel opens from it. */
    @Test
    public void tabOpensPageAndItsControlPanel() throws Exception {
        MajorActivity activity = connected();
        activity.findViewById(R.id.function_btn_02).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.function_btn_01).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.mViewPager.getCurrentItem());
        activity.findViewById(R.id.iv_function_dialog).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MusicLeftControlDialog));
    }

    /** The EQ point panel shows a peak point's own Q, not its shelf (LH) value. */
    @Test
    public void pointPanelShowsAPeakPointsQ() {
        MajorActivity activity = open(0);
        EqPoints point = new EqPoints();
        point.setqValue(2);
        point.setLhValue(0.4);
        PointsControlNewDialog.newInstance(point).show(activity.getSupportFragmentManager(), "point");
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment panel = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("point");
        assertEquals("2.0", ((TextView) panel.getDialog().findViewById(R.id.tv_q_value)).getText().toString());
    }

    /** The microphone panel shows a high-pass cutoff above 20 Hz as its frequency, not as off. */
    @Test
    public void micPanelShowsALowHighPassCutoff() {
        MajorActivity activity = open(0);
        HpfOrLpfPointEntity hpf = new HpfOrLpfPointEntity();
        hpf.setFrequency(25.3);
        MicrophoneLeftControlDialog.newInstance(0, hpf, 0, 0, 0, 0).show(activity.getSupportFragmentManager(), "left");
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment panel = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("left");
        assertEquals("25.3 Hz", ((TextView) panel.getDialog().findViewById(R.id.tv_mir_high_pass_value)).getText().toString());
    }

    /** The system settings open on a connected device. */
    @Test
    public void systemSettingsOpenOnADevice() throws Exception {
        MajorActivity activity = connected();
        activity.findViewById(R.id.iv_pear_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("SystemCommonDialog") instanceof SystemCommonDialog);
    }

    /** The firmware upgrade: packets count from 0, so a 2048-byte image ends at packet 1, whose ack starts the burn. */
    @Test
    public void upgradeOfWholeKilobytesEndsAtItsLastPacket() {
        MajorActivity activity = open(0);
        org.robolectric.util.ReflectionHelpers.setField(activity, "deviceProgram", new byte[2048]);
        activity.reviewOtaUpgradeDataTransResult(bytes(0x0A, 0xFD, 0x04, 0x01, 0x00, 0x00));
    }

    interface SignIn {
        @POST("sh/login/smsCode")
        Observable<Response<Object>> login(@Body Map<String, Object> body);
    }

    /** Signs in with an SMS code as the shell does; the app keeps the cookie and the user's id. */
    private CloudState.User signIn(String mobile) {
        CloudServer server = LocalServerApplication.server;
        IRepositoryManager repository = ((App) app).getAppComponent().repositoryManager();
        Map<String, Object> body = new HashMap<>();
        body.put("mobile", mobile);
        body.put("requestBizId", repository.obtainRetrofitService(LoginService.class).sendSms(body).blockingFirst().getData());
        body.put("smsCode", server.state().smsCode(mobile));
        String cookie = repository.obtainRetrofitService(SignIn.class).login(body).blockingFirst().headers().get("Set-Cookie");
        SpUtils.saveString("token", cookie.split(";")[0]);
        CloudState.User user = server.state().userByMobile(mobile);
        SpUtils.saveString("userId", user.userId);
        return user;
    }

    /** An mk1517 preset file: dance at 0x3A, bottom tag (meeting) in F0's block at 0x900 + 42. */
    private static byte[] presetImage() {
        byte[] image = new byte[0x1083];
        image[0x3A] = 1;
        image[0x900 + 42] = 2;
        return image;
    }

    /** The row of a preset list that shows name, once the list holds it. */
    private static View row(Fragment page, String name) throws InterruptedException {
        RecyclerView list = page.getView().findViewById(R.id.rv_model_cloud);
        waitFor(() -> rowNamed(list, name) != null);
        return rowNamed(list, name);
    }

    private static View rowNamed(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.contentEquals(((TextView) row.findViewById(R.id.tv_model_name)).getText())) {
                return row;
            }
        }
        return null;
    }

    private static <T extends Fragment> T page(ModelCloudActivity activity, Class<T> type) {
        return type.cast(activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** A tap two seconds after the last: the preset lists refuse taps that come sooner. */
    private static void tapLater(View view) throws InterruptedException {
        Thread.sleep(2000);
        view.performClick();
    }

    private ActivityController<ModelCloudActivity> presetsScreen;

    private ModelCloudActivity openPresets(MajorActivity console) {
        console.findViewById(R.id.tv_model_cloud).performClick();
        presetsScreen = Robolectric.buildActivity(ModelCloudActivity.class, shadowOf(console).getNextStartedActivity()).setup();
        return presetsScreen.get();
    }

    /**
     * The cloud tab lists the server's mk1517 presets (model type 7, not fourinone's 4); one
     * is downloaded to the local presets, commented, used from the local tab (the console takes
     * its settings from the preset file), renamed and published.
     */
    @Test
    public void cloudPresetIsDownloadedCommentedAndUsed() throws Exception {
        CloudState state = LocalServerApplication.server.state();
        CloudState.User me = signIn("13900001517");
        String author = state.addUser("13900002222").userId;
        CloudState.Model model = state.addModel("7", "a1b2.bin", "KTV hall", author, true);
        state.addModel("4", "c3d4.bin", "four-in-one preset", author, true);
        LocalServerApplication.oss.put("ki2019", "a1b2.bin", presetImage());
        WriteOrReadJsonUtils.writeBytesInputToExternalFile(app, new byte[0x1083], "mk1517_model", "Default");

        MajorActivity console = open(0);
        ModelCloudActivity presets = openPresets(console);
        ((TabLayout) presets.findViewById(R.id.tabs)).getTabAt(1).select();
        ModelCloudFragment cloud = page(presets, ModelCloudFragment.class);
        View preset = row(cloud, "KTV hall");
        assertNull(rowNamed(cloud.getView().findViewById(R.id.rv_model_cloud), "four-in-one preset"));
        tapLater(preset.findViewById(R.id.iv_download));
        waitFor(() -> model.downloads == 1 && WriteOrReadJsonUtils.isExistSingleFile(app, "mk1517_model", "KTV hall"));

        preset.performClick();
        ModelCommentsActivity comments = Robolectric.buildActivity(ModelCommentsActivity.class, shadowOf(presets).getNextStartedActivity()).setup().get();
        comments.findViewById(R.id.tv_input_comments).performClick();
        ModelCommentsInputActivity input = Robolectric.buildActivity(ModelCommentsInputActivity.class, shadowOf(comments).getNextStartedActivity()).setup().get();
        ((EditText) input.findViewById(R.id.ed_input_comments)).setText("好听");
        ((RatingBar) input.findViewById(R.id.rb_score)).setRating(4);
        input.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> model.comments.size() == 1);
        assertEquals("好听", model.comments.get(0).content);

        ((TabLayout) presets.findViewById(R.id.tabs)).getTabAt(0).select();
        tapLater(row(page(presets, ModelPersonFragment.class), "KTV hall").findViewById(R.id.iv_play));
        waitFor(() -> console.getGlobalEntity().getMajorEntity().getBottomTagSelect() == 2);
        assertTrue(console.isDanceNoSing());

        // renamed from its row's edit panel (a long press shows it)
        View local = row(page(presets, ModelPersonFragment.class), "KTV hall");
        local.performLongClick();
        tapLater(local.findViewById(R.id.ll_edit));
        ModelLocalNameInputActivity name = Robolectric.buildActivity(ModelLocalNameInputActivity.class, shadowOf(presets).getNextStartedActivity()).setup().get();
        ((EditText) name.findViewById(R.id.ed_input)).setText("KTV hall 2");
        name.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> WriteOrReadJsonUtils.isExistSingleFile(app, "mk1517_model", "KTV hall 2")
                && !WriteOrReadJsonUtils.isExistSingleFile(app, "mk1517_model", "KTV hall"));
        presetsScreen.pause().resume();
        // and published: a public preset of mine on the server
        tapLater(row(page(presets, ModelPersonFragment.class), "KTV hall 2").findViewById(R.id.iv_upload));
        waitFor(() -> state.models("7").stream().anyMatch(m -> m.userId.equals(me.userId) && m.isPublic && m.modelName.equals("KTV hall 2")));
    }

    /**
     * A share code copied from a shared text is imported (the preset comes from object
     * storage into the console and the local presets), then shared on from the local presets: the
     * file goes to object storage and the server gives it a new code; and sent to a user by phone.
     */
    @Test
    public void shareCodeIsImportedAndSharedOn() throws Exception {
        CloudState state = LocalServerApplication.server.state();
        CloudState.User me = signIn("13900001518");
        CloudState.Share share = state.addShare(state.addUser("13900002223").userId, "e5f6.bin", "小明", "Meeting", "7");
        LocalServerApplication.oss.put("ki2019", "e5f6.bin", presetImage());
        WriteOrReadJsonUtils.writeBytesInputToExternalFile(app, new byte[0x1083], "mk1517_model", "Default");
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText(null, "小明分享了音效 $" + share.shareId + "$"));
        MajorActivity console = open(0);
        console.findViewById(R.id.tv_get_share).performClick();
        waitFor(() -> console.findViewById(R.id.fl_share_download_bg).getVisibility() == View.VISIBLE);
        assertEquals("Meeting", ((TextView) console.findViewById(R.id.tv_download_content)).getText().toString());
        console.findViewById(R.id.bt_download_ok).performClick();
        waitFor(() -> console.getGlobalEntity().getMajorEntity().getBottomTagSelect() == 2
                && WriteOrReadJsonUtils.isExistSingleFile(app, "mk1517_model", "Meeting"));

        ModelCloudActivity presets = openPresets(console);
        tapLater(row(page(presets, ModelPersonFragment.class), "Meeting").findViewById(R.id.iv_share));
        waitFor(() -> !state.shares(me.userId).isEmpty());
        String url = state.shares(me.userId).get(0).url;
        assertArrayEquals(presetImage(), LocalServerApplication.oss.object("ki2019", url));

        // and sent to another user by phone number, from the share panel (a private preset of theirs)
        String friend = state.addUser("13900002224").userId;
        ModelPersonFragment local = page(presets, ModelPersonFragment.class);
        waitFor(() -> local.getView().findViewById(R.id.fl_share).getVisibility() == View.VISIBLE);
        local.getView().findViewById(R.id.ll_cok_phone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment phone = (DialogFragment) local.getChildFragmentManager().findFragmentByTag("");
        ((EditText) phone.getDialog().findViewById(R.id.et_text)).setText("13900002224");
        phone.getDialog().findViewById(R.id.tv_query).performClick();
        waitFor(() -> state.models("7").stream().anyMatch(m -> m.userId.equals(friend) && !m.isPublic && m.modelUrl.equals(url)));
    }

    /** The load's read chain: each block reply moves the load on, F0 F1 F6 F7 F8 F9 FA FB, to done. */
    @Test
    public void readChainMovesThroughTheBlocksInOrder() {
        MajorActivity activity = open(0);
        int[][] chain = {{0xF0, 70}, {0xF1, 28}, {0xF6, 154}, {0xF7, 154}, {0xF8, 154}, {0xF9, 154}, {0xFA, 154}, {0xFB, 154}};
        String[] shown = {"12%", "24%", "36%", "48%", "60%", "72%", "84%", "数据加载完成!"};
        for (int i = 0; i < chain.length; i++) {
            byte[] reply = Protocol.originalProtocolConversionOldBytes(AudioDevice.frame(chain[i][0], new byte[chain[i][1]]));
            switch (chain[i][0]) {
                case 0xF0: activity.review4InOneF0Response(reply); break;
                case 0xF1: activity.review4InOneF1Response(reply); break;
                case 0xF6: activity.review4InOneF6Response(reply); break;
                case 0xF7: activity.review4InOneF7Response(reply); break;
                case 0xF8: activity.review4InOneF8Response(reply); break;
                case 0xF9: activity.review4InOneF9Response(reply); break;
                case 0xFA: activity.review4InOneFAResponse(reply); break;
                default: activity.review4InOneFBResponse(reply);
            }
            assertTrue(activity.maskStr.getText().toString().endsWith(shown[i]));
        }
    }

    /**
     * Preset file layout (a local, cloud or shared preset): F0's block at 0x900, read without its
     * device-state fields, so the preset keeps the console's source choices.
     */
    @Test
    public void presetFileBlocksAreReadFromTheirSlots() {
        byte[] image = new byte[0x1083];
        image[0x900 + 42] = 2;
        image[0x900 + 50] = 3;
        GlobalEntity entity = new GlobalEntity();
        entity.getMajorEntity().setKtvSelectDefault(1);
        PatternUtils.updateGlobalEntity(image, entity);
        assertEquals(2, entity.getMajorEntity().getBottomTagSelect());
        assertEquals(1, entity.getMajorEntity().getKtvSelectDefault());
    }
}

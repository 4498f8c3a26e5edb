package cn.jaltevio.fourinone.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import cn.com.jaltevio.commonsdk.core.RouterHub;
import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.commonsdk.utils.Utils;
import cn.com.jaltevio.commonservice.fourinone.service.FourinoneInfoService;
import cn.com.jaltevio.kiopen.LocalServerApplication;
import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.app.service.SppConnectService;
import cn.jaltevio.fourinone.app.utils.WriteOrReadJsonUtils;
import cn.jaltevio.fourinone.mvp.model.entity.EqPoints;
import cn.jaltevio.fourinone.mvp.ui.fragment.BootParametersFragment;
import cn.jaltevio.fourinone.mvp.ui.fragment.MicrophoneFragment;
import cn.jaltevio.fourinone.mvp.ui.fragment.ModelCloudFragment;
import cn.jaltevio.fourinone.mvp.ui.fragment.ModelPersonFragment;
import cn.jaltevio.fourinone.mvp.ui.fragment.dialog.PointsControlNewDialog;
import cn.jaltevio.fourinone.mvp.ui.widgets.CurveChart;
import cn.jaltevio.fourinone.mvp.ui.widgets.SpectrumChart;
import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import standin.cloud.CloudState;
import standin.device.AudioDevice;
import standin.device.SppLink;
import standin.device.TcpRelay;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The console's jobs from the shell: the Life tab opens /fourinone/MajorActivity through ARouter
 * with the bundle LifeFragment.jumpModule builds for a bonded Bluetooth device (type 1), the relay
 * (type 2) or none (type 0, offline), and the console talks to the device stand-in.
 *
 * On a device the session stops at the first read of the bulk load (F0: no read frame is given
 * for F0-FB), and the session's state machine with it, so what goes through the state machine
 * (message 3010) never reaches the device; the tests below use the frames the console sends
 * directly.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land")
public class MajorActivityJobsTest {

    private static final String MAC = "00:11:22:33:44:55";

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
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        adapter.enable();
        bonded = adapter.getRemoteDevice(MAC);
        shadowOf(adapter).setBondedDevices(Collections.singleton(bonded));
        device = new AudioDevice();
        SppLink.serve(device, bonded);
    }

    @After
    public void tearDown() {
        idle();
        if (console != null) console.destroy();
        if (service != null) service.destroy();
    }

    /** The shell's Utils.navigationParamsBundle with LifeFragment.jumpModule's bundle. */
    private MajorActivity open(int connectType) {
        Bundle bundle = new Bundle();
        bundle.putString("aRouterBundleMacStr", connectType == 0 ? "" : MAC);
        bundle.putString("aRouterBleStr", "iOS_COK X5");
        bundle.putString("aRouterBtStr", "COK X5");
        bundle.putString("aRouterUserIdStr", "token-1");
        bundle.putInt("aRouterBundleConnectType", connectType);
        bundle.putParcelable("data", bonded);
        bundle.putParcelable("map", bonded);
        Activity shell = Robolectric.buildActivity(Activity.class).setup().get();
        Utils.navigationParamsBundle(shell, RouterHub.FOUR_IN_ONE_MAJOR_ACTIVITY, "aRouterBundle", bundle);
        Intent intent = shadowOf(shell).getNextStartedActivity();
        Intent serviceIntent = new Intent(app, SppConnectService.class).putExtra("data", bonded).putExtra("map", bonded);
        service = Robolectric.buildService(SppConnectService.class, serviceIntent).create();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(serviceIntent,
                new ComponentName(app, SppConnectService.class), service.get().onBind(serviceIntent));
        console = Robolectric.buildActivity(MajorActivity.class, intent).setup();
        return console.get();
    }

    /** Connected over SPP, hands shaken, loading started on the first heartbeat. */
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

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the device keeps payload under code, as the short "CODE 2A 88 v 00" controls write it. */
    private void waitForBlock(int code, int... payload) throws InterruptedException {
        byte[] expected = bytes(payload);
        waitFor(() -> Arrays.equals(expected, device.block(code)));
    }

    private static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            b[i] = (byte) values[i];
        }
        return b;
    }

    interface SignIn {
        @POST("sh/sms/send")
        Observable<BaseResponse<String>> sendSms(@Body Map<String, Object> body);

        @POST("sh/login/smsCode")
        Observable<Response<Object>> login(@Body Map<String, Object> body);
    }

    /** Signs in with an SMS code as the shell does; the app keeps the cookie and the user's id. */
    private static CloudState.User signIn(String mobile) {
        CloudState state = LocalServerApplication.server.state();
        SignIn service = ((App) RuntimeEnvironment.getApplication()).getAppComponent().repositoryManager().obtainRetrofitService(SignIn.class);
        Map<String, Object> body = new HashMap<>();
        body.put("mobile", mobile);
        body.put("requestBizId", service.sendSms(body).blockingFirst().getData());
        body.put("smsCode", state.smsCode(mobile));
        SpUtils.saveString("token", service.login(body).blockingFirst().headers().get("Set-Cookie").split(";")[0]);
        CloudState.User user = state.userByMobile(mobile);
        SpUtils.saveString("userId", user.userId);
        return user;
    }

    /**
     * A preset file as the consoles store it: one block per 256-byte slot, 0C at 0 (manual at 56,
     * dance at 58), 0D at 256, the EQ blocks 2C ... DC, F0 at 2304 (bottom tag at 42), F6-FB from
     * 2560, each block 4 bytes into its slot (first KTV music EQ point at 2568, its frequency at 2570).
     */
    private static byte[] presetImage() {
        byte[] image = new byte[4227];
        image[56] = 1;
        image[58] = 1;
        image[2304 + 42] = 2;
        image[2570] = (byte) 0xE8;
        image[2571] = 0x03;
        return image;
    }

    /**
     * A preset the user already keeps: the project ships no factory presets (assets
     * fourinone_model), and without one the local list is not read.
     */
    private void keepsALocalPreset() throws java.io.IOException {
        WriteOrReadJsonUtils.writeBytesInputToExternalFile(app, new byte[4227], "fourinone_model", "Default");
    }

    private static <T extends Fragment> T page(ModelCloudActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    /** The row of a list that shows name, once the list holds it. */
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

    private static void typePassword(DialogFragment dialog, String digits) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView keypad = dialog.getDialog().findViewById(R.id.rv_num);
        for (char digit : digits.toCharArray()) {
            int position = digit == '0' ? 10 : digit - '1';
            keypad.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_round).performClick();
        }
        idle();
    }

    @Test
    public void shellListsTheModuleThroughItsProvider() {
        FourinoneInfoService info = (FourinoneInfoService) ARouter.getInstance().build(RouterHub.FOUR_IN_ONE_SERVICE_INFO_SERVICE).navigation();
        assertNotNull(info.getInfo());
    }

    /** Connect over SPP, shake hands, and start loading on the first heartbeat. */
    @Test
    public void connectsShakesHandsAndStartsLoading() throws Exception {
        connected();
        assertArrayEquals(bytes(0x0E, 0x00), Arrays.copyOfRange(device.received().get(0), 6, 8));
        assertTrue(device.received().stream().anyMatch(frame -> frame[4] == 0x01));
    }

    /** Over Wi-Fi (type 2): the same session through the relay port of the "baseurl" host. */
    @Test
    public void connectsOverTheRelayWithItsToken() throws Exception {
        try (TcpRelay relay = new TcpRelay(device, LocalServerApplication.server.baseUrl(), TcpRelay.PORT)) {
            MajorActivity activity = open(2);
            String loading = activity.getString(R.string.fourinone_main_activity_start_loading_data);
            waitFor(() -> loading.contentEquals(activity.maskStr.getText()));
            assertEquals("{\"MAC\":\"" + MAC + "\",\"TYPE\":1,\"USERID\":\"token-1\",\"WHO\":\"APP\"}", relay.token());
        }
    }

    /**
     * The load's read chain: each block the device sends back (as the link hands it to the
     * service) moves the load on to the next, F0, F1, F6 ... FB, and the last one ends it. The
     * requests themselves are empty (no read frame for F0-FB is given).
     */
    @Test
    public void loadChainAdvancesBlockByBlock() throws Exception {
        MajorActivity activity = connected();
        byte[] f0 = new byte[50];
        f0[42] = 2;
        int[] codes = {0xF0, 0xF1, 0xF6, 0xF7, 0xF8, 0xF9, 0xFA, 0xFB};
        String[] progress = {"12%", "24%", "36%", "48%", "60%", "72%", "84%", "数据加载完成!"};
        for (int i = 0; i < codes.length; i++) {
            byte[] payload = i == 0 ? f0 : new byte[i == 1 ? 28 : 154];
            service.get().parseResponse(AudioDevice.frame(codes[i], payload));
            String expected = progress[i];
            waitFor(() -> activity.maskStr.getText().toString().endsWith(expected));
        }
        assertEquals(2, activity.getGlobalEntity().getMajorEntity().getBottomTagSelect());
    }

    /** A 0C block whose microphone start time is past its table is still taken, at the table's last entry. */
    @Test
    public void readBlockWithAnIndexPastItsTableIsStillTaken() throws Exception {
        MajorActivity activity = connected();
        byte[] block = new byte[166];
        block[6] = 16; // the microphone's start time, one past its 16 entries
        service.get().parseResponse(AudioDevice.frame(0x0C, block));
        waitFor(() -> activity.getGlobalEntity().getMicrophoneEntity().getStartTime() == 90.0);
    }

    /**
     * The cloud tab lists a public preset of the server; it is downloaded to the local
     * presets (the server counts the download), commented (the server keeps the comment) and,
     * from the local tab, used (the console takes its settings from the preset file), renamed and published.
     */
    @Test
    public void cloudPresetIsDownloadedCommentedAndUsed() throws Exception {
        CloudState state = LocalServerApplication.server.state();
        CloudState.User me = signIn("13900000002");
        CloudState.User author = state.addUser("13900000003");
        author.userName = "小明";
        CloudState.Model model = state.addModel("4", "preset-ktv", "KTV", author.userId, true);
        LocalServerApplication.oss.put("ki2019", "preset-ktv", presetImage());
        keepsALocalPreset();
        MajorActivity console = open(0);
        ModelCloudActivity presets = openPresets(console);
        ((TabLayout) presets.findViewById(R.id.tabs)).getTabAt(1).select();
        ModelCloudFragment cloud = page(presets, ModelCloudFragment.class);
        View preset = row(cloud, "KTV");
        tapLater(preset.findViewById(R.id.iv_download));
        waitFor(() -> model.downloads == 1 && WriteOrReadJsonUtils.isExistSingleFile(app, "fourinone_model", "KTV"));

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
        tapLater(row(page(presets, ModelPersonFragment.class), "KTV").findViewById(R.id.iv_play));
        waitFor(() -> console.getGlobalEntity().getMajorEntity().getBottomTagSelect() == 2);
        assertTrue(console.getGlobalEntity().isDanceNoSing());
        assertFalse(console.getGlobalEntity().isAutomaticNoManualType());

        // renamed from its row's edit panel (a long press shows it)
        View local = row(page(presets, ModelPersonFragment.class), "KTV");
        local.performLongClick();
        tapLater(local.findViewById(R.id.ll_edit));
        ModelLocalNameInputActivity name = Robolectric.buildActivity(ModelLocalNameInputActivity.class, shadowOf(presets).getNextStartedActivity()).setup().get();
        ((EditText) name.findViewById(R.id.ed_input)).setText("KTV 2");
        name.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> WriteOrReadJsonUtils.isExistSingleFile(app, "fourinone_model", "KTV 2")
                && !WriteOrReadJsonUtils.isExistSingleFile(app, "fourinone_model", "KTV"));
        presetsScreen.pause().resume();
        // and published: a public preset of mine on the server
        tapLater(row(page(presets, ModelPersonFragment.class), "KTV 2").findViewById(R.id.iv_upload));
        waitFor(() -> state.models("4").stream().anyMatch(m -> m.userId.equals(me.userId) && m.isPublic && m.modelName.equals("KTV 2")));
    }

    /**
     * A share code copied from a shared text is imported (the preset comes from object
     * storage into the console and the local presets), then shared on from the local presets:
     * the file goes to object storage and the server gives it a new code. From the share
     * panel it is also sent to another user by phone number (a private preset of theirs).
     */
    @Test
    public void shareCodeIsImportedAndSharedOn() throws Exception {
        CloudState state = LocalServerApplication.server.state();
        CloudState.User me = signIn("13900000004");
        CloudState.Share share = state.addShare(state.addUser("13900000005").userId, "preset-meeting", "小明", "Meeting", "4");
        LocalServerApplication.oss.put("ki2019", "preset-meeting", presetImage());
        keepsALocalPreset();
        ((ClipboardManager) app.getSystemService(android.content.Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText(null, "小明分享了音效 $" + share.shareId + "$"));
        MajorActivity console = open(0);
        console.findViewById(R.id.tv_get_share).performClick();
        waitFor(() -> console.findViewById(R.id.fl_share_download_bg).getVisibility() == View.VISIBLE);
        assertEquals("Meeting", ((TextView) console.findViewById(R.id.tv_download_content)).getText().toString());
        console.findViewById(R.id.bt_download_ok).performClick();
        // the KTV music EQ (F6) is read after the bottom tag (F0)
        waitFor(() -> console.getGlobalEntity().getMajorEntity().getBottomTagSelect() == 2
                && WriteOrReadJsonUtils.isExistSingleFile(app, "fourinone_model", "Meeting")
                && !console.getGlobalEntity().getMajorEntity().getMusicEqKtvUiList().isEmpty()
                && console.getGlobalEntity().getMajorEntity().getMusicEqKtvUiList().get(0).getFrequency() == 1000);

        ModelCloudActivity presets = openPresets(console);
        tapLater(row(page(presets, ModelPersonFragment.class), "Meeting").findViewById(R.id.iv_share));
        waitFor(() -> !state.shares(me.userId).isEmpty());
        CloudState.Share mine = state.shares(me.userId).get(0);
        assertArrayEquals(presetImage(), LocalServerApplication.oss.object("ki2019", mine.url));

        String friend = state.addUser("13900000006").userId;
        ModelPersonFragment local = page(presets, ModelPersonFragment.class);
        waitFor(() -> local.getView().findViewById(R.id.fl_share).getVisibility() == View.VISIBLE);
        local.getView().findViewById(R.id.ll_cok_phone).performClick();
        idle();
        DialogFragment phone = (DialogFragment) local.getChildFragmentManager().findFragmentByTag("");
        ((EditText) phone.getDialog().findViewById(R.id.et_text)).setText("13900000006");
        phone.getDialog().findViewById(R.id.tv_query).performClick();
        waitFor(() -> state.models("4").stream().anyMatch(m -> m.userId.equals(friend) && !m.isPublic && m.modelUrl.equals(mine.url)));
    }

    /** Closing the console and its service ends the service's command sender, which waits on the empty queue. */
    @Test
    public void closedServiceStopsItsCommandSender() throws Exception {
        connected();
        BooleanSupplier senderRuns = () -> Thread.getAllStackTraces().values().stream().anyMatch(stack -> Arrays.stream(stack)
                .anyMatch(frame -> frame.getClassName().endsWith("SppConnectService$DmaCommandSender")));
        assertTrue(senderRuns.getAsBoolean());
        console.destroy();
        console = null;
        service.destroy();
        service = null;
        waitFor(() -> !senderRuns.getAsBoolean());
    }

    /** The audio-input page (tab 03) sends the chosen input and the player keys to the device. */
    @Test
    public void audioInputPageSendsItsControls() throws Exception {
        MajorActivity activity = connected();
        activity.findViewById(R.id.function_btn_03).performClick();
        idle();
        activity.findViewById(R.id.tv_btn_05).performClick();
        waitForBlock(0xE9, 0x2A, 0x88, 0x04, 0x00);
        activity.findViewById(R.id.iv_next_big).performClick();
        waitForBlock(0xEA, 0x2A, 0x88, 0x02, 0x00);
        // input 3 after input 5 hides the overlay again
        activity.findViewById(R.id.tv_btn_03).performClick();
        waitForBlock(0xE9, 0x2A, 0x88, 0x02, 0x00);
        assertEquals(View.GONE, activity.findViewById(R.id.view_btn_bg_hide).getVisibility());
    }

    /** The music page's left control panel opens with its number pad built. */
    @Test
    public void musicPageOpensItsControlPanel() throws Exception {
        MajorActivity activity = connected();
        activity.findViewById(R.id.function_btn_01).performClick();
        idle();
        activity.findViewById(R.id.iv_function_dialog).performClick();
        idle();
        DialogFragment panel = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("MusicLeftFragment");
        assertTrue(((ViewGroup) panel.getDialog().findViewById(R.id.safe_keyboard_letter)).getChildCount() > 0);
    }

    /** The microphone EQ page: clearing its EQ restores the default points. */
    @Test
    public void microphonePageClearsItsEqToTheDefaults() {
        MajorActivity activity = open(0);
        MicrophoneFragment page = new MicrophoneFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.clearEqPoints();
        assertEquals(EqPoints.MICROPHONE_POINT_FREQUENCY_DEFAULT_VALUE.length,
                activity.getGlobalEntity().getMicrophoneEntity().getEqUiList().size());
    }

    /** The microphone EQ page has no high-pass slot: a high-pass frequency typed in its left panel leaves EQ point 0's curve. */
    @Test
    public void microphonePageHighPassKeepsPointZerosCurve() {
        MajorActivity activity = open(0);
        MicrophoneFragment page = new MicrophoneFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        double[] pointZero = ((double[][]) ReflectionHelpers.getField(page, "doubleGroup"))[0].clone();
        page.leftDialog();
        idle();
        Dialog panel = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("MicrophoneLeftFragment")).getDialog();
        EditText highPass = panel.findViewById(R.id.tv_mir_high_pass_value);
        highPass.requestFocus();
        highPass.setText("200");
        panel.findViewById(R.id.tv_fbe_type_value).requestFocus();
        idle();
        assertArrayEquals(pointZero, ((double[][]) ReflectionHelpers.getField(page, "doubleGroup"))[0], 0.001);
    }

    /** The microphone panel shows a high-pass cutoff above 20 Hz as its frequency, not as off. */
    @Test
    public void microphonePanelShowsALowHighPassCutoff() {
        MajorActivity activity = open(0);
        MicrophoneFragment page = new MicrophoneFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        activity.getGlobalEntity().getMicrophoneEntity().getHpfPointEntity().setFrequency(25.3);
        page.leftDialog();
        idle();
        Dialog panel = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("MicrophoneLeftFragment")).getDialog();
        assertEquals("25.3 Hz", ((TextView) panel.findViewById(R.id.tv_mir_high_pass_value)).getText().toString());
    }

    /** A shelf point's type set again from its point panel keeps the curve drawn from its LH value, not its Q. */
    @Test
    public void microphoneShelfPointKeepsItsLhCurve() {
        MajorActivity activity = open(0);
        MicrophoneFragment page = new MicrophoneFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        EqPoints shelf = activity.getGlobalEntity().getMicrophoneEntity().getEqUiList().get(1);
        shelf.setEqType(1);
        shelf.setFrequency(1000);
        shelf.setGain(6);
        shelf.setqValue(2);
        shelf.setLhValue(0.7);
        page.setEntity(activity.getGlobalEntity().getMicrophoneEntity());
        double[] drawn = ((double[][]) ReflectionHelpers.getField(page, "doubleGroup"))[1].clone();
        CurveChart.CircleOnTouchEventCallBack chart = ReflectionHelpers.getField(ReflectionHelpers.getField(page, "mCurveChart"), "mCircleOnTouchEventCallBack");
        chart.commonDoubleClick(1, 0, 0);
        idle();
        Dialog panel = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("MicrophoneFragment")).getDialog();
        panel.findViewById(R.id.tr_type).performClick();
        idle();
        panel.findViewById(R.id.tv_ls).performClick();
        assertArrayEquals(drawn, ((double[][]) ReflectionHelpers.getField(page, "doubleGroup"))[1], 0.001);
    }

    /** The microphone page's spectrum draws a silent (zero) sample on the chart's foot, not far below it. */
    @Test
    public void spectrumDrawsASilentSampleOnTheFoot() {
        assertEquals(144, new SpectrumChart(app).getPoints(new int[]{0, 1000}, 144, 100, 0, 0)[0].y);
    }

    /** The EQ point panel shows a peak point's own Q, not its shelf (LH) value. */
    @Test
    public void pointPanelShowsAPeakPointsQ() {
        MajorActivity activity = open(0);
        EqPoints point = new EqPoints();
        point.setqValue(2);
        point.setLhValue(0.4);
        PointsControlNewDialog.newInstance(point).show(activity.getSupportFragmentManager(), "point");
        idle();
        Dialog panel = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("point")).getDialog();
        assertEquals("2.0", ((TextView) panel.findViewById(R.id.tv_q_value)).getText().toString());
    }

    /** The right-hand panel's bottom tag (meeting) and saving it to the device. */
    @Test
    public void bottomTagIsSentAndSavedToTheDevice() throws Exception {
        MajorActivity activity = connected();
        activity.findViewById(R.id.tv_bottom_function6_btn2).performClick();
        waitForBlock(0xF5, 0x2A, 0x88, 0x02, 0x00);
        activity.findViewById(R.id.tv_bottom_function6_save).performClick();
        waitForBlock(0xFD, 0x2A, 0x88, 0x00, 0x00);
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

    /** Offline the console opens in simple mode; the password 111111 leads back to the main panel. */
    @Test
    public void simpleModeBackToMainByPassword() throws Exception {
        MajorActivity activity = open(0);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("SimpleOperationDialogFragment") != null);
        DialogFragment simple = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SimpleOperationDialogFragment");
        idle();
        simple.getDialog().findViewById(R.id.tv_change_main).performClick();
        idle();
        DialogFragment password = (DialogFragment) simple.getChildFragmentManager().findFragmentByTag("SimpleChildChangePasswordDialog");
        typePassword(password, "123456");
        assertTrue(simple.isAdded());
        typePassword(password, "111111");
        assertFalse(simple.isAdded());
    }

    /**
     * Settings: the system password is changed only with the old one typed; emptying the old one
     * after it opened the new fields stops the change.
     */
    @Test
    public void systemPasswordChangesOnlyWithTheOldOne() throws Exception {
        MajorActivity activity = connected();
        activity.getGlobalEntity().getSystemEntity().setSystemPasswordStr("123456");
        activity.findViewById(R.id.iv_pear_setting).performClick();
        idle();
        Dialog settings = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SystemCommonDialog")).getDialog();
        settings.findViewById(R.id.ll_system_panel).performClick();
        settings.findViewById(R.id.tv_change_password).performClick();
        idle();
        EditText old = settings.findViewById(R.id.ed_old_input_pw);
        EditText fresh = settings.findViewById(R.id.ed_new_input_pw);
        old.requestFocus();
        old.setText("123456");
        fresh.requestFocus();
        assertTrue(fresh.isEnabled());
        old.requestFocus();
        old.setText("");
        fresh.requestFocus();
        fresh.setText("654321");
        ((EditText) settings.findViewById(R.id.ed_new_input_pw_confirm)).setText("654321");
        settings.findViewById(R.id.bt_change_pw_submit).performClick();
        idle();
        assertEquals("123456", activity.getGlobalEntity().getSystemEntity().getSystemPasswordStr());
    }

    /** A remote-control key sends FC 2A 88 key state to the device. */
    @Test
    public void remoteControlKeySendsItsFrame() throws Exception {
        MajorActivity activity = connected();
        activity.findViewById(R.id.iv_remote_control).performClick();
        Intent remote = shadowOf(activity).getNextStartedActivity();
        RemoteControlActivity keys = Robolectric.buildActivity(RemoteControlActivity.class, remote).setup().get();
        keys.findViewById(R.id.tv_music_add).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        waitForBlock(0xFC, 0x2A, 0x88, 0x0F, 0x00);
    }

    /**
     * The automated test lists each command frame of a section in hex. Offline: on a device
     * its frames go to the session's state machine, which has stopped at the load's first read.
     */
    @Test
    public void automatedTestListsFramesInHex() throws Exception {
        MajorActivity activity = open(0);
        activity.findViewById(R.id.auto_test).performClick();
        idle();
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
}

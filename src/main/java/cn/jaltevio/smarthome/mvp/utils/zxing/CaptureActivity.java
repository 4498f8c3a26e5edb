/*
 * Runs a scan screen that decodes a barcode from the live camera preview or from a picture picked
 * in the gallery, then routes the decoded text by the "type" extra. The camera opens only when
 * onResume has run and the preview surface exists, so initCamera is reached either directly from
 * onResume or later from surfaceCreated. onPause stops the decoding handler and closes the camera
 * driver, so the next resume rebuilds both. Camera results come back through handleDecode, which
 * beeps, vibrates, and then opens a follow-up screen or returns SCAN_RESULT to the caller. Gallery
 * images are decoded on a worker thread, and a miss reaches the UI through msgHandler.
 */
package cn.jaltevio.smarthome.mvp.utils.zxing;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceStudyLoadingActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.ManualActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.wifi.WifiPasswordConfigActivity;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;
import cn.jaltevio.smarthome.mvp.utils.zxing.camera.CameraManager;
import cn.jaltevio.smarthome.mvp.utils.zxing.decoding.CaptureActivityHandler;
import cn.jaltevio.smarthome.mvp.utils.zxing.decoding.InactivityTimer;
import cn.jaltevio.smarthome.mvp.utils.zxing.view.ViewfinderView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import java.io.IOException;
import java.util.Vector;

import timber.log.Timber;

/**
 * This activity opens the camera and does the actual scanning on a background
 * thread. It draws a viewfinder to help the user place the barcode correctly.
 */
public class CaptureActivity extends BaseSupportActivity implements
        SurfaceHolder.Callback {

    @BindView(R.id.preview_view)
    SurfaceView previewView;
    /**
     * Created lazily by initCamera and set back to null in onPause, so each resume builds a fresh
     * one.
     */
    private CaptureActivityHandler handler;
    @BindView(R.id.viewfinder_view)
    ViewfinderView viewfinderView;
    /**
     * True between surfaceCreated and surfaceDestroyed; it decides whether onResume can open the
     * camera at once or must wait for the surface callback.
     */
    private boolean hasSurface;
    /**
     * Reset to null in every onResume and never given another value in this class, so
     * CaptureActivityHandler always receives null for both this and characterSet.
     */
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;
    /**
     * Cleared in onResume when the ringer is not in normal mode, which stops the beep player from
     * being created or started.
     */
    private boolean playBeep;
    private boolean vibrate;

    @BindView(R.id.view_kuang)
    View viewKuang;
    @BindView(R.id.ll_devices_tips2)
    LinearLayout llDevicesTips2;
    @BindView(R.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R.id.toobal_sure_black)
    TextView toobalSureBlack;
    @BindView(R.id.rl_rightsure_black)
    RelativeLayout rlRightsureBlack;
    private String resultString;
    /**
     * Vibration length in milliseconds for each camera decode.
     */
    private static final long VIBRATE_DURATION = 200L;

    private String photo_path;
    /**
     * Mode from the "type" extra; it sets the toolbar title, hides the manual button and chooses
     * where a scan result is sent.
     */
    private String type;
    private String roomId;

    @BindView(R.id.btn_select_photo)
    Button btnSelectPhoto;
    @BindView(R.id.img_select_photo)
    ImageView imgSelectPhoto;

    /**
     * Request code for the gallery chooser opened in onViewClicked; onActivityResult acts only on
     * results with this code.
     */
    private static final int REQUEST_CODE = 234;
    /**
     * Message code the gallery worker thread sends to msgHandler when no code is found in the
     * image.
     */
    private static final int SHOW_TOAST_MSG = 0;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.smarthome_activity_capture;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // CameraManager must be initialised here, before onResume, because initCamera and onPause
        // call CameraManager.get().
        CameraManager.init(this);
        inactivityTimer = new InactivityTimer(this);
        toolbarTitleBlack.setText(R.string.smarthome_device_scancode);
        toobalSureBlack.setText(R.string.smarthome_manual);
        toobalSureBlack.setVisibility(View.VISIBLE);
        type = getIntent().getStringExtra("type");
        Timber.d("type--" + type);
        // Any non-empty type hides the manual button. Only the center-control string and "H101"
        // also change the title; other values keep the default scan title.
        if (!TextUtils.isEmpty(type)) {
            toobalSureBlack.setVisibility(View.GONE);
            if (getString(R.string.smarthome_center_control).equals(type)) {
                toolbarTitleBlack.setText(R.string.smarthome_center_control_change_id);
            } else if ("H101".equals(type)) {
                toolbarTitleBlack.setText(R.string.public_current_search_device_add);
            }
        }
        roomId = getIntent().getStringExtra("roomId");
        InitImmersionbar();
    }

    private void InitImmersionbar() {
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .navigationBarColorInt(Color.WHITE)
                .init();
        // On devices with a navigation bar, a second ImmersionBar pass replaces the white
        // navigation bar color set above with black.
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.black)
                    .init();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // If the surface already exists, the camera opens now; otherwise this activity registers
        // for surfaceCreated, which calls initCamera once the surface is ready.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        decodeFormats = null;
        characterSet = null;

        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Silent or vibrate ringer modes turn the beep off; vibration is enabled in every case.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        vibrate = true;

    }

    @Override
    protected void onPause() {
        super.onPause();
        // quitSynchronously stops the decoding handler before the driver closes. Setting it to
        // null lets the next initCamera create a new one.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
    }

    @Override
    protected void onDestroy() {
        // The timer and beep player are released here, not in onPause, so they last across pause
        // and resume.
        inactivityTimer.shutdown();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Handler scan result
     */
    public void handleDecode(Result rawResult, Bitmap barcode) {
        // Routes each camera result by type and length. For example, with type equal to the
        // center-control string, a 10-character text that fails Utils.limitedCode shows an error
        // and closes, while any other non-empty text opens DeviceStudyLoadingActivity with it as
        // "code".
        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();
        resultString = rawResult.getText();
        // An empty decode only shows a toast and leaves the activity open.
        if (resultString.equals("")) {
            Toast.makeText(this, "扫描失败!", Toast.LENGTH_SHORT).show();
        } else {
            Timber.d("====扫描===" + resultString + "---" + type);
            Intent resultIntent = new Intent();
            resultIntent.putExtra("SCAN_RESULT", resultString);
            if (!TextUtils.isEmpty(type) && getString(R.string.smarthome_center_control).equals(type)) {
                if (TextUtils.isEmpty(resultString)) {
                    return;
                }
                if (resultString.length() == 10 && (!Utils.limitedCode(resultString))) {
                    ToastUtil.shortToast(this, R.string.smarthome_device_id_error);
                    finish();
                    return;
                }
                startActivity(new Intent(this, DeviceStudyLoadingActivity.class).putExtra("code", resultString));
            } else if (!TextUtils.isEmpty(resultString) && resultString.length() == 15) {
                startActivity(new Intent(this, WifiPasswordConfigActivity.class).putExtra("deviceId", resultString).putExtra("type", "门锁控制器"));
            } else {
                if (TextUtils.isEmpty(resultString)) {
                    return;
                }
                // Only 10-character results are checked with Utils.limitedCode. A failing one
                // shows an error and closes without setting a result; texts of other lengths pass
                // straight through.
                if (resultString.length() == 10 && (!Utils.limitedCode(resultString))) {
                    ToastUtil.shortToast(this, R.string.smarthome_device_id_error);
                    finish();
                    return;
                }
                // Returns the text under SCAN_RESULT to the activity that started this one for a
                // result.
                setResult(RESULT_OK, resultIntent);
            }
            // Each non-empty path that did not return early ends the screen after routing.
            finish();
        }
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            // Opening the driver needs a ready surface holder. On IOException or RuntimeException
            // a toast is shown and this call creates no handler.
            CameraManager.get().openDriver(surfaceHolder);
            if (handler == null) {
                handler = new CaptureActivityHandler(this, decodeFormats,
                        characterSet);
            }
        } catch (IOException ioe) {
            Toast.makeText(this, "打开相机失败", Toast.LENGTH_SHORT).show();
            return;
        } catch (RuntimeException e) {
            Toast.makeText(this, "打开相机失败", Toast.LENGTH_SHORT).show();
            return;
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The guard prevents a second initCamera if the callback fires again while the flag is
        // already set.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared so the next onResume waits for surfaceCreated instead of opening the camera on a
        // destroyed surface.
        hasSurface = false;

    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    /**
     * May be null while the camera is closed or after it failed to open.
     */
    public Handler getHandler() {
        return handler;
    }

    public void drawViewfinder() {
        viewfinderView.drawViewfinder();

    }

    private void initBeepSound() {
        // Builds the player once per activity instance, since mediaPlayer is released only in
        // onDestroy. It plays on the music stream, which the volume keys also control on this
        // screen.
        if (playBeep && mediaPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);

        }
    }

    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Rewinds after each play so the next start begins from the start.
            mediaPlayer.seekTo(0);
        }

    };

    private void playBeepSoundAndVibrate() {
        // Beep and vibration are independent: the beep needs playBeep and a player, and vibration
        // needs only the vibrate flag set in onResume.
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored; only RESULT_OK with REQUEST_CODE goes on to resolve the
        // image path.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE:
                    String[] proj = {MediaStore.Images.Media.DATA};
                    //获取选中图片的路径
                    Cursor cursor = getContentResolver().query(data.getData(),
                            proj, null, null, null);
                    // The DATA column can be missing or null for some content providers. The
                    // decoding Utils.getPath fallback then resolves the path from the URI.
                    if (cursor.moveToFirst()) {
                        int column_index = cursor
                                .getColumnIndex(MediaStore.Images.Media.DATA);
                        // A negative column index means the provider has no DATA column, and it is
                        // treated the same as a null value.
                        photo_path = column_index < 0 ? null : cursor.getString(column_index);
                        if (photo_path == null) {
                            photo_path = cn.jaltevio.smarthome.mvp.utils.zxing.decoding.Utils.getPath(this, data.getData());
                        }
                    }

                    cursor.close();
                    // Decoding starts after the cursor is closed and reads the image from
                    // photo_path.
                    releaseImgThread();
                    break;
            }
        }
    }

    private void releaseImgThread() {
        // Decoding runs off the main thread. A miss is reported through msgHandler because a toast
        // needs a looper thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Result result = cn.jaltevio.smarthome.mvp.utils.zxing.decoding.Utils.scanningImage(photo_path);
                if (result == null) {
                    msgHandler.sendEmptyMessage(SHOW_TOAST_MSG);
                } else {
                    // Gallery results skip the length and Utils.limitedCode checks that
                    // handleDecode applies. The text from decoding Utils.recode goes to
                    // DeviceStudyLoadingActivity for the center-control type and is otherwise
                    // returned as SCAN_RESULT.
                    String recode =cn.jaltevio.smarthome.mvp.utils.zxing.decoding.Utils.recode(result.toString());
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("SCAN_RESULT", recode);
                    Timber.d("SCAN_RESULT--- " + recode + "----" + type);
                    if (!TextUtils.isEmpty(type) && getString(R.string.smarthome_center_control).equals(type)) {
                        startActivity(new Intent(CaptureActivity.this, DeviceStudyLoadingActivity.class).putExtra("code", recode));
                    } else {
                        setResult(RESULT_OK, resultIntent);
                    }
                    finish();
                }
            }
        }).start();
    }


    // 自带的消息处理机制
    Handler msgHandler = new Handler() {
        // Runs on the thread that built the activity, because the no-argument Handler binds to the
        // creating thread's looper. It reacts only to SHOW_TOAST_MSG.
        public void handleMessage(Message msg) {
            if (msg.what == SHOW_TOAST_MSG) {
                Toast.makeText(CaptureActivity.this, "未发现二维码图片", Toast.LENGTH_SHORT)
                        .show();
            }
        }
    };

    @Override
    public void post(Runnable runnable) {

    }

    @OnClick({R.id.rl_leftsure_black, R.id.ll_devices_tips2, R.id.rl_rightsure_black, R.id.img_select_photo})
    public void onViewClicked(View view) {
        // Clicks arrive through the ButterKnife binding. The tips area is bound but does nothing.
        int id = view.getId();
        if (id == R.id.rl_leftsure_black) {
            finish();
        } else if (id == R.id.ll_devices_tips2) {
            // nothing to do
        } else if (id == R.id.rl_rightsure_black) {
            // Utils.isFastDoubleClick filters repeated taps so ManualActivity is not opened twice.
            // The type and roomId from the launching intent are passed on.
            if (Utils.isFastDoubleClick()) {
                return;
            }
            startActivity(new Intent(this, ManualActivity.class).putExtra("type", type).putExtra("roomId", roomId));

        } else if (id == R.id.img_select_photo) {
            // 打开手机中的相册
            Intent innerIntent = new Intent(Intent.ACTION_GET_CONTENT); // "android.intent.action.GET_CONTENT"
            innerIntent.setType("image/*");
            Intent wrapperIntent = Intent.createChooser(innerIntent, "选择二维码图片");
            // The chooser result comes back to onActivityResult with REQUEST_CODE.
            this.startActivityForResult(wrapperIntent, REQUEST_CODE);
        }
    }
}

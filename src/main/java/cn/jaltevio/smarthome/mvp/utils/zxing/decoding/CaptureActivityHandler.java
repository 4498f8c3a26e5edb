/*
 * Drives the scan loop between the main thread and a decode thread. The constructor starts the
 * preview and asks CameraManager for one frame, which goes to the decode thread. Each frame is
 * decoded there and the result is posted back here. A failure asks for the next frame, and a
 * success ends the loop and goes to CaptureActivity.handleDecode. CameraManager.init and
 * openDriver must already have run, or CameraManager.get() and the preview calls find no camera.
 */
package cn.jaltevio.smarthome.mvp.utils.zxing.decoding;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;

import cn.jaltevio.smarthome.mvp.utils.zxing.CaptureActivity;
import cn.jaltevio.smarthome.mvp.utils.zxing.camera.CameraManager;

/**
 * Runs the scan: preview frames go to a decode thread, a decoded code goes to
 * CaptureActivity.handleDecode, a frame without one asks for the next.
 */
public final class CaptureActivityHandler extends Handler {
    /**
     * DECODE goes to the decode thread. The other two codes come back to this handler on the main
     * thread.
     */
    private static final int DECODE = 1;
    private static final int DECODE_SUCCEEDED = 2;
    private static final int DECODE_FAILED = 3;

    private final CaptureActivity activity;
    /**
     * Decoding runs on its own thread so that the UI keeps drawing while a frame is analysed.
     */
    private final HandlerThread decodeThread = new HandlerThread("decode");
    private final Handler decodeHandler;
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * This turns false after the first result or on quit, and from then on handleMessage ignores
     * messages that are still arriving.
     */
    private boolean running = true;

    public CaptureActivityHandler(CaptureActivity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        super(Looper.getMainLooper());
        this.activity = activity;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // An empty or null format list adds no hint, so the reader tries all the formats it knows.
        if (decodeFormats != null && !decodeFormats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        reader.setHints(hints);
        decodeThread.start();
        // This handler runs on the decode thread's looper, so decode() never runs on the main
        // thread.
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == DECODE) {
                    // arg1 and arg2 are the preview width and height that CameraManager puts into
                    // the message.
                    decode((byte[]) message.obj, message.arg1, message.arg2);
                }
            }
        };
        CameraManager.get().startPreview();
        // Only one frame is asked for here. Each later frame is asked for after a failed decode.
        CameraManager.get().requestPreviewFrame(decodeHandler, DECODE);
        activity.drawViewfinder();
    }

    private void decode(byte[] data, int width, int height) {
        Result result = null;
        try {
            // The whole frame is scanned without cropping. The luminance source reads only the
            // first width × height bytes, the Y plane of NV21.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException ignored) {
            // no code in this frame
        } finally {
            // Resetting in finally clears the reader's state after both a success and a miss, so
            // the next frame starts fresh.
            reader.reset();
        }
        if (result != null) {
            // These messages go to this handler, which runs on the main thread.
            obtainMessage(DECODE_SUCCEEDED, result).sendToTarget();
        } else {
            obtainMessage(DECODE_FAILED).sendToTarget();
        }
    }

    @Override
    public void handleMessage(Message message) {
        if (!running) {
            return;
        }
        if (message.what == DECODE_SUCCEEDED) {
            // running is cleared before the callback, so only the first result is delivered and no
            // more frames are asked for.
            running = false;
            activity.handleDecode((Result) message.obj, null);
        } else if (message.what == DECODE_FAILED) {
            // A frame without a code asks for the next one. This keeps the loop going until
            // something decodes or quit is called.
            CameraManager.get().requestPreviewFrame(decodeHandler, DECODE);
        }
    }

    public void quitSynchronously() {
        // Clearing running first makes any result that is still in flight be ignored.
        running = false;
        CameraManager.get().stopPreview();
        decodeThread.quit();
        try {
            // This waits at most 500 ms for the decode thread to finish. An interrupt during the
            // wait is passed on by setting the flag again.
            decodeThread.join(500);
        } catch (InterruptedException ignored) {
            Thread.currentThread().interrupt();
        }
        // Results posted before the thread stopped are removed, so handleMessage does not see
        // them.
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
    }
}

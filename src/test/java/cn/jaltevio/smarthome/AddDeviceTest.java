/*
 * Drives both ways of adding a device by its code through the real screens under Robolectric,
 * against the fake server and house that SmartHomeSession holds. The typed-in test seeds the
 * server's product table with a code, opens the manual screen through its route, and submits the
 * code. It then waits for the house to gain the device. The picture test draws a QR code into a
 * PNG file and serves the file's path from the Gallery provider. It feeds CaptureActivity a
 * gallery pick of that file and reads the code back from the scanner's result.
 */
package cn.jaltevio.smarthome;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import cn.jaltevio.smarthome.mvp.ui.activity.device.ManualActivity;
import cn.jaltevio.smarthome.mvp.utils.zxing.CaptureActivity;
import cn.com.jaltevio.commonsdk.utils.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Adding a device by its code: typed in (ManualActivity, the /smart_home/ManualActivity route
 * other modules open) and read from a picture of its QR code (CaptureActivity's gallery pick).
 */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceTest {

    /**
     * JUnit runs this after each test, whether it passed or failed, and it hands cleanup to
     * SmartHomeSession.closeScreens before the next test starts.
     */
    @After
    public void closeScreens() {
        SmartHomeSession.closeScreens();
    }

    /** The phone's gallery: the file of its one picture. */
    public static class Gallery extends ContentProvider {
        /**
         * The path that query reports. It is static, so it must be set before the scanner reads
         * the pick.
         */
        public static String picture;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // query ignores the uri, projection and selection and returns a one-row cursor whose
            // only column is MediaStore.Images.Media.DATA, so every URI under this authority
            // resolves to picture.
            MatrixCursor files = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            files.addRow(new Object[]{picture});
            return files;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * Builds one entry of the fake server's products table: the class code, the dominateCode that
     * a device made from it carries, and its name.
     */
    private static Map<String, String> product(String className, String dominateCode, String name) {
        Map<String, String> product = new HashMap<>();
        product.put("deviceClassCode", className);
        product.put("dominateCode", dominateCode);
        product.put("deviceName", name);
        return product;
    }

    @Test
    public void aDeviceCodeTypedInAddsTheDeviceToTheHouse() {
        SmartHomeSession session = new SmartHomeSession("13900000018");
        // Registers code LT01000123 as a lamp product, so the code typed below yields a device
        // whose dominateCode is lightController.
        session.server.state().products.put("LT01000123", product("lamp", "lightController", "智能灯"));
        // A bare AppCompatActivity is only the context the route is opened from; next(module) then
        // gives the screen the route started.
        AppCompatActivity module = SmartHomeSession.open(AppCompatActivity.class, new Intent()).get();
        Utils.navigation(module, "/smart_home/ManualActivity");
        Activity manual = SmartHomeSession.next(module);
        assertTrue(manual instanceof ManualActivity);

        ((android.widget.EditText) manual.findViewById(R.id.et_device_id)).setText("LT01000123");
        // The add finishes asynchronously, so the test idles until the house holds exactly one
        // device.
        manual.findViewById(R.id.rl_rightsure_black).performClick();
        SmartHomeSession.idleUntil(() -> session.house.devices.size() == 1);
        assertEquals("lightController", session.house.devices.get(0).get("dominateCode"));
    }

    /**
     * NATIVE graphics lets the Bitmap keep real pixels and compress them into a PNG that the
     * scanner can decode.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCodeInAPictureOfItsQrCodeIsRead() throws Exception {
        new SmartHomeSession("13900000019");
        // Each set cell of the 200 by 200 matrix becomes a black pixel and each clear cell a white
        // one. The loop bounds must match the encode size.
        BitMatrix code = new QRCodeWriter().encode("LT01000456", BarcodeFormat.QR_CODE, 200, 200);
        Bitmap picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                picture.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File file = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The id at the end is never read, because Gallery.query ignores the uri.
        Uri chosen = Uri.parse("content://media/external/images/media/7");
        Gallery.picture = file.getAbsolutePath();
        // Registering under the media authority, the one chosen names, makes resolving the pick
        // reach Gallery.
        Robolectric.setupContentProvider(Gallery.class, "media");
        Activity scanner = SmartHomeSession.open(CaptureActivity.class, new Intent()).get();
        scanner.findViewById(R.id.img_select_photo).performClick();
        // This is the intent the gallery button started for a result; receiveResult needs it to
        // route RESULT_OK with chosen back to that same request.
        Intent pick = shadowOf(scanner).getNextStartedActivityForResult().intent;
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(chosen));
        SmartHomeSession.idleUntil(scanner::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals("LT01000456", shadowOf(scanner).getResultIntent().getStringExtra("SCAN_RESULT"));
    }
}

/*
 * Turns a gallery Uri into a file path, decodes that file into a downscaled bitmap and runs a
 * multi-format reader over its pixels; recode then repairs text whose UTF-8 bytes were read as
 * Latin-1. The methods share no state, and the path getPath returns is the kind of input
 * scanningImage takes.
 */
package cn.jaltevio.smarthome.mvp.utils.zxing.decoding;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.Map;

/**
 * Decoding a code from a picture of the gallery: the picture's file, the code in it, and its text.
 */
public class Utils {

    /** The file of a picture the gallery handed back. */
    public static String getPath(Context context, Uri uri) {
        String selection = null;
        String[] args = null;
        Uri query = uri;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String id = DocumentsContract.getDocumentId(uri);
            query = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            selection = MediaStore.Images.Media._ID + "=?";
            // A document id such as "image:42" keeps only "42", the row id in the media table; an
            // id without a colon is used whole.
            args = new String[]{id.contains(":") ? id.split(":")[1] : id};
        }
        // Checked after the document branch, so a file Uri returns its path without any query.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // For other Uris the Uri itself is queried with no selection; a null cursor or no row
        // yields null, and try-with-resources closes the cursor.
        try (Cursor cursor = context.getContentResolver().query(query, new String[]{MediaStore.Images.Media.DATA}, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return null;
    }

    /** The code in the picture at the path, or null. */
    public static Result scanningImage(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // The first decode read only the bounds; a 3000-pixel-tall image gives 3000 / 400 = 7, and
        // anything under 800 tall gives 1, full size.
        options.inSampleSize = Math.max(1, options.outHeight / 400);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
        } catch (ReaderException e) {
            return null;
        }
    }

    /** The text of a code whose UTF-8 was read as ISO-8859-1, read again as UTF-8. */
    public static String recode(String text) {
        if (Charset.forName("ISO-8859-1").newEncoder().canEncode(text)) {
            // The Latin-1 bytes are the original bytes, so "Ã©" comes back as "é".
            String utf8 = new String(text.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            // A replacement character means the bytes were not valid UTF-8, so the text was real
            // Latin-1 and is returned as it came.
            if (!utf8.contains("\uFFFD")) {
                return utf8;
            }
        }
        return text;
    }
}

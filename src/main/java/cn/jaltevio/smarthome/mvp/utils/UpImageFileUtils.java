/*
 * Loads a picture from a content Uri, shrinks it while decoding, turns it upright from its EXIF
 * orientation and writes it as a JPEG under a fixed external-storage folder. decodeFile resolves
 * the Uri to a file path through the MediaStore data column and sizes a sample factor from a
 * bounds-only decode. It then decodes the image and hands the bitmap to rotationBitmap, which
 * resolves the path again, gets the angle from getRotationDegree and stores the result with
 * saveImage. The returned ImageFile pairs the in-memory bitmap with the saved path.
 */
package cn.jaltevio.smarthome.mvp.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;

import cn.jaltevio.smarthome.mvp.http.entity.ImageFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

import timber.log.Timber;

public class UpImageFileUtils {

    public static ImageFile decodeFile(Uri uri, Context context, String filename, int maxWidth) {
        // A maxWidth of 0 means the screen width from GlobalCache. A negative maxWidth skips
        // downscaling entirely.
        if(maxWidth == 0)
            maxWidth = GlobalCache.getInstance().getScreenWidth();

        // Only FileNotFoundException is caught here. Runtime exceptions, such as
        // getColumnIndexOrThrow failing inside rotationBitmap, reach the caller.
        try {

            String path = null;
            if(uri != null && context != null){
                final String[] imageColumns = {MediaStore.Images.Media.DATA };
                final String imageOrderBy = null;

                Cursor imageCursor = null;
                try{
                    imageCursor = context.getContentResolver().query(uri, imageColumns, null, null, imageOrderBy);
                    if(imageCursor != null){
                        int columnIndex = imageCursor.getColumnIndex(MediaStore.Images.Media.DATA);
                        // If the cursor lacks the data column or has no rows, path stays null and
                        // the method returns null.
                        if (columnIndex >= 0 && imageCursor.moveToFirst())
                            path = imageCursor.getString(columnIndex);
                    }else{
                        // Without a cursor, the Uri's string form is used as if it were a file
                        // path.
                        path = uri.toString();
                    }
                }finally{
                    if(imageCursor != null)
                        try{
                            imageCursor.close();
                        }catch (Exception e) {
                        }
                }



            }


            if (path == null)
                return null;

            // Decode image size
            int scale = 1;
            // An empty path skips this block, but opening it below still throws
            // FileNotFoundException, so the method returns null.
            if (maxWidth > 0 && !TextUtils.isEmpty(path)) {

                BitmapFactory.Options o = new BitmapFactory.Options();
                o.inJustDecodeBounds = true;
                FileInputStream boundsIn = new FileInputStream(path);
                try {
                    BitmapFactory.decodeStream(boundsIn,
                            null, o);
                } finally {
                    closeQuietly(boundsIn);
                }

                int width_tmp = o.outWidth, height_tmp = o.outHeight;
                // Only the longer side is compared with maxWidth, so portrait and landscape images
                // shrink alike.
                if (width_tmp < height_tmp)
                    width_tmp = height_tmp;

                // The side is halved until half of it falls under maxWidth, and then the last step
                // is chosen. With maxWidth 1080, a side of 4000 halves once to 2000 (scale 2).
                // 2000/2 is under 1080 but 2000/3*2 = 1332 is not, so scale doubles to 4. A side
                // of 2400 ends at scale 3.
                if (width_tmp >= maxWidth) {
                    while (true) {
                        if (width_tmp / 2 < maxWidth) {
                            if (width_tmp / 3 * 2 < maxWidth) {
                                scale++;
                            } else {
                                scale *= 2;
                            }
                            break;
                        }
                        width_tmp /= 2;
                        scale *= 2;
                    }
                }
            }

            BitmapFactory.Options o2 = new BitmapFactory.Options();
            // BitmapFactory rounds inSampleSize down to a power of two, so a scale of 3 decodes
            // like 2.
            o2.inSampleSize = scale;
            FileInputStream in = new FileInputStream(path);
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(in, null, o2);
            } finally {
                closeQuietly(in);
            }
            if (bitmap != null) {


                ImageFile imgf = UpImageFileUtils.rotationBitmap(uri, bitmap, context, filename);

                // If rotation produced no ImageFile, the unrotated bitmap is saved under the same
                // filename.
                if (imgf == null) {
                    String savePath = UpImageFileUtils.saveImage(bitmap, filename, false);
                    if (!TextUtils.isEmpty(savePath)) {
                        imgf = new ImageFile();
                        imgf.btmap = bitmap;
                        imgf.path = savePath;
                    }
                }
                return imgf;
            }
        } catch (FileNotFoundException e) {
            Timber.e(e.getMessage());
        }

        return null;
    }

    private static void closeQuietly(FileInputStream in) {
        try {
            in.close();
        } catch (IOException e) {
            Timber.e(e.getMessage());
        }
    }

    private static ImageFile rotationBitmap(Uri uri, Bitmap bm, Context context, String filename){
        String path = null;
        if(uri != null){
            final String[] imageColumns = {MediaStore.Images.Media.DATA };
            final String imageOrderBy = null;

            Cursor imageCursor = null;
            try{
                imageCursor = context.getContentResolver().query(uri, imageColumns, null, null, imageOrderBy);
                if(imageCursor != null){
                    // Unlike decodeFile, a missing data column throws IllegalArgumentException
                    // here instead of leaving path null.
                    int columnIndex = imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    imageCursor.moveToFirst();
                    path = imageCursor.getString(columnIndex);
                }else{
                    path = uri.toString();
                }
            }finally{
                if(imageCursor != null)
                    try{
                        imageCursor.close();
                    }catch (Exception e) {
                    }
            }
        }


        ImageFile imgf = null;
        int degree = UpImageFileUtils.getRotationDegree(path);

        if(degree != 0){
            Matrix matrix=new Matrix();
            matrix.postRotate(degree);
            // For 90 and 270 degrees the new bitmap has its width and height swapped.
            bm=Bitmap.createBitmap(bm,0,0,bm.getWidth(),bm.getHeight(),matrix,true);
        }

        // saveImage returns null only for a null bitmap, so a non-null bm always gives a non-null
        // ImageFile.
        String savePath = UpImageFileUtils.saveImage(bm, filename, false);
        if(!TextUtils.isEmpty(savePath)){
            imgf = new ImageFile();
            imgf.btmap = bm;
            imgf.path = savePath;
        }
        return imgf;
    }

    /**
     * 读取图片属性：旋转的角度
     * @param path 图片绝对路径
     * @return degree旋转的角度
     */
    private static int getRotationDegree(String path){

        ExifInterface exif = null;
        try {
            // A read failure is only printed. exif stays null and the angle falls back to 0.
            exif = new ExifInterface(path);
        } catch (IOException e) {
            e.printStackTrace();
        }


        int orientation = ExifInterface.ORIENTATION_UNDEFINED;
        if (exif != null) {
            // 读取图片中相机方向信息
            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);
        }

        int degree = 0;
        // Only the three plain rotations map to an angle. Normal, undefined and mirrored
        // orientations give 0 and leave the bitmap untouched.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degree = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degree = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degree = 270;
                break;
        }
        return degree;
    }

    public static String  saveImage(Bitmap photo, String filename, boolean isPng){
        if(photo == null)
            return null;

        // A null or empty filename gets a timestamp name. Two saves in the same second therefore
        // share a name, and the later one overwrites the earlier.
        if(TextUtils.isEmpty(filename)){
            final DateFormat df;
            if(isPng)
                df = new android.text.format.DateFormat();
            else
                df = new android.text.format.DateFormat();
            // With no filename, the name is built from the current time with pattern
            // yyyyMMdd_HHmmss.
            CharSequence date = isPng ? df.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".png" : df.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
            filename = date.toString();
        }else{
            if(isPng) {
                filename = filename + ".png";
            }
            else {
                filename = filename + ".jpg";
            }
        }

        File file = new File(imapath);
        if (!file.exists()) {
            // 创建目录
            file.mkdirs();
        }

        // imapath ends with a slash, so a filename of avatar becomes <external
        // storage>/xiaost/avatar.jpg.
        String tmpFile = imapath + filename;
        file = new File(tmpFile);
        try {
            // createNewFile does nothing when the file already exists. The FileOutputStream then
            // truncates it, so an existing image of that name is replaced.
            file.createNewFile();
        } catch (IOException e1) {
            Timber.e(e1.getMessage());
        }

        Timber.d("image path = " + tmpFile);

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(tmpFile);
            // 压缩图像，数据写入输出流
            if(isPng)
                photo.compress(Bitmap.CompressFormat.PNG, 100, fos);
            else
                photo.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (FileNotFoundException e) {
            Timber.e(e.getMessage());
        } finally {
            try {
                if (fos != null) {
                    fos.flush();
                    fos.close();
                }
            } catch (IOException e) {
                Timber.e(e.getMessage());
            }
        }

        // The path is returned even when opening or writing failed, because those errors are only
        // logged.
        return tmpFile;
    }
    /**
     * Evaluated once when the class initializes. saveImage uses it as a prefix and concatenates
     * filenames directly onto it.
     */
    private static String  imapath =  Environment.getExternalStorageDirectory() + "/xiaost/";

}

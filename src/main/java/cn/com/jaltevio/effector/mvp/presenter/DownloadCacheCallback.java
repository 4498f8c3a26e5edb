/*
 * Handles the result of an OSS download made for the cloud-mode cache. It reads the whole object
 * into memory, writes it to the cache "model" folder under loadName, and emits the parsed
 * GlobalEntity through the emitter created in ModelPresenter.downLoadCacheByOss. Each failure the
 * code checks for emits a freshly constructed GlobalEntity and then onComplete, rather than an
 * error. The subscriber tells the two cases apart by inspecting the entity. The presenter is used
 * only for its Application and its createGlobalEntity parser.
 */
package cn.com.jaltevio.effector.mvp.presenter;

import cn.com.jaltevio.effector.app.utils.WriteOrReadJsonUtils;
import cn.com.jaltevio.effector.mvp.model.entity.GlobalEntity;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;

import io.reactivex.ObservableEmitter;

import java.io.File;
import java.io.IOException;

class DownloadCacheCallback implements OSSCompletedCallback<GetObjectRequest, GetObjectResult> {
    /**
     * presenter supplies mApplication for the file write and createGlobalEntity for parsing.
     * emitter belongs to the Observable built in downLoadCacheByOss. loadName is both the OSS
     * object key requested there and the cache file name written here.
     */
    final ModelPresenter presenter;
    final ObservableEmitter emitter;
    final String loadName;

    DownloadCacheCallback(ModelPresenter presenter, ObservableEmitter emitter, String loadName) {
        this.presenter = presenter;
        this.emitter = emitter;
        this.loadName = loadName;
    }


    @Override
    public void onSuccess(GetObjectRequest getObjectRequest, GetObjectResult getObjectResult) {
        // The name becomes a file name, so it is checked before any bytes are read. The response
        // stream is still closed so it is not left open.
        if (!isPlainFileName(loadName)) {
            closeContent(getObjectResult);
            //通知Presenter保存失败
            emitter.onNext(new GlobalEntity());
            emitter.onComplete();
            return;
        }
        //将下载输入流读入字节数组
        long len = getObjectResult.getContentLength();
        // The buffer is sized from the server-reported length cast to int, so its length is fixed
        // before reading starts.
        byte[] data = new byte[(int) len];
        int offset = 0;
        // InputStream.read may return fewer bytes than asked, so the loop keeps filling the
        // remaining space until the buffer is full or read returns -1. Example: len 2179 with
        // reads of 1024, 1024 and 131 moves offset 0 → 1024 → 2048 → 2179 and stops. If the stream
        // ends early, the rest of the array stays zero.
        while (offset < len) {
            try {
                int read = getObjectResult.getObjectContent().read(data, offset, (int) len - offset);
                if (read == -1) {
                    break;
                }
                offset += read;
            } catch (Exception e) {
                closeContent(getObjectResult);
                //通知Presenter保存失败
                emitter.onNext(new GlobalEntity());
                emitter.onComplete();
                return;
            }
        }
        closeContent(getObjectResult);
        // Only a zero content length reaches this branch, because the array length comes from len
        // and not from the bytes actually read.
        if (data.length == 0) {
            //通知Presenter保存失败
            emitter.onNext(new GlobalEntity());
            emitter.onComplete();
            return;
        }
        try {
            // The cache copy is written under the same "model" folder and name that useCouldModel
            // checks with isExistCacheFile, before the bytes are parsed.
            WriteOrReadJsonUtils.writeBytesInputToCacheFile(presenter.mApplication, data, "model", loadName);
            emitter.onNext(presenter.createGlobalEntity(data));
        } catch (IOException e) {
            //通知Presenter保存失败
            emitter.onNext(new GlobalEntity());
        }
        emitter.onComplete();
    }

    /**
     * Client and service exceptions are not inspected. Both are reported as the default entity,
     * which the subscriber checks with getChildrenIsNotNull().
     */
    @Override
    public void onFailure(GetObjectRequest getObjectRequest, ClientException clientException, ServiceException serviceException) {
        //通知Presenter保存失败
        emitter.onNext(new GlobalEntity());
        emitter.onComplete();
    }

    /**
     * Closes the body only when there is one. A close IOException is ignored and does not change
     * which item the caller emits.
     */
    private static void closeContent(GetObjectResult result) {
        try {
            if (result.getObjectContent() != null) {
                result.getObjectContent().close();
            }
        } catch (IOException ignored) {
        }
    }

    /**
     * Accepts only a single plain name. It rejects null, empty, "." and "..", and any name with a
     * path separator, because File.getName keeps only the last segment; for example "a/b" gives
     * "b", which is not equal to the input.
     */
    private static boolean isPlainFileName(String name) {
        return name != null && !name.isEmpty() && !".".equals(name) && !"..".equals(name)
                && name.equals(new File(name).getName());
    }
}

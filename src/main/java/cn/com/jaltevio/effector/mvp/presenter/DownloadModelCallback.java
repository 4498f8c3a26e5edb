/*
 * Handles the OSS download started by ModelPresenter.downloadModel. It reads the object fully into
 * memory and saves it as a local mode file in the external "model" folder under modelName, then
 * reports the outcome as a Boolean on the emitter. true means the bytes were written. false covers
 * a rejected name, a read error, a zero length, a write IOException or a failed request. The
 * subscriber in downloadModel then records the download count or shows a failure.
 */
package cn.com.jaltevio.effector.mvp.presenter;

import cn.com.jaltevio.effector.app.utils.WriteOrReadJsonUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;

import io.reactivex.ObservableEmitter;

import java.io.File;
import java.io.IOException;

import timber.log.Timber;

class DownloadModelCallback implements OSSCompletedCallback<GetObjectRequest, GetObjectResult> {
    /**
     * modelName is the local file name (defaultName in downloadModel), not the OSS key; only the
     * request carries the key.
     */
    final ModelPresenter presenter;
    final String modelName;
    final ObservableEmitter emitter;

    DownloadModelCallback(ModelPresenter presenter, String modelName, ObservableEmitter emitter) {
        this.presenter = presenter;
        this.modelName = modelName;
        this.emitter = emitter;
    }


    @Override
    public void onSuccess(GetObjectRequest getObjectRequest, GetObjectResult getObjectResult) {
        // Same name rule as the cache callback: a single plain segment, not "." or "..".
        if (!isPlainFileName(modelName)) {
            closeContent(getObjectResult);
            emitter.onNext(false);
            emitter.onComplete();
            return;
        }
        //将下载输入流读入字节数组
        long len = getObjectResult.getContentLength();
        byte[] data = new byte[(int) len];
        int offset = 0;
        // Reads until the buffer of getContentLength() bytes is full or the stream ends. Bytes
        // that never arrive stay zero.
        while (offset < len) {
            try {
                int read = getObjectResult.getObjectContent().read(data, offset, (int) len - offset);
                if (read == -1) {
                    break;
                }
                offset += read;
            } catch (Exception e) {
                // The exception is only logged; the subscriber just receives false.
                Timber.e(e.toString());
                closeContent(getObjectResult);
                emitter.onNext(false);
                emitter.onComplete();
                return;
            }
        }
        closeContent(getObjectResult);
        // Reached only when the reported length is zero, since the array length is fixed by it.
        if (data.length == 0) {
            emitter.onNext(false);
            emitter.onComplete();
            return;
        }
        try {
            // This writes to the same external "model" folder that locationModel lists, under
            // modelName.
            WriteOrReadJsonUtils.writeBytesInputToExternalFile(presenter.mApplication, data, "model", modelName);
            //通知Presenter保存成功
            emitter.onNext(true);
        } catch (IOException e) {
            //通知Presenter保存失败
            emitter.onNext(false);
        }
        emitter.onComplete();
    }

    /**
     * The error details are dropped; any request failure is reported as false.
     */
    @Override
    public void onFailure(GetObjectRequest getObjectRequest, ClientException clientException, ServiceException serviceException) {
        emitter.onNext(false);
        emitter.onComplete();
    }

    /**
     * Closes the body and logs a close IOException instead of propagating it.
     */
    private static void closeContent(GetObjectResult getObjectResult) {
        try {
            getObjectResult.getObjectContent().close();
        } catch (IOException e) {
            Timber.e(e.toString());
        }
    }

    /**
     * Accepts only a single path segment: not null, empty, "." or "..", and unchanged by
     * File.getName.
     */
    private static boolean isPlainFileName(String name) {
        return name != null && !name.isEmpty() && !".".equals(name) && !"..".equals(name)
                && name.equals(new File(name).getName());
    }
}

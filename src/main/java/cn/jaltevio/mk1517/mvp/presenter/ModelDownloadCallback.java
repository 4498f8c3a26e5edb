/*
 * Completes the OSS download started by ModelPresenter.downloadModel. It saves the object into the
 * app's external model folder and emits true, or false on any failure, and then completes. The
 * steps match the cache download callback: reject a file name with directory parts, read the whole
 * object into a buffer sized from its content length, close the stream, treat an empty object as a
 * failure and write the bytes under the given name. Read errors are also logged before false is
 * emitted.
 */
package cn.jaltevio.mk1517.mvp.presenter;

import cn.jaltevio.mk1517.app.utils.WriteOrReadJsonUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;

import io.reactivex.ObservableEmitter;

import java.io.File;
import java.io.IOException;

import timber.log.Timber;

class ModelDownloadCallback implements OSSCompletedCallback<GetObjectRequest, GetObjectResult> {
    final ModelPresenter presenter;
    final String fileName;
    final ObservableEmitter e;

    ModelDownloadCallback(ModelPresenter presenter, String fileName, ObservableEmitter e) {
        this.presenter = presenter;
        this.fileName = fileName;
        this.e = e;
    }

    @Override
    public void onSuccess(GetObjectRequest request, GetObjectResult result) {
        if (!isPlainFileName(fileName)) {
            ModelPresenter.closeObjectContent(result);
            e.onNext(false);
            e.onComplete();
            return;
        }
        int object_size = (int) result.getContentLength();
        byte[] object_buff = new byte[object_size];
        int byteCount = 0;
        // Loops because one read can return fewer bytes than requested; byteCount is the next free
        // offset in the buffer.
        while (byteCount < object_size) {
            try {
                int readCount = result.getObjectContent().read(object_buff, byteCount, object_size - byteCount);
                if (readCount < 0) throw new IOException("unexpected end of object content");
                byteCount += readCount;
            } catch (Exception ex) {
                Timber.e(ex.toString());
                ModelPresenter.closeObjectContent(result);
                e.onNext(false);
                e.onComplete();
                return;
            }
        }
        ModelPresenter.closeObjectContent(result);
        // A zero-length object skips the write, so no empty model file is created and the caller
        // sees false.
        if (object_size == 0) {
            e.onNext(false);
            e.onComplete();
            return;
        }
        try {
            WriteOrReadJsonUtils.writeBytesInputToExternalFile(presenter.mApplication, object_buff, "mk1517_model", fileName);
            e.onNext(true);
        } catch (IOException ex) {
            e.onNext(false);
        }
        e.onComplete();
    }

    @Override
    public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
        e.onNext(false);
        e.onComplete();
    }

    /**
     * For example "models/x" is rejected because its getName() is "x", while "." and ".." are
     * rejected explicitly.
     */
    private static boolean isPlainFileName(String name) {
        return name != null && !name.isEmpty() && !".".equals(name) && !"..".equals(name)
                && name.equals(new File(name).getName());
    }
}

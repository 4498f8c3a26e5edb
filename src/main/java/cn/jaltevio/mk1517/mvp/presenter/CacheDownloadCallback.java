/*
 * Receives the result of an asynchronous OSS download started by ModelPresenter.downLoadCacheByOss
 * and turns it into one GlobalEntity, followed by completion, on that method's emitter. On success
 * it checks that the file name is a bare name and reads the whole object into memory. It then
 * stores the bytes in the app cache folder under that name and parses them with the presenter's
 * createGlobalEntity. Failure paths close the object stream where there is one and emit a new,
 * unfilled GlobalEntity instead of an error, so the subscriber decides what counts as usable.
 */
package cn.jaltevio.mk1517.mvp.presenter;

import cn.jaltevio.mk1517.app.utils.WriteOrReadJsonUtils;
import cn.jaltevio.mk1517.mvp.model.entity.GlobalEntity;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;

import io.reactivex.ObservableEmitter;

import java.io.File;
import java.io.IOException;

class CacheDownloadCallback implements OSSCompletedCallback<GetObjectRequest, GetObjectResult> {
    final ModelPresenter presenter;
    final ObservableEmitter emitter;
    final String fileName;
    /**
     * These three values are passed unchanged to createGlobalEntity, which hands them only to the
     * major entity's F0 parser.
     */
    final int ktvAudioInput;
    final int videoAudioInput;
    final int metAudioInput;

    CacheDownloadCallback(ModelPresenter presenter, ObservableEmitter emitter, String fileName, int ktvAudioInput, int videoAudioInput, int metAudioInput) {
        this.presenter = presenter;
        this.emitter = emitter;
        this.fileName = fileName;
        this.ktvAudioInput = ktvAudioInput;
        this.videoAudioInput = videoAudioInput;
        this.metAudioInput = metAudioInput;
    }

    @Override
    public void onSuccess(GetObjectRequest request, GetObjectResult result) {
        if (!isPlainFileName(fileName)) {
            ModelPresenter.closeObjectContent(result);
            emitter.onNext(new GlobalEntity());
            emitter.onComplete();
            return;
        }
        // The content length sizes one buffer for the whole object and is cast to int, so the
        // object has to fit in an int-indexed array.
        int object_size = (int) result.getContentLength();
        byte[] object_buff = new byte[object_size];
        int byteCount = 0;
        // A single read may return fewer bytes than requested, so the loop keeps filling from
        // byteCount until the buffer is full. A negative count means the stream ended early and is
        // treated like any other read failure.
        while (byteCount < object_size) {
            try {
                int readCount = result.getObjectContent().read(object_buff, byteCount, object_size - byteCount);
                if (readCount < 0) throw new IOException("unexpected end of object content");
                byteCount += readCount;
            } catch (Exception ex) {
                ModelPresenter.closeObjectContent(result);
                emitter.onNext(new GlobalEntity());
                emitter.onComplete();
                return;
            }
        }
        ModelPresenter.closeObjectContent(result);
        if (object_size == 0) {
            emitter.onNext(new GlobalEntity());
            emitter.onComplete();
            return;
        }
        try {
            WriteOrReadJsonUtils.writeBytesInputToCacheFile(presenter.mApplication, object_buff, "mk1517_model", fileName);
            emitter.onNext(presenter.createGlobalEntity(object_buff, ktvAudioInput, videoAudioInput, metAudioInput));
        } catch (IOException ex) {
            emitter.onNext(new GlobalEntity());
        }
        emitter.onComplete();
    }

    @Override
    public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
        emitter.onNext(new GlobalEntity());
        emitter.onComplete();
    }

    /**
     * Accepts only a name with no directory part. For example "a/b" fails because new
     * File("a/b").getName() is "b", while "." and ".." are rejected explicitly.
     */
    private static boolean isPlainFileName(String name) {
        return name != null && !name.isEmpty() && !".".equals(name) && !"..".equals(name)
                && name.equals(new File(name).getName());
    }
}

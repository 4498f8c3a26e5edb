/*
 * Bridges an asynchronous OSS upload back to the Rx chain in ModelPresenter.uploadFileToOss. On
 * success it emits the object key, on failure an empty string, and then completes. The subscriber
 * treats an empty key as a failed upload.
 */
package cn.jaltevio.mk1517.mvp.presenter;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import io.reactivex.ObservableEmitter;

class ModelUploadCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    final ModelPresenter presenter;
    final String fileMd5;
    final ObservableEmitter emitter;

    ModelUploadCallback(ModelPresenter presenter, String fileMd5, ObservableEmitter emitter) {
        this.presenter = presenter;
        this.fileMd5 = fileMd5;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        // With a null key, nothing is emitted and the stream is not completed.
        if (fileMd5 == null) {
            return;
        }
        emitter.onNext(fileMd5);
        emitter.onComplete();
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        // 请求异常
        emitter.onNext("");

        emitter.onComplete();
    }
}

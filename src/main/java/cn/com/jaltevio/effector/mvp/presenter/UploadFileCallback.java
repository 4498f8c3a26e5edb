/*
 * Passes the result of the OSS upload started in ModelPresenter.uploadFileToOss back into that
 * method's stream. Success emits the MD5 used as the object key, failure emits an empty string,
 * and both then complete.
 */
package cn.com.jaltevio.effector.mvp.presenter;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import io.reactivex.ObservableEmitter;

class UploadFileCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    final ModelPresenter presenter;
    final String fileMd5;
    final ObservableEmitter emitter;

    UploadFileCallback(ModelPresenter presenter, String fileMd5, ObservableEmitter emitter) {
        this.presenter = presenter;
        this.fileMd5 = fileMd5;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        // With a null MD5 nothing is emitted and the stream is not completed.
        if (fileMd5 == null) {
            return;
        }
        emitter.onNext(fileMd5);
        emitter.onComplete();
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        // The error details are dropped. The empty string becomes doingResultBack(false, false)
        // when isAddCloud is set, and is ignored otherwise.
        emitter.onNext("");
        emitter.onComplete();
    }
}

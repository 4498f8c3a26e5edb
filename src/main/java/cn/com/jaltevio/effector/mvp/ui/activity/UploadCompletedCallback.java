package cn.com.jaltevio.effector.mvp.ui.activity;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import timber.log.Timber;

/**
 * Upload result handler that carries the file's MD5 through to the share request made on success.
 */
class UploadCompletedCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    final MajorActivity majorActivity;
    final String fileMd5;

    UploadCompletedCallback(MajorActivity majorActivity, String fileMd5) {
        this.majorActivity = majorActivity;
        this.fileMd5 = fileMd5;
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        // Skipped when the activity no longer has a presenter, in which case no share is recorded.
        if (majorActivity.mPresenter != null) {
            majorActivity.mPresenter.addShareEffectXom(fileMd5);
        }
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException,
            ServiceException serviceException) {
        // 两种异常中任一个都可能为 null
        String clientMessage = clientException != null ? clientException.getMessage() : null;
        String serviceMessage = serviceException != null ? serviceException.getRawMessage() : null;
        // A failure is only logged, with the bucket name; nothing here reports it to the user or
        // retries.
        Timber.tag("OSS").e("Failure:%s,%s,%s", request.getBucketName(), clientMessage, serviceMessage);
    }

}

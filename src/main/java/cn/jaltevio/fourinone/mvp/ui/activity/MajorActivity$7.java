package cn.jaltevio.fourinone.mvp.ui.activity;

import cn.jaltevio.fourinone.mvp.presenter.MajorPresenter;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import timber.log.Timber;

/**
 * Upload callback that keeps the file's MD5 and, once the upload succeeds, reports it to the
 * presenter.
 */
class MajorActivity$7 implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    final MajorActivity majorActivity;
    final String fileMd5;

    MajorActivity$7(MajorActivity activity, String fileMd5) {
        majorActivity = activity;
        this.fileMd5 = fileMd5;
    }

        @Override
        public void onSuccess(PutObjectRequest request, PutObjectResult result)
        {

            // If the activity's presenter is null, the MD5 is not reported.
            if (majorActivity.mPresenter != null) {
                ((MajorPresenter)majorActivity.mPresenter).addShareEffectXom(fileMd5);
            }

        }

        @Override
        public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
            // Logs the bucket and both error messages under the "OSS" tag.
            Timber.tag("OSS").e("Failure:%s,%s,%s", new Object[] { request.getBucketName(), clientException.getMessage(), serviceException.getRawMessage() });
        }
    }

package cn.com.jaltevio.mk1519.mvp.ui.activity;

import cn.com.jaltevio.mk1519.mvp.presenter.MajorPresenter;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import timber.log.Timber;

/**
 * Upload callback that keeps the file's MD5 so the presenter can be given it once the put
 * succeeds.
 */
class MajorActivity$3 implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
  final MajorActivity activity;

  final String fileMd5;

  MajorActivity$3(MajorActivity activity, String fileMd5) {
                this.activity = activity;
                this.fileMd5 = fileMd5;
            }

  @Override
  public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // With no presenter the success is dropped and nothing is logged, unlike a
                // failure.
                if (activity.mPresenter != null) {
                    ((MajorPresenter) activity.mPresenter).addShareEffectXom(fileMd5);
                }
            }

  /**
   * Only logs under the OSS tag; there is no retry and no message to the user.
   */
  @Override
  public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Either exception may be null depending on whether the failure was local or on the service side
                Timber.tag("OSS").e("Failure:%s,%s,%s", request.getBucketName(),
                        clientException != null ? clientException.getMessage() : null
                        , serviceException != null ? serviceException.getRawMessage() : null);
            }
}

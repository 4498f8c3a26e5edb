/*
 * Shows a feedback form whose add-picture area opens a single-image gallery picker with cropping
 * and compression. When the picker returns, onActivityResult chooses one file path, shows a
 * progress dialog and passes that path, the label "HOUSE", the stored houseId and the handler
 * field to HttpNetManager.upAPhoto. The reply arrives in that handler, which closes the dialog and
 * parses the JSON body. On code "200" it saves the returned URL under "imgurl", loads that URL
 * into the add-icon view and posts a PersonalEvent. The shared handler pairs each upload with its
 * dialog, and the picker request code links the click to its result.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.mvp.http.constant.HttpNetManager;
import cn.jaltevio.smarthome.mvp.http.constant.MyJson;
import cn.jaltevio.smarthome.mvp.http.event.PersonalEvent;
import cn.jaltevio.smarthome.mvp.utils.DialogProgressHelper;
import cn.jaltevio.smarthome.mvp.utils.Utils;
import cn.jaltevio.smarthome.mvp.utils.pictureSelector.GlideEngine;

import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class FeedBackActivity extends BaseSupportActivity {

    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.iv_leftback_black)
    ImageView ivLeftbackBlack;
    @BindView(R2.id.et_question)
    EditText etQuestion;
    @BindView(R2.id.img_addicon)
    ImageView imgAddicon;
    @BindView(R2.id.ll_add_camera)
    LinearLayout llAddCamera;
    @BindView(R2.id.et_contract)
    EditText etContract;
    @BindView(R2.id.btn_submit)
    Button btnSubmit;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_feed_back;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only the toolbar title is set in code; the other views keep the defaults from the
        // layout.
        toolbarTitleBlack.setText("反馈问题");

    }


    @OnClick({R2.id.rl_leftsure_black, R2.id.ll_add_camera, R2.id.btn_submit})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.rl_leftsure_black) {
            finish();
        } else if (i == R.id.ll_add_camera) {
            // Single selection with isSingleDirectReturn returns right after one pick, and
            // forResult tags the request with CHOOSE_REQUEST, which onActivityResult checks before
            // it reads the result. withAspectRatio(1, 1) starts the crop square, but
            // freeStyleCropEnabled lets the user reshape it. Compression uses quality 80 and skips
            // images under 100 KB.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)
                    .imageSpanCount(4)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .isOriginalImageControl(false)
                    .selectionMode(PictureConfig.SINGLE)
                    .isSingleDirectReturn(true)
                    .previewImage(true)
                    .isZoomAnim(true)
                    .enableCrop(true)// 是否裁剪
                    .compress(true)// 是否压缩
                    .withAspectRatio(1, 1)
                    .compressQuality(80)
                    .synOrAsy(true)//同步true/异步false 压缩
                    .freeStyleCropEnabled(true)
                    .cutOutQuality(90)
                    .minimumCompressSize(100)// 小于多少kb的图片不压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else if (i == R.id.btn_submit) {

        }
    }

    /**
     * The handler is built with the no-argument constructor while the activity is being created,
     * so replies posted to it run on that thread's looper and can update views.
     */
    private android.os.Handler handler = new android.os.Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The progress dialog is closed before any checks, so an empty or unparsable reply
            // still clears the dialog shown before the upload.
            DialogProgressHelper.getInstance(FeedBackActivity.this).dismissProgressDialog();
            final String value = (String) msg.obj;
            if (TextUtils.isEmpty(value)) {
                return;
            }
            Map<String, Object> map = MyJson.parseObject(value);
            if (Utils.isNullOrEmpty(map)) {
                return;
            }
            String code = (String) map.get("code");

            switch (msg.what) {
                // Only the upload reply with what PHOTO_ONE is acted on. Any other what value is parsed
                // and then dropped.
                case HttpNetManager.PHOTO_ONE:
                    //图片上传成功
                    if (!TextUtils.isEmpty(code) && "200".equals(code)) {
                        // For a reply whose code is "200" and whose data holds an image URL, that
                        // URL is stored under "imgurl", shown in imgAddicon, and announced with a
                        // PersonalEvent carrying "housename" and 1.
                        Timber.tag(TAG).d("上传图片获取的信息%s", map.toString());
                        String data = (String) map.get("data");
                        SpUtils.saveString("imgurl", data);
                        Glide.with(FeedBackActivity.this).load(data)
                                .into(imgAddicon);
                        EventBus.getDefault().post(new PersonalEvent("housename", 1));

                    }
                    break;
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, or from a cancelled picker, pass through with only the
        // superclass call.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (resultCode == RESULT_OK) {
                List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                // Logs the compression, crop and path fields of every returned item for tracing;
                // nothing here changes state.
                for (LocalMedia media : localMediaList) {
                    Log.i(TAG, "是否压缩photo:" + media.isCompressed());
                    Log.i(TAG, "压缩:" + media.getCompressPath());
                    Log.i(TAG, "原图:" + media.getPath());
                    Log.i(TAG, "是否裁剪:" + media.isCut());
                    Log.i(TAG, "裁剪:" + media.getCutPath());
                    Log.i(TAG, "是否开启原图:" + media.isOriginal());
                    Log.i(TAG, "原图路径:" + media.getOriginalPath());
                    Log.i(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());

                }
                // Only the first picked item is uploaded: the compressed file when there is one,
                // otherwise the cropped file, otherwise the original.
                LocalMedia first = localMediaList.get(0);
                String path = first.isCompressed() ? first.getCompressPath()
                        : (first.isCut() ? first.getCutPath() : first.getPath());
                // An empty path starts no upload and shows no dialog, so the handler is not
                // waiting for a reply in that case; otherwise the handler closes the dialog opened
                // on the next line.
                if (!TextUtils.isEmpty(path)) {
                    //压缩图片过后上传
                    Timber.tag(TAG).d("path---" + path);
                    DialogProgressHelper.getInstance(FeedBackActivity.this).showProgressDialog(FeedBackActivity.this);
                    HttpNetManager.getInstance().upAPhoto(path, "HOUSE", SpUtils.getString("houseId", ""), handler);
                }


            }

        }


    }

    /**
     * Empty, so this screen receives no Dagger injection.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void post(Runnable runnable) {

    }


}

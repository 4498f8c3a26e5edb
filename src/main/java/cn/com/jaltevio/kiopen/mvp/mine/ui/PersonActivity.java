/*
 * Shows and edits the user's profile. On start, initData reads the phone, account, name, avatar
 * and share code from SpUtils preferences. Taps on the page open in-page overlays for renaming or
 * picking a photo. A rename is checked locally, sent through the injected MinePresenter, and on
 * success written back to the preferences and the screen. A new avatar comes from
 * PictureSelector's gallery or camera and returns in onActivityResult. It is then uploaded through
 * HttpNetManager, and ImageHandler receives the reply, then stores and shows the returned image
 * URL. Logout also goes through the presenter and ends in accountOut, which clears caches and
 * leaves only LoginActivity running.
 */
package cn.com.jaltevio.kiopen.mvp.mine.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonres.utils.DialogProgressHelper;
import cn.com.jaltevio.commonsdk.utils.CommonUtils;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.commonsdk.utils.ToastUtil;
import cn.com.jaltevio.kiopen.R;
import cn.com.jaltevio.kiopen.app.utils.StateBarUtils;
import cn.com.jaltevio.kiopen.di.component.DaggerMineComponent;
import cn.com.jaltevio.kiopen.mvp.main.model.constant.MyJson;
import cn.com.jaltevio.kiopen.mvp.main.ui.LoginActivity;
import cn.com.jaltevio.kiopen.mvp.mine.contract.MineContract;
import cn.com.jaltevio.kiopen.mvp.mine.model.constant.HttpNetManager;
import cn.com.jaltevio.kiopen.mvp.mine.model.entity.ShareActiveEntity;
import cn.jaltevio.smarthome.mvp.utils.pictureSelector.GlideEngine;
import cn.com.jaltevio.kiopen.mvp.mine.presenter.MinePresenter;
import cn.jaltevio.smarthome.mvp.http.api.WsCommonEvent;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Acts as the MineContract view for the profile page; the presenter talks back to it through the
 * callbacks below.
 */
public class PersonActivity extends BaseActivity<MinePresenter> implements MineContract.View {
    @BindView(R.id.iv_head_portrait)
    ImageView ivHeadPortrait;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.fl_msg_change_photo)
    ViewGroup flMsgChangePhoto;
    @BindView(R.id.fl_msg_content)
    FrameLayout flMsgContent;
    @BindView(R.id.iv_bind_switch)
    ImageView ivBindSwitch;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_bind_status)
    TextView tvBindStatus;
    @BindView(R.id.fl_change_name)
    FrameLayout flChangeName;
    @BindView(R.id.tv_share_code)
    TextView tvShareCode;
    @BindView(R.id.tv_title_content)
    TextView tvTitle;
    @BindView(R.id.ed_input_name)
    EditText edInputName;
    @BindView(R.id.tv_msg_cancel)
    TextView tvMsgCancel;
    @BindView(R.id.tv_msg_do_action)
    TextView tvMsgDoAction;


    /**
     * Filled by Dagger in setupActivityComponent, used to test the camera permission and handed
     * out by getRxPermissions; cleared in onDestroy.
     */
    @Inject
    RxPermissions mRxPermissions;

    /**
     * Current display name; it pre-fills the rename box and decides whether tapping outside may
     * close the rename overlay.
     */
    private String mUserName;

    /**
     * Passed to every avatar upload so the server reply comes back to this screen on the main
     * thread.
     */
    private ImageHandler handler = new ImageHandler(this);

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // mPresenter and mRxPermissions stay null until this injection has run.
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StateBarUtils.setImmersionBar(getWindow());
        return R.layout.activity_person;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Phone and account labels both show the "mobile" preference.
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.public_person_info));
        tvPhoneNumber.setText(SpUtils.getString("mobile", ""));
        tvAccount.setText(SpUtils.getString("mobile", ""));
        // Name falls back from "userName" to "wechatName" to an empty string, and the same chain
        // feeds mUserName.
        final String wechatName = SpUtils.getString("userName", SpUtils.getString("wechatName", ""));
        mUserName = wechatName;
        tvName.setText(wechatName);
        // The default picture is set as background, so a loaded avatar is drawn over it and the
        // default shows only when no path is stored or loading fails.
        ivHeadPortrait.setBackgroundResource(R.drawable.touxiang);
        final String headPath = SpUtils.getString("userIcon", SpUtils.getString("wechatIcon", ""));
        if (headPath != null && !"".equals(headPath)) {
            Glide.with(this).load(headPath).into(ivHeadPortrait);
        }
        String shareCode = SpUtils.getString("shareCode", "");
        // With no stored share code, the layout's own text stays.
        if (!CommonUtils.isNullOrEmpty(shareCode)) {
            tvShareCode.setText(shareCode);
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result for CHOOSE_REQUEST is acted on; gallery and camera both use that
        // request code, so one branch serves both.
        switch (resultCode) {
            case RESULT_OK:
                // 图片选择结果回调
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        Timber.i("是否压缩photo:%s", media.isCompressed());
                        Timber.i("压缩:%s", media.getCompressPath());
                        Timber.i("原图:%s", media.getPath());
                        Timber.i("是否裁剪:%s", media.isCut());
                        Timber.i("裁剪:%s", media.getCutPath());
                        Timber.i("是否开启原图:%s", media.isOriginal());
                        Timber.i("原图路径:%s", media.getOriginalPath());
                        Timber.i("Android Q 特有Path:%s", media.getAndroidQToPath());
                    }
                    // Only the first item is used, since both pickers allow one image. An
                    // uncompressed result uploads the cropped image, or the original when not cropped.
                    LocalMedia first = selectList.get(0);
                    String url = first.isCompressed() ? first.getCompressPath()
                            : (first.isCut() ? first.getCutPath() : first.getPath());
                    // The dialog opened here is closed in ImageHandler.handleMessage once the
                    // upload reply arrives.
                    DialogProgressHelper.getInstance(this).showProgressDialog(this);
                    HttpNetManager.getInstance().upAPhoto(this,url,"USER", SpUtils.getString("userId", "1L"),handler);
                    break;
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Drops this screen's references before the base teardown; getRxPermissions returns null
        // afterwards.
        if (mRxPermissions != null) {
            mRxPermissions = null;
        }
        if (handler != null) {
            handler = null;
        }
        super.onDestroy();
    }


    @Override
    public void setLifeDeviceName(int pair) {

    }

    @OnClick({R.id.iv_bind_switch, R.id.fl_gesture_password,R.id.tv_choose_photo, R.id.fl_msg_change_photo,R.id.tv_photo,R.id.tv_cancel_photo, R.id.fl_msg_content,R.id.iv_back_life,
            R.id.fl_name, R.id.tv_msg_cancel, R.id.tv_msg_do_action,R.id.cv_public_cancellation,R.id.fl_head_portrait,R.id.cv_account_bind,R.id.iv_msg_edit_clear})
    public void onClickViews(View view) {
        switch (view.getId()){
            case R.id.cv_public_cancellation:
                if (mPresenter!=null){
                    mPresenter.sendLogout();
                }
                break;
            case R.id.fl_head_portrait:
                // Without the camera permission, this tap only asks the presenter to request it
                // and does not open the photo overlay; a later tap opens it once granted.
                if (mRxPermissions.isGranted("android.permission.CAMERA")){
                    flMsgChangePhoto.setVisibility(View.VISIBLE);
                }else {
                    if (mPresenter!=null){
                        mPresenter.requestPermissionCamera();
                    }
                }
                break;
            case R.id.cv_account_bind:
            case R.id.iv_bind_switch:
                // Only flips the switch's selected state on screen; nothing is sent or saved here.
                boolean pushSwitch = !ivBindSwitch.isSelected();
                ivBindSwitch.setSelected(pushSwitch);
                break;
            case R.id.iv_back_life:
                finish();
                break;
            case R.id.fl_gesture_password:
                // An empty string is passed when no gesture password is stored.
                String gesturePwd = SpUtils.getString("gesture_password", "");
                startActivity(new Intent(this,GesturePasswordActivity.class).putExtra("gesture_password",gesturePwd));
                break;
            case R.id.fl_name:
                flMsgContent.setVisibility(View.VISIBLE);
                // With no name the overlay still opens, and the field keeps whatever text it last
                // had.
                if (mUserName == null) {
                    break;
                }
                edInputName.setText(mUserName);
                break;
            case R.id.tv_msg_cancel:
                flMsgContent.setVisibility(View.GONE);
                break;
            case R.id.tv_msg_do_action:
                changeUserName();
                break;
            case R.id.tv_choose_photo://选择照片，随后同样关闭弹框
                photoAlbum();
            case R.id.tv_cancel_photo://取消
                flMsgChangePhoto.setVisibility(View.GONE);
                break;
            // A tap on the overlay container itself, outside its buttons, closes it.
            case R.id.fl_msg_change_photo:
                flMsgChangePhoto.setVisibility(View.GONE);
                break;
            case R.id.tv_photo://拍照
                // The camera is launched first and the overlay hidden right after, so the overlay
                // is gone when the result returns.
                camera();
                flMsgChangePhoto.setVisibility(View.GONE);
                break;
            case R.id.fl_msg_content:
                // While the user has no name (null or empty), tapping outside leaves the rename
                // overlay open; Cancel still closes it.
                if (TextUtils.isEmpty(mUserName)) {
                    return;
                }
                flMsgContent.setVisibility(View.GONE);
                break;
            case R.id.iv_msg_edit_clear:
                edInputName.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void getShareActiveInfoSuccessful(ShareActiveEntity entity) {

    }

    /**
     * Keeps mUserName, the "userName" preference and the label in step, so the next rename and the
     * next initData show the new name.
     */
    @Override
    public void updateUserNameSuccessful(String userName, String newUserName) {
        ToastUtil.shortToast(this, "用户名称修改成功");
        mUserName=newUserName;
        SpUtils.saveString("userName",newUserName);
        tvName.setText(newUserName);
        flMsgContent.setVisibility(View.GONE);
    }

    @Override
    public void logoutSuccess() {
        accountOut();
    }

    @Override
    public void showLoading() {
        DialogProgressHelper.getInstance(this).showProgressDialog(this);
    }

    @Override
    public void hideLoading() {
        DialogProgressHelper.getInstance(this).dismissProgressDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.shortToast(this, message);
    }

    @Override
    public FragmentActivity getBaseActivity() {
        return this;
    }

    @Override
    public void requestPermissionsCamera() {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    /**
     * Checks run in order: empty text warns, a missing presenter returns silently, then length
     * must be 2 to 12 characters. For example "A" (1) warns as too short, a two-character name
     * passes, and a 13-character name warns as too long. The overlay stays open until
     * updateUserNameSuccessful hides it.
     */
    private void changeUserName() {
        Editable editableText = edInputName.getText();
        if (editableText == null || "".equals(editableText.toString())) {
            ToastUtil.shortToast(this, "姓名不能为空！");
            return;
        }

        if (mPresenter == null) {
            return;
        }
        // Editable.length counts UTF-16 chars, so each common Chinese character counts as one.
        if (editableText.length() < 2) {
            ToastUtil.shortToast(this, "请注意名称过短，不得少于两位");
            return;
        }
        if (editableText.length() > 12) {
            ToastUtil.shortToast(this, "请注意名称过长，限制在12个字段以内");
            return;
        }
        // An empty stored user id stops the request without a message.
        String usId = SpUtils.getString("userId", "1L");
        if (CommonUtils.isNullOrEmpty(usId)) {
            return;
        }
        mPresenter.updateUserName(usId,editableText.toString());
    }


    private void accountOut() {
        // A second call within the fast-click window does nothing.
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        AppManager mActivityManager = AppManager.getAppManager();

        if (mActivityManager != null) {
            WsCommonEvent.saveGlobalInfo(this);
            //全部退出之前需要把图片和其他相关的缓存给清理掉
            clearCache();
            //删除所有的app裁剪的相关信息
            PictureFileUtils.deleteAllCacheDirFile(this);
        }

        // Login is started before killAll so that the new LoginActivity is the one instance
        // spared.
        startActivity(new Intent(this, LoginActivity.class));

        //结束 AppManager 中除登录页外的全部 Activity
        if (mActivityManager != null) {
            mActivityManager.killAll(LoginActivity.class);
        }
    }



    /**
     * Without the storage permission this call only requests it with request code 1 and deletes
     * nothing itself.
     */
    private void clearCache() {
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(this);
        } else {
            PermissionChecker.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Opens the gallery for a single image that returns as soon as it is picked, then
     * square-cropped with a draggable frame and compressed at quality 80. The result arrives in
     * onActivityResult under CHOOSE_REQUEST.
     */
    private void photoAlbum() {

        // 进入相册
        PictureSelector.create(PersonActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .imageSpanCount(4)
                .isOriginalImageControl(false)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .previewImage(true)
                .isZoomAnim(true)
                .enableCrop(true)
                .compress(true)
                .withAspectRatio(1, 1)  // 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .compressQuality(80)
                .synOrAsy(true)
                .freeStyleCropEnabled(true)  // 裁剪框是否可拖拽
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    /**
     * Same flow and request code as photoAlbum, but shoots a new photo and compresses at quality
     * 60 instead of 80.
     */
    private void camera() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .previewEggs(true)
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .compressQuality(60)
                .withAspectRatio(1, 1)  // int 裁剪比例 如16:9 4:3 1:1 9:16 3:4 Ignore 可自定义
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    /**
     * Holds the activity only through a WeakReference, so a reply that arrives after the activity
     * is collected is dropped instead of keeping it alive.
     */
    private static class ImageHandler extends Handler {

        private WeakReference<PersonActivity> weakReference;

        ImageHandler(PersonActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PersonActivity activity = weakReference.get();
            if (activity == null) {
                return;
            }
            // Runs before any parsing so the progress dialog closes even when the reply is empty
            // or unparseable.
            DialogProgressHelper.getInstance(activity).dismissProgressDialog();
            String message = (String) msg.obj;
            if (TextUtils.isEmpty(message)) {
                return;
            }
            Map<String, Object> content = MyJson.parseObject(message);
            if (CommonUtils.isNullOrEmpty(content)) {
                return;
            }
            String code = (String) content.get("code");
            switch (msg.what) {
                // Only this message value is handled; any other falls to the empty default.
                case 0X1003:
                    // A reply such as code "200" with the image URL in "data" is accepted; any
                    // other code leaves the avatar unchanged.
                    if (!TextUtils.isEmpty(code) && "200".equals(code)) {
                        Timber.d("上传图片获取的信息%s", content.toString());
                        String imageUrl = (String) content.get("data");
                        // "imgurl" is saved even if the activity is finishing, but "userIcon",
                        // which initData reads, is updated only while the activity is still live.
                        SpUtils.saveString("imgurl",imageUrl);
                        if (!activity.isFinishing()) {
                            Glide.with(activity).load(imageUrl).into(activity.ivHeadPortrait);
                            SpUtils.saveString("userIcon", imageUrl);

                        }
                    }
                    break;
                default:
            }
        }
    }
}

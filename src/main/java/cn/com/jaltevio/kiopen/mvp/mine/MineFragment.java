/*
 * The personal-centre screen. After Dagger injection, initView inflates and binds the layout,
 * takes the image loader from the app component, and hides the smart-home row unless a stored flag
 * is set. onResume calls onRefreshPage, which fills avatar and name from values stored through
 * SpUtils. One click handler opens screens, launches another app or its download page, or asks the
 * presenter for share data. getShareActiveInfoSuccessful then loads a template image with invite
 * text and QR overlay into the share card, and the share dialog snapshots that card as the image
 * sent. onDestroyView clears the loader, and later callbacks test it before drawing.
 */
package cn.com.jaltevio.kiopen.mvp.mine;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jaltevio.commonres.utils.DialogProgressHelper;
import cn.com.jaltevio.commonres.widget.SharePopDialog;
import cn.com.jaltevio.commonsdk.imgaEngine.config.CommonImageConfigImpl;
import cn.com.jaltevio.commonsdk.utils.AppUtils;
import cn.com.jaltevio.commonsdk.utils.CommonUtils;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.commonsdk.utils.ToastUtil;
import cn.com.jaltevio.kiopen.R;
import cn.com.jaltevio.kiopen.di.component.DaggerMineComponent;
import cn.com.jaltevio.kiopen.mvp.main.widgets.GifIconTransformation;
import cn.com.jaltevio.kiopen.mvp.mine.contract.MineContract;
import cn.com.jaltevio.kiopen.mvp.mine.model.entity.ShareActiveEntity;
import cn.com.jaltevio.kiopen.mvp.mine.presenter.MinePresenter;
import cn.com.jaltevio.kiopen.mvp.mine.ui.AboutActivity;
import cn.com.jaltevio.kiopen.mvp.mine.ui.FeedBackActivity;
import cn.com.jaltevio.kiopen.mvp.mine.ui.MessageCenterActivity;
import cn.com.jaltevio.kiopen.mvp.mine.ui.PersonActivity;
import cn.com.jaltevio.kiopen.mvp.mine.ui.UserAgreementActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.HomeMineActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.share.ShareDeviceActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.List;

import javax.inject.Inject;

/**
 * mine模块,个人中心
 *
 */

public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View {
    /**
     * Set by MineFragment_MembersInjector and nulled in onDestroyView, so getRxPermissions returns
     * null once the view is gone.
     */
    @Inject
    RxPermissions mRxPermissions;

    @BindView(R.id.iv_life_head_portrait)
    ImageView ivMineHeadPortrait;//用户头像

    @BindView(R.id.tv_mine_name)
    TextView tvMineName;//用户名字,手机号

    @BindView(R.id.tv_mine_device_num)
    TextView tvMineDeviceNum;//设备数量

    /**
     * Made visible only when share data arrives, and hidden again by its own click or by closing
     * the share dialog.
     */
    @BindView(R.id.cv_share)
    ConstraintLayout cvShare;
    @BindView(R.id.fl_mine_smarthome_set)
    ViewGroup flMineSmartHomeSet;
    /**
     * Receives the templated share image; shareDialogEvent snapshots whatever this view currently
     * shows.
     */
    @BindView(R.id.iv_share)
    ImageView ivShare;

    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;

    /**
     * Builds the component from the app component and this view, then injects the presenter and
     * RxPermissions; it must run before either field is used.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Kept in a field so the asynchronous callbacks can test it for null and stop once the
        // view has been destroyed.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(view.getContext());
        mImageLoader = mAppComponent.imageLoader();
        ButterKnife.bind(this, view);
        ImmersionBar.with(this).init();
        // With the flag absent or false the smart-home settings row is set to GONE, so it takes no
        // layout space.
        boolean mainActivityType = SpUtils.getBoolean("mainActivityType", false) ;
        if (!mainActivityType){
            flMineSmartHomeSet.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The default avatar is a background, so an image loaded later by onRefreshPage shows on
        // top of it instead of replacing it.
        ivMineHeadPortrait.setBackgroundResource(R.drawable.touxiang);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so changes to the stored user values show up
        // without recreating the fragment.
        onRefreshPage();
        // 智能设备数量
        tvMineDeviceNum.setText("0个智能设备");

    }

    @Override
    public void onDestroyView() {
        // With these cleared, onRefreshPage and getShareActiveInfoSuccessful return early if
        // called after the view is destroyed.
        this.mAppComponent = null;
        this.mImageLoader = null;
        this.mRxPermissions = null;
        super.onDestroyView();
    }

    /**
     * Longer names are cut to their first 12 characters plus "...".
     */
    private static final int NAME_STR_MAX_LENGTH = 12;

    @Override
    public void setData(@Nullable Object data) {

    }

    @OnClick({R.id.iv_right_mine, R.id.fl_mine_about, R.id.fl_mine_discover, R.id.fl_mine_help, R.id.fl_mine_agreement,
            R.id.iv_life_head_portrait, R.id.tv_share, R.id.cv_share, R.id.cv_mine_info, R.id.fl_mine_share
    , R.id.iv_share_bg, R.id.fl_mine_smarthome_set ,R.id.fl_mine_smarthome_device_share})
    public void onClickViews(View view) {
        // tv_share and iv_share_bg fall through to the same branch and both open the share dialog.
        switch (view.getId()) {
            case R.id.iv_life_head_portrait:
                ToastUtil.shortToast(getActivity(), "敬请期待");
                break;

            case R.id.iv_right_mine://个人头像编辑
                //个人信息
                startActivity(new Intent(getActivity(), PersonActivity.class));
                break;

            case R.id.fl_mine_about://关于我们
                //关于我们
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;

            case R.id.fl_mine_discover://发现
                discover();
                break;

            case R.id.fl_mine_help://帮助与反馈
                //帮助与反馈
                startActivity(new Intent(getActivity(), FeedBackActivity.class));
                break;

            case R.id.fl_mine_agreement://用户协议
                //用户协议
                startActivity(new Intent(getActivity(), UserAgreementActivity.class));
                break;
            case R.id.fl_mine_smarthome_device_share://智能设备分享
                startActivity(new Intent(getContext(), ShareDeviceActivity.class));
                break;
            case R.id.tv_share://分享
            case R.id.iv_share_bg://分享
                shareDialogEvent();
                break;
            case R.id.cv_mine_info://消息
                startActivity(new Intent(getActivity(), MessageCenterActivity.class));
                break;
            case R.id.cv_share://退出分享
                cvShare.setVisibility(View.GONE);
                break;

            case R.id.fl_mine_share://分享应用
                // Ignores a rapid second tap so that only one share-info request is sent.
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                // The request carries the app name; its result comes back through
                // getShareActiveInfoSuccessful.
                if (mPresenter != null) {
                    mPresenter.getShareActiveInfo(AppUtils.getAppName(mContext.getApplicationContext()));
                }
                break;
            case R.id.fl_mine_smarthome_set://智能家居设置
                startActivity(new Intent(getContext(), HomeMineActivity.class));
                break;
            default:
                break;
        }
    }
    /**
     * Linear scan of the installed packages by exact name. It returns false for a null or empty
     * name or an empty package list.
     */
    private boolean checkAppInstalled(Context context, String pkgName) {
        if (pkgName == null || pkgName.isEmpty()) {
            return false;
        }
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> info = packageManager.getInstalledPackages(0);
        if (info == null || info.isEmpty())
            return false;
        for (int i = 0; i < info.size(); i++) {
            if (pkgName.equals(info.get(i).packageName)) {
                return true;
            }
        }
        return false;
    }

    private void discover() {
        final String packageName = "com.cok.student";
        // If the package is present, a custom-scheme URI is sent for the system to resolve.
        // Otherwise a browser view intent opens the download page.
        if (checkAppInstalled(getContext(), packageName)) {
            Intent intent = new Intent();
            intent.setData(Uri.parse("cok.cn://?bindCode=" + "12345"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.jixue2000.com/cokDownload.html"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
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

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.shortToast(getContext(), message);
    }

    @Override
    public void showLoading() {
        DialogProgressHelper.getInstance(getActivity()).showProgressDialog(getActivity());
    }

    @Override
    public void hideLoading() {
        DialogProgressHelper.getInstance(getActivity()).dismissProgressDialog();
    }

    @Override
    public void logoutSuccess() {

    }

    @Override
    public void setLifeDeviceName(int size) {
        // For example, a size of 3 gives "3个智能设备"; onResume resets the text to 0 each time.
        tvMineDeviceNum.setText(String.valueOf(size).concat("个智能设备"));
    }

    @Override
    public void updateUserNameSuccessful(String icon, String nickName) {

    }

    /**
     * Each outcome callback shows a long toast; the error case appends the throwable's message.
     * onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(getActivity(), "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), "取消了", Toast.LENGTH_LONG).show();
        }
    };

    //分享弹窗
    private void shareDialogEvent() {
        final SharePopDialog popDialog = new SharePopDialog();
        // The shared picture is this snapshot of ivShare at its current size, not the template
        // URL.
        Bitmap bitmap = loadBitmapFromView(ivShare);
        final UMImage image = new UMImage(getContext(), bitmap);
        image.compressFormat= Bitmap.CompressFormat.WEBP;
        // A thumbnail, built from the same snapshot and compressed by quality as WEBP, is attached
        // only once a template URL has been received.
        if (!CommonUtils.isNullOrEmpty(mShareImageUrl)) {
            UMImage thumb = new UMImage(getContext(), bitmap);
            thumb.compressStyle = UMImage.CompressStyle.QUALITY;
            thumb.compressFormat=Bitmap.CompressFormat.WEBP;
            image.setThumb(thumb);
        }
        // Every platform callback shares the app name as text with the snapshot as media and
        // reports through shareListener, then dismisses the dialog. Closing the dialog also hides
        // the share card.
        popDialog.setShareDialogClickListener(new SharePopDialog.ShareDialogClickListener() {
            @Override
            public void shareFriends() {
                new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withText(getResources().getString(R.string.project_app_name))
                        .withMedia(image).setCallback(shareListener).share();
                popDialog.dismissDialog();
            }

            @Override
            public void shareWeChat() {
                new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN).withText(getResources().getString(R.string.project_app_name))
                        .withMedia(image).setCallback(shareListener).share();
                popDialog.dismissDialog();
            }

            @Override
            public void shareSina() {
                new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.SINA).withText(getResources().getString(R.string.project_app_name))
                        .withMedia(image).setCallback(shareListener).share();
                popDialog.dismissDialog();
            }

            @Override
            public void shareQq() {
                new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.QQ).withText(getResources().getString(R.string.project_app_name))
                        .withMedia(image).setCallback(shareListener).share();
                popDialog.dismissDialog();
            }

            @Override
            public void shareQqZone() {
                new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.QZONE).withText(getResources().getString(R.string.project_app_name))
                        .withMedia(image).setCallback(shareListener).share();
                popDialog.dismissDialog();
            }

            @Override
            public void closeDialog() {
                cvShare.setVisibility(View.GONE);
            }
        });
        popDialog.showDialog(getActivity());
    }

    @Override
    public FragmentActivity getBaseActivity() {
        return getActivity();
    }

    /**
     * Set only in getShareActiveInfoSuccessful; shareDialogEvent checks it just for emptiness.
     */
    private String mShareImageUrl;

    @Override
    public void getShareActiveInfoSuccessful(ShareActiveEntity shareActiveEntity) {
        // An empty entity leaves the share card hidden and nothing is loaded.
        if (CommonUtils.isNullOrEmpty(shareActiveEntity)) {
            return;
        }
        // Once the view is destroyed the loader is cleared and nothing is shown.
        if (null == mImageLoader) {
            return;
        }
        cvShare.setVisibility(View.VISIBLE);
        //在这里替换初始二维码/分享id
        String content="邀请码:".concat(SpUtils.getString("shareCode",""));
        if (!CommonUtils.isNullOrEmpty(shareActiveEntity.getMoban())) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A sample size of 2 halves each decoded dimension, so the QR bitmap holds about a
            // quarter of the pixels before it is centred on the template.
            options.inSampleSize = 2;
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.project_app_qr,options);
            mShareImageUrl = shareActiveEntity.getMoban();
            // Glide applies GifIconTransformation to the downloaded template, drawing the invite
            // text and QR onto it before showing it in ivShare.
            mImageLoader.loadImage(ivShare.getContext(),
                    CommonImageConfigImpl
                            .builder()
                            .url(mShareImageUrl)
                            .transformation(new GifIconTransformation(content, bitmap))
                            .imageView(ivShare)
                            .build());
        }
    }

    /**
     * 移动指定view到bitmap
     *
     * @param view view
     * @return bitmap of view
     */
    private Bitmap loadBitmapFromView(View view) {
        if (view == null) {
            return null;
        }
        Bitmap screenshot;
        // RGB_565 drops alpha and uses 2 bytes per pixel. The view must have nonzero width and
        // height, because createBitmap rejects zero dimensions.
        screenshot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        Canvas c = new Canvas(screenshot);
        // Shifting by the negative scroll offsets draws the currently visible content at the
        // bitmap origin.
        c.translate(-view.getScrollX(), -view.getScrollY());
        view.draw(c);
        return screenshot;
    }

    // 刷新账户显示
    public void onRefreshPage() {
        // 判断上下文是否不为空
        if ((null == mImageLoader)) {
            // These checks cover calls made before initView has run or after onDestroyView.
            return;
        }
        //判断视图是否存在
        if (null == ivMineHeadPortrait) {
            return;
        }

        // 判断数据是否存在
        if ((null == tvMineName)) {
            return;
        }
        // 加载头像图片
        String headUrl = SpUtils.getString("userIcon",
                SpUtils.getString("wechatIcon", ""));
        // The URL is userIcon, with wechatIcon as the default passed in. If the result is empty,
        // nothing is loaded and the default background remains.
        if (null != headUrl && !"".equals(headUrl)) {
            mImageLoader.loadImage(ivMineHeadPortrait.getContext(),
                    CommonImageConfigImpl.builder().url(headUrl)
                            .imageView(ivMineHeadPortrait).build());
        }

        // 加载用户名称
        String name = SpUtils.getString("userName",
                SpUtils.getString("wechatName",
                        SpUtils.getString("mobile", "")
                )
        );
        // The name is userName, with wechatName and then mobile as nested defaults. A 15-character
        // name, for example, shows its first 12 characters followed by "...".
        if (name.length() > NAME_STR_MAX_LENGTH) {
            name = name.substring(0, NAME_STR_MAX_LENGTH).concat("...");
        }
        tvMineName.setText(name);

    }
}

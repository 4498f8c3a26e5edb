/*
 * Shows one message's body and send time from the MessageCenterEntity passed in the "data" extra.
 * When the entity's status is 0, it asks MinePresenter to update that message's state, passing the
 * "index" extra and the message id. It implements MineContract.View so it can share the presenter,
 * and several of those callbacks are empty here.
 */
package cn.com.jaltevio.kiopen.mvp.mine.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.ToastUtil;
import cn.com.jaltevio.kiopen.R;
import cn.com.jaltevio.kiopen.app.utils.StateBarUtils;
import cn.com.jaltevio.kiopen.di.component.DaggerMineComponent;
import cn.com.jaltevio.kiopen.mvp.mine.contract.MineContract;
import cn.com.jaltevio.kiopen.mvp.mine.model.entity.MessageCenterEntity;
import cn.com.jaltevio.kiopen.mvp.mine.model.entity.ShareActiveEntity;
import cn.com.jaltevio.kiopen.mvp.mine.presenter.MinePresenter;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.text.SimpleDateFormat;

import javax.inject.Inject;

/**
 * 消息详情
 */
public class MessageDetailsActivity extends BaseActivity<MinePresenter> implements MineContract.View {

    /**
     * Views are filled in by MessageDetailsActivity_ViewBinding and mRxPermissions by
     * MessageDetailsActivity_MembersInjector; both write directly, so these stay non-private.
     */
    @BindView(R.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R.id.message_details_time)
    TextView messageDate;
    @BindView(R.id.message_details_content)
    TextView messageContent;
    @Inject
    RxPermissions mRxPermissions;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMineComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The window's bar setup runs before the layout id is returned; initData then applies its
        // ImmersionBar settings on top.
        StateBarUtils.setImmersionBar(getWindow());
        return R.layout.activity_message_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.public_black).barColor(R.color.picture_color_transparent).init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this).navigationBarColor(R.color.black).init();
        }
        toolbarTitleBlack.setVisibility(View.VISIBLE);
        toolbarTitleBlack.setText(R.string.message_details);
        // Is -1 when no index was passed; the value is only forwarded to updateMsgState.
        int index = getIntent().getIntExtra("index", -1);
        // A missing "data" extra leaves entity null, and the next line then throws.
        MessageCenterEntity entity = (MessageCenterEntity) getIntent().getSerializableExtra("data");
        messageContent.setText(entity.getMsgBody());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        // The send time is a decimal string of epoch milliseconds. format treats the Long as an
        // instant in the device's default zone, so "86400000" gives 1970/01/02 00:00:00 under UTC.
        // A non-numeric string makes parseLong throw.
        String createTime = sdf.format(Long.parseLong(entity.getMsgSendDateTime()));
        messageDate.setText(createTime);
        // Only status 0 triggers the update, so opening a message whose status is already non-zero
        // sends no request.
        if (null != mPresenter && entity.getStatus() == 0) {
            mPresenter.updateMsgState(index, entity.getMsgId());
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.shortToast(this, message);
    }

    @OnClick(R.id.rl_leftsure_black)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_leftsure_black) {
            finish();
        }
    }

    /**
     * These MineContract.View callbacks have no effect on this screen.
     */
    @Override
    public void endLoadMore() {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public FragmentActivity getBaseActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return this.mRxPermissions;
    }

    @Override
    public void logoutSuccess() {

    }

    @Override
    public void updateUserNameSuccessful(String userName, String nickName) {

    }

    @Override
    public void setLifeDeviceName(int position) {

    }

    @Override
    public void getShareActiveInfoSuccessful(ShareActiveEntity data) {

    }

    @Override
    public void requestPermissionsCamera() {

    }
}

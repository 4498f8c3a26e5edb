/*
 * Lists the users that the presenter returns for one device and lets the current user remove one
 * of them after confirming in a dialog. initData reads the device code and name from the launching
 * intent and the stored user id, then sets the title, the adapter and the back button, and then
 * asks the presenter for the list. The presenter replies through ShareDeviceContract.View. Only
 * refreshReceivedShareUsers, delReceivedShareusers and onErrorReceiveShareUser change anything on
 * this screen. A confirmed removal sends the row's position and id to the presenter. When it
 * succeeds, a ShareDeviceEvent is posted and the whole list is fetched again.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.share;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.di.component.DaggerShareDeviceComponent;
import cn.jaltevio.smarthome.di.module.ShareDeviceModule;
import cn.jaltevio.smarthome.mvp.contract.ShareDeviceContract;
import cn.jaltevio.smarthome.mvp.http.entity.ShareDeviceBean;
import cn.jaltevio.smarthome.mvp.http.event.ShareDeviceEvent;
import cn.jaltevio.smarthome.mvp.presenter.ShareDevicePresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.ReceivedShareUserAdapter;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogSureAndCancel;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ManageShareDeviceActivity extends BaseActivity<ShareDevicePresenter> implements ShareDeviceContract.View {

    /**
     * Intent extra keys that callers must use when they start this screen; initData reads the
     * device code and name under them.
     */
    public static final String DEVICE_CODE_TAG = "deviceCodeTag";
    public static final String DEVICE_NAME_TAG = "deviceNameTag";
    @BindView(R.id.iv_back)
    ImageView back;
    @BindView(R.id.tv_title_name)
    TextView title;
    @BindView(R.id.manage_share_device_recycleView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_manage_share_device_empty)
    TextView tvEmptyView;
    RecyclerView.LayoutManager mLayoutManager;

    ReceivedShareUserAdapter mAdapter;

    /**
     * Device whose users are listed; it is null if the intent lacks the extra, and it is passed
     * unchanged to the presenter.
     */
    private String mDeviceCode;
    /**
     * Comes from SpUtils under "userId", or "" when nothing is stored; it is sent with the device
     * code on every load.
     */
    private String userId;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity as the contract view, and inject fills mPresenter
        // through ManageShareDeviceActivity_MembersInjector.
        DaggerShareDeviceComponent.builder()
                .appComponent(appComponent)
                .shareDeviceModule(new ShareDeviceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.smarthome_activity_manage_share_device;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.public_black)
                .barColor(R.color.picture_color_transparent)
                .init();
        // The navigation bar colour is set only on devices that report a navigation bar.
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this).navigationBarColor(R.color.black).init();
        }

        Intent intent = getIntent();
        // Without an intent the method returns early, so the title, adapter, back handler and
        // first load are all skipped.
        if (intent == null) {
            return;
        }
        mDeviceCode = intent.getStringExtra(DEVICE_CODE_TAG);
        String name = intent.getStringExtra(DEVICE_NAME_TAG);
        userId = SpUtils.getString("userId", "");
        title.setVisibility(View.VISIBLE);
        // The device name fills the title format string; a missing name extra passes null into it.
        String titleName = String.format(getResources().getString(R.string.smarthome_share_device_shared_user_title), name);
        title.setText(titleName);

        // The adapter has to exist before loadData, because refreshReceivedShareUsers writes the
        // result into mAdapter.
        initAdapter();

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        loadData();
    }

    private void loadData() {
        // The request is silently skipped when no presenter was injected, which leaves both the
        // list and the empty text in their layout state.
        if (mPresenter != null) {
            mPresenter.getReceivedShareUsers(userId, mDeviceCode);
        }
    }

    private void initAdapter() {
        mAdapter = new ReceivedShareUserAdapter(getApplicationContext());

        mRecyclerView.setAdapter(mAdapter);
        // A long press on a row supplies its position, username, prompt text and id; the dialog
        // shows the prompt text, and the id and position go to the presenter.
        mAdapter.setOnViewLongClickListener(new ReceivedShareUserAdapter.OnViewLongClickListener() {
            @Override
            public void onViewDelUser(int position, String username, String content, String id) {
                DialogSureAndCancel rxDialogSureCancel = new DialogSureAndCancel(ManageShareDeviceActivity.this);
                rxDialogSureCancel.setTitle(R.string.public_again_prompt);
                rxDialogSureCancel.setContents(content);
                rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mPresenter != null) {
                            // The localized success message goes to the presenter along with the
                            // row position and id.
                            mPresenter.delReceivedShareUsers(position, id, getResources().getString(R.string.del_success));
                        }
                        // The dialog closes whether or not a presenter was available to handle the
                        // removal.
                        rxDialogSureCancel.cancel();
                    }
                });
                rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        rxDialogSureCancel.cancel();
                    }
                });
                rxDialogSureCancel.show();
            }
        });
    }

    /**
     * These contract callbacks have no effect on this screen.
     */
    @Override
    public void onErrorRefreshShareDevices() {
    }

    @Override
    public void onErrorReceivedShareDevices() {
    }

    @Override
    public void refreshShareDevices(List<ShareDeviceBean> shareDeviceBeans) {

    }

    @Override
    public void refreshReceivedShareDevices(List<ShareDeviceBean> shareDeviceBeans) {

    }

    @Override
    public void onSuccessReceivedShareDevice() {

    }

    @Override
    public void onSuccessDelReceivedShareDevice() {

    }

    @Override
    public void delReceivedShareDevices(int position) {
    }

    @Override
    public void refreshReceivedShareUsers(List<ShareDeviceBean> shareDeviceBeans) {
        // Any reply, including an empty list, hides the empty text and shows the list; only
        // onErrorReceiveShareUser brings the empty text back.
        tvEmptyView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mAdapter.setReceivedShareUserList(shareDeviceBeans);
    }

    @Override
    public void delReceivedShareusers(int position) {
        // The event lets other subscribers refresh their data. The position is ignored, and the
        // list is reloaded in full rather than losing one row locally.
        EventBus.getDefault().post(new ShareDeviceEvent());
        loadData();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onErrorReceiveShareUser() {
        // A failed load hides the list and shows the empty text instead.
        tvEmptyView.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAdapter != null) {
            mAdapter = null;
        }
        if (mLayoutManager != null) {
            mLayoutManager = null;
        }
    }
}

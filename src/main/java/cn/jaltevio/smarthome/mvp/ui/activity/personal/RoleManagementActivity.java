/*
 * Lists the roles available for one household member, lets the user select exactly one, and saves
 * it. initData reads the member id from the intent and the house id through SpUtils, then asks the
 * presenter for the role list. The presenter answers through onSuccessRoleManagementList, which
 * hands the list to the adapter. A row tap records checkPosition and marks only that row as
 * checked. The toolbar confirm text sends the chosen role code to saveUserRole. A
 * "saveUserRoleSuccess" message then closes the screen and posts a SaveRoleManagementEvent
 * carrying the role name.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.di.component.DaggerMemberManagerUserComponet;
import cn.jaltevio.smarthome.di.module.MemberManagerUserModule;
import cn.jaltevio.smarthome.mvp.contract.MemberManagerUserContract;
import cn.jaltevio.smarthome.mvp.http.entity.RoleManagementBean;
import cn.jaltevio.smarthome.mvp.http.entity.SelectDeviceBean;
import cn.jaltevio.smarthome.mvp.http.event.SaveRoleManagementEvent;
import cn.jaltevio.smarthome.mvp.presenter.MemberManagerUserPresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.RoleManagementAdapter;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class RoleManagementActivity extends BaseSupportActivity<MemberManagerUserPresenter> implements MemberManagerUserContract.View {
    @BindView(R2.id.iv_leftback_black)
    ImageView ivLeftbackBlack;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.toobal_sure_black)
    TextView toolbarSureBlack;
    @BindView(R2.id.rv_role_management_list)
    RecyclerView recyclerView;

    @Inject
    RoleManagementAdapter adapter;
    @Inject
    List<RoleManagementBean> roleManagementList;

    /**
     * Index of the selected role in the adapter's data. It starts at 0, so confirming before any
     * tap saves the first role in the list.
     */
    private int checkPosition;

    /**
     * Null when the intent carries no "userId" extra, because getStringExtra returns null for a
     * missing key.
     */
    private String manageUserId;
    private String houseId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMemberManagerUserComponet //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .memberManagerUserModule(new MemberManagerUserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_role_management;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitleBlack.setText(R.string.smarthome_member_user_role_management_text);
        // The confirm text in the shared toolbar is made visible for this screen; setTextSize(13)
        // is read in scaled-pixel units.
        toolbarSureBlack.setVisibility(View.VISIBLE);
        toolbarSureBlack.setTextSize(13);

        manageUserId = getIntent().getStringExtra("userId");
        // Falls back to an empty string when no "houseId" is stored.
        houseId = SpUtils.getString("houseId", "");

        // The load is requested before the RecyclerView is configured. The result arrives later
        // through onSuccessRoleManagementList.
        if (mPresenter != null) {
            mPresenter.getUserManagerList(manageUserId, houseId);
        }

        initRecycle();
    }

    private void initRecycle() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        ArmsUtils.configRecyclerView(recyclerView, layoutManager);
        recyclerView.setAdapter(adapter);

        // Keeps exactly one entry checked. For example, with three roles, tapping index 2 sets
        // checkPosition to 2, checks entry 2 and unchecks entries 0 and 1. notifyDataSetChanged
        // then redraws every row.
        adapter.setOnClickListener(new RoleManagementAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                checkPosition = position;
                roleManagementList.get(position).setChecked(true);

                for (int i = 0; i < roleManagementList.size(); i++) {
                    if (i != position) {
                        roleManagementList.get(i).setChecked(false);
                    }
                }

                adapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R2.id.rl_leftsure_black, R2.id.toobal_sure_black})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_leftsure_black) {
            finish();
        } else if (id == R.id.toobal_sure_black) {
            // The bounds check blocks the save when checkPosition is past the end. For example,
            // with no roles loaded the size is 0, so 0 < 0 is false and nothing is sent.
            if (mPresenter != null && checkPosition < adapter.getData().size()) {
                RoleManagementBean roleManagementBean = adapter.getData().get(checkPosition);

                mPresenter.saveUserRole(houseId, manageUserId, roleManagementBean.getRoleCode());
            }
        }
    }

    @Override
    public void onSuccessRoleManagementList(List<RoleManagementBean> list) {
        // When Utils.isNullOrEmpty reports true, the current list and adapter contents are left
        // unchanged.
        if (!Utils.isNullOrEmpty(list)) {
            // The field is repointed to the list just given to the adapter, so the row-tap handler
            // sets flags on the same entries the adapter shows.
            roleManagementList = list;

            adapter.setNewData(roleManagementList);
        }
    }

    @Override
    public void refreshDeviceList(List<SelectDeviceBean> datas) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        if (!TextUtils.isEmpty(message)) {
            // The presenter reports a successful save with this literal string; any other
            // non-empty message is shown as a toast.
            if ("saveUserRoleSuccess".equals(message)) {
                ToastUtil.shortToast(RoleManagementActivity.this, R.string.smarthome_member_save_user_role);
                finish();

                // Posted after finish(). finish only schedules the close, so the adapter data and
                // checkPosition can still be read. The event carries "reUserRole" and the name of
                // the saved role.
                EventBus.getDefault().post(new SaveRoleManagementEvent("reUserRole", adapter.getData().get(checkPosition).getRoleName()));
            } else {
                ToastUtil.shortToast(RoleManagementActivity.this, message);
            }
        }
    }

    @Override
    public void post(Runnable action) {

    }
}

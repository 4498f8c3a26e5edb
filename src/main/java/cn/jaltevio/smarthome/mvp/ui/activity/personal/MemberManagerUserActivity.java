/*
 * Shows one member of the current house using intent extras that MemberManagerActivity sets. It
 * decides which of the role management, device permission and delete rows are visible from the
 * viewer's role code and the viewed member's role display name. onResume asks
 * MemberManagerUserPresenter for the member's managed devices, and refreshDeviceList shows their
 * count. Row taps open RoleManagementActivity or AddPermissionActivity with the member's userId,
 * or confirm and request removal. A "delSuccess" message closes the page and posts
 * "delSuccessUser", and a "reUserRole" event updates the shown role and permission rows.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import cn.jaltevio.smarthome.di.component.DaggerMemberManagerUserComponet;
import cn.jaltevio.smarthome.di.module.MemberManagerUserModule;
import cn.jaltevio.smarthome.mvp.contract.MemberManagerUserContract;
import cn.jaltevio.smarthome.mvp.http.entity.RoleManagementBean;
import cn.jaltevio.smarthome.mvp.http.entity.SelectDeviceBean;
import cn.jaltevio.smarthome.mvp.http.event.SaveRoleManagementEvent;
import cn.jaltevio.smarthome.mvp.presenter.MemberManagerUserPresenter;
import cn.jaltevio.smarthome.mvp.ui.view.CircleImageView;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogSureAndCancel;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;

import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 成员管理详情（页）
 */
public class MemberManagerUserActivity extends BaseSupportActivity<MemberManagerUserPresenter> implements MemberManagerUserContract.View {
    /**
     * Read from SpUtils in initData with an empty default. It is used by the device query in
     * onResume and by the removal request.
     */
    private String houseId;
    /**
     * The viewed member's id from the "userId" extra. When it is null or empty, onResume skips the
     * device query, and the detail pages and removal still receive it as-is.
     */
    private String manageUserId;
    /**
     * Only set when the name extra is non-empty. Otherwise it stays null and the removal prompt
     * shows no name.
     */
    private String userName;
    @BindView(R2.id.iv_leftback_black)
    ImageView ivLeftbackBlack;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.iv_head_portrait)
    CircleImageView ivHeadPortrait;
    @BindView(R2.id.tv_user_name)
    TextView tvUserName;
    @BindView(R2.id.tv_user_position)
    TextView tvUserPosition;

    //角色管理
    @BindView(R2.id.tv_role_management)
    TextView tvRoleManagement;
    @BindView(R2.id.tv_role_management_text)
    TextView tvRoleManagementText;
    //设备权限
    @BindView(R2.id.tv_equipment_permissions)
    TextView tvEquipmentPer;
    @BindView(R2.id.tv_equipment_permissions_text)
    TextView tvEquipmentPerText;
    //删除用户
    @BindView(R2.id.tv_del_user)
    TextView tvDelUser;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMemberManagerUserComponet
                .builder()
                .appComponent(appComponent)
                .memberManagerUserModule(new MemberManagerUserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_member_manager_user;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without an intent, every field stays null, no text or image is set, and the rows keep
        // the layout's visibility.
        if (getIntent() == null) {
            return;
        }
        houseId = SpUtils.getString("houseId", "");
        manageUserId = getIntent().getStringExtra("userId");
        getIntent().getStringExtra("activity_user_mob");
        // This is a role code such as "OWNER" or "ADMIN", whereas role_name below is a display
        // name. activityUserRoleToView relies on that difference when it compares them.
        String activity_user_role = getIntent().getStringExtra("activity_user_role");

        String user_name = getIntent().getStringExtra("be_viewed_user_name");
        String user_head_url = getIntent().getStringExtra("be_viewed_user_head_img");
        String user_mobile = getIntent().getStringExtra("be_viewed_user_mob");
        String role_name = getIntent().getStringExtra("be_viewed_role");

        if (!TextUtils.isEmpty(user_name)) {
            toolbarTitleBlack.setText(user_name);
            userName = user_name;
        }
        // Without a URL, a bundled drawable is loaded instead. Integer.valueOf makes Glide treat
        // the value as a resource id.
        if (!TextUtils.isEmpty(user_head_url)) {
            Glide.with(mContext)
                    .load(user_head_url)
                    .into(ivHeadPortrait);
        } else {
            Glide.with(mContext)
                    .load(Integer.valueOf(R.drawable.personal_account))
                    .into(ivHeadPortrait);
        }
        if (!TextUtils.isEmpty(user_mobile)) {
            // This row shows the member's mobile, while the name goes to the toolbar title.
            tvUserName.setText(user_mobile);
        }
        if (!TextUtils.isEmpty(role_name)) {
            tvUserPosition.setText(role_name);
            tvRoleManagementText.setText(role_name);
        }
        activityUserRoleToView(activity_user_role, role_name);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from AddPermissionActivity re-queries and refreshes
        // the device count. Both ids must be non-empty for the query to run.
        if (mPresenter != null && !TextUtils.isEmpty(manageUserId) && !TextUtils.isEmpty(houseId)) {
            mPresenter.getManageDevice(manageUserId, houseId);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        if (!TextUtils.isEmpty(message)) {
            // The event is posted after finish, so MemberManagerActivity reloads its list. finish
            // does not stop the rest of this method, so the post still happens.
            if ("delSuccess".equals(message)) {
                ToastUtil.shortToast(this, R.string.smarthome_persoal_member_del);
                finish();
                EventBus.getDefault().post(new SaveRoleManagementEvent("delSuccessUser", ""));
            } else {
                ToastUtil.shortToast(this, message);
            }
        }
    }

    /**
     * The label and its text view in each pair open the same page, so either can be tapped. The
     * back container is bound only for clicks.
     */
    @OnClick({R2.id.rl_leftsure_black, R2.id.tv_role_management, R2.id.tv_role_management_text, R2.id.tv_equipment_permissions, R2.id.tv_equipment_permissions_text, R2.id.tv_del_user})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_leftsure_black) {
            finish();
        } else if (id == R.id.tv_role_management || id == R.id.tv_role_management_text) {
            Intent intent = new Intent(this, RoleManagementActivity.class);
            intent.putExtra("userId", manageUserId);
            startActivity(intent);
        } else if (id == R.id.tv_equipment_permissions || id == R.id.tv_equipment_permissions_text) {
            Intent intent = new Intent(this, AddPermissionActivity.class);
            intent.putExtra("userId", manageUserId);
            startActivity(intent);
        } else if (id == R.id.tv_del_user) {
            delDialog(manageUserId, houseId, userName);
        }
    }

    /**
     * 操作权限--操作视图
     *
     * @param activity_user_role
     * @param be_viewed_role
     */
    private void activityUserRoleToView(String activity_user_role, String be_viewed_role) {
        //判断是否能对被查看人进行操作
        if (!TextUtils.isEmpty(activity_user_role)) {
            // Visibility table. For an "OWNER" viewer: viewing "户主" hides everything, viewing
            // "管理员" shows role and delete but not permissions, and any other role shows all. For
            // an "ADMIN" viewer: viewing "户主" or "管理员" hides everything, and any other role shows
            // role and permissions but not delete. Any other viewer code hides everything. An
            // empty viewer role or viewed role leaves the layout's visibility unchanged.
            if (!TextUtils.isEmpty(be_viewed_role)) {
                if (TextUtils.equals(activity_user_role, "OWNER")) {//户主权限
                    if (TextUtils.equals(be_viewed_role, "户主")) {
                        showOrHide(false);
                    } else if (TextUtils.equals(be_viewed_role, "管理员")) {
                        tvRoleManagement.setVisibility(View.VISIBLE);
                        tvRoleManagementText.setVisibility(View.VISIBLE);
                        tvEquipmentPer.setVisibility(View.GONE);
                        tvEquipmentPerText.setVisibility(View.GONE);
                        tvDelUser.setVisibility(View.VISIBLE);
                    } else {
                        showOrHide(true);
                    }
                } else if (TextUtils.equals(activity_user_role, "ADMIN")) {//管理员权限

                    if (TextUtils.equals(be_viewed_role, "户主")) {
                        showOrHide(false);
                    } else if (TextUtils.equals(be_viewed_role, "管理员")) {
                        showOrHide(false);
                    } else {
                        tvRoleManagement.setVisibility(View.VISIBLE);
                        tvRoleManagementText.setVisibility(View.VISIBLE);
                        tvEquipmentPer.setVisibility(View.VISIBLE);
                        tvEquipmentPerText.setVisibility(View.VISIBLE);
                        tvDelUser.setVisibility(View.GONE);
                    }
                } else { //用户权限
                    showOrHide(false);
                }
            }
        }
    }

    /**
     * true makes all five row views visible and false makes all five GONE, with nothing in
     * between. The partial cases are set directly in activityUserRoleToView.
     */
    private void showOrHide(boolean ishowen) {
        if (ishowen) {
            tvRoleManagement.setVisibility(View.VISIBLE);
            tvRoleManagementText.setVisibility(View.VISIBLE);
            tvEquipmentPer.setVisibility(View.VISIBLE);
            tvEquipmentPerText.setVisibility(View.VISIBLE);
            tvDelUser.setVisibility(View.VISIBLE);
        } else {
            tvRoleManagement.setVisibility(View.GONE);
            tvRoleManagementText.setVisibility(View.GONE);
            tvEquipmentPer.setVisibility(View.GONE);
            tvEquipmentPerText.setVisibility(View.GONE);
            tvDelUser.setVisibility(View.GONE);
        }
    }

    /**
     * 从成员列表中删除成员
     *
     * @param userId
     * @param houseId
     */
    private void delDialog(String userId, String houseId, String uname) {
        // Confirming sends userId and houseId to removeMember. showMessage treats a later
        // "delSuccess" as completion and closes the page. Both buttons close the dialog.
        DialogSureAndCancel rxDialogSureCancel = new DialogSureAndCancel(this);
        rxDialogSureCancel.setTitle(R.string.public_again_prompt);
        String name = TextUtils.isEmpty(uname) ? "" : uname;
        rxDialogSureCancel.setContents("是否移除成员" + name + "？");
        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPresenter != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("userId", userId);
                    map.put("houseId", houseId);
                    mPresenter.removeMember(map);
                }
                rxDialogSureCancel.cancel();

            }
        });
        rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rxDialogSureCancel.cancel();

            }
        });
        rxDialogSureCancel.show();
    }

    @Override
    public void post(Runnable action) {

    }

    @Override
    public void refreshDeviceList(List<SelectDeviceBean> selectDeviceBeans) {
        // Shows the count followed by "个". For example, 3 managed devices produce "3个".
        tvEquipmentPerText.setText(selectDeviceBeans.size() + "个");
    }

    @Override
    public void onSuccessRoleManagementList(List<RoleManagementBean> it) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SaveRoleManagementEvent saveRoleManagementEvent) {
        String type = saveRoleManagementEvent.getType();
        // Only "reUserRole" is handled here; "delSuccessUser" is left to MemberManagerActivity,
        // which receives the same event and reloads. The new role name replaces both role texts.
        // The permission rows become visible only for "普通成员", overriding what
        // activityUserRoleToView set, and the role and delete rows are left unchanged.
        if (TextUtils.equals("reUserRole", type)) {
            String roleName = saveRoleManagementEvent.getRoleName();
            tvRoleManagementText.setText(roleName);
            tvUserPosition.setText(roleName);

            if (TextUtils.equals("普通成员", roleName)) {
                tvEquipmentPer.setVisibility(View.VISIBLE);
                tvEquipmentPerText.setVisibility(View.VISIBLE);
            } else {
                tvEquipmentPer.setVisibility(View.GONE);
                tvEquipmentPerText.setVisibility(View.GONE);
            }
        }
    }
}

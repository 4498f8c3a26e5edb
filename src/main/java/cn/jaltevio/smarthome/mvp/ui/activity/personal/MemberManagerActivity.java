/*
 * Shows the members of the current house in a list and lets the signed-in user add members or open
 * one member's detail page. initData reads the house id from SpUtils and asks HousePresenter for
 * the members. The presenter answers through refreshMember, which fills the injected MemberAdapter
 * and decides whether the add button is shown. The signed-in user is found by matching the stored
 * "mobile" against each member's mobile, both for the add button and for the item-click permission
 * check. Two event-bus events and a "delSuccess" message each trigger a reload with the same
 * houseId.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.di.component.DaggerHouseComponet;
import cn.jaltevio.smarthome.di.module.HouseModule;
import cn.jaltevio.smarthome.mvp.contract.HouseContract;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceAddBean;
import cn.jaltevio.smarthome.mvp.http.entity.HouseBean;
import cn.jaltevio.smarthome.mvp.http.entity.MemberBean;
import cn.jaltevio.smarthome.mvp.http.entity.RoleBean;
import cn.jaltevio.smarthome.mvp.http.event.MemberRushEvent;
import cn.jaltevio.smarthome.mvp.http.event.SaveRoleManagementEvent;
import cn.jaltevio.smarthome.mvp.presenter.HousePresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.MemberAdapter;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogSureAndCancel;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberManagerActivity extends BaseSupportActivity<HousePresenter> implements HouseContract.View {

    @BindView(R2.id.iv_leftback_black)
    ImageView ivLeftbackBlack;
    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.img_right_black)
    ImageView imgRightBlack;
    @BindView(R2.id.rl_rightsure_black)
    RelativeLayout rlRightsureBlack;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.rv_homemembers)
    RecyclerView rvHomemembers;
    /**
     * Set by DaggerHouseComponet in setupActivityComponent. initRecycle attaches this instance to
     * the RecyclerView, and refreshMember pushes new data into it.
     */
    @Inject
    MemberAdapter memberAdapter;
    /**
     * Injected at setup, then replaced by refreshMember with each non-empty list the presenter
     * returns.
     */
    @Inject
    List<MemberBean> memberBeanList;

    /**
     * Read once in initData with an empty-string default. Every reload in this class uses this
     * value, so a house id stored later is not seen until initData runs again.
     */
    private String houseId;
    /**
     * Taken from the "housename" extra. It is only forwarded to MemberAddActivity and is null when
     * the extra is absent.
     */
    private String houseName;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // mPresenter and memberAdapter are only set by this injection, and initData and
        // initRecycle dereference memberAdapter without a null check.
        DaggerHouseComponet
                .builder()
                .appComponent(appComponent)
                .houseModule(new HouseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_member_managent;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitleBlack.setText(R.string.smarthome_member_manager);
        imgRightBlack.setImageResource(R.drawable.img_right_add);
        houseId = SpUtils.getString("houseId", "");
        houseName = getIntent().getStringExtra("housename");
        imgRightBlack.setVisibility(View.VISIBLE);
        // refreshMember writes into the same memberAdapter instance that initRecycle attaches just
        // below, so members delivered before the attach still appear.
        if (mPresenter != null) {
            mPresenter.getMemberByHouseId(houseId);
        }
        initRecycle();
        InitImmersionbar();
    }

    private void initRecycle() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ArmsUtils.configRecyclerView(rvHomemembers, linearLayoutManager);
        rvHomemembers.setAdapter(memberAdapter);
        // Only a signed-in user whose role code is "OWNER" in the current list can open a member's
        // detail page. Everyone else gets a toast through showMessage.
        memberAdapter.setOnItemClickListener((adapter, view, position) -> {
            // If no mobile is stored, the default "1" is compared instead. Unless a member has
            // that mobile, activetyUserRole stays null and the else branch runs.
            String mobile1 = SpUtils.getString("mobile", "1");
            MemberBean memberinfo = (MemberBean) adapter.getData().get(position);
            // Despite its name, this holds the value DominateCode.memberRoleName maps the tapped
            // member's role code to. It is sent as "be_viewed_role", and MemberManagerUserActivity
            // compares it with display names such as "户主" and "管理员".
            String roleCode = DominateCode.memberRoleName.get(memberinfo.getRoleCode());
            String activetyUserRole = null;
            // The loop does not break, so if several members share the mobile, the role of the
            // last one in the list is used.
            for (int i = 0; i < memberAdapter.getData().size(); i++) {
                if (mobile1.equals(memberAdapter.getData().get(i).getMobile())) {
                    activetyUserRole = memberAdapter.getData().get(i).getRoleCode();
                }
            }


            // TextUtils.equals accepts null, so a user missing from the list falls into the else
            // branch without an exception.
            if (TextUtils.equals(activetyUserRole, "OWNER")) {
                // These extra keys must match the ones MemberManagerUserActivity.initData reads,
                // or the detail page shows empty fields and keeps the layout's default row
                // visibility.
                Intent intent = new Intent(this, MemberManagerUserActivity.class);
                intent.putExtra("activity_user_role", activetyUserRole);
                intent.putExtra("activity_user_mob", mobile1);
                intent.putExtra("be_viewed_user_name", memberinfo.getUserName());
                intent.putExtra("be_viewed_user_head_img", memberinfo.getUserPictureUrl());
                intent.putExtra("be_viewed_user_mob", memberinfo.getMobile());
                intent.putExtra("be_viewed_role", roleCode);
                intent.putExtra("userId", memberinfo.getUserId());
                startActivity(intent);
            } else {
                showMessage("只有户主可以修改用户权限");
            }
        });
    }

    /**
     * 从成员列表中删除成员
     *
     * @param userid
     * @param houseId
     */
    private void delDialog(String userid, String houseId, String uname) {
        // Confirming sends the member's userId and houseId to removeMember. The dialog is closed
        // whether or not a presenter exists. showMessage handles a "delSuccess" reply by toasting
        // and reloading.
        DialogSureAndCancel rxDialogSureCancel = new DialogSureAndCancel(this);
        rxDialogSureCancel.setTitle(R.string.public_again_prompt);
        // A null or empty name leaves only the surrounding prompt text.
        String name = TextUtils.isEmpty(uname) ? "" : uname;
        rxDialogSureCancel.setContents("是否移除成员" + name + "？");
        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPresenter != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("userId", userid);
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

    /**
     * Delivered on the main thread. Any non-empty refresh value reloads the members, and a null or
     * empty value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MemberRushEvent memberRushEvent) {
        if (!TextUtils.isEmpty(memberRushEvent.getRefresh())) {
            if (mPresenter != null) {
                mPresenter.getMemberByHouseId(houseId);
            }
        }
    }

    @OnClick({R2.id.rl_leftsure_black, R2.id.rl_rightsure_black})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_leftsure_black) {
            finish();
        } else if (id == R.id.rl_rightsure_black) {
            // Passes the current house name along, which may be null as described for houseName.
            startActivity(new Intent(this, MemberAddActivity.class).putExtra("housename", houseName));
        }
    }


    @Override
    public void post(Runnable action) {

    }

    /**
     * The first pass pads the toolbar below the status bar and sets a white navigation bar. On
     * devices that report a navigation bar, a second pass sets its colour to R.color.black.
     */
    private void InitImmersionbar() {
        //标题栏适配状态栏，导航栏白色
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .navigationBarColorInt(Color.WHITE)
                .init();
        //虚拟键盘背景颜色
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this).navigationBarColor(R.color.black).init();
        }
    }

    @Override
    public void refreshHouseData(HouseBean houseBean) {

    }

    @Override
    public void refreshHouse(List<HouseBean> houseBeanList) {

    }

    @Override
    public void refreshMember(List<MemberBean> memberBeanList) {
        // A null or empty result leaves the adapter contents and the add button as they were.
        if (!Utils.isNullOrEmpty(memberBeanList)) {
            this.memberBeanList = memberBeanList;
            memberAdapter.setNewData(memberBeanList);
            //当前用户是普通成员时隐藏添加按钮，户主与管理员可添加成员
            String mobile = SpUtils.getString("mobile", "1");
            // Example: if the stored mobile matches a member with "FAMILY", the add button becomes
            // GONE. With "OWNER", "ADMIN" or no match (null), it stays VISIBLE. As in the click
            // handler, the last matching member wins.
            String roleCode = null;
            for (MemberBean member : memberBeanList) {
                if (mobile.equals(member.getMobile())) {
                    roleCode = member.getRoleCode();
                }
            }
            rlRightsureBlack.setVisibility("FAMILY".equals(roleCode) ? View.GONE : View.VISIBLE);
        }

    }

    @Override
    public void getDeviceByHouseId(List<DeviceAddBean> deviceAddBeen) {

    }

    @Override
    public void loginSuccess(String json) {

    }

    @Override
    public void roleData(RoleBean roleBean) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        if (!TextUtils.isEmpty(message)) {
            // "delSuccess" is a sentinel and is not shown as-is. It shows a fixed string resource
            // and reloads the list. Any other non-empty text is toasted verbatim, and an empty
            // message is ignored.
            if ("delSuccess".equals(message)) {
                ToastUtil.shortToast(this, R.string.smarthome_persoal_member_del);
                if (mPresenter != null) {
                    mPresenter.getMemberByHouseId(houseId);
                }
            } else {
                ToastUtil.shortToast(this, message);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SaveRoleManagementEvent saveRoleManagementEvent) {
        String type = saveRoleManagementEvent.getType();
        // "reUserRole" and "delSuccessUser" come from the detail page (MemberManagerUserActivity
        // posts the latter after a removal). Either one reloads the list so roles and membership
        // match the server.
        if (TextUtils.equals("reUserRole", type) || TextUtils.equals("delSuccessUser", type)) {
            if (mPresenter != null) {
                mPresenter.getMemberByHouseId(houseId);
            }
        }
    }
}

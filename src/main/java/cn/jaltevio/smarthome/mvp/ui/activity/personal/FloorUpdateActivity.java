/*
 * Edits one short name on a single screen, in one of three modes chosen in initData from the
 * launching Intent: a user nickname when the "data" AccountBean is non-empty by
 * Utils.isNullOrEmpty, renaming a floor when a non-empty "floorName" extra is given, and adding a
 * floor otherwise. The save tap in onViewClicked trims the field, rejects empty text, builds a
 * parameter map and hands it to the injected FloorSetPresenter through updateuserName, updateFloor
 * or addFloor. Results come back through the FloorSetContract.View callbacks: showMessage reacts
 * to the text "200" and UpdateResult to a successful BaseResponse, and each posts EventBus refresh
 * events and closes the screen. The accountBean, isUpdate and floorId values set in initData steer
 * both saving and result handling, so initData must run before any click.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.di.component.DaggerFloorSetComponet;
import cn.jaltevio.smarthome.di.module.FloorSetModule;
import cn.jaltevio.smarthome.mvp.contract.FloorSetContract;
import cn.jaltevio.smarthome.mvp.http.entity.AccountBean;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.event.FloorRefreshEvent;
import cn.jaltevio.smarthome.mvp.http.event.RoomFragmentRefushEvent;
import cn.jaltevio.smarthome.mvp.presenter.FloorSetPresenter;
import cn.jaltevio.smarthome.mvp.ui.view.KYEditText;
import cn.jaltevio.smarthome.mvp.utils.DialogProgressHelper;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FloorUpdateActivity extends BaseSupportActivity<FloorSetPresenter> implements FloorSetContract.View {
    @BindView(R2.id.iv_leftback_black)
    ImageView ivLeftbackBlack;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.toobal_sure_black)
    TextView toobalSureBlack;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.et_floorname)
    KYEditText etFloorname;
    @BindView(R2.id.tv_rootitle)
    TextView tvRootitle;
    @BindView(R2.id.img_floor)
    ImageView imgFloor;
    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.rl_rightsure_black)
    RelativeLayout rlRightsureBlack;
    /**
     * Used only in UpdateResult to close any open FloorSetActivity;
     * FloorUpdateActivity_MembersInjector sets it.
     */
    @Inject
    AppManager appManager;

    /**
     * Non-empty only in nickname mode; initData, onViewClicked and showMessage each branch on it.
     */
    private AccountBean accountBean;

    private String code = "200";

    private String floorId;
    private String floorName;
    /**
     * True only when the Intent carried a non-empty floorName, so a save sends floorId and calls
     * updateFloor instead of addFloor.
     */
    private boolean isUpdate;

    /**
     * Distinct from floorName: holds the trimmed text of the last save tap, and showMessage reuses
     * it as the FloorRefreshEvent payload after a nickname change.
     */
    private String floorname;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Passes this activity to FloorSetModule and injects the presenter and appManager.
        DaggerFloorSetComponet
                .builder()
                .appComponent(appComponent)
                .floorSetModule(new FloorSetModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.smarthome_activity_floor_update;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toobalSureBlack.setVisibility(View.VISIBLE);
        accountBean = (AccountBean) getIntent().getSerializableExtra("data");
        // Caps the field at 8 characters; setFilters replaces the whole filter array, so any
        // filters already on the view are dropped.
        etFloorname.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        if (!Utils.isNullOrEmpty(accountBean)) {
            //修改昵称
            imgFloor.setVisibility(View.GONE);
            toobalSureBlack.setText(R.string.public_storage);
            toolbarTitleBlack.setText(R.string.smarthome_floor_update_nickname);
            etFloorname.setText(accountBean.getUserName());
            tvRootitle.setText(R.string.smarthome_floor_input_nickname);
        } else {
            //添加和修改楼层文字
            imgFloor.setVisibility(View.VISIBLE);
            toobalSureBlack.setText(R.string.cunchu);
            floorName = this.getIntent().getStringExtra("floorName");
            floorId = this.getIntent().getStringExtra("floorId");
            // An empty or missing floorName means a new floor, and the same test sets isUpdate,
            // which onViewClicked later reads.
            if (!TextUtils.isEmpty(floorName)) {
                isUpdate = true;
                toolbarTitleBlack.setText(R.string.smarthome_floor_name);
                tvRootitle.setText(R.string.floor_name_input);
                etFloorname.setText(floorName);
            } else {
                toolbarTitleBlack.setText(R.string.smarthome_floor_new);
                etFloorname.setHint(R.string.floor_name_input);
                tvRootitle.setText(R.string.floor_name_input);
            }
        }

        InitImmersionbar();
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
        // Only the exact text "200" counts as success; any other message is ignored, leaving the
        // screen open with no toast.
        if (message.equals("200")) {
            // No account means this was a floor add and the event carries "refresh"; with an
            // account it was a nickname update and the event carries the new name.
            if (Utils.isNullOrEmpty(accountBean)) {
                EventBus.getDefault().post(new FloorRefreshEvent("refresh", ""));
                ToastUtil.shortToast(FloorUpdateActivity.this, R.string.smarthome_add_success);
            } else {
                EventBus.getDefault().post(new FloorRefreshEvent(floorname, ""));
                ToastUtil.shortToast(FloorUpdateActivity.this, R.string.smarthome_update_success);
            }
            /*---刷新房间列表---*/
            EventBus.getDefault().post(new RoomFragmentRefushEvent("refresh"));
            finish();
        }
    }

    @OnClick({R2.id.rl_rightsure_black, R2.id.rl_leftsure_black})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.rl_rightsure_black) {
            // Trimming turns input of only spaces, such as "   ", into an empty string, which is
            // rejected with a toast instead of being sent.
            floorname = etFloorname.getText().toString().trim();
            if (TextUtils.isEmpty(floorname)) {
                ToastUtil.shortToast(this, R.string.smarthome_floor_not_empty);
            } else {
                // Keys sent: userId and userName for a nickname, floorName plus floorId for a
                // rename, floorName plus houseId for an add.
                Map<String, Object> map = new HashMap<>();
                if (!Utils.isNullOrEmpty(accountBean)) {
                    //昵称
                    map.put("userId", accountBean.getUserId());
                    map.put("userName", floorname);
                    // With a null presenter the save is dropped silently, with no toast.
                    if (mPresenter != null)
                        mPresenter.updateuserName(map);
                } else {
                    //楼层
                    map.put("floorName", floorname);
                    if (isUpdate) {
                        if (mPresenter != null) {
                            map.put("floorId", floorId);
                            mPresenter.updateFloor(map);
                        }
                    } else {
                        if (mPresenter != null) {
                            // houseId is read from shared preferences and is an empty string when
                            // none was stored.
                            map.put("houseId", SpUtils.getString("houseId", ""));
                            mPresenter.addFloor(map);
                        }
                    }
                }
            }
        } else if (i == R.id.rl_leftsure_black) {
            this.finish();
        }
    }

    private void InitImmersionbar() {
        //初始化默认状态栏
        ImmersionBar.with(this).titleBar(toolbar).navigationBarColorInt(Color.WHITE).init();
        // Runs after the first setup, so on devices with a navigation bar a second ImmersionBar
        // setup sets it to the black colour resource in place of white.
        if (ImmersionBar.hasNavigationBar(this))
            ImmersionBar.with(this).navigationBarColor(R.color.black).init();
    }


    @Override
    public void UpdateResult(BaseResponse response) {
        // Unlike showMessage, success here also closes any FloorSetActivity through appManager,
        // and the event always carries "refresh"; a failed response leaves the screen open without
        // a message.
        if (response.isSuccess()) {
            EventBus.getDefault().post(new FloorRefreshEvent("refresh", ""));
            ToastUtil.shortToast(FloorUpdateActivity.this, R.string.smarthome_update_success);
            appManager.killActivity(FloorSetActivity.class);
            finish();
        }
    }

    @Override
    public void post(Runnable runnable) {

    }

    InputFilter inputFilter = new InputFilter() {
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_]");

        @Override
        public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
            boolean mIsFilter = pattern.matcher(charSequence).find();
            if (mIsFilter) {
                ToastUtil.shortToast(FloorUpdateActivity.this, R.string.smarthome_input_confine);
                return "";
            }
            return null;
        }
    };
}

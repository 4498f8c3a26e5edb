/*
 * Lists the floors of the house whose id is stored under "houseId", lets the user drag them into a
 * new order, and sends that order to the presenter when the confirm area is tapped.
 * setupActivityComponent builds the Dagger component that injects the presenter, the adapter and
 * an initial list. initData then requests the floors, sets up the drag-enabled list with a footer
 * for adding a floor, and shows the injected list until the presenter answers through
 * getFloorList. A FloorRefreshEvent carrying "refresh" repeats the request, and showMessage closes
 * the screen on "SUCCESS".
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.di.component.DaggerFloorComponet;
import cn.jaltevio.smarthome.di.module.FloorModule;
import cn.jaltevio.smarthome.mvp.contract.FloorContract;
import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;
import cn.jaltevio.smarthome.mvp.http.event.FloorRefreshEvent;
import cn.jaltevio.smarthome.mvp.presenter.FloorPresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.FloorManagerAdapter;
import cn.jaltevio.smarthome.mvp.utils.DialogProgressHelper;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 楼层管理
 */
public class FloorManagerActivity extends BaseSupportActivity<FloorPresenter> implements FloorContract.View {

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.floor_recycleview)
    RecyclerView floorRecycleview;
    @Inject
    FloorManagerAdapter adapter;
    /**
     * The item click reads this list by position. It is replaced by the presenter's list only when
     * that list is non-empty.
     */
    @Inject
    List<FloorListBean> floorListBean;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.iv_leftback_black)
    ImageView ivLeftbackBlack;
    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.toobal_sure_black)
    TextView toobalSureBlack;
    @BindView(R2.id.rl_rightsure_black)
    RelativeLayout rlRightsureBlack;
    @BindView(R2.id.tv_choose)
    TextView tvChoose;
    @BindView(R2.id.ll_floordata)
    LinearLayout llFloordata;
    @BindView(R2.id.ll_empty)
    LinearLayout llEmpty;
    /**
     * Read once in initData and reused for every reload that a refresh event triggers.
     */
    private String houseId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFloorComponet.builder().appComponent(appComponent)
                .floorModule(new FloorModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_floor_manager;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitleBlack.setText(R.string.smarthome_floor_manager);
        tvChoose.setText(R.string.smarthome_floor_choose_please);
        toobalSureBlack.setText(R.string.public_determine);
        toobalSureBlack.setVisibility(View.VISIBLE);

        // A missing key yields an empty string, which is still passed to the presenter.
        houseId = SpUtils.getString("houseId", "");

        if (mPresenter != null) {
            mPresenter.getFloorList(houseId);
        }

        initRecycle();
        adapter.setNewData(floorListBean);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the floor settings screen with the tapped bean as the "map" extra. The
                // footer does not pass through here because it has its own click listener, set
                // below.
                FloorListBean bean = floorListBean.get(position);
                startActivity(new Intent(FloorManagerActivity.this, FloorSetActivity.class)
                        .putExtra("map", bean));
            }
        });
        View footerView = getFooterView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FloorManagerActivity.this, FloorUpdateActivity.class));
            }
        });
        adapter.addFooterView(footerView);
        floorRecycleview.setAdapter(adapter);
        InitImmersionbar();

    }

    private View getFooterView(View.OnClickListener listener) {
        // Inflated against the list's parent with attachToRoot false, so the footer gets layout
        // params from that parent without being added to it; the adapter adds it as a footer.
        View footerView = getLayoutInflater().inflate(R.layout.smarthome_floor_footer_view, (ViewGroup) floorRecycleview.getParent(), false);
        footerView.setOnClickListener(listener);
        return footerView;
    }

    private void initRecycle() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        ArmsUtils.configRecyclerView(floorRecycleview, manager);
        // The drag-and-swipe callback works on the adapter's data, so dragging reorders the list
        // that changeFloorList reads later. The swipe flags allow both horizontal directions, and
        // enableDragItem lets the helper start drags.
        ItemDragAndSwipeCallback callback = new ItemDragAndSwipeCallback(adapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(floorRecycleview);
        callback.setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);
        adapter.enableDragItem(helper);
    }

    @Override
    public void post(Runnable runnable) {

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
    public void showMessage(String message) {
        // Only the exact string "SUCCESS" counts as success, and it also closes the screen; any
        // other message, including null, shows the failure toast.
        if ("SUCCESS".equals(message)) {
            ToastUtil.shortToast(this, R.string.smarthome_operate_success);
            finish();
        } else {
            ToastUtil.shortToast(this, R.string.smarthome_operate_failed);
        }
    }

    /**
     * The first init pads the toolbar for the status bar and sets a white navigation bar. When a
     * navigation bar exists, a second init changes its colour to black.
     */
    private void InitImmersionbar() {
        ImmersionBar.with(this).titleBar(toolbar).navigationBarColorInt(Color.WHITE).init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this).navigationBarColor(R.color.black).init();
        }
    }

    @Override
    public void getFloorList(List<FloorListBean> floorListBean) {
        // A non-empty list replaces the field, feeds the adapter, and shows the list, the hint and
        // the confirm area. A null or empty list hides them and shows the empty view, leaving the
        // field at its old value.
        if (!Utils.isNullOrEmpty(floorListBean)) {
            Timber.d("获取的楼层列表 data---" + floorListBean);
            this.floorListBean = floorListBean;
            adapter.setNewData(floorListBean);
            adapter.setListData(floorListBean);
            llFloordata.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            tvChoose.setVisibility(View.VISIBLE);
            rlRightsureBlack.setVisibility(View.VISIBLE);
        } else {
            adapter.setNewData(floorListBean);
            llFloordata.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
            tvChoose.setVisibility(View.GONE);
            rlRightsureBlack.setVisibility(View.GONE);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FloorRefreshEvent event) {
        Timber.d("event---" + event.getRefresh());
        String refresh = event.getRefresh();
        if ("refresh".equals(refresh)) {
            if (mPresenter != null) {
                mPresenter.getFloorList(houseId);
            }
        }
    }

    @OnClick({R2.id.rl_leftsure_black, R2.id.rl_rightsure_black})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.rl_leftsure_black) {
            finish();
        } else if (i == R.id.rl_rightsure_black) {
            changeFloorList();

        }
    }

    private void changeFloorList() {
        // Reads the adapter's data instead of the field so the ids follow the order left by
        // dragging. For example, if floors A, B and C are dragged into the order C, A, B, the
        // presenter receives their ids in C, A, B order.
        List<FloorListBean> floorListBeanList = adapter.getData();
        Timber.d("floorListBeanList---" + floorListBeanList);
        List<String> floorList = new ArrayList<>();
        for (FloorListBean floorListBean : floorListBeanList
        ) {
            floorList.add(floorListBean.getFloorId());
        }
        if (mPresenter != null) {
            mPresenter.changeFloorList(floorList);
        }
    }
}

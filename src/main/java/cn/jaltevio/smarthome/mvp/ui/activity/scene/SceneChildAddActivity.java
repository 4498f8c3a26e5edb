/*
 * Lets the user pick more child scenes for the scene whose id arrives in the intent. initData
 * reads that id, the house bean and the already attached children from the intent, then asks the
 * presenter for the domain's child scenes. searchChildScene strips out those already attached and
 * shows the rest. The public observer collects picks into mSceneBeanList, and the confirm button
 * sends the existing children plus the picks to modifyChildScene. A non-empty showMessage counts
 * as success: it posts SceneChildEvent and closes the screen. The other SceneContract.View
 * callbacks do nothing here.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.scene;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.di.component.DaggerSceneComponet;
import cn.jaltevio.smarthome.di.module.SceneModule;
import cn.jaltevio.smarthome.mvp.contract.SceneContract;
import cn.jaltevio.smarthome.mvp.http.entity.CalculationBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceAddBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBelongBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.HouseAllBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetVO;
import cn.jaltevio.smarthome.mvp.http.entity.TimingBean;
import cn.jaltevio.smarthome.mvp.http.event.SceneChildEvent;
import cn.jaltevio.smarthome.mvp.model.SceneSetDetailsBean;
import cn.jaltevio.smarthome.mvp.presenter.ScenePresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.SceneChildAdapter;
import cn.jaltevio.smarthome.mvp.utils.DialogProgressHelper;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Implements both the scene view contract and OnClickListener, so the Butter Knife click binding
 * can route toolbar taps to onClick.
 */
public class SceneChildAddActivity extends BaseSupportActivity<ScenePresenter> implements SceneContract.View ,View.OnClickListener {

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
    @BindView(R2.id.recycle_scene_child)
    RecyclerView recycleSceneChild;
    /**
     * Holds the picks made through observer. It is also handed to the adapter at construction as
     * its first data, so the list and the adapter start out sharing one instance.
     */
    private final List<SceneBean> mSceneBeanList = new ArrayList<>();
    private final List<String> sceneIdList = new ArrayList<>();
    /**
     * Holds the child scenes already attached, set from the data_list extra in initData, and null
     * if that extra is absent. It is used to filter the fetched list and as the head of the list
     * sent on confirm.
     */
    private List<SceneBean> mSceneChildBeanList = new ArrayList<>();

    private SceneChildAdapter mSceneChildAdapter;
    @BindView(R2.id.tv_leftsure_black)
    TextView tvLeftsureBlack;
    @BindView(R2.id.toobal_sure_black)
    TextView toobalSureBlack;

    /**
     * Id of the parent scene being edited, sent unchanged as sceneId on confirm.
     */
    private String sceneId;
    /**
     * Set on each onNext call: true when at least one entry was removed, which stops the incoming
     * bean from being appended.
     */
    private boolean isSceneData;
    /**
     * Created in initRecycleView and null until then, so anything given this observer must wait
     * until initData has run.
     */
    public Observer<SceneBean> observer;

    /**
     * Source of domainId and domainType for the child scene search. When it is null or empty, the
     * search is sent with an empty map.
     */
    private HouseAllBean mHouseAllBean;

    @BindView(R2.id.tv_tips)
    TextView tvTips;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger scene component around a SceneModule holding this view, and injects
        // mPresenter through the generated members injector.
        DaggerSceneComponet.builder()
                .appComponent(appComponent)
                .sceneModule(new SceneModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_scene_child;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitleBlack.setText(R.string.smarthome_scene_child_add);
        // Replaces the back arrow with text buttons on both sides: the left one closes the screen
        // and the right one confirms (see onClick).
        ivLeftbackBlack.setVisibility(View.GONE);
        tvLeftsureBlack.setVisibility(View.VISIBLE);
        toobalSureBlack.setVisibility(View.VISIBLE);
        imgRightBlack.setVisibility(View.GONE);
        tvTips.setVisibility(View.VISIBLE);
        sceneId = getIntent().getStringExtra("sceneId");
        mHouseAllBean = (HouseAllBean) getIntent().getSerializableExtra("data");
        // Unchecked cast from the serialized extra, so the sender must put a List of SceneBean
        // under data_list.
        mSceneChildBeanList = (List<SceneBean>) getIntent().getSerializableExtra("data_list");

        if (mPresenter != null) {
            // Capacity 2 matches the two keys. If mHouseAllBean is missing, the map is sent empty.
            Map<String, Object> map = new HashMap<>(2);
            if (!Utils.isNullOrEmpty(mHouseAllBean)) {
                map.put("domainId", mHouseAllBean.getDomainId());
                map.put("domainType", mHouseAllBean.getDomainType());
            }
            mPresenter.searchChildSceneByDomain(map, SceneChildAddActivity.this);
        }


        initRecycleView();
        InitImmersionbar();
    }

    /**
     * Applies the immersive status bar with padding for the toolbar and a white navigation bar. On
     * devices that report a navigation bar, a second init overrides that colour with black.
     */
    private void InitImmersionbar() {
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .navigationBarColorInt(Color.WHITE)
                .init();

        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.black)
                    .init();
        }
    }

    private void initRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ArmsUtils.configRecyclerView(recycleSceneChild, linearLayoutManager);
        // The adapter starts on mSceneBeanList. setNewData in searchChildScene later supplies the
        // fetched list.
        mSceneChildAdapter = new SceneChildAdapter(SceneChildAddActivity.this, mSceneBeanList, "add");
        recycleSceneChild.setAdapter(mSceneChildAdapter);
        mSceneChildAdapter.setEmptyView(LayoutInflater.from(SceneChildAddActivity.this).inflate(R.layout.smarthome_view_empty, null));

        observer = new Observer<SceneBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SceneBean sceneBean) {
                Timber.d("sceneBean--- " + sceneBean);
                isSceneData = false;
                if (!Utils.isNullOrEmpty(mSceneBeanList)) {
                    // An explicit iterator lets entries be removed during the loop without a
                    // ConcurrentModificationException.
                    for (Iterator<SceneBean> it = mSceneBeanList.iterator(); it.hasNext(); ) {
                        SceneBean s = it.next();
                        if (s.getSceneId().equals(sceneBean.getSceneId()) || !s.getCheck()) {
                            it.remove();
                            isSceneData = true;
                        }
                    }
                }
                if (!isSceneData) {
                    mSceneBeanList.add(sceneBean);
                }
                Timber.d("sceneIdList %s", mSceneBeanList);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };

    }


    @OnClick({
            R2.id.rl_leftsure_black,
            R2.id.rl_rightsure_black
    })
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_leftsure_black) {
            finish();
        } else if (id == R.id.rl_rightsure_black) {

            // Confirm needs at least one pick. With none, a toast is shown and nothing is sent.
            if (Utils.isNullOrEmpty(mSceneBeanList)) {
                ToastUtil.shortToast(SceneChildAddActivity.this, R.string.smarthome_scene_child_xuanze);
                return;
            }

            Map<String, Object> map = new HashMap<>(3);
            // Existing children come first, then the picks in the order collected; the copy leaves
            // mSceneChildBeanList itself unchanged. Copying a null list throws, so data_list must
            // have been supplied. Example: existing [A,B] and picks [C] give [A,B,C].
            List<SceneBean> childList = new ArrayList<>(mSceneChildBeanList);
            for (SceneBean sceneBean : mSceneBeanList) {
                childList.add(sceneBean);
            }
            map.put("sceneInSceneRelationVOS", childList);
            map.put("sceneId", sceneId);
            // Reads houseCode from shared preferences, or an empty string if it was never stored.
            map.put("houseCode", SpUtils.getString("houseCode", ""));
            if (mPresenter != null) {
                mPresenter.modifyChildScene(map, SceneChildAddActivity.this);
            }
        }
    }

    @Override
    public void showLoading() {
        // Shows the helper's progress dialog; hideLoading dismisses it.
        DialogProgressHelper.getInstance(this).showProgressDialog(SceneChildAddActivity.this);

    }

    @Override
    public void hideLoading() {
        DialogProgressHelper.getInstance(this).dismissProgressDialog();

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Any non-empty text, whatever it says, counts as success: SceneChildEvent is posted to
        // subscribers and the screen closes. An empty message leaves the screen open.
        if (!TextUtils.isEmpty(message)) {
            EventBus.getDefault().post(new SceneChildEvent());
            finish();
        }
    }

    /**
     * This and the device, timing and refresh callbacks below are not used on this screen and stay
     * empty.
     */
    @Override
    public void getSceneByDeviceId(List<DeviceBelongBean> deviceBelongBeans) {

    }

    @Override
    public void getDeviceCmdsType(List<ScenePresetVO> scenePresetVOList) {

    }

    @Override
    public void getDeviceByRoomId(List<DeviceAddBean> deviceAddBeans) {

    }

    @Override
    public void getRoomDevice(List<DeviceBySceneBean> deviceBySceneBeans) {

    }

    @Override
    public void getDeviceByHouseId(List<DeviceAddBean> deviceAddBeans) {

    }

    @Override
    public void onSuccessQuerySceneDetailsBySceneId(SceneSetDetailsBean sceneSetDetailsBean) {

    }

    @Override
    public void searchChildScene(List<SceneBean> sceneBean) {
        // With nothing to offer, the tip is hidden, the list background is cleared and the empty
        // view is shown.
        if (Utils.isNullOrEmpty(sceneBean)) {
            tvTips.setVisibility(View.GONE);
            recycleSceneChild.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
            mSceneChildAdapter.setEmptyView(LayoutInflater.from(SceneChildAddActivity.this).inflate(R.layout.smarthome_view_empty, null));
        } else {
            //去掉已经添加过的子场景
            if (!Utils.isNullOrEmpty(mSceneChildBeanList)) {
                // Iterates over a copy of the attached children and removes matches from the
                // fetched list in place, so the caller's list is changed. Example: attached [A,B]
                // and fetched [A,C,B] show [C].
                for (Iterator iterator = new ArrayList<>(mSceneChildBeanList).iterator(); iterator.hasNext(); ) {
                    SceneBean p = (SceneBean) iterator.next();
                    // This local sceneId shadows the field, so the parent scene id is left
                    // untouched.
                    String sceneId = p.getSceneId();
                    for (Iterator iterator1 = sceneBean.iterator(); iterator1.hasNext(); ) {
                        SceneBean g = (SceneBean) iterator1.next();
                        if (sceneId.equals(g.getSceneId())) {
                            iterator1.remove();
                        }
                    }
                }
            }
            mSceneChildAdapter.setNewData(sceneBean);
            // Filtering can empty the list, for example attached [A] and fetched [A], so the empty
            // state is applied again after setNewData.
            if (Utils.isNullOrEmpty(sceneBean)) {
                tvTips.setVisibility(View.GONE);
                recycleSceneChild.setBackgroundColor(ContextCompat.getColor(SceneChildAddActivity.this, R.color.transparent));
                mSceneChildAdapter.setEmptyView(LayoutInflater.from(SceneChildAddActivity.this).inflate(R.layout.smarthome_view_empty, null));
            }
        }


    }



    @Override
    public void getSceneById(SceneBean sceneBean) {

    }

    @Override
    public void getDeviceBySceneId(List<DeviceBySceneBean> deviceBySceneBeans) {

    }

    @Override
    public void getDeviceLsitByDomain(List<DeviceBySceneBean> deviceBySceneBeans) {

    }

    @Override
    public void searchTimBySceneId(List<TimingBean> timingBeanList) {

    }


    @Override
    public void getDeviceByClassCode(List<DeviceBySceneBean> deviceBySceneBeans) {

    }

    @Override
    public void timingListByType(List<TimingBean> timingBeanList) {

    }

    @Override
    public void calculationSize(CalculationBean bean) {

    }

    @Override
    public void refreshRoomScence(List<SceneBean> sceneBeans) {

    }

    @Override
    public void refreshSceneAndList(List<SceneBean> mBeanList) {

    }

    @Override
    public void getListByFloorId(List<HouseAllBean> listRoomStatus) {

    }

    /**
     * Does nothing, so any Runnable passed here is dropped.
     */
    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public void getSceneListByDomain(List<SceneBean> sceneBeans) {

    }
}

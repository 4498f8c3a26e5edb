/*
 * Shows one house domain passed in as a HouseAllBean under the "data" extra, with three tabs in a
 * ViewPager titled scene, device and linkage. initData fills the toolbar from the bean, sets up
 * the tabs, selects the starting tab and starts a DmaCommandSender on its own single-thread
 * executor. Each message the sender hands back is sent through WsMessageManager. onDestroy shuts
 * that executor down, interrupts the sender and empties the pending ack and control queues of
 * DmaContext. Touch events reaching the activity are first given to every registered
 * MyTouchListener, and RoomDeviceRefreshEvent updates either the title or the bean's parent
 * domain.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.room;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.app.queue.DmaContext;
import cn.jaltevio.smarthome.app.queue.IPendingControlSender;
import cn.jaltevio.smarthome.app.websocket.TbDevice;
import cn.jaltevio.smarthome.app.websocket.WsCommonMsg;
import cn.jaltevio.smarthome.app.websocket.WsMessageManager;
import cn.jaltevio.smarthome.mvp.db.DmaCommandSender;
import cn.jaltevio.smarthome.mvp.http.entity.HouseAllBean;
import cn.jaltevio.smarthome.mvp.http.event.RoomDeviceRefreshEvent;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.RoomSetActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.UserAgreeMentActivity;
import cn.jaltevio.smarthome.mvp.ui.adapter.HomeMainFragmentAdapter;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 功能: 楼层 房间 详情
 */
public class HomeMainDetailActivity extends BaseSupportActivity {

    /**
     * Listeners are called by dispatchTouchEvent in the order they were registered. A listener
     * added twice is called twice, and each remove drops only one entry.
     */
    private ArrayList<MyTouchListener> myTouchListeners = new ArrayList<HomeMainDetailActivity.MyTouchListener>();

    /**
     * Intent extra holding the tab index to open first. It follows the order of the titles given
     * to the adapter, so 0 opens the scene tab and 2 opens the linkage tab.
     */
    public static final String SELECT_ITEM_TAG = "SELECT_ITEM_TAG";

    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_right_black)
    ImageView imgRightBlack;
    @BindView(R.id.img_edit)
    ImageView imgEdit;
    @BindView(R.id.rl_rightsure_black)
    RelativeLayout rlRightsureBlack;
    /**
     * Read once in initData, then handed to the tab adapter, to RoomSetActivity and to onEvent.
     */
    private HouseAllBean mHouseAllBean;
    /**
     * Holds the bean's domain type. The value "ROOM" decides which toolbar buttons show, both in
     * initData and while paging.
     */
    private String domainType;
    private String domainId;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_home_main_detail; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Utils.setRefreshHomeMainDetailActivity(true);
        mHouseAllBean = (HouseAllBean) getIntent().getSerializableExtra("data");
        if (!Utils.isNullOrEmpty(mHouseAllBean)) {
            toolbarTitleBlack.setText(mHouseAllBean.getDomainName());
            domainType = mHouseAllBean.getDomainType();
            imgRightBlack.setImageResource(R.drawable.manager_set_room);
            // For a ROOM, the short name replaces the full name set just above and the help icon
            // starts hidden. For any other type, the settings button is hidden instead.
            if ("ROOM".equals(domainType)) {
                toolbarTitleBlack.setText(mHouseAllBean.getBriefDomainName());
                imgEdit.setVisibility(View.GONE);
            } else {
                rlRightsureBlack.setVisibility(View.GONE);
            }
            Timber.d("---mHouseAllBean--" + mHouseAllBean);
            imgEdit.setImageResource(R.drawable.help_icon);
        }

        imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                startActivity(new Intent(HomeMainDetailActivity.this, UserAgreeMentActivity.class).putExtra("linkage", "联动")
                );
            }
        });

        // Three blank tabs are added first. setupWithViewPager below then removes them and
        // rebuilds the tabs from the adapter's titles.
        tab.addTab(tab.newTab());
        tab.addTab(tab.newTab());
        tab.addTab(tab.newTab());

        String[] title = new String[]{"场景", "设备", "联动"};
        viewPager.setAdapter(new HomeMainFragmentAdapter(getSupportFragmentManager(), mHouseAllBean, title));
        tab.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Timber.d("position---- " + position + "---- " + positionOffset + "---- " + positionOffsetPixels);
                // Runs on every scroll callback, with position being the leftmost page in view. On
                // position 2, the linkage tab, the help icon and settings button show, and the
                // right image shows only for a ROOM. On any other page only the help icon is
                // hidden. For example, a swipe from tab 1 to tab 2 reports position 1 until the
                // swipe settles, so the icons appear only once tab 2 is reached.
                if (position == 2) {
                    imgEdit.setVisibility(View.VISIBLE);
                    rlRightsureBlack.setVisibility(View.VISIBLE);
                    if ("ROOM".equals(domainType)) {
                        imgRightBlack.setVisibility(View.VISIBLE);
                    } else {
                        imgRightBlack.setVisibility(View.GONE);
                    }
                } else {
                    imgEdit.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        InitImmersionbar();

        addQueue();

        Intent intent = getIntent();
        if (intent != null) {//取当前选中
            // Falls back to 0, the first tab, when the extra is missing.
            int selectTag = intent.getIntExtra(SELECT_ITEM_TAG, 0);
            viewPager.setCurrentItem(selectTag);
        }
    }

    //创建单线程
    private ExecutorService receiveTaskService = null;
    //dma指令发送队列
    private DmaCommandSender mDmaDataSender = null;

    /**
     * Runs DmaCommandSender as the only task on a single-thread executor. Each message it hands
     * back is sent through WsMessageManager using the application context, with the house, the
     * operator and a request id that its answer is matched by.
     */
    private void addQueue() {
        //启动循环崻消息服务
        receiveTaskService = Executors.newSingleThreadExecutor();
        //dma发送队列
        mDmaDataSender = new DmaCommandSender(DmaContext.getDmaContext(), new IPendingControlSender() {
            @Override
            public void pendingData(WsCommonMsg<TbDevice, TbDevice> msg) {
                WsMessageManager.getSingleton(getApplicationContext()).sendMessageParameter(msg);
            }
        });
        //启动dma发送队列
        receiveTaskService.execute(mDmaDataSender);
    }

    /**
     * shutdown stops the executor from taking new tasks but does not itself interrupt the running
     * DmaCommandSender. onDestroy interrupts the sender separately. An InterruptedException falls
     * back to shutdownNow, which interrupts the worker thread.
     */
    private void cleanExecutorService() {
        //关闭队列
        if (receiveTaskService != null) {
            try {
                //关闭线程池
                receiveTaskService.shutdown();
                if (!(receiveTaskService.isShutdown())) {
                    // 等待线程结束，如超过3秒，则强制停止
                    if (!receiveTaskService.awaitTermination(3000,
                            TimeUnit.MILLISECONDS)) {
                        //取消线程服务
                        receiveTaskService.shutdownNow();
                    }
                }
            } catch (InterruptedException e) {
                // The interruption is caught here rather than passed on, and the pool is stopped
                // at once.
                e.printStackTrace();
                //取消线程服务
                receiveTaskService.shutdownNow();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        cleanExecutorService();

        // The sender is interrupted, and the field cleared, only when its isInterrupted flag is
        // still false. After that, the same DmaContext that was handed to the sender has both of
        // its pending queues emptied.
        if (mDmaDataSender != null) {
            //通知中断dma指令发送队列
            if (!mDmaDataSender.isInterrupted) {
                mDmaDataSender.interrupt();
                mDmaDataSender = null;
            }
        }
        //清空待下行数据指令
        DmaContext.getDmaContext().clearPendingAckQueue();
        //清空控制待下行指令
        DmaContext.getDmaContext().clearPendingControlQueue();

    }

    /**
     * Turns the toolbar into a title bar with a white navigation bar. When the device has a
     * navigation bar, a second init then sets that bar to black.
     */
    private void InitImmersionbar() {
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .navigationBarColorInt(Color.WHITE)
                .init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this).navigationBarColor(R.color.black).init();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void post(Runnable action) {
    }

    @OnClick({R.id.rl_leftsure_black, R.id.rl_rightsure_black})
    public void onViewClicked(View view) {
        // The left area closes the screen. The right area opens RoomSetActivity with the same bean
        // under "data".
        if (view.getId() == R.id.rl_leftsure_black) {
            finish();
        } else if (view.getId() == R.id.rl_rightsure_black) {
            //层级设置
            startActivity(new Intent(this, RoomSetActivity.class).putExtra("data", mHouseAllBean));
        }
    }

    /**
     * Runs on the main thread because it touches views. When both strings are set, the bean's
     * parent domain takes imgUrl as its domain id and success as its name. Otherwise, a non-empty
     * success other than "未设置楼层" becomes the toolbar title.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomDeviceRefreshEvent Event) {
        String success = Event.getSuccess();
        String imgUrl = Event.getImgUrl();
        if (!TextUtils.isEmpty(success) && !TextUtils.isEmpty(imgUrl)) {
            HouseAllBean parentDomain = mHouseAllBean.getParentDomain();
            parentDomain.setDomainId(imgUrl);
            parentDomain.setDomainName(success);
        } else if (!TextUtils.isEmpty(success) && !success.equals("未设置楼层")) {
            toolbarTitleBlack.setText(success);
        }
    }

    // 实现一个可以传递event的接口
    public interface MyTouchListener {
        public void onTouchEvent(MotionEvent event);
    }

    // 提供给Fragment通过getActivity()方法来注册自己的触摸事件的方法
    public void registerMyTouchListener(MyTouchListener listener) {
        // Fragments that register must also call unRegisterMyTouchListener; until they do, they
        // keep receiving every touch event.
        myTouchListeners.add(listener);
    }

    // 提供给Fragment通过getActivity()方法来取消注册自己的触摸事件的方法
    public void unRegisterMyTouchListener(MyTouchListener listener) {
        myTouchListeners.remove(listener);
    }

    // 分发事件，可以将事件分发给所有已经注册的监听的onTouchEvent进行处理
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Listeners run before super, so they see every event, including those the views then
        // consume. They cannot stop normal delivery, since their results are ignored.
        for (MyTouchListener listener : myTouchListeners) {
            listener.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }
}

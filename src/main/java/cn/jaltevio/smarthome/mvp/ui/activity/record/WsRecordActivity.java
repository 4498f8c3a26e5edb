/*
 * Shows message records read page by page from the local database in a RecyclerView, with
 * pull-to-refresh and Paginate-driven load-more. loadRecords is the single loading path. Refresh
 * passes page 0, and load-more passes curPage, which advances only when a page returns rows. Every
 * loaded row goes into mMsgCenters, the list the adapter wraps, and a long press hands one
 * record's fields to WsRecordDetailsActivity as intent extras. A clear-cache button asks for
 * confirmation and then deletes the module files listed by FileUtils under the app's files
 * directory.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.record;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.com.jaltevio.commonsdk.utils.FileUtils;
import cn.com.jaltevio.commonsdk.utils.Utils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.app.config.AppLifecyclesImpl;
import cn.jaltevio.smarthome.mvp.db.DbController;
import cn.jaltevio.smarthome.mvp.db.entity.UnSendMsgCmd;
import cn.jaltevio.smarthome.mvp.ui.adapter.WsRecordsAdapter;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogSureAndCancel;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.paginate.Paginate;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

@SuppressWarnings("ALL")
public class WsRecordActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{

    @BindView(R2.id.iv_back)
    ImageView back;
    @BindView(R2.id.tv_title_name)
    TextView title;
    @BindView(R2.id.ws_records_recycleView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    WsRecordsAdapter mAdapter;

    /**
     * True only between startLoadMore and endLoadMore; Paginate reads it through isLoading.
     */
    private boolean isLoadingMore;
    private int preEndIndex;
    /**
     * Start time of the current load-more, in milliseconds; endLoadMore compares against it.
     */
    private long loadMoreTime;
    private Paginate mPaginate;
    /**
     * The same list object is given to the adapter, so rows change here and the adapter is then
     * notified.
     */
    List<UnSendMsgCmd> mMsgCenters = new ArrayList<>();
    /**
     * Index of the next database page to request for load-more; reset to 0 on refresh.
     */
    private int curPage = 0;
    private DbController dbController;

    @BindView(R2.id.tv_clear_cache)
    TextView tvClearCache;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_ws_record;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.public_black)
                .barColor(R.color.picture_color_transparent)
                .init();
        if (ImmersionBar.hasNavigationBar(this))
            ImmersionBar.with(this).navigationBarColor(R.color.black).init();

        // Fetched once per activity through the DbController singleton accessor and the
        // application instance.
        if (dbController == null) {
            dbController = DbController.getInstance(AppLifecyclesImpl.getInstance());
        }

        title.setVisibility(View.VISIBLE);
        title.setText("ws记录");


        mSwipeRefreshLayout.setOnRefreshListener(this);
        mAdapter = new WsRecordsAdapter(mMsgCenters);
        mRecyclerView.setAdapter(mAdapter);

        // Called with the pressed row's position, which indexes mMsgCenters directly because the
        // adapter shows that list in order.
        mAdapter.setOnViewLongClickListener(mPosition -> {

            UnSendMsgCmd unSendMsgCmd = mMsgCenters.get(mPosition);
            Intent intent = new Intent(this.getApplicationContext(), WsRecordDetailsActivity.class);
            intent.putExtra("msgID", unSendMsgCmd.getID());
            intent.putExtra("createTime", unSendMsgCmd.getCreateTime());
            intent.putExtra("cloudTime",unSendMsgCmd.getReceiveCloudTime());
            intent.putExtra("centerTime", unSendMsgCmd.getReceiveCenterControlTime());
            intent.putExtra("uiUpdateTime", unSendMsgCmd.getUpdataUITime());
            Timber.e("cloudTime:" + unSendMsgCmd.getReceiveCloudTime());
            Timber.e("centerTime:" + unSendMsgCmd.getReceiveCenterControlTime() );
            Timber.e("uiUpdateTime:" + unSendMsgCmd.getUpdataUITime());

            // A zero update time is replaced by the creation time, so the details screen always
            // shows a timestamp; for example, updateTime 0 with createTime T sends T.
            if (unSendMsgCmd.getUpdateTime() == 0) {
                intent.putExtra("updateTime", unSendMsgCmd.getCreateTime());
            }else {
                intent.putExtra("updateTime", unSendMsgCmd.getUpdateTime());
            }
            intent.putExtra("houseId", unSendMsgCmd.getHouseID());
            intent.putExtra("houseName", unSendMsgCmd.getHouseName());
            intent.putExtra("phone", unSendMsgCmd.getPhone());
            intent.putExtra("userID", unSendMsgCmd.getTalker());
            intent.putExtra("requestID", unSendMsgCmd.getRequestID());
            intent.putExtra("content", unSendMsgCmd.getContent());
            intent.putExtra("type", unSendMsgCmd.getMsgType());
            intent.putExtra("server", unSendMsgCmd.getMsgSvrId());
            intent.putExtra("status", unSendMsgCmd.getStatus());
            intent.putExtra("causeOfErr",unSendMsgCmd.getCauseOfErr());
            startActivity(intent);
        });


        //back to last page
        back.setOnClickListener((v) -> {
            finish();
        });

        tvClearCache.setVisibility(View.VISIBLE);
        tvClearCache.setOnClickListener(v -> showDialog());

        // Paginate must exist before a refresh or load-more touches mPaginate. The first
        // loadRecords call then runs as a refresh of page 0.
        initPaginate();
        //first, we load database
        loadRecords(true, curPage);

    }

    //show dialog to sure if clear cache
    private void showDialog() {

        DialogSureAndCancel dialogSureAndCancel = new DialogSureAndCancel(this);
        dialogSureAndCancel.setTitle(R.string.public_again_prompt);
        dialogSureAndCancel.setContent(R.string.smarthome_clear_cache_confirm);
        // Builds each path as the files directory plus "/" plus the module name, and deletes it
        // only if it exists. A null or empty name list deletes nothing, and the dialog closes
        // either way.
        dialogSureAndCancel.getSureView().setOnClickListener(v -> {
            String rn_file_path = this.getFilesDir().getAbsolutePath();
            List<String> rnNameList = FileUtils.getRnNameList();
            if (!Utils.isNullOrEmpty(rnNameList)) {
                for (String moduleName : rnNameList) {
                    String filePath = rn_file_path.concat("/").concat(moduleName);
                    if (FileUtils.isFileExists(filePath)) {
                        FileUtils.delete(filePath, this);
                    }
                }
            }
            dialogSureAndCancel.dismiss();
            dialogSureAndCancel.cancel();
        });
        dialogSureAndCancel.getCancelView().setOnClickListener(v -> dialogSureAndCancel.cancel());
        dialogSureAndCancel.show();
    }


    @Override
    public void onRefresh() {
        // Hides the load-more indicator before reloading page 0, so both loading indicators are
        // not shown together.
        mPaginate.setHasMoreDataToLoad(false);
        loadRecords(true, 0);
    }

    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    public void hideLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    public void startLoadMore() {
        isLoadingMore = true;
        loadMoreTime = System.currentTimeMillis();
        mPaginate.setHasMoreDataToLoad(true);
    }

    public void endLoadMore() {
        isLoadingMore = false;
        // If loading took under 3000 ms, the indicator stays for another 2000 ms. For example, a
        // load ending 500 ms after it started hides the indicator about 2500 ms after the start.
        // The delayed task checks for null because onDestroy nulls mPaginate.
        if (System.currentTimeMillis() - loadMoreTime < 3000) {
            mRecyclerView.postDelayed(() -> {
                if (mPaginate != null) {
                    mPaginate.setHasMoreDataToLoad(false);
                }
            }, 2000);
        } else {
            mPaginate.setHasMoreDataToLoad(false);
        }
    }

    @Override
    protected void onDestroy() {

        // Paginate is unbound before super.onDestroy so its scroll handling on the RecyclerView is
        // removed while the view still exists.
        mPaginate.unbind();
        super.onDestroy();
        this.mAdapter = null;
        this.mLayoutManager = null;
        this.mMsgCenters = null;
        this.mPaginate = null;
    }

    private void initRecyclerView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);

    }

    private void initPaginate() {
        if (mPaginate == null) {
            // hasLoadedAllItems is always false, so Paginate never stops offering load-more on its
            // own. An empty page only leaves curPage where it was.
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // no paging while the first item has view type 1
                    if (mAdapter.getItemViewType(0) == 1) {
                        return;
                    }
                    loadRecords(false, curPage);
                }

                @Override
                public boolean isLoading() {
                    // view type 1 at the top is reported as still loading
                    if (mAdapter.getItemViewType(0) == 1) {
                        return true;
                    }
                    return isLoadingMore;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    return false;
                }
            };
            // A threshold of 0 triggers onLoadMore only once the last item is reached.
            mPaginate = Paginate.with(mRecyclerView, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .build();
            mPaginate.setHasMoreDataToLoad(false);
        }
    }

    @SuppressWarnings("ALL")
    private void loadRecords(boolean isRefresh, int page) {
        Timber.e("curpage :" + curPage);
        if (isRefresh) {
            // A refresh restarts paging. The page argument is separate, and onRefresh passes 0 to
            // match.
            curPage = 0;
        }
        if (isRefresh) {
            showLoading();
        } else {
            startLoadMore();
        }
        List<UnSendMsgCmd> lists = dbController.getLimitPageRecords(page);
        Timber.e("lists=" + lists.size());
        if (isRefresh) {
            hideLoading();
        } else {
            endLoadMore();
        }
        // An empty result changes nothing: a refresh keeps the old rows, and load-more asks for
        // the same page next time. A refresh returning 20 rows replaces the list and sets curPage
        // to 1, so the next load-more reads page 1.
        if (lists.size() > 0) {
            curPage++;
            if (isRefresh) {
                mMsgCenters.clear();
            }
            // Size of the list before this page is appended, which is where the new rows begin.
            preEndIndex = mMsgCenters.size();
            Timber.e("preEndIndex=" + preEndIndex);
            mMsgCenters.addAll(lists);
            mAdapter.notifyDataSetChanged();
        }
    }
}

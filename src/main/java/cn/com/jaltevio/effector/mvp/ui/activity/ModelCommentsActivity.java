/*
 * Shows one cloud model's details and a paged list of its comments, and opens the comment input
 * screen. initData reads the ModelCloudBean from the launching intent and finishes the screen if
 * it is missing. Each onResume then asks the presenter for the first page, and Paginate asks for
 * further pages as the list nears its end. The presenter reports back through startLoadMore,
 * endLoadMore and recycleViewIsEmpty, which show or hide the loading row and swap the list for the
 * empty label.
 */
package cn.com.jaltevio.effector.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.jaltevio.effector.R;
import cn.com.jaltevio.effector.R2;
import cn.com.jaltevio.effector.di.component.DaggerModelComponent;
import cn.com.jaltevio.effector.mvp.contract.ModelContract;
import cn.com.jaltevio.mk1519.mvp.model.entity.ByPhoneToUserInfoBean;
import cn.com.jaltevio.effector.mvp.model.entity.ModelCloudBean;
import cn.com.jaltevio.mk1519.mvp.model.entity.ModelCommentsBean;
import cn.com.jaltevio.effector.mvp.presenter.ModelPresenter;
import cn.com.jaltevio.effector.mvp.ui.adapter.ModelCommentsAdapter;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.paginate.Paginate;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Description  : 列表查看评论
 */
public class ModelCommentsActivity extends BaseActivity<ModelPresenter> implements ModelContract.View, CustomAdapt {
    @Inject
    RxPermissions mRxPermissions;
    @BindView(R2.id.cv_input_comments)
    CardView cardView;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_model_name)
    TextView tvModelName;
    @BindView(R2.id.tv_model_createtime)
    TextView tvModelCreateTime;
    @BindView(R2.id.tv_model_author)
    TextView tvModelAuthor;
    @BindView(R2.id.tv_model_comments)
    TextView tvModelComments;
    @BindView(R2.id.rv_model_comments)
    RecyclerView rvModelComments;
    @BindView(R2.id.tv_empty)
    TextView tvEmpty;
    @BindView(R2.id.tv_input_comments)
    TextView tvInputComments;
    @Inject
    ModelCommentsAdapter mModelCommentsAdapter;
    /**
     * The size of this injected list decides in onLoadMore whether another page is requested at
     * all.
     */
    @Inject
    List<ModelCommentsBean> mModelCommentsBeans;
    /**
     * True between startLoadMore and endLoadMore. Paginate reads it through isLoading, so it does
     * not fire onLoadMore again while a page is in flight.
     */
    private boolean isLoadingMore;
    private Paginate mPaginate;
    private ModelCloudBean data;
    /**
     * Time taken in startLoadMore, which endLoadMore uses to measure how long the request took.
     */
    private long loadMoreTime;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerModelComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarColor(R.color.public_color_324054).init();
        return R.layout.effect_activity_model_comments;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        // The bean is looked up under the class's toString() text, so the launching screen must
        // put it under that same key. Without it the screen closes, since onResume and the input
        // click read data without a check.
        data = intent.getParcelableExtra(ModelCloudBean.class.toString());
        if (data == null) {
            finish();
            return;
        }
        if (!TextUtils.isEmpty(data.getModelName())) {
            tvModelName.setText(data.getModelName());
        }
        if (!TextUtils.isEmpty(data.getCreateTime())) {
            tvModelCreateTime.setText(data.getCreateTime());
        }
        if (!TextUtils.isEmpty(data.getModelAuthor())) {
            tvModelAuthor.setText("作者：".concat(data.getModelAuthor()));
        }
        if (!TextUtils.isEmpty(String.valueOf(data.getModelCommentsNum()))) {
            // Builds the count line from the bean, e.g. a count of 5 shows as 共5条评论.
            tvModelComments.setText("共".concat(String.valueOf(data.getModelCommentsNum())).concat("条评论"));
        }
        setSupportActionBar(toolbar);
        // Paginate builds on the adapter already set on the RecyclerView, so the adapter is
        // attached before initPaginate runs.
        rvModelComments.setAdapter(mModelCommentsAdapter);
        initPaginate();
        rvModelComments.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Hides the floating input card while a finger is on the list and shows it again
                // when the finger lifts. Returning false leaves scrolling and item clicks to the
                // RecyclerView.
                switch (e.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 按下
                        if (cardView != null) {
                            cardView.setVisibility(View.INVISIBLE);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // 手指抬起
                        if (cardView != null) {
                            cardView.setVisibility(View.VISIBLE);
                        }
                        break;
                }
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // Reloads from the first page each time the screen resumes, including on return from
            // the input screen. The second argument is true here and false when onLoadMore asks
            // for a further page.
            mPresenter.couldModelComments(data.getModelId(), true);
        }
    }

    @Override
    protected void onDestroy() {
        // Holders are released before super.onDestroy while the RecyclerView reference is still
        // set; the fields are nulled afterwards.
        DefaultAdapter.releaseAllHolder(rvModelComments);
        super.onDestroy();
        this.mModelCommentsAdapter = null;
        this.mRxPermissions = null;
        this.cardView = null;
        this.toolbar = null;
        this.tvModelName = null;
        this.tvModelCreateTime = null;
        this.tvModelAuthor = null;
        this.tvModelComments = null;
        this.rvModelComments = null;
        this.tvEmpty = null;
        this.mPaginate = null;
        this.data = null;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return this;
    }

    @Override
    public void startLoadMore() {
        // Marks a load in progress and shows Paginate's loading row. The start time lets
        // endLoadMore keep that row up for a minimum time.
        isLoadingMore = true;
        loadMoreTime = System.currentTimeMillis();
        mPaginate.setHasMoreDataToLoad(true);
    }

    @Override
    public void endLoadMore() {
        isLoadingMore = false;
        long time = System.currentTimeMillis() - loadMoreTime;
        // A load that finishes in under 3000 ms keeps the loading row for 2000 ms more, so a 500
        // ms request hides it 2.5 s after the start; a slower load hides it at once. The delayed
        // task rechecks mPaginate because onDestroy may have cleared it by then.
        boolean isReset = time < 3000;
        if (isReset) {
            rvModelComments.postDelayed(() -> {
                if (mPaginate != null) {
                    mPaginate.setHasMoreDataToLoad(false);
                }
            }, 2000);
        } else {
            if (mPaginate != null) {
                mPaginate.setHasMoreDataToLoad(false);
            }
        }
    }

    @Override
    public void recycleViewIsEmpty(boolean isEmpty) {
        if (isEmpty) {
            tvEmpty.setVisibility(View.VISIBLE);
            rvModelComments.setVisibility(View.GONE);
        } else {
            tvEmpty.setVisibility(View.GONE);
            rvModelComments.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void addModelToCloudSuccess() {

    }

    @Override
    public void downloadModelToLocationSuccess() {

    }

    @Override
    public void onSuccessByPhoneToUser(ByPhoneToUserInfoBean data, String phoneNum) {

    }

    @Override
    public void doingResultBack(boolean b, boolean isLike) {

    }

    @Override
    public void doingSuccessAndClose() {

    }

    @Override
    public void addShareEffectXomSuccessful(String newId) {

    }

    @Override
    public void queryPerModelList(List<String> modelNames, String modelName, long modelId, String fileUrl) {
        //暂不处理
    }

    /**
     * Routes clicks by view id. Back finishes the screen. The input prompt opens
     * ModelCommentsInputActivity with the model id under the key modelId, which that screen reads
     * back with getLongExtra.
     */
    public void onClickTitleView(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_input_comments) {
            startActivity(new Intent(this, ModelCommentsInputActivity.class)
                    .putExtra("modelId", data.getModelId())
            );
        }
    }

    /**
     * 初始化 Paginate 自动加载更多时使用
     */
    private void initPaginate() {
        // Builds the pager only once. setHasMoreDataToLoad(false) keeps the loading row hidden
        // until a load actually starts.
        if (mPaginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {

                @Override
                public void onLoadMore() {
                    // Fewer than 20 loaded comments counts as a short last page, so no request is
                    // made. With 12 comments, endLoadMore runs and the loading row goes away.
                    if (mModelCommentsBeans.size() < 20) {
                        endLoadMore();
                        return;
                    }
                    if (mPresenter != null) {
                        mPresenter.couldModelComments(data.getModelId(), false);
                    }
                }

                @Override
                public boolean isLoading() {
                    // Indicate whether new page loading is in progress or not
                    return isLoadingMore;
                }

                // Always false, so Paginate never stops calling onLoadMore on its own; the size
                // check in onLoadMore decides instead.
                @Override
                public boolean hasLoadedAllItems() {
                    // Indicate whether all data (pages) are loaded or not
                    return false;
                }
            };
            // Paginate calls onLoadMore once the last visible item is within 16 items of the end
            // of the list.
            mPaginate = Paginate.with(rvModelComments, callbacks).setLoadingTriggerThreshold(16).build();
            mPaginate.setHasMoreDataToLoad(false);
        }
    }

    @Override
    public float getSizeInDp() {
        return 1080;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}

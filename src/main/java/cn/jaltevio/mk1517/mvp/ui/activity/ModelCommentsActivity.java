/*
 * Shows the comments for one cloud model passed in as a parcelable ModelCloudBean. The header text
 * comes from the bean, and every onResume asks the presenter for the comment list. Paging runs
 * through Paginate: its callback requests more only when the injected comment list holds at least
 * 20 entries, while the contract callbacks startLoadMore and endLoadMore flip the loading flag and
 * the loading row. A touch listener hides the comment input card while a finger is on the list,
 * and the input button opens a separate input screen for the same model id.
 */
package cn.jaltevio.mk1517.mvp.ui.activity;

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

import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.R2;
import cn.jaltevio.mk1517.di.component.DaggerModelComponent;
import cn.jaltevio.mk1517.mvp.contract.ModelContract;
import cn.jaltevio.fourinone.mvp.model.entity.ByPhoneToUserInfoBean;
import cn.jaltevio.mk1517.mvp.model.entity.ModelCloudBean;
import cn.jaltevio.fourinone.mvp.model.entity.ModelCommentsBean;
import cn.jaltevio.mk1517.mvp.presenter.ModelPresenter;
import cn.jaltevio.mk1517.mvp.ui.adapter.ModelCommentsAdapter;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.paginate.Paginate;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.autosize.internal.CustomAdapt;

public class ModelCommentsActivity extends BaseActivity<ModelPresenter> implements ModelContract.View, CustomAdapt {
    @BindView(R2.id.cardView)
    CardView cardView;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_model_name)
    TextView tvModelName;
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
    @Nullable
    @Inject
    RxPermissions mRxPermissions;
    @Inject
    List<ModelCommentsBean> mModelCommentsBeans;
    @Inject
    ModelCommentsAdapter mModelCommentsAdapter;
    /**
     * Built once in initPaginate and nulled in onDestroy, so the delayed code in endLoadMore
     * checks it for null.
     */
    private Paginate mPaginate;
    /**
     * True between startLoadMore and endLoadMore; Paginate reads it through isLoading so it does
     * not fire again during a load.
     */
    private boolean isLoadingMore;
    /**
     * Wall-clock start of the current load, which endLoadMore uses to keep the loading row visible
     * for a minimum time.
     */
    private long loadMoreTime;
    /**
     * Model taken from the intent; it is non-null whenever initData returns without finishing.
     */
    private ModelCloudBean data;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerModelComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarColor(R.color.public_color_324054).init();
        return R.layout.mk1517_activity_model_comments;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // With no intent or no model extra the screen closes at once, because later steps read
        // data.
        if (intent == null) {
            finish();
            return;
        }
        data = intent.getParcelableExtra(ModelCloudBean.class.toString());
        if (data == null) {
            finish();
            return;
        }
        // An empty name or author leaves the layout's default text; the author is shown after a
        // label prefix, and the count is wrapped in surrounding text.
        if (!TextUtils.isEmpty(data.getModelName())) {
            tvModelName.setText(data.getModelName());
        }
        if (!TextUtils.isEmpty(data.getModelAuthor())) {
            tvModelAuthor.setText("作者：".concat(data.getModelAuthor()));
        }
        if (!TextUtils.isEmpty(String.valueOf(data.getModelCommentsNum()))) {
            tvModelComments.setText("共".concat(String.valueOf(data.getModelCommentsNum())).concat("条评论"));
        }
        setSupportActionBar(toolbar);
        rvModelComments.setAdapter(mModelCommentsAdapter);
        initPaginate();
        // Hide the comment input card while the list is being touched
        rvModelComments.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (cardView != null) {
                            cardView.setVisibility(View.INVISIBLE);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (cardView != null) {
                            cardView.setVisibility(View.VISIBLE);
                        }
                        break;
                }
                // Returning false never claims the gesture, so the list still scrolls. Only DOWN
                // and UP change the card; other actions leave it as it is.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView view, MotionEvent event) {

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
            // Requests the comments each time the screen resumes, so coming back from the input
            // screen loads them again. This call passes true, while the paging callback passes
            // false.
            mPresenter.couldModelComments(data.getModelId(), true);
        }
    }

    @Override
    protected void onDestroy() {
        // Runs before the fields are nulled, while rvModelComments still points at the list.
        DefaultAdapter.releaseAllHolder(rvModelComments);
        super.onDestroy();
        this.mModelCommentsAdapter = null;
        this.mRxPermissions = null;
        this.cardView = null;
        this.toolbar = null;
        this.tvModelName = null;
        this.tvModelAuthor = null;
        this.tvModelComments = null;
        this.rvModelComments = null;
        this.tvEmpty = null;
        this.mPaginate = null;
        this.data = null;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    @Nullable
    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void doingSuccessAndClose() {

    }

    @Override
    public void doingResultBack(boolean isSuccess, boolean isClose) {

    }

    @Override
    public void startLoadMore() {
        // Turns on Paginate's loading row and records the start time that endLoadMore reads.
        isLoadingMore = true;
        loadMoreTime = System.currentTimeMillis();
        mPaginate.setHasMoreDataToLoad(true);
    }

    @Override
    public void endLoadMore() {
        isLoadingMore = false;
        // Keeps the loading row up for a while. A load under 3000 ms hides it 2000 ms later, and a
        // longer one hides it at once: a 500 ms load hides it 2500 ms after the start, and a 3500
        // ms load hides it at 3500 ms.
        long currentTimeMillis = System.currentTimeMillis() - loadMoreTime;
        if (currentTimeMillis < 3000) {
            rvModelComments.postDelayed(() -> {
                // The delayed task can run after onDestroy has nulled mPaginate.
                if (mPaginate != null) {
                    mPaginate.setHasMoreDataToLoad(false);
                }
            }, 2000L);
        } else {
            if (mPaginate != null) {
                mPaginate.setHasMoreDataToLoad(false);
            }
        }
    }

    @Override
    public void recycleViewIsEmpty(boolean isEmpty) {
        // Swaps visibility so that exactly one of the empty text and the list is shown.
        if (isEmpty) {
            tvEmpty.setVisibility(View.VISIBLE);
            rvModelComments.setVisibility(View.GONE);
        } else {
            tvEmpty.setVisibility(View.GONE);
            rvModelComments.setVisibility(View.VISIBLE);
        }
    }

    public void onClickTitleView(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_input_comments) {
            // Passes the model id under the "modelId" key.
            startActivity(new Intent(this, ModelCommentsInputActivity.class).putExtra("modelId", data.getModelId()));
        }
    }

    private void initPaginate() {
        if (mPaginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // With fewer than 20 loaded comments, paging ends without a request; with 20
                    // or more, the presenter is asked for more with false. For example, 12
                    // comments only calls endLoadMore, while 20 sends a request.
                    if (mModelCommentsBeans.size() < 20) {
                        endLoadMore();
                    } else {
                        if (mPresenter!=null){
                            mPresenter.couldModelComments(data.getModelId(), false);
                        }
                    }
                }

                @Override
                public boolean isLoading() {
                    return isLoadingMore;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    // Always false, so Paginate never stops on its own; the loading row is driven
                    // only by setHasMoreDataToLoad.
                    return false;
                }
            };
            // Loading is triggered once scrolling comes within 16 items of the end of the list.
            mPaginate = Paginate.with(rvModelComments, callbacks)
                    .setLoadingTriggerThreshold(16)
                    .build();
            // Starts with the loading row hidden until startLoadMore turns it on.
            mPaginate.setHasMoreDataToLoad(false);
        }
    }

    @Override
    public void downloadModelToLocationSuccess() {

    }

    @Override
    public void onSuccessByPhoneToUser(ByPhoneToUserInfoBean backBean, String phone) {

    }

    @Override
    public void queryPerModelList(List<String> modelNames, String modelName, long modelListPkid, String fileUrl) {

    }

    @Override
    public void addModelToCloudSuccess() {

    }

    @Override
    public void addShareEffectXomSuccessful(String effectId) {

    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return this;
    }

    /**
     * AutoSize sizes this screen against a baseline 1080 dp wide.
     */
    @Override
    public float getSizeInDp() {
        return 1080f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}

/*
 * Shows one cloud model's header and a paged list of its comments. initData reads a ModelCloudBean
 * from the intent, fills the header, attaches the injected adapter and builds a Paginate loader.
 * onResume requests comments with flag true, and Paginate's onLoadMore requests them with false
 * once the injected list holds at least 20 items. startLoadMore and endLoadMore switch
 * isLoadingMore and Paginate's loading row, keeping the row visible for a minimum time. Pressing
 * on the list hides the card view until the finger lifts. The input view opens
 * ModelCommentsInputActivity for this model.
 */
package cn.com.jaltevio.mk1519.mvp.ui.activity;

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

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.R2;
import cn.com.jaltevio.mk1519.di.component.DaggerModelComponent;
import cn.com.jaltevio.mk1519.mvp.contract.ModelContract;
import cn.com.jaltevio.mk1519.mvp.model.entity.ByPhoneToUserInfoBean;
import cn.com.jaltevio.mk1519.mvp.model.entity.ModelCloudBean;
import cn.com.jaltevio.mk1519.mvp.model.entity.ModelCommentsBean;
import cn.com.jaltevio.mk1519.mvp.presenter.ModelPresenter;
import cn.com.jaltevio.mk1519.mvp.ui.adapter.ModelCommentsAdapter;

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

    @Inject
    ModelCommentsAdapter mModelCommentsAdapter;
    @Inject
    RxPermissions mRxPermissions;
    /**
     * Injected list whose size alone decides whether onLoadMore asks the presenter for another
     * page.
     */
    @Inject
    List<ModelCommentsBean> mModelCommentsBeans;

    @BindView(R2.id.card_view)
    CardView cardView;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_model_name)
    TextView tvModelName;
    @BindView(R2.id.tv_model_create_time)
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

    /**
     * Reported to Paginate through isLoading. It is set in startLoadMore and cleared in
     * endLoadMore.
     */
    private boolean isLoadingMore;
    /**
     * Time recorded by startLoadMore, used by endLoadMore to measure how long loading took.
     */
    private long loadMoreTime;
    private Paginate mPaginate;
    /**
     * Model from the intent. onResume, onLoadMore and the input click all read its id.
     */
    private ModelCloudBean data;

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
        ImmersionBar
                .with(this)
                .statusBarColor(R.color.public_color_324054)
                .init();
        return R.layout.mk1519_activity_model_comments;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Missing intent or extra ends the activity before any view is filled or any listener is
        // attached.
        if (null == intent) {
            finish();
            return;
        }

        // The extra key is ModelCloudBean.class.toString(), so the sender must use that same
        // string.
        data = intent.getParcelableExtra(ModelCloudBean.class.toString());
        if (null == data) {
            finish();
            return;
        }

        // Empty fields leave the layout's default text in place.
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
            // The count is wrapped in a prefix and a suffix; for example, 12 becomes "共12条评论".
            tvModelComments.setText("共".concat(String.valueOf(data.getModelCommentsNum())).concat("条评论"));
        }

        setSupportActionBar(toolbar);
        rvModelComments.setAdapter(mModelCommentsAdapter);
        initPaginate();


        // ACTION_DOWN makes the card INVISIBLE, which keeps its layout space, and ACTION_UP shows
        // it again. Returning false never claims the gesture, so the list still scrolls.
        rvModelComments.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                switch (e.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (null != cardView) {
                            cardView.setVisibility(View.INVISIBLE);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (null != cardView) {
                            cardView.setVisibility(View.VISIBLE);
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != mPresenter) {
            // Runs on every resume, including a return from the input screen, with the flag set to
            // true.
            mPresenter.couldModelComments(data.getModelId(), true);
        }
    }

    @Override
    protected void onDestroy() {
        // Holders are released while rvModelComments is still set, before the field is nulled
        // below.
        DefaultAdapter.releaseAllHolder(rvModelComments);
        super.onDestroy();
        mModelCommentsAdapter = null;
        mRxPermissions = null;
        cardView = null;
        toolbar = null;
        tvModelName = null;
        tvModelCreateTime = null;
        tvModelAuthor = null;
        tvModelComments = null;
        rvModelComments = null;
        tvEmpty = null;
        mPaginate = null;
        data = null;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void startLoadMore() {
        // Records the start time and shows Paginate's loading row.
        isLoadingMore = true;
        loadMoreTime = System.currentTimeMillis();
        mPaginate.setHasMoreDataToLoad(true);
    }

    @Override
    public void endLoadMore() {
        isLoadingMore = false;
        // The loading row stays up for at least part of a second. A load that ended under 3000 ms
        // after start hides the row 2000 ms later; otherwise it is hidden at once. Example: start
        // at 0 and end at 1200 hides the row at 3200, while ending at 3500 hides it at 3500.
        if (System.currentTimeMillis() - loadMoreTime < 3 * 1000) {
            rvModelComments.postDelayed(() -> {
                // mPaginate is nulled in onDestroy, so this check guards a delay that runs past
                // destruction.
                if (null != mPaginate) {
                    mPaginate.setHasMoreDataToLoad(false);
                }
            }, 2000);
        } else {
            if (null != mPaginate) {
                mPaginate.setHasMoreDataToLoad(false);
            }
        }
    }

    @Override
    public void recycleViewIsEmpty(boolean isEmpty) {
        // Exactly one of the empty text and the list is visible.
        if (isEmpty) {
            tvEmpty.setVisibility(View.VISIBLE);
            rvModelComments.setVisibility(View.GONE);
        } else {
            tvEmpty.setVisibility(View.GONE);
            rvModelComments.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public float getSizeInDp() {
        return 1080;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return this;
    }


    public void onClickTitleView(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_input_comments) {
            // The model id is passed under the key "modelId".
            startActivity(new Intent(this, ModelCommentsInputActivity.class).putExtra("modelId", data.getModelId()));
        }
    }

    /**
     * Builds the loader once. A null mPaginate is the only way it gets built again.
     */
    private void initPaginate() {
        if (null == mPaginate) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // Fewer than 20 loaded items skips the request and just ends loading, so 15
                    // comments trigger no second fetch.
                    if (mModelCommentsBeans.size() < 20) {
                        endLoadMore();
                        return;
                    }
                    if (null != mPresenter)
                        mPresenter.couldModelComments(data.getModelId(), false);
                }

                @Override
                public boolean isLoading() {
                    return isLoadingMore;
                }

                // This always returns false, so Paginate keeps offering loads, and isLoading
                // together with the 20-item check are what stop repeats.
                @Override
                public boolean hasLoadedAllItems() {
                    return false;
                }
            };
            // onLoadMore fires when the list scrolls within 16 items of its end.
            mPaginate = Paginate.with(rvModelComments, callbacks)
                    .setLoadingTriggerThreshold(16)
                    .build();
            // The loading row starts hidden until startLoadMore shows it.
            mPaginate.setHasMoreDataToLoad(false);
        }
    }

    @Override
    public void doingResultBack(boolean isSuccess, boolean append) {

    }

    @Override
    public void doingSuccessAndClose() {

    }

    @Override
    public void queryPerModelList(List<String> modelNames, String modelName, long modelId, String fileUrl) {

    }

    @Override
    public void addModelToCloudSuccess() {

    }

    @Override
    public void downloadModelToLocationSuccess() {

    }

    @Override
    public void addShareEffectXomSuccessful(String s) {

    }

    @Override
    public void onSuccessByPhoneToUser(ByPhoneToUserInfoBean bean, String inBack) {

    }
}

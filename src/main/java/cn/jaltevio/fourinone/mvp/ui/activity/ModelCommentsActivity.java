/*
 * Shows the comments of one model, which is passed in the Intent as a ModelCloudBean. A header
 * shows the model's name, author and comment count above a paginated RecyclerView of comments.
 * Each onResume asks the presenter for comments with the flag true, and the Paginate callback asks
 * again with false when more rows are needed. The presenter updates the loading footer and the
 * empty state through startLoadMore, endLoadMore and recycleViewIsEmpty. The input card hides
 * while the list is touched, and the input label opens ModelCommentsInputActivity with the model
 * id.
 */
package cn.jaltevio.fourinone.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.R2;
import cn.jaltevio.fourinone.di.component.DaggerModelComponent;
import cn.jaltevio.fourinone.mvp.contract.ModelContract;
import cn.jaltevio.fourinone.mvp.model.entity.ByPhoneToUserInfoBean;
import cn.jaltevio.fourinone.mvp.model.entity.ModelCloudBean;
import cn.jaltevio.fourinone.mvp.model.entity.ModelCommentsBean;
import cn.jaltevio.fourinone.mvp.presenter.ModelPresenter;
import cn.jaltevio.fourinone.mvp.ui.adapter.ModelCommentsAdapter;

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
 * 模型评论
 *
 */
public class ModelCommentsActivity extends BaseActivity<ModelPresenter> implements ModelContract.View, CustomAdapt {

    @Inject
    RxPermissions mRxPermissions;
    @Inject
    ModelCommentsAdapter mModelCommentsAdapter;
    /**
     * Only its size is read here, to decide whether another page is worth requesting.
     */
    @Inject
    List<ModelCommentsBean> mModelCommentsBeans;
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
    /**
     * Reported to Paginate through isLoading, so onLoadMore is not fired again while a request is
     * in flight.
     */
    private boolean isLoadingMore;
    /**
     * Records when startLoadMore ran, so endLoadMore can keep the loading row visible for a moment
     * after short loads.
     */
    private long loadMoreTime;
    private Paginate mPaginate;
    private ModelCloudBean data;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerModelComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarColor(R.color.public_color_324054).init();
        return R.layout.fourinone_activity_model_comments;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = this.getIntent();
        // Without an Intent, or without a ModelCloudBean under its class-name key, the activity
        // finishes. The return keeps the rest of initData from touching a null data.
        if (intent == null){
            this.finish();
            return;
        }
        data = intent.getParcelableExtra(ModelCloudBean.class.toString());
        if (data == null){
            this.finish();
            return;
        }
        if (!TextUtils.isEmpty(data.getModelName())){
            tvModelName.setText(data.getModelName());
        }
        if (!TextUtils.isEmpty(data.getModelAuthor())){
            tvModelAuthor.setText("作者："+data.getModelAuthor());
        }
        // String.valueOf never yields empty text, so the count label is set whenever data is
        // present; for example, a count of 12 shows the label with 12 in it.
        if (!TextUtils.isEmpty(String.valueOf(data.getModelCommentsNum()))){
            tvModelComments.setText("共"+String.valueOf(data.getModelCommentsNum())+"条评论");
        }
        setSupportActionBar(toolbar);
        rvModelComments.setAdapter(mModelCommentsAdapter);
        initPaginate();
        // Hides the input card while a finger is down on the list and shows it again when the
        // finger lifts. Returning false leaves the touch to the RecyclerView for scrolling.
        rvModelComments.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_DOWN){
                    if (cardView != null)
                    cardView.setVisibility(View.INVISIBLE);
                } else if (e.getAction() == MotionEvent.ACTION_UP){
                    if (cardView != null)
                    cardView.setVisibility(View.VISIBLE);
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
        // Requests comments with the flag true on every resume, so coming back from
        // ModelCommentsInputActivity triggers a new request.
        if (mPresenter != null){
            mPresenter.couldModelComments(data.getModelId(), true);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the adapter's holders before teardown, while rvModelComments is still non-null.
        DefaultAdapter.releaseAllHolder(rvModelComments);
        super.onDestroy();
        mModelCommentsAdapter = null;
        mRxPermissions = null;
        cardView = null;
        toolbar = null;
        tvModelName = null;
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
    public void showMessage(String message) {
    }

    /**
     * 开始加载更多
     */
    @Override
    public void startLoadMore() {
        isLoadingMore = true;
        loadMoreTime = System.currentTimeMillis();
        // Turning on more-data makes Paginate show its loading row.
        mPaginate.setHasMoreDataToLoad(true);
    }

    /**
     * 结束加载
     */
    @Override
    public void endLoadMore() {
        isLoadingMore = false;
        // If the load took under 3000 ms, the row is hidden 2000 ms later; otherwise it is hidden
        // at once. For example, a load that ends 500 ms after starting hides the row 2500 ms after
        // the start.
        if (System.currentTimeMillis() - loadMoreTime < 3000){
            rvModelComments.postDelayed(() -> {
                // Null-checked because onDestroy may clear mPaginate before the delayed task runs.
                if (mPaginate != null)
                mPaginate.setHasMoreDataToLoad(false);
            }, 2000);
        } else {
            if (mPaginate != null)
            mPaginate.setHasMoreDataToLoad(false);
        }
    }

    @Override
    public void addModelToCloudSuccess() {

    }

    @Override
    public void downloadModelToLocationSuccess() {

    }

    /**
     * 通过手机号查询结果返回
     *
     * @param byPhoneToUserInfoBean
     */
    @Override
    public void onSuccessByPhoneToUser(ByPhoneToUserInfoBean byPhoneToUserInfoBean, String tag) {

    }

    /**
     * 列表为空时显示空提示，否则显示评论列表
     *
     * @param boolen
     */
    @Override
    public void recycleViewIsEmpty(boolean boolen) {
        // True shows the empty text and removes the list from layout; false does the reverse.
        if (boolen){
            tvEmpty.setVisibility(View.VISIBLE);
            rvModelComments.setVisibility(View.GONE);
        } else {
            tvEmpty.setVisibility(View.GONE);
            rvModelComments.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 处理返回的数据
     *
     * @param success
     */
    @Override
    public void doingResultBack(boolean success, boolean hideLoad) {

    }

    /**
     * 操作成功，并且关闭此界面
     */
    @Override
    public void doingSuccessAndClose() {

    }

    @Override
    public void queryPerModelList(List<String> modelNames, String modelName, long modelListPkid, String fileUrl) {

    }

    @Override
    public void addShareEffectXomSuccessful(String effect) {

    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return this;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 1080;
    }

    public void onClickTitleView(View view){
        int id = view.getId();
        if (id == R.id.iv_back){
            this.finish();
        } else if (id == R.id.tv_input_comments){
            // Passes the model id under the "modelId" key, which the input screen must read with
            // the same key.
            this.startActivity(new Intent(this, ModelCommentsInputActivity.class).putExtra("modelId", data.getModelId()));
        }
    }

    private void initPaginate(){
        // Built only once, so any later call keeps the first Paginate.
        if (mPaginate == null){
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // With fewer than 20 comments loaded, no request is made and loading ends. For
                    // example, 12 comments stop at once, while 20 or more ask the presenter with
                    // the flag false.
                    if (mModelCommentsBeans.size() < 20){
                        endLoadMore();
                        return;
                    }
                    if (mPresenter != null){
                        mPresenter.couldModelComments(data.getModelId(), false);
                    }
                }

                @Override
                public boolean isLoading() {
                    return isLoadingMore;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    // Always false, so stopping relies on the size check in onLoadMore and on
                    // endLoadMore.
                    return false;
                }
            };
            // onLoadMore fires once the list is scrolled to within 16 items of its end.
            mPaginate = Paginate.with(rvModelComments, callbacks)
                    .setLoadingTriggerThreshold(16)
                    .build();
            // Starts with the loading row hidden until startLoadMore turns it on.
            mPaginate.setHasMoreDataToLoad(false);
        }
    }
}

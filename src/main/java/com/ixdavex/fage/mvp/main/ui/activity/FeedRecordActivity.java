/*
 * Shows the current device's feed records as a list grouped under date headers. initData binds the
 * views, shows a progress dialog and, 500 ms later, starts a thread that asks the user manager for
 * a record list into a byte buffer, parses the JSON into OperationLogBean objects in mlist and
 * hides the dialog. Back on the UI thread, getRecordList turns mlist into section rows, one header
 * per distinct date followed by that date's records, using removeDuplicate to find the dates, and
 * a new FeedRecordAdapter is set on the RecyclerView. Tapping the back area in the toolbar
 * finishes the activity.
 */
package com.ixdavex.fage.mvp.main.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.Utils;

import com.ixdavex.fage.R;
import com.ixdavex.fage.base.FFSingleDevListManage;
import com.ixdavex.fage.base.FFSingleTaskManage;
import com.ixdavex.fage.base.FFSingleUserManage;
import com.ixdavex.fage.bean.DeviceManageBean;
import com.ixdavex.fage.bean.FishFeedRecordSection;
import com.ixdavex.fage.bean.OperationLogBean;
import com.ixdavex.fage.mvp.main.ui.adapter.FeedRecordAdapter;
import com.ixdavex.fage.mvp.utils.DialogProgressHelper;
import com.ixdavex.fage.mvp.utils.GridSectionAverageGapItemDecoration;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * The feed record activity
 * 投喂记录界面
 */
public class FeedRecordActivity extends BaseActivity {

    private static final String SAMPLE_NAME_TWO = "SampleOwner";
    private static final String SAMPLE_NAME_ONE = "SampleAuthor";
    private static final String AVATAR_LINK = "https://avatars.example/u/1000?v=3&s=460";


    @BindView(R.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    /**
     * Cleared and then filled by the worker thread, and read afterwards by the UI-thread block
     * that thread posts; holds one bean per JSON entry of the last load.
     */
    public List<OperationLogBean> mlist = new ArrayList<>();

    /**
     * Header text of the last date parsed; because it is a field, a date that cannot be split
     * reuses the previous header.
     */
    private String newDate;
    /**
     * Rows for the adapter, headers and records in display order; getRecordList appends to it, so
     * it must be replaced with an empty list before each rebuild.
     */
    private List<FishFeedRecordSection> mFishFeedRecordSectionList = new ArrayList<>();


    /**
     * Created with the activity on the UI thread, so work posted to it runs there; it handles no
     * messages of its own and only delays the start of the load.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Runs on a worker thread started through mHandler, so the blocking request leaves the UI
     * free; the dialog and recycleview are touched on the UI thread.
     */
    Runnable mRunnableLoadRecordData = new Runnable() {
        @Override
        public void run() {
            FFSingleTaskManage.getInstance().clearAllTask();
            int nMax = 1024 * 5;
            // Direct buffer of 5120 bytes that the request fills; on success its contents are
            // decoded as UTF-8 JSON.
            ByteBuffer pData = ByteBuffer.allocateDirect(nMax);
            Charset charset = Charset.forName("utf-8");

            FFSingleUserManage ffSingleUserManage = FFSingleUserManage.getInstance();
            String str = FFSingleUserManage.getInstance().getUserZone() + "12300000000";
            DeviceManageBean currentDevice = FFSingleDevListManage.getInstance().getCurrentDevice();
            // Passes the current device's ID, or an empty string when there is no current device
            // or its ID is empty; the returned int is used as a status, and only 1 is parsed.
            int nReadLen = ffSingleUserManage.RequestRecordListWithID(str , !Utils.isNullOrEmpty(currentDevice) && !TextUtils.isEmpty(currentDevice.getDeviceId()) ?FFSingleDevListManage.getInstance().getCurrentDevice().getDeviceId():""  , 0, 250, pData);
            Log.i("TEST", "  -----mRunnableLoadData------status:" + pData.toString());
            // The dialog is dismissed as soon as the request returns, whether it succeeded or not.
            runOnUiThread(() -> DialogProgressHelper.getInstance(FeedRecordActivity.this).dismissProgressDialog());
            OperationLogBean mOperationLogBean = null;
            // Clearing first keeps a reload from adding to the records of an earlier load.
            mlist.clear();
            try {
                if (nReadLen == 0x01) {
                    // Decodes the bytes from the buffer's position to its limit.
                    String text = charset.decode(pData).toString();
                    JSONObject jsonObject = new JSONObject(text);
                    jsonObject.getInt("curtPageCount");
                    JSONArray array = jsonObject.optJSONArray("list");
                    Log.i("TEST", "  -----mRunnableLoadData------status:" + jsonObject.toString());

                    // A missing or empty "list" leaves mlist empty, so an empty list is shown.
                    if (array != null && array.length() > 0) {
                        for (int index = 0; index < array.length(); index++) {
                            // Any missing key or wrong type throws JSONException and ends the
                            // loop; records added before it stay in mlist and are still shown.
                            JSONObject array1 = (JSONObject) array.get(index);
                            mOperationLogBean = new OperationLogBean();
                            mOperationLogBean.setUser(array1.getString("userID"));
                            mOperationLogBean.setDevID(array1.getString("devID"));
                            mOperationLogBean.setTime(array1.getString("opTime"));
                            mOperationLogBean.setOprientation(array1.getInt("orientation"));
                            mOperationLogBean.setFeedCount(array1.getInt("feedCount"));
                            mOperationLogBean.setEventType(array1.getInt("eventType"));
                            mlist.add(mOperationLogBean);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            runOnUiThread(() -> {
                recycleview.addItemDecoration(new GridSectionAverageGapItemDecoration(10f, 10f, 20f, 15f));
                // The reset is needed because getRecordList appends to this field instead of
                // starting a new list.
                mFishFeedRecordSectionList = new ArrayList<>();
                mFishFeedRecordSectionList = getRecordList(mlist);
                FeedRecordAdapter mFeedRecordAdapter = new FeedRecordAdapter(R.layout.fishfeed_item_feeddatail, R.layout.fishfeed_item_record_time,
                        mFishFeedRecordSectionList);
                recycleview.setAdapter(mFeedRecordAdapter);
            });
        }
    };

    /**
     * Builds the section rows: for each distinct date in list, a header row, then every record
     * whose time contains that date. Example: times "X-M-D t1", "X-N-E t2", "X-M-D t3" give header
     * X年M月D日 with the first and third records, then header X年N月E日 with the second. A null or empty
     * list adds nothing and returns the field as it is.
     */
    private List<FishFeedRecordSection> getRecordList(List<OperationLogBean> list) {
        if (!Utils.isNullOrEmpty(list)) {
            List<OperationLogBean> listTemp = new ArrayList<>();
            // removeDuplicate deletes from the list it is given, so it works on this copy to keep
            // list whole.
            listTemp.addAll(list);
            List dateList = removeDuplicate(listTemp);
            Timber.d("dateList---" + dateList.toString());
            Timber.d("mlist---" + list.toString());
            for (int i = 0; i < dateList.size(); i++) {
                // The date is the part of the time before the first space.
                String[] s = ((OperationLogBean) dateList.get(i)).getTime().split(" ");
                if (s.length > 0) {
                    String[] split = s[0].split("-");
                    if (split.length > 1) {
                        newDate = split[0] + "年" + split[1] + "月" + split[2] + "日";
                    }
                }
                mFishFeedRecordSectionList.add(new FishFeedRecordSection(true, newDate));
                for (int j = 0; j < list.size(); j++) {
                    // Matching is by substring, so a record appears under every header whose date
                    // text occurs in its time.
                    if (s.length > 0 && list.get(j).getTime().contains(s[0])) {
                        mFishFeedRecordSectionList.add(new FishFeedRecordSection(list.get(j)));
                    }
                }
            }
            Timber.d("mFishFeedRecordSectionList---" + mFishFeedRecordSectionList);
        }

        return mFishFeedRecordSectionList;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.fishfeed_activity_feed_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Binds the @BindView fields; they are null until this runs, so it must come before any
        // view is used.
        ButterKnife.bind(this);
        DialogProgressHelper.getInstance(FeedRecordActivity.this).showProgressDialog(FeedRecordActivity.this);

        toolbarTitleBlack.setText(R.string.fishfeed_record);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycleview.setLayoutManager(linearLayoutManager);
         
        // Loads after 500 ms on a worker thread, while the progress dialog shown above stays up.
        mHandler.postDelayed(() -> new Thread(mRunnableLoadRecordData).start(), 500);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    //点击左上角返回按钮
    @OnClick(R.id.rl_leftsure_black)
    public void onViewClicked() {
        finish();
    }


    /**
     * Keeps the first record of each date (the text before the first space) and deletes later ones
     * in place, returning the same list. Example: dates [A, B, A, B]: for i=0 index 2 is removed,
     * giving [A, B, B]; for i=1 index 2 is removed, giving [A, B]. j runs from the end down so a
     * removal never shifts an element not yet checked. Lists of size 0 or 1 are returned
     * unchanged.
     */
    public static List removeDuplicate(List<OperationLogBean> list) {
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                String date1 = list.get(i).getTime().split(" ")[0];
                if (list.get(j).getTime().split(" ")[0].equals(date1)) {
                    list.remove(j);
                }
            }
        }
        return list;
    }
}

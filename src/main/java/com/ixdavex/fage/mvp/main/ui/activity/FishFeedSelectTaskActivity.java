/*
 * Lets the user choose how a feeding task repeats: once only, or any set of weekdays. The choices
 * are read from and written back to the task in FFSingleTaskManage's temporary edit slot, so
 * nothing travels in the result intent. initData fills mList with eight ChooseRepeatBean rows from
 * that task and then builds the adapter rows from mList. Taps update mList, rebuild the rows in
 * place and refresh the list. Saving copies the selections into the task's flags and finishes with
 * RESULT_OK.
 */
package com.ixdavex.fage.mvp.main.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixdavex.fage.R;
import com.ixdavex.fage.base.FFSingleTaskManage;
import com.ixdavex.fage.bean.TaskBean;
import com.ixdavex.fage.mvp.main.bean.ChooseRepeatBean;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class FishFeedSelectTaskActivity extends BaseActivity {

    @BindView(R.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * The row list handed to the SimpleAdapter. getData refills this same instance, so the adapter
     * sees each change.
     */
    private List<Map<String, Object>> data;
    public SimpleAdapter sim_adapter;

    /**
     * Eight rows in a fixed order: index 0 is once only, 1 is Sunday, and 2 to 7 are Monday to
     * Saturday. These indices are used as positions everywhere below.
     */
    private List<ChooseRepeatBean> mList;
    @BindView(R.id.recycleview)
    ListView recycleview;
    @BindView(R.id.rl_update_timing)
    RelativeLayout rlUpdateTiming;
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.fishfeed_activity_select_task;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarTitleBlack.setText(R.string.fishfeed_repeat);
        // obtainData must run first, because the getData call inside initRecycleview iterates
        // mList.
        obtainData();
        initRecycleview();
    }
    private void initRecycleview() {
        // 自定义适配器
        data = new ArrayList<Map<String, Object>>();
        // data is already assigned, so getData clears and fills this very list, which the adapter
        // then keeps for later refreshes.
        sim_adapter = new SimpleAdapter(this, getData(),//数据来源 
               R.layout.fishfeed_item_task_type_repeat,//每一个item布局

                //动态数组与item对应的元素
                new String[]{"name", "img"},

                //item布局里面的对应id(与动态数组的元素一一对应)
                new int[]{R.id.edit_text_type, R.id.edit_select_image});
        recycleview.setAdapter(sim_adapter);

		recycleview.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int index,
									long l) {
                // The row position equals the mList index, because getData builds rows in mList
                // order.
                ChooseRepeatBean item = mList.get(index);

                Timber.d("mList---" + mList);
                Timber.d("mList---" + index);
                // Toggles the row first, then keeps "only once" exclusive of weekdays. Example:
                // with Monday (2) selected, tapping row 0 turns it on, clears every row and leaves
                // only row 0. Tapping Tuesday (3) after that turns it on and clears row 0.
                // Unchecking a row changes nothing else.
                item.setSelect(!item.isSelect());
                if (index == 0 && item.isSelect()){
                    for (int i = 0; i < mList.size(); i++){
                        mList.get(i).setSelect(false);
                    }
                    mList.get(0).setSelect(true);
                }else if (index != 0 && item.isSelect()){
                    mList.get(0).setSelect(false);
                    mList.get(index).setSelect(true);
                }
                Timber.d("mList2---" + mList);
                // Rebuilds the rows in place from mList before notifying; without this the checks
                // shown would be stale.
                getData();
                sim_adapter.notifyDataSetChanged();
            }
		});
    }

    private List<ChooseRepeatBean> obtainData() {
        // The temporary edit task must be set before this screen opens, because its fields are
        // read directly.
        TaskBean mTask = FFSingleTaskManage.getInstance().getTempEditTask();
        if(mList == null){
            mList = new ArrayList<ChooseRepeatBean>();
        }
        // Clearing first avoids duplicate rows if this runs again.
        mList.clear();
        // Flag mapping: sevenday is Sunday, oneday is Monday, and so on up to sixday for Saturday.
        // For example, row 4 (Wednesday) is selected when thirday is true.
        for (int i = 0; i < 8; i++) {
            ChooseRepeatBean eResourceBean = new ChooseRepeatBean();
            if (i == 0){
                eResourceBean.setName(this.getString(R.string.fishfeed_only_one));
                if (mTask.onlyOnceTask){
                    eResourceBean.setSelect(true);
                }
            }else if (i == 1){
                eResourceBean.setName(this.getString(R.string.fishfeed_every_sun));
                if (mTask.sevenday){
                    eResourceBean.setSelect(true);
                }
            }else if (i == 2){
                eResourceBean.setName(this.getString(R.string.fishfeed_every_mon));
                if (mTask.oneday){
                    eResourceBean.setSelect(true);
                }
            }else if (i == 3){
                eResourceBean.setName(this.getString(R.string.fishfeed_every_tues));
                if (mTask.twoday){
                    eResourceBean.setSelect(true);
                }
            }else if (i == 4){
                eResourceBean.setName(this.getString(R.string.fishfeed_every_wed));
                if (mTask.thirday){
                    eResourceBean.setSelect(true);
                }
            }else if (i == 5){
                eResourceBean.setName(this.getString(R.string.fishfeed_every_thur));
                if (mTask.fortday){
                    eResourceBean.setSelect(true);
                }
            }else if (i == 6){
                eResourceBean.setName(this.getString(R.string.fishfeed_every_fri));
                if (mTask.fireday){
                    eResourceBean.setSelect(true);
                }
            }else if (i == 7){
                eResourceBean.setName(this.getString(R.string.fishfeed_every_sat));
                if (mTask.sixday){
                    eResourceBean.setSelect(true);
                }
            }

            mList.add(eResourceBean);
        }
        return mList;

    }

    /**
     * Returns the shared data list after rebuilding it from mList. Each map holds exactly the two
     * keys bound by the adapter.
     */
    public List<Map<String,Object>> getData(){
        if (data == null){
            data = new ArrayList<Map<String, Object>>();
        }
        data.clear();
        for (int i = 0; i < mList.size(); i++) {
            ChooseRepeatBean item = mList.get(i);
            Map<String,Object> item_map = new HashMap<String, Object>(2);
            item_map.put("name",item.getName());
            if (item.isSelect()){
                item_map.put("img", R.drawable.fishfeed_floor_yellochoose);
            }else{
                item_map.put("img", null);
            }

            data.add(item_map);
        }
        return data;
    }

    @OnClick({R.id.rl_leftsure_black, R.id.rl_update_timing})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_leftsure_black) {
            // Back closes without setting a result and without changing the task.
            finish();
        } else if (id == R.id.rl_update_timing) {
                // This is the same task object that obtainData read, so the flag edits below are
                // what the caller sees.
                TaskBean mTask = FFSingleTaskManage.getInstance().getTempEditTask();
                boolean anyChecked = false;
                for (ChooseRepeatBean checkItem : mList) {
                    if (checkItem.isSelect()) {
                        anyChecked = true;
                        break;
                    }
                }
                if (!anyChecked) {
                    ToastUtils.show(R.string.fishfeed_repeat_null);
                    return;
                }
                // All flags are cleared first so days unchecked here don't survive. If nothing is
                // checked, the toast shows and the task keeps its previous flags.
                mTask.onlyOnceTask = false;
                mTask.sevenday = false;
                mTask.oneday = false;
                mTask.twoday = false;
                mTask.thirday = false;
                mTask.fortday = false;
                mTask.fireday = false;
				mTask.sixday = false;

				// only set here when "only once" is chosen; the loop below covers the weekdays
				boolean hasChecked = false;
                // Writes selections back by index, using the same mapping as obtainData. The break
                // at row 0 means a once-only choice sets just onlyOnceTask and leaves every
                // weekday false. Example: with Monday and Wednesday selected, oneday and thirday
                // become true and all other flags stay false.
                for (int i = 0; i < mList.size(); i++) {
                    ChooseRepeatBean item = mList.get(i);
                    Timber.d("mList3--- " + mList);
                    if (i == 0 && item.isSelect()) {
                        hasChecked = true;
                        mTask.onlyOnceTask = true;
                        break;
                    }else if (i == 1 && item.isSelect()) {
                        mTask.sevenday = true;
                    }else if (i == 2 && item.isSelect()) {
                        mTask.oneday = true;
                    }else if (i == 3 && item.isSelect()) {
                        mTask.twoday = true;
                    } else if (i == 4 && item.isSelect()) {
                        mTask.thirday = true;
                    } else if (i == 5 && item.isSelect()) {
                        mTask.fortday = true;
                    } else if (i == 6 && item.isSelect()) {
                        mTask.fireday = true;
                    } else if (i == 7 && item.isSelect()) {
						mTask.sixday = true;
                    }else if (i == 8 && item.isSelect()) {
						mTask.onlyOnceTask = false;
						mTask.oneday = true;
						mTask.twoday = true;
						mTask.thirday = true;
						mTask.fortday = true;
						mTask.fireday = true;
						mTask.sixday = true;
						mTask.sevenday = true;
					}
                }
                Timber.d("----------------------0  " + hasChecked);
				for (ChooseRepeatBean item : mList){
					if (item.isSelect()){
						hasChecked = true;
						break;
					}
				}

                if (!hasChecked ){
                    ToastUtils.show(R.string.fishfeed_repeat_null);

                }else{
					// The intent carries no data, so the caller reads the choice from the shared
					// task's flags.
					setResult(RESULT_OK, new Intent());
					finish();
                }
        }
    }

}

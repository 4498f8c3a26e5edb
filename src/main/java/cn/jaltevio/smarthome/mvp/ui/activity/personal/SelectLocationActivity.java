/*
 * A place search screen: text typed into the field runs a MapInputTask search whose results fill
 * SearchAdapter, and tapping a result returns that result's map to the caller. initData first
 * finds the views and registers listeners through initViews. It then fills in any "address" extra,
 * which fires the text watcher and starts a search, and finally styles the status and navigation
 * bars. The activity sets up no Dagger component and no presenter.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.ui.adapter.SearchAdapter;
import cn.jaltevio.smarthome.mvp.utils.MapInputTask;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 *   The interface search place
 */
public class SelectLocationActivity extends BaseActivity implements TextWatcher,AdapterView.OnItemClickListener,View.OnClickListener {

  private ListView mListView;
  private EditText editText;
  private ImageView img_cancle;
  private SearchAdapter mAdapter;
  private MapInputTask inputTask;
  private Toolbar toolbar;

  private List<Map<String, Object>> mList;

  /**
   * Left empty because this activity uses no injected presenter.
   */
  @Override
  public void setupActivityComponent(AppComponent appComponent) {

  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_select_location;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    initViews();
    String address = getIntent().getStringExtra("address");
    // Runs after initViews so the watcher is already registered; a pre-filled address starts a
    // search at once.
    if(!TextUtils.isEmpty(address)) {
      editText.setText(address);
    }
    ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .titleBar(toolbar)
            .statusBarColor(R.color.white)
            .init();
    // A second ImmersionBar call adds dark status bar text and dark navigation icons on top of the
    // first setup.
    ImmersionBar.with(this)

            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init();

  }

  public void initViews() {
    toolbar = findViewById(R.id.location_toolbar);
    findViewById(R.id.textView_cancle).setOnClickListener(this);
    mListView = findViewById(R.id.listView);
    editText = (EditText) findViewById(R.id.editText);
    img_cancle = (ImageView) findViewById(R.id.imageView_delete);

    editText.addTextChangedListener(this);// 添加文本输入框监听事件

    mAdapter = new SearchAdapter(this);
    mListView.setAdapter(mAdapter);
    mListView.setOnItemClickListener(this);
    img_cancle.setOnClickListener(this);

    // The task writes its suggestions into mAdapter, which the list view shows.
    inputTask = new MapInputTask(this, mAdapter);
  }

  /**
   * 输入提示
   */
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Empty text hides the clear icon and skips searching; each non-empty change searches again
    // with a fixed city argument.
    if (TextUtils.isEmpty(s.toString())) {
      img_cancle.setVisibility(View.INVISIBLE);
    } else {
      img_cancle.setVisibility(View.VISIBLE);
      inputTask.onSearch(s.toString(), "北京");
    }
  }

  @Override
  public void afterTextChanged(Editable arg0) {

  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  /**
   * 重写OnClick接口
   */
  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.textView_cancle) {
      finish();
    } else if (id == R.id.imageView_delete) {
      // Clearing the text fires onTextChanged with an empty value, which hides the clear icon.
      editText.setText(null);
    }
  }

  /**
   * 响应ListView的Item点击事件
   */
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
    // Each adapter item is treated as a map; a result is returned only when the map passes
    // Utils.isNullOrEmpty.
    Object obj = mAdapter.getItem(i);
    Map<String, Object> map = (Map<String, Object>) obj;
    if(!Utils.isNullOrEmpty(map)) {
      // The intent only carries the result through setResult; the caller receives it and
      // HouseLocationActivity is not started here.
      Intent intent = new Intent(this, HouseLocationActivity.class);
      intent.putExtra("data", (Serializable) map);
      setResult(RESULT_OK, intent);
      finish();
    }
  }
}

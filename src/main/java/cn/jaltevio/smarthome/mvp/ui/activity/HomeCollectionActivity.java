/*
 * Shows the collection screen. initData sets the toolbar title and styles the status and
 * navigation bars, and a tap on the back container finishes the activity. initData and both
 * onSaveInstanceState overloads strip the fragment entry from the state bundles they receive.
 * initData dereferences toolbar and toolbarTitleBlack, so both must be bound before it runs.
 */
package cn.jaltevio.smarthome.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

public class HomeCollectionActivity extends BaseSupportActivity {


    /**
     * Key under which fragment manager state sits in a saved bundle; removing it keeps that state
     * out of the bundle.
     */
    private static final String BUNDLE_FRAGMENTS_KEY = "android:support:fragments";
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Supplies the layout resource id for this screen.
        return R.layout.smarthome_activity_collection;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            savedInstanceState.remove(BUNDLE_FRAGMENTS_KEY);
        }
        toolbarTitleBlack.setText(R.string.smarthome_fragment_collect);

        InitImmersionbar();
    }


    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // Removal has to follow the super call, because that call is where the entry would be
        // written; removing it first would have no effect.
        outState.remove(BUNDLE_FRAGMENTS_KEY);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.remove(BUNDLE_FRAGMENTS_KEY);
    }

    @Override
    public void post(Runnable runnable) {

    }


    /**
     * 状态栏适配
     */
    private void InitImmersionbar() {
        // ImmersionBar pads the toolbar below the status bar and sets a white navigation bar. On
        // devices that have a navigation bar, a second pass replaces that colour with the black
        // colour resource.
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .navigationBarColorInt(Color.WHITE)
                .init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this).navigationBarColor(R.color.black).init();
        }
    }

    @OnClick(R2.id.rl_leftsure_black)
    public void onClickViews(View view) {
        // Only the back container is wired to this handler, so the id check matters only for other
        // callers.
        if (view.getId() == R.id.rl_leftsure_black) {
            finish();
        }
    }
}

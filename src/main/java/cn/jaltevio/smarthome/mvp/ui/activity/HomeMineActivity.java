/*
 * Shows the personal screen. initData titles the toolbar and puts a PersonalFragment into the
 * fragment_mine container. It then styles the system bars and stores true under the
 * houseUpdateState preference. The fragment entry is stripped from state bundles in initData and
 * in both onSaveInstanceState overloads. initData dereferences toolbar and toolbarTitleBlack, so
 * both must be bound first. A tap on the back container finishes the activity.
 */
package cn.jaltevio.smarthome.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.mvp.ui.fragments.PersonalFragment;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

public class HomeMineActivity extends BaseSupportActivity {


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
        return R.layout.smarthome_activity_mine;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            savedInstanceState.remove(BUNDLE_FRAGMENTS_KEY);
        }
        toolbarTitleBlack.setText(R.string.smarthome_fragment_mine);
        // A new PersonalFragment tagged PersonalFragment is added on every call, with no lookup
        // for an existing fragment under that tag.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        PersonalFragment fragment = new PersonalFragment();
        transaction.add(R.id.fragment_mine, fragment, "PersonalFragment");
        // commitAllowingStateLoss does not throw if state has already been saved; in that case the
        // add can be lost when the activity is restored.
        transaction.commitAllowingStateLoss();
        InitImmersionbar();
        // Once this screen has opened, any reader of houseUpdateState sees true.
        SpUtils.saveBoolean("houseUpdateState", true);
    }

    @OnClick(R2.id.rl_leftsure_black)
    public void onClickViews(View view) {
        if (view.getId() == R.id.rl_leftsure_black) {
            finish();
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // Removal comes after super, since super is where the fragment entry would be placed into
        // outState.
        outState.remove(BUNDLE_FRAGMENTS_KEY);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.remove(BUNDLE_FRAGMENTS_KEY);
    }

    /**
     * 状态栏适配
     */
    private void InitImmersionbar() {
        // Toolbar padding and a white navigation bar are applied first; devices with a navigation
        // bar then get the black colour resource instead.
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .navigationBarColorInt(Color.WHITE)
                .init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this).navigationBarColor(R.color.black).init();
        }
    }

    @Override
    public void post(Runnable runnable) {

    }

}

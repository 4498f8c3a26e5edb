/*
 * Renders one page of the introduction, an image and a slogan chosen by the page index passed to
 * newInstance. initView inflates the shared page layout and binds its two views. initData then
 * reads the index from the arguments and fills those views, so it relies on the binding done in
 * initView.
 */
package cn.com.jaltevio.kiopen.mvp.main.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jaltevio.kiopen.R;
import cn.jaltevio.smarthome.app.base.BaseFragment;

import com.jess.arms.di.component.AppComponent;

import me.jessyan.autosize.internal.CustomAdapt;

public class GuideShowFragment extends BaseFragment implements CustomAdapt {

    /**
     * Bundle key under which newInstance stores the page index and initData reads it back.
     */
    private static final String ARG_PARAM1 = "param";

    @BindView(R.id.iv_show_img)
    ImageView ivShowImg;
    @BindView(R.id.iv_show_slogan)
    TextView ivShowSlogan;

    private int mParam;

    /**
     * Callers build instances through newInstance, which stores the page index in the arguments
     * bundle. The public no-argument constructor is kept for the system to recreate the fragment.
     */
    public GuideShowFragment() {
    }

    /**
     * Arguments survive recreation of the fragment by the framework, which a constructor parameter
     * would not.
     */
    static GuideShowFragment newInstance(int param) {
        GuideShowFragment fragment = new GuideShowFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every page uses the same layout and only its content differs; attachToRoot is false
        // because the caller attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_guide_one, container, false);
        ButterKnife.bind(GuideShowFragment.this, view);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without arguments mParam stays 0, so the first page's content is shown.
        if (getArguments() != null) {
            mParam = getArguments().getInt(ARG_PARAM1);
        }
        // Index 1 picks the second content and index 2 the third; 0 and any other value fall
        // through to the first.
        if (mParam == 1) {
            ivShowImg.setImageResource(R.drawable.guide_show_two);
            ivShowSlogan.setText(R.string.guide_show_slogan_two);
        } else if (mParam == 2) {
            ivShowImg.setImageResource(R.drawable.guide_show_three);
            ivShowSlogan.setText(R.string.guide_show_slogan_three);
        } else {
            ivShowImg.setImageResource(R.drawable.guide_show_one);
            ivShowSlogan.setText(R.string.guide_show_slogan_one);
        }

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public float getSizeInDp() {
        // Uses the same 667 dp height basis as GuidePageActivity, so pages scale like their host.
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

}

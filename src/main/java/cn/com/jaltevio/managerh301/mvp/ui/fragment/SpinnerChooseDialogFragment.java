/*
 * Shows a full-screen, undimmed dialog that lists key/value pairs as a single-choice list and
 * reports the chosen key and value to a registered callback on confirm. newInstance packs the map,
 * title and preselected key into the fragment arguments, onCreate unpacks them, and
 * onActivityCreated binds the views and then calls initViews to build the list. code and name
 * always hold the current choice and are updated on each row tap. The tap handler, confirm and the
 * AutoSize overrides all read that shared state.
 */
package cn.com.jaltevio.managerh301.mvp.ui.fragment;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.jaltevio.managerh301.R;
import cn.com.jaltevio.managerh301.R2;
import cn.com.jaltevio.managerh301.mvp.ui.adapter.SpinnerChooseAdapter;

import com.jess.arms.base.DefaultAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

public class SpinnerChooseDialogFragment extends DialogFragment implements CustomAdapt {
    /**
     * Argument keys: PARAMS1 holds the title, PARAMS2 the nested map bundle and PARAMS3 the
     * preselected key.
     */
    private static final String PARAMS1 = "PARAMS1";
    private static final String PARAMS2 = "PARAMS2";
    private static final String PARAMS3 = "PARAMS3";

    private Unbinder unbinder;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.rv_spinner)
    RecyclerView rvSpinner;

    /**
     * Shown as the dialog title.
     */
    private String panelType = "";
    private Map<String, String> maps;
    /**
     * Key of the current selection; it starts as the passed id and changes on each row tap.
     */
    private String code;
    /**
     * Value of the current selection; it stays null until a row matches or is tapped.
     */
    private String name;
    private List<SpinnerChooseAdapter.SpinnerChooseEntity> entities;
    private SpinnerChooseAdapter adapter;
    private SpinnerChooseEventCallBack chooseEventCallBack;

    /**
     * maps must be non-null because its keySet is read. Each entry is copied as a string into a
     * nested Bundle, so the pairs are kept in the fragment arguments.
     */
    public static SpinnerChooseDialogFragment newInstance(Map<String, String> maps, String panelType, String id) {
        SpinnerChooseDialogFragment fragment = new SpinnerChooseDialogFragment();
        Bundle args = new Bundle();
        args.putString(PARAMS1, panelType);
        Bundle bundleMap = new Bundle();
        Set<String> set = maps.keySet();
        for (String key : set) {
            bundleMap.putString(key, maps.get(key));
        }
        args.putBundle(PARAMS2, bundleMap);
        args.putString(PARAMS3, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The map is rebuilt as a HashMap, so the list order follows HashMap iteration order, not
        // the caller's order.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            panelType = bundle.getString(PARAMS1);
            code = bundle.getString(PARAMS3);
            Bundle bundleMap = bundle.getBundle(PARAMS2);
            Set<String> set = bundleMap.keySet();
            maps = new HashMap<>(set.size());
            for (String key :
                    set) {
                maps.put(key, bundleMap.getString(key));
            }
        }
        // The style is set here, before the dialog is built, so the full-screen theme applies.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.managerh301_DialogFragment_FullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.managerh301_fragment_spinner_choose_diglog, container,
                false);
    }

    /**
     * Window changes need the dialog to exist, which it does by this point. Views are bound
     * against the dialog, so initViews must run after the bind.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                final WindowManager.LayoutParams params = window.getAttributes();
                params.dimAmount = 0f;
                window.setAttributes(params);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                unbinder = ButterKnife.bind(this, dialog);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        }
        initViews();
    }

    /**
     * Preselection rule: a non-empty id other than "0" selects the entry with that key. For
     * example, id "5" with keys "3" and "5" selects "5" and sets name to its value. If no key
     * matches, nothing is selected and name stays null.
     */
    private void initViews() {
        tvTitle.setText(panelType);

        entities = new ArrayList<>();
        if (maps != null && !maps.isEmpty()) {
            Set<String> set = maps.keySet();
            for (String key :
                    set) {
                SpinnerChooseAdapter.SpinnerChooseEntity entity = new SpinnerChooseAdapter.SpinnerChooseEntity();
                entity.value = maps.get(key);
                entity.key = key;
                entities.add(entity);
            }
        }

        if (code != null && !code.isEmpty() && !"0".equals(code)) {
            for (SpinnerChooseAdapter.SpinnerChooseEntity entity :
                    entities) {
                if (entity.key.equals(code)) {
                    name = entity.value;
                    entity.isSelected = true;
                    break;
                }
            }
        } else {
            // With no usable id, the first entry in map order is selected and becomes the current
            // code and name.
            if (!entities.isEmpty()) {
                entities.get(0).isSelected = true;
                code = entities.get(0).key;
                name = entities.get(0).value;
            }
        }

        adapter = new SpinnerChooseAdapter(entities);
        // Each tap marks only the tapped row as selected and clears all the others.
        // notifyDataSetChanged then redraws every row, so the old check mark disappears.
        adapter.setOnItemClickListener((DefaultAdapter.OnRecyclerViewItemClickListener<SpinnerChooseAdapter.SpinnerChooseEntity>) (view, viewType, data, position) -> {
            int entitiesSize = entities.size();
            for (int i = 0; i < entitiesSize; i++) {
                if (i == position) {
                    data.isSelected = true;
                    code = data.key;
                    name = data.value;
                } else {
                    entities.get(i).isSelected = false;
                }
            }
            adapter.notifyDataSetChanged();
        });
        rvSpinner.setAdapter(adapter);
    }

    /**
     * The AutoSize density is applied again on each resume with the same 375 dp width base that
     * getSizeInDp and isBaseOnWidth report.
     */
    @Override
    public void onResume() {
        super.onResume();

        // 重新执行一遍 AutoSize 的自定义适配
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        AutoSizeCompat.autoConvertDensity(getResources(), 375f, true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a switch to portrait applies the 375 dp width-based density again.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                AutoSize.autoConvertDensity(activity, 375f, true);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder stays null when no window was available to bind against.
        if (unbinder != null) unbinder.unbind();
    }

    @OnClick({R2.id.tv_cancel, R2.id.tv_confirm, R2.id.ll_content, R2.id.iv_background})
    public void onClickViews(View view) {
        if (view == null) {
            return;
        }
        int viewId = view.getId();
        // Taps on the content panel are swallowed, so only the background area outside the panel
        // dismisses the dialog.
        if (R.id.ll_content == viewId) {
            return;
        } else if (R.id.iv_background == viewId) {
            dismiss();
        } else if (R.id.tv_confirm == viewId) {
            // Confirm passes the current code and name, where name can be null. The dialog closes
            // whether or not a callback was set.
            if (chooseEventCallBack != null) {
                chooseEventCallBack.confirm(code, name);
            }
            dismiss();
        } else if (R.id.tv_cancel == viewId) {
            dismiss();
        }
    }

    /**
     * The callback is a plain field that is never saved. After the fragment is recreated it is
     * null until it is set again, and confirm then only dismisses.
     */
    public void setChooseEventCallBack(SpinnerChooseEventCallBack chooseEventCallBack) {
        this.chooseEventCallBack = chooseEventCallBack;
    }

    /**
     * Together with isBaseOnWidth, this tells AutoSize to scale this screen against a 375 dp
     * design width.
     */
    @Override
    public float getSizeInDp() {
        return 375f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    public interface SpinnerChooseEventCallBack {

        /**
         * id receives the selected key and name receives its value.
         */
        void confirm(String id, String name);

    }
}

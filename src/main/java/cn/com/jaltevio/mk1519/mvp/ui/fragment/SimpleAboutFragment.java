/*
 * Shows the about screen: the current version text and, when an update is waiting, a button that
 * asks for confirmation in a dialog and then tells the host MajorActivity to start the update. The
 * GlobalEntity comes in through the arguments bundle set by newInstance and is read back in
 * onCreate before onCreateView uses it.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.mvp.model.entity.GlobalEntity;
import cn.com.jaltevio.mk1519.mvp.ui.activity.MajorActivity;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog.CommonHintDialog;

public class SimpleAboutFragment extends Fragment {

    private static final String PARAMS1 = "PARAMS1";
    private GlobalEntity mGlobalEntity;
    private MajorActivity majorActivity;

    private Button mk1519NewVersion;
    private TextView mk1519Version;

    public static SimpleAboutFragment newInstance(GlobalEntity GlobalEntity) {
        SimpleAboutFragment fragment = new SimpleAboutFragment();
        Bundle args = new Bundle();
        // Passing the entity through the arguments bundle lets it be restored when the system
        // re-creates the fragment.
        args.putSerializable(PARAMS1, GlobalEntity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a MajorActivity, otherwise this cast throws.
        majorActivity = (MajorActivity) getActivity();

        // The arguments are read without a null check, so the fragment must be built with
        // newInstance.
        mGlobalEntity = (GlobalEntity) getArguments().getSerializable(PARAMS1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mk1519_about, container, false);
        mk1519NewVersion = view.findViewById(R.id.mk1519_new_version);
        // Only the status string WAITING reveals the button; any other value leaves the layout's
        // own visibility in place.
        if ("WAITING".equals(mGlobalEntity.getUpdStatus())) {
            mk1519NewVersion.setVisibility(View.VISIBLE);
        }
        mk1519NewVersion.setOnClickListener(v -> {
            CommonHintDialog dialog = CommonHintDialog.newInstance(getString(R.string.mk1519_common_dialog_update_sure), getString(R.string.public_confirm));
            dialog.setCommonHintListener(() -> {
                majorActivity.startUpdate();
                dialog.dismiss();
            });
            dialog.show(getChildFragmentManager(), "");
        });
        mk1519Version = view.findViewById(R.id.mk1519_version);
        String currentVersion = mGlobalEntity.getCurrentVersion();
        // A null version becomes an empty string, because concat throws on null.
        if (TextUtils.isEmpty(currentVersion)) currentVersion = "";
        mk1519Version.setText(getString(R.string.mk1519_version_info).concat(currentVersion));
        return view;
    }
}

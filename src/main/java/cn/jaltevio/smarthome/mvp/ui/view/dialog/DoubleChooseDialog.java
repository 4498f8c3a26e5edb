/*
 * Shows a scene-creation dialog with two layout groups, only one of which showOutSideScene() makes
 * visible. The only constructor calls initView() to inflate the layout and store the title,
 * content, two confirm views and two extra text views. Callers get these through getters to set
 * text and attach listeners. Until showOutSideScene() is called, group visibility is whatever the
 * layout declares.
 */
package cn.jaltevio.smarthome.mvp.ui.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.ui.view.RxDialog;

public class DoubleChooseDialog extends RxDialog {

    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvSure,mOutSideTvSure;
    private LinearLayout llAllScene,llOutsideScene;
    private TextView smartHomeAddSceneOutsideLoop;
    private TextView smartHomeAddSceneOutsideLoops;

    public DoubleChooseDialog(Context context) {
        super(context);
        initView();
    }

    public TextView getTitleView() {
        return mTvTitle;
    }

    public TextView getContentView() {
        return mTvContent;
    }

    public TextView getTvSure() {
        return mTvSure;
    }

    public TextView getOutSideTvSure() {
        return mOutSideTvSure;
    }

    public TextView getSmartHomeAddSceneOutsideLoop() {
        return smartHomeAddSceneOutsideLoop;
    }

    public TextView getSmartHomeAddSceneOutsideLoops() {
        return smartHomeAddSceneOutsideLoops;
    }

    /**
     * Replaces only the reference the getter returns; the view inflated into the dialog is not
     * swapped out.
     */
    public void setSmartHomeAddSceneOutsideLoop(TextView smartHomeAddSceneOutsideLoop) {
        this.smartHomeAddSceneOutsideLoop = smartHomeAddSceneOutsideLoop;
    }

    /**
     * true hides llOutsideScene and shows llAllScene; false does the reverse. Either way exactly
     * one group ends up visible.
     */
    public void showOutSideScene(boolean isOutSide){
        if(isOutSide){
            llOutsideScene.setVisibility(View.GONE);
            llAllScene.setVisibility(View.VISIBLE);
        }else{
            llOutsideScene.setVisibility(View.VISIBLE);
            llAllScene.setVisibility(View.GONE);
        }
    }

    /**
     * Both groups are inflated together here; their visibility is switched later by
     * showOutSideScene().
     */
    private void initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.smarthome_general_true_layout, null);
        mTvTitle = (TextView) rootView.findViewById(R.id.dialog_create_scene);
        mTvContent = (TextView) rootView.findViewById(R.id.dialog_create_scene_by_device);
        mTvSure = (TextView) rootView.findViewById(R.id.dialog_btn_sure);
        mOutSideTvSure = (TextView) rootView.findViewById(R.id.dialog_btn_sures);
        llAllScene = (LinearLayout)rootView.findViewById(R.id.ll_all_scene);
        llOutsideScene = (LinearLayout)rootView.findViewById(R.id.ll_outside_scene);
        smartHomeAddSceneOutsideLoop = (TextView) rootView.findViewById(R.id.dialog_create_scene_outside_loop);
        smartHomeAddSceneOutsideLoops = (TextView) rootView.findViewById(R.id.dialog_create_scene_outside_loops);
        setContentView(rootView);
        setCanceledOnTouchOutside(false);
        setFullScreen();
    }
}

/*
 * Lets the user pick one of nine audio sources, and send up, stop and next commands, for whichever
 * bottom tab the SimpleEntity names, posting each action on EventBus. The entity arrives through
 * the arguments bundle and onCreate, or later through setEntity, and initData copies that tab's
 * stored source into mAudioSourceSelect. initView mirrors that index onto the buttons and the
 * background view, so it needs the views bound in onCreateView and runs from onActivityCreated.
 * Clicks update the same selection, write the index back into the entity through sendData, and
 * post command 233 for a source or 234 for a transport action.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.R2;
import cn.com.jaltevio.mk1519.app.EventBusMessageEventInfo;
import cn.com.jaltevio.mk1519.mvp.model.entity.SimpleEntity;

import org.simple.eventbus.EventBus;

public class SimpleAudioSourceSelectionFragment extends Fragment {

    private static final String PARAMS1 = "PARAMS1";
    private Unbinder unbinder;
    private SimpleEntity mSimpleEntity;
    /**
     * Source index for the current tab, 0 to 8; it keeps its previous value, 0 at first, when the
     * tab index is not 0, 1 or 2.
     */
    private int mAudioSourceSelect;

    @BindView(R2.id.tv_btn_01)
    TextView tvBtn01;
    @BindView(R2.id.tv_btn_02)
    TextView tvBtn02;
    @BindView(R2.id.tv_btn_03)
    TextView tvBtn03;
    @BindView(R2.id.tv_btn_04)
    TextView tvBtn04;
    @BindView(R2.id.tv_btn_05)
    TextView tvBtn05;
    @BindView(R2.id.tv_btn_06)
    TextView tvBtn06;
    @BindView(R2.id.tv_btn_07)
    TextView tvBtn07;
    @BindView(R2.id.tv_btn_08)
    TextView tvBtn08;
    @BindView(R2.id.tv_btn_09)
    TextView tvBtn09;

    /**
     * Set to GONE exactly when source 3 or 4 is chosen, and visible for the other sources.
     */
    @BindView(R2.id.view_btn_bg_hide)
    View playViewBg;

    public static SimpleAudioSourceSelectionFragment newInstance(SimpleEntity simpleEntity) {
        SimpleAudioSourceSelectionFragment fragment = new SimpleAudioSourceSelectionFragment();
        Bundle args = new Bundle();
        args.putSerializable(PARAMS1, simpleEntity);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Refreshes the selection from a new entity and ignores null. It calls initView, so the views
     * must already be bound, and it leaves mSimpleEntity, which sendData writes to, unchanged.
     */
    public void setEntity(SimpleEntity simpleEntity) {
        if (simpleEntity == null) return;
        initData(simpleEntity);
        initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments or an entity, mSimpleEntity stays null; sendData reads it unchecked,
        // so clicks need an entity from newInstance.
        if (getArguments() == null) return;

        mSimpleEntity = (SimpleEntity) getArguments().getSerializable(PARAMS1);
        if (mSimpleEntity == null) return;
        initData(mSimpleEntity);
    }

    private void initData(SimpleEntity entity) {
        if (entity == null) return;
        // The tab index picks which stored source applies: with tab 1 and a video source of 4,
        // mAudioSourceSelect becomes 4 and initView later selects tvBtn05.
        int bottomTagSelect = entity.getBottomTagSelect();
        if (bottomTagSelect == 0) {
            mAudioSourceSelect = entity.getKtvAudioSourceSelect();
        } else if (bottomTagSelect == 1) {
            mAudioSourceSelect = entity.getVideoAudioSourceSelect();
        } else if (bottomTagSelect == 2) {
            mAudioSourceSelect = entity.getMetAudioSourceSelect();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mk1519_fragment_audio_source_selection, container, false);
        // Binding assigns the @BindView fields and attaches the @OnClick handler; the Unbinder is
        // kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the bound views exist when initView touches them.
        initView();
        initTouchEvent();
    }

    private void initView() {
        // Clearing all nine first keeps at most one button selected.
        cancelFunctionBtnSelected();
        // Index n selects button n+1, so 5 selects tvBtn06. Only 3 and 4 hide the background view,
        // and an index outside 0 to 8 leaves every button cleared and the view untouched.
        if (mAudioSourceSelect == 0) {
            tvBtn01.setSelected(true);
            hideOrShowRightPlayView(false);
        } else if (mAudioSourceSelect == 1) {
            tvBtn02.setSelected(true);
            hideOrShowRightPlayView(false);
        } else if (mAudioSourceSelect == 2) {
            tvBtn03.setSelected(true);
            hideOrShowRightPlayView(false);
        } else if (mAudioSourceSelect == 3) {
            tvBtn04.setSelected(true);
            hideOrShowRightPlayView(true);
        } else if (mAudioSourceSelect == 5) {
            tvBtn06.setSelected(true);
            hideOrShowRightPlayView(false);
        } else if (mAudioSourceSelect == 4) {
            tvBtn05.setSelected(true);
            hideOrShowRightPlayView(true);
        } else if (mAudioSourceSelect == 6) {
            tvBtn07.setSelected(true);
            hideOrShowRightPlayView(false);
        } else if (mAudioSourceSelect == 7) {
            tvBtn08.setSelected(true);
            hideOrShowRightPlayView(false);
        } else if (mAudioSourceSelect == 8) {
            tvBtn09.setSelected(true);
            hideOrShowRightPlayView(false);
        }
    }

    /**
     * Listing view_btn_bg_hide gives it a click listener, which makes it consume taps that then
     * fall into the empty branch.
     */
    @OnClick({R2.id.tv_btn_01, R2.id.tv_btn_02, R2.id.tv_btn_03, R2.id.tv_btn_04, R2.id.tv_btn_05, R2.id.tv_btn_06, R2.id.tv_btn_07, R2.id.tv_btn_08, R2.id.tv_btn_09, R2.id.iv_up_big, R2.id.iv_stop_big, R2.id.iv_stop_ic, R2.id.iv_next_big, R2.id.tv_up, R2.id.tv_next, 6780, R2.id.view_btn_bg_hide})
    public void onClickView(View view) {
        //源
        if (R.id.tv_btn_01 == view.getId()) {
            cancelFunctionBtnSelected();
            tvBtn01.setSelected(true);
            hideOrShowRightPlayView(false);
            // Each source branch repeats the initView steps for its index, then sends command 233
            // with that index.
            sendData(233, 0);
        } else if (R.id.tv_btn_02 == view.getId()) {
            cancelFunctionBtnSelected();
            tvBtn02.setSelected(true);
            hideOrShowRightPlayView(false);
            sendData(233, 1);
        } else if (R.id.tv_btn_03 == view.getId()) {
            cancelFunctionBtnSelected();
            tvBtn03.setSelected(true);
            hideOrShowRightPlayView(false);
            sendData(233, 2);
        } else if (R.id.tv_btn_04 == view.getId()) {
            cancelFunctionBtnSelected();
            tvBtn04.setSelected(true);
            hideOrShowRightPlayView(true);
            sendData(233, 3);
        } else if (R.id.tv_btn_05 == view.getId()) {
            cancelFunctionBtnSelected();
            tvBtn05.setSelected(true);
            hideOrShowRightPlayView(true);
            sendData(233, 4);
        } else if (R.id.tv_btn_06 == view.getId()) {
            cancelFunctionBtnSelected();
            tvBtn06.setSelected(true);
            hideOrShowRightPlayView(false);
            sendData(233, 5);
        } else if (R.id.tv_btn_07 == view.getId()) {
            cancelFunctionBtnSelected();
            tvBtn07.setSelected(true);
            hideOrShowRightPlayView(false);
            sendData(233, 6);
        } else if (R.id.tv_btn_08 == view.getId()) {
            cancelFunctionBtnSelected();
            tvBtn08.setSelected(true);
            hideOrShowRightPlayView(false);
            sendData(233, 7);
        } else if (R.id.tv_btn_09 == view.getId()) {
            cancelFunctionBtnSelected();
            tvBtn09.setSelected(true);
            hideOrShowRightPlayView(false);
            sendData(233, 8);
        } else if (R.id.iv_up_big == view.getId() || R.id.tv_up == view.getId()) { // up
            // Transport commands use 234 with 0 for up, 1 for stop and 2 for next; sendData also
            // stores that 0, 1 or 2 as the tab's source.
            sendData(234, 0);
        } else if (R.id.iv_stop_big == view.getId() || R.id.iv_stop_ic == view.getId() || R.id.iv_stop_ic == view.getId()) { // stop
            sendData(234, 1);
        } else if (R.id.iv_next_big == view.getId() || R.id.tv_next == view.getId()) { // next
            sendData(234, 2);
        } else if (R.id.view_btn_bg_hide == view.getId()) { // hide view

        }
    }

    /**
     * Saves selectSource into the entity slot of the current tab, then posts a message carrying
     * cmd and the entity's data for that source.
     */
    private void sendData(int cmd, int selectSource) {
        // A tab index outside 0 to 2 saves nothing, but the message is still posted.
        int bottomTagSelect = mSimpleEntity.getBottomTagSelect();
        if (bottomTagSelect == 0) {   // 保存KTV音频源
            mSimpleEntity.setKtvAudioSourceSelect(selectSource);
        } else if (bottomTagSelect == 1) {  // 保存Video音频源
            mSimpleEntity.setVideoAudioSourceSelect(selectSource);
        } else if (bottomTagSelect == 2) {    // 保存Met音频源
            mSimpleEntity.setMetAudioSourceSelect(selectSource);
        }

        EventBusMessageEventInfo eventBusMessageEventInfo = new EventBusMessageEventInfo("message_send_simple_protocol");
        eventBusMessageEventInfo.setSendCmd(cmd);
        eventBusMessageEventInfo.setSendData(mSimpleEntity.sendVolumeData(selectSource));
        // Only subscribers registered under this tag string receive the message.
        EventBus.getDefault().post(eventBusMessageEventInfo, "cn.com.jaltevio.effector.major.audio.tag");
    }

    private void cancelFunctionBtnSelected() {
        tvBtn01.setSelected(false);
        tvBtn02.setSelected(false);
        tvBtn03.setSelected(false);
        tvBtn04.setSelected(false);
        tvBtn05.setSelected(false);
        tvBtn06.setSelected(false);
        tvBtn07.setSelected(false);
        tvBtn08.setSelected(false);
        tvBtn09.setSelected(false);
    }

    private void hideOrShowRightPlayView(boolean isShow) {
        // isShow true sets the view GONE; false sets it VISIBLE.
        playViewBg.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    private void initTouchEvent() {

    }

    @Override
    public void onDestroyView() {
        // unbind clears the bound fields and listeners; the null check and reset stop a second
        // call, which would throw.
        if (unbinder != null) unbinder.unbind();
        unbinder = null;
        super.onDestroyView();
    }

}

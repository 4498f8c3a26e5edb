/*
 * Hosts one of three EQ fragments, picked by a tag string passed in the launching intent, and
 * keeps three mode buttons in step with the other screens that listen on the event bus.
 * jumpSimpleEqActivity packs a GlobalEntity and the tag into the intent. initData reads them back,
 * and setData builds the matching fragment, sets the title and highlights the starting mode
 * button. Messages on the tag "tag_simple_eq_activity_message" then push fresh data into that same
 * fragment. Button clicks post save or mode-change messages, and the share button hands a code
 * taken from the clipboard to the presenter. Bus registration in initViews is paired with
 * unregistration in onDestroy.
 */
package cn.com.jaltevio.mk1519.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import cn.com.jaltevio.commonres.utils.DialogProgressHelper;
import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.R2;
import cn.com.jaltevio.mk1519.app.EventBusMessageEventInfo;
import cn.com.jaltevio.mk1519.app.utils.AppPageFunctionUtil;
import cn.com.jaltevio.mk1519.app.utils.ToastUtil;
import cn.com.jaltevio.mk1519.mvp.model.entity.GlobalEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.SimpleEntity;
import cn.com.jaltevio.mk1519.mvp.presenter.MajorPresenter;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.SimpleEqMusicFragment;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.SimpleEqWiredVoiceTubeFragment;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.SimpleEqWirelessVoiceTubeFragment;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog.CommonHintDialog;
import cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog.PasswordVerifyDialog;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;

import me.jessyan.autosize.internal.CustomAdapt;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 简单 eq
 */
public class SimpleEqActivity extends BaseActivity<MajorPresenter> implements CustomAdapt {

    /**
     * Intent extra keys; jumpSimpleEqActivity writes them and initData reads them back.
     */
    public static final String GLOBAL_ENTITY_TAG = "GLOBAL_ENTITY_TAG";
    public static final String SHOW_FRAGMENT_TAG = "SHOW_FRAGMENT_TAG";

    /**
     * Accepted values for SHOW_FRAGMENT_TAG, compared with TextUtils.equals in both setData and
     * onEventMainThread.
     */
    public static final String MUSIC_EQ_TAG = "MUSIC_EQ_TAG";//进入音乐 eq
    public static final String WIRED_EQ_TAG = "WIRED_EQ_TAG";//进入有线话筒 eq
    public static final String WIRELESS_TAG = "WIRELESS_TAG";//无线话筒

    /**
     * Read from the intent extra and later forwarded unchanged to ModelCloudActivity.
     */
    private GlobalEntity mGlobalEntity;
    /**
     * The single fragment added by setData; onEventMainThread casts it according to
     * mShowFragmentTag, so its type has to match that tag.
     */
    private Fragment mFragment;

    private String mShowFragmentTag;

    /**
     * The entity travels as a Serializable extra, because initData reads it with
     * getSerializableExtra. A tag other than the three constants produces an empty placeholder
     * fragment and a blank title.
     */
    public static void jumpSimpleEqActivity(Context context, GlobalEntity globalEntity, String tag) {
        Intent intent = new Intent(context, SimpleEqActivity.class);
        intent.putExtra(GLOBAL_ENTITY_TAG, globalEntity);
        intent.putExtra(SHOW_FRAGMENT_TAG, tag);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The layout has to supply tv_title, the three mode buttons, the fragment_music_eq
        // container and every view wired in the binding class.
        return R.layout.mk1519_activity_simple_eq;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Runs first so the title and button views exist before setData touches them; it also
        // registers on the bus even when the intent carries no data.
        initViews();

        Intent intent = getIntent();
        if (null == intent) return;
        mGlobalEntity = (GlobalEntity) intent.getSerializableExtra(GLOBAL_ENTITY_TAG);
        mShowFragmentTag = intent.getStringExtra(SHOW_FRAGMENT_TAG);
        // Without an entity nothing is added and the title keeps its layout text.
        if (null == mGlobalEntity) return;
        setData(mGlobalEntity);
    }

    /**
     * The mode index comes from SimpleEntity.getBottomTagSelect and is passed both to the new
     * fragment, together with the entity slice that matches the tag, and to the button
     * highlighting. The method returns early, adding nothing, when the entity has no SimpleEntity.
     */
    public void setData(GlobalEntity entity) {
        SimpleEntity simpleEntity = entity.getSimpleEntity();
        if (null == simpleEntity) return;
        int bottomTagPosition = simpleEntity.getBottomTagSelect();
        String title = "";
        if (TextUtils.equals(MUSIC_EQ_TAG, mShowFragmentTag)) {
            title = getString(R.string.mk1519_simple_eq_music_title);
            mFragment = SimpleEqMusicFragment.newInstance(entity.getMusicEntity(), bottomTagPosition);
        } else if (TextUtils.equals(WIRED_EQ_TAG, mShowFragmentTag)) {
            title = getString(R.string.mk1519_simple_eq_wired_title);
            mFragment = SimpleEqWiredVoiceTubeFragment.newInstance(entity.getMicrophoneEntity(), bottomTagPosition);
        } else if (TextUtils.equals(WIRELESS_TAG, mShowFragmentTag)) {
            title = getString(R.string.mk1519_simple_eq_wireless_title);
            mFragment = SimpleEqWirelessVoiceTubeFragment.newInstance(entity.getWirelessMicrophoneEntity(), bottomTagPosition);
        } else {
            // Unknown tag: a bare Fragment fills the container and the title is set to an empty
            // string.
            mFragment = new Fragment();
        }
        mTvTitle.setText(title);
        // Each call adds a new fragment to the container rather than replacing the previous one.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_music_eq, mFragment).commit();
        // sendMsg is false because this only restores the starting state; no mode-change broadcast
        // goes out.
        selectModelBtn(bottomTagPosition, false);
    }

    private TextView mTvTitle;

    private void initViews() {
        AppPageFunctionUtil.navigationBarStatusBar(getWindow());
        // Must stay paired with the unregister call in onDestroy.
        EventBusManager.getInstance().register(this);
        mTvTitle = findViewById(R.id.tv_title);
        mTvEqModelBtn01 = findViewById(R.id.tv_eq_model_btn_01);
        mTvEqModelBtn02 = findViewById(R.id.tv_eq_model_btn_02);
        mTvEqModelBtn03 = findViewById(R.id.tv_eq_model_btn_03);
    }

    /**
     * Delivered on the main thread for bus posts with this tag. The slice of the GlobalEntity that
     * matches the current tag, plus the position, goes to the hosted fragment.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_simple_eq_activity_message")
    public void onEventMainThread(EventBusMessageEventInfo eventInfo) {
        if (null == eventInfo) return;
        Timber.e("wjhh SimpleEqActivity EventBusSubscriber,%s", eventInfo.toString());
        GlobalEntity globalEntity = eventInfo.getGlobalEntity();
        int position = eventInfo.getPosition();
        if (TextUtils.equals(MUSIC_EQ_TAG, mShowFragmentTag)) {
            ((SimpleEqMusicFragment) mFragment).setEntity(globalEntity.getMusicEntity(), position);
        } else if (TextUtils.equals(WIRED_EQ_TAG, mShowFragmentTag)) {
            ((SimpleEqWiredVoiceTubeFragment) mFragment).setEntity(globalEntity.getMicrophoneEntity(), position);
        } else if (mFragment instanceof SimpleEqWirelessVoiceTubeFragment) {
            ((SimpleEqWirelessVoiceTubeFragment) mFragment).setEntity(globalEntity.getWirelessMicrophoneEntity(), position);
        }
    }

    private TextView mTvEqModelBtn01;
    private TextView mTvEqModelBtn02;
    private TextView mTvEqModelBtn03;

    /**
     * For an index of 0, 1 or 2, exactly one button is selected; any other value, such as 3 or -1,
     * leaves all three unselected. When sendMsg is true, the index is also posted as
     * "message_all_bottom_tag_select" on the audio tag so other subscribers switch mode too.
     */
    private void selectModelBtn(int bottomTagPosition, boolean sendMsg) {
        mTvEqModelBtn01.setSelected(bottomTagPosition == 0);
        mTvEqModelBtn02.setSelected(bottomTagPosition == 1);
        mTvEqModelBtn03.setSelected(bottomTagPosition == 2);
        if (sendMsg) {
            EventBusMessageEventInfo eventInfo = new EventBusMessageEventInfo("message_all_bottom_tag_select");
            eventInfo.setPosition(bottomTagPosition);
            EventBus.getDefault().post(eventInfo, "cn.com.jaltevio.effector.major.audio.tag");
        }
    }

    @OnClick({R2.id.tv_save, 5338, R2.id.tv_eq_model_btn_01, R2.id.tv_eq_model_btn_02, R2.id.tv_eq_model_btn_03, 6336, 5380, R2.id.tv_get_share})
    public void onClick(View view) {
        // Dispatches by comparing the clicked view's id against each handled id in turn.
        if (view.getId() == R.id.tv_save) {
            // Asks for confirmation first. On confirm it posts "message_all_save" and shows a
            // progress dialog that a background thread hides after a fixed 3000 ms.
            CommonHintDialog dialog = CommonHintDialog.newInstance(getString(R.string.mk1519_common_dialog_save), getString(R.string.public_confirm));
            dialog.setCommonHintListener(() -> {
                dialog.dismiss();
                EventBusMessageEventInfo eventInfo = new EventBusMessageEventInfo("message_all_save");
                EventBus.getDefault().post(eventInfo, "cn.com.jaltevio.effector.major.audio.tag");

                DialogProgressHelper.getInstance(this).showProgressDialog(this);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(3000);
                            DialogProgressHelper.getInstance(SimpleEqActivity.this).dismissProgressDialog();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            });
            dialog.show(getSupportFragmentManager(), "");
        } else if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_eq_model_btn_01) {
            selectModelBtn(0, true);
        } else if (view.getId() == R.id.tv_eq_model_btn_02) {
            selectModelBtn(1, true);
        } else if (view.getId() == R.id.tv_eq_model_btn_03) {
            selectModelBtn(2, true);
        } else if (view.getId() == R.id.tv_change_main) {
            // Kept in a field so onDestroy can dismiss it.
            passwordDialog = PasswordVerifyDialog.newInstance(mShowFragmentTag);
            passwordDialog.show(getSupportFragmentManager(), SIMPLE_CHILD_CHANGE_PASSWORD_DIALOG);
        } else if (view.getId() == R.id.iv_model_cloud) {
            // The extra key is the text of GlobalEntity.class.toString(), so the receiver has to
            // read it with the same key.
            startActivity(new Intent(this, ModelCloudActivity.class).putExtra(GlobalEntity.class.toString(), mGlobalEntity));
        } else if (view.getId() == R.id.tv_get_share) {
            handlerClipboard2();
        }
    }

    private PasswordVerifyDialog passwordDialog;

    private static final String SIMPLE_CHILD_CHANGE_PASSWORD_DIALOG = "SimpleChildChangePasswordDialog";

    /**
     * Shows a progress dialog and then runs clipboard synchronously. Every callback path hides the
     * dialog again, and failure and no-content both show the same toast.
     */
    private void handlerClipboard2() {
        DialogProgressHelper.getInstance(SimpleEqActivity.this).showProgressDialog(SimpleEqActivity.this);
        clipboard(new ClipboardCallback() {
            @Override
            public void onSuccess() {
                DialogProgressHelper.getInstance(SimpleEqActivity.this).dismissProgressDialog();
            }

            @Override
            public void onFailure() {
                DialogProgressHelper.getInstance(SimpleEqActivity.this).dismissProgressDialog();
                ToastUtil.showByCross36Sp(SimpleEqActivity.this, getResources().getString(R.string.effect_share_clipboard_no_content));
            }

            @Override
            public void onNoContent() {
                DialogProgressHelper.getInstance(SimpleEqActivity.this).dismissProgressDialog();
                //粘贴板中没有效果代码
                ToastUtil.showByCross36Sp(SimpleEqActivity.this, getResources().getString(R.string.effect_share_clipboard_no_content));
            }
        });
    }

    /**
     * Extracts the text between the first and second "$" of the first clip item and sends it to
     * the presenter. A missing manager, no clip, a non-plain-text clip or null clip data call
     * onFailure. Missing text, no "$" or no closing "$" call onNoContent. On success the clipboard
     * is then overwritten.
     */
    private void clipboard(ClipboardCallback callback) {
        ClipboardManager clipboardManager = (ClipboardManager) getApplicationContext().getSystemService(CLIPBOARD_SERVICE);
        if (null == clipboardManager) {
            if (null != callback) callback.onFailure();
            return;
        }

        if (!clipboardManager.hasPrimaryClip()) {
            if (null != callback) callback.onFailure();
            return;
        }

        ClipDescription clipDescription = clipboardManager.getPrimaryClipDescription();
        if (null == clipDescription || !clipDescription.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
            if (null != callback) callback.onFailure();
            return;
        }

        ClipData clipData = clipboardManager.getPrimaryClip();
        if (null == clipData) {
            if (null != callback) callback.onFailure();
            return;
        }

        // Only the first item of the clip is examined.
        ClipData.Item item = clipData.getItemAt(0);
        if (null == item || null == item.getText()) {
            if (null != callback) callback.onNoContent();
            return;
        }
        String text = item.getText().toString();
        if (!text.contains("$")) {
            if (null != callback) callback.onNoContent();
            return;
        }
        // Worked example: "x$K9$y" becomes "$K9$y" here, "K9$y" after dropping the leading "$",
        // and "K9" after cutting at the next "$". For "ab$" this step leaves just "$", which the
        // length check rejects.
        String subText = text.substring(text.indexOf("$"));
        if (subText.length() <= 1) {
            if (null != callback) callback.onNoContent();
            return;
        }
        subText = subText.substring(1);
        if (!subText.contains("$")) {
            if (null != callback) callback.onNoContent();
            return;
        }
        subText = subText.substring(0, subText.indexOf("$"));
        if (null != mPresenter) mPresenter.getShareEffectXom(subText);
        // Replaces the clip with an empty plain-text clip, so the same code is not picked up on
        // the next press.
        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, null));
        // onSuccess fires even when mPresenter is null and the code was never sent.
        if (null != callback) callback.onSuccess();
    }

    @Override
    protected void onDestroy() {
        // Dismisses the password dialog before the activity goes away and clears the reference.
        if (null != passwordDialog) {
            passwordDialog.dismiss();
            passwordDialog = null;
        }
        EventBusManager.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * AutoSize scales this screen to a design width of 1920 dp, because isBaseOnWidth returns
     * true.
     */
    @Override
    public float getSizeInDp() {
        return 1920;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Each clipboard run with a non-null callback calls exactly one of these three methods.
     */
    private interface ClipboardCallback {
        void onSuccess();

        void onFailure();

        void onNoContent();
    }
}

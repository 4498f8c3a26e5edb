/*
 * Shows every field of one stored message record, taken entirely from the launching intent's
 * extras with no database access. Three optional timestamp rows appear only for positive values.
 * The server flag maps 0 and 1 to two labels. The error-cause row is shown only for status 4, and
 * the status code becomes display text through UnSendMsgCmd.getStringWithCode.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.record;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.mvp.db.entity.UnSendMsgCmd;
import cn.jaltevio.smarthome.mvp.utils.TimeUtils;

import com.alibaba.android.arouter.utils.TextUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class WsRecordDetailsActivity extends BaseActivity {

    @BindView(R2.id.tv_title_name)
    TextView title;
    @BindView(R2.id.iv_back)
    ImageView back;
    @BindView(R2.id.tv_msg_id)
    TextView msgID;
    @BindView(R2.id.tv_create_time)
    TextView createTime;
    @BindView(R2.id.tv_update_time)
    TextView updateTime;
    @BindView(R2.id.tv_house_id)
    TextView houseId;
    @BindView(R2.id.tv_house_name)
    TextView houseName;
    @BindView(R2.id.tv_phone)
    TextView phone;
    @BindView(R2.id.tv_user_id)
    TextView userID;
    @BindView(R2.id.tv_requestId)
    TextView requestID;
    @BindView(R2.id.tv_content)
    TextView content;
    @BindView(R2.id.tv_type)
    TextView type;
    @BindView(R2.id.tv_server)
    TextView server;
    @BindView(R2.id.tv_msg_status)
    TextView msgStatus;
    @BindView(R2.id.tv_cloud_time)
    TextView cloudTime;
    @BindView(R2.id.ll_cloud_time)
    LinearLayout cloudLayout;
    @BindView(R2.id.tv_center_time)
    TextView centerTime;
    @BindView(R2.id.ll_center_time)
    LinearLayout centerLayout;
    @BindView(R2.id.ll_ui_uptate_time)
    LinearLayout uiUpdateLayout;
    @BindView(R2.id.tv_ui_update_time)
    TextView uiUpdateTime;
    @BindView(R2.id.records_details_causeOfErr)
    TextView recordsDetailsCauseOfErr;
    @BindView(R2.id.ll_causeOfErr)
    LinearLayout llCauseOfErr;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_ws_records_details;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.public_black)
                .barColor(R.color.picture_color_transparent)
                .init();
        if (ImmersionBar.hasNavigationBar(this))
            ImmersionBar.with(this).navigationBarColor(R.color.black).init();

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        title.setVisibility(View.VISIBLE);
        title.setText("ws记录详情");

        // Expects the extras put by WsRecordActivity's long-click handler. Missing numeric keys
        // read as 0 and missing strings as null.
        Bundle extras = getIntent().getExtras();
        // Appending "" turns the long id into text.
        msgID.setText(extras.getLong("msgID") + "");
        createTime.setText(TimeUtils.formatDate2(extras.getLong("createTime")));
        // An absent or zero timestamp reads as 0 and hides its row. This rule applies alike to the
        // cloud, center and UI update times.
        if (extras.getLong("cloudTime") > 0) {
            cloudLayout.setVisibility(View.VISIBLE);
            cloudTime.setText(TimeUtils.formatDate2(extras.getLong("cloudTime")) + "");
        } else
            cloudLayout.setVisibility(View.GONE);

        if (extras.getLong("centerTime") > 0) {
            centerLayout.setVisibility(View.VISIBLE);
            centerTime.setText(TimeUtils.formatDate2(extras.getLong("centerTime")) + "");
        } else
            centerLayout.setVisibility(View.GONE);

        if (extras.getLong("uiUpdateTime") > 0) {
            uiUpdateLayout.setVisibility(View.VISIBLE);
            uiUpdateTime.setText(TimeUtils.formatDate2(extras.getLong("uiUpdateTime")) + "");
        } else
            uiUpdateLayout.setVisibility(View.GONE);

        updateTime.setText(TimeUtils.formatDate2(extras.getLong("updateTime")));
        houseId.setText(extras.getString("houseId"));
        houseName.setText(extras.getString("houseName"));
        phone.setText(extras.getString("phone"));
        userID.setText(extras.getString("userID"));
        requestID.setText(extras.getString("requestID"));
        content.setText(extras.getString("content"));
        type.setText(extras.getString("type"));
        // An absent key reads as 0 and gets the first label. Values other than 0 and 1 leave the
        // view's text unchanged.
        if (extras.getInt("server") == 0)
            server.setText("测试服");
        else if (extras.getInt("server") == 1)
            server.setText("正式服");

        String stringExtra = extras.getString("causeOfErr");
        // The cause text is set only when non-empty, but whether its row is visible depends only
        // on status.
        if (!TextUtils.isEmpty(stringExtra)) {
            recordsDetailsCauseOfErr.setText(stringExtra);
        }
        int status = extras.getInt("status");
        String stringWithCode = UnSendMsgCmd.getStringWithCode(status);
        // Only status 4 shows the error-cause row; every other status hides it.
        if (status == 4) {
            llCauseOfErr.setVisibility(View.VISIBLE);
        }else {
            llCauseOfErr.setVisibility(View.GONE);
        }

        msgStatus.setText(stringWithCode);
    }
}

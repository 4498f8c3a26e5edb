/*
 * Wires the person screen's layout into PersonActivity with ButterKnife. The constructor looks up
 * each required view by id and stores fourteen of them in the activity's fields. It also attaches
 * a debounced click listener to sixteen views, and every one of them forwards to
 * target.onClickViews, which must tell them apart by the clicked view's id. The binding keeps its
 * own references to the clickable views so that unbind can later detach their listeners. unbind
 * can be called only once; afterwards the activity's view fields and this object's view references
 * are all null.
 */
package cn.com.jaltevio.kiopen.mvp.mine.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.kiopen.R;

/**
 * Implements Unbinder so the activity can release every field and listener set here through a
 * single unbind call.
 */
public class PersonActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and cleared by unbind, which treats
   * null here as proof of an earlier call.
   */
  private PersonActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The views down to ivBindSwitchView
   * are also stored in the activity, while those from ivBackLifeView on exist only here.
   */
  private View flMsgContentView;

  private View flMsgChangePhotoView;

  private View tvMsgCancelView;

  private View tvMsgDoActionView;

  private View ivBindSwitchView;

  private View ivBackLifeView;

  private View flHeadPortraitView;

  private View flNameView;

  private View cvAccountBindView;

  private View flAccountSecurityView;

  private View cvPublicCancellationView;

  private View ivMsgEditClearView;

  private View tvCancelPhotoView;

  private View tvPhotoView;

  private View tvChoosePhotoView;

  private View flGesturePasswordView;

  /**
   * Binds against the activity's window decor view, so the content view must already be set before
   * this runs, or the required lookups fail.
   */
  public PersonActivity_ViewBinding(PersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a wrong view type throws at bind time, with the
   * quoted field or method text in the message, instead of leaving a field null.
   */
  public PersonActivity_ViewBinding(final PersonActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitle'", TextView.class);
    // A view that is both a field and a click source is found once, cast for the activity's field,
    // and the same View is kept for listener removal.
    view = Utils.findRequiredView(source, R.id.fl_msg_content, "field 'flMsgContent' and method 'onClickViews'");
    target.flMsgContent = Utils.castView(view, R.id.fl_msg_content, "field 'flMsgContent'", FrameLayout.class);
    flMsgContentView = view;
    // The debounced listener drops a rapid repeat click, so a double tap reaches onClickViews
    // once. The clicked view p0 is passed on so the activity can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_msg_change_photo, "field 'flMsgChangePhoto' and method 'onClickViews'");
    target.flMsgChangePhoto = Utils.castView(view, R.id.fl_msg_change_photo, "field 'flMsgChangePhoto'", ViewGroup.class);
    flMsgChangePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_msg_cancel, "field 'tvMsgCancel' and method 'onClickViews'");
    target.tvMsgCancel = Utils.castView(view, R.id.tv_msg_cancel, "field 'tvMsgCancel'", TextView.class);
    tvMsgCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_msg_do_action, "field 'tvMsgDoAction' and method 'onClickViews'");
    target.tvMsgDoAction = Utils.castView(view, R.id.tv_msg_do_action, "field 'tvMsgDoAction'", TextView.class);
    tvMsgDoActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    // Display-only views get no listener, so unbind clears them only through the activity's
    // fields.
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
    target.tvBindStatus = Utils.findRequiredViewAsType(source, R.id.tv_bind_status, "field 'tvBindStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_bind_switch, "field 'ivBindSwitch' and method 'onClickViews'");
    target.ivBindSwitch = Utils.castView(view, R.id.iv_bind_switch, "field 'ivBindSwitch'", ImageView.class);
    ivBindSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.tvShareCode = Utils.findRequiredViewAsType(source, R.id.tv_share_code, "field 'tvShareCode'", TextView.class);
    target.edInputName = Utils.findRequiredViewAsType(source, R.id.ed_input_name, "field 'edInputName'", EditText.class);
    target.flChangeName = Utils.findRequiredViewAsType(source, R.id.fl_change_name, "field 'flChangeName'", FrameLayout.class);
    // From here on the views are click targets only. The activity gets no field for them, so this
    // binding's reference is the only handle unbind has to detach them.
    view = Utils.findRequiredView(source, R.id.iv_back_life, "method 'onClickViews'");
    ivBackLifeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_head_portrait, "method 'onClickViews'");
    flHeadPortraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_name, "method 'onClickViews'");
    flNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_account_bind, "method 'onClickViews'");
    cvAccountBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_account_security, "method 'onClickViews'");
    flAccountSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_public_cancellation, "method 'onClickViews'");
    cvPublicCancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_msg_edit_clear, "method 'onClickViews'");
    ivMsgEditClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_photo, "method 'onClickViews'");
    tvCancelPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_photo, "method 'onClickViews'");
    tvPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_photo, "method 'onClickViews'");
    tvChoosePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_gesture_password, "method 'onClickViews'");
    flGesturePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
  }

  /**
   * Clears state in a fixed order. The target reference goes first, so a repeat call fails fast
   * with IllegalStateException. Then the activity's fields are cleared, then the listeners.
   */
  @Override
  public void unbind() {
    PersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.flMsgContent = null;
    target.flMsgChangePhoto = null;
    target.tvMsgCancel = null;
    target.tvMsgDoAction = null;
    target.tvAccount = null;
    target.tvName = null;
    target.ivHeadPortrait = null;
    target.tvBindStatus = null;
    target.ivBindSwitch = null;
    target.tvPhoneNumber = null;
    target.tvShareCode = null;
    target.edInputName = null;
    target.flChangeName = null;

    // Removing each listener matters because the anonymous listener holds the activity. A view
    // that outlives the screen would otherwise keep the activity reachable. Each reference is
    // nulled right after its listener is removed.
    flMsgContentView.setOnClickListener(null);
    flMsgContentView = null;
    flMsgChangePhotoView.setOnClickListener(null);
    flMsgChangePhotoView = null;
    tvMsgCancelView.setOnClickListener(null);
    tvMsgCancelView = null;
    tvMsgDoActionView.setOnClickListener(null);
    tvMsgDoActionView = null;
    ivBindSwitchView.setOnClickListener(null);
    ivBindSwitchView = null;
    ivBackLifeView.setOnClickListener(null);
    ivBackLifeView = null;
    flHeadPortraitView.setOnClickListener(null);
    flHeadPortraitView = null;
    flNameView.setOnClickListener(null);
    flNameView = null;
    cvAccountBindView.setOnClickListener(null);
    cvAccountBindView = null;
    flAccountSecurityView.setOnClickListener(null);
    flAccountSecurityView = null;
    cvPublicCancellationView.setOnClickListener(null);
    cvPublicCancellationView = null;
    ivMsgEditClearView.setOnClickListener(null);
    ivMsgEditClearView = null;
    tvCancelPhotoView.setOnClickListener(null);
    tvCancelPhotoView = null;
    tvPhotoView.setOnClickListener(null);
    tvPhotoView = null;
    tvChoosePhotoView.setOnClickListener(null);
    tvChoosePhotoView = null;
    flGesturePasswordView.setOnClickListener(null);
    flGesturePasswordView = null;
  }
}

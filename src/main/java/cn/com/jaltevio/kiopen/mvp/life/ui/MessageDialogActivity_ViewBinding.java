/*
 * Connects a MessageDialogActivity to its layout views. The constructor looks up each required
 * view by id and stores typed references in the activity's fields. It also sends clicks on five
 * views to the activity's onClickViews. The clickable views are kept here so that unbind can later
 * remove their listeners and clear both the activity fields and these references. unbind can run
 * only once for each binding.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.kiopen.R;

public class MessageDialogActivity_ViewBinding implements Unbinder {
  private MessageDialogActivity target;

  /**
   * The clickable views are held apart from the activity fields so that unbind can remove their
   * listeners. This includes the blank area and the cancel view, which have no activity field.
   */
  private View cvMsgContentView;

  private View tvMsgDoActionView;

  private View ivMsgEditClearView;

  private View clMsgBlankView;

  private View tvMsgCancelView;

  public MessageDialogActivity_ViewBinding(MessageDialogActivity target) {
    // The search root is the window's decor view, so the activity's content view must already be
    // set, or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MessageDialogActivity_ViewBinding(final MessageDialogActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout. The description string is
    // used only in that error message, to name the field and method involved.
    view = Utils.findRequiredView(source, R.id.cv_msg_content, "field 'cvMsgContent' and method 'onClickViews'");
    target.cvMsgContent = Utils.castView(view, R.id.cv_msg_content, "field 'cvMsgContent'", CardView.class);
    cvMsgContentView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onClickViews once. Each listener passes the clicked view on, so onClickViews can branch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    target.tvMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tvMsgTitle'", TextView.class);
    target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'tvMsgContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_msg_do_action, "field 'tvMsgDoAction' and method 'onClickViews'");
    target.tvMsgDoAction = Utils.castView(view, R.id.tv_msg_do_action, "field 'tvMsgDoAction'", TextView.class);
    tvMsgDoActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    target.edMsgInputName = Utils.findRequiredViewAsType(source, R.id.ed_msg_input_name, "field 'edMsgInputName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_msg_edit_clear, "field 'ivMsgEditClear' and method 'onClickViews'");
    target.ivMsgEditClear = Utils.castView(view, R.id.iv_msg_edit_clear, "field 'ivMsgEditClear'", ImageView.class);
    ivMsgEditClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    // The blank area and the cancel view are only wired to the click handler. The activity keeps
    // no field for either of them.
    view = Utils.findRequiredView(source, R.id.cl_msg_blank, "method 'onClickViews'");
    clMsgBlankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_msg_cancel, "method 'onClickViews'");
    tvMsgCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageDialogActivity target = this.target;
    // On a second call target is already null, so unbinding twice throws instead of touching
    // cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvMsgContent = null;
    target.tvMsgTitle = null;
    target.tvMsgContent = null;
    target.tvMsgDoAction = null;
    target.edMsgInputName = null;
    target.ivMsgEditClear = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    cvMsgContentView.setOnClickListener(null);
    cvMsgContentView = null;
    tvMsgDoActionView.setOnClickListener(null);
    tvMsgDoActionView = null;
    ivMsgEditClearView.setOnClickListener(null);
    ivMsgEditClearView = null;
    clMsgBlankView.setOnClickListener(null);
    clMsgBlankView = null;
    tvMsgCancelView.setOnClickListener(null);
    tvMsgCancelView = null;
  }
}

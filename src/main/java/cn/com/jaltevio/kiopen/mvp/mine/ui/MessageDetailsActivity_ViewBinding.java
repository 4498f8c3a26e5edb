/*
 * Finds the title, time and content TextViews of MessageDetailsActivity in its window and routes
 * clicks on rl_leftsure_black, through a debouncing listener, to onViewClicked. unbind clears
 * those fields, detaches the listener, and throws if called a second time.
 */
package cn.com.jaltevio.kiopen.mvp.mine.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.kiopen.R;

public class MessageDetailsActivity_ViewBinding implements Unbinder {
  private MessageDetailsActivity target;

  private View rlLeftsureBlackView;

  public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageDetailsActivity_ViewBinding(final MessageDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not a TextView.
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.messageDate = Utils.findRequiredViewAsType(source, R.id.message_details_time, "field 'messageDate'", TextView.class);
    target.messageContent = Utils.findRequiredViewAsType(source, R.id.message_details_content, "field 'messageContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "method 'onViewClicked'");
    rlLeftsureBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleBlack = null;
    target.messageDate = null;
    target.messageContent = null;

    // The back view is kept in a field so its listener can be removed here.
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
  }
}

/*
 * Binds `LinkageFragment`'s recycler view and its two switch images with Butter Knife. Both images
 * get a debouncing listener that passes the clicked view to `onViewClicked`. `unbind()` clears the
 * three fields and both listeners and may run only once.
 */
package cn.jaltevio.smarthome.mvp.ui.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class LinkageFragment_ViewBinding implements Unbinder {
  private LinkageFragment target;

  private View linkSwichSingleClick;

  private View linkSwichDoubleClick;

  public LinkageFragment_ViewBinding(LinkageFragment target, View source) {
    this.target = target;

    View view;
    // Throws `IllegalStateException` if the id is missing or the view is not a `RecyclerView`.
    target.roomtypeLinkagerecycle = Utils.findRequiredViewAsType(source, R.id.roomtype_linkagerecycle, "field 'roomtypeLinkagerecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.link_swich_single, "field 'linkSwichSingle' and method 'onViewClicked'");
    target.linkSwichSingle = Utils.castView(view, R.id.link_swich_single, "field 'linkSwichSingle'", ImageView.class);
    linkSwichSingleClick = view;
    // Both switches share `onViewClicked`, so the handler receives the view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.link_swich_double, "field 'linkSwichDouble' and method 'onViewClicked'");
    target.linkSwichDouble = Utils.castView(view, R.id.link_swich_double, "field 'linkSwichDouble'", ImageView.class);
    linkSwichDoubleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LinkageFragment target = this.target;
    // The null `target` marks cleared bindings, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomtypeLinkagerecycle = null;
    target.linkSwichSingle = null;
    target.linkSwichDouble = null;

    // Detaching the listeners releases their captured fragment reference from the views.
    linkSwichSingleClick.setOnClickListener(null);
    linkSwichSingleClick = null;
    linkSwichDoubleClick.setOnClickListener(null);
    linkSwichDoubleClick = null;
  }
}

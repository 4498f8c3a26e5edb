/*
 * Wires an AutomatedTestDialog to its views. The constructor stores the list and seven buttons on
 * the dialog. It gives ten views a debounced click listener that calls the dialog's single
 * onClickView: the seven buttons plus the panel, the close icon and the space. Because every
 * listener calls the same method with the clicked view, that view is all the dialog has to tell
 * the sources apart. Required views are looked up in turn, so one missing or mistyped id throws
 * and leaves the dialog partly bound. unbind then nulls the eight fields and detaches the ten
 * listeners, once only.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.mk1519.R;

public class AutomatedTestDialog_ViewBinding implements Unbinder {
  private AutomatedTestDialog target;

  /**
   * One field per clickable view keeps a reference for unbind; the panel, close icon and space
   * appear only here, as the dialog has no field for them.
   */
  private View viewBtCenter;

  private View viewBtEffector;

  private View viewBtRear;

  private View viewBtMusic;

  private View viewBtMain;

  private View viewBtSubwoofer;

  private View viewBtMicrophone;

  private View viewDialogFragmentPanel;

  private View viewIvClose;

  private View viewSpace;

  public AutomatedTestDialog_ViewBinding(final AutomatedTestDialog target, View source) {
    this.target = target;

    View view;
    // rvContent only gets a field, with no listener, so unbind nulls it but has nothing to detach.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_music, "field 'btMusic' and method 'onClickView'");
    target.btMusic = Utils.castView(view, R.id.bt_music, "field 'btMusic'", Button.class);
    viewBtMusic = view;
    // DebouncingOnClickListener ignores a further click that comes before its re-enable, posted to
    // the main thread, has run, which filters near-simultaneous taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_microphone, "field 'btMicrophone' and method 'onClickView'");
    target.btMicrophone = Utils.castView(view, R.id.bt_microphone, "field 'btMicrophone'", Button.class);
    viewBtMicrophone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_effector, "field 'btEffector' and method 'onClickView'");
    target.btEffector = Utils.castView(view, R.id.bt_effector, "field 'btEffector'", Button.class);
    viewBtEffector = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_main, "field 'btMain' and method 'onClickView'");
    target.btMain = Utils.castView(view, R.id.bt_main, "field 'btMain'", Button.class);
    viewBtMain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_center, "field 'btCenter' and method 'onClickView'");
    target.btCenter = Utils.castView(view, R.id.bt_center, "field 'btCenter'", Button.class);
    viewBtCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_subwoofer, "field 'btSubwoofer' and method 'onClickView'");
    target.btSubwoofer = Utils.castView(view, R.id.bt_subwoofer, "field 'btSubwoofer'", Button.class);
    viewBtSubwoofer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_rear, "field 'btRear' and method 'onClickView'");
    target.btRear = Utils.castView(view, R.id.bt_rear, "field 'btRear'", Button.class);
    viewBtRear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The panel is looked up only for its listener; the description names just the method, so a
    // missing panel is reported against onClickView.
    view = Utils.findRequiredView(source, R.id.dialog_fragment_panel, "method 'onClickView'");
    viewDialogFragmentPanel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickView'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // space is the last required lookup, so all earlier fields and listeners are already set if
    // this is the one that throws.
    view = Utils.findRequiredView(source, R.id.space, "method 'onClickView'");
    viewSpace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local before nulling the field lets the rest of the method still reach
    // the dialog, while a repeat call fails the null check.
    AutomatedTestDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.btMusic = null;
    target.btMicrophone = null;
    target.btEffector = null;
    target.btMain = null;
    target.btCenter = null;
    target.btSubwoofer = null;
    target.btRear = null;

    // Each listener's anonymous class captures target, so clearing the listeners drops the views'
    // hold on the dialog; the saved view fields are needed because the panel, close icon and space
    // have no dialog field to reach them through.
    viewBtMusic.setOnClickListener(null);
    viewBtMusic = null;
    viewBtMicrophone.setOnClickListener(null);
    viewBtMicrophone = null;
    viewBtEffector.setOnClickListener(null);
    viewBtEffector = null;
    viewBtMain.setOnClickListener(null);
    viewBtMain = null;
    viewBtCenter.setOnClickListener(null);
    viewBtCenter = null;
    viewBtSubwoofer.setOnClickListener(null);
    viewBtSubwoofer = null;
    viewBtRear.setOnClickListener(null);
    viewBtRear = null;
    viewDialogFragmentPanel.setOnClickListener(null);
    viewDialogFragmentPanel = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewSpace.setOnClickListener(null);
    viewSpace = null;
  }
}

/*
 * Connects an AutomatedTestDialog to its inflated layout. The constructor looks up a RecyclerView
 * and seven buttons by resource id and stores them in the dialog's fields. It routes clicks on
 * those buttons, and on the panel, close icon and space views, to the dialog's single onClickView
 * method. Each clicked view is also kept here so that unbind can detach its listener later. The
 * constructor must run after the layout exists, and unbind may run only once; after it the
 * dialog's view fields are null again.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.fourinone.R;

public class AutomatedTestDialog_ViewBinding implements Unbinder {
  /**
   * The bound dialog; unbind sets it to null, which is how a second unbind call is detected.
   */
  private AutomatedTestDialog target;

  /**
   * Views that received a click listener, held only so unbind can remove those listeners; the last
   * three have no matching field in the dialog.
   */
  private View btMusicView;
  private View btMicrophoneView;
  private View btEffectorView;
  private View btMainView;
  private View btCenterView;
  private View btSubwooferView;
  private View btRearView;
  private View dialogFragmentPanelView;
  private View ivCloseView;
  private View spaceView;

  public AutomatedTestDialog_ViewBinding(final AutomatedTestDialog target, View source) {
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException if the id is absent or the view has another
    // type, with the quoted description in the message, so a layout change fails at bind time
    // rather than later.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_music, "field 'btMusic' and method 'onClickView'");
    target.btMusic = Utils.castView(view, R.id.bt_music, "field 'btMusic'", Button.class);
    btMusicView = view;
    // All ten listeners call the same onClickView, so the dialog must tell sources apart by
    // v.getId(); the debouncing wrapper ignores further clicks until the main thread re-enables it
    // after the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_microphone, "field 'btMicrophone' and method 'onClickView'");
    target.btMicrophone = Utils.castView(view, R.id.bt_microphone, "field 'btMicrophone'", Button.class);
    btMicrophoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_effector, "field 'btEffector' and method 'onClickView'");
    target.btEffector = Utils.castView(view, R.id.bt_effector, "field 'btEffector'", Button.class);
    btEffectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_main, "field 'btMain' and method 'onClickView'");
    target.btMain = Utils.castView(view, R.id.bt_main, "field 'btMain'", Button.class);
    btMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_center, "field 'btCenter' and method 'onClickView'");
    target.btCenter = Utils.castView(view, R.id.bt_center, "field 'btCenter'", Button.class);
    btCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_subwoofer, "field 'btSubwoofer' and method 'onClickView'");
    target.btSubwoofer = Utils.castView(view, R.id.bt_subwoofer, "field 'btSubwoofer'", Button.class);
    btSubwooferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_rear, "field 'btRear' and method 'onClickView'");
    target.btRear = Utils.castView(view, R.id.bt_rear, "field 'btRear'", Button.class);
    btRearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The panel, close icon and space are click targets only; no dialog field is set for them.
    view = Utils.findRequiredView(source, R.id.dialog_fragment_panel, "method 'onClickView'");
    dialogFragmentPanelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickView'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.space, "method 'onClickView'");
    spaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    AutomatedTestDialog target = this.target;
    // A second call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the steps below, so any later call is refused by the check above even if one
    // of those steps throws.
    this.target = null;

    // Nulling the dialog's view fields lets the view hierarchy be released while the fragment
    // instance lives on; code in the dialog must not use these fields after this point.
    target.rvContent = null;
    target.btMusic = null;
    target.btMicrophone = null;
    target.btEffector = null;
    target.btMain = null;
    target.btCenter = null;
    target.btSubwoofer = null;
    target.btRear = null;

    // Removing each listener drops the anonymous listener's reference to the dialog.
    btMusicView.setOnClickListener(null);
    btMusicView = null;
    btMicrophoneView.setOnClickListener(null);
    btMicrophoneView = null;
    btEffectorView.setOnClickListener(null);
    btEffectorView = null;
    btMainView.setOnClickListener(null);
    btMainView = null;
    btCenterView.setOnClickListener(null);
    btCenterView = null;
    btSubwooferView.setOnClickListener(null);
    btSubwooferView = null;
    btRearView.setOnClickListener(null);
    btRearView = null;
    dialogFragmentPanelView.setOnClickListener(null);
    dialogFragmentPanelView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    spaceView.setOnClickListener(null);
    spaceView = null;
  }
}

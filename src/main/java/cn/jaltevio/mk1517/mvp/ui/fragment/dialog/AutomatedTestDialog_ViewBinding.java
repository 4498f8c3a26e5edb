/*
 * Binds an AutomatedTestDialog to its inflated layout. The constructor looks up a RecyclerView and
 * seven Buttons and writes them into the dialog's fields. Those buttons and three more views
 * (panel, close icon, space) each get a debounced click listener that forwards to the dialog's one
 * onClickView method. Each view given a listener is also kept in a field here, so unbind can later
 * detach the listeners and clear the dialog's fields. The constructor needs a layout holding every
 * listed id; unbind may run only once, and afterwards the dialog's view fields are null.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.mk1517.R;

public class AutomatedTestDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private AutomatedTestDialog target;

  /**
   * References to every view given a listener, including the three that have no dialog field, kept
   * so unbind can remove those listeners.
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

  public AutomatedTestDialog_ViewBinding(AutomatedTestDialog target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the layout lacks this id or the view is not a
    // RecyclerView; the list gets no click listener.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    // Looked up once and then cast, because the same view fills the field and receives the
    // listener.
    View view = Utils.findRequiredView(source, R.id.bt_music, "field 'btMusic' and method 'onClickView'");
    target.btMusic = Utils.castView(view, R.id.bt_music, "field 'btMusic'", Button.class);
    btMusicView = view;
    // The debouncing listener drops a click that arrives before an earlier one has been handled,
    // so a quick double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every bound view calls this same handler, so onClickView has to tell them apart by the
        // clicked view's id.
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_microphone, "field 'btMicrophone' and method 'onClickView'");
    target.btMicrophone = Utils.castView(view, R.id.bt_microphone, "field 'btMicrophone'", Button.class);
    btMicrophoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_effector, "field 'btEffector' and method 'onClickView'");
    target.btEffector = Utils.castView(view, R.id.bt_effector, "field 'btEffector'", Button.class);
    btEffectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_main, "field 'btMain' and method 'onClickView'");
    target.btMain = Utils.castView(view, R.id.bt_main, "field 'btMain'", Button.class);
    btMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_center, "field 'btCenter' and method 'onClickView'");
    target.btCenter = Utils.castView(view, R.id.bt_center, "field 'btCenter'", Button.class);
    btCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_subwoofer, "field 'btSubwoofer' and method 'onClickView'");
    target.btSubwoofer = Utils.castView(view, R.id.bt_subwoofer, "field 'btSubwoofer'", Button.class);
    btSubwooferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_rear, "field 'btRear' and method 'onClickView'");
    target.btRear = Utils.castView(view, R.id.bt_rear, "field 'btRear'", Button.class);
    btRearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // Panel, close icon and space are bound only for clicks; the dialog keeps no field for them.
    view = Utils.findRequiredView(source, R.id.dialog_fragment_panel, "method 'onClickView'");
    dialogFragmentPanelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickView'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.space, "method 'onClickView'");
    spaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AutomatedTestDialog target = this.target;
    // A second unbind fails here, before setOnClickListener could be called on the view fields
    // nulled by the first.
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

    // Each listener holds the dialog through the captured target, so removing it stops the view
    // from keeping the dialog reachable after unbind.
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

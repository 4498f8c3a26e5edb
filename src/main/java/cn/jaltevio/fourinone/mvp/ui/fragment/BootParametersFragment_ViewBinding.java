/*
 * Connects a BootParametersFragment to the views of its inflated layout and later releases them.
 * The constructor finds the views inside the source view: six music pattern text views, six
 * microphone pattern text views, eight seek bars, eight title text views and a save view. It
 * stores each one in the fragment's matching field. It also routes clicks on the twelve pattern
 * views and the save view to the fragment's single onClick method. The binding keeps its own
 * reference to every clickable view so that unbind can detach those listeners after it has cleared
 * the fragment's fields.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.fourinone.R;

public class BootParametersFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets this to null, and that is how a second unbind call is
   * detected.
   */
  private BootParametersFragment target;

  /**
   * Each of these view fields holds a clickable view found in the constructor, kept only so unbind
   * can remove its click listener; the fragment's own fields are nulled first, so these copies are
   * what unbind relies on.
   */
  private View viewMusicPatter0;

  private View viewMusicPatter1;

  private View viewMusicPatter2;

  private View viewMusicPatter3;

  private View viewMusicPatter4;

  private View viewMusicPatter5;

  private View viewMirPatter0;

  private View viewMirPatter1;

  private View viewMirPatter2;

  private View viewMirPatter3;

  private View viewMirPatter4;

  private View viewMirPatter5;

  /**
   * The save view has no matching field on the fragment, so this is the only reference through
   * which its listener can be removed.
   */
  private View viewSave;

  /**
   * Lookups run in a fixed order against source, the fragment's root view; a missing id or a view
   * of the wrong type makes the Utils helpers throw, naming the field or method from the
   * description string, and the fragment is left with only the fields assigned before that point.
   */
  public BootParametersFragment_ViewBinding(final BootParametersFragment target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first because the same view serves both as the typed musicPatter0
    // field and as the click target; the same three steps repeat for every pattern view below.
    view = Utils.findRequiredView(source, R.id.tv_music_patter_0, "field 'musicPatter0' and method 'onClick'");
    // castView checks the view against TextView and throws if the layout declares a different type
    // for this id.
    target.musicPatter0 = Utils.castView(view, R.id.tv_music_patter_0, "field 'musicPatter0'", TextView.class);
    viewMusicPatter0 = view;
    // Every clickable view gets a listener of this shape that forwards to target.onClick, so the
    // fragment has to tell the views apart by the View it receives; the debouncing base class
    // drops a click that arrives before clicks are re-enabled on the main thread after the
    // previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target here is the final constructor parameter, not the field, so clearing this.target
        // in unbind does not cut this path; removing the listener in unbind does.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_music_patter_1, "field 'musicPatter1' and method 'onClick'");
    target.musicPatter1 = Utils.castView(view, R.id.tv_music_patter_1, "field 'musicPatter1'", TextView.class);
    viewMusicPatter1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_music_patter_2, "field 'musicPatter2' and method 'onClick'");
    target.musicPatter2 = Utils.castView(view, R.id.tv_music_patter_2, "field 'musicPatter2'", TextView.class);
    viewMusicPatter2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_music_patter_3, "field 'musicPatter3' and method 'onClick'");
    target.musicPatter3 = Utils.castView(view, R.id.tv_music_patter_3, "field 'musicPatter3'", TextView.class);
    viewMusicPatter3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_music_patter_4, "field 'musicPatter4' and method 'onClick'");
    target.musicPatter4 = Utils.castView(view, R.id.tv_music_patter_4, "field 'musicPatter4'", TextView.class);
    viewMusicPatter4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_music_patter_5, "field 'musicPatter5' and method 'onClick'");
    target.musicPatter5 = Utils.castView(view, R.id.tv_music_patter_5, "field 'musicPatter5'", TextView.class);
    viewMusicPatter5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mir_patter_0, "field 'mirPatter0' and method 'onClick'");
    target.mirPatter0 = Utils.castView(view, R.id.tv_mir_patter_0, "field 'mirPatter0'", TextView.class);
    viewMirPatter0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mir_patter_1, "field 'mirPatter1' and method 'onClick'");
    target.mirPatter1 = Utils.castView(view, R.id.tv_mir_patter_1, "field 'mirPatter1'", TextView.class);
    viewMirPatter1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mir_patter_2, "field 'mirPatter2' and method 'onClick'");
    target.mirPatter2 = Utils.castView(view, R.id.tv_mir_patter_2, "field 'mirPatter2'", TextView.class);
    viewMirPatter2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mir_patter_3, "field 'mirPatter3' and method 'onClick'");
    target.mirPatter3 = Utils.castView(view, R.id.tv_mir_patter_3, "field 'mirPatter3'", TextView.class);
    viewMirPatter3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mir_patter_4, "field 'mirPatter4' and method 'onClick'");
    target.mirPatter4 = Utils.castView(view, R.id.tv_mir_patter_4, "field 'mirPatter4'", TextView.class);
    viewMirPatter4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mir_patter_5, "field 'mirPatter5' and method 'onClick'");
    target.mirPatter5 = Utils.castView(view, R.id.tv_mir_patter_5, "field 'mirPatter5'", TextView.class);
    viewMirPatter5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Seek bars and title views are only stored in fields and get no listeners here, so any change
    // handling has to be set up by the fragment itself.
    target.masterVolumeSb = Utils.findRequiredViewAsType(source, R.id.sb_master_volume, "field 'masterVolumeSb'", SeekBar.class);
    target.microphoneWirelessSb = Utils.findRequiredViewAsType(source, R.id.sb_microphone_wireless, "field 'microphoneWirelessSb'", SeekBar.class);
    target.microphoneWireSb = Utils.findRequiredViewAsType(source, R.id.sb_microphone_wire, "field 'microphoneWireSb'", SeekBar.class);
    target.musicVolumeSb = Utils.findRequiredViewAsType(source, R.id.sb_music_volume, "field 'musicVolumeSb'", SeekBar.class);
    target.reverberationSb = Utils.findRequiredViewAsType(source, R.id.sb_reverberation, "field 'reverberationSb'", SeekBar.class);
    target.echoSb = Utils.findRequiredViewAsType(source, R.id.sb_echo, "field 'echoSb'", SeekBar.class);
    target.liveSb = Utils.findRequiredViewAsType(source, R.id.sb_live_volume, "field 'liveSb'", SeekBar.class);
    target.mainWiredSb = Utils.findRequiredViewAsType(source, R.id.sb_main_wired_volume, "field 'mainWiredSb'", SeekBar.class);
    target.tvMasterVolumeTitle = Utils.findRequiredViewAsType(source, R.id.tv_master_volume, "field 'tvMasterVolumeTitle'", TextView.class);
    target.tvMirWirelessTitle = Utils.findRequiredViewAsType(source, R.id.tv_microphone_wireless, "field 'tvMirWirelessTitle'", TextView.class);
    target.tvMirWireTitle = Utils.findRequiredViewAsType(source, R.id.tv_microphone_wire, "field 'tvMirWireTitle'", TextView.class);
    target.tvMusicVolumeTitle = Utils.findRequiredViewAsType(source, R.id.tv_music_volume, "field 'tvMusicVolumeTitle'", TextView.class);
    target.tvReverberationTitle = Utils.findRequiredViewAsType(source, R.id.tv_reverberation, "field 'tvReverberationTitle'", TextView.class);
    target.tvEchoTitle = Utils.findRequiredViewAsType(source, R.id.tv_echo, "field 'tvEchoTitle'", TextView.class);
    target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_volume, "field 'tvLiveTitle'", TextView.class);
    target.tvMainWiredTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_wired_volume, "field 'tvMainWiredTitle'", TextView.class);
    // The description names only the method because the save view is not stored on the fragment;
    // it is kept solely in viewSave.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Reverses the constructor: it clears the fragment's view fields, then detaches and drops each
   * click listener so the views no longer reference the fragment.
   */
  @Override
  public void unbind() {
    BootParametersFragment target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the fragment outlive its view hierarchy without holding on to the views.
    target.musicPatter0 = null;
    target.musicPatter1 = null;
    target.musicPatter2 = null;
    target.musicPatter3 = null;
    target.musicPatter4 = null;
    target.musicPatter5 = null;
    target.mirPatter0 = null;
    target.mirPatter1 = null;
    target.mirPatter2 = null;
    target.mirPatter3 = null;
    target.mirPatter4 = null;
    target.mirPatter5 = null;
    target.masterVolumeSb = null;
    target.microphoneWirelessSb = null;
    target.microphoneWireSb = null;
    target.musicVolumeSb = null;
    target.reverberationSb = null;
    target.echoSb = null;
    target.liveSb = null;
    target.mainWiredSb = null;
    target.tvMasterVolumeTitle = null;
    target.tvMirWirelessTitle = null;
    target.tvMirWireTitle = null;
    target.tvMusicVolumeTitle = null;
    target.tvReverberationTitle = null;
    target.tvEchoTitle = null;
    target.tvLiveTitle = null;
    target.tvMainWiredTitle = null;

    // Listeners are removed through the binding's own copies because the fragment's fields were
    // just set to null.
    viewMusicPatter0.setOnClickListener(null);
    viewMusicPatter0 = null;
    viewMusicPatter1.setOnClickListener(null);
    viewMusicPatter1 = null;
    viewMusicPatter2.setOnClickListener(null);
    viewMusicPatter2 = null;
    viewMusicPatter3.setOnClickListener(null);
    viewMusicPatter3 = null;
    viewMusicPatter4.setOnClickListener(null);
    viewMusicPatter4 = null;
    viewMusicPatter5.setOnClickListener(null);
    viewMusicPatter5 = null;
    viewMirPatter0.setOnClickListener(null);
    viewMirPatter0 = null;
    viewMirPatter1.setOnClickListener(null);
    viewMirPatter1 = null;
    viewMirPatter2.setOnClickListener(null);
    viewMirPatter2 = null;
    viewMirPatter3.setOnClickListener(null);
    viewMirPatter3 = null;
    viewMirPatter4.setOnClickListener(null);
    viewMirPatter4 = null;
    viewMirPatter5.setOnClickListener(null);
    viewMirPatter5 = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}

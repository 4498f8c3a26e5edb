/*
 * Binds the boot-preset screen's views into a BootParametersFragment and routes their clicks back
 * to it. The constructor looks up each view by id in the inflated layout and stores it in the
 * fragment's matching field. It also attaches a click listener to the six music pattern labels,
 * the six mic pattern labels and the save button, and each listener calls the fragment's single
 * onClick. The click-bound views are also kept in this binder's own fields, so that unbind can
 * later detach their listeners and clear every reference.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.mk1517.R;

/**
 * @Description 开机预设参数Fragment
 */

public class BootParametersFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; set to null by unbind, which is how a second unbind call
   * is detected.
   */
  private BootParametersFragment target;

  /**
   * These view fields exist only so unbind can remove the click listeners it attached; views that
   * get no listener, such as the seek bars, are not kept here.
   */
  private View musicPatter0View;
  private View musicPatter1View;
  private View musicPatter2View;
  private View musicPatter3View;
  private View musicPatter4View;
  private View musicPatter5View;
  private View mirPatter0View;
  private View mirPatter1View;
  private View mirPatter2View;
  private View mirPatter3View;
  private View mirPatter4View;
  private View mirPatter5View;
  private View saveView;

  /**
   * Every lookup is a required one, so a layout that lacks any listed id fails here with an
   * exception instead of leaving a null field in the fragment.
   */
  public BootParametersFragment_ViewBinding(final BootParametersFragment target, View source) {
    this.target = target;

    View view;
    // The text is used only in the error message ButterKnife raises when the id is missing, naming
    // both the field and the click method that depend on this view.
    view = Utils.findRequiredView(source, R.id.tv_music_patter_0, "field 'musicPatter0' and method 'onClick'");
    // castView checks that the found view really is a TextView and raises a descriptive error if
    // it is not.
    target.musicPatter0 = Utils.castView(view, R.id.tv_music_patter_0, "field 'musicPatter0'", TextView.class);
    musicPatter0View = view;
    // ButterKnife's debouncing listener drops a repeated click that arrives before it re-enables
    // clicks, so a fast double tap reaches onClick once; the fragment tells views apart by the
    // View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining music pattern labels follow the same steps: find, cast into the fragment
    // field, keep for unbind, and send clicks to the same onClick.
    view = Utils.findRequiredView(source, R.id.tv_music_patter_1, "field 'musicPatter1' and method 'onClick'");
    target.musicPatter1 = Utils.castView(view, R.id.tv_music_patter_1, "field 'musicPatter1'", TextView.class);
    musicPatter1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_music_patter_2, "field 'musicPatter2' and method 'onClick'");
    target.musicPatter2 = Utils.castView(view, R.id.tv_music_patter_2, "field 'musicPatter2'", TextView.class);
    musicPatter2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_music_patter_3, "field 'musicPatter3' and method 'onClick'");
    target.musicPatter3 = Utils.castView(view, R.id.tv_music_patter_3, "field 'musicPatter3'", TextView.class);
    musicPatter3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_music_patter_4, "field 'musicPatter4' and method 'onClick'");
    target.musicPatter4 = Utils.castView(view, R.id.tv_music_patter_4, "field 'musicPatter4'", TextView.class);
    musicPatter4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_music_patter_5, "field 'musicPatter5' and method 'onClick'");
    target.musicPatter5 = Utils.castView(view, R.id.tv_music_patter_5, "field 'musicPatter5'", TextView.class);
    musicPatter5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The six mic pattern labels share that onClick too, so the fragment's handler must tell them
    // apart from the music pattern labels by view id.
    view = Utils.findRequiredView(source, R.id.tv_mir_patter_0, "field 'mirPatter0' and method 'onClick'");
    target.mirPatter0 = Utils.castView(view, R.id.tv_mir_patter_0, "field 'mirPatter0'", TextView.class);
    mirPatter0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mir_patter_1, "field 'mirPatter1' and method 'onClick'");
    target.mirPatter1 = Utils.castView(view, R.id.tv_mir_patter_1, "field 'mirPatter1'", TextView.class);
    mirPatter1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mir_patter_2, "field 'mirPatter2' and method 'onClick'");
    target.mirPatter2 = Utils.castView(view, R.id.tv_mir_patter_2, "field 'mirPatter2'", TextView.class);
    mirPatter2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mir_patter_3, "field 'mirPatter3' and method 'onClick'");
    target.mirPatter3 = Utils.castView(view, R.id.tv_mir_patter_3, "field 'mirPatter3'", TextView.class);
    mirPatter3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mir_patter_4, "field 'mirPatter4' and method 'onClick'");
    target.mirPatter4 = Utils.castView(view, R.id.tv_mir_patter_4, "field 'mirPatter4'", TextView.class);
    mirPatter4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mir_patter_5, "field 'mirPatter5' and method 'onClick'");
    target.mirPatter5 = Utils.castView(view, R.id.tv_mir_patter_5, "field 'mirPatter5'", TextView.class);
    mirPatter5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Seek bars and their title labels are bound as fields only, with no listeners here; any
    // change handling for them has to be set up by the fragment itself.
    target.masterVolumeSb = Utils.findRequiredViewAsType(source, R.id.sb_master_volume, "field 'masterVolumeSb'", SeekBar.class);
    target.microphoneWirelessSb = Utils.findRequiredViewAsType(source, R.id.sb_microphone_wireless, "field 'microphoneWirelessSb'", SeekBar.class);
    target.microphoneWireSb = Utils.findRequiredViewAsType(source, R.id.sb_microphone_wire, "field 'microphoneWireSb'", SeekBar.class);
    target.musicVolumeSb = Utils.findRequiredViewAsType(source, R.id.sb_music_volume, "field 'musicVolumeSb'", SeekBar.class);
    target.reverberationSb = Utils.findRequiredViewAsType(source, R.id.sb_reverberation, "field 'reverberationSb'", SeekBar.class);
    target.echoSb = Utils.findRequiredViewAsType(source, R.id.sb_echo, "field 'echoSb'", SeekBar.class);
    target.liveSb = Utils.findRequiredViewAsType(source, R.id.sb_live_volume, "field 'liveSb'", SeekBar.class);
    target.mainWiredSb = Utils.findRequiredViewAsType(source, R.id.sb_main_wired_volume, "field 'mainWiredSb'", SeekBar.class);
    // Title labels use the same required lookup, so a missing or wrongly typed title view also
    // stops binding here.
    target.tvMasterVolumeTitle = Utils.findRequiredViewAsType(source, R.id.tv_master_volume, "field 'tvMasterVolumeTitle'", TextView.class);
    target.tvMirWirelessTitle = Utils.findRequiredViewAsType(source, R.id.tv_microphone_wireless, "field 'tvMirWirelessTitle'", TextView.class);
    target.tvMirWireTitle = Utils.findRequiredViewAsType(source, R.id.tv_microphone_wire, "field 'tvMirWireTitle'", TextView.class);
    target.tvMusicVolumeTitle = Utils.findRequiredViewAsType(source, R.id.tv_music_volume, "field 'tvMusicVolumeTitle'", TextView.class);
    target.tvReverberationTitle = Utils.findRequiredViewAsType(source, R.id.tv_reverberation, "field 'tvReverberationTitle'", TextView.class);
    target.tvEchoTitle = Utils.findRequiredViewAsType(source, R.id.tv_echo, "field 'tvEchoTitle'", TextView.class);
    target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_volume, "field 'tvLiveTitle'", TextView.class);
    target.tvMainWiredTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_wired_volume, "field 'tvMainWiredTitle'", TextView.class);
    // The save button is bound for its click only and gets no field on the fragment, so the
    // fragment can reach it only through the View passed to onClick.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BootParametersFragment target = this.target;
    // A second unbind fails loudly here, because this.target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so even if a later step throws, the binder is
    // already marked as unbound.
    this.target = null;

    // Nulling the fragment's view fields lets the destroyed view tree be released while the
    // fragment instance itself stays alive.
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

    // Each kept view has its listener removed so the view no longer points back at this fragment,
    // and the reference is then dropped.
    musicPatter0View.setOnClickListener(null);
    musicPatter0View = null;
    musicPatter1View.setOnClickListener(null);
    musicPatter1View = null;
    musicPatter2View.setOnClickListener(null);
    musicPatter2View = null;
    musicPatter3View.setOnClickListener(null);
    musicPatter3View = null;
    musicPatter4View.setOnClickListener(null);
    musicPatter4View = null;
    musicPatter5View.setOnClickListener(null);
    musicPatter5View = null;
    mirPatter0View.setOnClickListener(null);
    mirPatter0View = null;
    mirPatter1View.setOnClickListener(null);
    mirPatter1View = null;
    mirPatter2View.setOnClickListener(null);
    mirPatter2View = null;
    mirPatter3View.setOnClickListener(null);
    mirPatter3View = null;
    mirPatter4View.setOnClickListener(null);
    mirPatter4View = null;
    mirPatter5View.setOnClickListener(null);
    mirPatter5View = null;
    // The save button is cleared last, the same way as the pattern labels.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}

/*
 * Wires a RemoteControlActivity to its layout. Each of 33 views is looked up by id, cast to
 * TextView or ImageView, and stored in the matching activity field. Each view then gets a
 * debounced click listener that forwards to target.onClickListener. The binding also keeps its own
 * reference to every clickable view, so that unbind can later null the activity fields, detach the
 * listeners and drop those references, in that order. The constructor needs the layout already in
 * place, and unbind can run only once; a second call throws.
 */
package cn.jaltevio.fourinone.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.fourinone.R;

/**
 * 遥控
 */
public class RemoteControlActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, which uses a null value here to detect a
   * repeated call.
   */
  private RemoteControlActivity target;

  /**
   * Each viewX field keeps the raw View of one button only so unbind can remove its listener; the
   * activity fields can't serve for this because unbind nulls them first.
   */
  private View viewPowerSupply;

  /**
   * Like viewPowerSupply, one per button; these fields are written only in the constructor and
   * read only in unbind.
   */
  private View viewMute;

  private View viewDodge;

  private View viewFile;

  private View viewAccompany;

  private View viewOriginal;

  private View viewHomepage;

  private View viewMenu;

  private View viewSetting;

  private View viewBack;

  private View viewOk;

  private View viewMidTop;

  private View viewMidLeft;

  private View viewMidRight;

  private View viewMidBottom;

  private View viewMusicAdd;

  private View viewMusicMinus;

  private View viewMirAdd;

  private View viewMirMinus;

  private View viewMainMusicAdd;

  private View viewMainMusicMinus;

  private View viewLiveAdd;

  private View viewEchoAdd;

  private View viewReverberationAdd;

  private View viewLiveMinus;

  private View viewEchoMinus;

  private View viewReverberationMinus;

  private View viewUp;

  private View viewPlay;

  private View viewNext;

  private View viewKtv;

  private View viewCinema;

  private View viewMeeting;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * current content; if the content view is not set yet, the first lookup fails.
   */
  public RemoteControlActivity_ViewBinding(RemoteControlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it. They call the activity through this
   * captured reference rather than through this.target, which is why unbind has to remove them
   * instead of relying on the cleared field.
   */
  public RemoteControlActivity_ViewBinding(final RemoteControlActivity target, View source) {
    this.target = target;

    // Reused for all 33 lookups; each block is done with it before the next findRequiredView
    // replaces it.
    View view;
    // findRequiredView throws when tv_power_supply is absent, putting the quoted description in
    // its message. Lookups run top to bottom, so the first missing id in this order is the one
    // reported, and the fields after it stay unset.
    view = Utils.findRequiredView(source, R.id.tv_power_supply, "field 'tvPowerSupply' and method 'onClickListener'");
    // castView checks the found view against TextView and fails with a similar message on a
    // mismatch, so changing a widget type in the layout breaks binding here rather than at first
    // use.
    target.tvPowerSupply = Utils.castView(view, R.id.tv_power_supply, "field 'tvPowerSupply'", TextView.class);
    viewPowerSupply = view;
    // Every listener passes the clicked view to the same handler, so onClickListener must tell the
    // buttons apart from v. The library's debouncer drops clicks that arrive before its re-enable
    // step runs. That flag is shared by all debounced listeners, so a quick tap on a second button
    // can be ignored too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    // ivMute is cast to ImageView, unlike the TextView blocks around it; the activity's field type
    // has to match, or castView fails.
    view = Utils.findRequiredView(source, R.id.iv_mute, "field 'ivMute' and method 'onClickListener'");
    target.ivMute = Utils.castView(view, R.id.iv_mute, "field 'ivMute'", ImageView.class);
    viewMute = view;
    // Each block creates its own listener instance, but they are interchangeable since all forward
    // to the same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    // tv_dodge through tv_ok repeat the TextView pattern; only the id, description and target
    // field change from block to block.
    view = Utils.findRequiredView(source, R.id.tv_dodge, "field 'tvDodge' and method 'onClickListener'");
    target.tvDodge = Utils.castView(view, R.id.tv_dodge, "field 'tvDodge'", TextView.class);
    viewDodge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    // Each block is independent: lookup, cast, store, listener, with no block using another's
    // result.
    view = Utils.findRequiredView(source, R.id.tv_file, "field 'tvFile' and method 'onClickListener'");
    target.tvFile = Utils.castView(view, R.id.tv_file, "field 'tvFile'", TextView.class);
    viewFile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accompany, "field 'tvAccompany' and method 'onClickListener'");
    target.tvAccompany = Utils.castView(view, R.id.tv_accompany, "field 'tvAccompany'", TextView.class);
    viewAccompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_original, "field 'tvOriginal' and method 'onClickListener'");
    target.tvOriginal = Utils.castView(view, R.id.tv_original, "field 'tvOriginal'", TextView.class);
    viewOriginal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_homepage, "field 'tvHomepage' and method 'onClickListener'");
    target.tvHomepage = Utils.castView(view, R.id.tv_homepage, "field 'tvHomepage'", TextView.class);
    viewHomepage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onClickListener'");
    target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    viewMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onClickListener'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClickListener'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClickListener'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    // The four iv_mid_* views are ImageViews; like every other button here they share the one
    // click handler, so which one was pressed is known only from the view passed in.
    view = Utils.findRequiredView(source, R.id.iv_mid_top, "field 'ivMidTop' and method 'onClickListener'");
    target.ivMidTop = Utils.castView(view, R.id.iv_mid_top, "field 'ivMidTop'", ImageView.class);
    viewMidTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mid_left, "field 'ivMidLeft' and method 'onClickListener'");
    target.ivMidLeft = Utils.castView(view, R.id.iv_mid_left, "field 'ivMidLeft'", ImageView.class);
    viewMidLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mid_right, "field 'ivMidRight' and method 'onClickListener'");
    target.ivMidRight = Utils.castView(view, R.id.iv_mid_right, "field 'ivMidRight'", ImageView.class);
    viewMidRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mid_bottom, "field 'ivMidBottom' and method 'onClickListener'");
    target.ivMidBottom = Utils.castView(view, R.id.iv_mid_bottom, "field 'ivMidBottom'", ImageView.class);
    viewMidBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    // From here the TextView buttons come in add/minus pairs. Each half is bound on its own, so a
    // layout missing only one half of a pair still fails the whole binding.
    view = Utils.findRequiredView(source, R.id.tv_music_add, "field 'tvMusicAdd' and method 'onClickListener'");
    target.tvMusicAdd = Utils.castView(view, R.id.tv_music_add, "field 'tvMusicAdd'", TextView.class);
    viewMusicAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_music_minus, "field 'tvMusicMinus' and method 'onClickListener'");
    target.tvMusicMinus = Utils.castView(view, R.id.tv_music_minus, "field 'tvMusicMinus'", TextView.class);
    viewMusicMinus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mir_add, "field 'tvMirAdd' and method 'onClickListener'");
    target.tvMirAdd = Utils.castView(view, R.id.tv_mir_add, "field 'tvMirAdd'", TextView.class);
    viewMirAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mir_minus, "field 'tvMirMinus' and method 'onClickListener'");
    target.tvMirMinus = Utils.castView(view, R.id.tv_mir_minus, "field 'tvMirMinus'", TextView.class);
    viewMirMinus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_music_add, "field 'tvMainMusicAdd' and method 'onClickListener'");
    target.tvMainMusicAdd = Utils.castView(view, R.id.tv_main_music_add, "field 'tvMainMusicAdd'", TextView.class);
    viewMainMusicAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_music_minus, "field 'tvMainMusicMinus' and method 'onClickListener'");
    target.tvMainMusicMinus = Utils.castView(view, R.id.tv_main_music_minus, "field 'tvMainMusicMinus'", TextView.class);
    viewMainMusicMinus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    // The live, echo and reverberation adds are bound before their minus counterparts; this order
    // affects only which missing id is reported first.
    view = Utils.findRequiredView(source, R.id.tv_live_add, "field 'tvLiveAdd' and method 'onClickListener'");
    target.tvLiveAdd = Utils.castView(view, R.id.tv_live_add, "field 'tvLiveAdd'", TextView.class);
    viewLiveAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_echo_add, "field 'tvEchoAdd' and method 'onClickListener'");
    target.tvEchoAdd = Utils.castView(view, R.id.tv_echo_add, "field 'tvEchoAdd'", TextView.class);
    viewEchoAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    // The quoted strings are used only in failure messages, not for lookup; the id constant alone
    // decides which view is found.
    view = Utils.findRequiredView(source, R.id.tv_reverberation_add, "field 'tvReverberationAdd' and method 'onClickListener'");
    target.tvReverberationAdd = Utils.castView(view, R.id.tv_reverberation_add, "field 'tvReverberationAdd'", TextView.class);
    viewReverberationAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_minus, "field 'tvLiveMinus' and method 'onClickListener'");
    target.tvLiveMinus = Utils.castView(view, R.id.tv_live_minus, "field 'tvLiveMinus'", TextView.class);
    viewLiveMinus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_echo_minus, "field 'tvEchoMinus' and method 'onClickListener'");
    target.tvEchoMinus = Utils.castView(view, R.id.tv_echo_minus, "field 'tvEchoMinus'", TextView.class);
    viewEchoMinus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reverberation_minus, "field 'tvReverberationMinus' and method 'onClickListener'");
    target.tvReverberationMinus = Utils.castView(view, R.id.tv_reverberation_minus, "field 'tvReverberationMinus'", TextView.class);
    viewReverberationMinus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    // iv_up, iv_play and iv_next are ImageViews again, so their activity fields must accept an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_up, "field 'ivUp' and method 'onClickListener'");
    target.ivUp = Utils.castView(view, R.id.iv_up, "field 'ivUp'", ImageView.class);
    viewUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onClickListener'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    viewPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onClickListener'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    // After these last three TextViews, the activity has all 33 fields set and every button routed
    // to onClickListener.
    view = Utils.findRequiredView(source, R.id.tv_ktv, "field 'tvKtv' and method 'onClickListener'");
    target.tvKtv = Utils.castView(view, R.id.tv_ktv, "field 'tvKtv'", TextView.class);
    viewKtv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cinema, "field 'tvCinema' and method 'onClickListener'");
    target.tvCinema = Utils.castView(view, R.id.tv_cinema, "field 'tvCinema'", TextView.class);
    viewCinema = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_meeting, "field 'tvMeeting' and method 'onClickListener'");
    target.tvMeeting = Utils.castView(view, R.id.tv_meeting, "field 'tvMeeting'", TextView.class);
    viewMeeting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
  }

  /**
   * Undoes what the constructor attached: activity fields first, then listeners, then the stored
   * views. A second call throws IllegalStateException, so callers must unbind exactly once.
   */
  @Override
  public void unbind() {
    // Reads the field into a local and clears it before any other work, so a later call throws
    // even if a step below fails partway.
    RemoteControlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field on the activity so it stops holding views from this layout; any later
    // access by the activity sees null.
    target.tvPowerSupply = null;
    target.ivMute = null;
    target.tvDodge = null;
    target.tvFile = null;
    target.tvAccompany = null;
    target.tvOriginal = null;
    target.tvHomepage = null;
    target.tvMenu = null;
    target.tvSetting = null;
    target.tvBack = null;
    target.tvOk = null;
    target.ivMidTop = null;
    target.ivMidLeft = null;
    target.ivMidRight = null;
    target.ivMidBottom = null;
    target.tvMusicAdd = null;
    target.tvMusicMinus = null;
    target.tvMirAdd = null;
    target.tvMirMinus = null;
    target.tvMainMusicAdd = null;
    target.tvMainMusicMinus = null;
    target.tvLiveAdd = null;
    target.tvEchoAdd = null;
    target.tvReverberationAdd = null;
    target.tvLiveMinus = null;
    target.tvEchoMinus = null;
    target.tvReverberationMinus = null;
    target.ivUp = null;
    target.ivPlay = null;
    target.ivNext = null;
    target.tvKtv = null;
    target.tvCinema = null;
    target.tvMeeting = null;

    // Removing each listener matters because the listener still captures the activity; without
    // this, a click on a view that is still held elsewhere would reach onClickListener after
    // unbinding. The view references are dropped afterward so the binding keeps none.
    viewPowerSupply.setOnClickListener(null);
    viewPowerSupply = null;
    viewMute.setOnClickListener(null);
    viewMute = null;
    viewDodge.setOnClickListener(null);
    viewDodge = null;
    viewFile.setOnClickListener(null);
    viewFile = null;
    viewAccompany.setOnClickListener(null);
    viewAccompany = null;
    viewOriginal.setOnClickListener(null);
    viewOriginal = null;
    viewHomepage.setOnClickListener(null);
    viewHomepage = null;
    viewMenu.setOnClickListener(null);
    viewMenu = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
    viewMidTop.setOnClickListener(null);
    viewMidTop = null;
    viewMidLeft.setOnClickListener(null);
    viewMidLeft = null;
    viewMidRight.setOnClickListener(null);
    viewMidRight = null;
    viewMidBottom.setOnClickListener(null);
    viewMidBottom = null;
    viewMusicAdd.setOnClickListener(null);
    viewMusicAdd = null;
    viewMusicMinus.setOnClickListener(null);
    viewMusicMinus = null;
    viewMirAdd.setOnClickListener(null);
    viewMirAdd = null;
    viewMirMinus.setOnClickListener(null);
    viewMirMinus = null;
    viewMainMusicAdd.setOnClickListener(null);
    viewMainMusicAdd = null;
    viewMainMusicMinus.setOnClickListener(null);
    viewMainMusicMinus = null;
    viewLiveAdd.setOnClickListener(null);
    viewLiveAdd = null;
    viewEchoAdd.setOnClickListener(null);
    viewEchoAdd = null;
    viewReverberationAdd.setOnClickListener(null);
    viewReverberationAdd = null;
    viewLiveMinus.setOnClickListener(null);
    viewLiveMinus = null;
    viewEchoMinus.setOnClickListener(null);
    viewEchoMinus = null;
    viewReverberationMinus.setOnClickListener(null);
    viewReverberationMinus = null;
    viewUp.setOnClickListener(null);
    viewUp = null;
    viewPlay.setOnClickListener(null);
    viewPlay = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewKtv.setOnClickListener(null);
    viewKtv = null;
    viewCinema.setOnClickListener(null);
    viewCinema = null;
    // viewMeeting is the last of the 33 stored views; adding a button means adding its field,
    // lookup, listener, field reset and listener removal together.
    viewMeeting.setOnClickListener(null);
    viewMeeting = null;
  }
}

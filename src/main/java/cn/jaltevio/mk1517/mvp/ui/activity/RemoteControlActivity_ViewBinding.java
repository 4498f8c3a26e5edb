/*
 * Connects RemoteControlActivity to its layout through ButterKnife. The constructor looks up 33
 * required views by id, casts each to TextView or ImageView into the activity's fields, and gives
 * each one a debouncing click listener that forwards to target.onClickListener(v). The raw View of
 * each control is also kept here, so that unbind can clear the activity's fields and then detach
 * each listener. The activity learns which control was pressed only from the View passed to
 * onClickListener.
 */
package cn.jaltevio.mk1517.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.mk1517.R;

public class RemoteControlActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set in the constructor and nulled in unbind, where a null value
   * marks the bindings as already cleared.
   */
  private RemoteControlActivity target;

  /**
   * Like each of the 33 View fields below, this holds the same view that the activity's field
   * gets. That lets unbind still remove the click listener after the activity's field has been set
   * to null.
   */
  private View tvPowerSupplyView;

  private View ivMuteView;

  private View tvDodgeView;

  private View tvFileView;

  private View tvAccompanyView;

  private View tvOriginalView;

  private View tvHomepageView;

  private View tvMenuView;

  private View tvSettingView;

  private View tvBackView;

  private View tvOkView;

  private View ivMidTopView;

  private View ivMidLeftView;

  private View ivMidRightView;

  private View ivMidBottomView;

  private View tvMusicAddView;

  private View tvMusicMinusView;

  private View tvMirAddView;

  private View tvMirMinusView;

  private View tvMainMusicAddView;

  private View tvMainMusicMinusView;

  private View tvLiveAddView;

  private View tvEchoAddView;

  private View tvReverberationAddView;

  private View tvLiveMinusView;

  private View tvEchoMinusView;

  private View tvReverberationMinusView;

  private View ivUpView;

  private View ivPlayView;

  private View ivNextView;

  private View tvKtvView;

  private View tvCinemaView;

  private View tvMeetingView;

  /**
   * Binds against the window's decor view, so the activity's content layout must already be set;
   * otherwise the required lookups find nothing and the constructor throws.
   */
  public RemoteControlActivity_ViewBinding(RemoteControlActivity target) {
    // The decor view is the window's root, so any id in the activity's content layout can be
    // reached from it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view that contains these ids. Each lookup throws IllegalStateException
   * when its id is absent, and the quoted field and method text is used in the error message.
   */
  public RemoteControlActivity_ViewBinding(final RemoteControlActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every lookup. Its value is copied into a per-control field
    // before the next lookup overwrites it.
    View view;
    // Each block follows the same four steps: find the required view, cast it into the activity's
    // field, keep the raw View for unbind, and attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_power_supply, "field 'tvPowerSupply' and method 'onClickListener'");
    // The cast checks the view's runtime class, so a layout that declares tv_power_supply as
    // something other than a TextView fails here rather than at first use.
    target.tvPowerSupply = Utils.castView(view, R.id.tv_power_supply, "field 'tvPowerSupply'", TextView.class);
    tvPowerSupplyView = view;
    // DebouncingOnClickListener calls doClick only when its debounce check accepts the click.
    // After an accepted click it drops further clicks until the main thread runs the re-enable
    // step it posts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target here is the constructor's final parameter, captured by the anonymous class, not
        // this.target. That is why unbind must remove these listeners to drop the reference to the
        // activity.
        target.onClickListener(v);
      }
    });
    // ivMute is the first ImageView control, cast with ImageView.class. The layout's view type and
    // the activity's field type must both stay compatible with ImageView.
    view = Utils.findRequiredView(source, R.id.iv_mute, "field 'ivMute' and method 'onClickListener'");
    target.ivMute = Utils.castView(view, R.id.iv_mute, "field 'ivMute'", ImageView.class);
    ivMuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    // tvDodge through tvOk repeat the TextView pattern. Adding a control means adding a View field
    // here, a block in this constructor, and both a field reset and a listener removal in unbind;
    // without the removal, unbind leaves that listener attached.
    view = Utils.findRequiredView(source, R.id.tv_dodge, "field 'tvDodge' and method 'onClickListener'");
    target.tvDodge = Utils.castView(view, R.id.tv_dodge, "field 'tvDodge'", TextView.class);
    tvDodgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_file, "field 'tvFile' and method 'onClickListener'");
    target.tvFile = Utils.castView(view, R.id.tv_file, "field 'tvFile'", TextView.class);
    tvFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accompany, "field 'tvAccompany' and method 'onClickListener'");
    target.tvAccompany = Utils.castView(view, R.id.tv_accompany, "field 'tvAccompany'", TextView.class);
    tvAccompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_original, "field 'tvOriginal' and method 'onClickListener'");
    target.tvOriginal = Utils.castView(view, R.id.tv_original, "field 'tvOriginal'", TextView.class);
    tvOriginalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_homepage, "field 'tvHomepage' and method 'onClickListener'");
    target.tvHomepage = Utils.castView(view, R.id.tv_homepage, "field 'tvHomepage'", TextView.class);
    tvHomepageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onClickListener'");
    target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    tvMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onClickListener'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClickListener'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClickListener'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    // The four ivMid views are bound as ImageView and share the same single listener target as the
    // text controls.
    view = Utils.findRequiredView(source, R.id.iv_mid_top, "field 'ivMidTop' and method 'onClickListener'");
    target.ivMidTop = Utils.castView(view, R.id.iv_mid_top, "field 'ivMidTop'", ImageView.class);
    ivMidTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mid_left, "field 'ivMidLeft' and method 'onClickListener'");
    target.ivMidLeft = Utils.castView(view, R.id.iv_mid_left, "field 'ivMidLeft'", ImageView.class);
    ivMidLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mid_right, "field 'ivMidRight' and method 'onClickListener'");
    target.ivMidRight = Utils.castView(view, R.id.iv_mid_right, "field 'ivMidRight'", ImageView.class);
    ivMidRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mid_bottom, "field 'ivMidBottom' and method 'onClickListener'");
    target.ivMidBottom = Utils.castView(view, R.id.iv_mid_bottom, "field 'ivMidBottom'", ImageView.class);
    ivMidBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    // From tvMusicAdd to tvReverberationMinus the controls come in add and minus pairs, but each
    // is a separate required view with the same listener. The live, echo and reverberation group
    // binds its three add views before its three minus views, and unbind follows the same order.
    view = Utils.findRequiredView(source, R.id.tv_music_add, "field 'tvMusicAdd' and method 'onClickListener'");
    target.tvMusicAdd = Utils.castView(view, R.id.tv_music_add, "field 'tvMusicAdd'", TextView.class);
    tvMusicAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_music_minus, "field 'tvMusicMinus' and method 'onClickListener'");
    target.tvMusicMinus = Utils.castView(view, R.id.tv_music_minus, "field 'tvMusicMinus'", TextView.class);
    tvMusicMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mir_add, "field 'tvMirAdd' and method 'onClickListener'");
    target.tvMirAdd = Utils.castView(view, R.id.tv_mir_add, "field 'tvMirAdd'", TextView.class);
    tvMirAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mir_minus, "field 'tvMirMinus' and method 'onClickListener'");
    target.tvMirMinus = Utils.castView(view, R.id.tv_mir_minus, "field 'tvMirMinus'", TextView.class);
    tvMirMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_music_add, "field 'tvMainMusicAdd' and method 'onClickListener'");
    target.tvMainMusicAdd = Utils.castView(view, R.id.tv_main_music_add, "field 'tvMainMusicAdd'", TextView.class);
    tvMainMusicAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_music_minus, "field 'tvMainMusicMinus' and method 'onClickListener'");
    target.tvMainMusicMinus = Utils.castView(view, R.id.tv_main_music_minus, "field 'tvMainMusicMinus'", TextView.class);
    tvMainMusicMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_add, "field 'tvLiveAdd' and method 'onClickListener'");
    target.tvLiveAdd = Utils.castView(view, R.id.tv_live_add, "field 'tvLiveAdd'", TextView.class);
    tvLiveAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_echo_add, "field 'tvEchoAdd' and method 'onClickListener'");
    target.tvEchoAdd = Utils.castView(view, R.id.tv_echo_add, "field 'tvEchoAdd'", TextView.class);
    tvEchoAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reverberation_add, "field 'tvReverberationAdd' and method 'onClickListener'");
    target.tvReverberationAdd = Utils.castView(view, R.id.tv_reverberation_add, "field 'tvReverberationAdd'", TextView.class);
    tvReverberationAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_minus, "field 'tvLiveMinus' and method 'onClickListener'");
    target.tvLiveMinus = Utils.castView(view, R.id.tv_live_minus, "field 'tvLiveMinus'", TextView.class);
    tvLiveMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_echo_minus, "field 'tvEchoMinus' and method 'onClickListener'");
    target.tvEchoMinus = Utils.castView(view, R.id.tv_echo_minus, "field 'tvEchoMinus'", TextView.class);
    tvEchoMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reverberation_minus, "field 'tvReverberationMinus' and method 'onClickListener'");
    target.tvReverberationMinus = Utils.castView(view, R.id.tv_reverberation_minus, "field 'tvReverberationMinus'", TextView.class);
    tvReverberationMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    // ivUp, ivPlay and ivNext are further ImageView controls, bound exactly like ivMute and the
    // ivMid group.
    view = Utils.findRequiredView(source, R.id.iv_up, "field 'ivUp' and method 'onClickListener'");
    target.ivUp = Utils.castView(view, R.id.iv_up, "field 'ivUp'", ImageView.class);
    ivUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onClickListener'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    ivPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onClickListener'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    // tvKtv, tvCinema and tvMeeting are the last bindings. If any earlier lookup throws, no binder
    // is returned, while the views handled before it keep their activity fields and listeners.
    view = Utils.findRequiredView(source, R.id.tv_ktv, "field 'tvKtv' and method 'onClickListener'");
    target.tvKtv = Utils.castView(view, R.id.tv_ktv, "field 'tvKtv'", TextView.class);
    tvKtvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cinema, "field 'tvCinema' and method 'onClickListener'");
    target.tvCinema = Utils.castView(view, R.id.tv_cinema, "field 'tvCinema'", TextView.class);
    tvCinemaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_meeting, "field 'tvMeeting' and method 'onClickListener'");
    target.tvMeeting = Utils.castView(view, R.id.tv_meeting, "field 'tvMeeting'", TextView.class);
    tvMeetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
  }

  /**
   * Releases the bindings once. A second call throws IllegalStateException; otherwise it clears
   * all 33 activity fields, then detaches and drops each stored View.
   */
  @Override
  public void unbind() {
    RemoteControlActivity target = this.target;
    // A null target means unbind already ran, so calling it twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the work below so this binder stops referencing the activity;
    // the local copy is used for the rest of the method.
    this.target = null;

    // The activity's fields are cleared first. The binder's own View fields still point at the
    // same views, and the listener removal below depends on them.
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
    // From here on, all of the activity's bound fields are null, so activity code that touches any
    // of them after unbind gets a NullPointerException.
    target.tvMeeting = null;

    // Removing each listener drops the anonymous object that captured the activity, so a view that
    // outlives the activity no longer keeps it reachable through this binder.
    tvPowerSupplyView.setOnClickListener(null);
    tvPowerSupplyView = null;
    ivMuteView.setOnClickListener(null);
    ivMuteView = null;
    tvDodgeView.setOnClickListener(null);
    tvDodgeView = null;
    tvFileView.setOnClickListener(null);
    tvFileView = null;
    tvAccompanyView.setOnClickListener(null);
    tvAccompanyView = null;
    tvOriginalView.setOnClickListener(null);
    tvOriginalView = null;
    tvHomepageView.setOnClickListener(null);
    tvHomepageView = null;
    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    ivMidTopView.setOnClickListener(null);
    ivMidTopView = null;
    ivMidLeftView.setOnClickListener(null);
    ivMidLeftView = null;
    ivMidRightView.setOnClickListener(null);
    ivMidRightView = null;
    ivMidBottomView.setOnClickListener(null);
    ivMidBottomView = null;
    tvMusicAddView.setOnClickListener(null);
    tvMusicAddView = null;
    tvMusicMinusView.setOnClickListener(null);
    tvMusicMinusView = null;
    tvMirAddView.setOnClickListener(null);
    tvMirAddView = null;
    tvMirMinusView.setOnClickListener(null);
    tvMirMinusView = null;
    tvMainMusicAddView.setOnClickListener(null);
    tvMainMusicAddView = null;
    tvMainMusicMinusView.setOnClickListener(null);
    tvMainMusicMinusView = null;
    tvLiveAddView.setOnClickListener(null);
    tvLiveAddView = null;
    tvEchoAddView.setOnClickListener(null);
    tvEchoAddView = null;
    tvReverberationAddView.setOnClickListener(null);
    tvReverberationAddView = null;
    tvLiveMinusView.setOnClickListener(null);
    tvLiveMinusView = null;
    tvEchoMinusView.setOnClickListener(null);
    tvEchoMinusView = null;
    tvReverberationMinusView.setOnClickListener(null);
    tvReverberationMinusView = null;
    ivUpView.setOnClickListener(null);
    ivUpView = null;
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
    tvKtvView.setOnClickListener(null);
    tvKtvView = null;
    tvCinemaView.setOnClickListener(null);
    tvCinemaView = null;
    // tvMeeting is the last control. After this, every stored View field is null and the binder
    // holds no views.
    tvMeetingView.setOnClickListener(null);
    tvMeetingView = null;
  }
}

/*
 * Binds a RemoteControlActivity to its layout and later unbinds it. The constructor finds 33
 * required views by id and stores each, type-checked, in a field of the activity, then looks up 34
 * clickable views, the same 33 plus iv_back, and gives each a debouncing click listener that
 * passes the tapped view to the activity's onClickListener. Each clickable view is also kept in a
 * private view_ field so unbind can remove its listener. unbind works once: it clears the
 * activity's fields, removes every listener and drops the view references, and any later call
 * throws.
 */
package cn.com.jaltevio.mk1519.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.com.jaltevio.mk1519.R;

public class RemoteControlActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null at the start of unbind, which is how a repeated unbind
   * is detected.
   */
  private RemoteControlActivity target;

  /**
   * This and every following view_ field hold one clickable view only so unbind can clear its
   * listener; they are private and read nowhere else in this class.
   */
  private View view_iv_back;

  /**
   * Like most of these fields, this one points at the same view the activity also holds in a typed
   * field; only view_iv_back has no such counterpart.
   */
  private View view_tv_power_supply;

  private View view_iv_mute;

  private View view_tv_dodge;

  private View view_tv_file;

  private View view_tv_accompany;

  private View view_tv_original;

  private View view_tv_homepage;

  private View view_tv_menu;

  private View view_tv_setting;

  private View view_tv_back;

  private View view_tv_ok;

  /**
   * The four iv_mid views are referenced both here and in the activity's ivMid fields, so unbind
   * clears two references for each.
   */
  private View view_iv_mid_top;

  private View view_iv_mid_left;

  private View view_iv_mid_right;

  private View view_iv_mid_bottom;

  private View view_tv_music_add;

  private View view_tv_music_minus;

  private View view_tv_mir_add;

  private View view_tv_mir_minus;

  private View view_tv_main_music_add;

  private View view_tv_main_music_minus;

  private View view_tv_live_add;

  private View view_tv_echo_add;

  private View view_tv_reverberation_add;

  private View view_tv_live_minus;

  private View view_tv_echo_minus;

  private View view_tv_reverberation_minus;

  private View view_iv_up;

  private View view_iv_play;

  private View view_iv_next;

  private View view_tv_ktv;

  private View view_tv_cinema;

  private View view_tv_meeting;

  /**
   * Runs on the UI thread because it reads and changes views; source is the view under which every
   * id is searched, and each lookup is required, so a layout lacking any one of these ids fails
   * the whole binding.
   */
  @UiThread
  public RemoteControlActivity_ViewBinding(final RemoteControlActivity target, View source) {
    this.target = target;

    // A single local reused for each clickable lookup; only the per-view field keeps the reference
    // past the next assignment.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted text names the field in that error; for example, iv_mid_bottom inflated as a
    // TextView would fail here rather than at first use.
    target.ivMidBottom = Utils.findRequiredViewAsType(source, R.id.iv_mid_bottom, "field 'ivMidBottom'", ImageView.class);
    target.ivMidLeft = Utils.findRequiredViewAsType(source, R.id.iv_mid_left, "field 'ivMidLeft'", ImageView.class);
    target.ivMidRight = Utils.findRequiredViewAsType(source, R.id.iv_mid_right, "field 'ivMidRight'", ImageView.class);
    target.ivMidTop = Utils.findRequiredViewAsType(source, R.id.iv_mid_top, "field 'ivMidTop'", ImageView.class);
    target.tvDodge = Utils.findRequiredViewAsType(source, R.id.tv_dodge, "field 'tvDodge'", TextView.class);
    target.tvFile = Utils.findRequiredViewAsType(source, R.id.tv_file, "field 'tvFile'", TextView.class);
    target.tvAccompany = Utils.findRequiredViewAsType(source, R.id.tv_accompany, "field 'tvAccompany'", TextView.class);
    target.tvOriginal = Utils.findRequiredViewAsType(source, R.id.tv_original, "field 'tvOriginal'", TextView.class);
    target.tvHomepage = Utils.findRequiredViewAsType(source, R.id.tv_homepage, "field 'tvHomepage'", TextView.class);
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.ivUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'ivUp'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.tvPowerSupply = Utils.findRequiredViewAsType(source, R.id.tv_power_supply, "field 'tvPowerSupply'", TextView.class);
    target.tvEchoAdd = Utils.findRequiredViewAsType(source, R.id.tv_echo_add, "field 'tvEchoAdd'", TextView.class);
    target.tvMusicAdd = Utils.findRequiredViewAsType(source, R.id.tv_music_add, "field 'tvMusicAdd'", TextView.class);
    target.tvReverberationAdd = Utils.findRequiredViewAsType(source, R.id.tv_reverberation_add, "field 'tvReverberationAdd'", TextView.class);
    target.tvEchoMinus = Utils.findRequiredViewAsType(source, R.id.tv_echo_minus, "field 'tvEchoMinus'", TextView.class);
    target.tvMusicMinus = Utils.findRequiredViewAsType(source, R.id.tv_music_minus, "field 'tvMusicMinus'", TextView.class);
    target.tvReverberationMinus = Utils.findRequiredViewAsType(source, R.id.tv_reverberation_minus, "field 'tvReverberationMinus'", TextView.class);
    target.tvMainMusicAdd = Utils.findRequiredViewAsType(source, R.id.tv_main_music_add, "field 'tvMainMusicAdd'", TextView.class);
    target.tvMainMusicMinus = Utils.findRequiredViewAsType(source, R.id.tv_main_music_minus, "field 'tvMainMusicMinus'", TextView.class);
    // ivMute is typed as ImageView while most of its neighbours are TextView, so its layout
    // element has to be an ImageView or a subclass of it.
    target.ivMute = Utils.findRequiredViewAsType(source, R.id.iv_mute, "field 'ivMute'", ImageView.class);
    target.tvMirAdd = Utils.findRequiredViewAsType(source, R.id.tv_mir_add, "field 'tvMirAdd'", TextView.class);
    target.tvMirMinus = Utils.findRequiredViewAsType(source, R.id.tv_mir_minus, "field 'tvMirMinus'", TextView.class);
    target.tvLiveAdd = Utils.findRequiredViewAsType(source, R.id.tv_live_add, "field 'tvLiveAdd'", TextView.class);
    target.tvLiveMinus = Utils.findRequiredViewAsType(source, R.id.tv_live_minus, "field 'tvLiveMinus'", TextView.class);
    target.tvKtv = Utils.findRequiredViewAsType(source, R.id.tv_ktv, "field 'tvKtv'", TextView.class);
    target.tvCinema = Utils.findRequiredViewAsType(source, R.id.tv_cinema, "field 'tvCinema'", TextView.class);
    target.tvMeeting = Utils.findRequiredViewAsType(source, R.id.tv_meeting, "field 'tvMeeting'", TextView.class);
    // iv_back is the one clickable view with no activity field: it is looked up untyped only to
    // attach a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickListener'");
    view_iv_back = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's re-enable
    // post has run, and that flag is shared by all such listeners, so two rapid taps on different
    // buttons can drop the second.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onClickListener with the tapped view, so the activity can
        // tell buttons apart only through that view, such as by its id.
        target.onClickListener(p0);
      }
    });
    // From here on each view was already fetched as a typed field above and is looked up again as
    // a plain View for click wiring; both lookups use the same id under the same source.
    view = Utils.findRequiredView(source, R.id.tv_power_supply, "method 'onClickListener'");
    // If this assignment were dropped, unbind would call setOnClickListener on a null field and
    // throw NullPointerException.
    view_tv_power_supply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    // If any required lookup throws, the constructor stops there: fields and listeners set earlier
    // stay set and no binding object is returned that could unbind them.
    view = Utils.findRequiredView(source, R.id.iv_mute, "method 'onClickListener'");
    view_iv_mute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dodge, "method 'onClickListener'");
    view_tv_dodge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_file, "method 'onClickListener'");
    view_tv_file = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accompany, "method 'onClickListener'");
    view_tv_accompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_original, "method 'onClickListener'");
    view_tv_original = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_homepage, "method 'onClickListener'");
    view_tv_homepage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu, "method 'onClickListener'");
    view_tv_menu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onClickListener'");
    view_tv_setting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClickListener'");
    view_tv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClickListener'");
    view_tv_ok = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mid_top, "method 'onClickListener'");
    view_iv_mid_top = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mid_left, "method 'onClickListener'");
    view_iv_mid_left = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mid_right, "method 'onClickListener'");
    view_iv_mid_right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mid_bottom, "method 'onClickListener'");
    view_iv_mid_bottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    // Each add view has a minus partner with its own listener; both end in onClickListener, which
    // receives whichever of the two was tapped.
    view = Utils.findRequiredView(source, R.id.tv_music_add, "method 'onClickListener'");
    view_tv_music_add = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_music_minus, "method 'onClickListener'");
    view_tv_music_minus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mir_add, "method 'onClickListener'");
    view_tv_mir_add = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mir_minus, "method 'onClickListener'");
    view_tv_mir_minus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_music_add, "method 'onClickListener'");
    view_tv_main_music_add = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_music_minus, "method 'onClickListener'");
    view_tv_main_music_minus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_add, "method 'onClickListener'");
    view_tv_live_add = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    // These blocks follow a different order from the field declarations; order makes no
    // difference, as each block touches only its own view and field.
    view = Utils.findRequiredView(source, R.id.tv_echo_add, "method 'onClickListener'");
    view_tv_echo_add = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reverberation_add, "method 'onClickListener'");
    view_tv_reverberation_add = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_minus, "method 'onClickListener'");
    view_tv_live_minus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_echo_minus, "method 'onClickListener'");
    view_tv_echo_minus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reverberation_minus, "method 'onClickListener'");
    view_tv_reverberation_minus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_up, "method 'onClickListener'");
    view_iv_up = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play, "method 'onClickListener'");
    view_iv_play = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "method 'onClickListener'");
    view_iv_next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    // Adding another button means a typed lookup above if the activity keeps a field for it, a new
    // view_ field, a block like this one, and the matching lines in unbind.
    view = Utils.findRequiredView(source, R.id.tv_ktv, "method 'onClickListener'");
    view_tv_ktv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cinema, "method 'onClickListener'");
    view_tv_cinema = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_meeting, "method 'onClickListener'");
    view_tv_meeting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
  }

  /**
   * CallSuper marks that a subclass overriding unbind must call this version, so the activity
   * fields and listeners still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    RemoteControlActivity target = this.target;
    // A second call finds target already null and throws, so unbind cannot run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so even a call that fails further down counts as
    // done and a retry throws.
    this.target = null;

    // After this, activity code that reads these view fields gets null, so anything that runs
    // after unbind, such as a late callback, has to allow for that.
    target.ivMidBottom = null;
    target.ivMidLeft = null;
    target.ivMidRight = null;
    target.ivMidTop = null;
    target.tvDodge = null;
    target.tvFile = null;
    target.tvAccompany = null;
    target.tvOriginal = null;
    target.tvHomepage = null;
    target.tvMenu = null;
    target.tvSetting = null;
    target.tvBack = null;
    target.ivUp = null;
    target.ivPlay = null;
    target.ivNext = null;
    target.tvOk = null;
    target.tvPowerSupply = null;
    target.tvEchoAdd = null;
    target.tvMusicAdd = null;
    target.tvReverberationAdd = null;
    target.tvEchoMinus = null;
    target.tvMusicMinus = null;
    target.tvReverberationMinus = null;
    target.tvMainMusicAdd = null;
    target.tvMainMusicMinus = null;
    target.ivMute = null;
    target.tvMirAdd = null;
    target.tvMirMinus = null;
    target.tvLiveAdd = null;
    target.tvLiveMinus = null;
    target.tvKtv = null;
    target.tvCinema = null;
    target.tvMeeting = null;

    // Removing each listener breaks the link from the view to its anonymous listener, which holds
    // the activity through the captured target parameter.
    view_iv_back.setOnClickListener(null);
    // The binding's own reference is dropped too; iv_back has no activity field, so this is the
    // only reference cleared for it.
    view_iv_back = null;
    view_tv_power_supply.setOnClickListener(null);
    view_tv_power_supply = null;
    view_iv_mute.setOnClickListener(null);
    view_iv_mute = null;
    view_tv_dodge.setOnClickListener(null);
    view_tv_dodge = null;
    view_tv_file.setOnClickListener(null);
    view_tv_file = null;
    view_tv_accompany.setOnClickListener(null);
    view_tv_accompany = null;
    view_tv_original.setOnClickListener(null);
    view_tv_original = null;
    view_tv_homepage.setOnClickListener(null);
    view_tv_homepage = null;
    view_tv_menu.setOnClickListener(null);
    view_tv_menu = null;
    view_tv_setting.setOnClickListener(null);
    view_tv_setting = null;
    view_tv_back.setOnClickListener(null);
    view_tv_back = null;
    view_tv_ok.setOnClickListener(null);
    view_tv_ok = null;
    view_iv_mid_top.setOnClickListener(null);
    view_iv_mid_top = null;
    view_iv_mid_left.setOnClickListener(null);
    view_iv_mid_left = null;
    view_iv_mid_right.setOnClickListener(null);
    view_iv_mid_right = null;
    view_iv_mid_bottom.setOnClickListener(null);
    view_iv_mid_bottom = null;
    view_tv_music_add.setOnClickListener(null);
    view_tv_music_add = null;
    view_tv_music_minus.setOnClickListener(null);
    view_tv_music_minus = null;
    view_tv_mir_add.setOnClickListener(null);
    view_tv_mir_add = null;
    view_tv_mir_minus.setOnClickListener(null);
    view_tv_mir_minus = null;
    view_tv_main_music_add.setOnClickListener(null);
    view_tv_main_music_add = null;
    view_tv_main_music_minus.setOnClickListener(null);
    view_tv_main_music_minus = null;
    view_tv_live_add.setOnClickListener(null);
    view_tv_live_add = null;
    view_tv_echo_add.setOnClickListener(null);
    view_tv_echo_add = null;
    view_tv_reverberation_add.setOnClickListener(null);
    view_tv_reverberation_add = null;
    view_tv_live_minus.setOnClickListener(null);
    view_tv_live_minus = null;
    view_tv_echo_minus.setOnClickListener(null);
    view_tv_echo_minus = null;
    view_tv_reverberation_minus.setOnClickListener(null);
    view_tv_reverberation_minus = null;
    view_iv_up.setOnClickListener(null);
    view_iv_up = null;
    view_iv_play.setOnClickListener(null);
    view_iv_play = null;
    view_iv_next.setOnClickListener(null);
    view_iv_next = null;
    view_tv_ktv.setOnClickListener(null);
    view_tv_ktv = null;
    view_tv_cinema.setOnClickListener(null);
    view_tv_cinema = null;
    // The last listener removed; the order of these pairs has no effect, as each touches only its
    // own view.
    view_tv_meeting.setOnClickListener(null);
    view_tv_meeting = null;
  }
}


/*
 * Binds a fragment's option TextViews from an inflated layout and routes every click on them to
 * one handler on the fragment. The constructor looks up each of the eighteen ids under the given
 * root and stores the cast TextView in the matching fragment field. It also attaches a debouncing
 * listener that forwards the click to onClickListener, and keeps its own reference to the same
 * view. unbind then nulls the fragment fields, removes each listener and drops those references;
 * the binding works once, and a second unbind throws.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.fourinone.R;

public class FunctionSelectFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment so unbind can reach its fields; null here marks a binding that has already
   * been cleared, which unbind checks before doing anything.
   */
  private FunctionSelectFragment target;

  /**
   * This and the seventeen View fields below keep a second reference to each clicked view, so
   * unbind can remove its listener even after the fragment's own field has been set to null.
   */
  private View viewLeftRightEarOff;

  private View viewLeftEarOff;

  private View viewRightEarOff;

  private View viewLeftRightEarOn;

  private View viewErasureOff;

  private View viewErasureOn;

  private View viewLeftEarOn;

  private View viewRightEarOn;

  private View viewDodgeRatingOff;

  private View viewDodgeRating1;

  private View viewDodgeRating2;

  private View viewDodgeRating3;

  private View viewRecordInputSelectL;

  private View viewRecordInputSelectR;

  private View viewRecordInputSelectLAndR;

  private View view3DSurroundOff;

  private View view3DSurround1;

  private View view3DSurround2;

  /**
   * The source root must contain every one of the eighteen ids; if a lookup fails partway, views
   * bound earlier in this constructor keep their fields and listeners, because no cleanup runs.
   */
  public FunctionSelectFragment_ViewBinding(final FunctionSelectFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each lookup; every block below assigns it, copies it into its
    // own field and then attaches the listener.
    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and the string only
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_left_right_ear_off, "field 'tvLeftRightEarOff' and method 'onClickListener'");
    // castView checks that the found view is a TextView and throws if it is some other type, so a
    // layout change of widget type fails here rather than at first use.
    target.tvLeftRightEarOff = Utils.castView(view, R.id.tv_left_right_ear_off, "field 'tvLeftRightEarOff'", TextView.class);
    viewLeftRightEarOff = view;
    // The ButterKnife debouncing listener swallows rapid repeat taps, so a double tap reaches the
    // fragment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same method with the tapped view, so the fragment must tell the
        // options apart by the view's id; for example, tapping tv_dodge_rating_2 passes that
        // TextView as v.
        target.onClickListener(v);
      }
    });
    // Lookup order differs from field declaration order, which is harmless because each block is
    // independent of the others.
    view = Utils.findRequiredView(source, R.id.tv_left_right_ear_on, "field 'tvLeftRightEarOn' and method 'onClickListener'");
    target.tvLeftRightEarOn = Utils.castView(view, R.id.tv_left_right_ear_on, "field 'tvLeftRightEarOn'", TextView.class);
    viewLeftRightEarOn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_erasure_off, "field 'tvErasureOff' and method 'onClickListener'");
    target.tvErasureOff = Utils.castView(view, R.id.tv_erasure_off, "field 'tvErasureOff'", TextView.class);
    viewErasureOff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_erasure_on, "field 'tvErasureOn' and method 'onClickListener'");
    target.tvErasureOn = Utils.castView(view, R.id.tv_erasure_on, "field 'tvErasureOn'", TextView.class);
    viewErasureOn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left_ear_off, "field 'tvLeftEarOff' and method 'onClickListener'");
    target.tvLeftEarOff = Utils.castView(view, R.id.tv_left_ear_off, "field 'tvLeftEarOff'", TextView.class);
    viewLeftEarOff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left_ear_on, "field 'tvLeftEarOn' and method 'onClickListener'");
    target.tvLeftEarOn = Utils.castView(view, R.id.tv_left_ear_on, "field 'tvLeftEarOn'", TextView.class);
    viewLeftEarOn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_ear_off, "field 'tvRightEarOff' and method 'onClickListener'");
    target.tvRightEarOff = Utils.castView(view, R.id.tv_right_ear_off, "field 'tvRightEarOff'", TextView.class);
    viewRightEarOff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_ear_on, "field 'tvRightEarOn' and method 'onClickListener'");
    target.tvRightEarOn = Utils.castView(view, R.id.tv_right_ear_on, "field 'tvRightEarOn'", TextView.class);
    viewRightEarOn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    // Four dodge-rating options (off, 1, 2, 3) follow the same find, cast, store and listen steps.
    view = Utils.findRequiredView(source, R.id.tv_dodge_rating_off, "field 'tvDodgeRatingOff' and method 'onClickListener'");
    target.tvDodgeRatingOff = Utils.castView(view, R.id.tv_dodge_rating_off, "field 'tvDodgeRatingOff'", TextView.class);
    viewDodgeRatingOff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dodge_rating_1, "field 'tvDodgeRating1' and method 'onClickListener'");
    target.tvDodgeRating1 = Utils.castView(view, R.id.tv_dodge_rating_1, "field 'tvDodgeRating1'", TextView.class);
    viewDodgeRating1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dodge_rating_2, "field 'tvDodgeRating2' and method 'onClickListener'");
    target.tvDodgeRating2 = Utils.castView(view, R.id.tv_dodge_rating_2, "field 'tvDodgeRating2'", TextView.class);
    viewDodgeRating2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dodge_rating_3, "field 'tvDodgeRating3' and method 'onClickListener'");
    target.tvDodgeRating3 = Utils.castView(view, R.id.tv_dodge_rating_3, "field 'tvDodgeRating3'", TextView.class);
    viewDodgeRating3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    // Three record-input options for left, right and both follow the same pattern.
    view = Utils.findRequiredView(source, R.id.tv_record_input_select_l, "field 'tvRecordInputSelectL' and method 'onClickListener'");
    target.tvRecordInputSelectL = Utils.castView(view, R.id.tv_record_input_select_l, "field 'tvRecordInputSelectL'", TextView.class);
    viewRecordInputSelectL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record_input_select_r, "field 'tvRecordInputSelectR' and method 'onClickListener'");
    target.tvRecordInputSelectR = Utils.castView(view, R.id.tv_record_input_select_r, "field 'tvRecordInputSelectR'", TextView.class);
    viewRecordInputSelectR = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record_input_select_l_r, "field 'tvRecordInputSelectLAndR' and method 'onClickListener'");
    target.tvRecordInputSelectLAndR = Utils.castView(view, R.id.tv_record_input_select_l_r, "field 'tvRecordInputSelectLAndR'", TextView.class);
    viewRecordInputSelectLAndR = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    // The three 3D-surround options (off, 1, 2) are the last to be bound.
    view = Utils.findRequiredView(source, R.id.tv_3d_surround_off, "field 'tv3DSurroundOff' and method 'onClickListener'");
    target.tv3DSurroundOff = Utils.castView(view, R.id.tv_3d_surround_off, "field 'tv3DSurroundOff'", TextView.class);
    view3DSurroundOff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3d_surround_1, "field 'tv3DSurround1' and method 'onClickListener'");
    target.tv3DSurround1 = Utils.castView(view, R.id.tv_3d_surround_1, "field 'tv3DSurround1'", TextView.class);
    view3DSurround1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3d_surround_2, "field 'tv3DSurround2' and method 'onClickListener'");
    target.tv3DSurround2 = Utils.castView(view, R.id.tv_3d_surround_2, "field 'tv3DSurround2'", TextView.class);
    view3DSurround2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
  }

  /**
   * Meant to run at most once per binding; after it, the fragment's TextView fields are null and
   * any code reading them would get a NullPointerException.
   */
  @Override
  public void unbind() {
    // A local copy is taken so the method can still reach the fragment after the field is cleared
    // on the next step.
    FunctionSelectFragment target = this.target;
    // A second call finds target already null and fails fast instead of touching views a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the resets means any later call reports the bindings as cleared, even
    // if a step below throws.
    this.target = null;

    // Nulling the fragment's fields lets it stop holding views from the layout it was bound to.
    target.tvLeftRightEarOff = null;
    target.tvLeftRightEarOn = null;
    target.tvErasureOff = null;
    target.tvErasureOn = null;
    target.tvLeftEarOff = null;
    target.tvLeftEarOn = null;
    target.tvRightEarOff = null;
    target.tvRightEarOn = null;
    target.tvDodgeRatingOff = null;
    target.tvDodgeRating1 = null;
    target.tvDodgeRating2 = null;
    target.tvDodgeRating3 = null;
    target.tvRecordInputSelectL = null;
    target.tvRecordInputSelectR = null;
    target.tvRecordInputSelectLAndR = null;
    target.tv3DSurroundOff = null;
    target.tv3DSurround1 = null;
    target.tv3DSurround2 = null;

    // Removing the listener matters because each anonymous listener captures the fragment;
    // otherwise the view would keep the fragment reachable through it.
    viewLeftRightEarOff.setOnClickListener(null);
    viewLeftRightEarOff = null;
    viewLeftRightEarOn.setOnClickListener(null);
    viewLeftRightEarOn = null;
    viewErasureOff.setOnClickListener(null);
    viewErasureOff = null;
    viewErasureOn.setOnClickListener(null);
    viewErasureOn = null;
    viewLeftEarOff.setOnClickListener(null);
    viewLeftEarOff = null;
    viewLeftEarOn.setOnClickListener(null);
    viewLeftEarOn = null;
    viewRightEarOff.setOnClickListener(null);
    viewRightEarOff = null;
    viewRightEarOn.setOnClickListener(null);
    viewRightEarOn = null;
    viewDodgeRatingOff.setOnClickListener(null);
    viewDodgeRatingOff = null;
    viewDodgeRating1.setOnClickListener(null);
    viewDodgeRating1 = null;
    viewDodgeRating2.setOnClickListener(null);
    viewDodgeRating2 = null;
    viewDodgeRating3.setOnClickListener(null);
    viewDodgeRating3 = null;
    viewRecordInputSelectL.setOnClickListener(null);
    viewRecordInputSelectL = null;
    viewRecordInputSelectR.setOnClickListener(null);
    viewRecordInputSelectR = null;
    viewRecordInputSelectLAndR.setOnClickListener(null);
    viewRecordInputSelectLAndR = null;
    view3DSurroundOff.setOnClickListener(null);
    view3DSurroundOff = null;
    view3DSurround1.setOnClickListener(null);
    view3DSurround1 = null;
    // After this last pair the binding holds no references at all and cannot be reused; a new
    // binding must be built for a new layout.
    view3DSurround2.setOnClickListener(null);
    view3DSurround2 = null;
  }
}

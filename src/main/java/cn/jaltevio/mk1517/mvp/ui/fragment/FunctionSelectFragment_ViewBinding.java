/*
 * Looks up eighteen TextViews in a layout root by resource id, stores each in a field of the given
 * FunctionSelectFragment, and routes every one of their clicks to that fragment's single
 * onClickListener method. The constructor does all lookups and listener wiring in one pass, and
 * unbind later reverses it: it clears the fragment's view fields, detaches each listener and drops
 * its own references. The binding and the fragment share state only through the fragment's fields
 * and the listeners. unbind may run once per binding; a second call throws.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.mk1517.R;

/**
 * Holds a fragment and the views wired to it from construction until unbind, so the views can be
 * released in a single call.
 */
public class FunctionSelectFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind, so a null value marks this binding as
   * already released and makes a repeat unbind fail fast.
   */
  private FunctionSelectFragment target;

  /**
   * Each of these View fields keeps the exact view that received a listener, so unbind can detach
   * it without searching the layout again.
   */
  private View leftRightEarOffView;

  private View leftRightEarOnView;

  private View erasureOffView;

  private View erasureOnView;

  private View leftEarOffView;

  private View leftEarOnView;

  private View rightEarOffView;

  private View rightEarOnView;

  private View dodgeRatingOffView;

  private View dodgeRating1View;

  private View dodgeRating2View;

  private View dodgeRating3View;

  private View recordInputSelectLView;

  private View recordInputSelectRView;

  private View recordInputSelectLAndRView;

  private View surroundOffView;

  private View surround1View;

  private View surround2View;

  /**
   * Each block follows the same order: find the view under source, cast it and assign it to the
   * fragment, remember it, then attach a click listener. A layout lacking any of these ids throws
   * here, and no later views are bound.
   */
  public FunctionSelectFragment_ViewBinding(final FunctionSelectFragment target, View source) {
    this.target = target;

    // One local is reused for all eighteen views. The per-view fields, not this variable, carry
    // the references into unbind.
    View view;
    // The description string is used only to build the error message if tv_left_right_ear_off is
    // absent from source.
    view = Utils.findRequiredView(source, R.id.tv_left_right_ear_off, "field 'tvLeftRightEarOff' and method 'onClickListener'");
    // The cast fails if the view found under this id is not a TextView. The fragment's field is
    // therefore set only with a view of the expected type.
    target.tvLeftRightEarOff = Utils.castView(view, R.id.tv_left_right_ear_off, "field 'tvLeftRightEarOff'", TextView.class);
    leftRightEarOffView = view;
    // In the Butter Knife library, the debouncing listener drops a click that arrives before the
    // previous debounced click has been handled. A rapid double tap therefore reaches doClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener in this constructor calls this same method with the clicked view.
        // onClickListener must tell the eighteen views apart itself, for example by
        // clicked.getId().
        target.onClickListener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left_right_ear_on, "field 'tvLeftRightEarOn' and method 'onClickListener'");
    target.tvLeftRightEarOn = Utils.castView(view, R.id.tv_left_right_ear_on, "field 'tvLeftRightEarOn'", TextView.class);
    leftRightEarOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickListener(clicked);
      }
    });
    // The erasure pair repeats the pattern. Tapping tv_erasure_on passes that TextView, not its
    // id, to onClickListener.
    view = Utils.findRequiredView(source, R.id.tv_erasure_off, "field 'tvErasureOff' and method 'onClickListener'");
    target.tvErasureOff = Utils.castView(view, R.id.tv_erasure_off, "field 'tvErasureOff'", TextView.class);
    erasureOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickListener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_erasure_on, "field 'tvErasureOn' and method 'onClickListener'");
    target.tvErasureOn = Utils.castView(view, R.id.tv_erasure_on, "field 'tvErasureOn'", TextView.class);
    erasureOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickListener(clicked);
      }
    });
    // Left-ear and right-ear views are bound as separate off/on pairs, each with its own stored
    // reference for unbind.
    view = Utils.findRequiredView(source, R.id.tv_left_ear_off, "field 'tvLeftEarOff' and method 'onClickListener'");
    target.tvLeftEarOff = Utils.castView(view, R.id.tv_left_ear_off, "field 'tvLeftEarOff'", TextView.class);
    leftEarOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickListener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left_ear_on, "field 'tvLeftEarOn' and method 'onClickListener'");
    target.tvLeftEarOn = Utils.castView(view, R.id.tv_left_ear_on, "field 'tvLeftEarOn'", TextView.class);
    leftEarOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickListener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_ear_off, "field 'tvRightEarOff' and method 'onClickListener'");
    target.tvRightEarOff = Utils.castView(view, R.id.tv_right_ear_off, "field 'tvRightEarOff'", TextView.class);
    rightEarOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickListener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_ear_on, "field 'tvRightEarOn' and method 'onClickListener'");
    target.tvRightEarOn = Utils.castView(view, R.id.tv_right_ear_on, "field 'tvRightEarOn'", TextView.class);
    rightEarOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickListener(clicked);
      }
    });
    // The dodge-rating group binds four views: off, 1, 2 and 3. Any of them reaches the same
    // handler, so choosing level 2 arrives as a click from the tv_dodge_rating_2 view.
    view = Utils.findRequiredView(source, R.id.tv_dodge_rating_off, "field 'tvDodgeRatingOff' and method 'onClickListener'");
    target.tvDodgeRatingOff = Utils.castView(view, R.id.tv_dodge_rating_off, "field 'tvDodgeRatingOff'", TextView.class);
    dodgeRatingOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickListener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dodge_rating_1, "field 'tvDodgeRating1' and method 'onClickListener'");
    target.tvDodgeRating1 = Utils.castView(view, R.id.tv_dodge_rating_1, "field 'tvDodgeRating1'", TextView.class);
    dodgeRating1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickListener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dodge_rating_2, "field 'tvDodgeRating2' and method 'onClickListener'");
    target.tvDodgeRating2 = Utils.castView(view, R.id.tv_dodge_rating_2, "field 'tvDodgeRating2'", TextView.class);
    dodgeRating2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickListener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dodge_rating_3, "field 'tvDodgeRating3' and method 'onClickListener'");
    target.tvDodgeRating3 = Utils.castView(view, R.id.tv_dodge_rating_3, "field 'tvDodgeRating3'", TextView.class);
    dodgeRating3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickListener(clicked);
      }
    });
    // The record-input group binds three choices: L, R, and both L and R under the id
    // tv_record_input_select_l_r.
    view = Utils.findRequiredView(source, R.id.tv_record_input_select_l, "field 'tvRecordInputSelectL' and method 'onClickListener'");
    target.tvRecordInputSelectL = Utils.castView(view, R.id.tv_record_input_select_l, "field 'tvRecordInputSelectL'", TextView.class);
    recordInputSelectLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickListener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record_input_select_r, "field 'tvRecordInputSelectR' and method 'onClickListener'");
    target.tvRecordInputSelectR = Utils.castView(view, R.id.tv_record_input_select_r, "field 'tvRecordInputSelectR'", TextView.class);
    recordInputSelectRView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickListener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record_input_select_l_r, "field 'tvRecordInputSelectLAndR' and method 'onClickListener'");
    target.tvRecordInputSelectLAndR = Utils.castView(view, R.id.tv_record_input_select_l_r, "field 'tvRecordInputSelectLAndR'", TextView.class);
    recordInputSelectLAndRView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickListener(clicked);
      }
    });
    // The 3D surround group binds three views: off, 1 and 2. This group completes the eighteen.
    view = Utils.findRequiredView(source, R.id.tv_3d_surround_off, "field 'tv3DSurroundOff' and method 'onClickListener'");
    target.tv3DSurroundOff = Utils.castView(view, R.id.tv_3d_surround_off, "field 'tv3DSurroundOff'", TextView.class);
    surroundOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickListener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3d_surround_1, "field 'tv3DSurround1' and method 'onClickListener'");
    target.tv3DSurround1 = Utils.castView(view, R.id.tv_3d_surround_1, "field 'tv3DSurround1'", TextView.class);
    surround1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickListener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3d_surround_2, "field 'tv3DSurround2' and method 'onClickListener'");
    target.tv3DSurround2 = Utils.castView(view, R.id.tv_3d_surround_2, "field 'tv3DSurround2'", TextView.class);
    surround2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickListener(clicked);
      }
    });
  }

  /**
   * Releases everything the constructor set up. The fragment should not use any of the bound
   * TextViews after this returns, because its fields are then null.
   */
  @Override
  public void unbind() {
    FunctionSelectFragment target = this.target;
    // A second unbind on the same binding throws here, before touching any fields, because target
    // was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the rest of the work, so an exception later in unbind still
    // leaves the binding marked as released.
    this.target = null;

    // Nulling the fragment's fields keeps the fragment from holding views past the teardown of its
    // layout. Code that reads them afterwards will see null.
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

    // Each anonymous listener captures target, so clearing the listener also removes the path from
    // the view back to the fragment. The field is then nulled so this binding stops holding the
    // view.
    leftRightEarOffView.setOnClickListener(null);
    leftRightEarOffView = null;
    leftRightEarOnView.setOnClickListener(null);
    leftRightEarOnView = null;
    erasureOffView.setOnClickListener(null);
    erasureOffView = null;
    erasureOnView.setOnClickListener(null);
    erasureOnView = null;
    leftEarOffView.setOnClickListener(null);
    leftEarOffView = null;
    leftEarOnView.setOnClickListener(null);
    leftEarOnView = null;
    rightEarOffView.setOnClickListener(null);
    rightEarOffView = null;
    rightEarOnView.setOnClickListener(null);
    rightEarOnView = null;
    dodgeRatingOffView.setOnClickListener(null);
    dodgeRatingOffView = null;
    dodgeRating1View.setOnClickListener(null);
    dodgeRating1View = null;
    dodgeRating2View.setOnClickListener(null);
    dodgeRating2View = null;
    dodgeRating3View.setOnClickListener(null);
    dodgeRating3View = null;
    recordInputSelectLView.setOnClickListener(null);
    recordInputSelectLView = null;
    recordInputSelectRView.setOnClickListener(null);
    recordInputSelectRView = null;
    recordInputSelectLAndRView.setOnClickListener(null);
    recordInputSelectLAndRView = null;
    surroundOffView.setOnClickListener(null);
    surroundOffView = null;
    surround1View.setOnClickListener(null);
    surround1View = null;
    // This is the last of the eighteen views. After this, neither side keeps a reference to the
    // other through this binding.
    surround2View.setOnClickListener(null);
    surround2View = null;
  }
}

/*
 * Forwards clicks from nine views of ModelCloudSortTypeDialog's layout to the dialog's
 * onClickView, which branches on the view id. The dialog's ButterKnife.bind(this, dialog) call
 * builds this class, using the dialog's decor view as source. So the dialog's content must already
 * be in place when the call runs. The dialog has no bound view fields, so each view is stored here
 * only so unbind can remove its listener, and unbind may run once.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.effector.R;

public class ModelCloudSortTypeDialog_ViewBinding implements Unbinder {
    /**
     * Held so the listeners can reach onClickView. unbind nulls it, which makes a second unbind
     * call throw.
     */
    private ModelCloudSortTypeDialog target;

    /**
     * These nine references are kept only so unbind can clear the click listeners.
     */
    private View viewContent;
    private View viewBlank;
    private View viewPublic;
    private View viewHot;
    private View viewScore;
    private View viewName;
    private View viewMine;
    private View viewTime;
    private View viewAuthor;

    public ModelCloudSortTypeDialog_ViewBinding(final ModelCloudSortTypeDialog target, View source) {
        this.target = target;

        View view;
        // The description says only "method" because no dialog field receives this view. A missing
        // id throws IllegalStateException while binding.
        view = Utils.findRequiredView(source, R.id.ll_content, "method 'onClickView'");
        viewContent = view;
        // The listener holds the dialog. All nine listeners are debounced, so a tap that comes
        // while another debounced tap is still pending on the main thread is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_blank, "method 'onClickView'");
        viewBlank = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        // tv_public and tv_hot are separate views with separate listeners, even though onClickView
        // handles them the same way.
        view = Utils.findRequiredView(source, R.id.tv_public, "method 'onClickView'");
        viewPublic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hot, "method 'onClickView'");
        viewHot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_score, "method 'onClickView'");
        viewScore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_name, "method 'onClickView'");
        viewName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mine, "method 'onClickView'");
        viewMine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_time, "method 'onClickView'");
        viewTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_author, "method 'onClickView'");
        viewAuthor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // There are no dialog fields to clear, so target is dropped at once. Nulling it is what
        // makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Each listener holds the dialog. Clearing them stops these views from keeping the dialog
        // reachable or calling onClickView after unbinding.
        viewContent.setOnClickListener(null);
        viewContent = null;
        viewBlank.setOnClickListener(null);
        viewBlank = null;
        viewPublic.setOnClickListener(null);
        viewPublic = null;
        viewHot.setOnClickListener(null);
        viewHot = null;
        viewScore.setOnClickListener(null);
        viewScore = null;
        viewName.setOnClickListener(null);
        viewName = null;
        viewMine.setOnClickListener(null);
        viewMine = null;
        viewTime.setOnClickListener(null);
        viewTime = null;
        viewAuthor.setOnClickListener(null);
        viewAuthor = null;
    }
}

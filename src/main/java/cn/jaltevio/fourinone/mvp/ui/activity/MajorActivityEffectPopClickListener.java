package cn.jaltevio.fourinone.mvp.ui.activity;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.jaltevio.fourinone.mvp.model.entity.BootParametersEntity;

/**
 * Click listener of the effect popup; forwards the click with its captured values to MajorActivity.
 */
public final class MajorActivityEffectPopClickListener implements View.OnClickListener {
    /**
     * Every field is fixed at construction. The entity is held by reference, so its state is read
     * when the click happens, not when the popup was built.
     */
    private final MajorActivity activity;
    private final TextView textView1;
    private final TextView textView2;
    private final TextView textView3;
    private final TextView textView4;
    private final TextView textView5;
    private final TextView textView6;
    private final int index;
    private final BootParametersEntity entity;
    private final PopupWindow popupWindow;

    /**
     * Arguments are stored in order: textView becomes textView1, and the rest keep their
     * positions. That order must be kept when they are passed on.
     */
    public MajorActivityEffectPopClickListener(MajorActivity majorActivity, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, int i, BootParametersEntity bootParametersEntity, PopupWindow popupWindow) {
        this.activity = majorActivity;
        this.textView1 = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.index = i;
        this.entity = bootParametersEntity;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        // Passes the stored values in constructor order, with the clicked view last. Reordering
        // the six text views here would swap them in the handler.
        this.activity._lambda$initEffectPop$1$MajorActivity(this.textView1, this.textView2, this.textView3, this.textView4, this.textView5, this.textView6, this.index, this.entity, this.popupWindow, view);
    }
}

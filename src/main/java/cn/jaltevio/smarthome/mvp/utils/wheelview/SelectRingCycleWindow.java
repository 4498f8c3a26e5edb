/*
 * Shows a full-screen bottom popup where seven rows can be ticked on or off and a confirm row
 * reports the ticked set. The tick is a right-hand compound drawable on each row, and its presence
 * is the only selection state. onClick toggles it and reports each click to the listener with a
 * code; on confirm it packs the seven ticks into a bit mask and dismisses the popup. The listener
 * must be set before the popup can be clicked, since every branch calls it without a null check.
 */
package cn.jaltevio.smarthome.mvp.utils.wheelview;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.jaltevio.smarthome.R;

/**
 * 选择响铃周期弹窗
 */
public class SelectRingCycleWindow implements View.OnClickListener {

    /**
     * Receives every click: codes 0..6 come from the seven rows, 8 from the days row, and 7 from
     * confirm, which also passes the mask as a decimal string.
     */
    private SelectRingCyclePopupOnClickListerner selectRingCyclePopupListener;
    private PopupWindow mPopWindow;
    private Context mContext;
    private TextView only_one_ring, days, ring_cycle_one, ring_cycle_two, ring_cycle_three, ring_cycle_four, ring_cycle_five, ring_cycle_six, ring_cycle_seven, ring_cycle_confirm;

    public SelectRingCycleWindow(Context mContext) {
        this.mContext = mContext;
        mPopWindow = new PopupWindow(mContext);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow.setTouchable(true);
        mPopWindow.setFocusable(true);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setAnimationStyle(R.style.SmartHome_AnimBottom);
        mPopWindow.setContentView(initViews());
        // Touches that reach the content root are consumed here and clear the popup's focusable
        // flag; the rows handle their own clicks.
        mPopWindow.getContentView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                mPopWindow.setFocusable(false);
                return true;
            }
        });
    }

    /**
     * Inflates the popup layout without a parent and wires the eight clickable rows to this
     * object; the constructor calls it once before setting the view as content.
     */
    public View initViews() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.select_ring_cycle, null);
        days = view.findViewById(R.id.days);
        ring_cycle_one = view.findViewById(R.id.ring_cycle_one);
        ring_cycle_two = view.findViewById(R.id.ring_cycle_two);
        ring_cycle_three = view.findViewById(R.id.ring_cycle_three);
        ring_cycle_four = view.findViewById(R.id.ring_cycle_four);
        ring_cycle_five = view.findViewById(R.id.ring_cycle_five);
        ring_cycle_six = view.findViewById(R.id.ring_cycle_six);
        ring_cycle_seven = view.findViewById(R.id.ring_cycle_seven);
        ring_cycle_confirm = view.findViewById(R.id.ring_cycle_confirm);
        days.setOnClickListener(this);
        ring_cycle_one.setOnClickListener(this);
        ring_cycle_two.setOnClickListener(this);
        ring_cycle_three.setOnClickListener(this);
        ring_cycle_four.setOnClickListener(this);
        ring_cycle_five.setOnClickListener(this);
        ring_cycle_six.setOnClickListener(this);
        ring_cycle_seven.setOnClickListener(this);
        ring_cycle_confirm.setOnClickListener(this);


        return view;
    }

    @Override
    public void onClick(View v) {
        int check = 0x00;

        // A fresh tick drawable is made on each click; setCompoundDrawables uses the drawable's
        // bounds, so they are set to its minimum size here.
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.cycle_check);
        int minimumWidth = drawable.getMinimumWidth();
        int minimumHeight = drawable.getMinimumHeight();
        drawable.setBounds(0, 0, minimumWidth, minimumHeight);
        int id = v.getId();
        if (id == R.id.days) {
            // The days row only reports code 8 and keeps no state.
            selectRingCyclePopupListener.obtainMessage(8, "");
        } else if (id == R.id.ring_cycle_one) {
            // Index 2 of getCompoundDrawables is the right drawable. With no tick the row becomes
            // ticked; otherwise the tick and any other compound drawables are cleared.
            if (ring_cycle_one.getCompoundDrawables()[2] == null) {
                ring_cycle_one.setCompoundDrawables(null, null, drawable, null);
            } else {
                ring_cycle_one.setCompoundDrawables(null, null, null, null);
            }
            // Reported with an empty string after every toggle, whichever way it went.
            selectRingCyclePopupListener.obtainMessage(0, "");
        } else if (id == R.id.ring_cycle_two) {
            if (ring_cycle_two.getCompoundDrawables()[2] == null) {
                ring_cycle_two.setCompoundDrawables(null, null, drawable, null);
            } else {
                ring_cycle_two.setCompoundDrawables(null, null, null, null);
            }
            selectRingCyclePopupListener.obtainMessage(1, "");
        } else if (id == R.id.ring_cycle_three) {
            if (ring_cycle_three.getCompoundDrawables()[2] == null) {
                ring_cycle_three.setCompoundDrawables(null, null, drawable, null);
            } else {
                ring_cycle_three.setCompoundDrawables(null, null, null, null);
            }
            selectRingCyclePopupListener.obtainMessage(2, "");
        } else if (id == R.id.ring_cycle_four) {
            if (ring_cycle_four.getCompoundDrawables()[2] == null) {
                ring_cycle_four.setCompoundDrawables(null, null, drawable, null);
            } else {
                ring_cycle_four.setCompoundDrawables(null, null, null, null);
            }
            selectRingCyclePopupListener.obtainMessage(3, "");
        } else if (id == R.id.ring_cycle_five) {
            if (ring_cycle_five.getCompoundDrawables()[2] == null) {
                ring_cycle_five.setCompoundDrawables(null, null, drawable, null);
            } else {
                ring_cycle_five.setCompoundDrawables(null, null, null, null);
            }
            selectRingCyclePopupListener.obtainMessage(4, "");
        } else if (id == R.id.ring_cycle_six) {
            if (ring_cycle_six.getCompoundDrawables()[2] == null) {
                ring_cycle_six.setCompoundDrawables(null, null, drawable, null);
            } else {
                ring_cycle_six.setCompoundDrawables(null, null, null, null);
            }
            selectRingCyclePopupListener.obtainMessage(5, "");
        } else if (id == R.id.ring_cycle_seven) {
            if (ring_cycle_seven.getCompoundDrawables()[2] == null) {
                ring_cycle_seven.setCompoundDrawables(null, null, drawable, null);
            } else {
                ring_cycle_seven.setCompoundDrawables(null, null, null, null);
            }
            selectRingCyclePopupListener.obtainMessage(6, "");
        } else if (id == R.id.ring_cycle_confirm) {
            // Bit n-1 is set for ticked row n: rows one, three and seven give 0x01|0x04|0x40 = 69,
            // sent as "69"; with nothing ticked the result is "0".
            check |= (ring_cycle_one.getCompoundDrawables()[2] == null ? 0 : 1) * 0x01;
            check |= (ring_cycle_two.getCompoundDrawables()[2] == null ? 0 : 1) * 0x02;
            check |= (ring_cycle_three.getCompoundDrawables()[2] == null ? 0 : 1) * 0x04;
            check |= (ring_cycle_four.getCompoundDrawables()[2] == null ? 0 : 1) * 0x08;
            check |= (ring_cycle_five.getCompoundDrawables()[2] == null ? 0 : 1) * 0x10;
            check |= (ring_cycle_six.getCompoundDrawables()[2] == null ? 0 : 1) * 0x20;
            check |= (ring_cycle_seven.getCompoundDrawables()[2] == null ? 0 : 1) * 0x40;
            // 返回值
            selectRingCyclePopupListener.obtainMessage(7, String.valueOf(check));
            // Dismisses after reporting, so the listener sees the mask while the popup is still
            // showing; the ticks stay on the views for the next showPopup.
            dismiss();
        }
    }

    public void setOnSelectRingCyclePopupListener(SelectRingCyclePopupOnClickListerner selectRingCyclePopupListener) {
        this.selectRingCyclePopupListener = selectRingCyclePopupListener;
    }

    /**
     * 销毁弹出框
     */
    public void dismiss() {
        // Does nothing when the popup is not showing, so calling it twice has no further effect.
        if (mPopWindow != null && mPopWindow.isShowing()) {
            mPopWindow.dismiss();
        }
    }

    public void showPopup(View parent) {
        // Anchors to the window holding parent, at the bottom with no offset; with match_parent
        // size the popup covers that whole window.
        mPopWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Callback for click codes; weekNum is empty except for code 7, where it carries the decimal
     * mask.
     */
    public interface SelectRingCyclePopupOnClickListerner {
        void obtainMessage(int what, String weekNum);
    }
}

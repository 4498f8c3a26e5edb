/*
 * Stand-in for jaygoo's RangeSeekBar (com.jaygoo.widget), which no registry here serves: one thumb
 * of a RangeSeekBar, with the text shown over it.
 */
package com.jaygoo.widget;

public class SeekBar {
    private final RangeSeekBar rangeSeekBar;
    private String indicatorText;
    private int thumbDrawableId;
    private int thumbWidth = 48;
    private int thumbHeight = 48;

    SeekBar(RangeSeekBar rangeSeekBar) {
        this.rangeSeekBar = rangeSeekBar;
    }

    public void setIndicatorText(String text) {
        indicatorText = text;
        rangeSeekBar.invalidate();
    }

    public String getIndicatorText() {
        return indicatorText;
    }

    public void setThumbDrawableId(int drawableId, int width, int height) {
        thumbDrawableId = drawableId;
        thumbWidth = width;
        thumbHeight = height;
    }

    public int getThumbWidth() {
        return thumbWidth;
    }

    public int getThumbHeight() {
        return thumbHeight;
    }
}

/*
 * Called after every setSelectedRange, even when the values did not change, with the ordered and
 * clamped start and end.
 */
package com.facebook.uicontrib.seekbar;

/**
 * Told the selected range each time the user moves a thumb or the range is set.
 */
public interface RangeSeekBar$OnRangeSeekBarChangeListener {
  void onRangeValueChanged(int minVal, int maxVal);
}

package com.facebook.composer.minutiae.event;

import com.facebook.content.event.FbEvent;

/**
 * Posted when the minutiae verb picker is shown.
 */
public class MinutiaeEvents$MinutiaeVerbPickerShownEvent implements FbEvent {
}

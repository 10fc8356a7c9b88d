/*
 * Its constant names, lowercased, are the event values sent to the server.
 */
package com.facebook.privacy.protocol;

/**
 * What the user did with the sticky privacy guardrail interstitial.
 */
public enum ReportStickyGuardrailActionParams$StickyGuardrailEvent {
  ACCEPTED,
  DECLINED,
  DISMISSED
}

/*
 * Carries a guardrail report as a Parcelable: the public constructor sets the fields,
 * writeToParcel flattens them, and the parcel constructor, reached through CREATOR, reads them
 * back in the same order.
 */
package com.facebook.privacy.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the user did with the sticky privacy guardrail, when (in seconds), the timestamp of the
 * guardrail config that was shown, and the JSON of the current and the suggested privacy option.
 */
public class ReportStickyGuardrailActionParams implements Parcelable {
  /**
   * Android looks up this static field by name to rebuild the class; newArray only makes an array
   * of nulls.
   */
  public static final Parcelable.Creator<ReportStickyGuardrailActionParams> CREATOR =
      new Parcelable.Creator<ReportStickyGuardrailActionParams>() {
        @Override
        public ReportStickyGuardrailActionParams createFromParcel(Parcel parcel) {
          return new ReportStickyGuardrailActionParams(parcel);
        }

        @Override
        public ReportStickyGuardrailActionParams[] newArray(int size) {
          return new ReportStickyGuardrailActionParams[size];
        }
      };

  public final ReportStickyGuardrailActionParams$StickyGuardrailEvent event;
  /**
   * Boxed, so either time may be null; writeValue and readValue carry that null across a parcel.
   */
  public final Long eventTime;
  public final Long configTimestamp;
  public final String currentPrivacyJson;
  public final String suggestedPrivacyJson;

  public ReportStickyGuardrailActionParams(
      ReportStickyGuardrailActionParams$StickyGuardrailEvent event,
      Long eventTime,
      Long configTimestamp,
      String currentPrivacyJson,
      String suggestedPrivacyJson) {
    this.event = event;
    this.eventTime = eventTime;
    this.configTimestamp = configTimestamp;
    this.currentPrivacyJson = currentPrivacyJson;
    this.suggestedPrivacyJson = suggestedPrivacyJson;
  }

  /** Reads the fields in the order writeToParcel writes them. */
  protected ReportStickyGuardrailActionParams(Parcel parcel) {
    // valueOf throws IllegalArgumentException for a name that is not a constant of the enum.
    this.event = ReportStickyGuardrailActionParams$StickyGuardrailEvent.valueOf(parcel.readString());
    this.eventTime = (Long) parcel.readValue(Long.class.getClassLoader());
    this.configTimestamp = (Long) parcel.readValue(Long.class.getClassLoader());
    this.currentPrivacyJson = parcel.readString();
    this.suggestedPrivacyJson = parcel.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // event must not be null, since name() is called on it; sending the name rather than the
    // ordinal keeps parcels readable if the constants are reordered.
    parcel.writeString(event.name());
    parcel.writeValue(eventTime);
    parcel.writeValue(configTimestamp);
    parcel.writeString(currentPrivacyJson);
    parcel.writeString(suggestedPrivacyJson);
  }
}

/*
 * An immutable bundle of a picker screen's inputs that crosses activity and fragment boundaries as
 * a Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order
 * with matching types, so adding a field means changing both together. withTargetFragment copies
 * every field except the target; this is how the verb picker's configuration is reused for the
 * object picker. Logging and preselection fields are private and exposed only through has and get
 * methods.
 */
package com.facebook.composer.minutiae.util;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.composer.minutiae.MinutiaeConstants$TargetFragment;
import com.facebook.composer.minutiae.graphql.MinutiaeDefaultsGraphQLInterfaces$MinutiaePreviewTemplate;
import com.facebook.composer.minutiae.graphql.MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions;
import com.facebook.ipc.katana.model.FacebookPlace;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * What a minutiae picker screen is opened with: its sessions, entry point, target screen, the
 * place and suggestions it starts from, and whether Ridge may be offered. Travels in the intent
 * and the fragment arguments under EXTRA_KEY.
 */
public class MinutiaeConfiguration implements Parcelable {
  /**
   * Both fromIntent and MinutiaeIntentHelper use this key, so readers and writers of the extra
   * always agree on it.
   */
  public static final String EXTRA_KEY = "minutiae_configuration";

  /**
   * Lets the platform rebuild instances from a parcel by delegating to the Parcel constructor.
   */
  public static final Parcelable.Creator<MinutiaeConfiguration> CREATOR =
      new Parcelable.Creator<MinutiaeConfiguration>() {
        @Override
        public MinutiaeConfiguration createFromParcel(Parcel source) {
          return new MinutiaeConfiguration(source);
        }

        @Override
        public MinutiaeConfiguration[] newArray(int size) {
          return new MinutiaeConfiguration[size];
        }
      };

  public final String sessionId;
  public final String composerSessionId;
  /**
   * Parcelled as its action string only. The reader builds a new entry point from that string.
   */
  public final MinutiaeConfiguration$EntryPoint entryPoint;
  /**
   * Parcelled by enum name and restored with valueOf, which throws for a name that is not a
   * constant of the enum.
   */
  public final MinutiaeConstants$TargetFragment targetFragment;
  /**
   * Written as 1 or 0. Any nonzero value reads back as true.
   */
  public final boolean ridgeAllowed;
  @Nullable public final FacebookPlace place;
  /**
   * Null survives the round trip as null: writeList writes a null marker, and the reader leaves
   * the field null rather than making an empty list.
   */
  @Nullable public final ImmutableList<MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions> bootstrappedSuggestions;
  /** Tracking data of the surface that opened the picker, logged with the picker's actions. */
  @Nullable private final String loggingData;
  /** The verb and object already chosen when the picker opens, if any. */
  @Nullable private final String preselectedVerbId;
  @Nullable private final String preselectedObjectId;
  /** The template of the row shown under the verb list; none shows no footer. */
  @Nullable public final MinutiaeDefaultsGraphQLInterfaces$MinutiaePreviewTemplate footerTemplate;

  public MinutiaeConfiguration(String sessionId, String composerSessionId,
      MinutiaeConfiguration$EntryPoint entryPoint, MinutiaeConstants$TargetFragment targetFragment,
      boolean ridgeAllowed, @Nullable FacebookPlace place,
      @Nullable ImmutableList<MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions> bootstrappedSuggestions,
      @Nullable String loggingData, @Nullable String preselectedVerbId,
      @Nullable String preselectedObjectId,
      @Nullable MinutiaeDefaultsGraphQLInterfaces$MinutiaePreviewTemplate footerTemplate) {
    this.sessionId = sessionId;
    this.composerSessionId = composerSessionId;
    this.entryPoint = entryPoint;
    this.targetFragment = targetFragment;
    this.ridgeAllowed = ridgeAllowed;
    this.place = place;
    this.bootstrappedSuggestions = bootstrappedSuggestions;
    this.loggingData = loggingData;
    this.preselectedVerbId = preselectedVerbId;
    this.preselectedObjectId = preselectedObjectId;
    this.footerTemplate = footerTemplate;
  }

  /** This configuration opening another picker screen: the object picker after a verb. */
  public final MinutiaeConfiguration withTargetFragment(MinutiaeConstants$TargetFragment target) {
    // Every field but the target is passed through unchanged, including sessionId and the same
    // suggestions list. The two screens therefore share one session.
    return new MinutiaeConfiguration(sessionId, composerSessionId, entryPoint, target, ridgeAllowed,
        place, bootstrappedSuggestions, loggingData, preselectedVerbId, preselectedObjectId,
        footerTemplate);
  }

  /** Reads the fields in the order writeToParcel writes them. */
  protected MinutiaeConfiguration(Parcel parcel) {
    sessionId = parcel.readString();
    composerSessionId = parcel.readString();
    entryPoint = new MinutiaeConfiguration$EntryPoint(parcel.readString());
    // targetFragment must be non-null when written, because writeToParcel calls name() on it.
    targetFragment = MinutiaeConstants$TargetFragment.valueOf(parcel.readString());
    ridgeAllowed = parcel.readInt() != 0;
    // The place's class loader is needed to unmarshal it. A null written here reads back as null.
    place = parcel.readParcelable(FacebookPlace.class.getClassLoader());
    List<MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions> suggestions =
        parcel.readArrayList(MinutiaeConfiguration.class.getClassLoader());
    // The elements are read with this class's loader into a plain list, then copied into an
    // ImmutableList.
    bootstrappedSuggestions = suggestions == null ? null : ImmutableList.copyOf(suggestions);
    loggingData = parcel.readString();
    preselectedVerbId = parcel.readString();
    preselectedObjectId = parcel.readString();
    footerTemplate = parcel.readParcelable(MinutiaeConfiguration.class.getClassLoader());
  }

  public static MinutiaeConfiguration fromIntent(Intent intent) {
    // Returns null when the intent carries no extra under EXTRA_KEY.
    return (MinutiaeConfiguration) intent.getParcelableExtra(EXTRA_KEY);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(sessionId);
    dest.writeString(composerSessionId);
    dest.writeString(entryPoint.getAction());
    dest.writeString(targetFragment.name());
    dest.writeInt(ridgeAllowed ? 1 : 0);
    dest.writeParcelable(place, flags);
    // Copied into an ArrayList, with null written as null. readArrayList on the other side then
    // returns either null or the same elements.
    dest.writeList(bootstrappedSuggestions == null ? null : new ArrayList<Object>(bootstrappedSuggestions));
    dest.writeString(loggingData);
    dest.writeString(preselectedVerbId);
    dest.writeString(preselectedObjectId);
    dest.writeParcelable(footerTemplate, flags);
  }

  /**
   * True when loggingData was non-null, whether it was passed to the constructor or read from a
   * parcel.
   */
  public final boolean hasLoggingData() {
    return loggingData != null;
  }

  @Nullable
  public final String getLoggingData() {
    return loggingData;
  }

  public final boolean hasPreselectedVerb() {
    return preselectedVerbId != null;
  }

  public final boolean hasPreselectedObject() {
    return preselectedObjectId != null;
  }
}

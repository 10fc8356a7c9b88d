/*
 * Holds one timeline prompt, which may be null, and moves it between three forms: JSON through the
 * annotated deserializer and serializer, an Android Parcel through CREATOR and writeToParcel, and
 * a visitor walk through accept. The Parcel constructor and writeToParcel share a single slot, so
 * any field added must be written and read at the same position in both. The builder constructor
 * copies the prompt as it is, and the private no-arg constructor goes through an empty builder.
 * The prompt field is final, so only the public mutableFlags can change after construction.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLTimelinePrompt;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * Model holding one timeline prompt; its GraphQL type is reported as User.
 */
@JsonDeserialize(using = FetchTimelineSectionGraphQLModels_TimelinePromptModelDeserializer.class)
@JsonSerialize(using = FetchTimelineSectionGraphQLModels_TimelinePromptModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineSectionGraphQLModels$TimelinePromptModel implements FetchTimelineSectionGraphQLInterfaces$TimelinePrompt, Cloneable {
  /**
   * Android looks up this static field by name to rebuild instances; createFromParcel passes the
   * parcel to the private Parcel constructor.
   */
  public static final Parcelable.Creator<FetchTimelineSectionGraphQLModels$TimelinePromptModel> CREATOR = new Parcelable.Creator<FetchTimelineSectionGraphQLModels$TimelinePromptModel>() {
    @Override
    public final FetchTimelineSectionGraphQLModels$TimelinePromptModel createFromParcel(Parcel parcel) {
      return new FetchTimelineSectionGraphQLModels$TimelinePromptModel(parcel);
    }

    @Override
    public final FetchTimelineSectionGraphQLModels$TimelinePromptModel[] newArray(int size) {
      return new FetchTimelineSectionGraphQLModels$TimelinePromptModel[size];
    }
  };
  public int mutableFlags = 0;
  /**
   * The JSON key timeline_prompt maps to this field, and the map returned by
   * getGraphQLFieldNameToJsonFieldMap is a static field of the deserializer, so every instance
   * returns the same map.
   */
  @JsonProperty("timeline_prompt")
  @Nullable
  final GraphQLTimelinePrompt timelinePrompt;

  private FetchTimelineSectionGraphQLModels$TimelinePromptModel() {
    // Unlike the list models, nothing is defaulted: the prompt stays null when not set.
    this(new FetchTimelineSectionGraphQLModels$TimelinePromptModel$Builder());
  }

  private FetchTimelineSectionGraphQLModels$TimelinePromptModel(Parcel parcel) {
    // Must mirror writeToParcel, which writes only the prompt.
    this.timelinePrompt = (GraphQLTimelinePrompt) parcel.readParcelable(GraphQLTimelinePrompt.class.getClassLoader());
  }

  @Override
  public final int describeContents() {
    // Returning 0 declares that the parcel contents hold no file descriptors.
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // flags is passed on to the prompt's own writeToParcel, and a null prompt is recorded so the
    // reader gets null back.
    parcel.writeParcelable(timelinePrompt, flags);
  }

  @Override
  public final Object clone() {
    try {
      // Shallow copy; the clone shares the same prompt object.
      return super.clone();
    } catch (CloneNotSupportedException e) {
      throw rethrowUnchecked(e); // Won't happen, we implement Cloneable
    }
  }

  private FetchTimelineSectionGraphQLModels$TimelinePromptModel(FetchTimelineSectionGraphQLModels$TimelinePromptModel$Builder builder) {
    this.timelinePrompt = builder.timelinePrompt;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return FetchTimelineSectionGraphQLModels_TimelinePromptModelDeserializer.fieldNameToJsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.User;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    GraphQLModelVisitor modelVisitor = visitor;
    // visit(this) runs first, and when it returns false the prompt is not visited.
    if (modelVisitor.visit(this)) {
      // A missing prompt is skipped, so the visitor sees only this model.
      if (timelinePrompt != null) {
        timelinePrompt.accept(visitor);
      }
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to T is unchecked, so the original exception is thrown unchanged, while the
    // RuntimeException return type lets callers write throw rethrowUnchecked(e).
    throw (T) thrown;
  }
}

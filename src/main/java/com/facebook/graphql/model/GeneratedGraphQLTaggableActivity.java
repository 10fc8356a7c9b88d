/*
 * Models a taggable activity made of two strings, a legacy API id and a present participle, plus
 * six preview templates. Values come from a builder, a Parcel, Jackson through the annotated
 * fields, or lazily from a flat buffer. initFromBuffer only records the buffer and offset, and
 * each getter reads its slot on first call and caches the result in its field. pack and
 * writeToParcel both go through the getters, so a buffer-backed object is fully decoded before it
 * is written out again. accept visits this node and then, if told to descend, each non-null
 * template in slot order.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Base model for TaggableActivity. Each field can be filled from a Jackson deserializer, a builder, a Parcel or
 * a flat buffer; slot i of the buffer holds the i-th field in declaration order, and the type sits
 * in the last slot.
 */
public abstract class GeneratedGraphQLTaggableActivity implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * When non-null, any getter whose field is still null falls back to reading its slot from this
   * buffer.
   */
  private ByteBuffer buffer = null;
  private int bufferOffset;
  public int trackingId = 0;

  /**
   * Read lazily from slot 0 by getLegacyApiId; present_participle follows at slot 1.
   */
  @JsonProperty("legacy_api_id")
  @Nullable
  private String legacyApiId;

  @JsonProperty("present_participle")
  @Nullable
  private String presentParticiple;

  /**
   * This and the five template fields below occupy slots 2 through 7 in declaration order, all
   * decoded as GraphQLTaggableActivityPreviewTemplate.
   */
  @JsonProperty("preview_template_no_tags")
  @Nullable
  private GraphQLTaggableActivityPreviewTemplate previewTemplateNoTags;

  @JsonProperty("preview_template_with_person")
  @Nullable
  private GraphQLTaggableActivityPreviewTemplate previewTemplateWithPerson;

  @JsonProperty("preview_template_with_people")
  @Nullable
  private GraphQLTaggableActivityPreviewTemplate previewTemplateWithPeople;

  @JsonProperty("preview_template_at_place")
  @Nullable
  private GraphQLTaggableActivityPreviewTemplate previewTemplateAtPlace;

  @JsonProperty("preview_template_with_person_at_place")
  @Nullable
  private GraphQLTaggableActivityPreviewTemplate previewTemplateWithPersonAtPlace;

  @JsonProperty("preview_template_with_people_at_place")
  @Nullable
  private GraphQLTaggableActivityPreviewTemplate previewTemplateWithPeopleAtPlace;


  public static final Parcelable.Creator<GraphQLTaggableActivity> CREATOR = new Parcelable.Creator<GraphQLTaggableActivity>() {
    @Override
    public GraphQLTaggableActivity createFromParcel(Parcel source) {
      return new GraphQLTaggableActivity(source);
    }

    @Override
    public GraphQLTaggableActivity[] newArray(int size) {
      return new GraphQLTaggableActivity[size];
    }
  };

  public GeneratedGraphQLTaggableActivity() {}

  /**
   * Copies the builder's references as they are; buffer stays null, so each getter returns exactly
   * what the builder held, including null.
   */
  protected GeneratedGraphQLTaggableActivity(GraphQLTaggableActivity$Builder builder) {
    legacyApiId = builder.legacyApiId;
    presentParticiple = builder.presentParticiple;
    previewTemplateNoTags = builder.previewTemplateNoTags;
    previewTemplateWithPerson = builder.previewTemplateWithPerson;
    previewTemplateWithPeople = builder.previewTemplateWithPeople;
    previewTemplateAtPlace = builder.previewTemplateAtPlace;
    previewTemplateWithPersonAtPlace = builder.previewTemplateWithPersonAtPlace;
    previewTemplateWithPeopleAtPlace = builder.previewTemplateWithPeopleAtPlace;
  }

  @JsonGetter("legacy_api_id")
  @Nullable
  public final String getLegacyApiId() {
    // A null field counts as not yet read, so a slot missing from the buffer is looked up again on
    // every call; a value set earlier is never replaced by the buffer's.
    if (buffer != null && legacyApiId == null) {
      legacyApiId = FlatBuffer.getString(buffer, bufferOffset, 0);
    }
    return legacyApiId;
  }

  @JsonGetter("present_participle")
  @Nullable
  public final String getPresentParticiple() {
    if (buffer != null && presentParticiple == null) {
      presentParticiple = FlatBuffer.getString(buffer, bufferOffset, 1);
    }
    return presentParticiple;
  }

  @JsonGetter("preview_template_no_tags")
  @Nullable
  public final GraphQLTaggableActivityPreviewTemplate getPreviewTemplateNoTags() {
    if (buffer != null && previewTemplateNoTags == null) {
      // Decodes the nested table at slot 2 and caches it, so accept, pack and writeToParcel all
      // reuse the same instance instead of decoding again.
      previewTemplateNoTags = FlatBuffer.getFlattenable(buffer, bufferOffset, 2, GraphQLTaggableActivityPreviewTemplate.class);
    }
    return previewTemplateNoTags;
  }

  @JsonGetter("preview_template_with_person")
  @Nullable
  public final GraphQLTaggableActivityPreviewTemplate getPreviewTemplateWithPerson() {
    if (buffer != null && previewTemplateWithPerson == null) {
      previewTemplateWithPerson = FlatBuffer.getFlattenable(buffer, bufferOffset, 3, GraphQLTaggableActivityPreviewTemplate.class);
    }
    return previewTemplateWithPerson;
  }

  @JsonGetter("preview_template_with_people")
  @Nullable
  public final GraphQLTaggableActivityPreviewTemplate getPreviewTemplateWithPeople() {
    if (buffer != null && previewTemplateWithPeople == null) {
      previewTemplateWithPeople = FlatBuffer.getFlattenable(buffer, bufferOffset, 4, GraphQLTaggableActivityPreviewTemplate.class);
    }
    return previewTemplateWithPeople;
  }

  @JsonGetter("preview_template_at_place")
  @Nullable
  public final GraphQLTaggableActivityPreviewTemplate getPreviewTemplateAtPlace() {
    if (buffer != null && previewTemplateAtPlace == null) {
      previewTemplateAtPlace = FlatBuffer.getFlattenable(buffer, bufferOffset, 5, GraphQLTaggableActivityPreviewTemplate.class);
    }
    return previewTemplateAtPlace;
  }

  @JsonGetter("preview_template_with_person_at_place")
  @Nullable
  public final GraphQLTaggableActivityPreviewTemplate getPreviewTemplateWithPersonAtPlace() {
    if (buffer != null && previewTemplateWithPersonAtPlace == null) {
      previewTemplateWithPersonAtPlace = FlatBuffer.getFlattenable(buffer, bufferOffset, 6, GraphQLTaggableActivityPreviewTemplate.class);
    }
    return previewTemplateWithPersonAtPlace;
  }

  @JsonGetter("preview_template_with_people_at_place")
  @Nullable
  public final GraphQLTaggableActivityPreviewTemplate getPreviewTemplateWithPeopleAtPlace() {
    if (buffer != null && previewTemplateWithPeopleAtPlace == null) {
      previewTemplateWithPeopleAtPlace = FlatBuffer.getFlattenable(buffer, bufferOffset, 7, GraphQLTaggableActivityPreviewTemplate.class);
    }
    return previewTemplateWithPeopleAtPlace;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLTaggableActivityDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.TaggableActivity;
  }

  @Override
  public final void accept(GraphQLModelVisitor modelVisitor) {
    // Children are walked only when visit returns true; each getter is called twice per child, but
    // the second call returns the cached field.
    if (modelVisitor.visit((GraphQLVisitableModel) this)) {
      if (getPreviewTemplateNoTags() != null) {
        getPreviewTemplateNoTags().accept(modelVisitor);
      }
      if (getPreviewTemplateWithPerson() != null) {
        getPreviewTemplateWithPerson().accept(modelVisitor);
      }
      if (getPreviewTemplateWithPeople() != null) {
        getPreviewTemplateWithPeople().accept(modelVisitor);
      }
      if (getPreviewTemplateAtPlace() != null) {
        getPreviewTemplateAtPlace().accept(modelVisitor);
      }
      if (getPreviewTemplateWithPersonAtPlace() != null) {
        getPreviewTemplateWithPersonAtPlace().accept(modelVisitor);
      }
      if (getPreviewTemplateWithPeopleAtPlace() != null) {
        getPreviewTemplateWithPeopleAtPlace().accept(modelVisitor);
      }
    }
  }

  @Override
  public Object clone() {
    try {
      // Shallow copy: the clone shares the buffer and every already decoded template with the
      // original, and templates decoded later are cached separately in each copy.
      return super.clone();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Numbers are read at once; strings, lists, enums and nested models wait for their getters.
   */
  public final void initFromBuffer(ByteBuffer _buffer, int _bufferOffset) {
    // Nothing is decoded here because this model has no numeric fields; fields already set keep
    // priority over the buffer.
    buffer = _buffer;
    bufferOffset = _bufferOffset;
  }

  public final int pack(FlatBufferBuilder builder) {
    // All six templates are built before startObject because the builder cannot write a nested
    // table while this one is open; the returned offsets are filled into slots 2 to 7 afterwards.
    int previewTemplateNoTagsOffset = builder.createFlattenable(getPreviewTemplateNoTags());
    int previewTemplateWithPersonOffset = builder.createFlattenable(getPreviewTemplateWithPerson());
    int previewTemplateWithPeopleOffset = builder.createFlattenable(getPreviewTemplateWithPeople());
    int previewTemplateAtPlaceOffset = builder.createFlattenable(getPreviewTemplateAtPlace());
    int previewTemplateWithPersonAtPlaceOffset = builder.createFlattenable(getPreviewTemplateWithPersonAtPlace());
    int previewTemplateWithPeopleAtPlaceOffset = builder.createFlattenable(getPreviewTemplateWithPeopleAtPlace());
    // Eight slots: strings at 0 and 1, templates at 2 to 7, the same indices the getters read
    // back.
    builder.startObject(8);
    builder.addString(0, getLegacyApiId());
    builder.addString(1, getPresentParticiple());
    builder.addObject(2, previewTemplateNoTagsOffset);
    builder.addObject(3, previewTemplateWithPersonOffset);
    builder.addObject(4, previewTemplateWithPeopleOffset);
    builder.addObject(5, previewTemplateAtPlaceOffset);
    builder.addObject(6, previewTemplateWithPersonAtPlaceOffset);
    builder.addObject(7, previewTemplateWithPeopleAtPlaceOffset);
    return builder.endObject();
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them.
   */
  protected GeneratedGraphQLTaggableActivity(Parcel source) {
    // Must follow writeToParcel's order exactly, two strings and then the six templates in slot
    // order; any swap would read the stream into the wrong fields.
    legacyApiId = source.readString();
    presentParticiple = source.readString();
    // The template class's loader lets readParcelable find the concrete class named in the stream;
    // a template written as null by writeParcelable is read back as null.
    previewTemplateNoTags = (GraphQLTaggableActivityPreviewTemplate) source.readParcelable(GraphQLTaggableActivityPreviewTemplate.class.getClassLoader());
    previewTemplateWithPerson = (GraphQLTaggableActivityPreviewTemplate) source.readParcelable(GraphQLTaggableActivityPreviewTemplate.class.getClassLoader());
    previewTemplateWithPeople = (GraphQLTaggableActivityPreviewTemplate) source.readParcelable(GraphQLTaggableActivityPreviewTemplate.class.getClassLoader());
    previewTemplateAtPlace = (GraphQLTaggableActivityPreviewTemplate) source.readParcelable(GraphQLTaggableActivityPreviewTemplate.class.getClassLoader());
    previewTemplateWithPersonAtPlace = (GraphQLTaggableActivityPreviewTemplate) source.readParcelable(GraphQLTaggableActivityPreviewTemplate.class.getClassLoader());
    previewTemplateWithPeopleAtPlace = (GraphQLTaggableActivityPreviewTemplate) source.readParcelable(GraphQLTaggableActivityPreviewTemplate.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Uses the getters rather than the fields so a buffer-backed object writes its decoded values
    // instead of nulls.
    dest.writeString(getLegacyApiId());
    dest.writeString(getPresentParticiple());
    dest.writeParcelable(getPreviewTemplateNoTags(), flags);
    dest.writeParcelable(getPreviewTemplateWithPerson(), flags);
    dest.writeParcelable(getPreviewTemplateWithPeople(), flags);
    dest.writeParcelable(getPreviewTemplateAtPlace(), flags);
    dest.writeParcelable(getPreviewTemplateWithPersonAtPlace(), flags);
    dest.writeParcelable(getPreviewTemplateWithPeopleAtPlace(), flags);
  }

  public int getTrackingId() {
    return trackingId;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the caught throwable is rethrown unchanged and unchecked; the
    // return type only serves the throw rethrow(thrown) form.
    throw (T) thrown;
  }
}

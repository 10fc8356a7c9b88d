/*
 * Holds a topic model with an id, name, tag, url and a wrapped object type, filled by JSON
 * binding, by a Parcel, or by a flat buffer attached through initFromBuffer. Each getter decodes
 * its slot (0 to 4) from the buffer on its first call and caches it, and pack and writeToParcel
 * read only through those getters. getUrl parses the url string into an Android Uri once and
 * caches it. The visitor sees this topic alone, since it has no nested models to descend into.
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
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class GeneratedGraphQLTopic implements Parcelable, Flattenable, GraphQLPersistableNode, GraphQLVisitableModel, Cloneable {

  @Nullable
  private android.net.Uri cachedUrl;

  @Nullable
  public android.net.Uri getUrl() {
    // A parsed Uri is reused; a null url string returns null and is not cached, so a later call
    // tries again.
    if (this.cachedUrl != null) {
      return this.cachedUrl;
    } else {
      String urlString = getUrlString();
      if (urlString == null) {
        return null;
      } else {
        android.net.Uri uri = android.net.Uri.parse(urlString);
        this.cachedUrl = uri;
        return uri;
      }
    }
  }
  @Nullable
  private GraphQLHashtag cachedHashtag = null;
  @Nullable
  private GraphQLPage cachedPage = null;

  public int trackingId = 0;

  // Backing model fields
  @JsonProperty("id")
  @Nullable
  private String id;

  @JsonProperty("name")
  @Nullable
  private String name;

  @JsonProperty("tag")
  @Nullable
  private String tag;

  @JsonProperty("url")
  @Nullable
  private String urlString;

  @JsonProperty("__type__")
  @Nullable
  private GraphQLObjectType objectType;

  private ByteBuffer buffer;
  private int bufferOffset;

  @JsonGetter("id")
  @Nullable
  public String getId() {
    if (buffer != null && id == null) {
      // Slot 0 must match addString(0, ...) in pack; a null slot is read again on each call, since
      // null also means not yet loaded.
      id = FlatBuffer.getString(buffer, bufferOffset, 0);
    }
    return this.id;
  }

  @JsonGetter("name")
  @Nullable
  public String getName() {
    if (buffer != null && name == null) {
      name = FlatBuffer.getString(buffer, bufferOffset, 1);
    }
    return this.name;
  }

  @JsonGetter("tag")
  @Nullable
  public String getTag() {
    if (buffer != null && tag == null) {
      tag = FlatBuffer.getString(buffer, bufferOffset, 2);
    }
    return this.tag;
  }

  @JsonGetter("url")
  @Nullable
  public String getUrlString() {
    if (buffer != null && urlString == null) {
      urlString = FlatBuffer.getString(buffer, bufferOffset, 3);
    }
    return this.urlString;
  }

  @JsonGetter("__type__")
  @Nullable
  public GraphQLObjectType getObjectType() {
    if (buffer != null && objectType == null) {
      // The buffer stores only the enum; it is wrapped in a new GraphQLObjectType, and a missing
      // enum leaves the type null.
      final GraphQLObjectType$ObjectType objectTypeEnum = FlatBuffer.getEnum(buffer, bufferOffset, 4, GraphQLObjectType$ObjectType.class);
      objectType = objectTypeEnum != null ? new GraphQLObjectType(objectTypeEnum) : null;
    }
    return this.objectType;
  }

  @Nullable
  public String getPrimaryKey() {
    // The id is the persistence key, so a topic without an id has a null key.
    return getId();
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLTopicDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Topic;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // The return value of visit is ignored because there are no child models to visit.
    visitor.visit(this);
  }

  public GeneratedGraphQLTopic() {
  }

  @Override
  public Object clone() {
    try {
      // Shallow copy: the clone shares the buffer, the strings, the object type and the cached
      // Uri.
      return super.clone();
    } catch (CloneNotSupportedException e) {
      // this shouldn't happen since we implement Cloneable
      // rethrow just in case. This results in a crash rather than continuing in a bad state.
      throw rethrowUnchecked(e);
    }
  }

  public final void initFromBuffer(ByteBuffer buffer, int bufferOffset) {
    // Only records the table position; fields already set keep their values, since the getters
    // read the buffer only while a field is null.
    this.buffer = buffer;
    this.bufferOffset = bufferOffset;
  }

  public final int pack(FlatBufferBuilder builder) {
    builder.startTable(5);
    builder.addString(0, getId());
    builder.addString(1, getName());
    builder.addString(2, getTag());
    builder.addString(3, getUrlString());
    // Slot 4 is left unset when there is no object type, so the written table carries no type.
    if (getObjectType() != null) {
      builder.addEnum(4, getObjectType().getObjectTypeEnum());
    }
    return builder.endTable();
  }

  protected GeneratedGraphQLTopic(Parcel parcel) {
    id = parcel.readString();
    name = parcel.readString();
    tag = parcel.readString();
    urlString = parcel.readString();
    // The type is read as a Parcelable with its own class loader, matching writeParcelable in
    // writeToParcel; the four strings before it follow the same order as the writes.
    objectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(getId());
    parcel.writeString(getName());
    parcel.writeString(getTag());
    parcel.writeString(getUrlString());
    // Writes through getObjectType, so a type still held only in the buffer is loaded first.
    parcel.writeParcelable(getObjectType(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public int getTrackingId() {
    return trackingId;
  }        
public static final Creator<GraphQLTopic> CREATOR = new Creator<GraphQLTopic>() {

    // Produces the concrete GraphQLTopic rather than this abstract type.
    public GraphQLTopic createFromParcel(Parcel parcel) {
      return new GraphQLTopic(parcel);
    }
    public GraphQLTopic[] newArray(int size) {
      return new GraphQLTopic[size];
    }
  };

  // Throws the given throwable as is, without wrapping a checked exception
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

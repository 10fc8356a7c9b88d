/*
 * Model for a TV genre page role holding an id and a url string, filled from JSON, a Parcel or a
 * flatbuffer. After initFromBuffer only the buffer and offset are kept; getId and getUrlString
 * decode slots 0 and 1 on first access and cache the strings in their fields. pack and
 * writeToParcel read through those getters, so values still held only in the buffer are written
 * too. getUrl parses the url into a Uri on demand and caches it.
 */
package com.facebook.graphql.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@JsonDeserialize(using = GraphQLTvGenrePageRoleDeserializer.class)
@JsonSerialize(using = GraphQLTvGenrePageRoleSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GraphQLTvGenrePageRole
  implements Parcelable, Flattenable, GraphQLPersistableNode, GraphQLVisitableModel, Cloneable
{
  @JsonProperty("id")
  @Nullable
  private String id;

  @JsonProperty("url")
  @Nullable
  private String urlString;

  @Nullable
  private GraphQLNode node = null;

  @Nullable
  private GraphQLEntity entity = null;

  /**
   * Set by initFromBuffer. While it is non-null, getters fill null fields from it.
   */
  private ByteBuffer buffer;
  private int bufferOffset;
  /**
   * Neither parcelled nor packed; a clone copies it.
   */
  public int trackingId = 0;

  @Nullable
  public final Uri getUrl()
  {
    // Once parsed, the same Uri is returned on every later call.
    if (this.parsedUrl != null) {
      return this.parsedUrl;
    }

    String urlString = getUrlString();
    // With no url, null is returned and nothing is cached, so a later call parses again.
    if (urlString == null) {
      return null;
    }
    this.parsedUrl = Uri.parse(urlString);
    return this.parsedUrl;
  }

  @Nullable
  @JsonGetter("id")
  public final String getId() {
    // Read from the buffer only while the field is null, so a value already set from JSON or a
    // parcel wins.
    if (this.buffer != null && this.id == null) {
      this.id = FlatBuffer.getString(this.buffer, this.bufferOffset, 0);
    }
    return this.id;
  }

  @Nullable
  @JsonGetter("url")
  public final String getUrlString() {
    if (this.buffer != null && this.urlString == null) {
      // Slot 1 of the table, read the same way as the id in slot 0.
      this.urlString = FlatBuffer.getString(this.buffer, this.bufferOffset, 1);
    }
    return this.urlString;
  }

  @Nullable
  public final String getPrimaryKey()
  {
    // The id serves as the persistence key.
    return getId();
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap()
  {
    return GraphQLTvGenrePageRoleDeserializer.fieldNameToJsonField;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType()
  {
    return GraphQLObjectType$ObjectType.TvGenrePageRole;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor)
  {
    visitor.visit(this);
  }

  public GraphQLTvGenrePageRole()
  {
  }

  public final Object clone()
  {
    try {
      // Shallow copy, so the clone shares the buffer, offset and cached Uri.
      return super.clone();
    } catch (CloneNotSupportedException e) {
      // Not expected, since the class implements Cloneable; wrapped as unchecked if it happens.
      throw new RuntimeException(e);
    }
  }

  public final void initFromBuffer(ByteBuffer buffer, int offset)
  {
    // Nothing is decoded here. Fields already set are kept, and null ones are filled from this
    // buffer on first access.
    this.buffer = buffer;
    this.bufferOffset = offset;
  }

  public final int pack(FlatBufferBuilder flatBufferBuilder)
  {
    // Two slots, 0 for id and 1 for url, the same slots the getters read.
    flatBufferBuilder.startObject(2);
    flatBufferBuilder.addString(0, getId());
    flatBufferBuilder.addString(1, getUrlString());
    return flatBufferBuilder.endObject();
  }

  public static final Parcelable.Creator<GraphQLTvGenrePageRole> CREATOR = new Parcelable.Creator<GraphQLTvGenrePageRole>() {
    public GraphQLTvGenrePageRole createFromParcel(Parcel source) {
      return new GraphQLTvGenrePageRole(source);
    }

    public GraphQLTvGenrePageRole[] newArray(int size) {
      return new GraphQLTvGenrePageRole[size];
    }
  };
  @Nullable
  private Uri parsedUrl;

  private GraphQLTvGenrePageRole(Parcel in)
  {
    // Must read in the order writeToParcel writes: id first, then url.
    this.id = in.readString();
    this.urlString = in.readString();
  }

  public final void writeToParcel(Parcel dest, int flags) {
    // Uses the getters so values still held only in the buffer are written.
    dest.writeString(getId());
    dest.writeString(getUrlString());
  }

  public final int describeContents() {
    return 0;
  }

  public final int getTrackingId() {
    return this.trackingId;
  }
}

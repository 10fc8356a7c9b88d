/*
 * Models paging state for a connection: start, end and delta cursor strings plus flags for next
 * and previous pages. JSON, Parcel and Builder all set every field, and the Parcel path depends on
 * a fixed order of five entries shared with writeToParcel. It has no child models, so a visitor
 * walk ends at this node.
 */
package com.facebook.photos.mediafetcher.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$MediaMetadata;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels$MediaMetadataModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * Paging state shared by the media-set and reaction-story connections; only endCursor and
 * hasNextPage are exposed through the interface getters.
 */
@JsonDeserialize(using=MediaFetchQueriesModels_MediaPageInfoModelDeserializer.class)
@JsonSerialize(using=MediaFetchQueriesModels_MediaPageInfoModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class MediaFetchQueriesModels$MediaPageInfoModel
  implements Cloneable, MediaFetchQueriesInterfaces$MediaPageInfo
{
  public int flags = 0;

  @JsonProperty("delta_cursor")
  @Nullable
  final String deltaCursor;
  @JsonProperty("end_cursor")
  @Nullable
  final String endCursor;
  @JsonProperty("has_next_page")
  final boolean hasNextPage;
  @JsonProperty("has_previous_page")
  final boolean hasPreviousPage;
  @JsonProperty("start_cursor")
  @Nullable
  final String startCursor;

  @Override
  public final Object clone()
  {
    try
    {
      // Cannot fail, since the class implements Cloneable; all fields are strings and booleans, so
      // the clone shares no mutable state.
      return super.clone();
    }
    catch (Throwable throwable)
    {
      throw rethrowUnchecked(throwable);
    }
  }

  MediaFetchQueriesModels$MediaPageInfoModel(Parcel parcel, byte dummy)
  {
    // Reached from CREATOR; forwards to the private Parcel constructor.
    this(parcel);
  }

  /**
   * Package-private entry point used by Builder.build(); the extra byte only selects this
   * overload, so the private Builder constructor stays hidden.
   */
  MediaFetchQueriesModels$MediaPageInfoModel(MediaFetchQueriesModels$MediaPageInfoModel$Builder builder, byte dummy)
  {
    // Forwards to the builder constructor, which copies all five fields.
    this(builder);
  }

  private MediaFetchQueriesModels$MediaPageInfoModel()
  {
    // An empty builder gives null cursors and both flags false.
    this(new MediaFetchQueriesModels$MediaPageInfoModel$Builder());
  }

  @Override
  @Nullable
  public final String getEndCursor()
  {
    // Null when the JSON or the builder gave no end cursor.
    return this.endCursor;
  }

  @Override
  public final boolean getHasNextPage()
  {
    // Returns the flag exactly as filled; for a model from a fresh builder this is false.
    return this.hasNextPage;
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them: deltaCursor, endCursor,
   * hasNextPage, hasPreviousPage, startCursor. Reordering either side without the other shifts
   * every later value, so a cursor string would be read from a flag byte.
   */
  private MediaFetchQueriesModels$MediaPageInfoModel(Parcel parcel)
  {
    this.deltaCursor = parcel.readString();
    // A null end cursor written by writeString comes back as null, not an empty string.
    this.endCursor = parcel.readString();
    // A flag round-trips as a single byte, 1 for true and 0 for false; any other byte value
    // reads back as false.
    this.hasNextPage = parcel.readByte() == 1;
    this.hasPreviousPage = parcel.readByte() == 1;
    // For example, a model with endCursor set and startCursor null writes two strings, two bytes
    // and a null string, and this line reads that final null back.
    this.startCursor = parcel.readString();
  }

  @Override
  public final int describeContents()
  {
    return 0;
  }

  /**
   * Writes the page info as three nullable strings and two flag bytes; a null cursor is written
   * as a null string and reads back as null.
   */
  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeString(this.deltaCursor);
    parcel.writeString(this.endCursor);
    // Written as a byte so the reader's "== 1" test restores the boolean; the two flags sit
    // between the cursor strings, so their position matters.
    parcel.writeByte((byte) (this.hasNextPage ? 1 : 0));
    parcel.writeByte((byte) (this.hasPreviousPage ? 1 : 0));
    parcel.writeString(this.startCursor);
  }

  /**
   * Page info has no child models, so the visitor's answer is ignored and the walk stops here.
   */
  @Override
  public final void accept(GraphQLModelVisitor visitor)
  {
    visitor.visit(this);
  }

  public static final Parcelable.Creator<MediaFetchQueriesModels$MediaPageInfoModel> CREATOR = new Parcelable.Creator<MediaFetchQueriesModels$MediaPageInfoModel>()
  {
    @Override
    public MediaFetchQueriesModels$MediaPageInfoModel createFromParcel(Parcel parcel)
    {
      // Uses the package-visible overload, which forwards to the private Parcel constructor.
      return new MediaFetchQueriesModels$MediaPageInfoModel(parcel, (byte) 0);
    }

    @Override
    public MediaFetchQueriesModels$MediaPageInfoModel[] newArray(int size)
    {
      // Returns an array of the given size with every entry null.
      return new MediaFetchQueriesModels$MediaPageInfoModel[size];
    }
  };

  /**
   * Copies every field as is; the cursors may stay null, while the flags default to false when
   * the builder never set them.
   */
  MediaFetchQueriesModels$MediaPageInfoModel(MediaFetchQueriesModels$MediaPageInfoModel$Builder builder)
  {
    // Strings are shared by reference and booleans copied by value, so later builder edits never
    // change this model.
    this.deltaCursor = builder.deltaCursor;
    this.endCursor = builder.endCursor;
    this.hasNextPage = builder.hasNextPage;
    this.hasPreviousPage = builder.hasPreviousPage;
    this.startCursor = builder.startCursor;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap()
  {
    // Returns the deserializer's static map, the same object for every instance.
    return MediaFetchQueriesModels_MediaPageInfoModelDeserializer.jsonFieldMap;
  }

  @Override
  public final GraphQLObjectType$ObjectType getGraphQLType()
  {
    // Fixed tag: every instance reports PageInfo whatever its contents.
    return GraphQLObjectType$ObjectType.PageInfo;
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
  {
    // T is inferred as RuntimeException where the result is thrown, so the unchecked cast passes
    // and the same throwable propagates unchanged.
    throw (T) thrown;
  }


}

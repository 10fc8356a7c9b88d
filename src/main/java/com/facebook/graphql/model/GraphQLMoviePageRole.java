/*
 * Holds one movie page role: its directors, music contributors and writers as page lists, plus an
 * id, a genre connection and a URL string. Values come from Jackson, from a Parcel, or lazily from
 * a flatbuffer region that initFromBuffer attaches. Each getter reads its buffer slot only while
 * its field is still null, then caches the result in that field. pack writes slots 0 to 5 in the
 * order the getters read them, and the parcel constructor reads fields in the order writeToParcel
 * writes them. accept walks a visitor down into the child models.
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
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Represents movie production roles, such as directors and writers, and the parties involved.
 *
 */
@JsonDeserialize(using = GraphQLMoviePageRoleDeserializer.class)
@JsonSerialize(using = GraphQLMoviePageRoleSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GraphQLMoviePageRole implements Parcelable,
    Flattenable,
    GraphQLPersistableNode,
    GraphQLVisitableModel,
    Cloneable {

  /**
   * Rebuilds instances through the private parcel constructor, so any change to the field order in
   * writeToParcel must be matched there.
   */
  public static final Parcelable.Creator<GraphQLMoviePageRole> CREATOR = new Parcelable.Creator<GraphQLMoviePageRole>() {
    @Override
    public GraphQLMoviePageRole createFromParcel(Parcel source) {
      return new GraphQLMoviePageRole(source);
    }

    @Override
    public GraphQLMoviePageRole[] newArray(int size) {
      return new GraphQLMoviePageRole[size];
    }
  };

  /**
   * Set only by initFromBuffer; while it is non-null, each getter fills a still-null field from
   * the table at bufferPosition.
   */
  private ByteBuffer byteBuffer;
  private int bufferPosition;

  private @Nullable GraphQLNode node = null;
  private @Nullable GraphQLEntity entity = null;
  /**
   * Returned by getTrackingId but neither packed nor parcelled, so it is lost across those round
   * trips.
   */
  public int trackingId = 0;

  private @JsonProperty("directors") @Nullable ImmutableList<GraphQLPage> directors;
  private @JsonProperty("id") @Nullable String id;
  private @JsonProperty("movie_genres") @Nullable GraphQLMovieToGenreConnection movieGenres;
  private @JsonProperty("music_contributors") @Nullable ImmutableList<GraphQLPage> musicContributors;
  private @JsonProperty("url") @Nullable String urlString;
  /**
   * Caches the result of getUrl; it is not parcelled or packed and is rebuilt from urlString on
   * demand.
   */
  private @Nullable Uri parsedUrl;
  private @JsonProperty("writers") @Nullable ImmutableList<GraphQLPage> writers;

  public GraphQLMoviePageRole() {
  }

  /**
   * Object.clone gives a shallow copy that shares the buffer and all cached lists and objects; the
   * checked clone exception is rethrown unchecked through sneakyThrow.
   */
  @Override
  public final Object clone() {
    try {
      return super.clone();
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Fields that were already read stay cached, because the getters consult the buffer only for
   * null fields; re-initialising an object that has been read will therefore mix old and new
   * values.
   */
  public final void initFromBuffer(ByteBuffer byteBuffer, int i) {
    this.byteBuffer = byteBuffer;
        bufferPosition = i;
  }

  public final int pack(FlatBufferBuilder flatBufferBuilder) {
    // Child offsets are created before startObject because a flatbuffer builder cannot build
    // nested objects while a table is open.
    int[] offset_directors = flatBufferBuilder.createOffsets(getDirectors());
    int offset_movie_genres = flatBufferBuilder.createOffset(getMovieGenres());
    int[] offset_music_contributors = flatBufferBuilder.createOffsets(getMusicContributors());
    int[] offset_writers = flatBufferBuilder.createOffsets(getWriters());
    // The slot indices used here must match those the getters read: directors 0, id 1, genres 2,
    // music contributors 3, url 4, writers 5.
    flatBufferBuilder.startObject(6);
    flatBufferBuilder.addOffsets(0, offset_directors);
    flatBufferBuilder.addString(1, getId());
    flatBufferBuilder.addOffset(2, offset_movie_genres);
    flatBufferBuilder.addOffsets(3, offset_music_contributors);
    flatBufferBuilder.addString(4, getUrlString());
    flatBufferBuilder.addOffsets(5, offset_writers);
    return flatBufferBuilder.endObject();
  }

  /**
   * Parses once and caches the Uri; when the URL string is null, it returns null and tries again
   * on the next call, because parsedUrl stays null.
   */
  @Nullable
  public final Uri getUrl() {
    if (parsedUrl != null) {
      return parsedUrl;
    }
    String url = getUrlString();
    if (url == null) {
      return null;
    }
    Uri result = Uri.parse(url);
    parsedUrl = result;
    return result;
  }

  /**
   * The read order is directors, id, genres, music contributors, url, writers, which mirrors
   * writeToParcel.
   */
  private GraphQLMoviePageRole(Parcel parcel) {
    directors = ImmutableListHelper.copyOf(parcel.readArrayList(GraphQLPage.class.getClassLoader()));
    id = parcel.readString();
    movieGenres = (GraphQLMovieToGenreConnection)parcel.readParcelable(GraphQLMovieToGenreConnection.class.getClassLoader());
    musicContributors = ImmutableListHelper.copyOf(parcel.readArrayList(GraphQLPage.class.getClassLoader()));
    urlString = parcel.readString();
    writers = ImmutableListHelper.copyOf(parcel.readArrayList(GraphQLPage.class.getClassLoader()));
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Writes through the getters, so a buffer-backed instance is materialised first and empty
    // lists are written in place of absent ones.
    parcel.writeList(getDirectors());
    parcel.writeString(getId());
    parcel.writeParcelable(getMovieGenres(), flags);
    parcel.writeList(getMusicContributors());
    parcel.writeString(getUrlString());
    parcel.writeList(getWriters());
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Nullable
  @JsonGetter("directors")
  public final ImmutableList<GraphQLPage> getDirectors() {
    if (this.byteBuffer != null && this.directors == null) {
      this.directors = ImmutableListHelper.copyOf(FlatBuffer.readObjectList(this.byteBuffer, this.bufferPosition, 0, GraphQLPage.class));
    }
    if (this.directors == null) {
      this.directors = ImmutableList.of();
    }
    return this.directors;
  }

  @Nullable
  @JsonGetter("id")
  public final String getId() {
    // A null read from the buffer leaves the field null, so each later call reads the buffer
    // again.
    if (this.byteBuffer != null && this.id == null) {
      this.id = FlatBuffer.readString(this.byteBuffer, this.bufferPosition, 1);
    }
    return this.id;
  }

  @Nullable
  @JsonGetter("movie_genres")
  public final GraphQLMovieToGenreConnection getMovieGenres() {
    // Like getId, an absent object is looked up in the buffer on every call.
    if (this.byteBuffer != null && this.movieGenres == null) {
      this.movieGenres = FlatBuffer.readObject(this.byteBuffer, this.bufferPosition, 2, GraphQLMovieToGenreConnection.class);
    }
    return this.movieGenres;
  }

  @Nullable
  @JsonGetter("music_contributors")
  public final ImmutableList<GraphQLPage> getMusicContributors() {
    if (this.byteBuffer != null && this.musicContributors == null) {
      this.musicContributors = ImmutableListHelper.copyOf(FlatBuffer.readObjectList(this.byteBuffer, this.bufferPosition, 3, GraphQLPage.class));
    }
    if (this.musicContributors == null) {
      this.musicContributors = ImmutableList.of();
    }
    return this.musicContributors;
  }

  @Nullable
  @JsonGetter("url")
  public final String getUrlString() {
    if (this.byteBuffer != null && this.urlString == null) {
      this.urlString = FlatBuffer.readString(this.byteBuffer, this.bufferPosition, 4);
    }
    return this.urlString;
  }

  @Nullable
  @JsonGetter("writers")
  public final ImmutableList<GraphQLPage> getWriters() {
    if (this.byteBuffer != null && this.writers == null) {
      this.writers = ImmutableListHelper.copyOf(FlatBuffer.readObjectList(this.byteBuffer, this.bufferPosition, 5, GraphQLPage.class));
    }
    if (this.writers == null) {
      this.writers = ImmutableList.of();
    }
    return this.writers;
  }

  public final int getTrackingId() {
    return this.trackingId;
  }

  /**
   * Persisted instances are keyed by the id, which is null when no id is set.
   */
  @Nullable
  public final String getPrimaryKey() {
    return getId();
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLMoviePageRoleDeserializer.fieldNameToJsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.MoviePageRole;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // Children are visited only when the visitor accepts this node, in the order directors,
    // genres, music contributors, writers.
    if (visitor.visit(this)) {
      if (getDirectors() != null) {
        for (GraphQLVisitableModel nonNullDirectors : getDirectors()) {
          nonNullDirectors.accept(visitor);
        }
      }
      if (getMovieGenres() != null) {
        getMovieGenres().accept(visitor);
      }
      if (getMusicContributors() != null) {
        for (GraphQLVisitableModel nonNullMusicContributors : getMusicContributors()) {
          nonNullMusicContributors.accept(visitor);
        }
      }
      if (getWriters() != null) {
        for (GraphQLVisitableModel nonNullWriters : getWriters()) {
          nonNullWriters.accept(visitor);
        }
      }
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

/*
 * Holds one TV program page role: a list of creator pages, an id, a genre connection, a writer
 * connection and a URL string. Values arrive in one of three ways: by Jackson through the
 * annotated fields, by the Parcel constructor, or lazily from a flat buffer handed over by
 * initFromBuffer. In the buffer case each getter reads its slot on first use and caches it. pack
 * writes the same five values back into a flat buffer, writeToParcel and the Parcel constructor
 * move them in one fixed order, and accept walks the object children for a GraphQLModelVisitor.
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

@JsonDeserialize(using = GraphQLTvProgramPageRoleDeserializer.class)
@JsonSerialize(using = GraphQLTvProgramPageRoleSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GraphQLTvProgramPageRole
    implements Parcelable, Flattenable, GraphQLPersistableNode, GraphQLVisitableModel, Cloneable {

    /**
     * Android calls createFromParcel to rebuild an instance through the private Parcel
     * constructor; newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<GraphQLTvProgramPageRole> CREATOR =
            new Parcelable.Creator<GraphQLTvProgramPageRole>() {
                @Override
                public GraphQLTvProgramPageRole createFromParcel(Parcel parcel) {
                    return new GraphQLTvProgramPageRole(parcel);
                }
                @Override
                public GraphQLTvProgramPageRole[] newArray(int size) {
                    return new GraphQLTvProgramPageRole[size];
                }
            };
    /**
     * Parsed form of the url string, filled by the first getUrl call that finds a non-null string.
     */
    @Nullable
    private Uri cachedUrl;

    @Nullable
    public final Uri getUrl() {
        // Returns the cached Uri when present, otherwise parses getUrlString and caches the
        // result, so a URL is parsed once. A null string yields null and caches nothing, so later
        // calls check the string again.
        return cachedUrl != null ? cachedUrl : (getUrlString() == null ? null : (cachedUrl = Uri.parse(getUrlString())));
    }

    @Nullable
    public final String getPrimaryKey() {
        return getId();
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return GraphQLTvProgramPageRoleDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.TvProgramPageRole;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // When visit returns false no child is walked. Otherwise creators go first, then the genre
        // connection, then the writer connection; the id and URL strings are not visited.
        if (visitor.visit(this)) {
            if (getCreators() != null) {
                for (GraphQLVisitableModel item : getCreators()) {
                    item.accept(visitor);
                }
            }
            if (getTvProgramGenres() != null) {
                getTvProgramGenres().accept(visitor);
            }
            if (getTvProgramWriters() != null) {
                getTvProgramWriters().accept(visitor);
            }
        }
    }

    @Nullable
    private GraphQLNode node = null;

    @Nullable
    private GraphQLEntity entity = null;

    public int trackingId = 0;

    // flat buffer state
    private ByteBuffer buffer;
    private int bufferOffset;
    public GraphQLTvProgramPageRole() {}

    @JsonProperty("creators")
    @Nullable
    private ImmutableList<GraphQLPage> creators;
    @JsonProperty("id")
    @Nullable
    private String id;
    @JsonProperty("tv_program_genres")
    @Nullable
    private GraphQLTvProgramToGenreConnection tvProgramGenres;
    @JsonProperty("tv_program_writers")
    @Nullable
    private GraphQLTvProgramToWriterConnection tvProgramWriters;
    @JsonProperty("url")
    @Nullable
    private String urlString;

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the buffer, the lists, the
            // child connections and any values already read.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Only records where the table starts; nothing is read here. Fields already set are not
     * cleared, so the getters return them instead of the buffer's values.
     */
    public final void initFromBuffer(ByteBuffer buffer, int bufferOffset) {
        this.buffer = buffer;
        this.bufferOffset = bufferOffset;
    }

    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        int[] offset_creators = flatBufferBuilder.createOffsets(getCreators());
        int offset_tv_program_genres = flatBufferBuilder.createOffset(getTvProgramGenres());
        int offset_tv_program_writers = flatBufferBuilder.createOffset(getTvProgramWriters());
        // Five slots: 0 creators, 1 id, 2 genres, 3 writers, 4 url. The getters read these same
        // indices, so a slot moved here must move there too.
        flatBufferBuilder.startObject(5);
        flatBufferBuilder.addOffsets(0, offset_creators);
        flatBufferBuilder.addString(1, getId());
        flatBufferBuilder.addOffset(2, offset_tv_program_genres);
        flatBufferBuilder.addOffset(3, offset_tv_program_writers);
        flatBufferBuilder.addString(4, getUrlString());
        return flatBufferBuilder.endObject();
    }


    @Nullable
    @JsonGetter("creators")
    public final ImmutableList<GraphQLPage> getCreators() {
        // Reads slot 0 only on the first call after initFromBuffer and keeps the copy.
        if (buffer != null && creators == null) {
            creators = ImmutableListHelper.copyOf(FlatBuffer.readList(buffer, bufferOffset, 0, GraphQLPage.class));
        }
        // A field still null at this point becomes an empty list, so callers get an empty list and
        // the buffer is not read again.
        if (creators == null) {
            creators = ImmutableList.of();
        }
        return creators;
    }

    @Nullable
    @JsonGetter("id")
    public final String getId() {
        // Reads slot 1 only while the cached id is null, and a null result is not cached, so the
        // read repeats on the next call. The other getters follow this rule for slots 2, 3 and 4.
        if (buffer != null && id == null) {
            id = FlatBuffer.readString(buffer, bufferOffset, 1);
        }
        return id;
    }

    @Nullable
    @JsonGetter("tv_program_genres")
    public final GraphQLTvProgramToGenreConnection getTvProgramGenres() {
        if (buffer != null && tvProgramGenres == null) {
            tvProgramGenres = FlatBuffer.readObject(buffer, bufferOffset, 2, GraphQLTvProgramToGenreConnection.class);
        }
        return tvProgramGenres;
    }

    @Nullable
    @JsonGetter("tv_program_writers")
    public final GraphQLTvProgramToWriterConnection getTvProgramWriters() {
        if (buffer != null && tvProgramWriters == null) {
            tvProgramWriters = FlatBuffer.readObject(buffer, bufferOffset, 3, GraphQLTvProgramToWriterConnection.class);
        }
        return tvProgramWriters;
    }

    @Nullable
    @JsonGetter("url")
    public final String getUrlString() {
        if (buffer != null && urlString == null) {
            urlString = FlatBuffer.readString(buffer, bufferOffset, 4);
        }
        return urlString;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final int getTrackingId() {
        return trackingId;
    }


    private GraphQLTvProgramPageRole(Parcel in) {
        super();


        // Reads in the exact order writeToParcel writes: creators, id, genres, writers, url.
        // Reordering either side shifts every later value. An object built here has no buffer, so
        // its getters return these fields.
        this.creators = ImmutableListHelper.copyOf(in.readArrayList(GraphQLPage.class.getClassLoader()));
        this.id = in.readString();
        this.tvProgramGenres = (GraphQLTvProgramToGenreConnection) in.readParcelable(GraphQLTvProgramToGenreConnection.class.getClassLoader());
        this.tvProgramWriters = (GraphQLTvProgramToWriterConnection) in.readParcelable(GraphQLTvProgramToWriterConnection.class.getClassLoader());
        this.urlString = in.readString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {

        // Goes through the getters so buffer-backed values are read before writing. Creators is
        // written as an empty list when absent.
        dest.writeList(getCreators());
        dest.writeString(getId());
        dest.writeParcelable(getTvProgramGenres(), flags);
        dest.writeParcelable(getTvProgramWriters(), flags);
        dest.writeString(getUrlString());
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}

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
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels;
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
 * Holds the immutable response models for the media-fetch queries. Each model can be rebuilt from
 * JSON through its generated deserializer, from a Parcel through CREATOR, or from a Builder.
 */
public class MediaFetchQueriesModels {
  public static Class<MediaFetchQueriesModels.MediaFetchFromStoryModel> getMediaFetchFromStoryModelClass() {
    return MediaFetchQueriesModels.MediaFetchFromStoryModel.class;
  }

  public static Class<MediaFetchQueriesModels.MediaFetchFromMediaSetIdModel> getMediaFetchFromMediaSetIdModelClass() {
    return MediaFetchQueriesModels.MediaFetchFromMediaSetIdModel.class;
  }

  /**
   * A new anonymous subclass on each call keeps the full generic type, a map from strings to media
   * metadata in insertion order, available to Jackson at runtime.
   */
  public static TypeReference<LinkedHashMap<String, PhotosMetadataGraphQLModels$MediaMetadataModel>> getMediaMetadataTypeReference() {
    return new TypeReference<LinkedHashMap<String, PhotosMetadataGraphQLModels$MediaMetadataModel>>() {};
  }

  public static Class<MediaFetchQueriesModels.MediaFetchFromReactionStoryModel> getMediaFetchFromReactionStoryModelClass() {
    return MediaFetchQueriesModels.MediaFetchFromReactionStoryModel.class;
  }

  public static Class<MediaFetchQueriesModels.MediaFetchFromMediaSetTokenModel> getMediaFetchFromMediaSetTokenModelClass() {
    return MediaFetchQueriesModels.MediaFetchFromMediaSetTokenModel.class;
  }

  /**
   * Root model for a media-set fetch by id; it holds the type tag and the paged media connection.
   */
  @JsonDeserialize(using=MediaFetchQueriesModels_MediaFetchFromMediaSetIdModelDeserializer.class)
  @JsonSerialize(using=MediaFetchQueriesModels_MediaFetchFromMediaSetIdModelSerializer.class)
  @AutoGenJsonDeserializer
  @AutoGenJsonSerializer
  public static final class MediaFetchFromMediaSetIdModel implements Cloneable, MediaFetchQueriesInterfaces.MediaFetchFromMediaSetId {
    public int flags = 0;

    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    @JsonProperty("media")
    @Nullable
    final MediaModel media;

    /**
     * Shallow clone; the copy shares its child models with the original.
     */
    @Override
    public final Object clone()
    {
      try
      {
        return super.clone();
      }
      catch (Throwable throwable)
      {
        throw rethrowUnchecked(throwable);
      }
    }

    /**
     * Used by CREATOR; the unused byte only tells this overload apart from the private Parcel
     * constructor.
     */
    MediaFetchFromMediaSetIdModel(Parcel parcel, byte dummy)
    {
      this(parcel);
    }

    /**
     * The no-argument constructor builds from an empty builder, so every nullable field starts
     * null, and list fields start empty where the builder constructor sets that.
     */
    private MediaFetchFromMediaSetIdModel()
    {
      this(new Builder());
    }

    @Override
    public final MediaFetchQueriesInterfaces.MediaFetchFromMediaSetId.Media getMedia()
    {
      return getMediaModel();
    }

    @Nullable
    private MediaModel getMediaModel()
    {
      return this.media;
    }

    /**
     * The type tag first, then media; swapping either side without the other breaks the reading of
     * parcels that are already written.
     */
    private MediaFetchFromMediaSetIdModel(Parcel parcel)
    {
      this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
      this.media = (MediaModel) parcel.readParcelable(MediaModel.class.getClassLoader());
    }

    @Override
    public final int describeContents()
    {
      return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
      parcel.writeParcelable(this.graphqlObjectType, flags);
      parcel.writeParcelable(this.media, flags);
    }

    /**
     * A depth-first visit that goes into the media connection only when the visitor accepts the
     * root and media is set.
     */
    @Override
    public final void accept(GraphQLModelVisitor visitor)
    {
      if (visitor.visit(this) && this.media != null)
        this.media.accept(visitor);
    }

    public static final Parcelable.Creator<MediaFetchFromMediaSetIdModel> CREATOR = new Parcelable.Creator<MediaFetchFromMediaSetIdModel>()
    {
      @Override
      public MediaFetchFromMediaSetIdModel createFromParcel(Parcel parcel)
      {
        return new MediaFetchFromMediaSetIdModel(parcel, (byte) 0);
      }

      @Override
      public MediaFetchFromMediaSetIdModel[] newArray(int size)
      {
        return new MediaFetchFromMediaSetIdModel[size];
      }
    };

    /**
     * Fields are copied from the builder as they are; a null media stays null, and callers of
     * getMedia must handle that.
     */
    private MediaFetchFromMediaSetIdModel(Builder builder)
    {
      this.graphqlObjectType = builder.graphqlObjectType;
      this.media = builder.media;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap()
    {
      return MediaFetchQueriesModels_MediaFetchFromMediaSetIdModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType()
    {
      return GraphQLObjectType$ObjectType.Node;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
    {
      throw (T) thrown;
    }

    public static final class Builder
    {

      @Nullable
      public GraphQLObjectType graphqlObjectType;

      @Nullable
      public MediaFetchQueriesModels.MediaFetchFromMediaSetIdModel.MediaModel media;
    }

    /**
     * Connection of media for a set fetched by id: metadata nodes plus paging state.
     */
    @JsonDeserialize(using=MediaFetchQueriesModels_MediaFetchFromMediaSetIdModel_MediaModelDeserializer.class)
    @JsonSerialize(using=MediaFetchQueriesModels_MediaFetchFromMediaSetIdModel_MediaModelSerializer.class)
    @AutoGenJsonDeserializer
    @AutoGenJsonSerializer
    public static final class MediaModel
      implements Cloneable, MediaFetchQueriesInterfaces.MediaFetchFromMediaSetId.Media
    {
      public int flags = 0;

      @JsonProperty("nodes")
      @Nullable
      final ImmutableList<PhotosMetadataGraphQLModels$MediaMetadataModel> nodes;

      @JsonProperty("page_info")
      @Nullable
      final MediaFetchQueriesModels.MediaPageInfoModel pageInfo;

      @Override
      public final Object clone()
      {
        try
        {
          return super.clone();
        }
        catch (Throwable throwable)
        {
          throw rethrowUnchecked(throwable);
        }
      }

      @Override
      public final MediaFetchQueriesInterfaces.MediaPageInfo getPageInfo()
      {
        return getPageInfoModel();
      }

      MediaModel(Parcel parcel, byte dummy)
      {
        this(parcel);
      }

      private MediaModel()
      {
        this(new Builder());
      }

      /**
       * Never null; a missing list comes back as an empty immutable list.
       */
      @Override
      @Nonnull
      public final ImmutableList<PhotosMetadataGraphQLModels$MediaMetadataModel> getNodes()
      {
        return this.nodes == null ? ImmutableList.of() : this.nodes;
      }

      @Nullable
      private MediaFetchQueriesModels.MediaPageInfoModel getPageInfoModel()
      {
        return this.pageInfo;
      }

      /**
       * Reads the list first and the page info second; writeToParcel uses the same order.
       */
      private MediaModel(Parcel parcel)
      {
        this.nodes = ImmutableListHelper.copyOf(parcel.readArrayList(PhotosMetadataGraphQLModels$MediaMetadataModel.class.getClassLoader()));
        this.pageInfo = (MediaFetchQueriesModels.MediaPageInfoModel) parcel.readParcelable(MediaFetchQueriesModels.MediaPageInfoModel.class.getClassLoader());
      }

      @Override
      public final int describeContents()
      {
        return 0;
      }

      @Override
      public final void writeToParcel(Parcel parcel, int flags)
      {
        parcel.writeList(this.nodes);
        parcel.writeParcelable(this.pageInfo, flags);
      }

      @Override
      public final void accept(GraphQLModelVisitor visitor)
      {
        if (visitor.visit(this))
        {
          if (this.nodes != null)
            for (Iterator iterator = this.nodes.iterator(); iterator.hasNext();)
            {
              GraphQLVisitableModel model = (GraphQLVisitableModel) iterator.next();
              model.accept(visitor);
            }
          if (this.pageInfo != null)
            this.pageInfo.accept(visitor);
        }
      }

      public static final Parcelable.Creator<MediaModel> CREATOR = new Parcelable.Creator<MediaModel>()
      {
        @Override
        public MediaModel createFromParcel(Parcel parcel)
        {
          return new MediaModel(parcel, (byte) 0);
        }

        @Override
        public MediaModel[] newArray(int size)
        {
          return new MediaModel[size];
        }
      };

      /**
       * Normalizes null nodes to an empty list so getNodes and the visitor see the same data.
       */
      private MediaModel(Builder builder)
      {
        if (builder.nodes == null)
          this.nodes = ImmutableList.of();
        else
          this.nodes = builder.nodes;
        this.pageInfo = builder.pageInfo;
      }

      @Nonnull
      public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap()
      {
        return MediaFetchQueriesModels_MediaFetchFromMediaSetIdModel_MediaModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
      }

      @Override
      public final GraphQLObjectType$ObjectType getGraphQLType()
      {
        return GraphQLObjectType$ObjectType.MediaSetMediaConnection;
      }

      // Rethrows a checked throwable without declaring it.
      private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
      {
        throw (T) thrown;
      }

      public static final class Builder
      {

        @Nullable
        public ImmutableList<PhotosMetadataGraphQLModels$MediaMetadataModel> nodes;

        @Nullable
        public MediaFetchQueriesModels.MediaPageInfoModel pageInfo;
      }
    }
  }

  /**
   * Root model for media reached through a reaction story; it reports the generic Node type.
   */
  @JsonDeserialize(using=MediaFetchQueriesModels_MediaFetchFromReactionStoryModelDeserializer.class)
  @JsonSerialize(using=MediaFetchQueriesModels_MediaFetchFromReactionStoryModelSerializer.class)
  @AutoGenJsonDeserializer
  @AutoGenJsonSerializer
  public static final class MediaFetchFromReactionStoryModel
    implements Cloneable, MediaFetchQueriesInterfaces.MediaFetchFromReactionStory
  {
    public int flags = 0;

    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    @JsonProperty("reaction_attachments")
    @Nullable
    final ReactionAttachmentsModel reactionAttachments;

    @Override
    public final Object clone()
    {
      try
      {
        return super.clone();
      }
      catch (Throwable throwable)
      {
        throw rethrowUnchecked(throwable);
      }
    }

    MediaFetchFromReactionStoryModel(Parcel parcel, byte dummy)
    {
      this(parcel);
    }

    private MediaFetchFromReactionStoryModel()
    {
      this(new Builder());
    }

    @Override
    public final MediaFetchQueriesInterfaces.MediaFetchFromReactionStory.ReactionAttachments getReactionAttachments()
    {
      return getReactionAttachmentsModel();
    }

    @Nullable
    private ReactionAttachmentsModel getReactionAttachmentsModel()
    {
      return this.reactionAttachments;
    }

    /**
     * The type tag comes first and then the attachments; this must mirror writeToParcel.
     */
    private MediaFetchFromReactionStoryModel(Parcel parcel)
    {
      this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
      this.reactionAttachments = (ReactionAttachmentsModel) parcel.readParcelable(ReactionAttachmentsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents()
    {
      return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
      parcel.writeParcelable(this.graphqlObjectType, flags);
      parcel.writeParcelable(this.reactionAttachments, flags);
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor)
    {
      if (visitor.visit(this) && this.reactionAttachments != null)
        this.reactionAttachments.accept(visitor);
    }

    public static final Parcelable.Creator<MediaFetchFromReactionStoryModel> CREATOR = new Parcelable.Creator<MediaFetchFromReactionStoryModel>()
    {
      @Override
      public MediaFetchFromReactionStoryModel createFromParcel(Parcel parcel)
      {
        return new MediaFetchFromReactionStoryModel(parcel, (byte) 0);
      }

      @Override
      public MediaFetchFromReactionStoryModel[] newArray(int size)
      {
        return new MediaFetchFromReactionStoryModel[size];
      }
    };

    private MediaFetchFromReactionStoryModel(Builder builder)
    {
      this.graphqlObjectType = builder.graphqlObjectType;
      this.reactionAttachments = builder.reactionAttachments;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap()
    {
      return MediaFetchQueriesModels_MediaFetchFromReactionStoryModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType()
    {
      return GraphQLObjectType$ObjectType.Node;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
    {
      throw (T) thrown;
    }

    public static final class Builder
    {

      @Nullable
      public GraphQLObjectType graphqlObjectType;

      @Nullable
      public MediaFetchQueriesModels.MediaFetchFromReactionStoryModel.ReactionAttachmentsModel reactionAttachments;
    }

    /**
     * Paged connection of reaction-story attachments: the nodes in order plus the paging state
     * used to fetch more.
     */
    @JsonDeserialize(using=MediaFetchQueriesModels_MediaFetchFromReactionStoryModel_ReactionAttachmentsModelDeserializer.class)
    @JsonSerialize(using=MediaFetchQueriesModels_MediaFetchFromReactionStoryModel_ReactionAttachmentsModelSerializer.class)
    @AutoGenJsonDeserializer
    @AutoGenJsonSerializer
    public static final class ReactionAttachmentsModel
      implements Cloneable, MediaFetchQueriesInterfaces.MediaFetchFromReactionStory.ReactionAttachments
    {
      public int flags = 0;

      @JsonProperty("nodes")
      @Nullable
      final ImmutableList<NodesModel> nodes;

      @JsonProperty("page_info")
      @Nullable
      final MediaFetchQueriesModels.MediaPageInfoModel pageInfo;

      @Override
      public final Object clone()
      {
        try
        {
          return super.clone();
        }
        catch (Throwable throwable)
        {
          throw rethrowUnchecked(throwable);
        }
      }

      @Override
      public final MediaFetchQueriesInterfaces.MediaPageInfo getPageInfo()
      {
        return getPageInfoModel();
      }

      ReactionAttachmentsModel(Parcel parcel, byte dummy)
      {
        this(parcel);
      }

      private ReactionAttachmentsModel()
      {
        this(new Builder());
      }

      /**
       * Never null; absent nodes show as an empty list.
       */
      @Override
      @Nonnull
      public final ImmutableList<NodesModel> getNodes()
      {
        return this.nodes == null ? ImmutableList.of() : this.nodes;
      }

      @Nullable
      private MediaFetchQueriesModels.MediaPageInfoModel getPageInfoModel()
      {
        return this.pageInfo;
      }

      /**
       * Restores the nodes list with the nested node model's class loader, then the page info; the
       * order must match writeToParcel.
       */
      private ReactionAttachmentsModel(Parcel parcel)
      {
        this.nodes = ImmutableListHelper.copyOf(parcel.readArrayList(NodesModel.class.getClassLoader()));
        this.pageInfo = (MediaFetchQueriesModels.MediaPageInfoModel) parcel.readParcelable(MediaFetchQueriesModels.MediaPageInfoModel.class.getClassLoader());
      }

      @Override
      public final int describeContents()
      {
        return 0;
      }

      @Override
      public final void writeToParcel(Parcel parcel, int flags)
      {
        parcel.writeList(this.nodes);
        parcel.writeParcelable(this.pageInfo, flags);
      }

      @Override
      public final void accept(GraphQLModelVisitor visitor)
      {
        if (visitor.visit(this))
        {
          if (this.nodes != null)
            for (Iterator iterator = this.nodes.iterator(); iterator.hasNext();)
            {
              GraphQLVisitableModel model = (GraphQLVisitableModel) iterator.next();
              model.accept(visitor);
            }
          if (this.pageInfo != null)
            this.pageInfo.accept(visitor);
        }
      }

      public static final Parcelable.Creator<ReactionAttachmentsModel> CREATOR = new Parcelable.Creator<ReactionAttachmentsModel>()
      {
        @Override
        public ReactionAttachmentsModel createFromParcel(Parcel parcel)
        {
          return new ReactionAttachmentsModel(parcel, (byte) 0);
        }

        @Override
        public ReactionAttachmentsModel[] newArray(int size)
        {
          return new ReactionAttachmentsModel[size];
        }
      };

      /**
       * Missing nodes become an empty list, while pageInfo may remain null; callers must check
       * getPageInfo for null.
       */
      private ReactionAttachmentsModel(Builder builder)
      {
        if (builder.nodes == null)
          this.nodes = ImmutableList.of();
        else
          this.nodes = builder.nodes;
        this.pageInfo = builder.pageInfo;
      }

      @Nonnull
      public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap()
      {
        return MediaFetchQueriesModels_MediaFetchFromReactionStoryModel_ReactionAttachmentsModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
      }

      @Override
      public final GraphQLObjectType$ObjectType getGraphQLType()
      {
        return GraphQLObjectType$ObjectType.ReactionStoryAttachmentsConnection;
      }

      // Rethrows a checked throwable without declaring it.
      private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
      {
        throw (T) thrown;
      }

      public static final class Builder
      {

        @Nullable
        public ImmutableList<MediaFetchQueriesModels.MediaFetchFromReactionStoryModel.ReactionAttachmentsModel.NodesModel> nodes;

        @Nullable
        public MediaFetchQueriesModels.MediaPageInfoModel pageInfo;
      }

      /**
       * One reaction-story attachment; it wraps a single photo's metadata together with its type
       * tag.
       */
      @JsonDeserialize(using=MediaFetchQueriesModels_MediaFetchFromReactionStoryModel_ReactionAttachmentsModel_NodesModelDeserializer.class)
      @JsonSerialize(using=MediaFetchQueriesModels_MediaFetchFromReactionStoryModel_ReactionAttachmentsModel_NodesModelSerializer.class)
      @AutoGenJsonDeserializer
      @AutoGenJsonSerializer
      public static final class NodesModel
        implements Cloneable, MediaFetchQueriesInterfaces.MediaFetchFromReactionStory.ReactionAttachments.Nodes
      {
        public int flags = 0;

        @JsonProperty("__type__")
        @Nullable
        final GraphQLObjectType graphqlObjectType;
        @JsonProperty("photo")
        @Nullable
        final PhotosMetadataGraphQLModels$MediaMetadataModel photo;

        @Override
        public final Object clone()
        {
          try
          {
            return super.clone();
          }
          catch (Throwable throwable)
          {
            throw rethrowUnchecked(throwable);
          }
        }

        @Override
        public final PhotosMetadataGraphQLInterfaces$MediaMetadata getPhoto()
        {
          return getPhotoModel();
        }

        NodesModel(Parcel parcel, byte dummy)
        {
          this(parcel);
        }

        private NodesModel()
        {
          this(new Builder());
        }

        @Nullable
        private PhotosMetadataGraphQLModels$MediaMetadataModel getPhotoModel()
        {
          return this.photo;
        }

        /**
         * The type tag is read before the photo to match writeToParcel; a node without a photo
         * reads back null.
         */
        private NodesModel(Parcel parcel)
        {
          this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
          this.photo = (PhotosMetadataGraphQLModels$MediaMetadataModel) parcel.readParcelable(PhotosMetadataGraphQLModels$MediaMetadataModel.class.getClassLoader());
        }

        @Override
        public final int describeContents()
        {
          return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags)
        {
          parcel.writeParcelable(this.graphqlObjectType, flags);
          parcel.writeParcelable(this.photo, flags);
        }

        /**
         * Descends into the photo only if the visitor accepts this node and a photo is present.
         */
        @Override
        public final void accept(GraphQLModelVisitor visitor)
        {
          if (visitor.visit(this) && this.photo != null)
            this.photo.accept(visitor);
        }

        public static final Parcelable.Creator<NodesModel> CREATOR = new Parcelable.Creator<NodesModel>()
        {
          @Override
          public NodesModel createFromParcel(Parcel parcel)
          {
            return new NodesModel(parcel, (byte) 0);
          }

          @Override
          public NodesModel[] newArray(int size)
          {
            return new NodesModel[size];
          }
        };

        private NodesModel(Builder builder)
        {
          this.graphqlObjectType = builder.graphqlObjectType;
          this.photo = builder.photo;
        }

        @Nonnull
        public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap()
        {
          return MediaFetchQueriesModels_MediaFetchFromReactionStoryModel_ReactionAttachmentsModel_NodesModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
        }

        @Override
        public final GraphQLObjectType$ObjectType getGraphQLType()
        {
          return GraphQLObjectType$ObjectType.ReactionStoryAttachment;
        }

        // Rethrows a checked throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
        {
          throw (T) thrown;
        }

        public static final class Builder
        {

          @Nullable
          public GraphQLObjectType graphqlObjectType;

          @Nullable
          public PhotosMetadataGraphQLModels$MediaMetadataModel photo;
        }
      }
    }
  }

  /**
   * Root model for a media-set fetch by token; unlike the id-based root it reports the MediaSet
   * type.
   */
  @JsonDeserialize(using=MediaFetchQueriesModels_MediaFetchFromMediaSetTokenModelDeserializer.class)
  @JsonSerialize(using=MediaFetchQueriesModels_MediaFetchFromMediaSetTokenModelSerializer.class)
  @AutoGenJsonDeserializer
  @AutoGenJsonSerializer
  public static final class MediaFetchFromMediaSetTokenModel
    implements Cloneable, MediaFetchQueriesInterfaces.MediaFetchFromMediaSetToken
  {
    public int flags = 0;

    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    @JsonProperty("media")
    @Nullable
    final MediaModel media;

    @Override
    public final Object clone()
    {
      try
      {
        return super.clone();
      }
      catch (Throwable throwable)
      {
        throw rethrowUnchecked(throwable);
      }
    }

    MediaFetchFromMediaSetTokenModel(Parcel parcel, byte dummy)
    {
      this(parcel);
    }

    private MediaFetchFromMediaSetTokenModel()
    {
      this(new Builder());
    }

    @Override
    public final MediaFetchQueriesInterfaces.MediaFetchFromMediaSetToken.Media getMedia()
    {
      return getMediaModel();
    }

    @Nullable
    private MediaModel getMediaModel()
    {
      return this.media;
    }

    /**
     * Reads the type tag and then the media connection, matching the write order below; either may
     * come back null.
     */
    private MediaFetchFromMediaSetTokenModel(Parcel parcel)
    {
      this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
      this.media = (MediaModel) parcel.readParcelable(MediaModel.class.getClassLoader());
    }

    @Override
    public final int describeContents()
    {
      return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
      parcel.writeParcelable(this.graphqlObjectType, flags);
      parcel.writeParcelable(this.media, flags);
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor)
    {
      if (visitor.visit(this) && this.media != null)
        this.media.accept(visitor);
    }

    public static final Parcelable.Creator<MediaFetchFromMediaSetTokenModel> CREATOR = new Parcelable.Creator<MediaFetchFromMediaSetTokenModel>()
    {
      @Override
      public MediaFetchFromMediaSetTokenModel createFromParcel(Parcel parcel)
      {
        return new MediaFetchFromMediaSetTokenModel(parcel, (byte) 0);
      }

      @Override
      public MediaFetchFromMediaSetTokenModel[] newArray(int size)
      {
        return new MediaFetchFromMediaSetTokenModel[size];
      }
    };

    private MediaFetchFromMediaSetTokenModel(Builder builder)
    {
      this.graphqlObjectType = builder.graphqlObjectType;
      this.media = builder.media;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap()
    {
      return MediaFetchQueriesModels_MediaFetchFromMediaSetTokenModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType()
    {
      return GraphQLObjectType$ObjectType.MediaSet;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
    {
      throw (T) thrown;
    }

    public static final class Builder
    {

      @Nullable
      public GraphQLObjectType graphqlObjectType;

      @Nullable
      public MediaFetchQueriesModels.MediaFetchFromMediaSetTokenModel.MediaModel media;
    }

    /**
     * The media connection of a set fetched by token; it has the same shape as the id-based one
     * but is a separate class, so each can change on its own.
     */
    @JsonDeserialize(using=MediaFetchQueriesModels_MediaFetchFromMediaSetTokenModel_MediaModelDeserializer.class)
    @JsonSerialize(using=MediaFetchQueriesModels_MediaFetchFromMediaSetTokenModel_MediaModelSerializer.class)
    @AutoGenJsonDeserializer
    @AutoGenJsonSerializer
    public static final class MediaModel
      implements Cloneable, MediaFetchQueriesInterfaces.MediaFetchFromMediaSetToken.Media
    {
      public int flags = 0;

      @JsonProperty("nodes")
      @Nullable
      final ImmutableList<PhotosMetadataGraphQLModels$MediaMetadataModel> nodes;

      @JsonProperty("page_info")
      @Nullable
      final MediaFetchQueriesModels.MediaPageInfoModel pageInfo;

      @Override
      public final Object clone()
      {
        try
        {
          return super.clone();
        }
        catch (Throwable throwable)
        {
          throw rethrowUnchecked(throwable);
        }
      }

      @Override
      public final MediaFetchQueriesInterfaces.MediaPageInfo getPageInfo()
      {
        return getPageInfoModel();
      }

      MediaModel(Parcel parcel, byte dummy)
      {
        this(parcel);
      }

      private MediaModel()
      {
        this(new Builder());
      }

      @Override
      @Nonnull
      public final ImmutableList<PhotosMetadataGraphQLModels$MediaMetadataModel> getNodes()
      {
        return this.nodes == null ? ImmutableList.of() : this.nodes;
      }

      @Nullable
      private MediaFetchQueriesModels.MediaPageInfoModel getPageInfoModel()
      {
        return this.pageInfo;
      }

      /**
       * Element order in the parcel is the nodes list and then the page info; writeToParcel below
       * writes them in the same order.
       */
      private MediaModel(Parcel parcel)
      {
        this.nodes = ImmutableListHelper.copyOf(parcel.readArrayList(PhotosMetadataGraphQLModels$MediaMetadataModel.class.getClassLoader()));
        this.pageInfo = (MediaFetchQueriesModels.MediaPageInfoModel) parcel.readParcelable(MediaFetchQueriesModels.MediaPageInfoModel.class.getClassLoader());
      }

      @Override
      public final int describeContents()
      {
        return 0;
      }

      @Override
      public final void writeToParcel(Parcel parcel, int flags)
      {
        parcel.writeList(this.nodes);
        parcel.writeParcelable(this.pageInfo, flags);
      }

      /**
       * Walks every node before the page info, and nothing at all when visit(this) declines.
       */
      @Override
      public final void accept(GraphQLModelVisitor visitor)
      {
        if (visitor.visit(this))
        {
          if (this.nodes != null)
            for (Iterator iterator = this.nodes.iterator(); iterator.hasNext();)
            {
              GraphQLVisitableModel model = (GraphQLVisitableModel) iterator.next();
              model.accept(visitor);
            }
          if (this.pageInfo != null)
            this.pageInfo.accept(visitor);
        }
      }

      public static final Parcelable.Creator<MediaModel> CREATOR = new Parcelable.Creator<MediaModel>()
      {
        @Override
        public MediaModel createFromParcel(Parcel parcel)
        {
          return new MediaModel(parcel, (byte) 0);
        }

        @Override
        public MediaModel[] newArray(int size)
        {
          return new MediaModel[size];
        }
      };

      /**
       * Same empty-list default as the other connection models, so getNodes and the field agree
       * for built instances.
       */
      private MediaModel(Builder builder)
      {
        if (builder.nodes == null)
          this.nodes = ImmutableList.of();
        else
          this.nodes = builder.nodes;
        this.pageInfo = builder.pageInfo;
      }

      @Nonnull
      public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap()
      {
        return MediaFetchQueriesModels_MediaFetchFromMediaSetTokenModel_MediaModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
      }

      @Override
      public final GraphQLObjectType$ObjectType getGraphQLType()
      {
        return GraphQLObjectType$ObjectType.MediaSetMediaConnection;
      }

      // Rethrows a checked throwable without declaring it.
      private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
      {
        throw (T) thrown;
      }

      public static final class Builder
      {

        @Nullable
        public ImmutableList<PhotosMetadataGraphQLModels$MediaMetadataModel> nodes;

        @Nullable
        public MediaFetchQueriesModels.MediaPageInfoModel pageInfo;
      }
    }
  }

  /**
   * A story's attachments, each holding subattachments that carry media metadata; the type tag is
   * kept for parceling but has no getter here.
   */
  @JsonDeserialize(using=MediaFetchQueriesModels_MediaFetchFromStoryModelDeserializer.class)
  @JsonSerialize(using=MediaFetchQueriesModels_MediaFetchFromStoryModelSerializer.class)
  @AutoGenJsonDeserializer
  @AutoGenJsonSerializer
  public static final class MediaFetchFromStoryModel
    implements Cloneable, MediaFetchQueriesInterfaces.MediaFetchFromStory
  {
    public int flags = 0;

    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    @JsonProperty("attachments")
    @Nullable
    final ImmutableList<AttachmentsModel> attachments;

    @Override
    public final Object clone()
    {
      try
      {
        return super.clone();
      }
      catch (Throwable throwable)
      {
        throw rethrowUnchecked(throwable);
      }
    }

    MediaFetchFromStoryModel(Parcel parcel, byte dummy)
    {
      this(parcel);
    }

    private MediaFetchFromStoryModel()
    {
      this(new Builder());
    }

    @Override
    @Nonnull
    public final ImmutableList<AttachmentsModel> getAttachments()
    {
      // Callers can iterate without a null check even when the response carried no attachments.
      return this.attachments == null ? ImmutableList.of() : this.attachments;
    }

    /**
     * The type tag is written first and the attachment list second; the read order has to match
     * writeToParcel.
     */
    private MediaFetchFromStoryModel(Parcel parcel)
    {
      this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
      this.attachments = ImmutableListHelper.copyOf(parcel.readArrayList(AttachmentsModel.class.getClassLoader()));
    }

    @Override
    public final int describeContents()
    {
      return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
      parcel.writeParcelable(this.graphqlObjectType, flags);
      parcel.writeList(this.attachments);
    }

    /**
     * Children are visited in list order and only after visit(this) returns true; the null check
     * covers instances whose list was never set.
     */
    @Override
    public final void accept(GraphQLModelVisitor visitor)
    {
      if (visitor.visit(this) && this.attachments != null)
        for (Iterator iterator = this.attachments.iterator(); iterator.hasNext();)
        {
          GraphQLVisitableModel model = (GraphQLVisitableModel) iterator.next();
          model.accept(visitor);
        }
    }

    public static final Parcelable.Creator<MediaFetchFromStoryModel> CREATOR = new Parcelable.Creator<MediaFetchFromStoryModel>()
    {
      @Override
      public MediaFetchFromStoryModel createFromParcel(Parcel parcel)
      {
        return new MediaFetchFromStoryModel(parcel, (byte) 0);
      }

      @Override
      public MediaFetchFromStoryModel[] newArray(int size)
      {
        return new MediaFetchFromStoryModel[size];
      }
    };

    /**
     * The type tag may stay null, while a missing attachments list is replaced with an empty one.
     */
    private MediaFetchFromStoryModel(Builder builder)
    {
      this.graphqlObjectType = builder.graphqlObjectType;
      if (builder.attachments == null)
        this.attachments = ImmutableList.of();
      else
        this.attachments = builder.attachments;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap()
    {
      return MediaFetchQueriesModels_MediaFetchFromStoryModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType()
    {
      return GraphQLObjectType$ObjectType.Node;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
    {
      throw (T) thrown;
    }

    public static final class Builder
    {

      @Nullable
      public GraphQLObjectType graphqlObjectType;

      @Nullable
      public ImmutableList<MediaFetchQueriesModels.MediaFetchFromStoryModel.AttachmentsModel> attachments;
    }

    @JsonDeserialize(using=MediaFetchQueriesModels_MediaFetchFromStoryModel_AttachmentsModelDeserializer.class)
    @JsonSerialize(using=MediaFetchQueriesModels_MediaFetchFromStoryModel_AttachmentsModelSerializer.class)
    @AutoGenJsonDeserializer
    @AutoGenJsonSerializer
    public static final class AttachmentsModel
      implements Cloneable, MediaFetchQueriesInterfaces.MediaFetchFromStory.Attachments
    {
      public int flags = 0;

      @JsonProperty("subattachments")
      @Nullable
      final ImmutableList<SubattachmentsModel> subattachments;

      @Override
      public final Object clone()
      {
        try
        {
          return super.clone();
        }
        catch (Throwable throwable)
        {
          throw rethrowUnchecked(throwable);
        }
      }

      AttachmentsModel(Parcel parcel, byte dummy)
      {
        this(parcel);
      }

      private AttachmentsModel()
      {
        this(new Builder());
      }

      /**
       * Never returns null: a missing list is shown as empty, which covers instances filled by
       * JSON, where the field may be absent.
       */
      @Override
      @Nonnull
      public final ImmutableList<SubattachmentsModel> getSubattachments()
      {
        return this.subattachments == null ? ImmutableList.of() : this.subattachments;
      }

      /**
       * Reads the list written by writeList and copies it into an immutable list. The class loader
       * is the subattachment model's, which the entries need to be rebuilt.
       */
      private AttachmentsModel(Parcel parcel)
      {
        this.subattachments = ImmutableListHelper.copyOf(parcel.readArrayList(SubattachmentsModel.class.getClassLoader()));
      }

      @Override
      public final int describeContents()
      {
        return 0;
      }

      @Override
      public final void writeToParcel(Parcel parcel, int flags)
      {
        // A single list is the whole parcel form of an attachment, so this must stay in step with
        // the Parcel constructor, which reads just that list.
        parcel.writeList(this.subattachments);
      }

      /**
       * Visits this node first and descends into the children only if the visitor returns true.
       * Each child is cast to a visitable model, so every list entry must implement it.
       */
      @Override
      public final void accept(GraphQLModelVisitor visitor)
      {
        if (visitor.visit(this) && this.subattachments != null)
          for (Iterator iterator = this.subattachments.iterator(); iterator.hasNext();)
          {
            GraphQLVisitableModel model = (GraphQLVisitableModel) iterator.next();
            model.accept(visitor);
          }
      }

      public static final Parcelable.Creator<AttachmentsModel> CREATOR = new Parcelable.Creator<AttachmentsModel>()
      {
        @Override
        public AttachmentsModel createFromParcel(Parcel parcel)
        {
          return new AttachmentsModel(parcel, (byte) 0);
        }

        @Override
        public AttachmentsModel[] newArray(int size)
        {
          return new AttachmentsModel[size];
        }
      };

      /**
       * A null builder list becomes an empty list, so models built this way never hold null
       * subattachments.
       */
      private AttachmentsModel(Builder builder)
      {
        if (builder.subattachments == null)
          this.subattachments = ImmutableList.of();
        else
          this.subattachments = builder.subattachments;
      }

      @Nonnull
      public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap()
      {
        return MediaFetchQueriesModels_MediaFetchFromStoryModel_AttachmentsModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
      }

      @Override
      public final GraphQLObjectType$ObjectType getGraphQLType()
      {
        return GraphQLObjectType$ObjectType.StoryAttachment;
      }

      // Rethrows a checked throwable without declaring it.
      private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
      {
        throw (T) thrown;
      }

      public static final class Builder
      {

        @Nullable
        public ImmutableList<MediaFetchQueriesModels.MediaFetchFromStoryModel.AttachmentsModel.SubattachmentsModel> subattachments;
      }

      @JsonDeserialize(using=MediaFetchQueriesModels_MediaFetchFromStoryModel_AttachmentsModel_SubattachmentsModelDeserializer.class)
      @JsonSerialize(using=MediaFetchQueriesModels_MediaFetchFromStoryModel_AttachmentsModel_SubattachmentsModelSerializer.class)
      @AutoGenJsonDeserializer
      @AutoGenJsonSerializer
      public static final class SubattachmentsModel
        implements Cloneable, MediaFetchQueriesInterfaces.MediaFetchFromStory.Attachments.Subattachments
      {
        public int flags = 0;

        @JsonProperty("media")
        @Nullable
        final PhotosMetadataGraphQLModels$MediaMetadataModel media;

        /**
         * Shallow copy: the clone shares the same media object, and since the fields are final it
         * cannot be given its own copy afterwards.
         */
        @Override
        public final Object clone()
        {
          try
          {
            return super.clone();
          }
          catch (Throwable throwable)
          {
            throw rethrowUnchecked(throwable);
          }
        }

        @Override
        public final PhotosMetadataGraphQLInterfaces$MediaMetadata getMedia()
        {
          return getMediaModel();
        }

        SubattachmentsModel(Parcel parcel, byte dummy)
        {
          this(parcel);
        }

        private SubattachmentsModel()
        {
          this(new Builder());
        }

        @Nullable
        private PhotosMetadataGraphQLModels$MediaMetadataModel getMediaModel()
        {
          return this.media;
        }

        private SubattachmentsModel(Parcel parcel)
        {
          this.media = (PhotosMetadataGraphQLModels$MediaMetadataModel) parcel.readParcelable(PhotosMetadataGraphQLModels$MediaMetadataModel.class.getClassLoader());
        }

        @Override
        public final int describeContents()
        {
          return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags)
        {
          parcel.writeParcelable(this.media, flags);
        }

        @Override
        public final void accept(GraphQLModelVisitor visitor)
        {
          if (visitor.visit(this) && this.media != null)
            this.media.accept(visitor);
        }

        public static final Parcelable.Creator<SubattachmentsModel> CREATOR = new Parcelable.Creator<SubattachmentsModel>()
        {
          @Override
          public SubattachmentsModel createFromParcel(Parcel parcel)
          {
            return new SubattachmentsModel(parcel, (byte) 0);
          }

          @Override
          public SubattachmentsModel[] newArray(int size)
          {
            return new SubattachmentsModel[size];
          }
        };

        private SubattachmentsModel(Builder builder)
        {
          this.media = builder.media;
        }

        @Nonnull
        public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap()
        {
          return MediaFetchQueriesModels_MediaFetchFromStoryModel_AttachmentsModel_SubattachmentsModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
        }

        @Override
        public final GraphQLObjectType$ObjectType getGraphQLType()
        {
          return GraphQLObjectType$ObjectType.StoryAttachment;
        }

        // Rethrows a checked throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
        {
          throw (T) thrown;
        }

        public static final class Builder
        {

          @Nullable
          public PhotosMetadataGraphQLModels$MediaMetadataModel media;
        }
      }
    }
  }

  /**
   * Paging state shared by the media-set and reaction-story connections; only endCursor and
   * hasNextPage are exposed through the interface getters.
   */
  @JsonDeserialize(using=MediaFetchQueriesModels_MediaPageInfoModelDeserializer.class)
  @JsonSerialize(using=MediaFetchQueriesModels_MediaPageInfoModelSerializer.class)
  @AutoGenJsonDeserializer
  @AutoGenJsonSerializer
  public static final class MediaPageInfoModel
    implements Cloneable, MediaFetchQueriesInterfaces.MediaPageInfo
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
        return super.clone();
      }
      catch (Throwable throwable)
      {
        throw rethrowUnchecked(throwable);
      }
    }

    MediaPageInfoModel(Parcel parcel, byte dummy)
    {
      this(parcel);
    }

    /**
     * Package-private entry point used by Builder.build(); the extra byte only selects this
     * overload, so the private Builder constructor stays hidden.
     */
    MediaPageInfoModel(Builder builder, byte dummy)
    {
      this(builder);
    }

    private MediaPageInfoModel()
    {
      this(new Builder());
    }

    @Override
    @Nullable
    public final String getEndCursor()
    {
      return this.endCursor;
    }

    @Override
    public final boolean getHasNextPage()
    {
      return this.hasNextPage;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: deltaCursor, endCursor,
     * hasNextPage, hasPreviousPage, startCursor. Reordering either side without the other shifts
     * every later value, so a cursor string would be read from a flag byte.
     */
    private MediaPageInfoModel(Parcel parcel)
    {
      this.deltaCursor = parcel.readString();
      this.endCursor = parcel.readString();
      // A flag round-trips as a single byte, 1 for true and 0 for false; any other byte value
      // reads back as false.
      this.hasNextPage = parcel.readByte() == 1;
      this.hasPreviousPage = parcel.readByte() == 1;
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

    public static final Parcelable.Creator<MediaPageInfoModel> CREATOR = new Parcelable.Creator<MediaPageInfoModel>()
    {
      @Override
      public MediaPageInfoModel createFromParcel(Parcel parcel)
      {
        return new MediaPageInfoModel(parcel, (byte) 0);
      }

      @Override
      public MediaPageInfoModel[] newArray(int size)
      {
        return new MediaPageInfoModel[size];
      }
    };

    /**
     * Copies every field as is; the cursors may stay null, while the flags default to false when
     * the builder never set them.
     */
    private MediaPageInfoModel(Builder builder)
    {
      this.deltaCursor = builder.deltaCursor;
      this.endCursor = builder.endCursor;
      this.hasNextPage = builder.hasNextPage;
      this.hasPreviousPage = builder.hasPreviousPage;
      this.startCursor = builder.startCursor;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap()
    {
      return MediaFetchQueriesModels_MediaPageInfoModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType()
    {
      return GraphQLObjectType$ObjectType.PageInfo;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
    {
      throw (T) thrown;
    }

    public static final class Builder
    {

      @Nullable
      public String deltaCursor;

      @Nullable
      public String endCursor;

      public boolean hasNextPage;

      public boolean hasPreviousPage;

      @Nullable
      public String startCursor;

      /**
       * Resets only hasNextPage and returns the same builder, so calls can be chained before
       * build().
       */
      public final Builder clearHasNextPage()
      {
        this.hasNextPage = false;
        return this;
      }

      /**
       * Each call makes a new model from the builder's current fields; later edits to the builder
       * do not reach models already built, since every field is copied and strings are immutable.
       */
      public final MediaFetchQueriesModels.MediaPageInfoModel build()
      {
        return new MediaFetchQueriesModels.MediaPageInfoModel(this, (byte) 0);
      }
    }
  }
}

/*
 * Builds a placeholder feed story from what the composer holds, so the post can be shown before
 * the server confirms it, and later folds server data into that story. A caller sets the viewer,
 * privacy, link extractor, target profile and composition on one instance, then calls buildStory.
 * buildStory turns the composer's tagged people, place, minutiae, text and media into GraphQL
 * model objects, picks which text becomes the summary or the title, and builds photo and video
 * attachments from local files. The static helpers work on stories already built: they swap in
 * real feedback and ids, merge the result with the server story, and tell whether a story is still
 * optimistic.
 */
package com.facebook.feed.util.composer;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.SpannableStringBuilder;

import com.facebook.R;
import com.facebook.bitmaps.BitmapException;
import com.facebook.bitmaps.BitmapResizingParam;
import com.facebook.bitmaps.BitmapUtils;
import com.facebook.bitmaps.Dimension;
import com.facebook.bitmaps.ThumbnailMaker;
import com.facebook.common.time.SystemClock;
import com.facebook.common.unicode.CodePointRange;
import com.facebook.common.unicode.RangeConverter;
import com.facebook.common.unicode.UTF16Range;
import com.facebook.common.util.StringUtil;
import com.facebook.composer.Composition;
import com.facebook.composer.metatext.MetaTextBuilder;
import com.facebook.composer.metatext.MetaTextBuilder$ParamsBuilder;
import com.facebook.composer.metatext.MinutiaeTemplateMetaTextBuilder;
import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.linkutil.GraphQLLinkExtractor;
import com.facebook.graphql.model.FeedOptimisticPublishState;
import com.facebook.graphql.model.GraphQLActor$Builder;
import com.facebook.graphql.model.GraphQLAggregatedEntitiesAtRange$Builder;
import com.facebook.graphql.model.GraphQLEntityWithImage$Builder;
import com.facebook.graphql.model.GraphQLFeedback$Builder;
import com.facebook.graphql.model.GraphQLImage$Builder;
import com.facebook.graphql.model.GraphQLImageAtRange$Builder;
import com.facebook.graphql.model.GraphQLMedia$Builder;
import com.facebook.graphql.model.GraphQLPageVisitsConnection$Builder;
import com.facebook.graphql.model.GraphQLPlace$Builder;
import com.facebook.graphql.model.GraphQLPrivacyScope$Builder;
import com.facebook.graphql.model.GraphQLProfile$Builder;
import com.facebook.graphql.model.GraphQLStoryAttachment$Builder;
import com.facebook.graphql.model.GeneratedGraphQLTextWithEntities$Builder;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLAggregatedEntitiesAtRange;
import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.graphql.model.GraphQLCatchallNode;
import com.facebook.graphql.model.GraphQLCatchallNodeListHelper;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLEntityAtRange;
import com.facebook.graphql.model.GraphQLEntityWithImage;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLInlineActivitiesConnection;
import com.facebook.graphql.model.GraphQLInlineActivitiesConnection$Builder;
import com.facebook.graphql.model.GraphQLInlineActivity;
import com.facebook.graphql.model.GraphQLImageAtRange;
import com.facebook.graphql.model.GraphQLLocation;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLPageVisitsConnection;
import com.facebook.graphql.model.GraphQLPlace;
import com.facebook.graphql.model.GraphQLPrivacyScope;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.parser.GraphQlIdParserUtil;
import com.facebook.inject.InjectorLike;
import com.facebook.ipc.composer.model.OptimisticPostPrivacy;
import com.facebook.ipc.katana.model.FacebookPlace;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.MediaItem$MediaType;
import com.facebook.ipc.model.FacebookProfile;
import com.facebook.location.GeoRegion$ImplicitLocation;
import com.facebook.tagging.model.TaggingProfiles;
import com.facebook.user.model.User;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLStory$Builder;

/**
 * Builds an "optimistic" story, to be displayed in the news feed while the post is being
 * published.
 */
public class OptimisticPostStoryBuilder {

  /**
   * Name and picture URL of the profile being posted to; buildStory uses them only when that
   * profile is not the viewer's, and a null in either makes buildProfile return null, so the story
   * gets no "to" part.
   */
  private String profileName;
  private String profileImageUrl;
  /**
   * Copied from the composition; it is stamped on the story so mergeStories can carry it to the
   * real story, and it also names the cached video thumbnail file.
   */
  private String composerSessionId;

  private final BitmapUtils bitmapUtils;
  private ThumbnailMaker thumbnailMaker;
  private GraphQLLinkExtractor linkExtractor;
  private User viewer;
  private String text;
  private List<FacebookProfile> taggedProfiles;
  private FacebookPlace place;
  private MinutiaeObject minutiae;
  private List<MediaItem> mediaItems;
  private OptimisticPostPrivacy privacy;
  /**
   * The profile the post goes to. buildStory compares it with the viewer's id: equal means the
   * viewer's own timeline. With the default 0 and a nonzero viewer id, buildProfile's nonzero
   * check throws, so callers must set it.
   */
  private long profileId;
  private GeoRegion$ImplicitLocation implicitLocation;
  private FeedOptimisticPublishState publishState;
  private GraphQLAlbum album;
  private GraphQLStory sharedStory;
  /**
   * Entity ranges the composition computed for the raw status text; only buildTextEntities uses
   * them, for the story's message.
   */
  private List<GraphQLEntityAtRange> entityRanges;
  private String legacyStoryId;

  private final Context context;
  private final MinutiaeTemplateMetaTextBuilder metaTextBuilder;
  private final TaggingProfiles taggingProfiles;

  @Inject
  public OptimisticPostStoryBuilder(
      Context context,
      MinutiaeTemplateMetaTextBuilder metaTextBuilder,
      BitmapUtils bitmapUtils,
      ThumbnailMaker thumbnailMaker,
      TaggingProfiles taggingProfiles) {
    this.context = context;
    this.metaTextBuilder = metaTextBuilder;
    this.bitmapUtils = bitmapUtils;
    this.thumbnailMaker = thumbnailMaker;
    this.taggingProfiles = taggingProfiles;
  }

  /**
   * Copies the client-side fields of the optimistic story onto the real story, so that an
   * optimistic post can be matched to its real post.
   */
  public static GraphQLStory mergeStories(
      GraphQLStory fakeStory,
      GraphQLStory realStory,
      String realId) {
    // The result keeps the server's content but takes creation time, delete permission, offline
    // config and session id from the fake story. The dedup key is cleared, and the legacy id falls
    // back to realId only when the server story has none.
    return GraphQLStory$Builder.from(realStory)
        .setDedupKey((String) null)
        .setCanViewerDelete(fakeStory.getCanViewerDelete())
        .setCreationTime(fakeStory.getCreationTime())
        .setLegacyApiStoryId(realStory.getLegacyApiStoryId() != null ?
            realStory.getLegacyApiStoryId() : realId)
        .setOfflinePostConfig(fakeStory.getOfflinePostConfig())
        // only copy in title if the server did not return one
        .setTitle(realStory.getTitle() == null ? fakeStory.getTitle() : realStory.getTitle())
        .setComposerSessionId(fakeStory.getComposerSessionId())
        .build();
  }

  /**
   * Creates a new story from the given story and feedback.  The story's feedback will be
   * replaced by the given feedback.
   */
  public static GraphQLStory withFeedback(GraphQLStory storyWithFakeFeedback, GraphQLFeedback feedback) {
    // buildShareableEntity returns null unless the old shareable is the placeholder, so a story
    // whose shareable is not the placeholder ends up with no shareable at all.
    return GraphQLStory$Builder
      .from(storyWithFakeFeedback)
      .setFeedback(feedback)
      .setShareable(buildShareableEntity(storyWithFakeFeedback, feedback.getLegacyApiPostId()))
      .build();
  }

  /**
   * Creates a new story from the given story and feedback id.
   */
  public static GraphQLStory withFeedbackPostId(
      GraphQLStory storyWithFakeFeedback,
      String feedbackId) {
    // Unlike withFeedback, this makes minimal feedback holding only the post id. It also uses the
    // same id as the story's legacy id and resets the fetch time to now.
    return GraphQLStory$Builder
        .from(storyWithFakeFeedback)
        .setFeedback(GraphQLFeedback$Builder.createWithLegacyApiPostId(feedbackId))
        .setFetchTimeMs(SystemClock.get().now())
        .setLegacyApiStoryId(feedbackId)
        .setShareable(buildShareableEntity(storyWithFakeFeedback, feedbackId))
        .build();
  }

  private static GraphQLEntity buildShareableEntity(GraphQLStory fakedStory, String storyId) {
    // The only non-null result is a new entity that keeps the placeholder's object type and takes
    // its id from parsing storyId; it exists only when the fake story's shareable has the
    // placeholder id, which buildStory sets for posts to the viewer's own timeline.
    GraphQLEntity shareableEntity = null;
    if (fakedStory.getShareable() != null &&
        GraphQLEntity.PLACEHOLDER.getId().equals(fakedStory.getShareable().getId())) {
      // Replace the placeholder shareable with one pointing at the real story.
      String realId = GraphQlIdParserUtil.parseId(storyId);
      shareableEntity = new GraphQLEntity(realId, GraphQLEntity.PLACEHOLDER.getObjectType());
    }
    return shareableEntity;
  }

  /**
   * Whether the story is one this builder made for a post the server has not confirmed yet: it
   * belongs to a composer session and is still posting, retrying, offline or failed.
   */
  public static boolean isOptimisticStory(@Nullable GraphQLStory story) {
    // A story with no session id was not made from a composition, so it never counts, whatever its
    // publish state.
    if (story == null || story.getComposerSessionId() == null) {
      return false;
    }
    FeedOptimisticPublishState state = story.getPublishState();
    return state == FeedOptimisticPublishState.POSTING
        || state == FeedOptimisticPublishState.RETRYING_IN_BACKGROUND
        || state == FeedOptimisticPublishState.OFFLINE
        || state == FeedOptimisticPublishState.FAILED;
  }

  public static boolean isAlbumStory(GraphQLStory storyWithFakeFeedback) {
    // Checks only the first attachment. buildAttachments puts album and multi-item media under a
    // single first attachment, which is why checking it is enough.
    return storyWithFakeFeedback != null && storyWithFakeFeedback.hasAttachments() &&
          storyWithFakeFeedback.getFirstAttachment().getIsAlbumAttachment();
  }

  public static OptimisticPostStoryBuilder getInstance(InjectorLike injector) {
    return createFromInjector(injector);
  }

  public static Provider<OptimisticPostStoryBuilder> getProvider(InjectorLike injector) {
    // Each get on the returned provider is left to the generated provider class; this method does
    // not itself build a builder.
    return new Provider_OptimisticPostStoryBuilder__com_facebook_feed_util_composer_OptimisticPostStoryBuilder__INJECTED_BY_TemplateInjector(injector);
  }

  private static OptimisticPostStoryBuilder createFromInjector(InjectorLike injector) {
    // The injector supplies the context and collaborators; every composition field stays unset
    // until the setters and populateFromComposition run.
    return new OptimisticPostStoryBuilder(
        injector.getInstance(Context.class),
        MinutiaeTemplateMetaTextBuilder.getInstance(injector),
        BitmapUtils.getInstance(),
        ThumbnailMaker.getInstance(injector),
        TaggingProfiles.getInstance(injector)
    );
  }

  /**
   * Must be set before buildStory whenever the composition has a place, because buildPlace calls
   * it to build the place URL.
   */
  public final OptimisticPostStoryBuilder setLinkExtractor(GraphQLLinkExtractor linkExtractor) {
    this.linkExtractor = linkExtractor;
    return this;
  }

  public final OptimisticPostStoryBuilder setPrivacy(OptimisticPostPrivacy privacy) {
    this.privacy = privacy;
    return this;
  }

  public final OptimisticPostStoryBuilder setViewer(User viewer) {
    // Rejecting null here makes a missing viewer fail at set time rather than inside buildStory,
    // which reads its id, name and picture.
    Preconditions.checkNotNull(viewer);
    this.viewer = viewer;
    return this;
  }

  public final OptimisticPostStoryBuilder setProfileName(String profileName) {
    this.profileName = profileName;
    return this;
  }

  public final OptimisticPostStoryBuilder setProfileImageUrl(String profileImageUrl) {
    this.profileImageUrl = profileImageUrl;
    return this;
  }

  public final OptimisticPostStoryBuilder setImplicitLocation(GeoRegion$ImplicitLocation implicitLocation) {
    this.implicitLocation = implicitLocation;
    return this;
  }

  public final OptimisticPostStoryBuilder setProfileId(long profileId) {
    this.profileId = profileId;
    return this;
  }

  public final OptimisticPostStoryBuilder populateFromComposition(Composition composition) {
    // Must run before buildStory: toGraphQLProfiles rejects a null tag list and buildAttachments
    // and hasVideoMedia call methods on mediaItems. The entity ranges need the context's resources
    // and the tagging profiles, so they are worked out here, not copied.
    composerSessionId = composition.getComposerSessionId();
    taggedProfiles = composition.getTaggedUsers();
    place = composition.getTaggedPlace();
    minutiae = composition.getMinutiaeObject();
    mediaItems = composition.getMediaItems();
    album = composition.getAlbum();
    text = composition.getStatusText();
    entityRanges = composition.getEntityRanges(context.getResources(), taggingProfiles);
    return this;
  }

  public final OptimisticPostStoryBuilder setSharedStory(GraphQLStory sharedStory) {
    this.sharedStory = sharedStory;
    return this;
  }

  public final OptimisticPostStoryBuilder setLegacyStoryId(String legacyStoryId) {
    this.legacyStoryId = legacyStoryId;
    return this;
  }


  public final OptimisticPostStoryBuilder setPublishState(FeedOptimisticPublishState publishState) {
    // Left null, buildStory marks the story as POSTING.
    this.publishState = publishState;
    return this;
  }

  /**
   * @return Optimistic feed unit spoof, built from the builder params.
   */
  public final GraphQLStory buildStory() {
    // Privacy and context are checked up front; viewer, tag list and media list fail later, inside
    // the helpers.
    Preconditions.checkNotNull(privacy);
    Preconditions.checkNotNull(context);

    long profileId = Long.valueOf(viewer.getId());
    // The actor is the viewer, not the target profile; buildActor returns null when the viewer has
    // no name or picture URL.
    GraphQLActor actor = buildActor(
        profileId,
        viewer.getName().getDisplayName(),
        viewer.getProfilePicUrl());
    // If you're posting to your own wall, the story "to" part should be empty
    GraphQLProfile targetProfile = profileId == this.profileId
        ? null
        : buildProfile(this.profileId, profileName, profileImageUrl);
    // Each derived piece below is built once and then shared by the summary, title and entity
    // logic, so tagged profiles with no name or picture are dropped everywhere alike.
    GraphQLPrivacyScope audience = buildPrivacyScope(privacy);
    ImmutableList<GraphQLProfile> taggedProfiles = toGraphQLProfiles(this.taggedProfiles);
    GraphQLPlace placeAttachment = buildPlace(this.place);
    // The implicit location is used only when there is no explicit place, so a tagged place always
    // wins.
    GraphQLPlace implicitPlace = buildImplicitPlace(implicitLocation, placeAttachment);
    // Two texts are kept: textWithEntities is the story message (raw status or album message),
    // while messageWithEntities is the sentence built from actor, tags and place; with minutiae it
    // comes from the meta text builder instead.
    GraphQLTextWithEntities textWithEntities = buildTextEntities(text);
    GraphQLTextWithEntities messageWithEntities = minutiae == null ?
        buildPlainTextEntities(text, actor, taggedProfiles, placeAttachment) :
        buildMetaTextEntities(text, actor, taggedProfiles, placeAttachment);
    // Decide whether the tagged text becomes the story's summary, its title, or neither.
    GraphQLTextWithEntities message = null, title = null;
    // Cases in order: a share keeps only a title; an album with its own message keeps neither,
    // since that message is already the story message; non-empty text without an album makes the
    // tagged sentence the summary; everything else, such as an empty status or an album without a
    // message, uses the sentence as the title.
    if (sharedStory != null) {
      message = null;
      // A share on the viewer's own timeline gets a default title; a share on another
      // profile gets none.
      title = targetProfile == null ? buildSharedPostTitle(actor) : null;
    } else if (album != null &&
        album.getMessage() != null &&
        album.getMessage().getText() != null) {
      message = null;
    } else if (!StringUtil.isEmpty(text) && album == null) {
      // resolveStoryMessage returns null for non-empty text with no tags or place, and the summary
      // then stays null.
      if (messageWithEntities.getText() != null) {
        message = messageWithEntities;
      }
    } else {
      title = messageWithEntities;
    }

    // Own-timeline posts get the placeholder shareable, which withFeedback and withFeedbackPostId
    // later replace with an entity for the real story id.
    GraphQLEntity shareableEntity =
        this.profileId == Long.valueOf(viewer.getId())
            ? GraphQLEntity.PLACEHOLDER
            : null;

    // Comment and like are allowed at once so the pending story shows working controls before real
    // feedback arrives.
    GraphQLFeedback baseFeedback = new GraphQLFeedback$Builder()
            .setCanViewerComment(true)
            .setCanViewerLike(true)
            .build();

    // One clock reading feeds both times, so creation time (seconds) and fetch time (milliseconds)
    // agree; for example 1700000000123 ms gives creation time 1700000000.
    long nowInMillis = System.currentTimeMillis();
    // Delete and edit are offered only for posts that are neither in an album nor led by a video.
    // The legacy id is set twice and the later legacyStoryId value is the one the builder keeps.
    return new GraphQLStory$Builder()
        .setActors(ImmutableList.of(actor))
        .setCanViewerDelete(album == null && !hasVideoMedia())
        .setCanViewerEdit(album == null && !hasVideoMedia())
        .setCreationTime(nowInMillis / 1000) // creation time in seconds
        .setPlace(placeAttachment)
        .setImplicitPlace(implicitPlace)
        .setMessage(textWithEntities)
        .setPrivacyScope(audience)
        .setSummary(message)
        .setTitle(title)
        .setTo(targetProfile)
        .setWithTags(taggedProfiles)
        .setFetchTimeMs(nowInMillis)
        .setPublishState(publishState != null ? publishState : FeedOptimisticPublishState.POSTING)
        .setFeedback(baseFeedback)
        .setShareable(shareableEntity)
        .setAttachedStory(sharedStory)
        .setAttachments(buildAttachments())
        .setInlineActivities(buildInlineActivities())
        .setLegacyApiStoryId(album == null ? null : album.getId())
        .setComposerSessionId(composerSessionId)
        .setLegacyApiStoryId(legacyStoryId)
        .build();
  }

  private GraphQLTextWithEntities buildSharedPostTitle(GraphQLActor actor) {
    // The string resource takes the actor's name as its single argument.
    String title = context.getString(R.string.optimistic_shared_post_default_title, actor.getName());
    return new GeneratedGraphQLTextWithEntities$Builder().setText(title).build();
  }

  private GraphQLTextWithEntities buildPlainTextEntities(
      String text,
      GraphQLActor actor,
      ImmutableList<GraphQLProfile> taggedProfiles,
      GraphQLPlace place) {

    // The tagged sentence is built first, then searched for entity names, so its ranges point into
    // the final string.
    String storyText =
        buildTaggedMessage(context, text, actor, taggedProfiles, place);

    // No minutiae or inline images are passed here; the album still is, so its title can get a
    // range.
    return buildTextWithEntities(context, storyText, actor, taggedProfiles, place, null, null,
        album);
  }

  private static ImmutableList<GraphQLProfile> toGraphQLProfiles(List<FacebookProfile> profiles) {
    // An empty list gives an empty result; null is rejected rather than treated as empty.
    Preconditions.checkNotNull(profiles);
    List<GraphQLProfile> graphQLProfiles = Lists.newArrayListWithCapacity(profiles.size());

    for (FacebookProfile profile : profiles) {
      GraphQLProfile graphQLProfile =
          buildProfile(
              profile.mId,
              profile.mDisplayName,
              profile.mImageUrl);

      // buildProfile gives null for a profile missing a name or picture URL; such profiles are
      // left out, so the list can be shorter than the input.
      if (graphQLProfile != null) {
        graphQLProfiles.add(graphQLProfile);
      }
    }

    return ImmutableList.copyOf(graphQLProfiles);
  }

  private static GraphQLProfile buildProfile(long profileId, String profileName,
      String profileImageUrl) {
    // Zero is rejected with IllegalArgumentException before anything else, even if the name or
    // picture is missing.
    Preconditions.checkArgument(profileId != 0);

    if (profileName == null || profileImageUrl == null) {
      return null;
    }

    GraphQLImage profileImage = new GraphQLImage(profileImageUrl);

    GraphQLProfile$Builder builder = new GraphQLProfile$Builder();
    builder.setId(String.valueOf(profileId));
    builder.setName(profileName);
    builder.setProfilePicture(profileImage);
    // Every profile built here is typed as a User, whatever kind of profile the id belongs to.
    builder.setObjectType(new GraphQLObjectType(GraphQLObjectType$ObjectType.User));

    return builder.build();
  }

  private static GraphQLActor buildActor(long profileId, String profileName,
      String profileImageUrl) {
    // Same checks as buildProfile, but the result is an actor, as setActors needs.
    Preconditions.checkArgument(profileId != 0);

    if (profileName == null || profileImageUrl == null) {
      return null;
    }

    GraphQLImage profileImage = new GraphQLImage(profileImageUrl);

    GraphQLActor$Builder builder = new GraphQLActor$Builder();
    builder.setId(String.valueOf(profileId));
    builder.setName(profileName);
    builder.setProfilePicture(profileImage);
    builder.setObjectType(new GraphQLObjectType(GraphQLObjectType$ObjectType.User));

    return builder.build();
  }

  private GraphQLPlace buildPlace(@Nullable FacebookPlace facebookPlace) {
    GraphQLPlace place = null;
    // A null place gives a null attachment, and buildImplicitPlace then may fill in the implicit
    // location.
    if (facebookPlace != null) {
      GraphQLImage thumbnailImage = new GraphQLImage(facebookPlace.mPicUrl);
      // A place carrying event info is typed as an Event, otherwise as a Page; the same type picks
      // the URL the link extractor makes.
      GraphQLObjectType objectType = new GraphQLObjectType(facebookPlace.getEventInfo() != null
          ? GraphQLObjectType$ObjectType.Event : GraphQLObjectType$ObjectType.Page);
      place = new GraphQLPlace$Builder()
          .setId(String.valueOf(facebookPlace.mPageId))
          .setName(facebookPlace.mName)
          .setProfilePicture(thumbnailImage)
          .setObjectType(objectType)
          .setLocation(new GraphQLLocation(facebookPlace.mLatitude, facebookPlace.mLongitude))
          .setUrl(linkExtractor.getLink(objectType, facebookPlace.mPageId))
          .setPageVisits(new GraphQLPageVisitsConnection$Builder().build())
          .build();
    }

    return place;
  }

  private static GraphQLPlace buildImplicitPlace(
      GeoRegion$ImplicitLocation implicitLocation,
      GraphQLPlace place) {
    // The implicit place gets only an id and a label; it has no picture, location or URL.
    return (implicitLocation != null && place == null)
        ? new GraphQLPlace$Builder()
            .setId(String.valueOf(implicitLocation.pageId))
            .setName(implicitLocation.label)
            .build()
        : null;
  }

  private static GraphQLPrivacyScope buildPrivacyScope(OptimisticPostPrivacy privacy) {
    // A null privacy throws here rather than producing an empty scope.
    Preconditions.checkNotNull(privacy);
    return new GraphQLPrivacyScope$Builder()
        .setLabel(privacy.label)
        .setIcon(privacy.icon)
        .build();
  }

  private GraphQLTextWithEntities buildTextWithEntities(
      Context c,
      String text,
      GraphQLActor actor,
      List<GraphQLProfile> taggedProfiles,
      @Nullable GraphQLPlace place,
      @Nullable MinutiaeObject minutiae,
      @Nullable List<GraphQLImageAtRange> images,
      @Nullable GraphQLAlbum album) {
    // The "N others" range is computed on the same text so it lines up with the sentence
    // buildTaggedMessage made.
    List<GraphQLAggregatedEntitiesAtRange> additionalEntities =
        buildAggregatedEntities(c, text, taggedProfiles);

    // Build a list of explicitly tagged entities.
    List<GraphQLCatchallNode> entities = Lists.newArrayList(actor.getCatchallNodeCopy());
    entities.addAll(GraphQLCatchallNodeListHelper.toCatchallNodes(taggedProfiles));

    if (place != null) {
      entities.add(place.getCatchallNodeCopy());
    }

    if (minutiae != null) {
      GraphQLCatchallNode minutiaeObjectNode = minutiae.getObjectNode();
      // If objectNode has an empty id, we don't add it as an entity range.
      if (minutiaeObjectNode != null &&
          !Strings.isNullOrEmpty(minutiaeObjectNode.getId())) {
        entities.add(minutiaeObjectNode);
      }
    }

    List<GraphQLEntityAtRange> entityRanges = findEntityRanges(text, entities);

    // The album title is linked only when the album has no message, which is when
    // resolveStoryMessage builds the "added to album" sentence that holds the title.
    if (album != null && album.getTitle() != null && album.getTitle().getText() != null &&
        album.getMessage() == null) {
      // The title is found by a UTF-16 index and then turned into a code-point range, as with the
      // other entities.
      entityRanges.add(new GraphQLEntityAtRange(
          album.toEntity(),
          RangeConverter.toCodePointRange(
              text,
              new UTF16Range(
                  text.indexOf(album.getTitle().getText()),
                  album.getTitle().getText().length()))));
    }

    // Images are the meta-text icon ranges, null for plain text; additional entities are the
    // "others" ranges.
    return new GraphQLTextWithEntities(text, entityRanges, images, additionalEntities);
  }

  /**
   * Attempt to get ranges for as many entities as we can from the text of the spoofed story.
   * Entities whose name is not found in the text are skipped.
   */
  private static List<GraphQLEntityAtRange> findEntityRanges(String text,
       List<GraphQLCatchallNode> entities) {
    List<GraphQLEntityAtRange> entityRanges = Lists.newArrayList();
    // A null text gives an empty list instead of failing.
    if (text != null) {
      // Remembers the last match start per name, so a repeated name matches its next occurrence.
      // For the text "Ann met Ann" and two nodes named Ann, the first matches at 0, and the second
      // search starts at 1 and matches at 8.
      HashMap<String, Integer> startIndices = Maps.newHashMap();
      for (GraphQLCatchallNode node : entities) {
        int startIndex = text.indexOf(node.getName(),
            startIndices.containsKey(node.getName()) ?
                startIndices.get(node.getName()) + 1 :
                0);
        // A name not found is skipped, and since it is not recorded a later node with that name
        // starts its search at 0 again.
        if (startIndex != -1) {
         GraphQLEntity entity = buildEntity(node);
         // indexOf and length count UTF-16 units; the converter turns them into code-point
         // offsets, so text with emoji before a name still gets the right range.
         entityRanges.add(new GraphQLEntityAtRange(entity,
             RangeConverter.toCodePointRange(text, new UTF16Range(startIndex, node.getName().length()))));
         startIndices.put(node.getName(), startIndex);
        }
      }
    }
    return entityRanges;
  }

  /**
   * If there are more than 2 profiles tagged, builds an entity range over the "X others" text
   * found in the story text, together with the list of tagged profiles after the first.
   */
  private static List<GraphQLAggregatedEntitiesAtRange> buildAggregatedEntities(Context c,
      String text, List<GraphQLProfile> taggedProfiles) {
    List<GraphQLAggregatedEntitiesAtRange> result = Lists.newArrayList();

    // Null when there are two or fewer tagged profiles, so the result is then empty.
    String othersText = buildOthersCountText(c, taggedProfiles);
    if (othersText != null && text.indexOf(othersText) != -1) {
      // With 4 tagged profiles the text holds something like "3 others"; the range covers it, the
      // count is 3 and the entities are profiles 2 through 4, the first being named in the
      // sentence itself.
      CodePointRange range = RangeConverter.toCodePointRange(
          text, new UTF16Range(text.indexOf(othersText), othersText.length()));
      result.add(new GraphQLAggregatedEntitiesAtRange$Builder()
          .setOffset(range.getOffset())
          .setLength(range.getLength())
          .setCount(taggedProfiles.size() - 1)
          .setEntities(GraphQLEntity.toEntities(taggedProfiles.subList(1, taggedProfiles.size())))
          .build());
    }
    return result;
  }

  private String resolveStoryMessage(
      Context context,
      String text,
      GraphQLActor actor,
      String taggedText) {

    // An empty tagged text becomes null, so later checks can tell "no tags or place" from a
    // sentence.
    String message = StringUtil.isEmpty(taggedText) ? null : taggedText;
    // An album wins over everything: its own message if it has one, otherwise a pluralized "added
    // N photos to album" title when the album has a title.
    if (album != null) {
      // An album's own message replaces any tagged sentence; with no message but a title, the
      // sentence counts the media items, so adding 3 photos picks the plural form with 3 as both
      // the quantity and an argument.
      if (album.getMessage() != null && album.getMessage().getText() != null) {
        message = album.getMessage().getText();
      } else if (album.getTitle() != null) {
        message = context.getResources().getQuantityString(R.plurals.status_photo_added_to_album_title,
            mediaItems.size(),
            actor.getName(), album.getTitle().getText(), mediaItems.size());
      }
    } else if (StringUtil.isEmpty(text)) {
      // Empty status text with no media gives the actor's name alone, or the "tagged" sentence
      // when there are tags or a place.
      if (mediaItems.isEmpty()) {
        // isBlank also treats whitespace-only tagged text as having no tags.
        message = StringUtil.isBlank(taggedText)
            ? actor.getName()
            : context.getString(R.string.status_tagged_title, actor.getName(), taggedText);
      } else if (mediaItems.get(0).getType() == MediaItem$MediaType.VIDEO) {
        message = taggedText == null
            ? context.getString(R.string.status_video_added_title, actor.getName())
            : context.getString(R.string.status_video_added_tagged_title, actor.getName(), taggedText);
      } else {
        // Photos use a plural with the item count: 1 photo and 5 photos choose different forms,
        // and the count is also a format argument.
        message = taggedText == null
            ? context.getResources().getQuantityString(
                R.plurals.status_photo_added_title,
                mediaItems.size(),
                actor.getName(), mediaItems.size())
            : context.getResources().getQuantityString(
                R.plurals.status_photo_added_tagged_title,
                mediaItems.size(),
                actor.getName(), taggedText, mediaItems.size());
      }

    }
    return message;
  }

  /**
   * Builds the story text from the tagged profiles and the place
   */
  private String buildTaggedMessage(
      Context context,
      String text,
      GraphQLActor actor,
      List<GraphQLProfile> taggedProfiles,
      GraphQLPlace place) {

    // One profile gives its name; two give "X and Y"; three or more give the first name plus the
    // "N others" text, which buildAggregatedEntities later looks for in the same string.
    String taggedProfilesText =
        taggedProfiles.size() > 0
            ? taggedProfiles.size() == 1
            ? taggedProfiles.get(0).getName()
            : taggedProfiles.size() == 2
            ? context.getString(R.string.status_tagged_x_and_y, taggedProfiles.get(0).getName(), taggedProfiles.get(1).getName())
            : context.getString(R.string.status_tagged_x_and_others, taggedProfiles.get(0).getName(), buildOthersCountText(context, taggedProfiles))
            : null;

    // Tags and place give "with ... at ...", tags alone "with ...", a place alone "at ...", and
    // neither gives null.
    String taggedText =
        taggedProfilesText != null && place != null
            ? context.getString(R.string.status_tagged_with_at, taggedProfilesText, place.getName())
            : taggedProfilesText != null && place == null
            ? context.getString(R.string.status_tagged_with, taggedProfilesText)
            : taggedProfilesText == null && place != null
            ? context.getString(R.string.status_tagged_at, place.getName())
            : null;

    return resolveStoryMessage(context, text, actor, taggedText);
  }

  private GraphQLTextWithEntities buildMetaTextEntities(
      String text,
      GraphQLActor actor,
      @Nonnull List<GraphQLProfile> taggedProfiles,
      GraphQLPlace place) {

    // The meta text uses the composer's own place and minutiae objects, not the GraphQL place
    // passed in; only the tag count and first tagged name come from the profile list.
    SpannableStringBuilder taggedText = metaTextBuilder.buildMetaText(new MetaTextBuilder$ParamsBuilder()
        .setTaggedName(!taggedProfiles.isEmpty() ? taggedProfiles.get(0).getName() : null)
        .setTaggedCount(taggedProfiles.size())
        .setLinkify(false)
        .setIncludeIcon(true)
        .setPlace(this.place)
        .setMinutiaeObject(this.minutiae)
        .build());

    // The whole meta text, icons included, is passed as tagged text, so it is never null and never
    // empty-checked as null here.
    String message = resolveStoryMessage(context, text, actor, taggedText.toString());
    // Only spans of type Uri are read; each marks an icon inside the meta text.
    Object[] spans = taggedText.getSpans(0, taggedText.length(), Uri.class);
    ImmutableList.Builder<GraphQLImageAtRange> inlineStyles = ImmutableList.builder();
    // find the relative MetaText start/end in the actual final message
    for (Object span : spans) {
      Uri uri = (Uri) span;
      // Span positions are relative to the meta text, so each is shifted by where that text starts
      // in the final message; with the meta text at index 10 and a span at 0 to 1, the image range
      // gets offset 10 and length 1.
      int relativeStart = message.indexOf(taggedText.toString());
      int start = relativeStart + taggedText.getSpanStart(uri);
      int end = relativeStart + taggedText.getSpanEnd(uri);
      int length = end - start;

      GraphQLImageAtRange astyle = new GraphQLImageAtRange$Builder()
          .setLength(length)
          .setOffset(start)
          .setEntityWithImage(new GraphQLEntityWithImage$Builder()
          .setImage(new GraphQLImage(uri.toString()))
          .build())
          .build();

      inlineStyles.add(astyle);
    }

    // Unlike the plain path, the minutiae and inline images go along so the minutiae object and
    // icons are part of the text.
    return buildTextWithEntities(context, message, actor, taggedProfiles,
        place, minutiae, inlineStyles.build(), album);
  }

  private GraphQLTextWithEntities buildTextEntities(String text) {
    GraphQLTextWithEntities textWithEntities = null;
    // An album message is the story message with no entity ranges; otherwise non-empty text
    // outside an album keeps the composition's ranges. An empty status, or an album without a
    // message, gives null.
    if (album != null &&
        album.getMessage() != null &&
        album.getMessage().getText() != null) {
      textWithEntities = new GraphQLTextWithEntities(album.getMessage().getText(), null, null, null);
    } else if (!StringUtil.isEmpty(text) && album == null) {
      textWithEntities = new GraphQLTextWithEntities(text, entityRanges, null, null);
    }
    return textWithEntities;
  }

  @Nullable
  private static String buildOthersCountText(Context c, List<GraphQLProfile> taggedProfiles) {
    String others = null;
    // Only three or more tagged profiles produce text; one or two are named in full by
    // buildTaggedMessage.
    if (taggedProfiles.size() > 2) {
      // Everyone after the first counts as "other": 5 tagged gives 4, which is both the plural
      // quantity and the number shown.
      int otherCount = taggedProfiles.size() - 1;
      others = c.getResources().getQuantityString(R.plurals.status_tagged_others,
          otherCount, otherCount);
    }
    return others;
  }

  private static GraphQLEntity buildEntity(GraphQLCatchallNode node) {
    // Keeps only id and type, dropping the node's other fields.
    return (node == null ? null : new GraphQLEntity(node.getId(), node.getObjectType()));
  }

  private GraphQLStoryAttachment buildAttachment(MediaItem item) {
    int rotation;
    GraphQLImage image = null;
    // Photos point at the local file; the size is read from the file and rotation from the image
    // metadata.
    if (item.getType() == MediaItem$MediaType.PHOTO) {
      String photoLocalPath = item.getFilePath();
      Uri imageUri = Uri.fromFile(new File(photoLocalPath));
      rotation = bitmapUtils.getImageRotation(context, imageUri);
      // A rotation of -1 is treated as no rotation.
      if (rotation == -1) {
        rotation = 0;
      }
      Dimension dimensions = bitmapUtils.getImageDimension(photoLocalPath);
      // A rotation of 90 or 270 swaps the sides: a 4000x3000 file rotated 90 is reported as 3000
      // wide and 4000 high.
      int width = (rotation % 180 == 0) ? dimensions.width : dimensions.height;
      int height = (rotation % 180 == 0) ? dimensions.height : dimensions.width;
      image = new GraphQLImage$Builder()
          .setUri(imageUri.toString())
          .setWidth(width)
          .setHeight(height)
          .build();
    } else if (item.getType() == MediaItem$MediaType.VIDEO) {
      // Video: Create an image from the thumbnail
      int thumbnailSize = context.getResources().getDimensionPixelSize(
          R.dimen.composer_attachment_large_thumbnails_size);
      // The thumbnail is a square of the composer's large thumbnail size, and the same size is set
      // as the image width and height below.
      Bitmap thumbnail = thumbnailMaker.getBitmapThumbnail(item, new BitmapResizingParam(
          thumbnailSize, 100, false));
      // One file per composer session, so a later video in the same session writes over the same
      // path.
      File thumbnailFile = new File(context.getCacheDir(), "temp_video_thumbnail_" + composerSessionId);
      try {
        bitmapUtils.writeBitmapToFile(thumbnail, Bitmap.CompressFormat.JPEG, 100, thumbnailFile);
      } catch (BitmapException e) {
        /* Ignored; the image below still points at the thumbnail file */
      }
      image = new GraphQLImage$Builder()
          .setUri(Uri.fromFile(thumbnailFile).toString())
          .setWidth(thumbnailSize)
          .setHeight(thumbnailSize)
          .build();
    }

    GraphQLObjectType$ObjectType objectType;

    if (item.getType() == MediaItem$MediaType.VIDEO) {
      objectType = GraphQLObjectType$ObjectType.Video;
    } else {
      objectType = GraphQLObjectType$ObjectType.Photo;
    }

    // The local file path stands in as the media id; a type that is neither photo nor video has no
    // image and gets a 1x1 size.
    GraphQLMedia media = new GraphQLMedia$Builder()
        .setImage(image)
        .setObjectType(new GraphQLObjectType(objectType))
        .setId(item.getFilePath())
        .setWidth(image != null ? image.getWidth() : 1)
        .setHeight(image != null ? image.getHeight() : 1)
        .build();

    // Anything not a video is styled as a photo, matching the object type chosen above.
    GraphQLStoryAttachmentStyle style = item.getType()  == MediaItem$MediaType.VIDEO ?
        GraphQLStoryAttachmentStyle.VIDEO : GraphQLStoryAttachmentStyle.PHOTO;

    // Marked local, with no action links and a fixed URL string, since the media is not uploaded
    // yet.
    GraphQLStoryAttachment attachment = new GraphQLStoryAttachment$Builder()
        .setIsMediaLocal(true)
        .setUrlString("unknown")
        .setMedia(media)
        .setActionLinks(ImmutableList.of())
        .setStyleList(ImmutableList.of(style))
        .build();

    return attachment;
  }

  /** The minutiae's activity ("feeling happy") as the story's inline activities; null without one. */
  @Nullable
  private GraphQLInlineActivitiesConnection buildInlineActivities() {
    // A null minutiae, or one with no inline activity, gives a null connection.
    GraphQLInlineActivity activity = this.minutiae != null ? this.minutiae.getInlineActivity() : null;
    if (activity == null) {
      return null;
    }
    return new GraphQLInlineActivitiesConnection$Builder().setNodes(ImmutableList.of(activity)).build();
  }

  private ImmutableList<GraphQLStoryAttachment> buildAttachments() {
    // No media means no attachments at all, null rather than an empty list.
    if (mediaItems.isEmpty()) {
      return null;
    }

    ImmutableList.Builder<GraphQLStoryAttachment> subAttachmentsBuilder = ImmutableList.builder();

    // Each item is built in order, so attachment order follows the composer's media order.
    for (MediaItem mediaItem : mediaItems) {
      GraphQLStoryAttachment newAttachment = buildAttachment(mediaItem);
      subAttachmentsBuilder.add(newAttachment);
    }

    ImmutableList<GraphQLStoryAttachment> attachments;
    // Three photos, or one photo added to an album, give one ALBUM attachment with those items as
    // subattachments.
    if (album == null && mediaItems.size() == 1) {
      // A single media item outside an album: the subattachments are the story's attachments
      attachments = subAttachmentsBuilder.build();
    } else {
      // Otherwise the media items become subattachments of one attachment of style ALBUM.
      GraphQLStoryAttachment newAlbumAttachment = new GraphQLStoryAttachment$Builder()
          .setIsMediaLocal(true)
          .setUrlString("unknown")
          .setMedia((GraphQLMedia) null)
          .setActionLinks(ImmutableList.of())
          .setStyleList(ImmutableList.of(GraphQLStoryAttachmentStyle.ALBUM))
          .setSubattachments(subAttachmentsBuilder.build())
          .build();

      attachments = ImmutableList.of(newAlbumAttachment);
    }

      return attachments;
  }

  private boolean hasVideoMedia() {
    // Only the first item is checked; a post with a photo first and a video later counts as having
    // no video.
    return !mediaItems.isEmpty() && mediaItems.get(0).getType() == MediaItem$MediaType.VIDEO;
  }
}

/*
 * Collects the thirty values of a life-event unit in public fields and turns them into a
 * GraphQLLifeEventUnit. fromModel fills every field from an existing model's getters. Callers may
 * then change fields directly or through setPlace. build passes the builder to the model
 * constructor and runs postprocess when the result supports it. The object must really be a
 * GraphQLLifeEventUnit$Builder, because setPlace and build cast this to that subclass.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.Postprocessable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

public class GeneratedGraphQLLifeEventUnit$Builder {
  @Nullable
  public GraphQLTextWithEntities articleChainingTitle;
  /**
   * Primitive, so when left unset it is false rather than null.
   */
  public boolean canViewerDelete;
  @Nullable
  public GraphQLTextWithEntities celebsTitle;
  @Nullable
  public GraphQLTextWithEntities collectionsRatingTitle;
  @Nullable
  public GraphQLTextWithEntities creativePssTitle;
  @Nullable
  public GraphQLTextWithEntities creativePymlTitle;
  @Nullable
  public GraphQLFeedback feedback;
  @Nullable
  public GraphQLTextWithEntities friendsNearbyTitle;
  @Nullable
  public GraphQLTextWithEntities gysjTitle;
  @Nullable
  public GraphQLIcon icon;
  @Nullable
  public GraphQLImage iconImage;
  @Nullable
  public String id;
  @Nullable
  public String legacyApiLifeEventId;
  @Nullable
  public GraphQLTextWithEntities message;
  @Nullable
  public GraphQLTextWithEntities mobileZeroUpsellTitle;
  @Nullable
  public GraphQLPlace place;
  @Nullable
  public GraphQLPrivacyScope privacyScope;
  @Nullable
  public GraphQLTextWithEntities pymlTitle;
  @Nullable
  public GraphQLTextWithEntities pymlWithLargeImageTitle;
  @Nullable
  public GraphQLTextWithEntities savedTitle;
  @Nullable
  public GraphQLTextWithEntities shortSummary;
  @Nullable
  public GraphQLTextWithEntities socialWifiTitle;
  @Nullable
  public GraphQLTextWithEntities subtitle;
  @Nullable
  public GraphQLTextWithEntities summary;
  @Nullable
  public GraphQLTextWithEntities surveyTitle;
  @Nullable
  public GraphQLTextWithEntities title;
  @Nullable
  public GraphQLTextWithEntities underSubtitle;
  /**
   * Left null here, a built model still returns an empty list, because getUnitPhotos replaces null
   * with ImmutableList.of().
   */
  @Nullable
  public ImmutableList<GraphQLPhoto> unitPhotos;
  @Nullable
  public String urlString;
  @Nullable
  public GraphQLTextWithEntities videoChainingTitle;

  public GeneratedGraphQLLifeEventUnit$Builder() {
    // Throws IllegalStateException unless the object is the GraphQLLifeEventUnit$Builder subclass;
    // the casts in setPlace and build rely on this check.
    Preconditions.checkState(this instanceof GraphQLLifeEventUnit$Builder);
  }

  /**
   * Reads each value through the model's getters rather than its fields, so a buffer-backed model
   * has its values decoded here. The builder holds the same object references, not deep copies,
   * and unitPhotos arrives as an empty list instead of null.
   */
  public static GraphQLLifeEventUnit$Builder fromModel(GraphQLLifeEventUnit model) {
    GraphQLLifeEventUnit$Builder builder = new GraphQLLifeEventUnit$Builder();
    builder.articleChainingTitle = model.getArticleChainingTitle();
    builder.canViewerDelete = model.getCanViewerDelete();
    builder.celebsTitle = model.getCelebsTitle();
    builder.collectionsRatingTitle = model.getCollectionsRatingTitle();
    builder.creativePssTitle = model.getCreativePssTitle();
    builder.creativePymlTitle = model.getCreativePymlTitle();
    builder.feedback = model.getFeedback();
    builder.friendsNearbyTitle = model.getFriendsNearbyTitle();
    builder.gysjTitle = model.getGysjTitle();
    builder.icon = model.getIcon();
    builder.iconImage = model.getIconImage();
    builder.id = model.getId();
    builder.legacyApiLifeEventId = model.getLegacyApiLifeEventId();
    builder.message = model.getMessage();
    builder.mobileZeroUpsellTitle = model.getMobileZeroUpsellTitle();
    builder.place = model.getPlace();
    builder.privacyScope = model.getPrivacyScope();
    builder.pymlTitle = model.getPymlTitle();
    builder.pymlWithLargeImageTitle = model.getPymlWithLargeImageTitle();
    builder.savedTitle = model.getSavedTitle();
    builder.shortSummary = model.getShortSummary();
    builder.socialWifiTitle = model.getSocialWifiTitle();
    builder.subtitle = model.getSubtitle();
    builder.summary = model.getSummary();
    builder.surveyTitle = model.getSurveyTitle();
    builder.title = model.getTitle();
    builder.underSubtitle = model.getUnderSubtitle();
    builder.unitPhotos = model.getUnitPhotos();
    builder.urlString = model.getUrlString();
    builder.videoChainingTitle = model.getVideoChainingTitle();
    return builder;
  }

  /**
   * Returns the builder itself so calls can be chained.
   */
  public final GraphQLLifeEventUnit$Builder setPlace(@Nullable GraphQLPlace place) {
    this.place = place;
    return (GraphQLLifeEventUnit$Builder) this;
  }

  /**
   * Each call creates a new model from the current field values. The model takes its own
   * references, so reassigning builder fields later does not change models already built, although
   * both still share the referenced objects.
   */
  public GraphQLLifeEventUnit build() {
    final GraphQLLifeEventUnit model = new GraphQLLifeEventUnit((GraphQLLifeEventUnit$Builder) this);
    // postprocess runs only after every field has been assigned, so it sees the complete model.
    if (model instanceof Postprocessable) {
      ((Postprocessable) model).postprocess();
    }
    return model;
  }
}

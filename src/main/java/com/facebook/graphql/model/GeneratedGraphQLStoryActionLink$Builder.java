/*
 * Holds the fifteen values of a GraphQLStoryActionLink so that a changed copy can be made. from
 * reads every value through the source link's getters, the setters replace page or item, and build
 * passes the builder to the GraphQLStoryActionLink constructor, which reads these package-private
 * fields directly. Only page and item have setters here; the other values can change only by
 * assigning the fields from code in the same package.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLCallToActionStyle;
import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.graphql.enums.GraphQLObjectType;

import javax.annotation.Nullable;

/**
 * Builds action links as changed copies of others.
 */
public class GeneratedGraphQLStoryActionLink$Builder {
  /**
   * Package-private rather than private, so that the model constructor in this package can read
   * the fields without getters.
   */
  @Nullable String title;
  @Nullable String urlString;
  @Nullable String linkTitle;
  @Nullable String linkDescription;
  @Nullable String linkDisplay;
  @Nullable GraphQLImage linkIconImage;
  @Nullable GraphQLPage page;
  @Nullable GraphQLCoupon coupon;
  @Nullable GraphQLObjectType objectType;
  @Nullable GraphQLCallToActionType linkType;
  @Nullable GraphQLCallToActionStyle linkStyle;
  @Nullable GraphQLNode item;
  @Nullable GraphQLEntityWithImage sponsorship;
  @Nullable GraphQLImage linkVideoEndscreenIcon;
  @Nullable String saveContext;

  /**
   * The argument must not be null, because every line calls a getter on it. Each field takes
   * whatever its getter returns, including null.
   */
  public static GeneratedGraphQLStoryActionLink$Builder from(GraphQLStoryActionLink link) {
    GeneratedGraphQLStoryActionLink$Builder builder = new GeneratedGraphQLStoryActionLink$Builder();
    builder.title = link.getTitle();
    builder.urlString = link.getUrlString();
    builder.linkTitle = link.getLinkTitle();
    builder.linkDescription = link.getLinkDescription();
    builder.linkDisplay = link.getLinkDisplay();
    builder.linkIconImage = link.getLinkIconImage();
    builder.page = link.getPage();
    builder.coupon = link.getCoupon();
    builder.objectType = link.getObjectType();
    builder.linkType = link.getLinkType();
    builder.linkStyle = link.getLinkStyle();
    builder.item = link.getItem();
    builder.sponsorship = link.getSponsorship();
    builder.linkVideoEndscreenIcon = link.getLinkVideoEndscreenIcon();
    builder.saveContext = link.getSaveContext();
    return builder;
  }

  public final GeneratedGraphQLStoryActionLink$Builder setPage(@Nullable GraphQLPage page) {
    this.page = page;
    return this;
  }

  public final GeneratedGraphQLStoryActionLink$Builder setItem(@Nullable GraphQLNode item) {
    this.item = item;
    return this;
  }

  /**
   * Every call creates a new link from the builder's current values, so one builder can produce
   * several links.
   */
  public final GraphQLStoryActionLink build() {
    return new GraphQLStoryActionLink(this);
  }
}

/*
 * Turns GraphQL entities, nodes and object types into in-app link strings by filling FBLinks path
 * templates with ids, tags or URLs. buildLink is the core: it maps an object type to a template
 * and formats that template with the given arguments. getEntityLink and getNodeLink choose which
 * value to link by, trying the first redirection entry before any type-specific field. When
 * neither applies, they fall back to resolveLink, which keeps external URLs and reduces story and
 * video URLs to their path. Instances hold no state, and getInstance makes a new one on each call.
 */
package com.facebook.graphql.linkutil;

import android.net.Uri;

import com.facebook.common.fblinks.FBLinks;
import com.facebook.common.util.FacebookUriUtil;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLEntityAtRange;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLRedirectionInfo;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.google.common.base.Optional;
import com.google.common.base.Strings;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * Utilities for deriving application-level URLs from GraphQL objects.
 */
public class GraphQLLinkExtractor {

  private static GraphQLLinkExtractor newInstance() {
    return new GraphQLLinkExtractor();
  }

  public static GraphQLLinkExtractor getInstance() {
    return newInstance();
  }

  @Inject
  public GraphQLLinkExtractor() {
  }

  /**
   * Returns the link to an object of the given type, formatted with {@code args} and a null
   * second argument.
   */
  public final String getLink(GraphQLObjectType type, Object args) {
    return getLinkForType(type, args, null);
  }

  /**
   * Returns null for a null type; otherwise it hands the arguments array to buildLink unchanged.
   */
  private static String getLinkForType(GraphQLObjectType type, Object... args) {
    return type == null ? null : buildLink(type.getType(), args);
  }

  public static Provider<GraphQLLinkExtractor> getProvider(InjectorLike injector) {
    return new Provider_GraphQLLinkExtractor__com_facebook_graphql_linkutil_GraphQLLinkExtractor__INJECTED_BY_TemplateInjector(injector);
  }

  public static String buildLink(GraphQLObjectType$ObjectType type, Object... args) {
    // A null arguments array and an empty one both give null, so a link always has at least one
    // value to fill in.
    if (type == null || args == null || args.length == 0) {
      return null;
    }

    String template;

    // Only the listed types have templates; any other type, for example WorkExperience, reaches
    // default and yields null.
    switch (type) {
    case User:
      template = FBLinks.userPath;
      break;
    case Page:
      template = FBLinks.pagePath;
      break;
    case Group:
      template = FBLinks.groupPath;
      break;
    case Event:
      template = FBLinks.eventPath;
      break;
    case Photo:
      template = FBLinks.photoPath;
      break;
    case Album:
      template = FBLinks.albumPath;
      break;
    case Note:
      template = FBLinks.notePath;
      break;
    case Application:
      template = FBLinks.applicationPath;
      break;
    case FriendList:
      template = FBLinks.friendListPath;
      break;
    case Story:
      template = FBLinks.storyPath;
      break;
    case Video:
      template = FBLinks.videoPath;
      break;
    case Hashtag:
      template = FBLinks.hashtagPath;
      break;
    case FamilyNonUserMember:
      template = FBLinks.familyNonUserMemberPath;
      break;
    default:
      template = null;
    }

    // Example: type Page with args ("123") formats FBLinks.pagePath with "123".
    return template == null ? null : StringLocaleUtil.format(template, args);
  }

  public static Lazy<GraphQLLinkExtractor> getLazy(InjectorLike injector) {
    return new Lazy_GraphQLLinkExtractor__com_facebook_graphql_linkutil_GraphQLLinkExtractor__INJECTED_BY_TemplateInjector(injector);
  }

  /**
   * Returns the link to the entity behind {@code range}, preferring its redirection info.
   * Returns null for a hashtag without a tag or a family member without an id.
   */
  public final String getEntityLink(
      GraphQLEntityAtRange range) {

    final GraphQLEntity entity = range.getEntity();

    // Redirection takes precedence over every type-specific rule below; if it produces no link,
    // control falls through to those rules.
    if (entity.getRedirectionInfo() != null && !entity.getRedirectionInfo().isEmpty()) {
      Optional<String> preferredLink = getRedirectLink(entity.getRedirectionInfo());

      if (preferredLink.isPresent()) {
        return preferredLink.get();
      }
    }

    String link = null;

    // Video links by the entity id here, whereas resolveLink would build a video link from the URL
    // string.
    if (entity.getObjectType().getType() == GraphQLObjectType$ObjectType.Video) {
      link = getLink(entity.getObjectType(), entity.getId());
    } else if (entity.getObjectType().getType() == GraphQLObjectType$ObjectType.Hashtag) {
      if (Strings.isNullOrEmpty(entity.getTag())) {
        return null;
      }
      // The hashtag template gets two arguments: the tag, and the name, or an empty string when
      // the name is null.
      link = getLinkForType(entity.getObjectType(), entity.getTag(),
          Strings.nullToEmpty(entity.getName()));
    } else if (entity.getObjectType().getType() == GraphQLObjectType$ObjectType.FamilyNonUserMember) {
      if (Strings.isNullOrEmpty(entity.getId())) {
        return null;
      }
      link = getLink(entity.getObjectType(), entity.getId());
    } else if (entity.getPage() != null && entity.getPage().getId() != null) {
      // Any other entity that carries a page id links to that page instead of to itself.
      link = GraphQLLinkExtractor.buildLink(
          GraphQLObjectType$ObjectType.Page,
          entity.getPage().getId());
    } else {
      link = resolveLink(
          entity.getObjectType(),
          entity.getId(),
          entity.getUrlString());
    }

    return link;
  }

  /**
   * Gets the link to the specified GraphQLNode. Experience nodes link to their related page.
   */
  public final String getNodeLink(GraphQLNode node) {
    String link;
    // Experience nodes link by the related object's id, and that object is dereferenced without a
    // null check, so it must be present for these types.
    switch (node.getObjectType().getType()) {
      case WorkExperience:
        link = buildLink(GraphQLObjectType$ObjectType.Page, node.getEmployer().getId());
        break;
      case WorkProjectExperience:
        link = buildLink(GraphQLObjectType$ObjectType.Page, node.getWorkProject().getId());
        break;
      case SchoolClassExperience:
        link = buildLink(GraphQLObjectType$ObjectType.Page, node.getSchoolClass().getId());
        break;
      case EducationExperience:
        link = buildLink(GraphQLObjectType$ObjectType.Page, node.getSchool().getId());
        break;
      default:
        // Other types try a redirect first; the break inside the if skips resolveLink only when a
        // redirect link was produced.
        if (node.getRedirectionInfo() != null && !node.getRedirectionInfo().isEmpty()) {
          Optional<String> url = getRedirectLink(node.getRedirectionInfo());
          if (url.isPresent()) {
            link = url.get();
            break;
          }
        }
        link = resolveLink(node.getObjectType(), node.getId(), node.getUrlString());
        break;
    }
    return link;
  }

  /**
   * Builds a redirect link from the first redirection entry, if there is one.
   */
  private static Optional<String> getRedirectLink(List<GraphQLRedirectionInfo> redirectionInfo) {
    // Only the first entry is used. Its URL is percent-encoded before it goes into the redirect
    // template, so characters such as '?' and '&' don't split the outer link.
    return redirectionInfo != null && !redirectionInfo.isEmpty()
        ? Optional.of(StringLocaleUtil.format(
        FBLinks.redirectPath, Uri.encode(redirectionInfo.get(0).getUrlString())))
        : Optional.<String>absent();
  }

  private String resolveLink(GraphQLObjectType type, String id, String urlString) {
    // External objects keep their own URL
    if (type.getType() == GraphQLObjectType$ObjectType.ThirdPartyUser
        || type.getType() == GraphQLObjectType$ObjectType.ExternalUrl
        || type.getType() == GraphQLObjectType$ObjectType.CrisisUserInfo
        || type.getType() == GraphQLObjectType$ObjectType.OpenGraphObject) {
      // A null or empty URL is returned as it is, so null stays null and empty stays empty.
      if (Strings.isNullOrEmpty(urlString)) {
        return urlString;
      }

      String link = urlString;
      Uri parsed = Uri.parse(link);
      // Facebook web URLs that aren't app URIs are encoded and wrapped in the story template; all
      // other URLs pass through unchanged.
      if (FacebookUriUtil.isFacebookWebUri(parsed) && !FacebookUriUtil.isFacebookAppUri(parsed)) {
        link = StringLocaleUtil.format(FBLinks.storyPath, Uri.encode(link));
      }
      return link;
    } else if (type.getType() == GraphQLObjectType$ObjectType.Story ||
        type.getType() == GraphQLObjectType$ObjectType.Video) {
      if (Strings.isNullOrEmpty(urlString)) {
        return null;
      }

      Uri parsed = Uri.parse(urlString);
      urlString = new Uri.Builder()
          .path(parsed.getPath())
          .query(parsed.getQuery())
          .fragment(parsed.getFragment())
          .toString();
      return getLink(type, urlString);
    }

    // Every remaining type links by its id.
    return getLink(type, id);
  }
}

/*
 * Turns a name or a search result from one of several sources into TaggingProfile objects.
 * buildProfile, used by createProfile and createDefaultProfile, also stores lower-cased and
 * normalized forms of the display name using the injected locale and normalizer, and it keeps a
 * URL only if it is absolute. The list converters map each entity, Uberbar result or database row
 * to a profile and drop any whose id is not a long or whose type is neither user nor page.
 * getInstance builds a new instance on each call.
 */
package com.facebook.tagging.model;

import android.net.Uri;

import com.facebook.common.locale.LocaleMethodAutoProvider;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.inject.InjectorLike;
import com.facebook.ipc.data.uberbar.UberbarResult;
import com.facebook.search.bootstrap.db.model.EntityDbModel;
import com.facebook.search.bootstrap.model.BootstrapEntity;
import com.facebook.user.model.Name;
import com.facebook.user.names.NameNormalizer;
import com.facebook.user.names.Normalizer;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.annotation.Nullable;
import javax.inject.Inject;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

public class TaggingProfiles {

  private static final Pattern SPACE_PATTERN = Pattern.compile(" +");

  private final Locale locale;
  private final Normalizer normalizer;

  /**
   * Builds a new instance on each call with the current default locale; nothing is cached.
   */
  private static TaggingProfiles create(InjectorLike injector) {
    return new TaggingProfiles(LocaleMethodAutoProvider.getLocale(), NameNormalizer.getInstance(injector));
  }

  public static TaggingProfiles getInstance(InjectorLike injector) {
    return create(injector);
  }

  @Inject
  public TaggingProfiles(Locale locale, Normalizer normalizer) {
    this.locale = locale;
    this.normalizer = normalizer;
  }

  public final TaggingProfile createProfile(
      Name name, long id, String url, TaggingProfile$Type type, String imageUrl) {
    return buildProfile(name, id, url, type, null, imageUrl);
  }

  public final TaggingProfile createDefaultProfile(Name name, long id, String url, TaggingProfile$Type type) {
    return buildProfile(name, id, url, type, null, "");
  }

  /**
   * The display name must be non-null, or toLowerCase throws. The normalized name is derived from
   * the lower-cased one, so both follow the same locale rules. createProfile and
   * createDefaultProfile both pass a null full name, and createDefaultProfile uses an empty image
   * URL.
   */
  public final TaggingProfile buildProfile(
      Name name,
      long id,
      String url,
      TaggingProfile$Type type,
      String fullName,
      String imageUrl) {
    String nameToAnalyze = name.getDisplayName();
    String normalizedName = normalizer.normalize(nameToAnalyze.toLowerCase(locale));

    return new TaggingProfile$Builder()
        .setName(name)
        .setId(id)
        .setUrl(normalizeUrl(url))
        .setType(type)
        .setFullName(fullName)
        .setLowercaseName(nameToAnalyze.toLowerCase(locale))
        .setNormalizedName(normalizedName)
        .setImageUrl(imageUrl)
        .build();
  }

  /**
   * Returns the URL if it is absolute, otherwise null.
   */
  private static String normalizeUrl(String url) {
    if (url == null) {
      return null;
    }

    // A relative path such as "profile/4" has no scheme, so it is dropped to null.
    return Uri.parse(url).isAbsolute() ? url : null;
  }

  private TaggingProfile$Type getProfileTypeFromName(String name) {
    return getProfileType(new GraphQLObjectType(name));
  }

  public static TaggingProfile$Type getProfileType(@Nullable GraphQLObjectType graphQLObjectType) {
    if (graphQLObjectType == null) {
      return TaggingProfile$Type.UNKNOWN;
    }
    return toProfileType(graphQLObjectType.getType());
  }

  /**
   * Only User and Page map to a known type; every other object type becomes UNKNOWN, which the
   * list converters then filter out.
   */
  private static TaggingProfile$Type toProfileType(GraphQLObjectType$ObjectType entry) {
    TaggingProfile$Type profileType;
    switch (entry) {
      case User:
        profileType = TaggingProfile$Type.USER;
        break;
      case Page:
        profileType = TaggingProfile$Type.PAGE;
        break;
      default:
        profileType = TaggingProfile$Type.UNKNOWN;
    }
    return profileType;
  }

  private static Long parseId(String idStr) {
    Long id = null;
    try {
      id = Long.parseLong(idStr);
    } catch (NumberFormatException e) {
      id = null;
    }
    return id;
  }

  /**
   * Unlike buildProfile, this sets no lower-cased or normalized name, and the entity's Uri is
   * stored as the profile URL while the imageUrl argument becomes the image. Returns null when the
   * id is not a long.
   */
  private TaggingProfile createFromBootstrapEntity(BootstrapEntity entity, String imageUrl) {
    Uri imageUri = entity.getUri();
    String imageUrlConverted = imageUri == null ? null : imageUri.toString();

    Long id = parseId(entity.getId());
    if (id != null) {
      return new TaggingProfile$Builder()
          .setName(new Name(entity.getName(), null, null))
          .setId(id)
          .setUrl(imageUrlConverted)
          .setType(getProfileType(entity.getType()))
          .setImageUrl(imageUrl)
          .build();
    }
    return null;
  }

  /**
   * Keeps the input order and drops entries with a bad id or an UNKNOWN type; the list itself must
   * not be null.
   */
  public final ImmutableList<TaggingProfile> createFromBootstrapEntities(
      List<BootstrapEntity> entities, String imageUrl) {
    ImmutableList.Builder<TaggingProfile> result = new ImmutableList.Builder<TaggingProfile>();
    for (BootstrapEntity entity : entities) {
      TaggingProfile profile = createFromBootstrapEntity(entity, imageUrl);
      if (profile != null && profile.getType() != TaggingProfile$Type.UNKNOWN) {
        result.add(profile);
      }
    }
    return result.build();
  }

  /**
   * The type comes from the row's type name wrapped in a GraphQLObjectType, and the URL is stored
   * as given, without the absolute-URL check.
   */
  private TaggingProfile createFromEntityDbModel(EntityDbModel entity, String imageUrl) {
    Long id = parseId(entity.getId());
    if (id != null) {
      return new TaggingProfile$Builder()
          .setName(new Name(entity.getName(), null, null))
          .setId(id)
          .setUrl(entity.getUrl())
          .setType(getProfileTypeFromName(entity.getTypeName()))
          .setImageUrl(imageUrl)
          .build();
    }
    return null;
  }

  public final ImmutableList<TaggingProfile> createFromEntityDbModels(
      List<EntityDbModel> entities, String imageUrl) {
    ImmutableList.Builder<TaggingProfile> result = new ImmutableList.Builder<TaggingProfile>();
    for (EntityDbModel entity : entities) {
      TaggingProfile profile = createFromEntityDbModel(entity, imageUrl);
      if (profile != null && profile.getType() != TaggingProfile$Type.UNKNOWN) {
        result.add(profile);
      }
    }
    return result.build();
  }

  /**
   * The numeric id is used directly, so this never returns null; the result's uri must be
   * non-null.
   */
  private static TaggingProfile createFromUberbarResult(UberbarResult result, String imageUrl) {
    return new TaggingProfile$Builder()
        .setName(new Name(result.name, null, null))
        .setId(result.id)
        .setUrl(result.uri.toString())
        .setType(getProfileType(result.getType()))
        .setImageUrl(imageUrl)
        .build();
  }

  public final ImmutableList<TaggingProfile> createFromUberbarResults(
      List<UberbarResult> results, String imageUrl) {
    ImmutableList.Builder<TaggingProfile> result = new ImmutableList.Builder<TaggingProfile>();
    for (UberbarResult oneResult : results) {
      TaggingProfile profile = createFromUberbarResult(oneResult, imageUrl);
      // Only the type needs checking, since this converter always yields a profile.
      if (profile.getType() != TaggingProfile$Type.UNKNOWN) {
        result.add(profile);
      }
    }
    return result.build();
  }
}

/*
 * Loads all bootstrap entity edges on every call and filters them down to the requested ids.
 * fetchProfiles hands the loader's future to Futures.transform, and findProfiles then converts
 * each edge, keeps the wanted entities, turns them into TaggingProfiles and keys them by id
 * string. A failed load fails the returned future, while a null edge list gives an empty map.
 */
package com.facebook.photos.data;

import com.facebook.inject.InjectorLike;
import com.facebook.search.bootstrap.common.loader.BootstrapEntitiesLoader;
import com.facebook.search.bootstrap.common.protocol.FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges;
import com.facebook.search.bootstrap.model.BootstrapEntity;
import com.facebook.search.bootstrap.model.BootstrapEntityGraphQLModelConverter;
import com.facebook.tagging.model.TaggingProfile;
import com.facebook.tagging.model.TaggingProfiles;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Looks up the tagging profiles of profile ids (such as the people suggested for a face box)
 * among the viewer's typeahead (bootstrap) entities, the people and pages the viewer can tag.
 * The result maps each id found to its profile; ids that are not among them are absent.
 */
public class TaggingProfileProvider {
  private final BootstrapEntitiesLoader loader;
  private final BootstrapEntityGraphQLModelConverter converter;
  private final TaggingProfiles taggingProfiles;

  @Inject
  public TaggingProfileProvider(
      BootstrapEntitiesLoader loader,
      BootstrapEntityGraphQLModelConverter converter,
      TaggingProfiles taggingProfiles) {
    this.loader = loader;
    this.converter = converter;
    this.taggingProfiles = taggingProfiles;
  }

  /**
   * Builds a new provider on each call, with its three dependencies taken from the injector.
   */
  public static TaggingProfileProvider getInstance(InjectorLike injector) {
    return new TaggingProfileProvider(
        BootstrapEntitiesLoader.getInstance(injector),
        BootstrapEntityGraphQLModelConverter.getInstance(injector),
        TaggingProfiles.getInstance(injector));
  }

  public final ListenableFuture<Map<String, TaggingProfile>> fetchProfiles(List<String> ids) {
    // Copied into a set before the load starts, so later changes to ids do not affect the result
    // and duplicate ids count once.
    final Set<String> wanted = ImmutableSet.copyOf(ids);
    return Futures.transform(
        loader.load(),
        new Function<ImmutableList<FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges>,
            Map<String, TaggingProfile>>() {
          @Override
          public Map<String, TaggingProfile> apply(
              @Nullable ImmutableList<FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges> edges) {
            // directExecutor runs this on whichever thread completes the load, so the conversion
            // work happens there.
            return findProfiles(edges == null
                ? ImmutableList.<FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges>of()
                : edges, wanted);
          }
        },
        MoreExecutors.directExecutor());
  }

  private Map<String, TaggingProfile> findProfiles(
      List<FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges> edges,
      Set<String> wanted) {
    List<BootstrapEntity> entities = Lists.newArrayList();
    for (FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges edge : edges) {
      try {
        BootstrapEntity entity = converter.convert(edge);
        // Filtering by id before creating profiles limits the profile step to the wanted entities;
        // a requested id with no edge is simply absent from the map.
        if (wanted.contains(entity.getId())) {
          entities.add(entity);
        }
      } catch (Exception e) {
        // An edge that does not convert is left out, as in the default tag suggestions.
      }
    }
    Map<String, TaggingProfile> profiles = Maps.newHashMap();
    for (TaggingProfile profile : taggingProfiles.createFromBootstrapEntities(entities, null)) {
      // Keyed by String.valueOf of the profile id to match the string ids asked for; if two
      // profiles share an id, the later one stays.
      profiles.put(String.valueOf(profile.getId()), profile);
    }
    return profiles;
  }
}

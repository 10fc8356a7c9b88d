/*
 * Built eagerly when the class loads. getSpecifications hands every caller the same ImmutableSet,
 * which throws on any attempt to modify it, so callers cannot alter the registry. Adding an
 * experiment means adding one more builder entry here with its name and class.
 */
package com.facebook.stickers.abtest;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * The sticker experiments. Each specification maps the experiment's name to the class that reads
 * its parameters; the set is fixed, so one shared instance serves everyone.
 */
public class StickersQeSpecificationHolder implements QuickExperimentSpecificationHolder {
  private static final StickersQeSpecificationHolder INSTANCE = new StickersQeSpecificationHolder();

  /**
   * ImmutableSet keeps insertion order, so the home screen experiment is always listed first.
   */
  private final ImmutableSet<QuickExperimentSpecification> specifications = ImmutableSet.of(
      QuickExperimentSpecification.newBuilder()
          .setName("fb4a_sticker_search_home_screen")
          .setExperimentClass(StickerSearchHomeScreenExperiment.class)
          .build(),
      QuickExperimentSpecification.newBuilder()
          .setName("fb4a_sticker_search_store_sticker_count")
          .setExperimentClass(StickerSearchStoreStickerCountExperiment.class)
          .build());

  public static StickersQeSpecificationHolder getInstance() {
    return INSTANCE;
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    return specifications;
  }
}

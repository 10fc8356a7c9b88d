/*
 * Registers the news feed's quick experiments by pairing each experiment name with the class that
 * turns its parameters into a config. The constructor builds every specification once and stores
 * them in a final immutable set, which getSpecifications then returns unchanged. One name is not a
 * literal: the feed recycling entry is passed through the injected QuickExperimentNameUtil, so
 * that utility must be available when the holder is constructed.
 */
package com.facebook.feed.feature;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentNameUtil;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.facebook.feed.rows.abtest.AggregatedTopicStoryExperiment;
import com.facebook.feed.ui.FlyoutLinkBufferQuickExperiment;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

public class NewsFeedExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  @Inject
  public NewsFeedExperimentSpecificationHolder(QuickExperimentNameUtil quickExperimentNameUtil) {
    // Each specification comes from the same setName, setExperimentClass and build chain. The
    // six-elements-plus-array call is Guava's ImmutableSet.of overload for more than six elements.
    // Only fb4a_feed_recycling goes through resolveName, so the name registered for that entry is
    // whatever that call returns, not the literal.
    this.specifications = ImmutableSet.of(QuickExperimentSpecification.newBuilder().setName("fb4a_topic_pivots_01_16").setExperimentClass(TopicPivotsQuickExperiment.class).build(), QuickExperimentSpecification.newBuilder().setName("saved_sash_style").setExperimentClass(SavedSashStyleExperiment.class).build(), QuickExperimentSpecification.newBuilder().setName("fb4a_flyout_link_click_buffer").setExperimentClass(FlyoutLinkBufferQuickExperiment.class).build(), QuickExperimentSpecification.newBuilder().setName("friends_birthday_today_hscroll_10_09").setExperimentClass(CelebrationsButtonActionExperiment.class).build(), QuickExperimentSpecification.newBuilder().setName("android_instagram_photo_chaining").setExperimentClass(IGPhotoChainingExperiment.class).build(), QuickExperimentSpecification.newBuilder().setName("fb4a_animated_gifs").setExperimentClass(AnimatedGifShareExperiment.class).build(), new QuickExperimentSpecification[]{QuickExperimentSpecification.newBuilder().setName("android_long_press_modal_v2").setExperimentClass(LongPressModalExperiment.class).build(), QuickExperimentSpecification.newBuilder().setName(quickExperimentNameUtil.resolveName("fb4a_feed_recycling")).setExperimentClass(FeedRecyclerExperiment.class).build(), QuickExperimentSpecification.newBuilder().setName("fb4a_aggregated_topics_11_6").setExperimentClass(AggregatedTopicStoryExperiment.class).build(), QuickExperimentSpecification.newBuilder().setName("fb4a_scissors").setExperimentClass(NewsFeedScissorsExperiment.class).build()});
  }

  private final ImmutableSet<QuickExperimentSpecification> specifications;

  private static NewsFeedExperimentSpecificationHolder createInstance(InjectorLike injectorLike) {
    return new NewsFeedExperimentSpecificationHolder(QuickExperimentNameUtil.getInstance(injectorLike));
  }

  /**
   * Returns the stored immutable set itself, so every caller sees the same contents and none can
   * change them.
   */
  public final Set<QuickExperimentSpecification> getSpecifications() {
    return this.specifications;
  }

  /**
   * Builds a new holder on each call and takes the name utility from the given injector.
   */
  public static NewsFeedExperimentSpecificationHolder getInstance(InjectorLike injectorLike) {
    return createInstance(injectorLike);
  }
}

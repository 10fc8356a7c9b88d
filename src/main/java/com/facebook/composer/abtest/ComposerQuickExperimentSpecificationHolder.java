/*
 * Lists the quick experiments that the composer registers. Each entry pairs a name string with the
 * experiment class the framework should use for it. The set is built once per instance as an
 * immutable field, and getSpecifications returns that same set on every call. getInstance lazily
 * creates the one shared holder; it needs no dependencies, so the injector only supplies the
 * singleton scope.
 */
package com.facebook.composer.abtest;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * This is the class in Composer where we register all of the quick experiments.
 */
@Singleton
public class ComposerQuickExperimentSpecificationHolder implements
        QuickExperimentSpecificationHolder {
  /**
   * Built with Guava's ImmutableSet, so nobody can add or remove entries through the returned set,
   * and iteration follows the order written here. ImmutableSet.of rejects null elements, so each
   * builder must yield a non-null specification or construction of the holder fails. To register
   * another experiment, add a builder entry with its name and class.
   */
  private final ImmutableSet<QuickExperimentSpecification> specifications =
      ImmutableSet.of(
          QuickExperimentSpecification.newBuilder()
              .setName("fb4a_composer_large_thumbnail")
              .setExperimentClass(ComposerLargeThumbnailQE.class)
              .build(),
          QuickExperimentSpecification.newBuilder()
              .setName("fb4a_underwood")
              .setExperimentClass(UnderwoodQuickExperiment.class)
              .build(),
          QuickExperimentSpecification.newBuilder()
              .setName("composer_fb4a_multi_photo_share_07_31")
              .setExperimentClass(MultiPhotoShareQuickExperiment.class)
              .build(),
          QuickExperimentSpecification.newBuilder()
              .setName("fb4a_composer_better_cancel_message_09_11")
              .setExperimentClass(BetterCancelMessageQuickExperiment.class)
              .build(),
          QuickExperimentSpecification.newBuilder()
              .setName("composer_fb4a_edit_tags")
              .setExperimentClass(ComposerEditTagsQuickExperiment.class)
              .build(),
          QuickExperimentSpecification.newBuilder()
              .setName("fb4a_composer_video_in_publisher_7_31")
              .setExperimentClass(AddVideoToPublisherQuickExperiment.class)
              .build(),
          QuickExperimentSpecification.newBuilder()
              .setName("composer_flash_posts")
              .setExperimentClass(FlashPostsQuickExperiment.class)
              .build(),
          QuickExperimentSpecification.newBuilder()
              .setName("composer_fb4a_inline_edit_privacy_10_23")
              .setExperimentClass(InlinePrivacyEditQuickExperiment.class)
              .build(),
          QuickExperimentSpecification.newBuilder()
              .setName("composer_fb4a_target_menu_12_04")
              .setExperimentClass(ComposerTargetMenuQuickExperiment.class)
              .build(),
          QuickExperimentSpecification.newBuilder()
              .setName("timeline_wall_post_privacy_experiment_10_23")
              .setExperimentClass(TimelineWallPostPrivacyExperiment.class)
              .build(),
          QuickExperimentSpecification.newBuilder()
              .setName("android_composer_hint_japan_scoped")
              .setExperimentClass(ComposerHintJapanQuickExperiment.class)
              .build(),
          QuickExperimentSpecification.newBuilder()
              .setName("fb4a_composer_quick_cam_10_23")
              .setExperimentClass(ComposerQuickCamExperiment.class)
              .build(),
          QuickExperimentSpecification.newBuilder()
              .setName("fb4a_underwood_precache_perf")
              .setExperimentClass(UnderwoodCacheQuickExperiment.class)
              .build(),
          QuickExperimentSpecification.newBuilder()
              .setName("fb4a_creative_editing")
              .setExperimentClass(CreativeEditingQuickExperiment.class)
              .build(),
          QuickExperimentSpecification.newBuilder()
              .setName("pages_composer_fb4a")
              .setExperimentClass(PagesComposerQuickExperiment.class)
              .build());

  /**
   * Package-private and free of dependencies; outside code is expected to obtain the holder
   * through getInstance, which calls this through createInstance.
   */
  @Inject
  ComposerQuickExperimentSpecificationHolder() {}

  /**
   * No copy is made on each call; the same immutable set is returned every time.
   */
  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    return specifications;
  }

  /**
   * Volatile, so the holder assigned under the lock is fully visible to threads that read it on
   * the unlocked first check.
   */
  private static volatile ComposerQuickExperimentSpecificationHolder INSTANCE;

  // Builds the singleton inside the singleton scope and restores the scope set afterwards.
  public static ComposerQuickExperimentSpecificationHolder getInstance(@Nullable InjectorLike injector) {
    if (INSTANCE == null) {
      synchronized (ComposerQuickExperimentSpecificationHolder.class) {
        // Rechecked under the lock, so racing threads create only one holder. If the injector is
        // null and no instance exists yet, nothing is created and null is returned.
        if (INSTANCE == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte savedScopes = scopeSet.save();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              injector.getScopeAwareInjector();
              INSTANCE = createInstance();
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(savedScopes);
          }
        }
      }
    }
    return INSTANCE;
  }

  private static ComposerQuickExperimentSpecificationHolder createInstance() {
    return new ComposerQuickExperimentSpecificationHolder();
  }
}

/*
 * Registers the notification experiments with the quick-experiment registry by pairing each
 * experiment name string with the class that turns that experiment's parameters into a config. The
 * set is built once per holder in the constructor and returned as-is by getSpecifications.
 */
package com.facebook.notifications.abtest;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

public class NotificationsQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  /**
   * ImmutableSet, so callers of getSpecifications cannot add or remove entries.
   */
  private final ImmutableSet<QuickExperimentSpecification> specifications;

  private static NotificationsQuickExperimentSpecificationHolder createInstance() {
    return new NotificationsQuickExperimentSpecificationHolder();
  }

  @Inject
  public NotificationsQuickExperimentSpecificationHolder() {
    // Nine specifications, each built with a name and a class; ImmutableSet.of keeps this order
    // for iteration and would drop any entry equal to an earlier one.
    this.specifications = ImmutableSet.of(
        QuickExperimentSpecification.newBuilder().setName("android_lockscreen_notifications_yellow").setQuickExperimentClass(LockScreenNotificationExperiment.class).build(),
        QuickExperimentSpecification.newBuilder().setName("android_aggregated_notification_november").setQuickExperimentClass(SystemTrayAggregationExperiment.class).build(),
        QuickExperimentSpecification.newBuilder().setName("android_beeper_notification").setQuickExperimentClass(NotificationBeeperExperiment.class).build(),
        QuickExperimentSpecification.newBuilder().setName("notifications_efficiency_december").setQuickExperimentClass(NotificationsEfficiencyExperiment.class).build(),
        QuickExperimentSpecification.newBuilder().setName("android_notification_auto_update").setQuickExperimentClass(NotificationAutoUpdateExperiment.class).build(),
        QuickExperimentSpecification.newBuilder().setName("android_notifications_autoscrolling").setQuickExperimentClass(NotificationsAutoScrollingExperiment.class).build(),
        QuickExperimentSpecification.newBuilder().setName("android_notifications_native_settings").setQuickExperimentClass(NotificationsNativeSettingsExperiment.class).build(),
        QuickExperimentSpecification.newBuilder().setName("android_notification_get_deprecation").setQuickExperimentClass(NotificationGetDeprecationExperiment.class).build(),
        QuickExperimentSpecification.newBuilder().setName("android_notifications_smart_prefetch").setQuickExperimentClass(NotificationsSmartPrefetchExperiment.class).build()
    );
  }

  /**
   * No caching: each call constructs a new holder and so rebuilds all nine specifications.
   */
  public static NotificationsQuickExperimentSpecificationHolder getInstance() {
    return createInstance();
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    // Returns the same set object on every call for a given holder.
    return specifications;
  }
}

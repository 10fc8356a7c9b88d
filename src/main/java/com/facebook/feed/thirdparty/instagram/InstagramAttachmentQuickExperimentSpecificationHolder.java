/*
 * Supplies the quick-experiment registry with one specification, "ig_android_fb_entry_points",
 * bound to InstagramAttachmentQuickExperiment. The set is built once per holder and
 * getSpecifications returns it as is.
 */
package com.facebook.feed.thirdparty.instagram;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

public class InstagramAttachmentQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
	private final ImmutableSet<QuickExperimentSpecification> quickExperimentSpecifications = ImmutableSet
			.of(QuickExperimentSpecification
					.newBuilder()
					.setName("ig_android_fb_entry_points")
					.setQuickExperimentClass(InstagramAttachmentQuickExperiment.class)
					.build());

	@Inject
	public InstagramAttachmentQuickExperimentSpecificationHolder() {
	}

	@Override
	public final Set<QuickExperimentSpecification> getSpecifications() {
		return quickExperimentSpecifications;
	}

	private static InstagramAttachmentQuickExperimentSpecificationHolder create() {
		return new InstagramAttachmentQuickExperimentSpecificationHolder();

	}
	
	/**
	 * Returns a new holder on every call rather than a shared one. Each holder builds its own
	 * immutable set, which callers cannot change.
	 */
	public static InstagramAttachmentQuickExperimentSpecificationHolder getInstance() {
		return create();

	}
}

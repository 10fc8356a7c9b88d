/*
 * Holds one logging session: a random UUID session id and a single sampling decision made at
 * construction. It stamps both onto every MarkerConfig it creates, so the markers of one session
 * share an identifier and are all kept or all dropped together.
 */
package com.facebook.performancelogger;

import com.facebook.common.identifiers.SafeUUIDGenerator;
import com.google.common.collect.Maps;

import java.util.Map;

/**
 * A helper object that keeps track of a performance logging session.
 *
 * Marker configs created by this helper are tagged with session_id
 * and, when set, parent_session_id.
 */
public class SequenceTrackingLoggerHelper {

	private final PerformanceLogger logger;
	private final boolean sampled;
	private final String sessionId;
	private final String parentSessionId;
	
	public SequenceTrackingLoggerHelper(PerformanceLogger logger, double sampleChance) {
		// Math.random() returns a value in [0, 1), so a sampleChance of 0.25 samples about one
		// helper in four, 0 never samples, and 1 or more always samples.
		this(logger, Math.random() < sampleChance);
	}

	private SequenceTrackingLoggerHelper(PerformanceLogger logger, boolean sampled) {
		this.logger = logger;
		this.sampled = sampled;
		this.sessionId = generateSessionId();
		this.parentSessionId = null;			
	}
	
	private static String generateSessionId() {
		return SafeUUIDGenerator.randomUUID().toString();
	}

	public final String getSessionId() {
		return sessionId;
	}

	public final boolean isSampled() {
		return sampled;
	}

	public final MarkerConfig createMarkerConfig(String markerName) {
		MarkerConfig config = new MarkerConfig(markerName);
		config.setIdentifier(sessionId);
		// The rate is all-or-nothing: 1.0 for a sampled session and 0.0 otherwise.
		config.setSampleRate(isSampled() ? 1.0 : 0.0);
		// A fresh map is made for each config, so extras are not shared between markers.
		final Map<String, String> additionalData = Maps.newHashMap();
		additionalData.put("session_id", sessionId);
		if (parentSessionId != null) {
			additionalData.put("parent_session_id", parentSessionId);
		}
		config.setExtras(additionalData);
		return config;		
	}
	
}

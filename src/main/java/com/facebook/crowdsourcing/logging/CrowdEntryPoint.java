package com.facebook.crowdsourcing.logging;

/**
 * Where the viewer opened a crowdsourcing screen from; passed in the intent as a serializable
 * extra and logged with the suggestion. No link of this program names one yet.
 */
public enum CrowdEntryPoint {
}

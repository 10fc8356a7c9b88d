package com.facebook.places.suggestions.common;

/**
 * The kind of place content a suggestion is about; passed in the intent as a serializable extra and
 * sent with the suggestion. No link of this program names one yet.
 */
public enum CrowdsourcingSource {
}

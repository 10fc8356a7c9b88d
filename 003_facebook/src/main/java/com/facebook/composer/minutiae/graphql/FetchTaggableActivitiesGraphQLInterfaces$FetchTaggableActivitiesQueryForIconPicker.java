package com.facebook.composer.minutiae.graphql;

import android.os.Parcelable;

/**
 * The GraphQL fragment that FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryForIconPickerModel implements.
 */
public interface FetchTaggableActivitiesGraphQLInterfaces$FetchTaggableActivitiesQueryForIconPicker extends Parcelable {
}

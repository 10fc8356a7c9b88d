/*
 * Holds the five values a new result page model is built from.
 */
package com.facebook.identitygrowth.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel is made from.
 */
public class ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$Builder {
    /**
     * Every field is public and starts null. Nothing here checks that id or name is set.
     */
    public ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$AddressModel address;
    /**
     * An ImmutableList, so the category names cannot change after assignment.
     */
    public ImmutableList<String> categoryNames;
    public String id;
    public String name;
    public ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$ProfilePictureModel profilePicture;
}

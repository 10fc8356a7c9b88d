/*
 * Describes opening hours as an hours type, which may be null, plus one immutable list per weekday
 * typed by the matching nested day interface. The wildcard list types let a model return lists of
 * its own day subtypes.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.enums.GraphQLPlaceHoursType;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;
import javax.annotation.Nullable;

/**
 * The fields of the CrowdsourcedHours fragment, as its model reads them.
 */
public interface SuggestEditsInterfaces$CrowdsourcedHours extends Parcelable, GraphQLVisitableModel {
    @Nullable GraphQLPlaceHoursType getHoursType();
    ImmutableList<? extends SuggestEditsInterfaces$CrowdsourcedHours$Mon> getMon();
    ImmutableList<? extends SuggestEditsInterfaces$CrowdsourcedHours$Tue> getTue();
    ImmutableList<? extends SuggestEditsInterfaces$CrowdsourcedHours$Wed> getWed();
    ImmutableList<? extends SuggestEditsInterfaces$CrowdsourcedHours$Thu> getThu();
    ImmutableList<? extends SuggestEditsInterfaces$CrowdsourcedHours$Fri> getFri();
    ImmutableList<? extends SuggestEditsInterfaces$CrowdsourcedHours$Sat> getSat();
    ImmutableList<? extends SuggestEditsInterfaces$CrowdsourcedHours$Sun> getSun();
}

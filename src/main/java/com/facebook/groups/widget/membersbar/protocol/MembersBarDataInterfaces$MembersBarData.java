/*
 * MembersBarView reads both: getCount picks and fills the plural count label, and getEdges gives
 * the pictures, with null edges or nodes skipped.
 */
package com.facebook.groups.widget.membersbar.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;

/**
 * The members a members bar shows: the group's member count and the first member edges.
 */
public interface MembersBarDataInterfaces$MembersBarData extends Parcelable, GraphQLVisitableModel {
  int getCount();

  ImmutableList<MembersBarDataModels$MembersBarDataModel$EdgesModel> getEdges();
}

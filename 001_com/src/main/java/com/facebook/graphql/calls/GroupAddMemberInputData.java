package com.facebook.graphql.calls;

/**
 * The input of the GroupAddMember call (group_add_member).
 */
public class GroupAddMemberInputData extends GraphQlCallInput {
}

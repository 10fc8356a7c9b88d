package com.facebook.groups.treehouse;

import com.facebook.groups.treehouse.create.GroupSetupFragment;

/**
 * The group's name page, opened from the group settings ("group_edit_name_description_data"
 * carries the group's info page model). It is the create package's setup form, which edits the
 * group name, shown outside the create flow, so no stage listener is asked for.
 */
public class TreehouseEditNameDescriptionFragment extends GroupSetupFragment {
}

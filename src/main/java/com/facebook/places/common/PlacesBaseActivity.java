package com.facebook.places.common;

import com.facebook.base.activity.FbFragmentActivity;

/**
 * The base of the places screens (tagging a place, suggesting a place's details).
 */
public class PlacesBaseActivity extends FbFragmentActivity {
}

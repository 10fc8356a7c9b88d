/*
 * Hosts the groups welcome flow: on creation it sets its layout and puts a new
 * WelcomeScreenNuxFragment into the layout's fragment container.
 */
package com.facebook.groups.treehouse.nux;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.facebook.R;
import com.facebook.base.activity.FbFragmentActivity;

public class GroupsLoginNuxActivity extends FbFragmentActivity {
  
  @Override
  protected final void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);
    setContentView(R.layout.groups_nux_activity);
    
    // This runs even when savedInstanceState is non-null, so a recreated activity swaps in a fresh
    // fragment; replace removes whatever the container held.
    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
    WelcomeScreenNuxFragment welcomeScreenNuxFragment = new WelcomeScreenNuxFragment();
    fragmentTransaction.replace(R.id.login_nux_fragment_container, welcomeScreenNuxFragment);
    fragmentTransaction.commit();
  }
}

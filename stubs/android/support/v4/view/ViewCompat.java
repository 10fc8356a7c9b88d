// Stand-in for support-v4's ViewCompat. support-v4 r7 has the class but lacks its layer-type
// members, and this file replaces r7's class when compiling and running, so it keeps what the
// project calls and what r7's own ViewPager calls. Every member hands on to the platform's View.
package android.support.v4.view;

import android.graphics.Paint;
import android.view.View;

public class ViewCompat {
  public static final int LAYER_TYPE_HARDWARE = View.LAYER_TYPE_HARDWARE;

  public static int getLayerType(View view) {
    return view.getLayerType();
  }

  public static void setLayerType(View view, int layerType, Paint paint) {
    view.setLayerType(layerType, paint);
  }

  /** Used by r7's ViewPager. */
  public static boolean canScrollHorizontally(View view, int direction) {
    // Needs API 14; the support class also ran below it.
    return view.canScrollHorizontally(direction);
  }

  /** Used by r7's ViewPager. */
  public static int getOverScrollMode(View view) {
    return view.getOverScrollMode();
  }
}

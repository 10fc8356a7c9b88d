// Stand-in for ExoPlayer r1's LoadControl (outside library, no registry serves it): decides how
// much media the sample sources may buffer.
package com.google.android.exoplayer;

public interface LoadControl {
}

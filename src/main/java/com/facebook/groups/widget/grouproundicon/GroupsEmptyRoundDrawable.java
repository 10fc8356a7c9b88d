/*
 * Shows one of seven fixed cover images, chosen from a group id and drawn as a circle. setGroupId
 * and onBoundsChange both go through setCover, which marks the drawable dirty when the cover index
 * or size set changes. draw loads the chosen resource only when dirty, makes it current, and
 * paints its bitmap with GroupRoundIconDrawHelper. Bounds narrower than a resource-defined
 * threshold select the small set; all other bounds select the large set.
 */
package com.facebook.groups.widget.grouproundicon;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.facebook.R;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.drawablehierarchy.drawable.ForwardingDrawable;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

public class GroupsEmptyRoundDrawable extends ForwardingDrawable {
    /**
     * The two arrays must stay the same length, because an index reduced modulo
     * SMALL_COVERS.length is also used on LARGE_COVERS.
     */
    private static final int[] SMALL_COVERS = new int[]{R.drawable.treehouse_empty_cover_small_1, R.drawable.treehouse_empty_cover_small_2, R.drawable.treehouse_empty_cover_small_3, R.drawable.treehouse_empty_cover_small_4, R.drawable.treehouse_empty_cover_small_5, R.drawable.treehouse_empty_cover_small_6, R.drawable.treehouse_empty_cover_small_7};
    private static final int[] LARGE_COVERS = new int[]{R.drawable.treehouse_empty_cover_large_1, R.drawable.treehouse_empty_cover_large_2, R.drawable.treehouse_empty_cover_large_3, R.drawable.treehouse_empty_cover_large_4, R.drawable.treehouse_empty_cover_large_5, R.drawable.treehouse_empty_cover_large_6, R.drawable.treehouse_empty_cover_large_7};
    private boolean dirty = true;
    private final GroupRoundIconDrawHelper drawHelper = new GroupRoundIconDrawHelper();
    private final Resources resources;
    private final int smallCoverThreshold;
    private boolean useSmallCover = true;
    /**
     * Stays -1 until setGroupId picks a cover.
     */
    private int coverIndex = -1;

    @Inject
    public GroupsEmptyRoundDrawable(Resources resources) {
        super(new ColorDrawable(0));
        this.resources = resources;
        this.smallCoverThreshold = this.resources.getDimensionPixelSize(R.dimen.treehouse_round_icon_small_cover_threshold);
    }

    public static GroupsEmptyRoundDrawable getInstance(InjectorLike injectorLike) {
        return createInstance(injectorLike);
    }

    private static GroupsEmptyRoundDrawable createInstance(InjectorLike injectorLike) {
        return new GroupsEmptyRoundDrawable(ResourcesMethodAutoProvider.getResources(injectorLike));
    }

    private static Drawable loadCoverDrawable(Resources resources, int coverIndex, boolean useSmallCover) {
        // mutate gives this drawable its own state, so changes to it do not spread to other
        // drawables loaded from the same resource.
        return resources.getDrawable((useSmallCover ? SMALL_COVERS : LARGE_COVERS)[coverIndex]).mutate();
    }

    // The numeric group id picks one of the placeholder covers.
    public final void setGroupId(String groupId) {
        // Long.valueOf throws NumberFormatException for a non-numeric id. For example, id "123"
        // gives 123 % 7 = 4, the fifth cover.
        setCover((int) (Long.valueOf(groupId).longValue() % ((long) SMALL_COVERS.length)), this.useSmallCover);
    }

    private void setCover(int coverIndex, boolean useSmallCover) {
        // Only an actual change marks the drawable dirty, so repeated calls with the same values
        // do not reload the resource.
        if (coverIndex != this.coverIndex || useSmallCover != this.useSmallCover) {
            this.dirty = true;
            invalidateSelf();
        }
        this.coverIndex = coverIndex;
        this.useSmallCover = useSmallCover;
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.dirty) {
            this.dirty = false;
            setCurrent(loadCoverDrawable(this.resources, this.coverIndex, this.useSmallCover));
        }
        // The current drawable is cast to BitmapDrawable, so every cover resource has to load as
        // one.
        this.drawHelper.drawBitmap(canvas, ((BitmapDrawable) getCurrent()).getBitmap(), getBounds());
    }

    public final void reset() {
        // Clears only the helper's cached shader and leaves dirty unchanged. The cover is not
        // reloaded, and its shader is rebuilt on the next draw.
        this.drawHelper.reset();
    }

    @Override
    protected void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        // Keeps the current index and changes only the size set. For example, with a threshold of
        // 48 px, a width of 40 selects the small set and a width of 48 selects the large set.
        setCover(this.coverIndex, rect.width() < this.smallCoverThreshold);
    }
}

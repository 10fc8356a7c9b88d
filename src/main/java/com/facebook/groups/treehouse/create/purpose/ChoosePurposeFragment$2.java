/*
 * Click listener that hands every click on a purpose cell to the fragment's onPogClicked, which
 * works out the purpose from the cell's position.
 */
package com.facebook.groups.treehouse.create.purpose;

import android.view.View;

class ChoosePurposeFragment$2
implements View.OnClickListener {
    final ChoosePurposeFragment fragment;

    ChoosePurposeFragment$2(ChoosePurposeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onPogClicked(view);
    }
}

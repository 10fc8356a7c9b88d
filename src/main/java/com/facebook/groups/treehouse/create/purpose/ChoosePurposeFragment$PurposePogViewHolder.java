/*
 * Keeps references to one item's pog view and text view, which are read back through two getters.
 */
package com.facebook.groups.treehouse.create.purpose;

import android.widget.TextView;

import com.facebook.groups.widget.remotepogview.RemotePogView;

/**
 * The pog and name views of one purpose item in the grid.
 */
class ChoosePurposeFragment$PurposePogViewHolder {
  /**
   * Both references are final and set once in the constructor.
   */
  private final RemotePogView pogView;
  private final TextView purposeText;

  ChoosePurposeFragment$PurposePogViewHolder(ChoosePurposeFragment fragment, RemotePogView pogView, TextView purposeText) {
    this.pogView = pogView;
    this.purposeText = purposeText;
  }

  final RemotePogView getPogView() {
    return pogView;
  }

  final TextView getPurposeText() {
    return purposeText;
  }
}

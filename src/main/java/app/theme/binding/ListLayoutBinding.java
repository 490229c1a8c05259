/*
 * Keeps the root FrameLayout of an inflated layout and the RecyclerView inside it as public final
 * fields, with no getters.
 */
package app.theme.binding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ListLayoutBinding {
  public final FrameLayout rootView;

  public final RecyclerView recyclerView;

  // variant is accepted but not used.
  public ListLayoutBinding(FrameLayout rootView, RecyclerView recyclerView, int variant) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }
}

/*
 * Keeps a root FrameLayout and one inner FrameLayout, returning the inner one from getFullNative
 * and the root from getRoot.
 */
package app.theme.binding;

import android.widget.FrameLayout;

public final class FrameBinding {
  public final FrameLayout rootView;

  public final FrameLayout frameContent;

  // variant is accepted but not used.
  public FrameBinding(FrameLayout rootView, FrameLayout frameContent, int variant) {
    this.rootView = rootView;
    this.frameContent = frameContent;
  }

  public FrameLayout getRoot() { return rootView; }

  public FrameLayout getFullNative() { return frameContent; }
}

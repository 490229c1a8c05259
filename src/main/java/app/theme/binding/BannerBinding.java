/*
 * Keeps the root FrameLayout and one ImageView of an inflated layout; getButtonBack hands back
 * that same ImageView under a second name.
 */
package app.theme.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;

public final class BannerBinding {
  public final FrameLayout rootView;

  public final ImageView bannerImage;

  public BannerBinding(FrameLayout rootView, ImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  // fragment_help id, as HelpFragment names it.
  public ImageView getButtonBack() { return bannerImage; }
}

/*
 * Click handler for one of five star icons in a rate-us view. A click stores the chosen rating in
 * a RateDialogState. It then redraws all five stars, so those up to and including the clicked one
 * show the selected drawable and the rest the unselected one. RatingDialogClickListener later
 * reads that stored count to choose between feedback and the store page, so the choice only takes
 * effect there when both hold the same RateDialogState instance.
 */
package ui;

import android.view.View;
import android.widget.ImageView;

import app.theme.binding.RateUsViews;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;
import kotlin.jvm.internal.Intrinsics;
import rating.RateDialogState;

public final class StarRatingClickListener implements View.OnClickListener {
    // Zero-based index of the clicked star
    public final int index;
    /**
     * Its stars field is overwritten on each click, not accumulated, so the last clicked star
     * decides the rating.
     */
    public final RateDialogState state;
    /**
     * Supplies the five star ImageViews; every click repaints all five, so earlier selections
     * never leave stale icons.
     */
    public final RateUsViews binding;

    /**
     * Attach the instance built with index 0 to star1, index 1 to star2 and so on, so that the
     * painted icons match the clicked one.
     */
    public StarRatingClickListener(RateDialogState state, RateUsViews binding, int index) {
        this.index = index;
        this.state = state;
        this.binding = binding;
    }

    /**
     * The clicked View is ignored; the outcome depends only on the index set at construction, so
     * each star needs its own instance.
     */
    @Override
    public void onClick(View view) {
        int index = this.index;
        RateUsViews rateUsViews = this.binding;
        RateDialogState state = this.state;
        // The stored rating is index plus one; any index outside 0 to 3, such as 4 or -1, takes
        // the default branch and sets 5.
        switch (index) {
            case 0:
                // Each branch null-checks the captured state and binding first, so a null one
                // throws before any star changes.
                Intrinsics.checkNotNullParameter(state, "this$0");
                Intrinsics.checkNotNullParameter(rateUsViews, "$binding");
                // Index 0 gives one star: only star1 is selected, and star2 through star5 are
                // cleared.
                state.stars = 1;
                ImageView imageView = rateUsViews.star1;
                // checkNotNullExpressionValue throws if the binding's star1 view is null, and
                // names it in the message.
                Intrinsics.checkNotNullExpressionValue(imageView, "star1");
                imageView.setImageResource(R.drawable.icon_star_selected);
                ImageView imageView2 = rateUsViews.star2;
                Intrinsics.checkNotNullExpressionValue(imageView2, "star2");
                // Clearing the higher stars matters when the user lowers an earlier rating, for
                // example from 4 down to 1.
                imageView2.setImageResource(R.drawable.icon_start_unselected);
                ImageView imageView3 = rateUsViews.star3;
                Intrinsics.checkNotNullExpressionValue(imageView3, "star3");
                imageView3.setImageResource(R.drawable.icon_start_unselected);
                ImageView imageView4 = rateUsViews.star4;
                Intrinsics.checkNotNullExpressionValue(imageView4, "star4");
                imageView4.setImageResource(R.drawable.icon_start_unselected);
                ImageView imageView5 = rateUsViews.star5;
                Intrinsics.checkNotNullExpressionValue(imageView5, "star5");
                imageView5.setImageResource(R.drawable.icon_start_unselected);
                // Each branch returns right after repainting, so no other branch runs for the same
                // click.
                return;
            case 1:
                Intrinsics.checkNotNullParameter(state, "this$0");
                Intrinsics.checkNotNullParameter(rateUsViews, "$binding");
                // Index 1 gives two stars: star1 and star2 are selected, and star3 to star5 are
                // cleared.
                state.stars = 2;
                ImageView imageView6 = rateUsViews.star1;
                Intrinsics.checkNotNullExpressionValue(imageView6, "star1");
                imageView6.setImageResource(R.drawable.icon_star_selected);
                ImageView imageView7 = rateUsViews.star2;
                Intrinsics.checkNotNullExpressionValue(imageView7, "star2");
                imageView7.setImageResource(R.drawable.icon_star_selected);
                ImageView imageView8 = rateUsViews.star3;
                Intrinsics.checkNotNullExpressionValue(imageView8, "star3");
                imageView8.setImageResource(R.drawable.icon_start_unselected);
                ImageView imageView9 = rateUsViews.star4;
                Intrinsics.checkNotNullExpressionValue(imageView9, "star4");
                imageView9.setImageResource(R.drawable.icon_start_unselected);
                ImageView imageView10 = rateUsViews.star5;
                Intrinsics.checkNotNullExpressionValue(imageView10, "star5");
                imageView10.setImageResource(R.drawable.icon_start_unselected);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(state, "this$0");
                Intrinsics.checkNotNullParameter(rateUsViews, "$binding");
                // Index 2 gives three stars: star1 to star3 are selected and star4 and star5
                // cleared; a later submit with 3 goes to feedback.
                state.stars = 3;
                ImageView imageView11 = rateUsViews.star1;
                Intrinsics.checkNotNullExpressionValue(imageView11, "star1");
                imageView11.setImageResource(R.drawable.icon_star_selected);
                ImageView imageView12 = rateUsViews.star2;
                Intrinsics.checkNotNullExpressionValue(imageView12, "star2");
                imageView12.setImageResource(R.drawable.icon_star_selected);
                ImageView imageView13 = rateUsViews.star3;
                Intrinsics.checkNotNullExpressionValue(imageView13, "star3");
                imageView13.setImageResource(R.drawable.icon_star_selected);
                ImageView imageView14 = rateUsViews.star4;
                Intrinsics.checkNotNullExpressionValue(imageView14, "star4");
                imageView14.setImageResource(R.drawable.icon_start_unselected);
                ImageView imageView15 = rateUsViews.star5;
                Intrinsics.checkNotNullExpressionValue(imageView15, "star5");
                imageView15.setImageResource(R.drawable.icon_start_unselected);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(state, "this$0");
                Intrinsics.checkNotNullParameter(rateUsViews, "$binding");
                // Index 3 gives four stars, the lowest count a later submit sends to the store
                // page; only star5 is cleared.
                state.stars = 4;
                ImageView imageView16 = rateUsViews.star1;
                Intrinsics.checkNotNullExpressionValue(imageView16, "star1");
                imageView16.setImageResource(R.drawable.icon_star_selected);
                ImageView imageView17 = rateUsViews.star2;
                Intrinsics.checkNotNullExpressionValue(imageView17, "star2");
                imageView17.setImageResource(R.drawable.icon_star_selected);
                ImageView imageView18 = rateUsViews.star3;
                Intrinsics.checkNotNullExpressionValue(imageView18, "star3");
                imageView18.setImageResource(R.drawable.icon_star_selected);
                ImageView imageView19 = rateUsViews.star4;
                Intrinsics.checkNotNullExpressionValue(imageView19, "star4");
                imageView19.setImageResource(R.drawable.icon_star_selected);
                ImageView imageView20 = rateUsViews.star5;
                Intrinsics.checkNotNullExpressionValue(imageView20, "star5");
                imageView20.setImageResource(R.drawable.icon_start_unselected);
                return;
            default:
                Intrinsics.checkNotNullParameter(state, "this$0");
                Intrinsics.checkNotNullParameter(rateUsViews, "$binding");
                // The default gives five stars and marks every icon selected, so nothing is
                // cleared.
                state.stars = 5;
                ImageView imageView21 = rateUsViews.star1;
                Intrinsics.checkNotNullExpressionValue(imageView21, "star1");
                imageView21.setImageResource(R.drawable.icon_star_selected);
                ImageView imageView22 = rateUsViews.star2;
                Intrinsics.checkNotNullExpressionValue(imageView22, "star2");
                imageView22.setImageResource(R.drawable.icon_star_selected);
                ImageView imageView23 = rateUsViews.star3;
                Intrinsics.checkNotNullExpressionValue(imageView23, "star3");
                imageView23.setImageResource(R.drawable.icon_star_selected);
                ImageView imageView24 = rateUsViews.star4;
                Intrinsics.checkNotNullExpressionValue(imageView24, "star4");
                imageView24.setImageResource(R.drawable.icon_star_selected);
                ImageView imageView25 = rateUsViews.star5;
                Intrinsics.checkNotNullExpressionValue(imageView25, "star5");
                imageView25.setImageResource(R.drawable.icon_star_selected);
                return;
        }
    }
}

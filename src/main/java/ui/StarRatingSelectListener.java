/*
 * Click handler that turns a tap on one of five star icons into a rating from one to five. It
 * writes the rating into a RateDialogState read by RatingDialogClickListener. It then repaints all
 * five ImageViews from the RateUsViews binding, filled up to the chosen star and empty after it.
 * Each instance is bound to one star position at construction, and the tapped View itself is
 * ignored.
 */
package ui;

import android.view.View;
import android.widget.ImageView;

import app.theme.binding.RateUsViews;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;
import kotlin.jvm.internal.Intrinsics;
import rating.RateDialogState;

public final class StarRatingSelectListener implements View.OnClickListener {
    /**
     * A zero-based star position: 0 to 3 map to ratings 1 to 4, and every other value, including 4
     * and negative or larger numbers, maps to 5.
     */
    public final int star;
    /**
     * Its stars field is replaced on each tap, so the last tapped star wins.
     */
    public final RateDialogState state;
    /**
     * The source of star1 to star5; all five are repainted on every tap.
     */
    public final RateUsViews binding;

    /**
     * Attach the instance built with star 0 to star1, star 1 to star2 and so on, or the filled
     * icons will not line up with the tapped one.
     */
    public StarRatingSelectListener(RateDialogState state, RateUsViews binding, int star) {
        this.star = star;
        this.state = state;
        this.binding = binding;
    }

    @Override
    public void onClick(View ignored) {
        int star = this.star;
        RateUsViews binding = this.binding;
        RateDialogState state = this.state;
        // Arrow cases do not fall through, so exactly one branch runs per tap and no return is
        // needed.
        switch (star) {
            case 0 -> {
                // The state and binding are checked for null before the rating is written, so a
                // null one leaves the old rating in place.
                Intrinsics.checkNotNullParameter(state, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                // Star 0 rates 1: star1 is filled, and star2 to star5 are emptied.
                state.stars = 1;

                ImageView star1_1 = binding.star1;
                // Each star view is null-checked, so a null view throws, naming that view, before
                // its image is set.
                Intrinsics.checkNotNullExpressionValue(star1_1, "star1");
                star1_1.setImageResource(R.drawable.icon_star_selected);

                ImageView star2_1 = binding.star2;
                Intrinsics.checkNotNullExpressionValue(star2_1, "star2");
                // Emptying the higher stars resets icons left filled by an earlier, higher tap,
                // for example when the rating drops from 5 to 1.
                star2_1.setImageResource(R.drawable.icon_start_unselected);

                ImageView star3_1 = binding.star3;
                Intrinsics.checkNotNullExpressionValue(star3_1, "star3");
                star3_1.setImageResource(R.drawable.icon_start_unselected);

                ImageView star4_1 = binding.star4;
                Intrinsics.checkNotNullExpressionValue(star4_1, "star4");
                star4_1.setImageResource(R.drawable.icon_start_unselected);

                ImageView star5_1 = binding.star5;
                Intrinsics.checkNotNullExpressionValue(star5_1, "star5");
                star5_1.setImageResource(R.drawable.icon_start_unselected);
            }
            case 1 -> {
                Intrinsics.checkNotNullParameter(state, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                // Star 1 rates 2: star1 and star2 are filled, and the remaining three are emptied.
                state.stars = 2;

                ImageView star1_2 = binding.star1;
                Intrinsics.checkNotNullExpressionValue(star1_2, "star1");
                star1_2.setImageResource(R.drawable.icon_star_selected);

                ImageView star2_2 = binding.star2;
                Intrinsics.checkNotNullExpressionValue(star2_2, "star2");
                star2_2.setImageResource(R.drawable.icon_star_selected);

                ImageView star3_2 = binding.star3;
                Intrinsics.checkNotNullExpressionValue(star3_2, "star3");
                star3_2.setImageResource(R.drawable.icon_start_unselected);

                ImageView star4_2 = binding.star4;
                Intrinsics.checkNotNullExpressionValue(star4_2, "star4");
                star4_2.setImageResource(R.drawable.icon_start_unselected);

                ImageView star5_2 = binding.star5;
                Intrinsics.checkNotNullExpressionValue(star5_2, "star5");
                star5_2.setImageResource(R.drawable.icon_start_unselected);
            }
            case 2 -> {
                Intrinsics.checkNotNullParameter(state, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                // Star 2 rates 3, the highest rating that RatingDialogClickListener still sends to
                // feedback rather than to the store.
                state.stars = 3;

                ImageView star1_3 = binding.star1;
                Intrinsics.checkNotNullExpressionValue(star1_3, "star1");
                star1_3.setImageResource(R.drawable.icon_star_selected);

                ImageView star2_3 = binding.star2;
                Intrinsics.checkNotNullExpressionValue(star2_3, "star2");
                star2_3.setImageResource(R.drawable.icon_star_selected);

                ImageView star3_3 = binding.star3;
                Intrinsics.checkNotNullExpressionValue(star3_3, "star3");
                star3_3.setImageResource(R.drawable.icon_star_selected);

                ImageView star4_3 = binding.star4;
                Intrinsics.checkNotNullExpressionValue(star4_3, "star4");
                star4_3.setImageResource(R.drawable.icon_start_unselected);

                ImageView star5_3 = binding.star5;
                Intrinsics.checkNotNullExpressionValue(star5_3, "star5");
                star5_3.setImageResource(R.drawable.icon_start_unselected);
            }
            case 3 -> {
                Intrinsics.checkNotNullParameter(state, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                // Star 3 rates 4, the lowest rating RatingDialogClickListener sends to the store
                // page; only star5 is emptied.
                state.stars = 4;

                ImageView star1_4 = binding.star1;
                Intrinsics.checkNotNullExpressionValue(star1_4, "star1");
                star1_4.setImageResource(R.drawable.icon_star_selected);

                ImageView star2_4 = binding.star2;
                Intrinsics.checkNotNullExpressionValue(star2_4, "star2");
                star2_4.setImageResource(R.drawable.icon_star_selected);

                ImageView star3_4 = binding.star3;
                Intrinsics.checkNotNullExpressionValue(star3_4, "star3");
                star3_4.setImageResource(R.drawable.icon_star_selected);

                ImageView star4_4 = binding.star4;
                Intrinsics.checkNotNullExpressionValue(star4_4, "star4");
                star4_4.setImageResource(R.drawable.icon_star_selected);

                ImageView star5_4 = binding.star5;
                Intrinsics.checkNotNullExpressionValue(star5_4, "star5");
                star5_4.setImageResource(R.drawable.icon_start_unselected);
            }
            default -> {
                Intrinsics.checkNotNullParameter(state, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                // Any star value outside 0 to 3 rates 5 and fills all five icons.
                state.stars = 5;

                ImageView star1_5 = binding.star1;
                Intrinsics.checkNotNullExpressionValue(star1_5, "star1");
                star1_5.setImageResource(R.drawable.icon_star_selected);

                ImageView star2_5 = binding.star2;
                Intrinsics.checkNotNullExpressionValue(star2_5, "star2");
                star2_5.setImageResource(R.drawable.icon_star_selected);

                ImageView star3_5 = binding.star3;
                Intrinsics.checkNotNullExpressionValue(star3_5, "star3");
                star3_5.setImageResource(R.drawable.icon_star_selected);

                ImageView star4_5 = binding.star4;
                Intrinsics.checkNotNullExpressionValue(star4_5, "star4");
                star4_5.setImageResource(R.drawable.icon_star_selected);

                ImageView star5_5 = binding.star5;
                Intrinsics.checkNotNullExpressionValue(star5_5, "star5");
                star5_5.setImageResource(R.drawable.icon_star_selected);
            }
        }
    }
}

/*
 * Drives every theme-screen page from four hooks a subclass fills in: the adapter, the column
 * count, the event to watch and the dispatch kind. onCreateView builds a bare RecyclerView grid
 * from the first two, and onViewCreated hooks a DispatchLambda of the given kind to the event.
 * When a rewarded ad closes, onAdUnitIdReady reads and clears the shared RewardedState flag and,
 * if a reward was earned, stores the key and posts the event.
 */
package app.ui;

import ads.RewardedState;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.AdUnitIdCallback;

import base.BooleanEvent;
import dispatch.DispatchLambda;
import viewmodel.LiveEvent;
import viewmodel.OnBoardingViewModel;

/**
 * A page of the theme screen: a grid of items. A chosen item opens its preview through the page's
 * event and DispatchLambda kind; a premium one first needs a watched rewarded ad.
 */
public abstract class ThemePage extends Fragment implements AdUnitIdCallback {
    public static int defaultAdType = 0;

    /** Key of the item to preview once the page's event arrives; "" for none. */
    public String pendingKey = "";
    public Context mContext;
    public Activity mActivity;

    /** The grid's adapter over the page's items, with the saved choice marked. */
    abstract RecyclerView.Adapter<?> createAdapter(Context context);

    abstract int spanCount();

    abstract LiveEvent pageEvent();

    abstract int dispatchKind();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = (Activity) context;
    }

    public OnBoardingViewModel getViewModel() {
        // The provider is scoped to the activity, so every call and every page get the same
        // OnBoardingViewModel and its event fields.
        return new ViewModelProvider(requireActivity()).get(OnBoardingViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new GridLayoutManager(inflater.getContext(), spanCount()));
        // A new adapter is made each time the view is built, so the marked item is read again from
        // AppPreferences.
        recyclerView.setAdapter(createAdapter(inflater.getContext()));
        return recyclerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DispatchLambda onPageEvent = new DispatchLambda(this, dispatchKind());
        // Observed with the view's lifecycle owner, so the observer goes with the view this
        // fragment builds.
        pageEvent().observe(getViewLifecycleOwner(), onPageEvent::invoke);
    }

    /**
     * Runs when the rewarded ad closes: with the reward earned, the item is previewed; otherwise
     * the user is told to watch the whole ad.
     */
    @Override
    public void onAdUnitIdReady(String key) {
        if (RewardedState.rewardEarned) {
            // Clearing the flag first means a later ad closed without a reward cannot reuse this
            // one.
            RewardedState.rewardEarned = false;
            // The key is stored before the event is posted, so it is already in place when the
            // observer runs.
            pendingKey = key;
            pageEvent().setValue(new BooleanEvent(Boolean.TRUE));
        } else {
            Toast.makeText(mActivity, mActivity.getString(R.string.watch_full_ad_to_unlock), Toast.LENGTH_SHORT).show();
        }
    }
}

package app.ui;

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

import java.util.ArrayList;

import app.prefs.AppPreferences;
import app.ui.adapter.MultiTypeAdapter;
import base.BooleanEvent;
import listeners.BackgroundListener;
import models.BackgroundItem;
import u0.DispatchLambda;
import viewmodel.OnBoardingViewModel;

/**
 * The backgrounds page of the theme screen. A chosen background opens its preview; a premium one
 * first needs a watched rewarded ad.
 */
public class RewardFragment extends Fragment implements AdUnitIdCallback, BackgroundListener {
    public static int defaultAdType = 0;

    /** Key of the background to preview once the background event arrives; "" for none. */
    public String pendingKey = "";
    public Context mContext;
    public Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = (Activity) context;
    }

    public OnBoardingViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(OnBoardingViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new GridLayoutManager(inflater.getContext(), 3));
        MultiTypeAdapter adapter = new MultiTypeAdapter(this);
        recyclerView.setAdapter(adapter);
        String selected = AppPreferences.getInstance(inflater.getContext()).getSelectedBackground();
        ArrayList items = ThemeResources.getBackgroundKeys();
        for (Object item : items) {
            ((BackgroundItem) item).selected = ((BackgroundItem) item).key.equals(selected);
        }
        adapter.submitList(items);
        return recyclerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DispatchLambda onBackgroundEvent = new DispatchLambda(this, 13);
        getViewModel().backgroundEvent.observe(getViewLifecycleOwner(), onBackgroundEvent::invoke);
    }

    /**
     * Runs when the rewarded ad closes: with the reward earned, the background is previewed;
     * otherwise the user is told to watch the whole ad.
     */
    @Override
    public void onAdUnitIdReady(String backgroundKey) {
        if (com.bumptech.glide.d_2.b) {
            com.bumptech.glide.d_2.b = false;
            pendingKey = backgroundKey;
            getViewModel().backgroundEvent.setValue(new BooleanEvent(Boolean.TRUE));
        } else {
            Toast.makeText(mActivity, mActivity.getString(R.string.watch_full_ad_to_unlock), Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Serves as the shared base of the app's screens and offers accessors for the host, AppPreferences
 * and the activity-scoped OnBoardingViewModel, each checked against the fragment's lifecycle. The
 * inflate function fixed at construction picks the path. onCreateView either defers to Fragment or
 * calls that function and keeps the result as the binding, and onDestroyView drops the binding
 * again.
 */
package base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.prefs.AppPreferences;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function3;
import listeners.ConfirmListener;
import viewmodel.OnBoardingViewModel;

/**
 * The screens' base fragment. Built with no argument, the screen inflates its own view; built with
 * a binding inflater, the view comes from it and the binding is kept in {@link #binding} until the
 * view is destroyed.
 */
public class BaseFragment extends Fragment {

    private final Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ?> inflate;

    /**
     * Typed as Object, so subclasses cast it to their own binding; it is null before onCreateView
     * and after onDestroyView, and always null in the plain form.
     */
    public Object binding;

    /** The activity-wide view model, as the screens of the binding-inflater form reach it. */
    public final Lazy<OnBoardingViewModel> sharedViewModel =
            LazyKt.lazy(() -> new ViewModelProvider(requireActivity()).get(OnBoardingViewModel.class));

    public BaseFragment() {
        this.inflate = null;
    }

    public BaseFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ?> inflate) {
        this.inflate = inflate;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflate == null) {
            // This is Fragment's own onCreateView, which gives no view unless a subclass overrides
            // it.
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = inflate.invoke(inflater, container, false);
        return ((ViewBinding) binding).getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (inflate != null) {
            // Dropped after super so the fragment does not hold the destroyed view tree until its
            // next onCreateView.
            binding = null;
        }
    }

    /**
     * This accessor and the ones below all throw IllegalStateException while the fragment is not
     * attached.
     */
    public FragmentActivity getHostContext() {
        return requireActivity();
    }

    public FragmentActivity activity() {
        return requireActivity();
    }

    public FragmentActivity hostActivity() {
        return requireActivity();
    }

    public Context hostContext() {
        return requireContext();
    }

    public Context getResourceContext() {
        return requireContext();
    }

    public Context getLayoutManagerHolder() {
        return requireContext();
    }

    public AppPreferences getPrefsManager() {
        return AppPreferences.getInstance(requireContext());
    }

    public AppPreferences prefs() {
        return AppPreferences.getInstance(requireContext());
    }

    /**
     * finishActivity runs the back press as the screen handles it; requestOverlayPermission goes to
     * the screen's own overlay-permission request when it has one.
     */
    public CommonInterListener showCommonInterListener() {
        return new CommonInterListener() {
            @Override
            public void finishActivity() {
                // Goes through the dispatcher, so enabled callbacks such as the screens' back
                // handlers run before the activity's default back handling.
                requireActivity().getOnBackPressedDispatcher().onBackPressed();
            }

            @Override
            public void requestOverlayPermission() {
                // A screen that is not a ConfirmListener ignores the request.
                if (BaseFragment.this instanceof ConfirmListener) {
                    ((ConfirmListener) BaseFragment.this).requestOverlayPermission();
                }
            }
        };
    }
}

/*
 * Supplies ThemePage with the background grid. It has three columns, takes its items from
 * ThemeResources.getBackgroundKeys with the one matching the saved background marked, and uses the
 * view model's backgroundEvent as the event that opens a preview.
 */
package app.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.prefs.AppPreferences;
import app.ui.adapter.MultiTypeAdapter;
import listeners.BackgroundListener;
import models.BackgroundItem;
import viewmodel.LiveEvent;

/** The backgrounds page of the theme screen (DispatchLambda kind 13 previews the chosen one). */
public class RewardFragment extends ThemePage implements BackgroundListener {

    @Override
    RecyclerView.Adapter<?> createAdapter(Context context) {
        MultiTypeAdapter adapter = new MultiTypeAdapter(this);
        String selected = AppPreferences.getInstance(context).getSelectedBackground();
        ArrayList items = ThemeResources.getBackgroundKeys();
        // Every item's flag is rewritten, so an item whose key differs from the saved one is
        // cleared; if no key matches, no item is marked.
        for (Object item : items) {
            ((BackgroundItem) item).selected = ((BackgroundItem) item).key.equals(selected);
        }
        adapter.submitList(items);
        return adapter;
    }

    @Override
    int spanCount() {
        return 3;
    }

    @Override
    LiveEvent pageEvent() {
        return getViewModel().backgroundEvent;
    }

    @Override
    int dispatchKind() {
        return 13;
    }
}

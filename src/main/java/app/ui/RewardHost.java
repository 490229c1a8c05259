/*
 * Supplies ThemePage with the button-style grid. It has two columns, takes its items from
 * ThemeResources.getButtonStyles with the saved style marked, and uses the view model's
 * buttonStyleEvent as the event that opens a preview.
 */
package app.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.prefs.AppPreferences;
import app.ui.adapter.MultiTypeAdapter;
import listeners.ButtonStyleListener;
import models.ButtonStyleItem;
import viewmodel.LiveEvent;

/** The button-styles page of the theme screen (DispatchLambda kind 16 previews the chosen one). */
public class RewardHost extends ThemePage implements ButtonStyleListener {

    @Override
    RecyclerView.Adapter<?> createAdapter(Context context) {
        MultiTypeAdapter adapter = new MultiTypeAdapter(this);
        String selected = AppPreferences.getInstance(context).getSelectedButtonStyle();
        ArrayList items = ThemeResources.getButtonStyles();
        // Each flag is set from a fresh comparison, so a selection left from earlier is cleared;
        // when no saved style matches, nothing is marked.
        for (Object item : items) {
            ((ButtonStyleItem) item).selected = ((ButtonStyleItem) item).key.equals(selected);
        }
        adapter.submitList(items);
        return adapter;
    }

    @Override
    int spanCount() {
        return 2;
    }

    @Override
    LiveEvent pageEvent() {
        return getViewModel().buttonStyleEvent;
    }

    @Override
    int dispatchKind() {
        return 16;
    }
}

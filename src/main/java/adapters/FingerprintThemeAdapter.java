/*
 * Shows fingerprint themes in a RecyclerView, one image row per item. setItems replaces the whole
 * list and redraws every row. onBindViewHolder draws each item's picture from its key and uses the
 * highlighted background when the item is selected. A tap passes that item to the listener. The
 * list changes only through setItems, so a new selection shows only after a caller passes a list
 * again.
 */
package adapters;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.FingerprintAndLocale;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;

import java.util.ArrayList;
import java.util.List;

import fingerprint.FingerprintThemeSelectListener;
import models.FingerprintThemeItem;

/** The fingerprint themes as rows of their pictures; the chosen row is highlighted and a tap chooses a row. */
public final class FingerprintThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final FingerprintThemeSelectListener listener;
    /**
     * Starts empty, so getItemCount returns 0 before the first setItems. The list is kept by
     * reference, not copied, so later changes to it by the caller show up on the next redraw.
     */
    private List<FingerprintThemeItem> items = new ArrayList<>();

    public FingerprintThemeAdapter(FingerprintThemeSelectListener listener) {
        this.listener = listener;
    }

    public void setItems(List<FingerprintThemeItem> items) {
        this.items = items;
        // Redraws every row, because no changed positions are known.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView row = new ImageView(parent.getContext());
        // Each row fills the width and is 240 high. LayoutParams sizes and padding are raw pixels,
        // not dp, so the row looks smaller on denser screens.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 240));
        row.setPadding(16, 16, 16, 16);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FingerprintThemeItem item = items.get(position);
        ImageView row = (ImageView) holder.itemView;
        row.setImageResource(FingerprintAndLocale.fingerprintThemeDrawable(item.key));
        row.setBackgroundResource(item.selected ? R.drawable.bg_main_items_selected : R.drawable.bg_main_items);
        // Each bind sets a new listener that captures this item. A recycled row therefore always
        // reports the item it currently shows.
        row.setOnClickListener(v -> listener.onSelect(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

/*
 * Shows zip sounds in a RecyclerView, one text row per item, styled with the bind_text color.
 * setItems replaces the whole list and redraws. onBindViewHolder writes each label and uses the
 * highlighted background for the selected item. A tap passes the item to the listener. The
 * highlight moves only when a caller passes a new list through setItems.
 */
package adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;

import java.util.ArrayList;
import java.util.List;

import models.ZipSoundItem;
import zip.ZipSoundSelectListener;

/** The zip sounds as rows of their labels; the chosen row is highlighted and a tap chooses a row. */
public final class ZipSoundAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ZipSoundSelectListener listener;
    /**
     * Starts empty, so nothing is drawn before setItems. The list is held by reference, not
     * copied.
     */
    private List<ZipSoundItem> items = new ArrayList<>();

    public ZipSoundAdapter(ZipSoundSelectListener listener) {
        this.listener = listener;
    }

    public void setItems(List<ZipSoundItem> items) {
        this.items = items;
        // A full redraw, because no changed positions are known.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // The width fills the list and the height wraps the label, so long labels make taller
        // rows. The padding of 32 is in raw pixels.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(32, 32, 32, 32);
        // getColor(int) on Context needs API 23 or later.
        row.setTextColor(parent.getContext().getColor(R.color.bind_text));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ZipSoundItem item = items.get(position);
        TextView row = (TextView) holder.itemView;
        row.setText(item.label);
        row.setBackgroundResource(item.selected ? R.drawable.bg_main_items_selected : R.drawable.bg_main_items);
        // Rebound on every bind, so a recycled row never reports an earlier item.
        row.setOnClickListener(v -> listener.onSelect(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

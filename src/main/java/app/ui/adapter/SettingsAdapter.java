/*
 * Binds a list of ToggleItem into rv_interest_item rows. Each row shows the item's id through the
 * interest_item string and shows or removes a check mark according to its selected flag. The list
 * is the public items field, which getItemCount and onBindViewHolder only read.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;

import java.util.ArrayList;

import models.ToggleItem;

/**
 * The interest list: one row per toggle, checked while selected; a tap flips it.
 */
public final class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.ToggleViewHolder> {
   public ArrayList<ToggleItem> items = new ArrayList<>();

   @Override
   public int getItemCount() {
      return items.size();
   }

   @Override
   public ToggleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_interest_item, parent, false);
      return new ToggleViewHolder(view);
   }

   @Override
   public void onBindViewHolder(ToggleViewHolder holder, int position) {
      ToggleItem item = items.get(position);
      holder.name.setText(holder.itemView.getContext().getString(R.string.interest_item, item.id));
      // GONE rather than INVISIBLE, so an unselected row takes no space for the mark.
      holder.check.setVisibility(item.selected ? View.VISIBLE : View.GONE);
      // A fresh listener on every bind keeps a recycled row tied to the item now at its position.
      holder.itemView.setOnClickListener(new ActionClickListener(0, item, this));
   }

   public static final class ToggleViewHolder extends RecyclerView.ViewHolder {
      public final TextView name;
      public final ImageView check;

      public ToggleViewHolder(View itemView) {
         // Both views are found once per holder, not on every bind.
         super(itemView);
         this.name = itemView.findViewById(R.id.txtInterest);
         this.check = itemView.findViewById(R.id.imgSelected);
      }
   }
}

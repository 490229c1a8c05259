/*
 * Holds one row's ItemBinding and uses the binding's root, cast to ConstraintLayout, as the item
 * view.
 */
package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.ItemBinding;

public final class IconViewHolder extends RecyclerView.ViewHolder {
   public final ItemBinding binding;

   public IconViewHolder(ItemBinding binding) {
      super(rootView(binding));
      this.binding = binding;
   }

   /**
    * Both branches return binding.root whatever the kind. A root that is not a ConstraintLayout
    * throws ClassCastException before the holder exists.
    */
   private static ConstraintLayout rootView(ItemBinding binding) {
      ConstraintLayout root;
      if (binding.kind == 4) {
         root = (ConstraintLayout) binding.root;
      } else {
         root = (ConstraintLayout) binding.root;
      }

      return root;
   }
}

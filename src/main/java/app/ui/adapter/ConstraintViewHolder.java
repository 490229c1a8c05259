/*
 * Wraps an ItemBinding in a RecyclerView view holder. The binding's root, cast to
 * ConstraintLayout, becomes the item view, and the binding itself is kept in a public field.
 */
package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import binding.ItemBinding;

public final class ConstraintViewHolder extends ViewHolder {
   public final ItemBinding binding;

   public ConstraintViewHolder(ItemBinding binding) {
      super(rootView(binding));
      this.binding = binding;
   }

   // Every binding variant uses the same root view.
   private static ConstraintLayout rootView(ItemBinding binding) {
      ConstraintLayout root;
      // Both branches cast binding.root, so a root that is not a ConstraintLayout throws
      // ClassCastException whatever kind holds.
      switch(binding.kind) {
         case 4:
            root = (ConstraintLayout) binding.root;
            break;
         default:
            root = (ConstraintLayout) binding.root;
      }

      return root;
   }
}

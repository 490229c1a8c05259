package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.e1_2;

import databinding.ItemBinding;

public final class ConstraintViewHolder extends e1_2 {
   public final ItemBinding binding;

   public ConstraintViewHolder(ItemBinding binding) {
      // A static helper is used because the root has to be worked out before the super call.
      super(rootView(binding));
      this.binding = binding;
   }

   // Every binding variant uses the same root view.
   private static ConstraintLayout rootView(ItemBinding binding) {
      ConstraintLayout root;
      switch(binding.variant) {
         case 4:
            // The root must be a ConstraintLayout, otherwise ClassCastException.
            root = (ConstraintLayout) binding.root;
            break;
         default:
            root = (ConstraintLayout) binding.root;
      }

      return root;
   }
}

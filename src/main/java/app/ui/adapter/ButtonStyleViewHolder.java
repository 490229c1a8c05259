/*
 * Holds one button-style row's ButtonStyleBinding. Its root must be a ConstraintLayout, or
 * building the item view throws ClassCastException.
 */
package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import layouts.ButtonStyleBinding;

public final class ButtonStyleViewHolder extends RecyclerView.ViewHolder {
   public final ButtonStyleBinding binding;

   public ButtonStyleViewHolder(ButtonStyleBinding binding) {
      super((ConstraintLayout) binding.root);
      this.binding = binding;
   }
}

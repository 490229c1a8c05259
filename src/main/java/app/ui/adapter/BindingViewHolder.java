/*
 * Holds one language row's LanguageBinding, whose root becomes the item view, so binding code
 * reaches child views without lookups.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import layouts.LanguageBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
   public final LanguageBinding binding;

   public BindingViewHolder(LanguageBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}

/*
 * Drives three kinds of RecyclerView list from one adapter. The constructor overload that is
 * called fixes viewType, and every other method switches on it to choose background, button-style
 * or language rows. submitList replaces the items. onCreateViewHolder inflates the matching layout
 * and wraps its children in an ItemBinding, ButtonStyleBinding or LanguageBinding holder.
 * onBindViewHolder casts both holder and item to that kind, paints selection, lock state and
 * content, and attaches a ModelClickListener built with a per-kind code. RecyclerView's own
 * viewType argument is ignored, so each instance produces one row kind only.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;

import app.ui.ThemeResources;
import binding.ItemBinding;
import kotlin.jvm.internal.Intrinsics;
import layouts.ButtonStyleBinding;
import layouts.LanguageBinding;
import listeners.BackgroundListener;
import listeners.ButtonStyleListener;
import listeners.LanguageListener;
import models.BackgroundItem;
import models.ButtonStyleItem;
import models.LanguageItem;

import java.util.ArrayList;

public final class MultiTypeAdapter extends RecyclerView.Adapter {
   // 0 = backgrounds, 1 = button styles, anything else = languages
   public final int viewType;
   /**
    * Stored as Object. Only the language branch casts it back, to LanguageListener, when binding
    * rows.
    */
   public final Object listener;
   /**
    * Not final, because submitList for languages replaces the list itself rather than its
    * contents.
    */
   public ArrayList items;

   /**
    * Each constructor null-checks its listener. The parameter type alone decides viewType.
    */
   public MultiTypeAdapter(BackgroundListener listener) {
      super();
      this.viewType = 0;
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.listener = listener;
      this.items = new ArrayList();
   }

   public MultiTypeAdapter(ButtonStyleListener listener) {
      super();
      this.viewType = 1;
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.listener = listener;
      this.items = new ArrayList();
   }

   public MultiTypeAdapter(LanguageListener listener) {
      super();
      this.viewType = 2;
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.listener = listener;
      this.items = new ArrayList();
   }

   /**
    * Backgrounds and button styles copy mList into the adapter's own list. Later adds or removes
    * on mList do not change the rows, though the item objects themselves are shared.
    */
   public final void submitList(ArrayList mList) {
      switch (this.viewType) {
         case 0:
            Intrinsics.checkNotNullParameter(mList, "mList");
            this.items.clear();
            this.items.addAll(mList);
            this.notifyDataSetChanged();
            break;
         case 1:
            Intrinsics.checkNotNullParameter(mList, "mList");
            this.items.clear();
            this.items.addAll(mList);
            this.notifyDataSetChanged();
            break;
         // Languages keep the caller's list object itself, so changes the caller later makes to
         // mList are seen by getItemCount and by binding.
         default:
            Intrinsics.checkNotNullParameter(mList, "mList");
            this.items = mList;
            this.notifyDataSetChanged();
      }

   }

   @Override
   public int getItemCount() {
      switch (this.viewType) {
         case 0:
            return this.items.size();
         case 1:
            return this.items.size();
         default:
            return this.items.size();
      }
   }

   @Override
   public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
      // Switches on the adapter's fixed viewType and casts holder and item to that kind, so a list
      // holding another model type fails with ClassCastException when bound.
      switch (this.viewType) {
         case 0:
            Intrinsics.checkNotNullParameter(holder, "holder");
            ConstraintViewHolder constraintViewHolder = (ConstraintViewHolder)holder;
            Object item = items.get(position);
            Intrinsics.checkNotNull(item);
            BackgroundItem backgroundItem = (BackgroundItem) item;

            // Only the image, not the whole row, receives the click listener. That listener is
            // built with this adapter, the position, the item and code 0.
            try {
               ItemBinding itemBinding = constraintViewHolder.binding;
               // Selected backgrounds show the selected frame and the check view held in extra.
               // Resource 0 clears the background for unselected rows, so a recycled row drops an
               // earlier frame.
               if (backgroundItem.selected) {
                  ((ConstraintLayout)itemBinding.container).setBackgroundResource(R.drawable.bg_background_selected);
                  ((ImageView)itemBinding.extra).setVisibility(View.VISIBLE);
               } else {
                  ((ConstraintLayout)itemBinding.container).setBackgroundResource(0);
                  ((ImageView)itemBinding.extra).setVisibility(View.GONE);
               }

               // The badge view marks a locked background. The thumbnail is then looked up by key
               // through ThemeResources.
               if (backgroundItem.locked) {
                  ((ImageView)itemBinding.badge).setVisibility(View.VISIBLE);
               } else {
                  ((ImageView)itemBinding.badge).setVisibility(View.GONE);
               }

               ((ShapeableImageView)itemBinding.image).setImageResource(ThemeResources.getBackgroundDrawable(backgroundItem.key));
               ((ShapeableImageView)itemBinding.image).setOnClickListener(new ModelClickListener(this,position, backgroundItem,0));

            } catch (Exception e) {
               // Errors while binding are only logged. The row keeps the parts set before the
               // failure.
               e.printStackTrace();
            }
            break;
         case 1:
            Intrinsics.checkNotNullParameter(holder, "holder");
            ButtonStyleViewHolder buttonStyleViewHolder = (ButtonStyleViewHolder)holder;
            Object item1 = items.get(position);
            Intrinsics.checkNotNull(item1);
            ButtonStyleItem buttonStyleItem = (ButtonStyleItem) item1;
            String key = buttonStyleItem.key;
            try {
               ButtonStyleBinding buttonBinding = buttonStyleViewHolder.binding;
               // Only the style keyed BUTTON_STYLE_ZERO shows the txtDefault label. areEqual
               // returns false rather than throwing when key is null.
               if (Intrinsics.areEqual(key, "BUTTON_STYLE_ZERO")) {
                  ((LinearLayout)buttonBinding.txtDefault).setVisibility(View.VISIBLE);
               } else {
                  ((LinearLayout)buttonBinding.txtDefault).setVisibility(View.GONE);
               }

               // Selection shows the check view and the selected background, in the same way as
               // background rows.
               if (buttonStyleItem.selected) {
                  ((ImageView)buttonBinding.selected).setVisibility(View.VISIBLE);
                  ((ConstraintLayout)buttonBinding.container).setBackgroundResource(R.drawable.bg_background_selected);
               } else {
                  ((ConstraintLayout)buttonBinding.container).setBackgroundResource(0);
                  ((ImageView)buttonBinding.selected).setVisibility(View.GONE);
               }

               // Locked styles show the lock icon. The thumbnail image then gets a click listener
               // with this adapter, the position, the item and code 1.
               if (buttonStyleItem.locked) {
                  ((ImageView)buttonBinding.imgLocked).setVisibility(View.VISIBLE);
               } else {
                  ((ImageView)buttonBinding.imgLocked).setVisibility(View.GONE);
               }

               ((ImageView)buttonBinding.imgItem).setImageResource(ThemeResources.getButtonStyleThumbnail(key));
               ((ImageView)buttonBinding.imgItem).setOnClickListener(new ModelClickListener(this, position, buttonStyleItem,1));
            } catch (Exception e) {
               e.printStackTrace();
            }
            break;
         default:
            // Language rows build their click listener from the LanguageListener rather than the
            // adapter, with code 3, and attach it to the whole container.
            BindingViewHolder languageViewHolder = (BindingViewHolder)holder;
            Intrinsics.checkNotNullParameter(languageViewHolder, "holder");
            Object item2 = items.get(position);
            Intrinsics.checkNotNullExpressionValue(item2, "get(...)");
            final LanguageItem rvLanguageModel = (LanguageItem)item2;
            LanguageListener languageListener = (LanguageListener) listener;
            Intrinsics.checkNotNullParameter(languageListener, "listener");

            try {
               LanguageBinding binding = languageViewHolder.binding;

               // Selected languages show the mark and the selected background. The flag, name and
               // translation are set from the item on every bind, so a recycled row never keeps
               // old text.
               if (rvLanguageModel.selected) {
                  ((ImageView) binding.selectedMark).setVisibility(View.VISIBLE);
                  ((ConstraintLayout) binding.container).setBackgroundResource(R.drawable.bg_language_selected);
               } else {
                  ((ConstraintLayout) binding.container).setBackgroundResource(R.drawable.bg_language_unselected);
                  ((ImageView) binding.selectedMark).setVisibility(View.GONE);
               }

               ((ImageView) binding.flag).setImageResource(rvLanguageModel.flagRes);
               ((TextView) binding.name).setText(rvLanguageModel.languageName);
               ((TextView) binding.translation).setText(rvLanguageModel.translation);

               ((ConstraintLayout) binding.container).setOnClickListener(new ModelClickListener(languageListener, position, rvLanguageModel,3));
            } catch (Exception e) {
               e.printStackTrace();
            }
      }

   }

   /**
    * Inflates the layout for this adapter's own viewType. Each branch builds its binding only when
    * every required child is found. Otherwise it throws a NullPointerException naming the missing
    * id.
    */
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Starts as R.id.selected because the first two branches leave it unchanged when the
      // selected view is the one missing, so that id is reported.
      int missingId = R.id.selected;
      switch (this.viewType) {
         case 0: {
            Intrinsics.checkNotNullParameter(parent, "parent");
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_background_item_layout, parent, false);
            // Lookups run in the order imgItem, imgLocked, selected. For example, a missing
            // imgLocked sets missingId to that id and skips the selected lookup.
            ShapeableImageView imgItem = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.imgItem);
            if (imgItem != null) {
               ImageView imgLocked = (ImageView) ViewBindings.findChildViewById(view, R.id.imgLocked);
               if (imgLocked != null) {
                  ConstraintLayout layout = (ConstraintLayout) view;

                  ImageView selected = (ImageView) ViewBindings.findChildViewById(view, R.id.selected);
                  if (selected != null) {
                     // The root layout fills both the root and the container slots, so the
                     // selected frame is drawn across the whole row.
                     ItemBinding binding = new ItemBinding(layout, imgItem, imgLocked, layout, selected, 4);
                     ConstraintViewHolder constraintViewHolder = new ConstraintViewHolder(binding);
                     return constraintViewHolder;
                  }
               } else {
                  missingId = R.id.imgLocked;
               }
            } else {
               missingId = R.id.imgItem;
            }

            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         case 1: {
            Intrinsics.checkNotNullParameter(parent, "parent");
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_button_style_item_layout, parent, false);
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.cardView);
            if (cardView != null) {
               ImageView imgItem = (ImageView) ViewBindings.findChildViewById(view, R.id.imgItem);
               if (imgItem != null) {
                  ImageView imgLocked = (ImageView) ViewBindings.findChildViewById(view, R.id.imgLocked);
                  if (imgLocked != null) {
                     ConstraintLayout layout = (ConstraintLayout) view;

                     ImageView selected = (ImageView) ViewBindings.findChildViewById(view, R.id.selected);
                     if (selected != null) {
                        // txtDefault is the last lookup, and missingId is set just before it so
                        // its absence is reported.
                        missingId = R.id.txtDefault;
                        LinearLayout txtDefault = (LinearLayout) ViewBindings.findChildViewById(view, R.id.txtDefault);
                        if (txtDefault != null) {
                           // root and container both point at the same ConstraintLayout, which
                           // ButtonStyleViewHolder casts to become the item view.
                           ButtonStyleBinding binding = new ButtonStyleBinding();
                           binding.root = layout;
                           binding.cardView = cardView;
                           binding.imgItem = imgItem;
                           binding.imgLocked = imgLocked;
                           binding.container = layout;
                           binding.selected = selected;
                           binding.txtDefault = txtDefault;
                           return new ButtonStyleViewHolder(binding);
                        }
                     }
                  } else {
                     missingId = R.id.imgLocked;
                  }
               } else {
                  missingId = R.id.imgItem;
               }
            } else {
               missingId = R.id.cardView;
            }

            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         default: {
            Intrinsics.checkNotNullParameter(parent, "parent");
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_language_item, parent, false);
            // This branch sets missingId before each lookup, so the first absent view among
            // imgFlag, selectedLanguage, txtLang and txtTranslation is the one reported.
            missingId = R.id.imgFlag;
            ImageView flag = (ImageView) ViewBindings.findChildViewById(view, R.id.imgFlag);
            if (flag != null) {
               ConstraintLayout layout = (ConstraintLayout) view;

               missingId = R.id.selectedLanguage;
               ImageView selectedLanguage = (ImageView) ViewBindings.findChildViewById(view, R.id.selectedLanguage);
               if (selectedLanguage != null) {
                  missingId = R.id.txtLang;
                  TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.txtLang);
                  if (name != null) {
                     missingId = R.id.txtTranslation;
                     TextView translation = (TextView) ViewBindings.findChildViewById(view, R.id.txtTranslation);
                     if (translation != null) {
                        // The layout fills both the root and the container slots, followed by the
                        // flag, the selection mark and the two text views.
                        LanguageBinding binding = new LanguageBinding(layout, flag, layout, selectedLanguage, name, translation, 6);
                        BindingViewHolder languageViewHolder = new BindingViewHolder(binding);
                        return languageViewHolder;
                     }
                  }
               }
            }

            // Reached only when a lookup failed. getResourceName turns the id into a readable name
            // for the message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
      }
   }
}

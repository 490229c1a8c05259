/*
 * Lists FakeIconItem rows for picking an app icon. onCreateViewHolder inflates a row and wraps its
 * views in an ItemBinding inside an IconViewHolder. onBindViewHolder paints each item's selection
 * state, name and drawable, and sets a click listener that carries the adapter, the position and
 * the item. The rows come from the items field, which starts empty.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;

import app.galnoro.AppIconManager;
import binding.ItemBinding;
import kotlin.jvm.internal.Intrinsics;
import listeners.FakeIconListener;
import models.FakeIconItem;

import java.util.ArrayList;

public final class GalnoRoAdapter extends RecyclerView.Adapter {
   public final FakeIconListener listener;
   /**
    * May be null. In that case rows show only their selection state, with no name or image set.
    */
   public final AppIconManager iconManager;
   /**
    * Raw list of FakeIconItem entries. onBindViewHolder casts each element, so any other element
    * type fails with ClassCastException at bind time.
    */
   public final ArrayList items;

   public GalnoRoAdapter(FakeIconListener listener, AppIconManager iconManager) {
      super();
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.listener = listener;
      this.iconManager = iconManager;
      this.items = new ArrayList();
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }
   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      IconViewHolder iconViewHolder = (IconViewHolder) holder;
      Object item = items.get(position);
      Intrinsics.checkNotNull(item);
      FakeIconItem galnoRoItem = (FakeIconItem) item;
      String key = galnoRoItem.key;
      try {
         ItemBinding binding = iconViewHolder.binding;

         // Selected rows get the selected background and a visible badge. Unselected rows hide the
         // badge with GONE, which also frees its space.
         if (galnoRoItem.selected) {
            ((ConstraintLayout)binding.container).setBackgroundResource(R.drawable.bg_fake_icons_selected);
            ((ImageView)binding.badge).setVisibility(View.VISIBLE);
         } else {
            ((ConstraintLayout)binding.container).setBackgroundResource(R.drawable.bg_fake_icons_unselected);
            ((ImageView)binding.badge).setVisibility(View.GONE);
         }

         // The instance only gates the lookups: getIconName and getIconDrawable are called
         // statically with the item's key.
         if (this.iconManager != null) {
            TextView nameView = (TextView) binding.extra;
            Context context = ((TextView)binding.extra).getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            nameView.setText(AppIconManager.getIconName(context, key));
            ((ShapeableImageView)binding.image).setImageResource(AppIconManager.getIconDrawable(key));
         }

         ((ConstraintLayout)binding.container).setOnClickListener(new ModelClickListener(this, position, galnoRoItem,2));
      } catch (Exception e) {
         // A failure while binding is only logged, so the row keeps whatever was set before it.
         e.printStackTrace();
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_fake_icon_item_layout, parent, false);
      // missingId names the view being looked up next, so the exception below reports the first
      // required child that is absent. For example, a layout without imgSelected reports that id.
      int missingId = R.id.imageView;
      ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.imageView);
      if (imageView != null) {
         missingId = R.id.imgSelected;
         ImageView imgSelected = (ImageView) ViewBindings.findChildViewById(view, R.id.imgSelected);
         if (imgSelected != null) {
            ConstraintLayout layout = (ConstraintLayout) view;
            missingId = R.id.txtName;
            TextView txtName = (TextView) ViewBindings.findChildViewById(view, R.id.txtName);
            if (txtName != null) {
               // The root ConstraintLayout fills both the root and the container slots, so the
               // background and the click listener cover the whole row.
               ItemBinding binding = new ItemBinding(layout, imageView, imgSelected, layout, txtName, 5);
               IconViewHolder iconViewHolder = new IconViewHolder(binding);
               return iconViewHolder;
            }
         }
      }

      // getResourceName returns the full package:type/entry name, which goes into the
      // NullPointerException message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}

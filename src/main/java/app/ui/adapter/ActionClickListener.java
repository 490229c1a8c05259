/*
 * Handles clicks for several screens through one View.OnClickListener. The constructor stores an
 * action code and two untyped objects, and onClick casts those objects according to the code and
 * runs that action. Codes 0 to 4 flip a settings toggle, close an exit dialog and its activity,
 * apply the stored app icon, confirm, or send the user to the app's system settings for microphone
 * permission. Any other code opens the premium screen. The pair passed in must match the code,
 * because a wrong type fails with ClassCastException only when the view is clicked.
 */
package app.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.PremiumFragment;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.VoiceLockFragment;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mGalnoRo.GalnoRoFragment;

import app.galnoro.AppIconManager;
import app.prefs.AppPreferences;
import kotlin.jvm.internal.Intrinsics;
import listeners.ConfirmListener;
import listeners.FakeIconDialogListener;
import listeners.PermissionListener;
import listeners.PremiumListener;
import models.ToggleItem;

public final class ActionClickListener implements View.OnClickListener {
   /**
    * Selects the branch in onClick. Values outside 0 to 4 all fall to the premium branch, so 7 and
    * -1 both open premium.
    */
   public final int actionType;
   /**
    * First object of the pair: the toggled item for code 0, the exit dialog for code 1, otherwise
    * the listener for the dialog action.
    */
   public final Object target;
   /**
    * Second object of the pair: the adapter for code 0, the activity for code 1, otherwise the
    * dialog to dismiss.
    */
   public final Object extra;

   public ActionClickListener(int actionType, Object target, Object secondary) {
      this.actionType = actionType;
      this.target = target;
      this.extra = secondary;
   }

   @Override
   public final void onClick(View view) {
      int type = this.actionType;
      Object secondary = this.extra;
      Object primary = this.target;

      // Each branch first null-checks both objects with Kotlin's Intrinsics, so a null pair fails
      // at click time with the parameter name in the message.
      switch (type) {
         case 0:
            // Toggle
            ToggleItem toggleItem = (ToggleItem) primary;
            SettingsAdapter adapter = (SettingsAdapter) secondary;

            Intrinsics.checkNotNullParameter(toggleItem, "$model");
            Intrinsics.checkNotNullParameter(adapter, "this$0");

            // XOR with true inverts the flag. The whole list is then redrawn, because the adapter
            // is not told which row changed.
            toggleItem.selected ^= true;
            adapter.notifyDataSetChanged();
            break;

         case 1:
            // Exit Dialog OK
            Dialog dialogExit = (Dialog) primary;
            Activity activity = (Activity) secondary;

            Intrinsics.checkNotNullParameter(dialogExit, "$dialog");
            Intrinsics.checkNotNullParameter(activity, "$activity");

            dialogExit.dismiss();
            activity.finish();
            break;

         case 2:
            // Fake Icon Dialog
            FakeIconDialogListener listener = (FakeIconDialogListener) primary;
            Dialog dialogFake = (Dialog) secondary;

            Intrinsics.checkNotNullParameter(listener, "$listener");
            Intrinsics.checkNotNullParameter(dialogFake, "$dialog");

            // The listener must be a GalnoRoFragment; any other implementation fails this cast.
            GalnoRoFragment fragment = (GalnoRoFragment) listener;
            // Without an icon manager the stored icon is not applied, but the dialog below is
            // still dismissed.
            AppIconManager iconManager = fragment.iconManager;

            if (iconManager != null) {
               Activity mActivity = fragment.mActivity;
               // throwUninitializedPropertyAccessException always throws, naming the unset
               // property. A fragment whose mActivity or prefHelper was never assigned therefore
               // makes the click fail here.
               if (mActivity == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                  throw null;
               }

               AppPreferences prefHelper = fragment.prefHelper;
               if (prefHelper == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                  throw null;
               }

               // Reads the chosen icon key from the fragment's SharedPreferences under
               // getSelectedAppIcon. When nothing is stored, the default ICON_DEFAULT leads to
               // defaultAlias.
               String selectedIcon = ((SharedPreferences) prefHelper.target).getString("getSelectedAppIcon", "ICON_DEFAULT");
               Intrinsics.checkNotNullExpressionValue(selectedIcon, "getSelectedAppIcon(...)");

               // Each listed key maps to one alias field of the icon manager, and changeAppIcon
               // applies that alias using the activity. A key that is not listed changes nothing.
               switch (selectedIcon) {
                  case "ICON_CALENDER":
                     iconManager.changeAppIcon(mActivity, iconManager.calenderAlias);
                     break;
                  case "ICON_CONTACT":
                     iconManager.changeAppIcon(mActivity, iconManager.contactAlias);
                     break;
                  case "ICON_MESSAGE":
                     iconManager.changeAppIcon(mActivity, iconManager.messageAlias);
                     break;
                  case "ICON_WEATHER":
                     iconManager.changeAppIcon(mActivity, iconManager.weatherAlias);
                     break;
                  case "ICON_CALCULATOR":
                     iconManager.changeAppIcon(mActivity, iconManager.calculatorAlias);
                     break;
                  case "ICON_DEFAULT":
                     iconManager.changeAppIcon(mActivity, iconManager.defaultAlias);
                     break;
                  case "ICON_CAMERA":
                     iconManager.changeAppIcon(mActivity, iconManager.cameraAlias);
                     break;
                  case "ICON_FOLDER":
                     iconManager.changeAppIcon(mActivity, iconManager.folderAlias);
                     break;
                  case "ICON_MEGAPHONE":
                     iconManager.changeAppIcon(mActivity, iconManager.megaphoneAlias);
                     break;
                  case "ICON_DOWNLOAD":
                     iconManager.changeAppIcon(mActivity, iconManager.downloadAlias);
                     break;
                  case "ICON_NOTEBOOK":
                     iconManager.changeAppIcon(mActivity, iconManager.notebookAlias);
                     break;
                  case "ICON_PLAYER":
                     iconManager.changeAppIcon(mActivity, iconManager.playerAlias);
                     break;
                  case "ICON_VPN":
                     iconManager.changeAppIcon(mActivity, iconManager.vpnAlias);
                     break;
                  case "ICON_TELEPHONE":
                     iconManager.changeAppIcon(mActivity, iconManager.telephoneAlias);
                     break;
                  case "ICON_ALARM":
                     iconManager.changeAppIcon(mActivity, iconManager.alarmAlias);
                     break;
                  case "ICON_AUDIO":
                     iconManager.changeAppIcon(mActivity, iconManager.audioAlias);
                     break;
                  case "ICON_CLOCK":
                     iconManager.changeAppIcon(mActivity, iconManager.clockAlias);
                     break;
                  case "ICON_FILES":
                     iconManager.changeAppIcon(mActivity, iconManager.filesAlias);
                     break;
                  case "ICON_MUSIC":
                     iconManager.changeAppIcon(mActivity, iconManager.musicAlias);
                     break;
                  case "ICON_NOTES":
                     iconManager.changeAppIcon(mActivity, iconManager.notesAlias);
                     break;
                  case "ICON_PHONE":
                     iconManager.changeAppIcon(mActivity, iconManager.phoneAlias);
                     break;
                  case "ICON_RINGTONE":
                     iconManager.changeAppIcon(mActivity, iconManager.ringtoneAlias);
                     break;
                  case "ICON_CALL":
                     iconManager.changeAppIcon(mActivity, iconManager.callAlias);
                     break;
                  case "ICON_GAME":
                     iconManager.changeAppIcon(mActivity, iconManager.gameAlias);
                     break;
                  case "ICON_USER":
                     iconManager.changeAppIcon(mActivity, iconManager.userAlias);
                     break;
                  case "ICON_CLIPBOARD":
                     iconManager.changeAppIcon(mActivity, iconManager.clipboardAlias);
                     break;
                  default:
                     break;
               }
            }
            // Runs whether or not an icon was applied, so the dialog closes once this branch gets
            // past its null checks.
            dialogFake.dismiss();
            break;

         case 3:
            // Confirm
            ConfirmListener confirmListener = (ConfirmListener) primary;
            Dialog dialogConfirm = (Dialog) secondary;

            Intrinsics.checkNotNullParameter(confirmListener, "$listener");
            Intrinsics.checkNotNullParameter(dialogConfirm, "$dialog");

            // The confirm callback runs first and the dialog is dismissed after it, so an
            // exception from onConfirm leaves the dialog open.
            confirmListener.onConfirm();
            dialogConfirm.dismiss();
            break;

         case 4:
            // Permission
            PermissionListener permissionListener = (PermissionListener) primary;
            Dialog dialogPermission = (Dialog) secondary;

            Intrinsics.checkNotNullParameter(permissionListener, "$listener");
            Intrinsics.checkNotNullParameter(dialogPermission, "$dialog");

            // The listener must be a VoiceLockFragment, because its context, activity and settings
            // launcher are read directly.
            VoiceLockFragment vFrag = (VoiceLockFragment) permissionListener;

            Context mContext = vFrag.mContext;
            if (mContext == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mContext");
               throw null;
            }
            Toast.makeText(mContext, vFrag.getString(R.string.please_allow_microphone_permission), Toast.LENGTH_SHORT).show();

            Intent launchIntent = new Intent();
            // This action opens the system details page for one app, where the user can grant
            // permissions. The data URI chooses the app.
            launchIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");

            Context mActivityVoice = vFrag.mActivity;
            if (mActivityVoice == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mActivity");
               throw null;
            }
            // Builds a URI of the form package:<package name> from the fragment's activity.
            launchIntent.setData(Uri.fromParts("package", mActivityVoice.getPackageName(), null));

            // The page is started through the fragment's settingsLauncher, and then the permission
            // dialog is closed.
            vFrag.settingsLauncher.launch(launchIntent);
            dialogPermission.dismiss();
            break;

         // Any code not matched above lands here. It expects a PremiumListener that is a
         // PremiumFragment, paired with a Dialog.
         default:
            // Premium
            PremiumListener premiumListener = (PremiumListener) primary;
            Dialog dialogPremium = (Dialog) secondary;

            Intrinsics.checkNotNullParameter(premiumListener, "$listener");
            Intrinsics.checkNotNullParameter(dialogPremium, "$dialog");

            ((PremiumFragment) premiumListener).showPremium();
            // The premium screen is requested before the dialog is dismissed.
            dialogPremium.dismiss();
            break;
      }
   }
}

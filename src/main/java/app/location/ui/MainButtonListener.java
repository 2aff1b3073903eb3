/*
 * Handles the main screen's buttons, picking behaviour by the action index given at construction.
 * Action 0 checks that the repository list is usable and refreshes both permission status views.
 * It then either starts location updates through MainActivity or asks for the missing permissions.
 * Action 1 refreshes the fragment and, if the list is usable, passes a MainFragmentTask to
 * f2.t_2.i. Any other action pushes MenuFragment onto the back stack.
 */
package app.location.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gavott.backgroundlocationbroadcaster.MainActivity;
import com.gavott.backgroundlocationbroadcaster.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class MainButtonListener implements View.OnClickListener {
    public final int action;
    public final MainFragment fragment;

    public MainButtonListener(MainFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Context context;
        switch (this.action) {
            case 0:
                String message = "";
                // getRows must return an ArrayList, or this cast throws; an empty list is reported
                // before the enabled-entries check runs.
                if (((ArrayList) AppState.getRepositoryTab().getRows()).size() == 0) {
                    message = "List is empty";
                } else if (!AppState.getRepositoryTab().hasEnabledEntries()) {
                    message = "No enabled entries";
                }

                // An empty message means both checks passed; otherwise the user sees a short toast
                // and nothing else happens.
                if (message.length() > 0) {
                    Toast.makeText(this.fragment.o(), message, Toast.LENGTH_SHORT).show();
                    return;
                }

                // Both status views must already be set; a missing one ends in
                // UninitializedPropertyAccessException below instead of a permission request.
                LocationStatusView generalAccessTextView = this.fragment.generalAccessTextView;
                if (generalAccessTextView != null) {
                    generalAccessTextView.updateLocationStatus();
                    SpecificAccessTextView specificAccessTextView = this.fragment.specificAccessTextView;
                    if (specificAccessTextView != null) {
                        specificAccessTextView.refreshAccessText();
                        context = this.fragment.O();
                        List permissions = LocationPermissionsKt.checkLocationPermissions(context);
                        boolean coarse = ((Boolean)permissions.get(0)).booleanValue();
                        boolean fine = ((Boolean)permissions.get(1)).booleanValue();
                        boolean bg = ((Boolean)permissions.get(2)).booleanValue();

                        boolean foreground;
                        // Either coarse or fine counts as foreground access.
                        if (!fine && !coarse) {
                            foreground = false;
                        } else {
                            foreground = true;
                        }

                        // Set before branching, so the dialog path below always reads "front" here
                        // and always adds its transaction to the back stack.
                        AppState.strDialogPermCaller = "front";
                        // With foreground and background both granted, updates start at once;
                        // myContext must be a MainActivity or the cast throws.
                        if (foreground && bg) {
                            Context myContext = this.fragment.myContext;
                            if (myContext != null) {
                                ((MainActivity) myContext).startLocationUpdates();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("myContext");
                                throw null;
                            }
                        } else {
                            Context permissionContext = this.fragment.O();
                            FragmentManager fragmentManager = this.fragment.getParentFragmentManager();
                            ActivityResultLauncher<String[]> launcher = AppState.getRequestPermissionLauncher();
                            // Re-reads the permissions from the fragment's context; within one
                            // click this gives the same flags as above.
                            List currentPermissions = LocationPermissionsKt.checkLocationPermissions(permissionContext);
                            boolean currentCoarse = ((Boolean)currentPermissions.get(0)).booleanValue();
                            boolean currentFine = ((Boolean)currentPermissions.get(1)).booleanValue();
                            boolean currentBg = ((Boolean)currentPermissions.get(2)).booleanValue();
                            boolean hasForeground;
                            if (currentFine || currentCoarse) {
                                hasForeground = true;
                            } else {
                                hasForeground = false;
                            }

                            // The fragment's context must be an Activity for the rationale checks.
                            Activity activity = (Activity)permissionContext;
                            boolean coarseRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_COARSE_LOCATION");
                            boolean fineRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_FINE_LOCATION");

                            boolean bgRationale;
                            // Any exception from the background rationale check is logged and
                            // treated as no rationale, so the request path still runs.
                            try {
                                bgRationale = ActivityCompat.shouldShowRequestPermissionRationale((Activity)permissionContext, "android.permission.ACCESS_BACKGROUND_LOCATION");
                            } catch (Exception e) {
                                Log.e("myTag", e.toString());
                                bgRationale = false;
                            }

                            boolean anyRationale = false;
                            // True when the system says a rationale should be shown for at least
                            // one of the three permissions.
                            for (Boolean rationale : CollectionsKt.listOf(new Boolean[]{coarseRationale, fineRationale, bgRationale})) {
                                if (rationale) {
                                    anyRationale = true;
                                }
                            }

                            int sdkInt = Build.VERSION.SDK_INT;
                            // On Android 10 and later, a needed rationale brings up
                            // PermissionDialog in permissionContainer, reusing a fragment already
                            // tagged "dialogPerm" instead of creating a second one.
                            if (sdkInt >= Build.VERSION_CODES.Q && anyRationale) {
                                Fragment existingDialog = fragmentManager.findFragmentByTag("dialogPerm");
                                Fragment dialog = existingDialog == null ? new PermissionDialog() : existingDialog;
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                transaction.replace(R.id.permissionContainer, dialog, "dialogPerm");
                                String caller = AppState.strDialogPermCaller;
                                if (caller != null) {
                                    // Only a "main" caller skips the back stack; a back-stack
                                    // entry lets a later pop, such as the one in
                                    // PermissionObserver, close the dialog.
                                    if (!caller.equals("main")) {
                                        transaction.addToBackStack(null);
                                    }

                                    transaction.commit();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("strDialogPermCaller");
                                    throw null;
                                }
                            } else {
                                // Android 11 and later do not accept background location in the
                                // same request as foreground, so there foreground is asked for
                                // first and background separately afterwards.
                                String[] requested = new String[0];
                                if (sdkInt < Build.VERSION_CODES.R) {
                                    // Below Android 11, fine and background are requested together
                                    // whenever either access is missing.
                                    if (!hasForeground || !currentBg) {
                                        requested = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION"};
                                    }
                                } else if (sdkInt >= Build.VERSION_CODES.R) {
                                    if (!hasForeground) {
                                        requested = new String[]{"android.permission.ACCESS_FINE_LOCATION"};
                                    } else if (hasForeground && !currentBg) {
                                        // Example: on Android 11 with coarse granted and
                                        // background missing, only ACCESS_BACKGROUND_LOCATION is
                                        // requested.
                                        requested = new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"};
                                    }
                                }

                                // An empty array means there is nothing to ask for, so the
                                // launcher is not started.
                                if (requested.length > 0) {
                                    launcher.launch(requested);
                                }
                            }
                        }

                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("specificAccessTextView");
                        throw null;
                    }
                }

                Intrinsics.throwUninitializedPropertyAccessException("generalAccessTextView");
                throw null;
            case 1:
                // Views are refreshed before the checks, so they update even when the toast then
                // stops the action.
                this.fragment.refreshViews();
                String stopMessage = "";
                if (((ArrayList) AppState.getRepositoryTab().getRows()).size() == 0) {
                    stopMessage = "List is empty";
                } else if (!AppState.getRepositoryTab().hasEnabledEntries()) {
                    stopMessage = "No enabled entries";
                }

                if (stopMessage.length() > 0) {
                    Toast.makeText(this.fragment.o(), stopMessage, Toast.LENGTH_SHORT).show();
                } else {
                    // Runs only when the list is non-empty and has at least one enabled entry.
                    f2.t_2.i(f2.J_2.d, new MainFragmentTask(2, null));
                }

                return;
            default: {
                FragmentManager parentManager = this.fragment.getParentFragmentManager();
                FragmentTransaction menuTransaction = parentManager.beginTransaction();
                // add rather than replace keeps the current fragment underneath, and the
                // back-stack entry lets Back remove the menu again.
                menuTransaction.add(R.id.permissionContainer, MenuFragment.class, null, "fragmentMenu");
                menuTransaction.addToBackStack(null);
                menuTransaction.commit();
            }
        }
    }
}

/*
 * Gives fragments a shared runtime-permission check. checkAndRequestPermissions collects the
 * permissions not yet granted; if any remain it requests them, sometimes behind a non-cancelable
 * dialog, and returns false, and it returns true only when every one is already granted. The
 * outcome of a request arrives later with the supplied request code, so false means pending, not
 * refused.
 */
package com.evdarex.pro.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.evdarex.pro.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragment extends Fragment {

    private static final String LOG_TAG =
            BaseFragment.class.getName();

    protected boolean checkAndRequestPermissions(final String[] requiredPermissions, final int permissionsRequestCode) {
        Log.d(LOG_TAG, "Checking for permissions for Android M and above");
        final List<String> permissionsRequiringApproval = new ArrayList<>();

        // Example: with camera granted and location denied, only location goes into the list.
        for(final String permission : requiredPermissions){
            if(!hasPermission(permission)){
                permissionsRequiringApproval.add(permission);
            }
        }
        if(!permissionsRequiringApproval.isEmpty()){
            Log.d(LOG_TAG, "Requested permissions not yet granted");

            // The rationale check looks only at WRITE_EXTERNAL_STORAGE and ACCESS_FINE_LOCATION,
            // whatever was requested, so the dialog appears only when one of these two would show
            // a rationale.
            if(ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    || ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)){
                Log.d(LOG_TAG, "Showing rationale for requested permissions");
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                // The dialog cannot be dismissed without OK, and pressing OK is what sends the
                // request, so the request waits on the user.
                builder.setMessage(getString(R.string.permissions_request_upcoming)).setTitle(getString(R.string.permissions)).setCancelable(false).setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        requestRequiredPermissions(permissionsRequiringApproval.toArray(new String[permissionsRequiringApproval.size()]), permissionsRequestCode);
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }else {
                Log.d(LOG_TAG, "Requesting permissions without showing rationale");

                requestRequiredPermissions(permissionsRequiringApproval.toArray(new String[permissionsRequiringApproval.size()]), permissionsRequestCode);
            }
            // False covers both a request already sent and one still waiting behind the dialog.
            return false;
        }else{
            Log.d(LOG_TAG, "Requested permissions already granted");
            return true;
        }
    }
    private boolean hasPermission(final String permission){
        // getActivity() is the context here, so this must run while the fragment is attached.
        return ContextCompat.checkSelfPermission(getActivity(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestRequiredPermissions(final String[] permissionsRequiringApproval, final int permissionsRequestCode) {
        // Uses the Fragment's own requestPermissions, so results come back to this fragment's
        // onRequestPermissionsResult with the given code.
        requestPermissions(permissionsRequiringApproval, permissionsRequestCode);
    }
}

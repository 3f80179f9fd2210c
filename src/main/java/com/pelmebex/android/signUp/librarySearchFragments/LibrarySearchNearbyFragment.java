/*
 * Screen offering a search for nearby libraries, guarded by the location permission. A click on
 * search_nearby goes through the PermissionsDispatcher helper, which runs searchNearby only once
 * fine and coarse location are granted. That search is handed to the host LibrarySearchActivity.
 * When the system asks for a rationale, a dialog lets the user allow or deny. A denial ends in a
 * short toast. Permission results come back through onRequestPermissionsResult and must be
 * forwarded to the helper so the waiting search can continue.
 */
package com.pelmebex.android.signUp.librarySearchFragments;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmebex.android.R;
import com.pelmebex.android.signUp.LibrarySearchActivity;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class LibrarySearchNearbyFragment extends Fragment {

    public LibrarySearchNearbyFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.library_search_nearby_fragment, container, false);
        // Binding here attaches the click listener that starts the permission-checked search.
        ButterKnife.bind(this, v);

        return v;
    }

    @OnClick(R.id.search_nearby)
    void onSearchNearbyClick(View view) {
        // The helper decides from the current grants whether to call searchNearby directly, show
        // the rationale first, or ask the system for permission.
        LibrarySearchNearbyFragmentPermissionsDispatcher.searchNearbyWithCheck(this, view);
    }

    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    void searchNearby(View view) {
        ((LibrarySearchActivity) getActivity()).findLibrariesClick(view);
    }

    @OnShowRationale({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    void showRationaleForLocationPermission(final PermissionRequest request) {
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.permission_location_rationale)
                .setPositiveButton(R.string.allow, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Continues the pending permission request, which leads to the system
                        // prompt.
                        request.proceed();
                    }
                })
                .setNegativeButton(R.string.deny, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Abandons the request, which routes to the denied handler below.
                        request.cancel();
                    }
                })
                .show();
    }

    @OnPermissionDenied({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    void onPermissionDeniedForLocation() {
        Toast.makeText(getActivity(), R.string.permission_denied_location, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forward, a grant from the system prompt would never reach searchNearby.
        LibrarySearchNearbyFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

}

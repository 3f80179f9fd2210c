/*
 * Shows nearby libraries from a search response, nearest first. A caller hands over the response
 * through setData before the view is built. onCreateView then computes each library's distance
 * from the response origin and reports the share of libraries flagged has_mango to analytics. It
 * then sorts the list by distance and binds it to a NearbyLibraryAdapter.
 */
package com.pelmebex.android.signUp.librarySearchFragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.pelmebex.android.R;
import com.pelmebex.android.analytics.AnalyticsDelegate;
import com.pelmebex.android.common.DaggerApplication;
import com.pelmebex.android.signUp.adapter.NearbyLibraryAdapter;
import com.pelmebex.android.signUp.model.Location;
import com.pelmebex.android.signUp.model.NearbyLibrariesResponse;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class LibraryListFragment extends Fragment {

    private NearbyLibrariesResponse nearbyLibrariesResponse;
    private NearbyLibraryAdapter nearbyLibraryAdapter;

    @Inject
    AnalyticsDelegate analyticsDelegate;


    public LibraryListFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, because onCreateView calls analyticsDelegate and runs
        // after onCreate.
        DaggerApplication.getApplicationComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.library_list_fragment, container, false);
        final ListView libraryList = (ListView) v.findViewById(R.id.library_list);
        float librariesWithMangoCount = 0;

        // This is the same list object the response holds, so the sort below also reorders the
        // response's own list.
        final List<Location> libraries = nearbyLibrariesResponse.locations;
        for(Location library : libraries) {
            library.setDistanceMiles(nearbyLibrariesResponse.origin);
            if (library.hasMango) {
                librariesWithMangoCount++;
            }
        }

        // The division is done in float and then truncated: 3 of 8 libraries gives 37.5, reported
        // as 37. An empty list gives 0f/0, which is NaN, and the int cast turns that into 0.
        int libraryMangoPercentage = (int) (librariesWithMangoCount /nearbyLibrariesResponse.locations.size() * 100);
        analyticsDelegate.findMangoPercentageOfLibrariesWithMango(libraryMangoPercentage);

        // The sort must come after the loop, because compareTo orders by distanceInMiles and only
        // setDistanceMiles fills that field.
        Collections.sort(libraries);

        nearbyLibraryAdapter = new NearbyLibraryAdapter(getActivity(), libraries);
        libraryList.setAdapter(nearbyLibraryAdapter);

        return v;
    }

    /**
     * Must be called before onCreateView, which reads this field without a null check.
     */
    public void setData(NearbyLibrariesResponse nearbyLibrariesResponse) {
        this.nearbyLibrariesResponse = nearbyLibrariesResponse;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }



}

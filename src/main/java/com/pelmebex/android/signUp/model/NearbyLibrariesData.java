/*
 * Bundles a library lookup result and passes it through a Parcel: the user's origin, the libraries
 * keyed by id and a success flag. writeToParcel writes the location, the flag as a byte, the map
 * size, then each key and value. The private constructor reads them back in that order into a new
 * HashMap.
 */
package com.pelmebex.android.signUp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class NearbyLibrariesData implements Parcelable{
	public CurrentLocation currentLocation;
	public HashMap<Integer, LibraryLocation> nearbyLibraries;
	public Boolean isSuccess;
	
	public NearbyLibrariesData() {
		
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeParcelable(currentLocation, flags);
		// isSuccess and nearbyLibraries must be non-null before writing. A null here is unboxed or
		// dereferenced and throws a NullPointerException.
		out.writeByte((byte) (isSuccess ? 1 : 0));
		out.writeInt(nearbyLibraries.size());
		// HashMap iteration order is not fixed, so entries may come back in a different order.
		// Each id stays paired with its library.
		for(Map.Entry<Integer, LibraryLocation> entry : nearbyLibraries.entrySet()) {
			out.writeInt(entry.getKey());
			out.writeParcelable(entry.getValue(), flags);
		}
	}
	
	public static final Parcelable.Creator<NearbyLibrariesData> CREATOR = new Parcelable.Creator<NearbyLibrariesData>(){

		@Override
		public NearbyLibrariesData createFromParcel(Parcel in) {
			return new NearbyLibrariesData(in);
		}

		@Override
		public NearbyLibrariesData[] newArray(int size) {
			return new NearbyLibrariesData[size];
		}
		
	};
	
	private NearbyLibrariesData(Parcel in) {
		// Uses CurrentLocation's class loader so the nested Parcelable can be found and rebuilt.
		currentLocation = in.readParcelable(CurrentLocation.class.getClassLoader());
		isSuccess = ((in.readByte() != 0));
		int size = in.readInt();
		nearbyLibraries = new HashMap<Integer, LibraryLocation>();
		for (int i=0; i < size; i++) {
			Integer key = in.readInt();
			LibraryLocation myValue = in.readParcelable(LibraryLocation.class.getClassLoader());
			nearbyLibraries.put(key, myValue);
		}
	}
}

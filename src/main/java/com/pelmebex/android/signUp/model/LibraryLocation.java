/*
 * Holds one library entry from a nearby-libraries response: its address, coordinates and flags,
 * plus a distance from the user's location that is computed on request. It is Parcelable.
 * writeToParcel and the private Parcel constructor handle the fields in the same fixed order, so
 * the two must change together.
 */
package com.pelmebex.android.signUp.model;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

public class LibraryLocation implements Parcelable {
	private int id;
	private String stateAbbr;
	private String address;
	private String city;
	private String zip;
	private String phone;
	private String recordType;
	private double latitude;
	private double longitude;
	private int libraryId;				// 0 when the response has no library id
	private boolean hasMango;
	private boolean hasBarcodes;
	private String libraryName;
	private String librarySystemName;
	private String website;
	/**
	 * Stays 0.0 until setDistanceMiles runs; it is not updated when the coordinates change.
	 */
	private double distanceMiles;
	
	public LibraryLocation() {
		
	}
	
	public void setId(int newId) {
		id = newId;
	}
	
	public void setStateAbbr(String state) {
		stateAbbr = state;
	}
	
	public void setAddress(String addr) {
		address = addr;
	}
	
	public void setCity(String cityName) {
		city = cityName;
	}
	
	public void setZip(String zipCode) {
		zip = zipCode;
	}
	
	public void setPhone(String phoneNumber) {
		phone = phoneNumber;
	}
	
	public void setRecordType(String type) {
		recordType = type;
	}
	
	public void setLibraryId(int libId) {
		libraryId = libId;
	}
	
	public void setHasMango(boolean mango) {
		hasMango = mango;
	}
	
	public void setLatitude(double lat) {
		latitude = lat;
	}
	
	public void setLongitude(double lng) {
		longitude = lng;
	}

	public void setHasBarcodes(boolean barcodes) {
		hasBarcodes = barcodes;
	}
	
	public void setLibraryName(String name) {
		libraryName = name;
	}
	
	public void setLibrarySystemName(String sysName) {
		librarySystemName = sysName;
	}
	
	public void setWebsite(String url) {
		website = url;
	}
	
	/**
	 * Builds two android Location objects and takes distanceTo, which gives meters. It divides by
	 * 1609.34 meters per mile, so 3218.68 m becomes 2.0 miles. It uses this entry's latitude and
	 * longitude, so set those first; unset ones are 0.0.
	 */
	public void setDistanceMiles(CurrentLocation currentLocation) {
		Location currentLoc = new Location("");
		currentLoc.setLatitude(currentLocation.getLatitude());
		currentLoc.setLongitude(currentLocation.getLongitude());
		
		Location libraryLoc = new Location("");
		libraryLoc.setLatitude(latitude);
		libraryLoc.setLongitude(longitude);
		
		double metersDistance = currentLoc.distanceTo(libraryLoc);
		distanceMiles = metersDistance / 1609.34;
	}
	
	public int getId() {
		return id;
	}
	
	public String getStateAbbr() {
		return stateAbbr;
	}
	
	public String getAddress() {
		return address;
	}
	
	public String getCity() {
		return city;
	}
	
	public String getZip() {
		return zip;
	}
	
	public String getPhone() {
		return phone;
	}
	
	public String getRecordType() {
		return recordType;
	}
	
	public double getLatitude() {
		return latitude;
	}
	
	public double getLongitude() {
		return longitude;
	}
	
	public int getLibraryId() {
		return libraryId;
	}
	
	public boolean getHasMango() {
		return hasMango;
	}
	
	public boolean getHasBarcodes() {
		return hasBarcodes;
	}
	
	public String getLibraryName() {
		return libraryName;
	}
	
	public String getLibrarySystemName() {
		return librarySystemName;
	}
	
	public String getWebsite() {
		return website;
	}
	
	public double getDistanceMiles() {
		return distanceMiles;
	}
	
	/**
	 * No file descriptors are written, so the contents flag is 0.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Order is two ints (id, libraryId), then nine strings, three doubles and two flag bytes.
		// Reordering here without the constructor shifts every later field on read.
		out.writeInt(id);
		out.writeInt(libraryId);
		out.writeString(stateAbbr);
		out.writeString(address);
		out.writeString(city);
		out.writeString(zip);
		out.writeString(phone);
		out.writeString(recordType);
		out.writeString(libraryName);
		out.writeString(librarySystemName);
		out.writeString(website);
		out.writeDouble(latitude);
		out.writeDouble(longitude);
		out.writeDouble(distanceMiles);
		// Booleans go in as a single byte, 1 or 0. The constructor treats any non-zero byte as
		// true.
		out.writeByte((byte) (hasMango ? 1 : 0));
		out.writeByte((byte) (hasBarcodes ? 1 : 0));
	}
	/**
	 * Android finds this static field by the name CREATOR to rebuild instances from a Parcel.
	 */
	public static final Parcelable.Creator<LibraryLocation> CREATOR = new Parcelable.Creator<LibraryLocation>() {

		@Override
		public LibraryLocation createFromParcel(Parcel in) {
			return new LibraryLocation(in);
		}

		@Override
		public LibraryLocation[] newArray(int size) {
			return new LibraryLocation[size];
		}
	};
	
	/**
	 * Private, so only CREATOR builds from a Parcel. It reads in exactly the write order above.
	 */
	private LibraryLocation(Parcel in) {
		id = in.readInt();
		libraryId = in.readInt();
		stateAbbr = in.readString();
		address = in.readString();
		city = in.readString();
		zip = in.readString();
		phone = in.readString();
		recordType = in.readString();
		libraryName = in.readString();
		librarySystemName = in.readString();
		website = in.readString();
		latitude = in.readDouble();
		longitude = in.readDouble();
		distanceMiles = in.readDouble();
		hasMango = (in.readByte() != 0);
		hasBarcodes = (in.readByte() != 0);
	}
	
}

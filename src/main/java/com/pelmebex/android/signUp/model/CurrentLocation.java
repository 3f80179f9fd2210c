/*
 * Carries a looked-up location between Android components as a Parcelable. Setters fill all seven
 * fields, but only latitude and longitude can be read back. The other five fields travel only
 * through the parcel, where writeToParcel and the private constructor pair up field by field.
 */
package com.pelmebex.android.signUp.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The origin of a nearby-libraries search; writeToParcel and the Parcel constructor must keep the
 * same field order.
 */
public class CurrentLocation implements Parcelable {
	private String fullAddress;
	private String city;
	private String state;
	private String zip;
	private boolean isSuccess;
	private double latitude;
	private double longitude;

	public CurrentLocation() {

	}

	public void setFullAddress(String address) {
		fullAddress = address;
	}

	public void setCity(String cityName) {
		city = cityName;
	}

	public void setState(String stateName) {
		state = stateName;
	}

	public void setZip(String zipCode) {
		zip = zipCode;
	}

	public void setIsSuccess(boolean success) {
		isSuccess = success;
	}

	public void setLatitude(double lat) {
		latitude = lat;
	}

	public void setLongitude(double lng) {
		longitude = lng;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	@Override
	public int describeContents() {
		// Zero, since the parcel holds only strings and primitives and no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(fullAddress);
		out.writeString(city);
		out.writeString(state);
		out.writeString(zip);
		// The flag goes out as one byte, 1 or 0, and reading treats any nonzero byte as true.
		out.writeByte((byte) (isSuccess ? 1 : 0));
		out.writeDouble(latitude);
		out.writeDouble(longitude);
	}

	/**
	 * Android finds this creator by the name CREATOR to rebuild instances and arrays when
	 * unparcelling.
	 */
	public static final Parcelable.Creator<CurrentLocation> CREATOR = new Parcelable.Creator<CurrentLocation>() {

		@Override
		public CurrentLocation createFromParcel(Parcel in) {
			return new CurrentLocation(in);
		}

		@Override
		public CurrentLocation[] newArray(int size) {
			return new CurrentLocation[size];
		}
	};

	/**
	 * Private, so a parcel can only be turned back into an instance through CREATOR.
	 */
	private CurrentLocation(Parcel in) {
		fullAddress = in.readString();
		city = in.readString();
		state = in.readString();
		zip = in.readString();
		isSuccess = in.readByte() != 0;
		latitude = in.readDouble();
		longitude = in.readDouble();
	}
}

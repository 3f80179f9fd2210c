package com.pelmebex.android.signUp.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The place a nearby-library search was made from, as the server located it; writeToParcel and
 * the Parcel constructor must keep the same field order.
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

	public void setFullAddress(String fullAddress) {
		this.fullAddress = fullAddress;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	public void setIsSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(fullAddress);
		out.writeString(city);
		out.writeString(state);
		out.writeString(zip);
		out.writeByte((byte) (isSuccess ? 1 : 0));
		out.writeDouble(latitude);
		out.writeDouble(longitude);
	}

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

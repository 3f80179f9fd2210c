/*
 * Jackson model of one library location from the nearby search, with a distance computed on the
 * device. After setDistanceMiles has run against the search origin, instances sort nearest first
 * through compareTo.
 */
package com.pelmebex.android.signUp.model;

import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "id",
        "state_abbr",
        "address",
        "city",
        "zip",
        "phone",
        "lat",
        "lng",
        "library_id",
        "record_type",
        "mango_account",
        "has_mango",
        "has_barcodes",
        "library_name",
        "library_system_name",
        "website"
})
public class Location implements Comparable<Location> {

    @JsonProperty("id")
    public Integer id;
    @JsonProperty("state_abbr")
    public String stateAbbr;
    @JsonProperty("address")
    public String address;
    @JsonProperty("city")
    public String city;
    @JsonProperty("zip")
    public String zip;
    @JsonProperty("phone")
    public String phone;
    @JsonProperty("lat")
    public Double lat;
    @JsonProperty("lng")
    public Double lng;
    @JsonProperty("library_id")
    public int libraryId;
    @JsonProperty("record_type")
    public String recordType;
    @JsonProperty("mango_account")
    public Object mangoAccount;
    @JsonProperty("has_mango")
    public Boolean hasMango;
    @JsonProperty("has_barcodes")
    public Boolean hasBarcodes;
    @JsonProperty("library_name")
    public String libraryName;
    @JsonProperty("library_system_name")
    public String librarySystemName;
    @JsonProperty("website")
    public String website;
    // Not filled by the JSON mapping; it stays 0.0 until setDistanceMiles runs.
    public double distanceInMiles;

    // Requires non-null lat and lng both on the origin and on this location, since they are
    // unboxed into double setters.
    public void setDistanceMiles(Origin origin) {
        //converting to miles
        android.location.Location origin_dist = new android.location.Location("");
        origin_dist.setLatitude(origin.lat);
        origin_dist.setLongitude(origin.lng);

        android.location.Location destination = new android.location.Location("");
        destination.setLatitude(lat);
        destination.setLongitude(lng);

        // distanceTo returns metres, and 1609.34 metres make one mile: 3218.68 m becomes 2.0
        // miles.
        distanceInMiles = origin_dist.distanceTo(destination) / 1609.34;
    }


    @Override
    public int compareTo(@NonNull Location o) {
        double distance = o.distanceInMiles;
        return  this.distanceInMiles < distance ? -1 :
                this.distanceInMiles > distance ? 1 :
                        0;
    }

}

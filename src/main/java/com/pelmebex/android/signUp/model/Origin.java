/*
 * Jackson model of the geocoded origin returned with a nearby search. Only lat and lng are used in
 * the shown code, as the start point for Location.setDistanceMiles.
 */
package com.pelmebex.android.signUp.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "success",
        "lat",
        "lng",
        "country_code",
        "city",
        "state",
        "zip",
        "street_address",
        "province",
        "district",
        "provider",
        "full_address",
        "is_us?",
        "ll",
        "precision",
        "district_fips",
        "state_fips",
        "block_fips",
        "sub_premise"
})
public class Origin {

    @JsonProperty("success")
    public Boolean success;
    // Must be present for distances to be computed, since setDistanceMiles unboxes it.
    @JsonProperty("lat")
    public Double lat;
    @JsonProperty("lng")
    public Double lng;
    @JsonProperty("country_code")
    public String countryCode;
    @JsonProperty("city")
    public String city;
    @JsonProperty("state")
    public String state;
    @JsonProperty("zip")
    public String zip;
    // Object-typed fields accept whatever JSON shape arrives, so Jackson gives maps, lists,
    // strings, numbers or null as they come.
    @JsonProperty("street_address")
    public Object streetAddress;
    @JsonProperty("province")
    public String province;
    @JsonProperty("district")
    public String district;
    @JsonProperty("provider")
    public String provider;
    @JsonProperty("full_address")
    public String fullAddress;
    // The JSON key includes the question mark, so the explicit name is needed to bind it to this
    // field.
    @JsonProperty("is_us?")
    public Boolean isUs;
    // Kept as a plain string; the shown code does not parse it.
    @JsonProperty("ll")
    public String ll;
    @JsonProperty("precision")
    public String precision;
    @JsonProperty("district_fips")
    public Object districtFips;
    @JsonProperty("state_fips")
    public Object stateFips;
    @JsonProperty("block_fips")
    public Object blockFips;
    @JsonProperty("sub_premise")
    public Object subPremise;

}

/*
 * Jackson model of the nearby-library search reply: a success flag, the geocoded origin and the
 * matching locations.
 */
package com.pelmebex.android.signUp.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "success",
    "origin",
    "locations"
})
public class NearbyLibrariesResponse {

    @JsonProperty("success")
    public Boolean success;
    @JsonProperty("origin")
    public Origin origin;
    @JsonProperty("locations")
    public List<Location> locations = new ArrayList<>();

}

/*
 * Maps a flat JSON location reply from getGeoLocation: status, country and countryCode, region and
 * regionName, city, zip, lat and lon, timezone, isp, org, as and query. Each key has its own
 * field, getter and setter. Every value is a String except the two coordinates.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeoLocation {


    /**
     * status is kept as raw text and nothing here checks it, so callers decide whether the other
     * fields can be used.
     */
    @Expose
    @SerializedName("status")
    public String status;
    @Expose
    @SerializedName("country")
    public String country;
    @Expose
    @SerializedName("countryCode")
    public String countryCode;
    @Expose
    @SerializedName("region")
    public String region;
    @Expose
    @SerializedName("regionName")
    public String regionName;
    @Expose
    @SerializedName("city")
    public String city;
    @Expose
    @SerializedName("zip")
    public String zip;
    /**
     * Boxed Double, so a reply without lat leaves null here, and unboxing that into a double
     * throws NullPointerException; the same holds for lon.
     */
    @Expose
    @SerializedName("lat")
    public Double lat;
    @Expose
    @SerializedName("lon")
    public Double lon;
    @Expose
    @SerializedName("timezone")
    public String timezone;
    @Expose
    @SerializedName("isp")
    public String isp;
    @Expose
    @SerializedName("org")
    public String org;

    public void setLat(Double lat) {
        this.lat = lat;
    }

    /**
     * as is an ordinary identifier in Java, not a keyword, so the field can keep the JSON key's
     * name unchanged.
     */
    @Expose
    @SerializedName("as")
    public String as;
    @Expose
    @SerializedName("query")
    public String query;


    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getIsp() {
        return isp;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getStatus() {
        return status;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getZip() {
        return zip;
    }

    public String getAs() {
        return as;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setIsp(String isp) {
        this.isp = isp;
    }

    public void setOrg(String org) {
        this.org = org;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getOrg() {
        return org;
    }

    public String getQuery() {
        return query;
    }

    public String getRegion() {
        return region;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public void setAs(String as) {
        this.as = as;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }
}

/*
 * Holds the lookup server's answer for one number, one String per JSON key, and offers getters
 * only. With no setters or constructor, only reflection-based deserialisation keyed on field names
 * can fill these fields, and a key missing from the answer leaves its getter returning null.
 */
package id.delta.hlrlookup.network;

import java.io.Serializable;

/**
 * The lookup server's answer for one number. Field names are the JSON keys.
 */
public class Hlr implements Serializable {

    /**
     * HlrRealm has no field for status, so status never reaches the history.
     */
    private String status;
    private String number;
    /**
     * The field names must stay snake_case to match the JSON keys. The getters give them
     * camel-case names, so renaming a field breaks the mapping while renaming a getter does not.
     */
    private String number_code;
    private String country;
    private String country_code;
    private String city;
    private String provider;
    private String type;
    private String timezone;

    public String getStatus() {
        return status;
    }

    public String getNumber() {
        return number;
    }

    public String getNumberCode() {
        return number_code;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return country_code;
    }

    public String getCity() {
        return city;
    }

    public String getProvider() {
        return provider;
    }

    public String getType() {
        return type;
    }

    public String getTimezone() {
        return timezone;
    }
}

/*
 * Holds one saved history entry as a Realm object. It carries the same facts as Hlr except status,
 * plus an id. Callers fill it through the setters before it is copied into the Realm. Only number,
 * country, city and provider have getters, so the other fields are stored but cannot be read back
 * through this class.
 */
package id.delta.hlrlookup.realm;

import io.realm.RealmObject;

/**
 * One saved lookup in the history.
 */
public class HlrRealm extends RealmObject {

    /**
     * The caller sets the id; nothing here keeps ids unique.
     */
    private long id;
    private String number;
    private String number_code;
    private String country;
    private String country_code;
    private String city;
    private String provider;
    private String timezone;
    private String type;

    public void setId(long id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setNumber_code(String number_code) {
        this.number_code = number_code;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setType(String type) {
        this.type = type;
    }
}

/*
 * A plain holder for one map point's address, phone and latitude/longitude, filled through
 * setters; both coordinates are 0 until set.
 */
package tr.com.calsadex.androidapp.dto;

/**
 * One branch shown on the map: its address, phone and coordinates.
 */
public class Pin {

    private String adres;
    private String tel;
    /**
     * No range is checked on either coordinate.
     */
    private double lat;
    private double lon;

    public String getAdres() {
        return adres;
    }

    public void setAdres(String adres) {
        this.adres = adres;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }
}

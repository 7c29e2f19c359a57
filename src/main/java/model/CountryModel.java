/*
 * A plain holder whose private fields Gson fills by matching JSON keys to field names; it has no
 * setters, so the getters only read back what deserialization set.
 */
package model;

/**
 * One currency of assets/countries.json, read by Gson: its ISO code, name, symbol and the asset
 * name (without ".png") of its flag image.
 */
public class CountryModel {
    private String code;
    private String name;
    private String symbol;
    private String flag;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getFlag() {
        return flag;
    }
}

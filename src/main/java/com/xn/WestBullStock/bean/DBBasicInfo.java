/*
 * Holds one security's reference data as a flat set of text fields, plus a few more strings and a
 * boolean flag. Every accessor reads or writes exactly one field with no checks, conversion or
 * side effects. Values such as dates, tax or status therefore come back exactly as the caller
 * stored them, and any parsing belongs to callers.
 */
package com.xn.WestBullStock.bean;

public class DBBasicInfo {
    /**
     * Every field except addOptional is a String, so an unset value reads null rather than zero or
     * empty, and any numeric or date use needs parsing by the caller.
     */
    private String code;
    /**
     * Its accessors keep the field's lowercase first letter, getaCode and setaCode, instead of
     * capitalising it as the other accessors do.
     */
    private String aCode;
    private String namePinYinInitials;
    private String namePinYinAll;
    private String name;
    private String smallName;
    private String fullName;
    private String value;
    private String currency;
    private String hsi;
    private String hscci;
    private String industryCode;
    private String shortSale;
    private String szhk;
    private String shhk;
    private String tradeStatus;
    private String listingDate;
    private String stampTax;
    private String marker;

    private String unit;
    private String plate;
    private String time;
    /**
     * A primitive boolean, so it reads false until setAddOptional is called and can never be null,
     * unlike every other field in the class.
     */
    private boolean addOptional;

    /**
     * Leaves all String fields null and addOptional false; callers fill the object through the
     * setters afterwards.
     */
    public DBBasicInfo() {
    }

    public String getCode() {
        return this.code;
    }

    /**
     * Stores the reference as given, including null or an empty string; nothing here checks the
     * code's format or keeps it unique.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getaCode() {
        return this.aCode;
    }

    public void setaCode(String aCode) {
        this.aCode = aCode;
    }

    public String getNamePinYinInitials() {
        return this.namePinYinInitials;
    }

    public void setNamePinYinInitials(String namePinYinInitials) {
        this.namePinYinInitials = namePinYinInitials;
    }

    public String getNamePinYinAll() {
        return this.namePinYinAll;
    }

    public void setNamePinYinAll(String namePinYinAll) {
        this.namePinYinAll = namePinYinAll;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSmallName() {
        return this.smallName;
    }

    public void setSmallName(String smallName) {
        this.smallName = smallName;
    }

    public String getFullName() {
        return this.fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCurrency() {
        return this.currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getHsi() {
        return this.hsi;
    }

    public void setHsi(String hsi) {
        this.hsi = hsi;
    }

    public String getHscci() {
        return this.hscci;
    }

    public void setHscci(String hscci) {
        this.hscci = hscci;
    }

    public String getIndustryCode() {
        return this.industryCode;
    }

    public void setIndustryCode(String industryCode) {
        this.industryCode = industryCode;
    }

    public String getShortSale() {
        return this.shortSale;
    }

    public void setShortSale(String shortSale) {
        this.shortSale = shortSale;
    }

    public String getSzhk() {
        return this.szhk;
    }

    public void setSzhk(String szhk) {
        this.szhk = szhk;
    }

    public String getShhk() {
        return this.shhk;
    }

    public void setShhk(String shhk) {
        this.shhk = shhk;
    }

    public String getTradeStatus() {
        return this.tradeStatus;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public String getListingDate() {
        return this.listingDate;
    }

    public void setListingDate(String listingDate) {
        this.listingDate = listingDate;
    }

    public String getStampTax() {
        return this.stampTax;
    }

    public void setStampTax(String stampTax) {
        this.stampTax = stampTax;
    }

    public String getMarker() {
        return this.marker;
    }

    public void setMarker(String marker) {
        this.marker = marker;
    }

    public String getUnit() {
        return this.unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getPlate() {
        return this.plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Uses the is prefix because the field is a primitive boolean, and it pairs with
     * setAddOptional below as one property.
     */
    public boolean isAddOptional() {
        return this.addOptional;
    }

    public void setAddOptional(boolean addOptional) {
        this.addOptional = addOptional;
    }
}

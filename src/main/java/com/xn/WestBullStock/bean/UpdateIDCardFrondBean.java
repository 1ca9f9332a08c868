/*
 * Holds a reply made of an int code, a nested DataBean payload and a message typed as Object, each
 * stored and returned by plain getters and setters with no checks. The DataBean carries one
 * identity-card record: text fields such as name, address, idcard and imgFront, an int sex, and
 * five fields typed Object whose shape this code does not fix. Nothing is computed or validated
 * here, so which fields are filled depends entirely on whoever sets them.
 */
package com.xn.WestBullStock.bean;

public class UpdateIDCardFrondBean {

    /**
     * Defaults to 0 until setCode runs, so an unset code can't be told apart from an explicit 0.
     */
    private int code;
    private DataBean data;
    /**
     * Typed Object rather than String, so a caller must check the runtime type before treating it
     * as text; it is null until set.
     */
    private Object msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public Object getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so it can be built without an outer instance; data stays null until setData
     * stores one, and getData then returns that same object.
     */
    public static class DataBean {

        private String address;
        private String birthday;
        private String createTime;
        /**
         * This and the other four Object fields (faceVideo, imgBack, sigAddress, signDate) can
         * hold any value, so reading them needs an instanceof check before a cast.
         */
        private Object expDate;
        private Object faceVideo;
        private String id;
        private String idcard;
        private Object imgBack;
        private String imgFront;
        private String name;
        private String nation;
        private String ocrImgStatus;
        private String ocrNumberType;
        /**
         * Plain int defaulting to 0, so a record whose sex was never set reads the same as one set
         * to 0.
         */
        private int sex;
        private Object sigAddress;
        private Object signDate;
        private String symbolName;
        private String type;
        private String userId;

        public String getAddress() {
            return address;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Object getExpDate() {
            return expDate;
        }

        public Object getFaceVideo() {
            return faceVideo;
        }

        public String getId() {
            return id;
        }

        public String getIdcard() {
            return idcard;
        }

        public Object getImgBack() {
            return imgBack;
        }

        public String getImgFront() {
            return imgFront;
        }

        public String getName() {
            return name;
        }

        public String getNation() {
            return nation;
        }

        public String getOcrImgStatus() {
            return ocrImgStatus;
        }

        public String getOcrNumberType() {
            return ocrNumberType;
        }

        public int getSex() {
            return sex;
        }

        public Object getSigAddress() {
            return sigAddress;
        }

        public Object getSignDate() {
            return signDate;
        }

        public String getSymbolName() {
            return symbolName;
        }

        public String getType() {
            return type;
        }

        public String getUserId() {
            return userId;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setExpDate(Object expDate) {
            this.expDate = expDate;
        }

        public void setFaceVideo(Object faceVideo) {
            this.faceVideo = faceVideo;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public void setImgBack(Object imgBack) {
            this.imgBack = imgBack;
        }

        /**
         * imgFront is a String while its counterpart imgBack is Object, so the two image fields
         * have to be read differently.
         */
        public void setImgFront(String imgFront) {
            this.imgFront = imgFront;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public void setOcrImgStatus(String ocrImgStatus) {
            this.ocrImgStatus = ocrImgStatus;
        }

        public void setOcrNumberType(String ocrNumberType) {
            this.ocrNumberType = ocrNumberType;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setSigAddress(Object sigAddress) {
            this.sigAddress = sigAddress;
        }

        public void setSignDate(Object signDate) {
            this.signDate = signDate;
        }

        public void setSymbolName(String symbolName) {
            this.symbolName = symbolName;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}

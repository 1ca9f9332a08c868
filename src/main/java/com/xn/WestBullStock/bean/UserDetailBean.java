/*
 * Holds a user's profile and investment questionnaire answers as twenty-two String fields, each
 * with a matching getter and setter that store and return the value unchanged. The class extends
 * BaseBean, so whatever BaseBean declares is reachable through it as well. No field is derived
 * from another and nothing is validated, so empty, null or malformed text passes straight through,
 * and each field is null until its setter runs.
 */
package com.xn.WestBullStock.bean;

/**
 * Adds only the profile fields below to BaseBean and declares no constructor, so construction goes
 * through the implicit default constructor, which calls BaseBean's no-argument one.
 */
public class UserDetailBean extends BaseBean {

    /**
     * Every field here is a String, including ones such as income and totalAssets, so any
     * comparison or arithmetic on them needs parsing first and must handle text that does not
     * parse.
     */
    private String certificationShares;   // 证券账号
    private String coinHistory;           // 贵金属投资经验
    private String company;            // 公司
    private String education;          // 教育程度
    private String email;              // 邮箱
    private String experience;         // 行业经验
    private String fundHistory;        // 基金投资经验
    private String income;             // 收入
    private String investKnowledge;    // 投资知识
    private String investmentObjective;// 投资目标
    private String job;                // 工作行业
    private String monthTransactFrequen;// 交易频率
    private String nationTax;          // 国家税筹
    private String natureBusiness;     // 企业性质
    /**
     * numberTax and singleTax are separate fields next to nationTax; setting one leaves the others
     * untouched.
     */
    private String numberTax;          // 证券税收编
    /**
     * prodcutHistory is a separate field from stockHistory, fundHistory and coinHistory; each
     * experience answer is stored on its own and none is summed or compared here.
     */
    private String prodcutHistory;     // 期货投资经验
    private String riskTolerance;      // 风险偏好
    private String singleTax;          // 单位税收编码
    private String sourceOfAssets;     // 资产来源
    private String stockHistory;       // 股票投资经验
    private String totalAssets;        // 总资产
    private String workStatus;         // 工作岗位


    /**
     * Getters return the stored reference directly, so a field never set yields null rather than
     * an empty string.
     */
    public String getCertificationShares() {
        return certificationShares;
    }

    public String getCoinHistory() {
        return coinHistory;
    }

    public String getCompany() {
        return company;
    }

    public String getEducation() {
        return education;
    }

    public String getEmail() {
        return email;
    }

    public String getExperience() {
        return experience;
    }

    public String getFundHistory() {
        return fundHistory;
    }

    public String getIncome() {
        return income;
    }

    public String getInvestKnowledge() {
        return investKnowledge;
    }

    public String getInvestmentObjective() {
        return investmentObjective;
    }

    public String getJob() {
        return job;
    }

    public String getMonthTransactFrequen() {
        return monthTransactFrequen;
    }

    public String getNationTax() {
        return nationTax;
    }

    public String getNatureBusiness() {
        return natureBusiness;
    }

    public String getNumberTax() {
        return numberTax;
    }

    public String getProdcutHistory() {
        return prodcutHistory;
    }

    public String getRiskTolerance() {
        return riskTolerance;
    }

    public String getSingleTax() {
        return singleTax;
    }

    public String getSourceOfAssets() {
        return sourceOfAssets;
    }

    public String getStockHistory() {
        return stockHistory;
    }

    public String getTotalAssets() {
        return totalAssets;
    }

    public String getWorkStatus() {
        return workStatus;
    }

    /**
     * Setters assign without trimming or checking; passing null clears a field, and a later call
     * replaces the earlier value.
     */
    public void setCertificationShares(String certificationShares) {
        this.certificationShares = certificationShares;
    }

    public void setCoinHistory(String coinHistory) {
        this.coinHistory = coinHistory;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public void setFundHistory(String fundHistory) {
        this.fundHistory = fundHistory;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setInvestKnowledge(String investKnowledge) {
        this.investKnowledge = investKnowledge;
    }

    public void setInvestmentObjective(String investmentObjective) {
        this.investmentObjective = investmentObjective;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setMonthTransactFrequen(String monthTransactFrequen) {
        this.monthTransactFrequen = monthTransactFrequen;
    }

    public void setNationTax(String nationTax) {
        this.nationTax = nationTax;
    }

    public void setNatureBusiness(String natureBusiness) {
        this.natureBusiness = natureBusiness;
    }

    public void setNumberTax(String numberTax) {
        this.numberTax = numberTax;
    }

    public void setProdcutHistory(String prodcutHistory) {
        this.prodcutHistory = prodcutHistory;
    }

    public void setRiskTolerance(String riskTolerance) {
        this.riskTolerance = riskTolerance;
    }

    public void setSingleTax(String singleTax) {
        this.singleTax = singleTax;
    }

    public void setSourceOfAssets(String sourceOfAssets) {
        this.sourceOfAssets = sourceOfAssets;
    }

    public void setStockHistory(String stockHistory) {
        this.stockHistory = stockHistory;
    }

    /**
     * totalAssets is stored as given; it is not computed from income or any other field.
     */
    public void setTotalAssets(String totalAssets) {
        this.totalAssets = totalAssets;
    }

    public void setWorkStatus(String workStatus) {
        this.workStatus = workStatus;
    }
}

/*
 * Collects the answers of a multi-page form as unsynchronized process-wide statics: personal,
 * employment, financial, tax, bank and trading-experience fields, checkbox states, a page index,
 * signature and statement bitmaps, contract page lists and eight CreateActInfoBean instances.
 * Screens read and write these fields directly instead of passing data, so a value set on one page
 * is seen by every later reader until something assigns it again.
 */
package app.config.globals;

import android.graphics.Bitmap;

import com.xn.WestBullStock.bean.CreateActInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 全局数据存储
 */
public class GlobalData {
    /**
     * Process-wide mutable statics with no synchronization. Most strings start as "" rather than
     * null, so they can be used without a null check; signTime and the Bitmaps start as null.
     */
    public static String email = "";
    public static String companyName = "";
    public static String phoneAreaCode = "";
    public static String accountPhone = "";
    /**
     * Int choice fields start at 0, the same value a screen could store, so 0 alone does not show
     * that nothing was chosen.
     */
    public static int residentialInfo;
    public static int lengthOfResidence;
    public static String maritalStatus = "";
    public static int workStatus;
    public static String companyAddress = "";
    public static String yearsOfService = "";
    public static String natureOfBusiness = "";
    public static String jobTitle = "";
    public static String accountRemark = "";
    public static int education;
    public static String applyType = "";
    public static String chineseName = "";
    public static String englishName = "";
    public static String idCardNumber = "";
    public static String birthDate = "";
    public static String birthYear = "";
    public static String birthMonth = "";
    public static String birthDay = "";
    public static int futuresExperience;
    public static int gender;
    public static String homeAddress = "";
    public static String englishSurname = "";
    /**
     * defaultCountryName, defaultCountryEn and defaultCountryCode are separate values for one
     * pre-filled country; assigning one leaves the other two as they are.
     */
    public static String defaultCountryName = "中國";
    public static String englishGivenName = "";
    public static String defaultCountryEn = "Hong Kong";
    public static String bankRegion = "";
    public static String taxIdNumber1 = "";
    public static String taxIdNumber2 = "";
    public static String taxIdNumber3 = "";
    public static String noTaxIdReason = "";
    public static String noTaxIdReasonDetail = "";
    public static String defaultCountryCode = "CHINA";
    public static String bankName = "";
    public static String bankCardNumber = "";
    public static String bankCurrency = "";
    /**
     * Checkbox flags start ticked (true); tickPage05Box2 to Box4 below have the same default.
     */
    public static boolean tickPage01Box1 = true;
    /**
     * A boolean static with no initializer, so it starts false.
     */
    public static boolean isDebugMode;
    /**
     * One shared mutable list: adding to it from any screen changes what every reader sees, and
     * nothing here clears it.
     */
    public static List<Integer> assetSourceCodes = new ArrayList<>();
    public static int income = 0;
    public static int assetClass = 0;
    public static int netAssets = 0;
    public static int investmentAmount = 0;
    public static int investmentPurpose = 0;
    public static int investmentTime = 0;
    public static int riskTolerance = 0;
    public static int estimatedTotalInvestment = 0;
    public static int hkStockExperience = 0;
    public static int nonHkStockExperience = 0;
    public static int exchangeBondExperience = 0;
    public static int fundExperience = 0;
    public static int otherDerivativesExperience = 0;
    public static int tradeFrequency = 0;
    public static int forexExperience = 0;
    public static int warrantExperience = 0;
    public static int stockNoteExperience = 0;
    public static int convertibleDebtExperience = 0;
    public static int shareOptionsExperience = 0;
    public static int bankruptcy = 0;
    public static boolean tickPage05Box2 = true;
    public static boolean tickPage05Box3 = true;
    public static boolean tickPage05Box4 = true;
    /**
     * A plain int starting at 0; any screen that reads it sees the last value written by any
     * other.
     */
    public static int pageIndex = 0;
    /**
     * Bitmaps start null and stay null until a screen assigns one, so readers need a null check.
     */
    public static Bitmap page06ElectronicStatements = null;
    /**
     * Unlike most strings here, signTime starts null rather than empty.
     */
    public static String signTime = null;
    /**
     * Eight separate CreateActInfoBean instances, created once at class load; each field keeps the
     * same object unless reassigned.
     */
    public static CreateActInfoBean createActInfoA = new CreateActInfoBean();
    public static CreateActInfoBean createActInfoB = new CreateActInfoBean();
    public static CreateActInfoBean createActInfoC = new CreateActInfoBean();
    public static CreateActInfoBean createActInfoD = new CreateActInfoBean();
    public static CreateActInfoBean createActInfoE = new CreateActInfoBean();
    public static CreateActInfoBean createActInfoF = new CreateActInfoBean();
    public static CreateActInfoBean createActInfoG = new CreateActInfoBean();
    public static CreateActInfoBean createActInfoH = new CreateActInfoBean();
    /**
     * Page image paths of the contract, one list per document (ht01 to ht29 in order), and
     * allContractPages with all of them merged. A change to one list is not seen in the others
     * unless it is made to each.
     */
    public static List<String> electronicTradingPages = new ArrayList<>();
    public static List<String> riskDisclosurePages = new ArrayList<>();
    public static List<String> personalDataPages = new ArrayList<>();
    public static List<String> allContractPages = new ArrayList<>();
    public static List<String> clientAgreementPages = new ArrayList<>();
    public static List<String> w8benPages = new ArrayList<>();
    public static Bitmap page06NoElectronicStatements = null;
    public static Bitmap signatureBitmap = null;
}

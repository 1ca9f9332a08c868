package app.net;

/**
 * 文件名：ApiUrls
 * 说明：接口地址。All on one base URL, a setting (System property "wbs.api.base"), which by default
 * points at the stand-in backend on this machine. Names that stand for the same endpoint share
 * one value. A value ending in "/" takes a path part after it (a code, an id).
 */
public class ApiUrls {

    public static final String BASE_URL = withSlash(System.getProperty("wbs.api.base", "http://127.0.0.1:18080/"));

    /** The quote stream (System property "wbs.ws.url"). */
    public static final String WEB_SOCKET_URL = System.getProperty("wbs.ws.url", "ws://127.0.0.1:18081/");

    /** The base part of a url; replaced by "/" to give the path that the "code" header signs. */
    public static final String SEPARATOR_PLACEHOLDER = BASE_URL;

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }

    // 文件
    public static final String baseUrl = BASE_URL + "files/";
    public static final String imageBaseUrl = baseUrl;
    public static final String FILE_BASE_URL = baseUrl;
    public static final String NOVICE_VIDEO_ONE = baseUrl + "novice_one.mp4";
    public static final String NOVICE_VIDEO_TWO = baseUrl + "novice_two.mp4";
    public static final String UPLOAD_FILE = BASE_URL + "api/file/upload";
    public static final String uploadFileUrl = UPLOAD_FILE;
    public static final String UPLOAD_FILES = BASE_URL + "api/file/uploads";
    public static final String uploadFilesUrl = UPLOAD_FILES;

    // 授权
    public static final String AUTH_CODE_URL = BASE_URL + "api/auth/code";
    public static final String REFRESH_TOKEN_URL = BASE_URL + "api/auth/token/refresh";

    // 用户
    public static final String LOGIN = BASE_URL + "api/user/login";
    public static final String LOGOUT = BASE_URL + "api/user/logout";
    public static final String THIRD_LOGIN = BASE_URL + "api/user/third/login";
    public static final String THIRD_LOGIN_INFO = BASE_URL + "api/user/third/info";
    public static final String BIND_THIRD = BASE_URL + "api/user/third/bind";
    public static final String THIRD_BIND = BASE_URL + "api/user/third/bind-phone";
    public static final String UNBIND_THIRD = BASE_URL + "api/user/third/unbind/";
    public static final String BIND_PHONE = BASE_URL + "api/user/phone/bind";
    public static final String MODIFY_PHONE = BASE_URL + "api/user/phone";
    public static final String SEND_CODE = BASE_URL + "api/user/sms/send";
    public static final String SEND_FORGOT_CODE = BASE_URL + "api/user/sms/forgot";
    public static final String CHECK_PHONE_CODE = BASE_URL + "api/user/sms/check";
    public static final String CHECK_ID_CARD = BASE_URL + "api/user/id-card/check";
    public static final String UPDATE_PASSWORD = BASE_URL + "api/user/password/reset";
    public static final String CHANGE_PWD_URL = BASE_URL + "api/user/password/change";
    public static final String MODIFY_NICKNAME = BASE_URL + "api/user/nickname";
    public static final String UPLOAD_HEAD = BASE_URL + "api/user/head";
    public static final String UPLOAD_FACE = BASE_URL + "api/user/face";
    public static final String SUBMIT_FEEDBACK = BASE_URL + "api/user/feedback";
    public static final String MESSAGE_LIST = BASE_URL + "api/user/message/list";
    public static final String MESSAGE_DETAIL = BASE_URL + "api/user/message/detail";

    // 开户
    public static final String ACCOUNT_STATUS = BASE_URL + "api/account/status";
    public static final String CHECK_ACCOUNT_STATUS = ACCOUNT_STATUS;
    public static final String CHECK_ACT_STATUS = ACCOUNT_STATUS;
    public static final String checkActStatusUrl = ACCOUNT_STATUS;
    public static final String ACT_STATUS_URL = ACCOUNT_STATUS;
    public static final String ACCOUNT_INFO = BASE_URL + "api/account/info";
    public static final String SET_PASSWORD = BASE_URL + "api/account/open/password";
    public static final String idCardFrontUrl = BASE_URL + "api/account/open/id-card/front";
    public static final String idCardBackUrl = BASE_URL + "api/account/open/id-card/back";
    public static final String idCardInfoUrl = BASE_URL + "api/account/open/id-card/info";
    public static final String FACE_UPLOAD = BASE_URL + "api/account/open/face";
    public static final String FACE_UPLOAD_HK = BASE_URL + "api/account/open/face-hk";
    public static final String UPLOAD_BANK_CARD = BASE_URL + "api/account/open/bank-card";
    public static final String UPDATE_BANK_INFO = BASE_URL + "api/account/open/bank-info";
    public static final String UPDATE_TAX_ADDRESS = BASE_URL + "api/account/open/tax-address";
    public static final String createActInfo = BASE_URL + "api/account/open/info";
    public static final String CREATE_ACCOUNT_STEP7 = BASE_URL + "api/account/open/step7";
    public static final String uploadUrl = BASE_URL + "api/account/open/signature";
    public static final String updateProofInfoUrl = BASE_URL + "api/account/open/proof";

    // 交易密码
    public static final String SET_TRADE_PWD = BASE_URL + "api/trade/pwd/set";
    public static final String SET_TRADER_PWD = SET_TRADE_PWD;
    public static final String SET_TRADING_PWD = SET_TRADE_PWD;
    public static final String SET_TRADING_PWD_URL = SET_TRADE_PWD;
    public static final String setTradingPwdUrl = SET_TRADE_PWD;
    public static final String TRADING_PWD = SET_TRADE_PWD;
    public static final String CHECK_TRADE_PWD = BASE_URL + "api/trade/pwd/verify";
    public static final String CHECK_TRADING_PWD = CHECK_TRADE_PWD;
    public static final String VERIFY_TRADING_PWD_URL = CHECK_TRADE_PWD;
    public static final String isSetTradingPwdUrl = BASE_URL + "api/trade/pwd/is-set";
    public static final String TRADING_PWD_MODIFY = BASE_URL + "api/trade/pwd/modify";
    public static final String RESET_TRADE_PASSWORD = BASE_URL + "api/trade/pwd/reset";

    // 交易系统(恒生)令牌，无授权 (PostHelper)
    public static final String HS_LOGIN = BASE_URL + "api/hs/login";
    public static final String HS_RESET_PWD = BASE_URL + "api/hs/reset-pwd";

    // 交易
    public static final String TRADE_STATUS = BASE_URL + "api/trade/status";
    public static final String TRADING_STATUS_URL = TRADE_STATUS;
    public static final String TRADE_PWD_STATUS = TRADE_STATUS;
    public static final String TRADING_PWD_STATUS = TRADE_STATUS;
    public static final String ACCOUNT_BALANCE = BASE_URL + "api/trade/balance/";
    public static final String HK_ACCOUNT_INFO = BASE_URL + "api/trade/hk-account/";
    public static final String HK_ACCOUNT_INFO_URL = HK_ACCOUNT_INFO;
    public static final String CHARGE_RATIO = BASE_URL + "api/trade/charge-ratio";
    public static final String CHARGE_RATIO_URL = CHARGE_RATIO;
    public static final String ORDER_SUBMIT = BASE_URL + "api/trade/order/place";
    public static final String PLACE_ORDER_URL = ORDER_SUBMIT;
    public static final String MODIFY_ORDER = BASE_URL + "api/trade/order/modify";
    public static final String ORDER_REVOCATION = BASE_URL + "api/trade/order/revoke";
    public static final String ORDER_DETAIL = BASE_URL + "api/trade/order/detail/";
    public static final String ORDER_RECORD_LIST = BASE_URL + "api/trade/order/list";
    public static final String HOLD_STOCK_LIST = BASE_URL + "api/trade/hold/list";
    public static final String STOCK_BILL_LIST = BASE_URL + "api/trade/stock-bill/list";
    public static final String FINANCING_RECORD_LIST = BASE_URL + "api/trade/financing/list";

    // 资金
    public static final String BILL_LIST_URL = BASE_URL + "api/money/bill/list";
    public static final String ADD_EXCHANGE_MONEY = BASE_URL + "api/money/exchange/add";
    public static final String EXCHANGE_MONEY_RECORD_LIST = BASE_URL + "api/money/exchange/list";
    public static final String EXCHANGE_DETAIL_URL = BASE_URL + "api/money/exchange/detail/";
    public static final String EXCHANGE_RATE = BASE_URL + "api/money/exchange/rate/";
    public static final String ADD_MONEY_RECORD = BASE_URL + "api/money/deposit/add";
    public static final String getDepositMoneyRecordList = BASE_URL + "api/money/deposit/list";
    public static final String DEPOSIT_RECORD_DETAIL = BASE_URL + "api/money/deposit/detail/";
    public static final String WITHDRAW_MONEY = BASE_URL + "api/money/withdraw/add";
    public static final String WITHDRAWAL_RECORD_LIST = BASE_URL + "api/money/withdraw/list";
    public static final String WITHDRAWAL_RECORD_DETAIL = BASE_URL + "api/money/withdraw/detail/";
    public static final String getHasPassBank = BASE_URL + "api/money/bank/passed";
    public static final String ADD_BANK_CARD = BASE_URL + "api/money/bank/add";
    public static final String ACT_BANK_LIST = BASE_URL + "api/money/bank/list";
    public static final String actBankListUrl = ACT_BANK_LIST;
    public static final String ACT_BANK_AREA_LIST = BASE_URL + "api/money/bank/area/list";
    public static final String actBankAreaListUrl = ACT_BANK_AREA_LIST;
    public static final String bankNameByAreaUrl = BASE_URL + "api/money/bank/by-area/";
    public static final String publicBankInfoUrl = BASE_URL + "api/money/bank/public/";

    // 基础数据同步
    public static final String hkBasicInfoUrl = BASE_URL + "api/basic/hk/";
    public static final String industryCodeUrl = BASE_URL + "api/basic/industry-code";
    public static final String brokerListUrl = BASE_URL + "api/basic/broker";

    // 自选
    public static final String optionalUrl = BASE_URL + "api/optional";
    public static final String OPTIONAL_LIST_URL = BASE_URL + "api/optional/list";
    public static final String HOT_OPTIONAL_LIST_URL = BASE_URL + "api/optional/hot";
    public static final String UPLOAD_OPTIONAL_URL = BASE_URL + "api/optional/upload";
    public static final String CHI_CANG_LIST = BASE_URL + "api/optional/holdings";

    // 行情
    public static final String STOCK_DETAIL_URL = BASE_URL + "api/quote/stock/";
    public static final String INDEX_DETAIL_URL = BASE_URL + "api/quote/index/";
    public static final String INDUSTRY_DETAIL_URL = BASE_URL + "api/quote/industry/";
    public static final String GEAR_DETAIL = BASE_URL + "api/quote/gear/";
    public static final String GEAR_DETAIL_URL = GEAR_DETAIL;
    public static final String KLINE_BASE_URL = BASE_URL + "api/quote/kline/";
    public static final String kLineUrl = KLINE_BASE_URL;
    public static final String K_LINE_DETAIL = BASE_URL + "api/quote/kline-detail";
    public static final String tradeDayUrl = BASE_URL + "api/quote/trade-day";

    // 市场
    public static final String HK_DETAIL_URL = BASE_URL + "api/market/hk";
    public static final String INDEX_STOCK_LIST_URL = BASE_URL + "api/market/index-stocks";
    public static final String INDUSTRY_STOCK_LIST_URL = BASE_URL + "api/market/industry-stocks";
    public static final String INDUSTRY_LIST = BASE_URL + "api/market/industry/list";
    public static final String HOT_RANKING_LIST = BASE_URL + "api/market/hot-ranking";
    public static final String QU_JIAN_URL = BASE_URL + "api/market/interval-ranking";
    public static final String MARKET_ACTIVE_LIST = BASE_URL + "api/market/active";
    public static final String MARKET_FUND_FLOW_LIST = BASE_URL + "api/market/fund-flow";
    public static final String STOCK_RATE_LIST_URL = BASE_URL + "api/market/stock-rate";
    public static final String CHOOSE_STOCK = BASE_URL + "api/market/choose-stock";
    public static final String MARKET_CHOOSE_STOCK_LIST = BASE_URL + "api/market/choose-stock/list";
    public static final String CHOOSE_STOCK_DETAIL_LIST = BASE_URL + "api/market/choose-stock/detail";
    public static final String MARKET_FOCUS_LIST = BASE_URL + "api/market/focus/list";

    // 资金流向
    public static final String HS_MONEY_FLOW_URL = BASE_URL + "api/moneyflow/hs";
    public static final String STOCK_MONEY_FLOW_LIST_URL = BASE_URL + "api/moneyflow/stocks";
    public static final String MONEY_FLOW_HISTORY_URL = BASE_URL + "api/moneyflow/history";
    public static final String STOCK_MONEY_FLOW_HIS = MONEY_FLOW_HISTORY_URL;
    public static final String FUND_DISTRIBUTE = BASE_URL + "api/moneyflow/distribute/";
    public static final String FUND_REAL_TIME_FLOW = BASE_URL + "api/moneyflow/real-time/";

    // 港股实时行情订阅
    public static final String REAL_TIME_STATUS = BASE_URL + "api/hq/real-time/status";
    public static final String UPDATE_REAL_TIME_STATUS = BASE_URL + "api/hq/real-time/update";
    public static final String REAL_TIME_ORDER_LIST = BASE_URL + "api/hq/real-time/orders";

    // 个股资料
    public static final String COMPANY_DETAIL = BASE_URL + "api/f10/company/";
    public static final String STOCK_MATERIAL_DETAIL = BASE_URL + "api/f10/material";
    public static final String FINANCE_STRUCT = BASE_URL + "api/f10/finance/struct";
    public static final String FINANCE_INDEX = BASE_URL + "api/f10/finance/index";
    public static final String FINANCE_PERFORMANCE = BASE_URL + "api/f10/finance/performance";
    public static final String FINANCE_DEBT = BASE_URL + "api/f10/finance/debt";
    public static final String FINANCE_PROFIT = BASE_URL + "api/f10/finance/profit";
    public static final String FINANCE_CASH_FLOW = BASE_URL + "api/f10/finance/cash-flow";
    public static final String FINANCIAL_CYCLE = BASE_URL + "api/f10/financial/cycle";
    public static final String FINANCIAL_INDEX_FIRST_TAB = BASE_URL + "api/f10/financial/index/1";
    public static final String FINANCIAL_INDEX_SECOND_TAB = BASE_URL + "api/f10/financial/index/2";
    public static final String FINANCIAL_INDEX_THIRD_TAB = BASE_URL + "api/f10/financial/index/3";
    public static final String FINANCIAL_INDEX_FOURTH_TAB = BASE_URL + "api/f10/financial/index/4";
    public static final String SHARE_HOLDER_MAJOR = BASE_URL + "api/f10/share-holder/major";
    public static final String SHARE_HOLD_RATIO_URL = BASE_URL + "api/f10/share-hold-ratio";
    public static final String HK_HOLD_RATIO_URL = BASE_URL + "api/f10/hk-hold-ratio";
    public static final String SHORT_RATIO_INFO_URL = BASE_URL + "api/f10/short/ratio";
    public static final String SHORT_LIST_URL = BASE_URL + "api/f10/short/list";
    public static final String SHORT_ANALYSIS_URL = BASE_URL + "api/f10/short/analysis";
    public static final String DIVIDEND_DETAIL_URL = BASE_URL + "api/f10/dividend";
    public static final String EQUITY_CHANGE_URL = BASE_URL + "api/f10/equity-change";
    public static final String BUY_BACK_DETAIL = BASE_URL + "api/f10/buy-back";

    // 资讯
    public static final String FOCUS_NEWS = BASE_URL + "api/news/focus";
    public static final String TODAY_HOT_NEWS = BASE_URL + "api/news/today-hot";
    public static final String STOCK_INFORMATION = BASE_URL + "api/news/stock";
    public static final String INFORMATION_LIST = BASE_URL + "api/news/list";
    public static final String INFORMATION_DETAIL = BASE_URL + "api/news/detail/";
    public static final String STOCK_INFORMATION_LIST = BASE_URL + "api/news/calendar";
    public static final String RESEARCH_REPORT_LIST = BASE_URL + "api/news/research-report";

    // 发现
    public static final String SELL_SHORT_LIST = BASE_URL + "api/sell-short/list";
    public static final String SELL_SHORT_CYCLE = BASE_URL + "api/sell-short/cycle";
    public static final String SEAT_LIST = BASE_URL + "api/seat/list";
    public static final String SEARCH_SEAT_LIST = BASE_URL + "api/seat/search";
    public static final String SEAT_DETAIL = BASE_URL + "api/seat/detail";
    public static final String SEAT_HOLD_RATIO = BASE_URL + "api/seat/hold-ratio";
    public static final String SEAT_BROKER_LIST = BASE_URL + "api/seat/brokers";
    public static final String MECHAN_HOLD = BASE_URL + "api/seat/mechanism-hold";
    public static final String HOLD_LIST = BASE_URL + "api/institution/hold/list";
    public static final String BRK_HOLD_RANK = BASE_URL + "api/institution/hold-rank";
    public static final String BRK_SECU_LIST = BASE_URL + "api/institution/secu/list";
    public static final String BRK_SECU_STATISTICS = BASE_URL + "api/institution/secu/statistics";
    public static final String RISK_STOCK_TYPE = BASE_URL + "api/risk-stock/type";
    public static final String RISK_STOCK_LIST = BASE_URL + "api/risk-stock/list";
    public static final String RISK_STOCK_DETAIL = BASE_URL + "api/risk-stock/detail";
    public static final String WARNING_LIST = BASE_URL + "api/warning/list";
    public static final String WARNING_DETAIL = BASE_URL + "api/warning/detail";
    public static final String ECONOMIC_MENU = BASE_URL + "api/economic/menu";
    public static final String ECONOMIC_LIST = BASE_URL + "api/economic/list";
    public static final String ECONOMIC_CHART = BASE_URL + "api/economic/chart";
    public static final String MEMO_LIST = BASE_URL + "api/memo/list";
    public static final String INVESTMENT_MEMO_LIST = BASE_URL + "api/memo/investment";
    public static final String MEMO_FCHB_DETAIL = BASE_URL + "api/memo/fchb";
    public static final String ROAD_LIST = BASE_URL + "api/road-show/center";
    public static final String ROAD_SHOW_LIST = BASE_URL + "api/road-show/list";
    public static final String ROAD_SHOW_DETAIL = BASE_URL + "api/road-show/detail";

    // 选股
    public static final String STOCK_CHOOSE_LIST = BASE_URL + "api/screener/list";
    public static final String STOCK_CHOOSE_UPDATE = BASE_URL + "api/screener/update";
    public static final String STOCK_CHOOSE_DELETE = BASE_URL + "api/screener/delete/";
    public static final String SAVE_CHOOSE = BASE_URL + "api/screener/save";
    public static final String CHOOSE_LIST = BASE_URL + "api/screener/run";
    public static final String CHOOSE_INFO = BASE_URL + "api/screener/info/";

    // 新股
    public static final String IPO_TOTAL_NUM = BASE_URL + "api/ipo/total";
    public static final String IPO_STOCK_SUM_URL = BASE_URL + "api/ipo/sum";
    public static final String IPO_CALENDAR = BASE_URL + "api/ipo/calendar/";
    public static final String UNDER_SUBSCRIPTION_LIST = BASE_URL + "api/ipo/under-subscription";
    public static final String TO_BE_LISTED_LIST = BASE_URL + "api/ipo/to-be-listed";
    public static final String LISTED_COMPANY_LIST = BASE_URL + "api/ipo/listed";
    public static final String DELIVERY_COMPANY_LIST = BASE_URL + "api/ipo/delivery";
    public static final String NEW_STOCK_INFO = BASE_URL + "api/ipo/info/";
    public static final String NEW_STOCK_AMOUNT_SPECIES = BASE_URL + "api/ipo/amount-species/";
    public static final String IPO_AMOUNT_SPECIES = NEW_STOCK_AMOUNT_SPECIES;
    public static final String NEW_STOCK_ORDER = BASE_URL + "api/ipo/order";
    public static final String NEW_STOCK_BUY_RECORD_URL = BASE_URL + "api/ipo/order/list";
    public static final String NEW_STOCK_BUY_DETAIL_URL = BASE_URL + "api/ipo/order/detail/";
    public static final String IPO_MODIFY_ORDER_INFO = BASE_URL + "api/ipo/order/modify-info/";
    public static final String IPO_REVOKE_ORDER = BASE_URL + "api/ipo/order/revoke";
}

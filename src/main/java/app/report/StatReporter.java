/*
 * Sends runtime statistics reports to a report URL that is chosen once, when the single shared
 * instance is built, from the server config or else the current environment default. A caller
 * passes a parameter map to report(), and commonParams() can supply the shared fields. report()
 * skips the send when the network is down. Otherwise createUri() encodes the map into a query
 * string and the network client sends it, with a callback that logs the outcome.
 */
package app.report;

import app.log.upload.AppLog;
import app.sdk.report.config.HostDefaults;
import app.net.callback2.NetworkClient;
import app.cache.util.NetworkChecker;

import android.text.TextUtils;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * the statistics tool, upload the nim runtime reports
 */
public final class StatReporter {
	/**
	 * The holder class, and so the instance, is created on first access to INSTANCE, and JVM class
	 * initialization makes that creation happen once.
	 */
	public static final class SingletonHolder {
		public static final StatReporter INSTANCE = new StatReporter();
	}

	/**
	 * Builds a fresh map on each call, so callers can add their own entries without touching
	 * anyone else's.
	 */
	public static Map<String, String> commonParams() {
		Map<String, String> result = new HashMap<>();

		// add common params
		result.put("appkey", AppContext.getAppKey());
		result.put("uid", AppContext.getUid());
		// report as android for anyone
		result.put("os", "aos");
		// session id
		result.put("session", AppContext.getSessionId());

		return result;
	}

	public final String baseUrl;

	public final boolean hasUrl;

	private StatReporter() {
		// configure the reporting url, which is determined by the upper environment
		String baseUrl = AppContext.getServerConfig() != null ? AppContext.getServerConfig().reportUrl
				: HostDefaults.currentEnv.reportUrl;
		this.baseUrl = baseUrl;
		AppContext.getOptions();
		// True only for a non-null, non-empty URL.
		this.hasUrl = !TextUtils.isEmpty(baseUrl);

		// The network client is given the app context here, before any report can reach request().
		NetworkClient.getInstance().init(AppContext.getContext());
	}

	public final void report(Map<String, String> params, final String type) {
		// When offline the report is dropped after a warning, and this method neither queues nor
		// retries it.
		if (!NetworkChecker.isNetworkAvailable(AppContext.getContext())) {
			AppLog.getLogger().warn(AppLog.formatTag("stat"),
					"unable to report nim runtime exception, as network is unavailable!");
			return;
		}

		NetworkClient.getInstance().request(createUri(baseUrl, params), null,
				null, false, new NetworkClient.ResponseCallback() {
					@Override
					public final void onResponse(String content, int code, Throwable error) {
						String msg = "report " + type + " ";

						// Only 200 counts as success; any other code, including other 2xx codes,
						// is logged as failed along with the error message, or "null" when there
						// is none.
						if (code == 200) {
							msg = msg + "success!";
						} else {
							msg = msg + "failed, code=" + code + ", e="
									+ (error == null ? null : error.getMessage());
						}

						AppLog.getLogger().info(AppLog.formatTag("stat"), msg);
					}
				});
	}

	/**
	 * For base B and params {a=1, b="x y"} this gives "B?a=1&b=x+y", in HashMap iteration order.
	 * An empty map returns B with no "?". If encoding throws, the unchanged base is returned.
	 */
	private static String createUri(String baseUri, Map<String, String> rawParams) {
		// generate uri
		if (!rawParams.isEmpty())
			try {
				StringBuilder sb = new StringBuilder(baseUri);

				sb.append("?");

				for (Map.Entry<String, String> param : rawParams
						.entrySet()) {
					sb.append(URLEncoder.encode(String.valueOf(param.getKey()), "UTF-8"));
					sb.append("=");
					sb.append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
					sb.append("&");
				}
				baseUri = sb.toString();
				// Drops the trailing "&" left by the loop.
				baseUri = baseUri.substring(0, baseUri.length() - 1);
			} catch (Throwable tx) {
				tx.printStackTrace();
			}

		return baseUri;
	}
}

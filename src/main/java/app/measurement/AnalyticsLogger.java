/*
 * Wraps an analytics SDK in static helpers. setupSdk fills a reporter builder with the
 * device-identifier flags, the collect URL and the app ID, then creates it. onEvent checks an
 * event's type, ID and parameter map, copies the accepted parameters into a JSONObject and passes
 * them to the shared EventReporter. onReport asks that reporter to run its upload task for type
 * -1. Both onEvent and onReport do nothing unless a config provider exists and the global switch
 * is enabled. The singleton also acts as a FlagSupplier that reads its value from ConfigHolderTwo.
 */
package app.measurement;

import android.content.Context;
import android.util.Log;

import app.analytics.AnalyticsReporter;
import app.analytics.ConfigEntry;
import app.analytics.EventReporter;
import app.analytics.HmsLog;
import app.analytics.LogConfig;
import app.analytics.SdkState;
import app.analytics.SdkUtils;
import app.analytics.Session;
import app.analytics.SwitchConfig;
import app.analytics.Validator;
import app.core.ConfigHolderTwo;
import app.repository.TagConfig;
import app.version.Version;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsLogger implements
        FlagSupplier {

    public static final AnalyticsLogger instance = new AnalyticsLogger();

    /**
     * The banner goes straight to the platform log through Log.i, so it is printed whatever the
     * HmsLog settings are; only afterwards is the shared HmsLog config changed, and that change
     * affects every later HmsLog call in the process.
     */
    public static void logSdkInfo() {
        LogConfig logConfig = HmsLog.config;
        String firstSeparator = System.lineSeparator();
        String secondSeparator = System.lineSeparator();
        int versionCode = Version.code;
        Log.i("FormalHASDK",
                firstSeparator + "======================================= " + secondSeparator + "FormalHASDK_2.2.0.313"
                + System.lineSeparator() + "=======================================");
        logConfig.level = 3;
        logConfig.enabled = true;
    }

    /**
     * Only checks that SdkState holds a state object; it does not look at the switch that onEvent
     * and onReport test.
     */
    public static boolean isInitialized() {
        return SdkState.instance.state != null;
    }

    /**
     * Each identifier flag is written to both operConf and maintConf so the two entries stay in
     * step, and the collect URL is set for indexes 0 and 1. create() runs last so that it sees
     * every setting made above.
     */
    public static void setupSdk(Context context, boolean enableImei, boolean enableUdid, boolean enableSn, String collectUrl, String appId) {
        AnalyticsReporter builder = new AnalyticsReporter(context);
        HmsLog.info("hmsSdk", "Builder.setEnableImei(boolean isReportAndroidImei) is execute.");
        ((ConfigEntry) builder.operConf).collectFlags.reportImei = enableImei;
        ((ConfigEntry) builder.maintConf).collectFlags.reportImei = enableImei;
        HmsLog.info("hmsSdk", "Builder.setEnableUDID(boolean isReportUDID) is execute.");
        ((ConfigEntry) builder.operConf).collectFlags.reportUdid = enableUdid;
        ((ConfigEntry) builder.maintConf).collectFlags.reportUdid = enableUdid;
        HmsLog.info("hmsSdk", "Builder.setEnableSN(boolean isReportSN) is execute.");
        ((ConfigEntry) builder.operConf).collectFlags.reportSn = enableSn;
        ((ConfigEntry) builder.maintConf).collectFlags.reportSn = enableSn;
        builder.setCollectUrl(0, collectUrl);
        builder.setCollectUrl(1, collectUrl);
        HmsLog.info("hmsSdk", "Builder.setAppID is execute");
        builder.appId = appId;
        builder.create();
    }

    public static void onEvent(int type, String eventId, LinkedHashMap mapValue) {
        if (SdkUtils.getConfigProvider() != null && SwitchConfig.instance.isEnabled()) {
            boolean mapValid = true;
            // Only types 0 and 1 go on; any other type is logged at debug level and the event is
            // dropped without a warning.
            if (!(type == 1 || type == 0)) {
                HmsLog.debug("hmsSdk", "Data type no longer collects range.type: " + type);
            } else {
                TagConfig configProvider = SdkUtils.tagConfig;
                Objects.requireNonNull(configProvider);
                HmsLog.debug("hmsSdk", "onEvent. TAG: " + (String) configProvider.tag + ", TYPE: " + type + ", eventId : " + eventId);
                // The event ID must pass Validator with a limit of 256 and the tag config must
                // accept the type; if either check fails, nothing is recorded.
                if (Validator.validate("eventId", eventId, 256) && configProvider.verifyUrl(type)) {
                    String message;
                    if (mapValue != null && mapValue.size() != 0) {
                        // Only a map with exactly one entry whose key is constants or _constants
                        // is rejected here; a two-entry map that holds constants passes this
                        // check.
                        if (mapValue.size() == 1 && (mapValue.get("constants") != null || mapValue.get("_constants") != null)) {
                            message = "checkMap() the key can't be constants or _constants";
                            HmsLog.error("hmsSdk", message);
                            mapValid = false;
                        } else if (mapValue.size() > 2048 || mapValue.toString().length() > 204800) {
                            message = android.support.v4.media.c_2.a("checkMap Map data is too big! size: ")
                                    .append(mapValue.size()).append(" length: ").append(mapValue.toString().length()).toString();
                            HmsLog.error("hmsSdk", message);
                            mapValid = false;
                        }
                    } else {
                        message = "onEvent() mapValue has not data.so,The data will be empty";
                        HmsLog.error("hmsSdk", message);
                        mapValid = false;
                    }
                    if (!mapValid) {
                        HmsLog.warn("hmsSdk",
                                android.support.v4.media.c_2.a("onEvent() parameter mapValue will be cleared.TAG: ")
                                .append((String) configProvider.tag).append(", TYPE: ").append(type).toString());
                        // A bad map does not stop the event: clearing it skips the copy loop
                        // below, so the event is still reported with an empty JSONObject.
                        mapValue = null;
                    }
                    Session session = Session.get();
                    String tag = (String) configProvider.tag;
                    // If Session.get() returns null, this throws a NullPointerException before
                    // anything is reported.
                    Objects.requireNonNull(session);
                    JSONObject jSONObject = new JSONObject();
                    if (mapValue != null) {
                        // The try wraps the whole loop, so a JSONException stops copying at the
                        // failing entry; entries copied before it stay, and the event is still
                        // reported.
                        try {
                            for (Map.Entry entry : (Set<Map.Entry>) mapValue.entrySet()) {
                                jSONObject.put((String) entry.getKey(), entry.getValue());
                            }
                        } catch (JSONException unused) {
                            HmsLog.exception("hmsSdk", "Exception occured when transferring bundle to json");
                        }
                    }
                    EventReporter.get().report(tag, type, eventId, jSONObject);
                } else {
                    HmsLog.warn("hmsSdk",
                            android.support.v4.media.c_2.a("onEvent() parameters check fail. Nothing will be recorded.TAG: ")
                            .append((String) configProvider.tag).append(", TYPE: ").append(type).toString());
                }
            }
        }
    }

    public static void onReport() {
        if (SdkUtils.getConfigProvider() != null && SwitchConfig.instance.isEnabled()) {
            TagConfig configProvider = SdkUtils.tagConfig;
            Objects.requireNonNull(configProvider);
            HmsLog.debug("hmsSdk", "onReport. TAG: " + (String) configProvider.tag + ", TYPE: -1");
            Session session = Session.get();
            String tag = (String) configProvider.tag;
            Objects.requireNonNull(session);
            EventReporter reporter = EventReporter.get();
            // A null reporter context means the reporter was never set up, so the upload is
            // skipped with only a warning.
            if (reporter.context == null) {
                HmsLog.warn("hmsSdk", "onReport() null context or SDK was not init.");
            } else {
                HmsLog.info("hmsSdk", "onReport: Before calling runtaskhandler()");
                // The type name is derived from -1, the same pseudo-type shown in the debug line
                // above.
                reporter.runTask(tag, SdkUtils.getTypeName(-1), SdkUtils.getAppId());
            }
        }
    }

    @Override
    public Object get() {
        // touches the flag registry so that it is initialized first
        FlagState state = FlagRegistry.state;
        return ConfigHolderTwo.instance.get().getValue();
    }
}

/*
 * Turns configuration and event lists into encrypted upload requests for an analytics service. The
 * object works in one of two modes, chosen by the constructor and stored in type, and the untyped
 * fields hold different things in each mode. In mode 0, create2 copies the operational and
 * maintenance ConfigEntry objects into a new ConfigHolder. It also initializes the shared
 * singletons once with the application context and records a validated app ID. In mode 1, create2
 * hands a list of EventRecord objects to uploadEvents. uploadEvents batches the events, drops
 * stale ones, backs them up, builds the request headers from shared singleton state and submits
 * the work to background task queues.
 */
package app.analytics;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.URLUtil;

import common.HostWhitelist;
import common.TypedValue;

import keystore.KeyStoreCipher;

import random.RandomGenerator;

import app.repository.ConfigHolder;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds either builder state (mode 0) or one pending upload job (mode 1). setCollectUrl only
 * applies to mode 0, because it casts operConf and maintConf to ConfigEntry.
 */
public class AnalyticsReporter {
    /**
     * In mode 0 this is the app ID to register. In mode 1 create2 passes it to uploadEvents as the
     * tag.
     */
    public String appId;
    /**
     * In mode 0 this is the application Context. In mode 1 it is a String that uploadEvents copies
     * into AppHeader.instanceInfo.
     */
    public Object context;
    /**
     * In mode 0 this is the maintenance ConfigEntry. In mode 1 it is a String: either
     * "_default_config_tag", which makes create2 split the list by event type, or the event type
     * for the whole list.
     */
    public Object maintConf;
    /**
     * In mode 0 this is the operational ConfigEntry. In mode 1 it is the List of EventRecord to
     * upload.
     */
    public Object operConf;
    /**
     * Mode selector read by create2: 0 for the Context constructor and 1 for the list constructor.
     */
    public final int type;

    /**
     * A null context is accepted here; create2 later logs an error and does nothing. The
     * application context is kept rather than the caller's, so an Activity passed in is not
     * retained.
     */
    public AnalyticsReporter(Context context) {
        this.type = 0;
        if (context != null) {
            this.context = context.getApplicationContext();
        }
        this.operConf = new ConfigEntry();
        this.maintConf = new ConfigEntry();
    }

    /**
     * Stores the arguments without checks; create2 later casts list to List of EventRecord and
     * maintConf and context to String.
     */
    public AnalyticsReporter(List list, String appId, String maintConf, String context) {
        this.type = 1;
        this.operConf = list;
        this.appId = appId;
        this.maintConf = maintConf;
        this.context = context;
    }

    /**
     * Runs the action for the mode fixed at construction: registration in mode 0, upload in mode
     * 1.
     */
    public void create2() {
        int mode = this.type;
        if (mode == 0) {
            // Without a context none of the singletons below can be initialized, so the whole
            // registration is skipped.
            if (((Context) this.context) == null) {
                HmsLog.error("hmsSdk", "analyticsConf create(): context is null,create failed!");
                return;
            }
            HmsLog.info("hmsSdk", "Builder.create() is execute.");
            // Every configuration built in mode 0 is registered under the fixed tag
            // "_hms_config_tag"; uploadEvents skips the local backup for that tag.
            ConfigHolder configHolder = new ConfigHolder("_hms_config_tag");
            // Copies are stored, so later builder calls such as setCollectUrl do not change an
            // already created instance.
            ConfigEntry operEntry = new ConfigEntry((ConfigEntry) this.operConf);
            HmsLog.info("hmsSdk", "HiAnalyticsInstanceImpl.setOperConf() is executed.TAG: " + (String) configHolder.tag);
            ((InstanceConfig) configHolder.instanceConfig).operConf = operEntry;
            ConfigEntry maintEntry = new ConfigEntry((ConfigEntry) this.maintConf);
            HmsLog.info("hmsSdk", "HiAnalyticsInstanceImpl.setMaintConf() is executed.TAG : " + (String) configHolder.tag);
            ((InstanceConfig) configHolder.instanceConfig).maintConf = maintEntry;
            DataManager dataManager = DataManager.getInstance();
            Context context = (Context) this.context;
            Objects.requireNonNull(dataManager);
            boolean initialized = false;
            // Only the first caller sets the DataManager context; later calls log a warning and
            // leave initialized false. In that case the registry settings and DeviceInfo are not
            // touched again.
            synchronized (DataManager.lock) {
                if (dataManager.context != null) {
                    HmsLog.warn("hmsSdk", "DataManager already initialized.");
                } else {
                    dataManager.context = context;
                    initialized = true;
                }
            }
            if (initialized) {
                SdkRegistry.getInstance().settings.context = dataManager.context;
                SdkRegistry.getInstance().settings.packageName = context.getPackageName();
                DeviceInfo deviceInfo = DeviceInfo.getInstance();
                // DeviceInfo keeps any context it already has, even when DataManager is being
                // initialized for the first time.
                if (deviceInfo.context == null) {
                    deviceInfo.context = context;
                }
            }
            ShoesConfig shoesConfig = ShoesConfig.getInstance();
            Context appContext = (Context) this.context;
            // EventReporter.init runs at most once, guarded by shoesConfig.lock, the first time
            // ShoesConfig gets a context.
            synchronized (shoesConfig.lock) {
                if (shoesConfig.context == null) {
                    shoesConfig.context = appContext;
                    EventReporter.getInstance().init(appContext);
                }
            }
            // The holder built above becomes the active configuration each time create2 runs, even
            // when DataManager was already initialized.
            SdkState.instance.configHolder = configHolder;
            DataManager appIdManager = DataManager.getInstance();
            String appIdValue = this.appId;
            Objects.requireNonNull(appIdManager);
            HmsLog.info("hmsSdk", "HiAnalyticsDataManager.setAppid(String appid) is execute.");
            Context managerContext = appIdManager.context;
            // The app ID can only be set after DataManager has a context, because the fallback
            // value is that context's package name.
            if (managerContext == null) {
                HmsLog.severe("hmsSdk", "sdk is not init");
            } else {
                String packageName = managerContext.getPackageName();
                // An empty app ID falls back to the package name. A non-empty one must match the
                // pattern below or it also falls back.
                if (TextUtils.isEmpty(appIdValue)) {
                    HmsLog.warn("hmsSdk", "checkStrParameter() Parameter verification failure! Parameter:appID");
                    appIdValue = packageName;
                } else {
                    boolean valid = false;
                    if (TextUtils.isEmpty(appIdValue)) {
                        HmsLog.warn("hmsSdk", "checkString() Parameter is null! Parameter:" + "appID");
                    } else if (Pattern.compile("[a-zA-Z0-9_][a-zA-Z0-9. _-]{0,255}").matcher(appIdValue).matches()) {
                        valid = true;
                    } else {
                        HmsLog.warn("hmsSdk", "checkString() Parameter verification failure! Parameter:" + "appID");
                    }
                    if (!valid) {
                        appIdValue = packageName;
                    }
                }
                SdkRegistry.getInstance().settings.appId = appIdValue;
            }
        } else {
            // With the default tag marker, the events are grouped by their own type field and each
            // group is uploaded under "_default_config_tag".
            if ("_default_config_tag".equals((String) this.maintConf)) {
                ArrayList operEvents = new ArrayList();
                ArrayList maintEvents = new ArrayList();
                ArrayList preinsEvents = new ArrayList();
                ArrayList diffPrivacyEvents = new ArrayList();
                for (EventRecord event : (List<EventRecord>) this.operConf) {
                    String eventType = event.type;
                    // An event with an empty type counts as "oper". An event whose type is not
                    // oper, maint, preins or diffprivacy is put in no group and is not uploaded.
                    if (!TextUtils.isEmpty(eventType) && !"oper".equals(eventType)) {
                        if (!"maint".equals(eventType)) {
                            if (!"preins".equals(eventType)) {
                                if ("diffprivacy".equals(eventType)) {
                                    diffPrivacyEvents.add(event);
                                }
                            } else {
                                preinsEvents.add(event);
                            }
                        } else {
                            maintEvents.add(event);
                        }
                    } else {
                        operEvents.add(event);
                    }
                }
                uploadEvents(operEvents, "oper", "_default_config_tag");
                uploadEvents(maintEvents, "maint", "_default_config_tag");
                uploadEvents(preinsEvents, "preins", "_default_config_tag");
                uploadEvents(diffPrivacyEvents, "diffprivacy", "_default_config_tag");
                return;
            }
            // Otherwise the whole list goes out as one event type (maintConf), with appId used as
            // the tag.
            uploadEvents((List) this.operConf, (String) this.maintConf, this.appId);
        }
    }

    /**
     * Stores collectUrl as the base report address for type 0 (operational) or type 1
     * (maintenance). A URL that fails the whitelist check is stored as "". Any other type is
     * rejected before anything is stored, and the method returns this for chaining.
     */
    public AnalyticsReporter setCollectUrl(int type, String collectUrl) {
        HmsLog.info("hmsSdk", "Builder.setCollectURL(int type,String collectURL) is execute." + "TYPE : " + type);
        // Each whitelist entry is compared against h_2.f of the host and of its last two labels.
        // The loop stops at the first entry that matches.
        String[] whitelistHashes = HostWhitelist.hashes;
        int length = whitelistHashes.length;
        boolean whitelisted = false;
        // The host, or its last two labels, has to hash to one of the whitelisted values
        for (int index = 0; index < length; index++) {
            String whitelistHash = whitelistHashes[index];
            String host;
            // Recomputed for every whitelist entry. A host is produced only for network URLs that
            // do not start with "http:", so plain HTTP and non-network schemes leave host null.
            if (TextUtils.isEmpty(collectUrl)) {
                HmsLog.info("hmsSdk", "url is null");
                host = collectUrl;
            } else {
                try {
                    if (URLUtil.isNetworkUrl(collectUrl) && !collectUrl.toLowerCase(Locale.US).startsWith("http:")) {
                        host = new URI(collectUrl).getHost();
                    } else {
                        HmsLog.error("hmsSdk", "url don't starts with https");
                        host = null;
                    }
                } catch (URISyntaxException e) {
                    HmsLog.error("hmsSdk",
                            android.support.v4.media.c_2.a("getHostByURI error : ").append(e.getMessage()).toString());
                    host = null;
                }
            }
            boolean matched = false;
            String errorMessage = null;
            // A null host, from an empty, non-HTTPS or unparsable URL, can never match.
            if (TextUtils.isEmpty(host) || TextUtils.isEmpty(whitelistHash)) {
                errorMessage = "url or whitelistHash is null";
            } else {
                String lastLabels;
                if (!TextUtils.isEmpty(host)) {
                    // Takes the last two dot-separated labels. For "api.example.com" the split
                    // gives three labels and lastLabels becomes "example.com". A host without a
                    // dot gives "".
                    String[] split = host.split("\\.");
                    if (split.length < 2) {
                        lastLabels = "";
                    } else {
                        StringBuffer stringBuffer = new StringBuffer();
                        stringBuffer.append(split[split.length - 2]);
                        for (int part = 1; part < 2; part++) {
                            stringBuffer.append(".");
                            stringBuffer.append(split[(split.length - 2) + part]);
                        }
                        lastLabels = stringBuffer.toString();
                    }
                } else {
                    HmsLog.info("hmsSdk", "url is null");
                    lastLabels = host;
                }
                if (TextUtils.isEmpty(lastLabels)) {
                    errorMessage = "get urlLastNStr is null";
                } else if (whitelistHash.equals(com.google.gson.internal.h_2.f(host))) {
                    matched = true;
                } else if (whitelistHash.equals(com.google.gson.internal.h_2.f(lastLabels))) {
                    try {
                        // For host "api.example.com" the prefix is "api.", which ends with a dot
                        // and contains only letters, digits, dots and hyphens, so it matches. For
                        // host "example.com" the prefix is "" and this branch does not match.
                        String prefix = host.substring(0, host.length() - lastLabels.length());
                        if (prefix.endsWith(".")) {
                            matched = prefix.matches("^[A-Za-z0-9.-]+$");
                        }
                    } catch (IndexOutOfBoundsException e) {
                        errorMessage = android.support.v4.media.c_2.a("IndexOutOfBoundsException")
                                .append(e.getMessage()).toString();
                    } catch (Exception e) {
                        errorMessage = android.support.v4.media.c_2.a("Exception : ")
                                .append(e.getMessage()).toString();
                    }
                }
            }
            if (errorMessage != null) {
                HmsLog.error("hmsSdk", errorMessage);
            }
            if (matched) {
                whitelisted = true;
                break;
            }
        }
        // A rejected URL is still stored as "", which clears any earlier address for that type.
        // uploadEvents then finds no report address.
        if (!whitelisted) {
            collectUrl = "";
        }
        Object entry;
        if (type != 0) {
            if (type != 1) {
                HmsLog.warn("hmsSdk", "Builder.setCollectURL(int type,String collectURL): invalid type!");
                return this;
            }
            entry = this.maintConf;
        } else {
            entry = this.operConf;
        }
        ((ConfigEntry) entry).secret = collectUrl;
        return this;
    }

    /**
     * Processes the list in batches of up to 500. For each batch it filters out expired events,
     * optionally backs them up in preferences, and builds an UploadData with request, device and
     * app headers under the shared work key. It then queues either an UploadTask or, when no
     * cipher is available, a StoreEventsTask. An empty list returns immediately.
     */
    public void uploadEvents(List<EventRecord> list, String eventType, String tag) {
        if (list.isEmpty()) {
            return;
        }
        // For 1200 events this gives 3 batches: 0 to 500, 500 to 1000 and 1000 to 1200. For
        // exactly 1000 events the third batch is empty and only reaches the "No data to report
        // handler" log.
        int batchCount = (list.size() / 500) + 1;
        for (int batch = 0; batch < batchCount; batch++) {
            int start = batch * 500;
            List<EventRecord> subList = list.subList(start, Math.min(list.size(), start + 500));
            // A fresh 32-character hex ID per batch ties together the backup key, request header
            // and queued task.
            String requestId = UUID.randomUUID().toString().replace("-", "");
            long currentTimeMillis = System.currentTimeMillis();
            // Without a matching configuration the retention defaults to 7 days, which is 7 ×
            // 86,400,000 = 604,800,000 ms.
            ConfigEntry findConfig = SdkUtils.findConfig(tag, eventType);
            // Events older than the configured number of days are dropped
            long timeout = (findConfig != null ? findConfig.timeoutSeconds : 7) * 86400000L;
            ArrayList<EventRecord> validEvents = new ArrayList<>();
            for (EventRecord event : subList) {
                String time = event.time;
                boolean expired;
                if (!TextUtils.isEmpty(time)) {
                    try {
                        // The event time is read as epoch milliseconds. An event stamped 8 days
                        // ago under the 7-day default is dropped, and so is an event with an empty
                        // or non-numeric time.
                        expired = currentTimeMillis - Long.parseLong(time) > timeout;
                    } catch (NumberFormatException e) {
                        HmsLog.warn("hmsSdk", "isTimeExpired(): Data type conversion error : number format !");
                        expired = true;
                    }
                } else {
                    expired = true;
                }
                if (!expired) {
                    validEvents.add(event);
                }
            }
            if (validEvents.size() > 0) {
                // In mode 1 the context field holds this String; calling this method on a mode-0
                // object would fail this cast.
                String instanceInfo = (String) this.context;
                ConfigEntry findConfig2 = SdkUtils.findConfig(tag, eventType);
                String baseUrl = findConfig2 != null ? findConfig2.secret : "";
                String uploadUrl;
                // No base URL means no upload address, unless the type is "preins" (see below).
                if (TextUtils.isEmpty(baseUrl)) {
                    HmsLog.debug("hmsSdk", "No report address,TAG : %s,TYPE: %s ", tag, eventType);
                    uploadUrl = "";
                } else {
                    if ("oper".equals(eventType)) {
                        uploadUrl = "{url}/common/hmshioperqrt".replace("{url}", baseUrl);
                    } else if ("maint".equals(eventType)) {
                        uploadUrl = "{url}/common/hmshimaintqrt".replace("{url}", baseUrl);
                    } else if ("diffprivacy".equals(eventType)) {
                        uploadUrl = "{url}/common/common2".replace("{url}", baseUrl);
                    } else {
                        uploadUrl = "";
                    }
                }
                // "preins" continues without a URL and still gets a backup and UploadData. Other
                // types with no URL only log "collectUrl is empty".
                if (!TextUtils.isEmpty(uploadUrl) || "preins".equals(eventType)) {
                    // Events under the two built-in tags are not written to the local backup
                    // store.
                    if (!"_hms_config_tag".equals(tag) && !"_openness_config_tag".equals(tag)) {
                        // Once the "backup_event" file exceeds 5 × 1024 × 1024 = 5,242,880 bytes,
                        // new batches are not backed up, but they are still uploaded.
                        if (FileSizeChecker.exceedsSize(SdkUtils.getContext(), "backup_event", 5 * 1024 * 1024)) {
                            HmsLog.notice("hmsSdk", "backup file reach max limited size, discard new event ");
                        } else {
                            JSONArray jSONArray = new JSONArray();
                            for (EventRecord event : validEvents) {
                                try {
                                    jSONArray.put(event.toJson());
                                } catch (JSONException e) {
                                    HmsLog.info("hmsSdk", "handleEvents: json error,Abandon this data");
                                }
                            }
                            // The preferences key is built from tag, type and request ID, so each
                            // batch gets its own entry. Events that fail to convert to JSON are
                            // left out of the backup only.
                            String spKey = SdkUtils.buildFullTag(tag, eventType, requestId);
                            HmsLog.info("hmsSdk", "Update data cached into backup,spKey: " + spKey);
                            PrefsUtils.putString(SdkUtils.getContext(), "backup_event", spKey, jSONArray.toString());
                        }
                    }
                    HmsLog.info("hmsSdk", "generate UploadData");
                    HmsLog.info("hmsSdk", "generate UploadData EventModelHandlerBase");
                    // The work key is a process-wide singleton shared by all reporters, so a key
                    // made for one batch is reused by later ones.
                    WorkKeyHandler workKeyHandler = WorkKeyHandler.instance;
                    long keyTime = workKeyHandler.workKey.time;
                    // Key version, public keys, interval and timestamp are each read from the
                    // "Privacy_MY" preferences only when the in-memory settings value is empty,
                    // and are cached afterwards.
                    String keyVersion = SdkRegistry.getInstance().settings.publicKeyVersion;
                    if (TextUtils.isEmpty(keyVersion)) {
                        keyVersion = PrefsUtils.getString(SdkUtils.getContext(), "Privacy_MY", "public_key_version", "");
                        SdkRegistry.getInstance().settings.publicKeyVersion = keyVersion;
                    }
                    String publicKey;
                    // Maintenance events use their own public key; every other type uses the
                    // operational key.
                    if ("maint".equals(eventType)) {
                        publicKey = SdkRegistry.getInstance().settings.maintPublicKey;
                        if (TextUtils.isEmpty(publicKey)) {
                            publicKey = KeyStoreCipher.decrypt("HiAnalytics_Sdk_Public_Sp_Key",
                                    PrefsUtils.getString(SdkUtils.getContext(), "Privacy_MY", "public_key_maint", ""));
                            SdkRegistry.getInstance().settings.maintPublicKey = publicKey;
                        }
                    } else {
                        publicKey = SdkRegistry.getInstance().settings.operPublicKey;
                        if (TextUtils.isEmpty(publicKey)) {
                            publicKey = KeyStoreCipher.decrypt("HiAnalytics_Sdk_Public_Sp_Key",
                                    PrefsUtils.getString(SdkUtils.getContext(), "Privacy_MY", "public_key_oper", ""));
                            SdkRegistry.getInstance().settings.operPublicKey = publicKey;
                        }
                    }
                    boolean keyCacheValid = false;
                    // The cached public key is trusted only while now − last fetch time ≤
                    // interval, with both values read as milliseconds. An empty key or version, a
                    // missing value or a parse error makes it stale.
                    if (!TextUtils.isEmpty(publicKey) && !TextUtils.isEmpty(keyVersion)) {
                        String interval = SdkRegistry.getInstance().settings.publicKeyInterval;
                        if (TextUtils.isEmpty(interval)) {
                            interval = PrefsUtils.getString(SdkUtils.getContext(), "Privacy_MY", "public_key_time_interval", "");
                            SdkRegistry.getInstance().settings.publicKeyInterval = interval;
                        }
                        String lastTime = SdkRegistry.getInstance().settings.publicKeyTime;
                        if (TextUtils.isEmpty(lastTime)) {
                            lastTime = PrefsUtils.getString(SdkUtils.getContext(), "Privacy_MY", "public_key_time_last", "");
                            SdkRegistry.getInstance().settings.publicKeyTime = lastTime;
                        }
                        boolean keyExpired;
                        if (!TextUtils.isEmpty(interval) && !TextUtils.isEmpty(lastTime)) {
                            try {
                                int parsedInterval = Integer.parseInt(interval);
                                long parsedTime = Long.parseLong(lastTime);
                                keyExpired = System.currentTimeMillis() - parsedTime > parsedInterval;
                            } catch (NumberFormatException e) {
                                HmsLog.severe("GetPublicKey",
                                        android.support.v4.media.c_2.a("checkCachePubKey NumberFormatException :")
                                        .append(e.getMessage()).toString());
                                keyExpired = true;
                            }
                        } else {
                            keyExpired = true;
                        }
                        keyCacheValid = !keyExpired;
                    }
                    // A stale key queues a PublicKeyTask to fetch a new one and is discarded for
                    // this batch, so the work key is not regenerated now.
                    if (!keyCacheValid) {
                        TaskQueue.keyQueue.submit(new PublicKeyTask(tag, eventType));
                        publicKey = null;
                    }
                    // The check at 402 depends only on whether a cipher already exists in the
                    // shared work key. A cipher from an earlier batch is therefore still used even
                    // when the public key was just found stale.
                    if (publicKey == null || publicKey.isEmpty()) {
                        HmsLog.severe("WorkKeyHandler", "get rsa pubkey config error");
                    } else {
                        // The work key is regenerated when missing or older than 12 hours
                        boolean refreshKey = true;
                        // keyTime of 0 means no key has been made yet, so one is generated.
                        // Otherwise a new key is made only after 43,200,000 ms (12 hours).
                        if (keyTime == 0L) {
                            keyTime = System.currentTimeMillis();
                        } else if (System.currentTimeMillis() - keyTime <= 43200000L) {
                            refreshKey = false;
                        }
                        if (refreshKey) {
                            // A new 16-character random key is encrypted with the RSA public key.
                            // Key, cipher and time are written together into the shared work key.
                            String key = RandomGenerator.generate(16);
                            String cipher = RsaUtils.encrypt(publicKey, key);
                            WorkKeyHandler.WorkKey workKey = workKeyHandler.workKey;
                            workKey.time = System.currentTimeMillis();
                            workKey.key = key;
                            workKey.cipher = cipher;
                        }
                    }
                    UploadData uploadData;
                    // With no cipher there is nothing to send under, so the batch is handed to
                    // StoreEventsTask at the end instead.
                    if (TextUtils.isEmpty(WorkKeyHandler.instance.workKey.cipher)) {
                        HmsLog.warn("hmsSdk", "event chifer is empty");
                        uploadData = null;
                    } else {
                        uploadData = new UploadData(WorkKeyHandler.instance.workKey.key);
                    }
                    if (uploadData != null) {
                        String cipher = WorkKeyHandler.instance.workKey.cipher;
                        RequestHeader requestHeader = new RequestHeader();
                        requestHeader.cipher = cipher;
                        requestHeader.appId = SdkUtils.getAppId();
                        requestHeader.serviceTag = tag;
                        requestHeader.requestId = requestId;
                        // For type "maint" this gives "hmshimaintqrt".
                        requestHeader.urlPath = new StringBuffer("hmshi").append(eventType).append("qrt").toString();
                        DeviceInfo signDeviceInfo = DeviceInfo.getInstance();
                        ConfigEntry signConfig = SdkUtils.findConfig(tag, eventType);
                        // The device value is included unless the configuration for this tag and
                        // type turns it off; with no configuration it is included.
                        String deviceValue = signDeviceInfo.getDeviceValue(signConfig != null ? signConfig.deviceValueEnabled : true);
                        long signTime = System.currentTimeMillis();
                        // The sign is h_2.f over app ID, device value and time concatenated. The
                        // header timestamp must carry the same signTime, so it is set from that
                        // variable and not from a new clock read.
                        String sign = com.google.gson.internal.h_2.f(SdkUtils.getAppId() + deviceValue + signTime);
                        requestHeader.timestamp = String.valueOf(signTime);
                        requestHeader.sign = sign;
                        uploadData.requestHeader = requestHeader;
                        DeviceHeader deviceHeader = new DeviceHeader();
                        Objects.requireNonNull(DeviceInfo.getInstance());
                        String androidId;
                        // TextUtils.isEmpty treats both null and "" as empty, so this condition is
                        // false and androidId is set to "" in the else branch.
                        if (!TextUtils.isEmpty(SdkUtils.getSetting(tag, eventType) != null ? null : "")) {
                            if (SdkUtils.getSetting(tag, eventType) != null) {
                                androidId = null;
                            } else {
                                androidId = "";
                            }
                        } else {
                            HmsLog.info("hmsSdk", "getAndroidId(): to getConfigByType()");
                            SdkUtils.getSetting(tag, eventType);
                            androidId = "";
                        }
                        deviceHeader.androidId = androidId;
                        Objects.requireNonNull(DeviceInfo.getInstance());
                        DeviceInfo.DeviceIdReader idReader = new DeviceInfo.DeviceIdReader(tag, eventType);
                        // Identifier preference: UDID, then IMEI, then the serial, then a fallback
                        // ID. If all are empty the type is EMPTY.
                        String udid = idReader.getUdid();
                        TypedValue deviceId;
                        if (!TextUtils.isEmpty(udid)) {
                            deviceId = new TypedValue(DeviceIdType.UDID, udid);
                        } else {
                            String imei = idReader.getImei();
                            if (!TextUtils.isEmpty(imei)) {
                                deviceId = new TypedValue(DeviceIdType.IMEI, imei);
                            } else {
                                // The system ID is looked up once and cached in the shared
                                // settings. Whether it exists decides how the serial and the
                                // fallback ID are used.
                                SdkSettings settings = SdkRegistry.getInstance().settings;
                                if (TextUtils.isEmpty(settings.systemId)) {
                                    settings.systemId = SystemUtils.getSystemId();
                                }
                                boolean hasSystemId = !TextUtils.isEmpty(settings.systemId);
                                String serial = idReader.getSerial();
                                if (!TextUtils.isEmpty(serial)) {
                                    // With a system ID the serial is reported as SN. Without one
                                    // it is converted with udidFromSerial and reported as UDID.
                                    deviceId = hasSystemId
                                            ? new TypedValue(DeviceIdType.SN, serial)
                                            : new TypedValue(DeviceIdType.UDID, idReader.udidFromSerial(serial));
                                } else if (hasSystemId) {
                                    // With a system ID any non-zero ID flag allows the fallback
                                    // ID.
                                    String fallbackId = idReader.getIdFlags() != 0 ? idReader.getFallbackId() : "";
                                    deviceId = !TextUtils.isEmpty(fallbackId)
                                            ? new TypedValue(DeviceIdType.UDID, fallbackId)
                                            : new TypedValue(DeviceIdType.EMPTY, fallbackId);
                                } else {
                                    // Without a system ID only flag bit 4 allows the fallback ID.
                                    String fallbackId = (idReader.getIdFlags() & 4) != 0 ? idReader.getFallbackId() : "";
                                    deviceId = !TextUtils.isEmpty(fallbackId)
                                            ? new TypedValue(DeviceIdType.UDID, fallbackId)
                                            : new TypedValue(DeviceIdType.EMPTY, fallbackId);
                                }
                            }
                        }
                        DeviceInfo headerDeviceInfo = DeviceInfo.getInstance();
                        ConfigEntry findConfig3 = SdkUtils.findConfig(tag, eventType);
                        deviceHeader.deviceValue = headerDeviceInfo.getDeviceValue(findConfig3 != null ? findConfig3.deviceValueEnabled : true);
                        ConfigEntry findConfig4 = SdkUtils.findConfig(tag, eventType);
                        deviceHeader.url = findConfig4 != null ? findConfig4.url : "";
                        Objects.requireNonNull(DeviceInfo.getInstance());
                        ConfigEntry findConfig5 = SdkUtils.findConfig(tag, eventType);
                        deviceHeader.source = findConfig5 != null ? findConfig5.source : "";
                        // The value goes into the header field matching its type. EMPTY leaves
                        // udid, imei and serial unset.
                        DeviceIdType idType = (DeviceIdType) deviceId.type;
                        switch (idType) {
                            case UDID:
                                deviceHeader.udid = deviceId.value;
                                break;
                            case IMEI:
                                deviceHeader.imei = deviceId.value;
                                break;
                            case SN:
                                deviceHeader.serial = deviceId.value;
                                break;
                            default:
                                break;
                        }
                        uploadData.deviceHeader = deviceHeader;
                        AppHeader appHeader = new AppHeader();
                        appHeader.systemId = SdkRegistry.getInstance().settings.systemId;
                        appHeader.packageName = SdkRegistry.getInstance().settings.packageName;
                        appHeader.instanceInfo = instanceInfo;
                        Context deviceContext = DeviceInfo.getInstance().context;
                        String channel;
                        // A channel is looked up only for the four known event types; any other
                        // type gets "".
                        if (eventType.equals("oper") || eventType.equals("maint") || eventType.equals("diffprivacy") || eventType.equals("preins")) {
                            channel = SdkUtils.getChannel2(deviceContext, tag, eventType);
                        } else {
                            HmsLog.warn("hmsSdk", "getChannel(): Invalid type: " + eventType);
                            channel = "";
                        }
                        appHeader.channel = channel;
                        DeviceInfo mccDeviceInfo = DeviceInfo.getInstance();
                        Objects.requireNonNull(mccDeviceInfo);
                        InstanceConfig instanceConfig = SdkRegistry.getInstance().getInstanceConfig(tag);
                        ConfigEntry typeConfig;
                        boolean collectMccMnc;
                        // MCC and MNC are collected only when the instance configuration for this
                        // tag and type has valid set; otherwise both are sent as "".
                        if (instanceConfig != null && (typeConfig = instanceConfig.getConfig(eventType)) != null) {
                            collectMccMnc = typeConfig.valid;
                        } else {
                            collectMccMnc = false;
                        }
                        Pair<String, String> pair;
                        if (collectMccMnc) {
                            String mcc = SdkRegistry.getInstance().settings.mcc;
                            String mnc = SdkRegistry.getInstance().settings.mnc;
                            // Values cached in settings are reused. Reading the telephony service
                            // needs a context and READ_PHONE_STATE, where a result of 0 means
                            // granted.
                            if (!TextUtils.isEmpty(mcc) && !TextUtils.isEmpty(mnc)) {
                                pair = new Pair<>(mcc, mnc);
                            } else {
                                Context phoneContext = mccDeviceInfo.context;
                                boolean noPermission = true;
                                if (phoneContext != null) {
                                    if (phoneContext.checkSelfPermission("android.permission.READ_PHONE_STATE") != 0) {
                                        HmsLog.warn("hmsSdk", "not have read phone permission!");
                                    } else {
                                        noPermission = false;
                                    }
                                }
                                if (noPermission) {
                                    HmsLog.warn("hmsSdk", "getMccAndMnc() Pair value is empty");
                                    pair = new Pair<>("", "");
                                } else {
                                    TelephonyManager telephonyManager = (TelephonyManager) phoneContext.getSystemService("phone");
                                    // SIM state 5 is TelephonyManager.SIM_STATE_READY; in any
                                    // other state, or when no telephony service exists, both
                                    // values are empty.
                                    if (telephonyManager == null) {
                                        pair = new Pair<>("", "");
                                    } else if (telephonyManager.getSimState() != 5) {
                                        // SIM card is not ready
                                        pair = new Pair<>("", "");
                                    } else {
                                        String networkOperator = telephonyManager.getNetworkOperator();
                                        if (!TextUtils.isEmpty(networkOperator)
                                                && !TextUtils.equals(networkOperator, "null")) {
                                            // The operator string is split after three digits; for
                                            // example "31026" gives MCC "310" and MNC "26".
                                            // Strings of three characters or fewer give empty
                                            // values.
                                            if (networkOperator.length() > 3) {
                                                String operatorMcc = networkOperator.substring(0, 3);
                                                String operatorMnc = networkOperator.substring(3);
                                                pair = new Pair<>(operatorMcc, operatorMnc);
                                            } else {
                                                pair = new Pair<>("", "");
                                            }
                                        } else {
                                            pair = new Pair<>("", "");
                                        }
                                    }
                                }
                                // Empty results are cached too, but since the check above treats
                                // them as missing, the next batch reads the telephony service
                                // again.
                                SdkRegistry.getInstance().settings.mcc = (String) pair.first;
                                SdkRegistry.getInstance().settings.mnc = (String) pair.second;
                            }
                        } else {
                            pair = new Pair<>("", "");
                        }
                        appHeader.mcc = (String) pair.first;
                        appHeader.mnc = (String) pair.second;
                        // The ROM version comes from a vendor system property through SystemUtils;
                        // when that is empty, Build.DISPLAY is used instead.
                        String romVersion = SystemUtils.getSystemProperty("com.huawei.android.os.SystemPropertiesEx", "ro.huawei.build.display.id", "");
                        HmsLog.info("hmsSdk", "SystemPropertiesEx: get rom_ver: " + romVersion);
                        if (TextUtils.isEmpty(romVersion)) {
                            romVersion = Build.DISPLAY;
                            HmsLog.info("hmsSdk", "SystemProperties: get rom_ver: " + romVersion);
                        }
                        appHeader.romVersion = romVersion;
                        Objects.requireNonNull(DeviceInfo.getInstance());
                        ConfigEntry findConfig6 = SdkUtils.findConfig(tag, eventType);
                        appHeader.label = findConfig6 != null ? findConfig6.label : "";
                        uploadData.appHeader = appHeader;
                        ConfigEntry findConfig7 = SdkUtils.findConfig(tag, eventType);
                        String extra = findConfig7 != null ? findConfig7.extra : "";
                        // A null extra leaves the UploadData default in place.
                        if (extra != null) {
                            uploadData.extra = extra;
                        }
                        uploadData.events = validEvents;
                    }
                    // Without UploadData the batch is queued to StoreEventsTask under the same
                    // request ID, so the events are kept rather than dropped.
                    if (uploadData == null) {
                        TaskQueue.storeQueue.submit(new StoreEventsTask(validEvents, tag, requestId, eventType));
                    } else {
                        byte[] body;
                        try {
                            JSONObject json = uploadData.toJson();
                            if (json == null) {
                                HmsLog.severe("hmsSdk", "uploadEvents is null");
                                body = new byte[0];
                            } else {
                                // The UTF-8 bytes of the JSON are passed through l_2.h before
                                // upload. Any JSON or encoding error produces an empty body.
                                body = com.google.gson.internal.l_2.h(json.toString().getBytes("UTF-8"));
                            }
                        } catch (JSONException e) {
                            HmsLog.severe("hmsSdk", "uploadEvents to json error");
                            body = new byte[0];
                        } catch (UnsupportedEncodingException e) {
                            HmsLog.severe("hmsSdk", "sendData(): getBytes - Unsupported coding format!!");
                            body = new byte[0];
                        }
                        // An empty body is not sent. The events then remain only in the backup
                        // written earlier, if one was written.
                        if (body.length != 0) {
                            TaskQueue.uploadQueue.submit(new UploadTask(body, uploadUrl, tag, eventType, requestId, validEvents));
                        } else {
                            HmsLog.severe("hmsSdk", "request body is empty");
                        }
                    }
                } else {
                    HmsLog.severe("hmsSdk", "collectUrl is empty");
                }
            } else {
                HmsLog.severe("hmsSdk", "No data to report handler");
            }
        }
    }
}

/*
 * Mutable holder for one configuration entry: strings, retry and timeout counts, flags, headers, a
 * payload, a secret and the settings binding that SdkUtils.getSetting returns. The no-argument
 * constructor fills defaults, and the copy constructor applies the same defaults and then
 * overwrites every field from its source.
 */
package app.analytics;

import java.util.Map;

public class ConfigEntry {
    public String extra;
    /**
     * Shallow copy: settings and headers become the same objects as in config, so a change made
     * through either entry shows in both, and the settings built by the field initializer is
     * dropped. A null config throws NullPointerException.
     */
    public ConfigEntry(ConfigEntry config) {
        this.source = "";
        this.label = "";
        this.extra = "";
        this.url = "";
        this.maxRetries = 10;
        this.timeoutSeconds = 7;
        this.enabled = true;
        this.autoRefresh = true;
        this.forceUpdate = false;
        this.timestamp = 0;
        this.settings = config.settings;
        this.valid = config.valid;
        this.channel = config.channel;
        this.secret = config.secret;
        this.source = config.source;
        this.label = config.label;
        this.extra = config.extra;
        this.url = config.url;
        this.cached = config.cached;
        this.maxRetries = config.maxRetries;
        this.timeoutSeconds = config.timeoutSeconds;
        this.enabled = config.enabled;
        this.autoRefresh = config.autoRefresh;
        this.forceUpdate = config.forceUpdate;
        this.headers = config.headers;
        this.payload = config.payload;
        this.timestamp = config.timestamp;
    }

    /**
     * Strings start empty rather than null, but headers, payload, channel and secret stay null,
     * and valid and cached stay false until set.
     */
    public ConfigEntry() {
        this.source = "";
        this.label = "";
        this.extra = "";
        this.url = "";
        this.maxRetries = 10;
        this.timeoutSeconds = 7;
        this.enabled = true;
        this.autoRefresh = true;
        this.forceUpdate = false;
        this.timestamp = 0;
    }

    public BaseContainerBinding settings = new BaseContainerBinding();
    public String source;
    public String label;
    public String url;
    public int maxRetries;
    public int timeoutSeconds;
    public boolean enabled;
    public boolean autoRefresh;
    public boolean forceUpdate;
    public Map<String, String> headers;
    public String payload;
    public long timestamp;
    public boolean valid;
    public String channel;
    public String secret;
    public boolean cached;
}

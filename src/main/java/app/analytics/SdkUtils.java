/*
 * Groups static helpers with instance hooks. The static helpers verify a file against an expected
 * SHA-256, compute HMAC-SHA256, close streams quietly, and read config entries and shared SdkInfo
 * from ConfigRegistry. The instance methods implement service lookup and metadata decoding, and
 * leave frame decoding and several other hooks to subclasses. The channel and udid getters compute
 * their value on first use and store it in SdkInfo, and they compute it again on later calls while
 * the stored value is still empty. getTypeName yields type names that findConfig accepts, where
 * "alltype" falls back from "oper" to "maint".
 */
package app.analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.gson.internal.l_2;

import inject.ServiceProvider;
import logging.ResultKt;
import metadata.MetadataBuffer;
import metadata.MetadataFrameDecoder;
import app.repository.ConfigHolder;
import services.ServiceContainer;
import streams.StreamUtils;
import util.Checks;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public abstract class SdkUtils implements ServiceContainer, MetadataFrameDecoder {
    /**
     * verifyFileSha256 checks its fixed algorithm against this allow list before hashing.
     */
    public static final String[] safeHashAlgorithms = new String[]{"SHA-256", "SHA-384", "SHA-512"};

    /**
     * Returns true only when the digest of the file's bytes matches fileSha256, ignoring case. An
     * empty expected value returns early. A missing or empty file, or a read or digest failure,
     * leaves actualSha256 empty, and that never equals the nonempty expected value.
     */
    public static boolean verifyFileSha256(File file, String fileSha256) {
        String algorithm = "SHA-256";
        String actualSha256 = "";

        // 1. Input pre-checks
        if (TextUtils.isEmpty(fileSha256)) {
            return false;
        }
        if (TextUtils.isEmpty(algorithm)) {
            ResultKt.error("FileSHA256", "algorithm is empty or not safe");
            return false;
        }

        boolean isSafe = false;
        for (String safeAlg : safeHashAlgorithms) {
            if (safeAlg.equals(algorithm)) {
                isSafe = true;
                break;
            }
        }
        if (!isSafe) {
            ResultKt.error("FileSHA256", "algorithm is empty or not safe");
            return false;
        }

        // Rejects a zero-length file up front, because its digest would be the hash of no bytes.
        if (file == null || !file.exists() || file.length() <= 0) {
            ResultKt.error("FileSHA256", "file is not valid");
            return false;
        }

        // 2. Core hashing logic
        FileInputStream fis = null;
        try {
            MessageDigest shaDigest = MessageDigest.getInstance(algorithm);
            fis = new FileInputStream(file);
            // Hashes the file in 8192-byte chunks, so a large file is never held in memory whole.
            byte[] buffer = new byte[8192];
            int n = 0;
            boolean hasReadContent = false;

            // read returns -1 at end of stream. hasReadContent keeps the digest unset if nothing
            // was read, for example when the file became empty after the length check.
            while ((n = fis.read(buffer)) > 0) {
                hasReadContent = true;
                shaDigest.update(buffer, 0, n);
            }

            if (hasReadContent) {
                byte[] digestBytes = shaDigest.digest();
                // The digest bytes go through l_2.j, and the result is what gets compared with
                // fileSha256 below.
                actualSha256 = l_2.j(digestBytes);
            }

        } catch (NoSuchAlgorithmException e) {
            ResultKt.error("FileSHA256", "NoSuchAlgorithmException" + e.getMessage());
        } catch (IOException e) {
            ResultKt.error("FileSHA256", "IOException" + e.getMessage());
        } finally {
            // Runs on success and on error, so the stream is released either way.
            StreamUtils.closeQuietly(fis);
        }

        // 3. Comparison
        return fileSha256.equalsIgnoreCase(actualSha256);
    }

    public static ConfigHolder configProvider = null;

    /**
     * Caches the holder from SdkState.instance on first call. It is synchronized so that
     * concurrent first calls do not race. If that holder is still null, the field stays null and
     * the next call looks again.
     */
    public synchronized static ConfigHolder getConfigProvider() {
        if (configProvider == null) {
            ConfigHolder delegated = SdkState.instance.configHolder;
            configProvider = delegated;
        }
        return configProvider;
    }

    /**
     * Closes a stream if it is not null, and logs any IOException as a warning instead of throwing
     * it, so it can run in cleanup code. closeOutputStream below does the same for output streams.
     */
    public static void closeInputStream(InputStream is) {
        if (is != null) {
            try {
                is.close();
            } catch (IOException e) {
                ResultKt.warn("IOUtil", "closeSecure IOException");
            }
        }
    }

    public static void closeOutputStream(OutputStream os) {
        if (os != null) {
            try {
                os.close();
            } catch (IOException e) {
                ResultKt.warn("IOUtil", "closeSecure IOException");
            }
        }
    }

    /**
     * Returns null when the group or the entry is absent. Otherwise it returns the entry's own
     * settings object, not a copy.
     */
    public static BaseContainerBinding getSetting(String group, String key) {
        ConfigGroup _config = ConfigRegistry.getInstance().getGroup(group);
        if (_config != null) {
            ConfigEntry e = _config.getEntry(key);
            if (e != null) return e.settings;
        }
        return null;
    }

    /**
     * Prefers the channel of the entry that findConfig(group, type) finds. Otherwise it returns
     * the channel stored in SdkInfo, which on first use is read from the app manifest's "CHANNEL"
     * meta-data.
     */
    public static String getChannel2(Context context, String group, String type) {
        String result = "";
        ConfigEntry entry = findConfig(group, type);
        // If no entry exists, the empty result is tested instead, so control falls through to the
        // SdkInfo path.
        if (!TextUtils.isEmpty(entry != null ? entry.channel : result)) {
            ConfigEntry current = findConfig(group, type);
            return current != null ? current.channel : result;
        }
        SdkInfo info = ConfigRegistry.getInstance().sdkInfo;
        if (TextUtils.isEmpty(info.channel)) {
            ApplicationInfo applicationInfo = null;
            try {
                // 128 is PackageManager.GET_META_DATA, which is needed for
                // applicationInfo.metaData to be filled in.
                applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
            } catch (PackageManager.NameNotFoundException e) {
                HmsLog.warn("hmsSdk", "getChannel(): The packageName is not correct!");
            }
            String unknown = "Unknown";
            String channel = unknown;
            if (applicationInfo != null) {
                Bundle bundle = applicationInfo.metaData;
                if (bundle != null) {
                    Object obj = bundle.get("CHANNEL");
                    if (obj != null) {
                        channel = obj.toString();
                        // A value longer than 256 characters becomes "Unknown" before validation.
                        if (channel.length() > 256) {
                            channel = unknown;
                        }
                    }
                }
            }
            // If Validator rejects the value, result stays empty and that empty string is stored,
            // so the next call repeats the manifest lookup.
            boolean isValid = Validator.isValid("channel", channel, 256);
            if (isValid) {
                result = channel;
            }
            info.channel = result;
        }
        return info.channel;
    }

    public static String getAppVersion() {
        SdkInfo info = ConfigRegistry.getInstance().sdkInfo;
        // Falls back to packageVersion when appVersion is null or empty.
        return TextUtils.isEmpty(info.appVersion) ? info.packageVersion : info.appVersion;
    }

    public static String getAppId() {
        return ConfigRegistry.getInstance().sdkInfo.appId;
    }

    /**
     * Returns "" for empty or null content, for a null key, or for a key shorter than 32 bytes.
     * Otherwise it computes HMAC-SHA256 over the UTF-8 bytes of the content and passes the raw MAC
     * to l_2.j.
     */
    public static String hmacSha256(String content, byte[] key) {
        if (!TextUtils.isEmpty(content) && key != null) {
            // Enforces a minimum key length of 32 bytes. A 16-byte key, for example, is logged and
            // answered with "".
            if (key.length < 32) {
                ResultKt.error("HMACSHA256", "hmac key length is not right");
                return "";
            }
            byte[] contentBytes;
            try {
                contentBytes = content.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                // If encoding fails, the HMAC is still computed, over an empty byte array.
                contentBytes = new byte[0];
                ResultKt.error("HMACSHA256", "hmacsha256 encrypt exception" + e.getMessage());
            }
            byte[] rawHmac;
            if (contentBytes != null) {
                if (key.length < 32) {
                    ResultKt.error("HMACSHA256", "hmac key length is not right");
                    rawHmac = new byte[0];
                } else {
                    try {
                        SecretKeySpec signingKey = new SecretKeySpec(key, "HmacSHA256");
                        Mac mac = Mac.getInstance(signingKey.getAlgorithm());
                        mac.init(signingKey);
                        rawHmac = mac.doFinal(contentBytes);
                    } catch (NoSuchAlgorithmException | InvalidKeyException e) {
                        androidx.databinding.f_2.c(e, android.support.v4.media.c_2.a("hmacsha256 encrypt exception"),
                                "HMACSHA256");
                        rawHmac = new byte[0];
                    }
                }
            } else {
                ResultKt.error("HMACSHA256", "content or key is null.");
                rawHmac = new byte[0];
            }
            return l_2.j(rawHmac);
        } else {
            return "";
        }
    }

    public static Context getContext() {
        return ConfigRegistry.getInstance().sdkInfo.context;
    }

    @Override
    public Object getService(Class type) {
        // Returns null when no provider is registered for the type.
        ServiceProvider provider = getServiceProvider(type);
        return provider == null ? null : provider.get();
    }

    @Override
    public Set getServiceSet(Class type) {
        // Has no null check, so getServiceSetProvider must return a provider for every type
        // requested here, or this throws NullPointerException.
        return (Set) getServiceSetProvider(type).get();
    }

    @Override
    public Metadata
            decodeMetadata(MetadataBuffer inputBuffer) {
        ByteBuffer buffer = inputBuffer.data;
        Objects.requireNonNull(buffer);
        // Requires a backing array at offset 0 with the position at 0, so index 0 of the array is
        // the first byte of data that decodeFrame sees.
        Checks.checkArgument(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0);
        // A buffer flagged decode-only yields null without calling decodeFrame.
        return inputBuffer.isDecodeOnly() ? null : decodeFrame(inputBuffer, buffer);
    }

    // Decodes the metadata held in the buffer's backing array
    public abstract Metadata decodeFrame(MetadataBuffer inputBuffer, ByteBuffer buffer);

    /**
     * Reads the device id once, by calling a static getUDID method on a platform class loaded by
     * name, and stores it in SdkInfo. Each failure listed below is logged and leaves udid empty,
     * so the next call tries the lookup again.
     */
    public String getUdid() {
        SdkInfo info = ConfigRegistry.getInstance().sdkInfo;
        if (TextUtils.isEmpty(info.udid)) {
            String udid = "";
            try {
                // invoke is given a null receiver because getUDID is called as a static method.
                udid = (String) Class.forName("com.huawei.android.os.BuildEx").getMethod("getUDID").invoke(null);
                HmsLog.info("hmsSdk", "getUDID success");
            } catch (ClassNotFoundException e) {
                HmsLog.warn("hmsSdk", "getUDID method invoke failed");
            } catch (AndroidRuntimeException e2) {
                HmsLog.warn("hmsSdk", "getUDID getudid failed, RuntimeException is AndroidRuntimeException");
            } catch (NoSuchMethodException e3) {
                HmsLog.warn("hmsSdk", "getUDID method invoke failed : NoSuchMethodException");
            } catch (IllegalAccessException e4) {
                HmsLog.warn("hmsSdk", "getUDID method invoke failed : Illegal AccessException");
            } catch (IllegalArgumentException e5) {
                HmsLog.warn("hmsSdk", "getUDID method invoke failed : Illegal ArgumentException");
            } catch (InvocationTargetException e6) {
                HmsLog.warn("hmsSdk", "getUDID method invoke failed : InvocationTargetException");
            }
            info.udid = udid;
        }
        return info.udid;
    }

    /**
     * Maps numeric types to names that findConfig accepts: 0 maps to "oper" and 1 to "maint". Any
     * other number, such as 4 or -1, maps to "alltype", which findConfig resolves to "oper" first
     * and then "maint".
     */
    public static String getTypeName(int type) {
        switch(type) {
            case 1: return "maint";
            case 2: return "preins";
            case 3: return "diffprivacy";
            case 0: return "oper";
            default: return "alltype";
        }
    }

    public static String buildConfigTag(String group, String config) {
        // For example, ("g", "oper") gives "g-oper", but the default group gives just
        // "_default_config_tag".
        return !"_default_config_tag".equals(group) ? group + "-" + config : group;
    }

    public static String buildFullTag(String group, String config, String tag) {
        // For example, ("g", "oper", "t") gives "g-oper#t". The default group leaves config out
        // and gives "_default_config_tag#t".
        return "_default_config_tag".equals(group) ? "_default_config_tag#" + tag
                : group + "-" + config + "#" + tag;
    }

    /**
     * Returns null when the group is missing. For "alltype" it returns the "oper" entry if present
     * and otherwise the "maint" entry, which may also be null.
     */
    public static ConfigEntry findConfig(String group, String type) {
        ConfigGroup cc = ConfigRegistry.getInstance().getGroup(group);
        if (cc != null) {
            if ("alltype".equals(type)) {
                ConfigEntry oper = cc.getEntry("oper");
                return (oper != null) ? oper : cc.getEntry("maint");
            }
            return cc.getEntry(type);
        }
        return null;
    }

    /**
     * These abstract hooks are left to subclasses, and nothing in this class calls them.
     */
    public abstract void applyFont(Typeface font, boolean z);

    public abstract void setLogLevel(int level);

    public abstract Path createPath(float left, float top, float right, float bottom);
    public abstract void postParallel(Runnable task);
    public abstract void postSerial(Runnable task);
    public abstract boolean isEnabled();
}

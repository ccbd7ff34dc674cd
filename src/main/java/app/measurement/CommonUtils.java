/*
 * Gathers static helpers: a once-set application Context, argument checks that log and throw coded
 * errors, a Toolbar title lookup, component unwrapping, AES/CBC encryption of strings and bytes,
 * hex parsing, and coroutine and cancellation helpers. The string cipher path runs encryptAes into
 * encryptBytes with a fresh 16-byte IV, hex-encodes both results and interleaves the IV into the
 * cipher text. decryptAes reverses this through getIv and getEncryptWord, then decryptBytes. The
 * checked cipher exceptions are logged and turned into empty strings or arrays. init must run
 * before getContext.
 */
package app.measurement;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import flags.ConfigResolver;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * DEFAULT and SHARED below are two separate instances of this class, and it has no instance
 * fields.
 */
public class CommonUtils implements FlagSupplier, support.ResourceTranscoder {

    /**
     * Set only by init and never reset; getContext throws until it is set.
     */
    public static Context appContext = null;

    /**
     * Only the first call takes effect, and later contexts are ignored. Storing the application
     * context keeps the static field from holding a short-lived context such as an Activity.
     */
    public static void init(Context context) {
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either one throws error code 10100 with the
     * shared message plus ":for String".
     */
    public static void checkNotEmpty(String tag, String msg) {
        if (TextUtils.isEmpty(msg)) {
            LogHelper.error(tag, "checkString, string is empty");
            throw new errors.ErrorCodeException(
                    10100,
                    errors
                            .ErrorMessages
                            .forCode(10100)
                            + ":for String");
        }
    }

    /**
     * The caller chooses both the error code and the message here; the same message is logged
     * after a fixed prefix.
     */
    public static void checkNotNull(
            String tag,
            Object object,
            int errCode,
            String errMessage) {
        if (object == null) {
            LogHelper.error(tag, "checkNullObject, " + errMessage);
            throw new errors.ErrorCodeException(
                    errCode,
                    errMessage);
        }
    }

    /**
     * Concatenating a Class adds its toString, e.g. "class java.lang.String", to both the log line
     * and the thrown 10100 message.
     */
    public static void checkNotNullObject(String tag, Object object, Class clazz) {
        if (object == null) {
            LogHelper.error(tag, "checkNullObject, Object is null" + ":for object name is " + clazz);
            throw new errors.ErrorCodeException(
                    10100,
                    errors
                            .ErrorMessages
                            .forCode(10100)
                            + ":for object name is " + clazz);
        }
    }

    public static Context getContext() {
        // Throws NullPointerException with this message if init has not been called yet.
        return (Context) Objects.requireNonNull(appContext, "Context is null , must init first!");
    }

    @Override
    public engine.Resource transform(engine.Resource toTranscode, request.Options options) {
        return toTranscode;
    }

    @Override
    public Object get() {
        RegistryKey key = Registry.DEFAULT_KEY;
        // Reads enabledFlag from the resolver's current config on every call; no value is kept
        // here.
        return ConfigResolver.INSTANCE.current().enabledFlag();
    }

    /**
     * Scans only the toolbar's direct children, in order, and returns the first TextView whose
     * text matches under TextUtils.equals, so a null text matches a TextView with null text.
     * Nested views are not searched, and null means no match.
     */
    public static TextView findToolbarTextView(
            Toolbar toolbar, CharSequence text) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            final View child = toolbar.getChildAt(i);
            if (child instanceof TextView) {
                TextView textView = (TextView) child;
                final CharSequence currentText = textView.getText();
                if (TextUtils.equals(currentText, text)) {
                    return textView;
                }
            }
        }
        return null;
    }

    public static final CommonUtils DEFAULT = new CommonUtils();
    public static final CommonUtils SHARED = new CommonUtils();

    /**
     * The message is formatted only when the check fails, so callers pass a format string and
     * arguments rather than a built string.
     */
    public static void checkState(boolean statement, String message, Object... messageArgs) {
        if (!statement) {
            throw new IllegalStateException(String.format(message, messageArgs));
        }
    }

    /**
     * Recursively unwraps ComponentManager holders until a GeneratedComponent is reached, then
     * casts it to tClass, which throws ClassCastException on a mismatch. Any other object ends in
     * IllegalStateException. A null component throws NullPointerException from getClass while the
     * message is built.
     */
    public static Object castComponent(Object component, Class tClass) {
        if (component instanceof components.GeneratedComponent) {
            return tClass.cast(component);
        }

        if (component instanceof components.ComponentManager) {
            components.ComponentManager holder = (components.ComponentManager) component;
            return castComponent(holder.generatedComponent(), tClass);
        }

        throw new IllegalStateException(
                String.format("Given component holder %s does not implement %s or %s",
                        component.getClass(),
                        components.GeneratedComponent.class,
                        components.ComponentManager.class));
    }

    /**
     * Returns "" for empty content or a key shorter than 16 bytes. Both checks happen before an IV
     * is generated.
     */
    public static String encryptAes(String content, byte[] key) {
        String encryptedContent = "";
        if (TextUtils.isEmpty(content)) {
            base.RuntimeSupport.log("CBC", "encrypt 2 content is null");
            return encryptedContent;
        }

        if (key.length < 16) {
            base.RuntimeSupport.log("CBC", "encrypt 2 key lengh is not right");
            return encryptedContent;
        }

        // A new random IV on every call means the same content and key encrypt to different output
        // each time.
        byte[] iv = crypto.RandomBytes.generate(16);

        byte[] encryptWord;
        // Content and key were already checked above, so here only the IV length check can still
        // fail.
        if (TextUtils.isEmpty(content)) {
            base.RuntimeSupport.log("CBC", "encrypt 5 content is null");
            encryptWord = new byte[0];
        } else {
            if (key.length < 16) {
                base.RuntimeSupport.log("CBC", "encrypt 5 key lengh is not right");
                encryptWord = new byte[0];
            } else {
                if (iv.length < 16) {
                    base.RuntimeSupport.log("CBC", "encrypt 5 iv lengh is not right");
                    encryptWord = new byte[0];
                } else {
                    try {
                        // Java guarantees UTF-8 support, so the catch below is not reached in
                        // practice.
                        byte[] dataByte = content.getBytes("UTF-8");
                        encryptWord = encryptBytes(dataByte, key, iv);
                    } catch (UnsupportedEncodingException e) {
                        base.RuntimeSupport.log("CBC", android.support.v4.media.StringBuilderFactory.create(" cbc encrypt data error").append(e.getMessage()).toString());
                        encryptWord = new byte[0];
                    }
                }
            }
        }

        // An empty cipher result, from any failure above, yields "".
        if (encryptWord != null && encryptWord.length != 0) {
            String ivHex = com.google.gson.internal.HexCodec.encode(iv);
            String encryptword = com.google.gson.internal.HexCodec.encode(encryptWord);
            if (!TextUtils.isEmpty(ivHex) && !TextUtils.isEmpty(encryptword)) {
                // With a 32-char IV hex, the output holds cipher chars at 0–6, IV at 6–12, cipher
                // at 12–16, IV at 16–26, cipher at 26–32, IV at 32–48, then the rest of the
                // cipher. getIv and getEncryptWord slice exactly these positions back out. One
                // 16-byte cipher block gives 32 + 32 = 64 chars.
                try {
                    // The hex IV is spread over fixed slices of the hex cipher text.
                    encryptedContent = encryptword.substring(0, 6) + ivHex.substring(0, 6) + encryptword.substring(6, 10) + ivHex.substring(6, 16) + encryptword.substring(10, 16) + ivHex.substring(16) + encryptword.substring(16);
                } catch (Exception e) {
                    // A hex string too short for the slices makes substring throw, and the result
                    // stays "".
                    base.RuntimeSupport.log("CBC", android.support.v4.media.StringBuilderFactory.create("mix exception: ").append(e.getMessage()).toString());
                }
            }

            return encryptedContent;
        } else {
            return encryptedContent;
        }
    }

    /**
     * Reverses encryptAes: it takes the IV and cipher hex from their fixed positions, hex-decodes
     * both and decrypts with the key. Every failure path leaves the result as "".
     */
    public static String decryptAes(String encryptText, byte[] key) {
        String decryptText = "";
        if (TextUtils.isEmpty(encryptText)) {
            base.RuntimeSupport.log("CBC", "decrypt 2 content is null");
            return decryptText;
        } else if (key.length < 16) {
            base.RuntimeSupport.log("CBC", "decrypt 2 key lengh is not right");
            return decryptText;
        } else {
            String iv = "";
            String encryptword = "";
            // getIv and getEncryptWord return the "" passed in when slicing fails; input shorter
            // than 48 chars fails getIv. The checks below then return early.
            iv = !TextUtils.isEmpty(encryptText) ? getIv(iv, encryptText) : iv;
            encryptword = !TextUtils.isEmpty(encryptText) ? getEncryptWord(encryptword, encryptText) : encryptword;
            if (TextUtils.isEmpty(iv)) {
                base.RuntimeSupport.log("CBC", "decrypt 2 iv is null");
                return decryptText;
            } else if (TextUtils.isEmpty(encryptword)) {
                base.RuntimeSupport.log("CBC", "decrypt 2 encrypt content is null");
                return decryptText;
            } else {
                // After decoding, only the IV byte length is new to check; the content and key
                // checks repeat earlier ones.
                byte[] ivBytes = com.google.gson.internal.HexCodec.decode(iv);
                if (TextUtils.isEmpty(encryptword)) {
                    base.RuntimeSupport.log("CBC", "decrypt 4 content is null");
                } else if (key.length < 16) {
                    base.RuntimeSupport.log("CBC", "decrypt 4 key lengh is not right");
                } else if (ivBytes.length < 16) {
                    base.RuntimeSupport.log("CBC", "decrypt 4 iv lengh is not right");
                } else {
                    try {
                        // A wrong key or damaged text makes decryptBytes return an empty array,
                        // which becomes "" here.
                        byte[] dataByte = decryptBytes(com.google.gson.internal.HexCodec.decode(encryptword), key, ivBytes);
                        decryptText = new String(dataByte, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        base.RuntimeSupport.log("CBC", android.support.v4.media.StringBuilderFactory.create(" cbc decrypt data error").append(e.getMessage()).toString());
                    }
                }

                return decryptText;
            }
        }
    }

    // Collects the cipher text slices that lie between the mixed-in IV parts.
    private static String getEncryptWord(String encryptword, String encryptText) {
        try {
            // Keeps [0,6), [12,16), [26,32) and [48,end). For a 96-char input this yields 6+4+6+48
            // = 64 cipher hex chars.
            encryptword = encryptText.substring(0, 6) + encryptText.substring(12, 16) + encryptText.substring(26, 32) + encryptText.substring(48);
        } catch (Exception e) {
            // On failure the passed-in default is returned unchanged.
            base.RuntimeSupport.log("CBC", android.support.v4.media.StringBuilderFactory.create("get encryptword exception : ").append(e.getMessage()).toString());
        }

        return encryptword;
    }

    // Collects the IV slices mixed into the cipher text by encryptAes.
    private static String getIv(String iv, String encryptText) {
        try {
            // Slices total 6+10+16 = 32 hex chars, which is 16 IV bytes. The input must be at
            // least 48 chars long.
            iv = encryptText.substring(6, 12) + encryptText.substring(16, 26) + encryptText.substring(32, 48);
        } catch (Exception e) {
            // On failure the passed-in default is returned unchanged.
            base.RuntimeSupport.log("CBC", android.support.v4.media.StringBuilderFactory.create("getIv exception : ").append(e.getMessage()).toString());
        }

        return iv;
    }

    /**
     * Checks run in order, and the first one that fails returns an empty array, so callers test
     * for length 0 rather than catching exceptions.
     */
    public static byte[] encryptBytes(
            byte[] content, byte[] key, byte[] iv) {
        if (content == null) {
            base.RuntimeSupport.log("CBC", "encrypt 6 content is null");
            return new byte[0];
        } else if (content.length == 0) {
            base.RuntimeSupport.log("CBC", "encrypt 6 content length is 0");
            return new byte[0];
        } else if (key == null) {
            base.RuntimeSupport.log("CBC", "encrypt 6 key is null");
            return new byte[0];
        } else if (key.length < 16) {
            base.RuntimeSupport.log("CBC", "encrypt 6 key length is error");
            return new byte[0];
        } else if (iv.length < 16) {
            base.RuntimeSupport.log("CBC", "encrypt 6 iv length is error");
            return new byte[0];
        } else {
            // Keys longer than 16 bytes pass the check above. SecretKeySpec uses the whole array,
            // so 24- or 32-byte keys select AES-192 or AES-256, and other lengths fail in init
            // with InvalidKeyException.
            SecretKeySpec K = new SecretKeySpec(key, "AES");
            try {
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                // Mode 1 is Cipher.ENCRYPT_MODE.
                cipher.init(1, K, new IvParameterSpec(iv));
                // PKCS5 padding always adds 1 to 16 bytes, so 5 input bytes give 16 output bytes
                // and 16 give 32.
                return cipher.doFinal(content);
            } catch (NoSuchAlgorithmException e) {
                base.RuntimeSupport.log("CBC", android.support.v4.media.StringBuilderFactory.create("NoSuchAlgorithmException: ").append(e.getMessage()).toString());
                return new byte[0];
            } catch (NoSuchPaddingException e) {
                base.RuntimeSupport.log("CBC", android.support.v4.media.StringBuilderFactory.create("NoSuchPaddingException: ").append(e.getMessage()).toString());
                return new byte[0];
            } catch (InvalidKeyException e) {
                base.RuntimeSupport.log("CBC", android.support.v4.media.StringBuilderFactory.create("InvalidKeyException: ").append(e.getMessage()).toString());
                return new byte[0];
            } catch (InvalidAlgorithmParameterException e) {
                base.RuntimeSupport.log("CBC", android.support.v4.media.StringBuilderFactory.create("InvalidAlgorithmParameterException: ").append(e.getMessage()).toString());
                return new byte[0];
            } catch (IllegalBlockSizeException e) {
                base.RuntimeSupport.log("CBC", android.support.v4.media.StringBuilderFactory.create("IllegalBlockSizeException: ").append(e.getMessage()).toString());
                return new byte[0];
            } catch (BadPaddingException e) {
                base.RuntimeSupport.log("CBC", android.support.v4.media.StringBuilderFactory.create("BadPaddingException: ").append(e.getMessage()).toString());
                return new byte[0];
            }
        }
    }

    /**
     * Same checks and cipher setup as encryptBytes, run in decrypt mode; every failure returns an
     * empty array.
     */
    public static byte[] decryptBytes(
            byte[] content, byte[] key, byte[] iv) {
        if (content.length == 0) {
            base.RuntimeSupport.log("CBC", "decrypt 6 content length is 0");
            return new byte[0];
        } else if (key.length < 16) {
            base.RuntimeSupport.log("CBC", "decrypt 6 key length is error");
            return new byte[0];
        } else if (iv == null) {
            base.RuntimeSupport.log("CBC", "decrypt 6 iv is null");
            return new byte[0];
        } else if (iv.length < 16) {
            base.RuntimeSupport.log("CBC", "decrypt 6 iv length is error");
            return new byte[0];
        } else {
            SecretKeySpec K = new SecretKeySpec(key, "AES");
            try {
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                // Mode 2 is Cipher.DECRYPT_MODE.
                cipher.init(2, K, new IvParameterSpec(iv));
                // A length that is not a multiple of 16 raises IllegalBlockSizeException. A wrong
                // key or IV usually raises BadPaddingException. Both end in an empty array.
                return cipher.doFinal(content);
            } catch (NoSuchAlgorithmException e) {
                base.RuntimeSupport.log("CBC", android.support.v4.media.StringBuilderFactory.create("NoSuchAlgorithmException: ").append(e.getMessage()).toString());
                return new byte[0];
            } catch (NoSuchPaddingException e) {
                base.RuntimeSupport.log("CBC", android.support.v4.media.StringBuilderFactory.create("NoSuchPaddingException: ").append(e.getMessage()).toString());
                return new byte[0];
            } catch (InvalidKeyException e) {
                base.RuntimeSupport.log("CBC", android.support.v4.media.StringBuilderFactory.create("InvalidKeyException: ").append(e.getMessage()).toString());
                return new byte[0];
            } catch (InvalidAlgorithmParameterException e) {
                base.RuntimeSupport.log("CBC", android.support.v4.media.StringBuilderFactory.create("InvalidAlgorithmParameterException: ").append(e.getMessage()).toString());
                return new byte[0];
            } catch (IllegalBlockSizeException e) {
                base.RuntimeSupport.log("CBC", android.support.v4.media.StringBuilderFactory.create("IllegalBlockSizeException: ").append(e.getMessage()).toString());
                return new byte[0];
            } catch (BadPaddingException e) {
                base.RuntimeSupport.log("CBC", android.support.v4.media.StringBuilderFactory.create("BadPaddingException: ").append(e.getMessage()).toString());
                base.RuntimeSupport.log("CBC", "key is not right");
                return new byte[0];
            }
        }
    }

    // Result is the random IV followed by the cipher text.
    public static byte[] encryptWithRandomIv(
            byte[] content,
            byte[] key) {
        // If encryptBytes fails, it returns an empty array, so the result is then only the 16 IV
        // bytes.
        byte[] iv = crypto.RandomBytes.generate(16);
        byte[] encrypted = encryptBytes(content, key, iv);
        byte[] result = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, result, 0, iv.length);
        System.arraycopy(encrypted, 0, result, iv.length, encrypted.length);
        return result;
    }

    /**
     * Parses two characters per byte and ignores an odd trailing character, so "ABC" gives the
     * single byte 0xAB.
     */
    public static byte[] hexToBytes(String inString) {
        if (TextUtils.isEmpty(inString)) {
            return new byte[0];
        }
        // Upper-casing makes lowercase hex parse the same as uppercase.
        String upper = inString.toUpperCase(Locale.ENGLISH);
        int length = upper.length() / 2;
        byte[] result = new byte[length];
        try {
            byte[] bytes = upper.getBytes("UTF-8");
            for (int i = 0; i < length; i++) {
                byte[] high = new byte[1];
                int index = i * 2;
                high[0] = bytes[index];
                // Byte.decode reads one hex digit as 0–15, and the shift moves it into the high
                // nibble: 'A' becomes 10, then 0xA0.
                byte highNibble = (byte) (Byte.decode("0x" + new String(high, "UTF-8")).byteValue() << 4);
                byte[] low = {bytes[index + 1]};
                // The low nibble is zero after the shift, so XOR acts as OR here: 0xA0 ^ 0xB =
                // 0xAB.
                result[i] = (byte) (highNibble ^ Byte.decode("0x" + new String(low, "UTF-8")).byteValue());
            }
        } catch (UnsupportedEncodingException | NumberFormatException e) {
            // On a non-hex character the loop stops. The array is returned with the bytes parsed
            // so far and zeros after them.
            Log.e("HexUtil",
                    android.support.v4.media.StringBuilderFactory.create("hex string 2 byte UnsupportedEncodingException or NumberFormatException : ")
                    .append(e.getMessage()).toString());
        } catch (Exception e) {
            Log.e("HexUtil",
                    android.support.v4.media.StringBuilderFactory.create("byte array 2 hex string exception : ").append(e.getMessage())
                    .toString());
        }
        return result;
    }

    /**
     * Resumes the intercepted continuation with Unit through resumeCancellable. If that throws,
     * completion is resumed with a failure result and the throwable is rethrown, so the caller
     * both learns of the failure and sees the exception.
     */
    public static void runAndReport(
            coroutines.Continuation continuation,
            coroutines.Continuation completion) {
        try {
            coroutines.Continuation intercepted = loader.ImageLoader.intercepted(continuation);
            Object value = lang.Unit.INSTANCE;
            Dispatching.resumeCancellable(intercepted, value, null);
        } catch (Throwable t) {
            Object result = base.RuntimeSupport.createFailure(t);
            ((jobs.CoroutineBase) completion).resumeWith(result);
            throw t;
        }
    }

    /**
     * Builds an unintercepted coroutine from block, param and completion, intercepts it and starts
     * it by resuming with Unit. Startup failures are reported to completion, then rethrown.
     */
    public static void runCoroutineAndReport(
            app.functions.Function2 block,
            Object param,
            coroutines.Continuation completion,
            app.functions.Function1 onResume, int flags
    ) {
        try {
            coroutines.Continuation intercepted = loader.ImageLoader.intercepted(loader.ImageLoader.createUnintercepted(block, param, completion));
            Object value = lang.Unit.INSTANCE;
            Dispatching.resumeCancellable(intercepted, value, null);
        } catch (Throwable t) {
            completion.resumeWith(base.RuntimeSupport.createFailure(t));
            throw t;
        }
    }

    /**
     * DispatchedContinuation instances describe themselves with their own toString. Others get
     * "text@hexIdentityHash".
     */
    public static final String toDebugString(coroutines.Continuation continuation) {
        String result;
        if (continuation instanceof dispatch.DispatchedContinuation) {
            result = continuation.toString();
        } else {
            Object outcome;
            // toString of an arbitrary continuation may throw, so the failure is kept as an
            // outcome instead of escaping.
            try {
                outcome = continuation + "@" + getHexAddress(continuation);
            } catch (Throwable e) {
                outcome = base.RuntimeSupport.createFailure(e);
            }
            // Falls back to the class name when building the plain description failed.
            result = (String) (lang.Outcome.exceptionOrNull(outcome) != null
                    ? continuation.getClass().getName() + "@" + getHexAddress(continuation) : outcome);
        }
        return result;
    }

    /**
     * Adding an exception to itself is skipped, because Throwable.addSuppressed rejects
     * self-suppression with IllegalArgumentException.
     */
    public static final void addSuppressed(Throwable e, Throwable exception) {
        support.Checks.checkNotNullParameter(e, "<this>");
        support.Checks.checkNotNullParameter(exception, "exception");
        if (e != exception) {
            platform.PlatformSupport.INSTANCE.addSuppressed(e, exception);
        }
    }

    /**
     * Cancels the context's Job with the given exception; a context without a Job is left as is.
     */
    public static final void cancelContext(coroutines.CoroutineContext context, CancellationException e) {
        int typeId = jobs.Job.TYPE_ID;
        jobs.Job job = context.get(jobs.Job.Key.INSTANCE);
        if (job != null) {
            job.cancel(e);
        }
    }

    /**
     * A null cause cancels with null, and a CancellationException is passed on unchanged. Any
     * other throwable is wrapped in a new CancellationException with it as the cause.
     */
    public static final void cancelConsumed(channels.ReceiveChannel channel, Throwable e) {
        CancellationException cancellation = null;
        if (e != null) {
            if (e instanceof CancellationException) {
                cancellation = (CancellationException) e;
            }
            if (cancellation == null) {
                cancellation = Cancellations.create("Channel was consumed, consumer had failed", e);
            }
        }
        channel.cancel(cancellation);
    }

    public static final long convertDurationUnit(long value, time.DurationUnit sourceUnit, time.DurationUnit targetUnit) {
        support.Checks.checkNotNullParameter(sourceUnit, "sourceUnit");
        support.Checks.checkNotNullParameter(targetUnit, "targetUnit");
        // TimeUnit.convert truncates toward zero and saturates at Long.MIN_VALUE or MAX_VALUE on
        // overflow; 1500 ms to seconds gives 1.
        return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit);
    }

    /**
     * Throws the Job's cancellation exception when the Job is no longer active. A context without
     * a Job never throws.
     */
    public static final void ensureActive(coroutines.CoroutineContext context) {
        int typeId = jobs.Job.TYPE_ID;
        jobs.Job job = context.get(jobs.Job.Key.INSTANCE);
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }

    public static final String getClassSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    public static final String getHexAddress(Object object) {
        // An identity hash rather than a memory address, in lowercase hex without leading zeros.
        return Integer.toHexString(System.identityHashCode(object));
    }

    public static final Iterator iterator(Object[] array) {
        // A null array fails here, before any iterator is created.
        support.Checks.checkNotNullParameter(array, "array");
        return new iterators.ArrayIterator<>(array);
    }

}

/*
 * Routes callbacks from many unrelated interfaces through one class, and picks its behaviour from
 * the kind number each instance was built with. The shared constants FACTORY_0 through FACTORY_22
 * carry kinds 0 to 22. apply, onCompleted, f, j and e switch on that kind, while b, g, h and i
 * ignore it. j rebuilds value objects from a Bundle: it reads each field under its key and uses
 * defaults or fallback instances for missing entries. The other methods cast their argument, then
 * forward it or compute a single value, and no instance holds mutable state.
 */
package app.data;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import q6.i1_2;
import q6.m0_2;
import q6.m1_2;
import q6.u0_2;
import q6.y0_2;

public final class CallbackRouter implements m.a_2, q9.e_2, FeatureManager.Callback, m6.r_2.b_2, h8.o.a_2, q6.g_2.a_2, x6.l_2, i7.r_2.g_2, gc.g_2.a_2, mb.a_2.a_3 {
    /**
     * Each constant carries its own kind, so one method behaves differently depending on which
     * constant a caller holds; a kind that no case of a switch matches falls to that switch's
     * default branch.
     */
    public static final CallbackRouter FACTORY_0 = new CallbackRouter(0);
    public static final CallbackRouter FACTORY_1 = new CallbackRouter(1);
    public static final CallbackRouter FACTORY_2 = new CallbackRouter(2);
    public static final CallbackRouter FACTORY_3 = new CallbackRouter(3);
    public static final CallbackRouter FACTORY_4 = new CallbackRouter(4);
    public static final CallbackRouter FACTORY_5 = new CallbackRouter(5);
    public static final CallbackRouter FACTORY_6 = new CallbackRouter(6);
    public static final CallbackRouter FACTORY_7 = new CallbackRouter(7);
    public static final CallbackRouter FACTORY_8 = new CallbackRouter(8);
    public static final CallbackRouter FACTORY_9 = new CallbackRouter(9);
    public static final CallbackRouter FACTORY_10 = new CallbackRouter(10);
    public static final CallbackRouter FACTORY_11 = new CallbackRouter(11);
    public static final CallbackRouter FACTORY_12 = new CallbackRouter(12);
    public static final CallbackRouter FACTORY_13 = new CallbackRouter(13);
    public static final CallbackRouter FACTORY_14 = new CallbackRouter(14);
    public static final CallbackRouter FACTORY_15 = new CallbackRouter(15);
    public static final CallbackRouter FACTORY_16 = new CallbackRouter(16);
    public static final CallbackRouter FACTORY_17 = new CallbackRouter(17);
    public static final CallbackRouter FACTORY_18 = new CallbackRouter(18);
    public static final CallbackRouter FACTORY_19 = new CallbackRouter(19);
    public static final CallbackRouter FACTORY_20 = new CallbackRouter(20);
    public static final CallbackRouter FACTORY_21 = new CallbackRouter(21);
    public static final CallbackRouter FACTORY_22 = new CallbackRouter(22);

    /**
     * Chooses the branch taken in every switching method and never changes after construction.
     */
    public final int kind;

    public CallbackRouter(int kind) {
        this.kind = kind;
    }

    @Override
    public void b(Object value) {
        // Casts the argument and passes it the result of q6.o.c, built from a new q6.f0_2(1) and
        // the code 1003.
        y0_2.c_2 listener = (y0_2.c_2) value;
        listener.v(q6.o.c(new q6.f0_2(1), 1003));
    }

    @Override
    public String g(Object value) {
        // Returns the target SDK version as decimal text, for example 33 becomes "33", or the
        // empty string when no ApplicationInfo is available.
        ApplicationInfo applicationInfo = ((Context) value).getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public Object apply(Object value) {
        // Kind 0 forwards to u on the argument; any other kind treats the argument as a Cursor and
        // advances it by exactly one row, returning that row's first column as a Long, or null
        // when no further row exists.
        switch (kind) {
            case 0:
                return ((p1.a_2) value).u();
            default: {
                Cursor cursor = (Cursor) value;
                return !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
            }
        }
    }

    @Override
    public void onCompleted(boolean enabled) {
        // Kinds 2 and 3 each pass the flag to their own handler, and every other kind sends it to
        // InstrumentManager.a.
        switch (kind) {
            case 2:
                FacebookSdk.c(enabled);
                return;
            case 3:
                AppEventsManager$start$1.c(enabled);
                return;
            default:
                InstrumentManager.a(enabled);
                return;
        }
    }

    @Override
    public x6.h_2[] f() {
        // Builds a fresh one-element array on every call, so callers never share the returned
        // element; kinds 12 and 13 get their own element types and all other kinds get g7.e_2.
        switch (kind) {
            case 12:
                return new x6.h_2[] {new z6.b_2(0)};
            case 13:
                return new x6.h_2[] {new d7.d_2(0)};
            default:
                return new x6.h_2[] {new g7.e_2(0)};
        }
    }

    @Override
    public int h(Object value) {
        // Turns the name held in field a into a rank of 1, -1 or 0; for example
        // "OMX.MTK.AUDIO.DECODER.RAW" gives -1 when h8.g0_2.a is 25 but 0 when it is 26, and only
        // that exact name can give -1.
        i7.n_2 codecInfo = (i7.n_2) value;
        String name = codecInfo.a;
        // software codecs rank first; the raw MTK audio decoder is pushed back before API 26
        return !name.startsWith("OMX.google") && !name.startsWith("c2.android")
                ? h8.g0_2.a < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0 : 1;
    }

    @Override
    public void i(Exception exception) {
        // The exception is only printed and not rethrown, so the caller carries on as if it were
        // handled.
        exception.printStackTrace();
    }

    @Override
    public q6.g_2 j(Bundle bundle) {
        // Each kind rebuilds one type from the Bundle; a missing key yields the getter's default
        // rather than an exception, except where a required value is checked below.
        switch (kind) {
            case 7: {
                String mediaId = bundle.getString(q6.l0_2.a(0), "");
                Objects.requireNonNull(mediaId);
                // A missing nested bundle falls back to the shared instances x, Y or y; a present
                // one is decoded by the matching creator's j.
                Bundle liveBundle = bundle.getBundle(q6.l0_2.a(1));
                q6.l0_2.f_2 liveConfiguration = liveBundle == null ? q6.l0_2.f_2.x : (q6.l0_2.f_2) q6.l0_2.f_2.y.j(liveBundle);
                Bundle metadataBundle = bundle.getBundle(q6.l0_2.a(2));
                m0_2 metadata = metadataBundle == null ? m0_2.Y : (m0_2) m0_2.Z.j(metadataBundle);
                Bundle clippingBundle = bundle.getBundle(q6.l0_2.a(3));
                q6.l0_2.d_2 clipping = clippingBundle == null ? q6.l0_2.d_2.y : (q6.l0_2.d_2) q6.l0_2.c_2.x.j(clippingBundle);
                return new q6.l0_2(mediaId, clipping, null, liveConfiguration, metadata);
            }
            case 8: {
                // The keys are the field indexes written in base 36, so 0 and 1 become "0" and
                // "1"; whether the stored int equals 1 is passed to h8.v_2.a.
                h8.v_2.a(bundle.getInt(Integer.toString(0, 36), -1) == 1);
                float percent = bundle.getFloat(Integer.toString(1, 36), -1.0F);
                // -1 marks an absent value and selects the no-argument constructor; a stored 42.5
                // gives new u0_2(42.5F).
                return percent == -1.0F ? new u0_2() : new u0_2(percent);
            }
            case 9: {
                h8.v_2.a(bundle.getInt(i1_2.a(0), -1) == 2);
                // maxStars defaults to 5 when absent, and a rating of -1 again means unset, which
                // selects the one-argument constructor.
                int maxStars = bundle.getInt(i1_2.a(1), 5);
                float starRating = bundle.getFloat(i1_2.a(2), -1.0F);
                return starRating == -1.0F ? new i1_2(maxStars) : new i1_2(maxStars, starRating);
            }
            case 10: {
                q6.g_2.a_2 groupCreator = m1_2.a_2.w;
                // The list elements are decoded through h8.b_2.b using m1_2.a_2.w, with xa.e0_2.w
                // passed alongside.
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                List groups = h8.b_2.b(groupCreator, parcelableArrayList, xa.e0_2.w);
                return new m1_2(groups);
            }
            case 11: {
                // Absent keys default to 0, 0, 1 and 1 respectively.
                int first = bundle.containsKey(s6.d_2.b(0)) ? bundle.getInt(s6.d_2.b(0)) : 0;
                int second = bundle.containsKey(s6.d_2.b(1)) ? bundle.getInt(s6.d_2.b(1)) : 0;
                int third = bundle.containsKey(s6.d_2.b(2)) ? bundle.getInt(s6.d_2.b(2)) : 1;
                int fourth = bundle.containsKey(s6.d_2.b(3)) ? bundle.getInt(s6.d_2.b(3)) : 1;
                return new s6.d_2(first, second, third, fourth, null);
            }
            case 16: {
                long timeUs = bundle.getLong(q7.a_2.a_3.b(0));
                int count = bundle.getInt(q7.a_2.a_3.b(1), -1);
                ArrayList uriList = bundle.getParcelableArrayList(q7.a_2.a_3.b(2));
                int[] states = bundle.getIntArray(q7.a_2.a_3.b(3));
                long[] durations = bundle.getLongArray(q7.a_2.a_3.b(4));
                long contentResumeOffsetUs = bundle.getLong(q7.a_2.a_3.b(5));
                boolean isServerSideInserted = bundle.getBoolean(q7.a_2.a_3.b(6));
                // Null arrays and a missing URI list become empty arrays so the constructor never
                // receives null for them; timeUs and contentResumeOffsetUs default to 0 and count
                // to -1.
                return new q7.a_2.a_3(timeUs, count, states == null ? new int[0] : states,
                        uriList == null ? new Uri[0] : (Uri[]) uriList.toArray(new Uri[0]),
                        durations == null ? new long[0] : durations, contentResumeOffsetUs, isServerSideInserted);
            }
            case 17: {
                int groupIndex = bundle.getInt(d8.e_2.f_2.a(0), -1);
                int[] tracks = bundle.getIntArray(d8.e_2.f_2.a(1));
                int type = bundle.getInt(d8.e_2.f_2.a(2), -1);
                // groupIndex and type default to -1, so the check fails whenever either key is
                // missing; a missing track array makes requireNonNull throw NullPointerException.
                h8.v_2.a(groupIndex >= 0 && type >= 0);
                Objects.requireNonNull(tracks);
                return new d8.e_2.f_2(groupIndex, tracks, type);
            }
            default:
                // The three ints default to -1, and the byte array is null when its key is absent.
                return new i8.b_2(bundle.getInt(i8.b_2.c(0), -1), bundle.getInt(i8.b_2.c(1), -1),
                        bundle.getInt(i8.b_2.c(2), -1), bundle.getByteArray(i8.b_2.c(3)));
        }
    }

    @Override
    public Object e(JsonReader reader) throws IOException {
        // Kind 20 reads with mb.a_2.b and every other kind with mb.a_2.a; an IOException from the
        // reader propagates to the caller.
        switch (kind) {
            case 20:
                return mb.a_2.b(reader);
            default:
                return mb.a_2.a(reader);
        }
    }
}

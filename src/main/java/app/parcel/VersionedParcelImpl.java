/*
 * Writes fields into an Android Parcel as records of a size int, a field id int and the field's
 * data, and reads them back by scanning those records. beginField reserves the size slot and
 * remembers its offset, and finishField later fills that slot in, so a field's data must be
 * written after its beginField and before the next beginField or finishField. On the read side,
 * skipToField steps from record to record using the stored sizes. createChild makes a nested
 * instance over the same parcel that shares the parent's method and class caches.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

import format.TextFormat;
import util.CacheMap;

/**
 * {@link VersionedParcel} implementation backed by a {@link Parcel}.
 * <p>
 * Each field is referenced by the field id. The fields are stored
 * sequentially in the parcel.
 * When writing a field, the field id is stored before the field data.
 * When reading a field, each field id is compared to the field id
 * corresponding to the field we want to read.
 */
public class VersionedParcelImpl extends VersionedParcel {

    /**
     * Maps each field id to the parcel position of its size slot, so finishField can fill in the
     * size afterwards.
     */
    public final SparseIntArray offsets;
    public final Parcel parcel;
    public final int startPosition;
    public final int endPosition;
    public final String prefix;
    public int currentFieldId;
    /**
     * Start of the next record not yet scanned; the constructor sets it to start, replacing the
     * earlier 0.
     */
    public int readPosition;
    /**
     * Id read from the most recent record header, or -1 before any header has been read.
     */
    public int currentFieldKey;

    public VersionedParcelImpl(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new CacheMap<>(),
                new CacheMap<>(), new CacheMap<>());
    }

    public VersionedParcelImpl(Parcel parcel, int start, int end, String prefix,
            CacheMap<String, Method> readCache, CacheMap<String, Method> writeCache,
            CacheMap<String, Class> parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);
        this.offsets = new SparseIntArray();
        this.currentFieldId = -1;
        this.readPosition = 0;
        this.currentFieldKey = -1;
        this.parcel = parcel;
        this.startPosition = start;
        this.endPosition = end;
        this.readPosition = start;
        this.prefix = prefix;
    }

    @Override
    public void finishField() {
        int fieldId = this.currentFieldId;
        if (fieldId >= 0) {
            // The stored size counts the size int and the id int as well: a field starting at 100
            // whose data ends at 120 gets 20, which is exactly the step skipToField adds to reach
            // the next record.
            int fieldStart = this.offsets.get(fieldId);
            int dataPosition = this.parcel.dataPosition();
            this.parcel.setDataPosition(fieldStart);
            this.parcel.writeInt(dataPosition - fieldStart);
            this.parcel.setDataPosition(dataPosition);
        }
    }

    @Override
    public VersionedParcel createChild() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int childEnd = this.readPosition;
        // If no record has been scanned yet, the child may read up to the parent's end; otherwise
        // it stops at the start of the parent's next unread record.
        if (childEnd == this.startPosition) {
            childEnd = this.endPosition;
        }
        return new VersionedParcelImpl(parcel, dataPosition, childEnd,
                TextFormat.concat(new StringBuilder(), this.prefix, "  "), this.readCache,
                this.writeCache, this.parcelizerCache);
    }

    @Override
    public boolean readBoolean() {
        // Any non-zero int reads as true, matching the 1 or 0 that writeBoolean stores.
        return this.parcel.readInt() != 0;
    }

    @Override
    public byte[] readByteArray() {
        int length = this.parcel.readInt();
        // A length of -1 is the marker writeByteArray stores for a null array.
        if (length < 0) {
            return null;
        }
        byte[] bytes = new byte[length];
        this.parcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    @Override
    public int readInt() {
        return this.parcel.readInt();
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        return this.parcel.readParcelable(VersionedParcelImpl.class.getClassLoader());
    }

    @Override
    public String readString() {
        return this.parcel.readString();
    }

    @Override
    public void beginField(int fieldId) {
        finishField();
        this.currentFieldId = fieldId;
        this.offsets.put(fieldId, this.parcel.dataPosition());
        this.parcel.writeInt(0);
        this.parcel.writeInt(fieldId);
    }

    @Override
    public boolean skipToField(int fieldId) {
        // Walks forward through the stored fields until the requested id is reached or passed
        while (this.readPosition < this.endPosition) {
            int currentKey = this.currentFieldKey;
            if (currentKey == fieldId) {
                return true;
            }
            // Ids are compared as strings, not numbers: with key 2 and wanted id 10, "2" sorts
            // after "10", so the search stops with false; with key -1 (no header read yet), "-1"
            // sorts before any non-negative id, so the scan continues.
            if (String.valueOf(currentKey).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            // After the header is read, the parcel is left just past the id, so a match found on
            // the next pass leaves it at the start of that field's data.
            this.parcel.setDataPosition(this.readPosition);
            int fieldSize = this.parcel.readInt();
            this.currentFieldKey = this.parcel.readInt();
            this.readPosition += fieldSize;
        }
        return this.currentFieldKey == fieldId;
    }

    @Override
    public void writeBoolean(boolean value) {
        this.parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public void writeByteArray(byte[] bytes) {
        if (bytes != null) {
            // Parcel.writeByteArray stores its own length as well, so the length appears twice;
            // readByteArray reads both in the same order.
            this.parcel.writeInt(bytes.length);
            this.parcel.writeByteArray(bytes);
            return;
        }
        this.parcel.writeInt(-1);
    }

    @Override
    public void writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override
    public void writeInt(int value) {
        this.parcel.writeInt(value);
    }

    @Override
    public void writeParcelable(Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public void writeString(String value) {
        this.parcel.writeString(value);
    }
}

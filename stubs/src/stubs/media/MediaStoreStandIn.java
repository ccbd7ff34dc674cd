package stubs.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * A stand-in for the phone's media store (MediaStore.Audio), which Robolectric's phone does not have:
 * a content provider under the media store's authority ("media") that keeps the external audio table
 * (content://media/external/audio/media) in an in-memory SQLite database. Rows are added with insert
 * (the start and the tests fill it); query runs the caller's projection, selection and order on that
 * table, and openFile opens the song's file named in its _data column, as the real media store does.
 * Register it with Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY).
 */
public class MediaStoreStandIn extends ContentProvider {
    private static final String TABLE = "audio";
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, title TEXT,"
                + " artist TEXT, artist_id INTEGER DEFAULT 0, album TEXT, album_id INTEGER DEFAULT 0,"
                + " track INTEGER DEFAULT 0, year INTEGER DEFAULT 0, date_added INTEGER DEFAULT 0, _size INTEGER DEFAULT 0,"
                + " mime_type TEXT, duration INTEGER DEFAULT 0, is_music INTEGER DEFAULT 1)");
        return true;
    }

    private static boolean isAudio(Uri uri) {
        return uri.getPath() != null && uri.getPath().startsWith(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.getPath());
    }

    /** The row selection of a uri: the whole table, or one row for .../media/<id>. */
    private static String where(Uri uri, String selection) {
        if (uri.equals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)) return selection;
        String byId = "_id = " + ContentUris.parseId(uri);
        return selection == null ? byId : "(" + selection + ") AND " + byId;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (!isAudio(uri)) return null;
        Cursor cursor = db.query(TABLE, projection, where(uri, selection), selectionArgs, null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (!isAudio(uri)) return null;
        long id = db.insert(TABLE, null, values);
        Uri row = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
        getContext().getContentResolver().notifyChange(row, null);
        return row;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        if (!isAudio(uri)) return 0;
        int n = db.delete(TABLE, where(uri, selection), selectionArgs);
        if (n > 0) getContext().getContentResolver().notifyChange(uri, null);
        return n;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (!isAudio(uri)) return 0;
        int n = db.update(TABLE, values, where(uri, selection), selectionArgs);
        if (n > 0) getContext().getContentResolver().notifyChange(uri, null);
        return n;
    }

    @Override
    public String getType(Uri uri) {
        if (!isAudio(uri) || uri.equals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)) return null;
        try (Cursor c = query(uri, new String[] {"mime_type"}, null, null, null)) {
            return c != null && c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor c = isAudio(uri) ? query(uri, new String[] {"_data"}, null, null, null) : null) {
            if (c == null || !c.moveToFirst() || c.getString(0) == null) throw new FileNotFoundException(uri.toString());
            return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }
}

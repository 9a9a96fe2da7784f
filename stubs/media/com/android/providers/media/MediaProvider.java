// Stand-in for the device's media store (authority "media"), used by the Robolectric runs only:
// Robolectric's own media provider refuses the delete of a collection that every save does
// first. Rows live in memory; a selection is either "_data=?" or _data="<path>", as the screens
// write it.
package com.android.providers.media;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

public class MediaProvider extends ContentProvider {
	private static final Pattern BY_PATH = Pattern.compile("_data\\s*=\\s*(\\?|\"(.*)\")");

	private final Map<Uri, ContentValues> rows = new LinkedHashMap<>();
	private long nextId = 1;

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Uri insert(Uri collection, ContentValues values) {
		Uri row = ContentUris.withAppendedId(collection, nextId++);
		rows.put(row, new ContentValues(values));
		return row;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		int deleted = 0;
		for (Iterator<Map.Entry<Uri, ContentValues>> it = rows.entrySet().iterator(); it.hasNext();) {
			Map.Entry<Uri, ContentValues> row = it.next();
			if (matches(uri, row, selection, selectionArgs)) {
				it.remove();
				deleted++;
			}
		}
		return deleted;
	}

	/**
	 * The sort order is ignored and rows come back in insertion order, whereas the platform's
	 * media provider applies it.
	 */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		MatrixCursor cursor = new MatrixCursor(projection);
		for (Map.Entry<Uri, ContentValues> row : rows.entrySet()) {
			if (matches(uri, row, selection, selectionArgs)) {
				MatrixCursor.RowBuilder line = cursor.newRow();
				for (String column : projection) {
					line.add(MediaStore.MediaColumns._ID.equals(column)
							? ContentUris.parseId(row.getKey()) : row.getValue().get(column));
				}
			}
		}
		return cursor;
	}

	@Override
	public String getType(Uri uri) {
		ContentValues row = rows.get(uri);
		return row == null ? null : row.getAsString(MediaStore.MediaColumns.MIME_TYPE);
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		ContentValues row = rows.get(uri);
		if (row == null) {
			throw new FileNotFoundException(uri.toString());
		}
		return ParcelFileDescriptor.open(new File(row.getAsString(MediaStore.MediaColumns.DATA)),
				ParcelFileDescriptor.parseMode(mode));
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		// Every update throws here, whereas the platform's media provider updates the matching
		// rows.
		throw new UnsupportedOperationException("the app updates no media row");
	}

	/** A row matches when it is the uri or lies in that collection, and has the selected path. */
	private static boolean matches(Uri uri, Map.Entry<Uri, ContentValues> row, String selection,
			String[] selectionArgs) {
		if (!row.getKey().equals(uri) && !row.getKey().toString().startsWith(uri + "/")) {
			return false;
		}
		if (selection == null) {
			return true;
		}
		Matcher byPath = BY_PATH.matcher(selection);
		if (!byPath.matches()) {
			throw new IllegalArgumentException("unsupported selection: " + selection);
		}
		String path = byPath.group(2) != null ? byPath.group(2) : selectionArgs[0];
		return path.equals(row.getValue().getAsString(MediaStore.MediaColumns.DATA));
	}
}

/*
 * FileProvider that reshapes query results. A projection asking only for image orientation, or no
 * projection at all, gets a one-row cursor with orientation 0, and any other projection goes to
 * the parent provider. When the parent returns null, returns a first row whose first column is
 * null, or throws an out-of-bounds error while the cursor is probed, the caller gets an empty
 * cursor instead.
 */
package com.evdarex.pro.util;

import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.FileProvider;

public class CustomFileProvider extends FileProvider {

  private static final String LOG_TAG = CustomFileProvider.class.getName();

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    if (isMediaStoreOrientationProjection(projection)) {
      // Answer orientation-only queries with a fixed orientation of 0
      return queryMediaStoreOrientation();
    }

    // A null projection gets the same orientation-only cursor rather than the parent's default
    // columns.
    if (projection == null) {
      return queryMediaStoreOrientation();
    }

    Cursor cursor = super.query(uri, projection, selection, selectionArgs, sortOrder);
    try {
      // A new cursor sits before its first row, so move to it before reading and put it back after.
      // A null cursor and a null first column give an empty cursor.
      if (cursor == null || (cursor.moveToFirst() && cursor.isNull(0))) {
        return emptyCursor(projection);
      }
      cursor.moveToPosition(-1);
    } catch (android.database.CursorIndexOutOfBoundsException exception) {
      Log.w(LOG_TAG, "CursorIndexOutOfBounds", exception);
      return emptyCursor(projection);
    }
    return cursor;
  }


  private boolean isMediaStoreOrientationProjection(final String[] projection) {
    return projection != null && projection.length == 1 && MediaStore.Images.ImageColumns.ORIENTATION.equals(projection[0]);
  }

  private boolean isLatLongProjection(String[] projection) {
    return projection != null && projection.length == 2 && "latitude".equals(projection[0]) && "longitude".equals(projection[1]);
  }

  /**
   * Builds a new MatrixCursor on each call, sized for one row, holding the single value 0 in the
   * orientation column.
   */
  private Cursor queryMediaStoreOrientation() {
    String[] columns = new String[]{MediaStore.Images.ImageColumns.ORIENTATION};
    Object[] values = new Object[]{0};
    MatrixCursor matrixCursor = new MatrixCursor(columns, 1);
    matrixCursor.addRow(values);
    return matrixCursor;
  }

  private Cursor queryMediaStoreLatLong() {
    String[] columns = new String[]{"latitude", "longitude"};
    Object[] values = new Object[]{0, 0};
    MatrixCursor matrixCursor = new MatrixCursor(columns, 2);
    matrixCursor.addRow(values);
    return matrixCursor;
  }

  /**
   * Ignores the projection: the result has no columns and no rows.
   */
  private Cursor emptyCursor(String[] projection) {
    return new MatrixCursor(new String[0], 0);
  }
}

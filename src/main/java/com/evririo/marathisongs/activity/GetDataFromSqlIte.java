/*
 * Reads song entries from a SQLite database shipped as an app asset. It returns the rows whose
 * first column matches a given id, with the second column split into a thumbnail and a title.
 */
package com.evririo.marathisongs.activity;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evririo.marathisongs.model.DataAdapter;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.List;

class GetDataFromSqlIte extends SQLiteAssetHelper {
    private static final int DB_VERSION=1;
    private static final String DB_NAME="marathi.db";
    GetDataFromSqlIte(Context context) {
        super(context, DB_NAME,null, DB_VERSION);
        // Forcing an upgrade at the current version makes the helper replace an older copy on the
        // device with the packaged database instead of running upgrade scripts.
        setForcedUpgrade(DB_VERSION);
    }

    List<DataAdapter> getDatafromDataBaseID(String id) {
        List<DataAdapter> list=new ArrayList<>();
        DataAdapter dataAdapter;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        Cursor cursor=null;

        try
        {
            cursor=sqLiteDatabase.rawQuery("select * from marathi",null);//rawQuery(sql query,null) Executes a SQL query and returns the resulting set (Cursor) of rows from the database.

            // Every row is read and filtered in Java rather than by a WHERE clause.
            while(cursor.moveToNext()) {
                // column 1 holds "thumbnail#title"
                if (cursor.getString(0).trim().equals(id)) {
                    // Only the stored id is trimmed for the match, and the untrimmed value is
                    // kept. So a row id of "7 " matches a query of "7" and is stored as "7 ".
                    dataAdapter = new DataAdapter();
                    dataAdapter.setId(cursor.getString(0));
                    // A value without '#' throws here, ending the scan with an empty list.
                    String[] parts=cursor.getString(1).split("#");
                    dataAdapter.setThumbnail(parts[0]);
                    dataAdapter.setTxtTitle(parts[1]);
                    list.add(dataAdapter);
                }
           }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Clearing drops any matches collected before the failure, so callers never receive a
            // partial result.
            list.clear();
        }
        finally
        {
            // Runs on success and on failure alike. The database itself stays open for the helper
            // to reuse.
            if (cursor!=null) cursor.close();
        }
        return list;
    }
}

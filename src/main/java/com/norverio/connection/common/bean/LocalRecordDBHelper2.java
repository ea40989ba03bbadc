/*
 * Opens the "saj_sn_db" SQLite database at version 1 and creates the table mapped from
 * DeviceSnBean. getInstance hands out one shared helper, and onUpgrade rebuilds that table from
 * scratch when the version rises.
 */
package com.norverio.connection.common.bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

class LocalRecordDBHelper2 extends OrmLiteSqliteOpenHelper {
    private final static int DB_VERSION = 1;

    private final static String DB_NAME = "saj_sn_db";
    public static LocalRecordDBHelper2 instance;

    public LocalRecordDBHelper2(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Get a single instance of the database
     */
    public static LocalRecordDBHelper2 getInstance(Context context) {
        // The null check is repeated inside the lock so two threads arriving together build only
        // one helper; using the application context keeps the singleton from holding on to an
        // activity.
        if (instance == null) {
            synchronized (LocalRecordDBHelper2.class) {
                if (instance == null) {
                    instance = new LocalRecordDBHelper2(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Database creation
     */
    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            // Errors here are printed and swallowed, so the database can still open without the
            // table.
            TableUtils.createTable(connectionSource, DeviceSnBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Database update
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // dropTable with true ignores a missing table; stored serial records are discarded rather
        // than carried over.
        try {
            // Delete the original table first
            TableUtils.dropTable(connectionSource, DeviceSnBean.class, true);
            // Create a new table
            onCreate(database, connectionSource);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

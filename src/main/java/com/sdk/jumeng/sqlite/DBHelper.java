/*
 * Opens the SDK's own SQLite file and creates the three key-value tables that JMSQLiteUtils reads
 * and writes. The tables hold integer statuses, long counters and strings, each found by
 * config_key.
 */
package com.sdk.jumeng.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {
    private final static String CMGE_DB = "jm_sdk";
    /**
     * Raising this calls onUpgrade for files created at a lower version; onUpgrade only re-runs
     * onCreate's statements.
     */
    private final static int DB_VERSION = 1; //数据库版本
    public DBHelper(Context context) {
        super(context, CMGE_DB, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // config_key has no unique constraint and JMSQLiteUtils does not fill id. One row per key
        // is kept only by the check-before-insert in JMSQLiteUtils' add methods.
        String sql_create_user_config="create table user_config(id int primary key ,config_key varchar(200),status integer)";
        String sql_create_gd_config="create table gd_config(id int primary key ,config_key varchar(200),num integer)";
        String sql_create_str_config="create table str_config(id int primary key ,config_key varchar(200),wb varchar(300))";
        db.execSQL(sql_create_user_config);
        db.execSQL(sql_create_gd_config);
        db.execSQL(sql_create_str_config);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }
}

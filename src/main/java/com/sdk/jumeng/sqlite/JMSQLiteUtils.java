/*
 * Single shared gateway to DBHelper's three tables, with a get and an add for int statuses, long
 * counters and strings. JMSQLiteOpenHelper(Context) must run once before use to build the helper.
 * Until then getUserConfig returns its default, while the other methods hit a null helper inside
 * their try and end with their default or write nothing. Each getter queries by config_key, reads
 * the first matching row, and closes the cursor and the database. Each add first calls its getter
 * with a sentinel default to choose between update and insert.
 */
package com.sdk.jumeng.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sdk.jumeng.utils.log.Logger;

public class JMSQLiteUtils {
    private static JMSQLiteUtils instance;

    /**
     * The method-level lock already serializes callers, so the instance is created at most once.
     */
    public static synchronized JMSQLiteUtils getInstance() {
        if (instance == null) {
            synchronized (JMSQLiteUtils.class) {
                if (instance == null) {
                    instance = new JMSQLiteUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Wraps the application context rather than the caller's, so the helper can outlive an
     * Activity. Calling this again replaces the helper.
     */
    public void JMSQLiteOpenHelper(Context context) {
        dbHelper = new DBHelper(context.getApplicationContext());
    }

    /**
     * Null until JMSQLiteOpenHelper(Context) runs.
     */
    private DBHelper dbHelper;
    //数据库表名
    public String user_config = "user_config";
    public String gd_config = "gd_config";
    public String str_config = "str_config";

    /**
     * 查询数据（默认返回值为0）
     *
     * @param configkey
     * @return
     */
    public int getUserConfig(String configkey) {
        // A missing row and a missing helper both come back as 0, which cannot be told apart from
        // a stored 0.
        return getUserConfig(configkey,0);
    }
    /**
     * 查询数据
     *
     * @param configkey
     * @param def       默认值
     * @return
     */
    public int getUserConfig(String configkey, int def) {
        // This getter is the only one that checks for a missing helper; it returns def without
        // touching the database.
        if (dbHelper == null){
            Logger.e("dbHelper  ==  null");
            return def;
        }
        int status = def;
        // 查询
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            if (db == null) {
                return def;
            }
            // 查询语句
            Cursor cursor = db.query(user_config, new String[]{"status"}, "config_key=?",
                    new String[]{configkey}, null, null, null);
            // 如果存在
            if (cursor != null) {
                // Only the first row is read, so if a key has duplicate rows, whichever row SQLite
                // returns first wins.
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
                    Logger.d("getUserConfig查询到的数据是:  " + configkey + "/status: " + status);
                } else {
                    Logger.e("getUserConfig查询到的数据是:  没有查询到 " + configkey);
                }
                cursor.close();
            }
            // After this close, the next getReadableDatabase call reopens the database through the
            // helper.
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception, such as a missing table, leaves status at def.
        return status;
    }

    /**
     * 保存数据,如果没记录就新增,如果存在记录就更新为传递的数据
     *
     * @param config_key
     * @param status
     */
    public void addUserConfig(String config_key, int status) {
        try {
            // -99 marks "not found", and any other value means a row exists and is updated. A
            // stored 1 leads to an update and no row leads to an insert. A stored -99 also reads
            // as missing and leads to an insert.
            if (getInstance().getUserConfig(config_key, -99) != -99) {
                // update
                ContentValues contentValues = new ContentValues();
                contentValues.put("config_key", config_key);
                contentValues.put("status", status);
                // getReadableDatabase normally returns the same writable handle as
                // getWritableDatabase, so the update can be written. The add methods do not close
                // this handle.
                SQLiteDatabase db = dbHelper.getReadableDatabase();
                db.update(user_config, contentValues, "config_key=?",
                        new String[]{config_key});
            } else {
                // add
                ContentValues contentValues = new ContentValues();
                contentValues.put("config_key", config_key);
                contentValues.put("status", status);
                SQLiteDatabase db = dbHelper.getReadableDatabase();
                // The "" nullColumnHack only matters for an empty ContentValues, which cannot
                // happen here because both columns are always put.
                db.insert(user_config, "", contentValues);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////
    /**
     * 查询时长数据
     *
     * @param configkey
     * @param def       默认值
     * @return
     */
    public long getGDConfig(String configkey, long def) {
        // This getter has no helper check: a null helper throws inside the try and num stays def.
        long num = def;
        // 查询
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            if (db == null) {
                // A null database gives 0 here rather than def.
                return 0;
            }
            // 查询语句
            Cursor cursor = db.query(gd_config, new String[]{"num"}, "config_key=?",
                    new String[]{configkey}, null, null, null);
            // 如果存在
            if (cursor != null) {
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    // Read as long so counters beyond int range survive; SQLite stores an integer
                    // column as up to 64 bits.
                    num = cursor.getLong(cursor.getColumnIndexOrThrow("num"));
                    Logger.d("getGDConfig查询到的数据是:  " + configkey + " / num: " + num);
                } else {
                    Logger.e("getGDConfig查询到的数据是:  " + "没有查询到");
                }
                cursor.close();
            }
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return num;
    }

    /**
     * 保存时长数据,如果没记录就新增,如果存在记录就更新为传递的数据
     *
     * @param config_key
     * @param num
     */
    public void addUGDConfig(String config_key, long num) {
        try {
            // Same -99 not-found marker as addUserConfig: a stored counter of 500 leads to an
            // update, and no row leads to an insert.
            long stored = getGDConfig(config_key, -99);
            if (stored != -99) {
                // update
                ContentValues contentValues = new ContentValues();
                contentValues.put("config_key", config_key);
                contentValues.put("num", num);
                Logger.e("addUGDConfig update :  " + num);
                SQLiteDatabase db = dbHelper.getReadableDatabase();
                db.update(gd_config, contentValues, "config_key=?",
                        new String[]{config_key});
            } else {
                // add
                ContentValues contentValues = new ContentValues();
                contentValues.put("config_key", config_key);
                contentValues.put("num", num);
                Logger.e("addUGDConfig insert :  " + contentValues.toString());
                SQLiteDatabase db = dbHelper.getReadableDatabase();
                db.insert(gd_config, "", contentValues);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

///////////////////////////////////////String数据/////////////////////////////
    /**
     * 查询
     *
     * @param configkey
     * @param def       默认值
     * @return
     */
    public String getStrConfig(String configkey, String def) {
        // def comes back for a missing row, so a caller can pass null to tell absence apart from a
        // stored empty string.
        String text = def;
        // 查询
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            if (db == null) {
                // A null database gives an empty string here rather than def.
                return "";
            }
            // 查询语句
            Cursor cursor = db.query(str_config, new String[]{"wb"}, "config_key=?",
                    new String[]{configkey}, null, null, null);
            // 如果存在
            if (cursor != null) {
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    // getString gives null for a NULL wb, which is the same result as the
                    // not-found case when def is null.
                    text = cursor.getString(cursor.getColumnIndexOrThrow("wb"));
                    Logger.e("getStrConfig查询到的数据是:  " + configkey + " / wb: " + text);
                } else {
                    Logger.e("getStrConfig查询到的数据是:  " + "没有查询到");
                }
                cursor.close();
            }
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text;
    }

    /**
     * 保存,如果没记录就新增,如果存在记录就更新为传递的数据
     *
     * @param config_key
     * @param text
     */
    public void addStrConfig(String config_key, String text) {
        try {
            // null only when the key has no row, so a stored "" is updated too
            String stored = getStrConfig(config_key, null);
            if (stored != null) {
                // update
                ContentValues contentValues = new ContentValues();
                contentValues.put("config_key", config_key);
                contentValues.put("wb", text);
                Logger.e("addStrConfig update :  " + text);
                // Unlike the getters, this method leaves the handle open after writing.
                SQLiteDatabase db = dbHelper.getReadableDatabase();
                db.update(str_config, contentValues, "config_key=?",
                        new String[]{config_key});
            } else {
                // add
                ContentValues contentValues = new ContentValues();
                contentValues.put("config_key", config_key);
                contentValues.put("wb", text);
                Logger.e("addStrConfig insert :  " + contentValues.toString());
                SQLiteDatabase db = dbHelper.getReadableDatabase();
                db.insert(str_config, "", contentValues);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

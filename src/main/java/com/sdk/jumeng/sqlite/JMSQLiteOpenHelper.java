/*
 * A second SQLiteOpenHelper whose onCreate builds a user_config table keyed directly by configkey,
 * a different column layout from DBHelper's user_config. The two shorter constructors fill in a
 * null cursor factory and then the class-wide version 1. The file name is whatever the caller
 * passes.
 */
package com.sdk.jumeng.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sdk.jumeng.utils.log.Logger;

public class JMSQLiteOpenHelper extends SQLiteOpenHelper {
        //输出java文件对应的类名
        private static final String TAG = JMSQLiteOpenHelper.class.getSimpleName();
        //数据库版本号,无论怎么改变数据表结构,都必须升级版本号,否则程序异常
        private static Integer Version = 1;

        private Context mContext;

        public JMSQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
                                     int version) {
            super(context, name, factory, version);
            mContext = context;
        }

        public JMSQLiteOpenHelper(Context context, String name, int Version){
            // A null factory makes SQLite use its default cursor.
            this(context, name, null, Version);
        }

        public JMSQLiteOpenHelper(Context context, String name){
            this(context, name, Version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            //创建表
            String sql = "create table user_config(configkey varchar(200) primary key,status integer)";
            // Making configkey the primary key lets SQLite reject a second row for the same key,
            // unlike DBHelper's tables.
            db.execSQL(sql);
        }
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Upgrading only logs the new version and leaves the existing table as it is.
            Logger.e(TAG,"更新数据库版本为:"+newVersion);
        }
}

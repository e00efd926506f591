/*
 * Creates and fills a SQLite table of codes once, then serves it through single-column queries.
 * openDataBase must run before any query or update, because all of them use the db field it sets.
 * Arrays from several Get_ calls with the same filter line up by index, because every query shares
 * the order category, id.
 */
package com.melderel.mobilessecret.codes.databased;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * The codes database. On first open it is filled from assets/secret_codes.tsv (brand, code and
 * description, tab separated), every code not favorite. Each Get_ method returns one column, in id
 * order within a brand; the favorite queries keep each brand's rows together.
 */
public class SqlLiteDbHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "secret_codes.db";
    private static final String DATA_FILE = "secret_codes.tsv";
    private static final String TABLE = "codes";

    private final Context context;
    /**
     * Null until openDataBase is called; every query and update goes through it.
     */
    private SQLiteDatabase db;

    public SqlLiteDbHelper(Context context) {
        // Passes version 1 with no cursor factory. onCreate runs only when the database file does
        // not yet exist at a version.
        super(context, DATABASE_NAME, null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, category TEXT NOT NULL,"
                + " code TEXT NOT NULL, details TEXT NOT NULL, fav TEXT NOT NULL DEFAULT '0')");
        // SQLiteOpenHelper runs onCreate inside a transaction. If reading fails, the table and any
        // rows already inserted are rolled back, and the next open tries again.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(DATA_FILE), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // split drops trailing empty fields, so a line such as "A\tB\t" gives 2 fields and
                // is skipped; a blank line gives 1.
                String[] fields = line.split("\t");
                // Lines with more or fewer than three fields are skipped without an error.
                if (fields.length == 3) {
                    ContentValues values = new ContentValues();
                    values.put("category", fields[0]);
                    values.put("code", fields[1]);
                    values.put("details", fields[2]);
                    // fav is not set here, so every row starts with the default '0'.
                    db.insertOrThrow(TABLE, null, values);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + DATA_FILE, e);
        }
    }

    /**
     * Called only when the version passed to super rises above the stored one. Since it does
     * nothing, raising the version would leave the existing table and rows as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void openDataBase() {
        db = getWritableDatabase();
    }

    /**
     * For one category, index i of this array and of Get_secretcode, Get_codeDefi and Get_fav is
     * the same row, provided no update happens between the calls.
     */
    public String[] Get_id(String category) {
        return column("id", "category", category);
    }

    public String[] Get_secretcode(String category) {
        return column("code", "category", category);
    }

    public String[] Get_codeDefi(String category) {
        return column("details", "category", category);
    }

    public String[] Get_fav(String category) {
        return column("fav", "category", category);
    }

    /**
     * Example: rows id 7 (category A) and id 3 (category B), both with fav "1", give ["7","3"],
     * because sorting is by category first.
     */
    public String[] Get_idFav(String fav) {
        return column("id", "fav", fav);
    }

    public String[] Get_secretcodefav(String fav) {
        return column("code", "fav", fav);
    }

    public String[] Get_favcodeDefi(String fav) {
        return column("details", "fav", fav);
    }

    /**
     * Every element equals fav, so only the length, the count of matching rows, carries
     * information.
     */
    public String[] Get_favno(String fav) {
        return column("fav", "fav", fav);
    }

    public String[] Get_favCatName(String fav) {
        return column("category", "fav", fav);
    }

    /**
     * An id that matches no row changes nothing and raises no error, because the count that update
     * returns is not checked.
     */
    public void updatefavno(String id, String fav) {
        ContentValues values = new ContentValues();
        values.put("fav", fav);
        db.update(TABLE, values, "id = ?", new String[]{id});
    }

    /**
     * whereColumn is joined into the SQL text, so only column names may go there; value is bound
     * as an argument. A query with no match gives an empty array, and the try block closes the
     * cursor even if reading throws.
     */
    private String[] column(String column, String whereColumn, String value) {
        ArrayList<String> result = new ArrayList<>();
        try (Cursor cursor = db.query(TABLE, new String[]{column}, whereColumn + " = ?", new String[]{value},
                null, null, "category, id")) {
            while (cursor.moveToNext()) {
                result.add(cursor.getString(0));
            }
        }
        return result.toArray(new String[0]);
    }
}
